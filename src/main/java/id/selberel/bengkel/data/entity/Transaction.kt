package id.selberel.bengkel.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "transactions")
data class Transaction(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val totalAmount: Double,
    val paymentMethodId: Long,
    val paymentAmount: Double,
    val changeAmount: Double,
    val discountAmount: Double,
    val taxAmount: Double,
    val additionalFee: Double,
    val deliveryFee: Double,
    val roundingAmount: Double = 0.0,
    val userId: Long?,
    val customerId: Long?,
    val customerName: String? = null,
    val debtAmount: Double = 0.0,
    val originalDebtAmount: Double = 0.0,
    val isPaid: Boolean = true,
    val orderType: String? = null,
    val shiftId: Long?,
    // "SALE" or "REFUND"; queries treat a NULL type as a sale.
    val type: String = "SALE",
    val refundedTransactionId: Long? = null,
    val refundReason: String? = null,
    val createdAt: Long = System.currentTimeMillis(),
    val notes: String?,
    val deviceId: String?,
    val documentNumber: String?,
    val isSplitPayment: Boolean,
    val updatedAt: Long = System.currentTimeMillis(),
) {
    /** The transaction this one refers to (a refund's sale), as the detail screen keys a loader on it. */
    val referenceId: Long? get() = refundedTransactionId

    /** The customer, as the detail screen keys a loader on it. */
    fun getRelatedId(): Long? = customerId

    // The refund detail card's names: the stored number, the sequence it falls back on (the id),
    // the refunded sale's sequence, the reason and the total.
    fun getCode(): String? = documentNumber

    fun getSequence(): Long = id

    fun getRefundSeq(): Long? = refundedTransactionId

    fun getReason(): String? = refundReason

    fun getAmount(): Double = totalAmount

    // The transaction history's row (TransactionRowContent, TransactionComposables): computed from
    // the columns above, not columns themselves.

    /** When the sale was made: its creation time (the row's day key, day header and card date). */
    val timestamp: Long get() = createdAt

    /**
     * Whether the sale's debt is paid off: it had a debt and is now marked paid. Checkout stores a
     * credit sale with debtAmount and originalDebtAmount both the credit and isPaid false (true
     * when nothing was left on credit); the query that marks a sale paid afterwards is the first
     * commit's FlagQuery (TransactionDao.updateTransactionFlag), which a debt payment that pays
     * the sale's debt off runs (DebtScreens, the sync server's debt payment).
     */
    val isDebtSettled: Boolean get() = (debtAmount > 0.0 || originalDebtAmount > 0.0) && isPaid

    /**
     * What the customer paid at the sale: the total less the part left on credit then
     * (originalDebtAmount), as the DAO's reports take a sale's paid share at sale; never below 0.
     * Checkout stores that credit exactly; paymentAmount and changeAmount hold what was tendered
     * and given back (summed over the entries of a split payment), so they are not used here.
     */
    val paidAmount: Double get() = (totalAmount - originalDebtAmount).coerceAtLeast(0.0)

    /**
     * The line the history card shows under the customer: the sale's document number, which the
     * other screens show to name a sale (the detail's title, the customer's and refund lists). Not
     * the notes: the row reads those apart (a "Pre-Order:" label), and they hold the table and
     * kitchen instructions over several lines.
     */
    val description: String? get() = documentNumber
}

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
}

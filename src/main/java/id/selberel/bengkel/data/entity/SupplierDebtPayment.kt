package id.selberel.bengkel.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "supplier_debt_payments")
data class SupplierDebtPayment(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val debtId: Long,
    val amount: Double,
    val paymentDate: Long,
    val paymentMethod: String? = null,
    val paymentMethodId: Long? = null,
    val notes: String? = null,
    val recordedBy: Long? = null,
    val createdAt: Long = System.currentTimeMillis(),
    val deviceId: String? = null,
    val shiftId: Long? = null,
    val updatedAt: Long = System.currentTimeMillis(),
) {
    /** List item key: the payment id. */
    val key: Long
        get() = id

    /** The payment date under the name the payment row (ReceiptPanels) reads it by. */
    val paidAt: Long get() = paymentDate
}

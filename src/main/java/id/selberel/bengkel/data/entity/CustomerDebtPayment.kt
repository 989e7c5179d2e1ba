/*
 * Room row for the customer_debt_payments table, linked to a debt only through the debtId column.
 */
package id.selberel.bengkel.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every property but id must be passed, including both timestamps, since none of them has a
 * default.
 */
@Entity(tableName = "customer_debt_payments")
data class CustomerDebtPayment(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val debtId: Long,
    val amount: Double,
    val paymentDate: Long,
    val paymentMethod: String?,
    val paymentMethodId: Long?,
    val notes: String?,
    val recordedBy: Long?,
    val createdAt: Long,
    val deviceId: String?,
    val shiftId: Long?,
    val updatedAt: Long
) {
    /** List item key: the payment id. */
    val key: Long
        get() = id
}

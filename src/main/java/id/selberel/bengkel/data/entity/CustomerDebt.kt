/*
 * Room row for the customer_debts table; no property but id has a default, so every column,
 * nullable or not, must be passed when a row is built.
 */
package id.selberel.bengkel.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "customer_debts")
data class CustomerDebt(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val customerId: Long,
    val transactionId: Long?,
    val debtAmount: Double,
    val paidAmount: Double,
    val remainingAmount: Double,
    val dueDate: Long?,
    val isPaid: Boolean,
    val paidAt: Long?,
    val notes: String?,
    val createdAt: Long,
    val updatedAt: Long,
    val deviceId: String?,
    val documentNumber: String?
)

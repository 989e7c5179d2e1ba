/*
 * Room entity for one employee's share of a transaction item and the commission that share earns.
 */
package id.selberel.bengkel.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 lets Room generate one on insert.
 */
@Entity(tableName = "transaction_item_employees")
data class TransactionItemEmployee(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val transactionItemId: Long,
    val employeeId: Long,
    val employeeName: String?,
    val shareType: String,
    val shareValue: Double,
    val commissionAmount: Double,
    val updatedAt: Long = System.currentTimeMillis(),
)

package id.selberel.bengkel.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "expenses")
data class Expense(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val date: Long,
    val name: String,
    val notes: String,
    val amount: Double,
    val categoryId: Long?,
    val userId: Long?,
    val createdAt: Long,
    val deviceId: String?,
    val documentNumber: String?,
    val isNonCash: Boolean,
    val receiptPath: String?,
    val paymentMethodId: Long?,
    val shiftId: Long?,
    val updatedAt: Long
)

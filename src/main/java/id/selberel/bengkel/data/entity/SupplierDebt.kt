/*
 * Room entity: one debt the shop owes a supplier, optionally tied to a goods receiving or purchase
 * order, with its paid and remaining amounts.
 */
package id.selberel.bengkel.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * debtAmount, paidAmount and remainingAmount are separate columns; the class derives none from the
 * others, so a write that changes one must set the rest.
 */
@Entity(tableName = "supplier_debts")
data class SupplierDebt(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val supplierId: Long,
    val goodsReceivingId: Long? = null,
    val purchaseOrderId: Long? = null,
    val debtAmount: Double,
    val paidAmount: Double = 0.0,
    val remainingAmount: Double,
    val dueDate: Long? = null,
    val isPaid: Boolean = false,
    val paidAt: Long? = null,
    val notes: String? = null,
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis(),
    val deviceId: String? = null,
)

package id.selberel.bengkel.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

// Only id, goodsReceivingId and status appear in the tree's SQL; the other columns are guesses.
@Entity(tableName = "supplier_returns")
data class SupplierReturn(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val returnNumber: String,
    val supplierId: Long,
    val goodsReceivingId: Long? = null,
    val purchaseOrderId: Long? = null,
    val totalAmount: Double,
    val reason: String? = null,
    val notes: String? = null,
    val status: String,
    val createdAt: Long = System.currentTimeMillis(),
    val deviceId: String? = null,
    val updatedAt: Long = System.currentTimeMillis(),
)

package id.selberel.bengkel.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

// The tree's SQL shows supplierReturnId, productId, variantId, batchId and quantity; the rest are guesses.
@Entity(tableName = "supplier_return_items")
data class SupplierReturnItem(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val supplierReturnId: Long,
    val productId: Long,
    val productName: String,
    val variantId: Long? = null,
    val variantName: String? = null,
    val batchId: Long? = null,
    val batchNumber: String? = null,
    val quantity: Double,
    val unitPrice: Double,
    val subtotal: Double,
    val reason: String? = null,
    val updatedAt: Long = System.currentTimeMillis(),
)

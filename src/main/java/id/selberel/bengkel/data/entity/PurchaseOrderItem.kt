package id.selberel.bengkel.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

// No query of purchase_order_items is in the tree: columns follow goods_receiving_items.
@Entity(tableName = "purchase_order_items")
data class PurchaseOrderItem(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val purchaseOrderId: Long,
    val productId: Long,
    val productName: String,
    val variantId: Long? = null,
    val variantName: String? = null,
    val quantity: Double,
    val unitPrice: Double,
    val subtotal: Double,
    val updatedAt: Long = System.currentTimeMillis(),
)

package id.selberel.bengkel.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "customer_order_items")
data class CustomerOrderItem(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val orderId: Long,
    val productId: Long?,
    val productName: String,
    val productPrice: Double,
    val productPurchasePrice: Double,
    val variantId: Long?,
    val variantName: String?,
    val quantity: Double,
    val subtotal: Double,
    val notes: String?,
    val unit: String?,
    val unitId: Long?,
    val unitName: String?,
    val baseQuantity: Double?,
    val itemDiscountType: String,
    val itemDiscountValue: Double,
    val itemDiscountAmount: Double,
    val updatedAt: Long
)

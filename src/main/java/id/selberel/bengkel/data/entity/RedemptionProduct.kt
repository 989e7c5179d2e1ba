package id.selberel.bengkel.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "redemption_products")
data class RedemptionProduct(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val promoId: Long,
    val productId: Long,
    val productName: String,
    val variantId: Long? = null,
    val variantName: String? = null,
    val redemptionPrice: Double,
    // Default 1 as CartItem.maxRedemptionQty and the form item use.
    val maxQty: Int = 1,
    val updatedAt: Long = System.currentTimeMillis()
)

package id.selberel.bengkel.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "price_tiers")
data class PriceTier(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val productUnitId: Long,
    val variantId: Long?,
    val minQuantity: Double,
    // null means no upper bound.
    val maxQuantity: Double?,
    val price: Double,
    val isActive: Boolean,
    val createdAt: Long,
    val updatedAt: Long,
)

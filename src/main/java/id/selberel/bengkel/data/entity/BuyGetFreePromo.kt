/*
 * Maps one row of the buy_get_free_promos table to an immutable Kotlin data class, with one column
 * per constructor property.
 */
package id.selberel.bengkel.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Leaving id at 0 lets Room generate it on insert; the timestamps default to construction time,
 * and copy() keeps the old updatedAt unless a new one is given.
 */
@Entity(tableName = "buy_get_free_promos")
data class BuyGetFreePromo(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val name: String,
    val promoType: String,
    val buyProductId: Long?,
    val buyVariantId: Long? = null,
    val buyQuantity: Int,
    val buyProductId2: Long?,
    val buyVariantId2: Long? = null,
    val buyQuantity2: Int,
    val minPurchaseAmount: Double,
    val freeProductId: Long,
    val freeVariantId: Long? = null,
    val freeQuantity: Int,
    val maxUsagePerTransaction: Int,
    val effectiveFrom: Long?,
    val effectiveTo: Long?,
    val isActive: Boolean,
    val description: String?,
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis()
)

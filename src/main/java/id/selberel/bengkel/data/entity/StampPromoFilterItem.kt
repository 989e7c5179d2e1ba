/*
 * Room entity: one item a stamp promo names, by promoId, itemType and itemId, which the promo
 * either covers or leaves out (isExclusion).
 */
package id.selberel.bengkel.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "stamp_promo_filter_items")
data class StampPromoFilterItem(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val promoId: Long,
    val itemType: String,
    val itemId: Long,
    val isExclusion: Boolean,
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis()
)

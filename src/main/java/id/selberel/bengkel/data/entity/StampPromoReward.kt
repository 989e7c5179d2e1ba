/*
 * Room entity: one reward of a stamp promo, linked by promoId, with the stamp count it needs
 * (stampsThreshold) and its place among the promo's rewards (sortOrder).
 */
package id.selberel.bengkel.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "stamp_promo_rewards")
data class StampPromoReward(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val promoId: Long,
    val rewardType: String,
    val rewardProductId: Long?,
    val rewardValue: Double,
    val stampsThreshold: Int,
    val sortOrder: Int,
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis()
)

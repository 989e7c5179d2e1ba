package id.selberel.bengkel.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

// No reader or writer of this table is in the tree; the columns follow stamp_history's shape.
@Entity(tableName = "customer_stamp_reward_claims")
data class CustomerStampRewardClaim(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val customerId: Long,
    val promoId: Long,
    val rewardId: Long,
    val transactionId: Long? = null,
    val claimedAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis()
)

package id.selberel.bengkel.data.dao

import androidx.room.Dao
import androidx.room.Query

@Dao
interface CustomerStampRewardClaimDao {

    @Query("DELETE FROM customer_stamp_reward_claims")
    suspend fun deleteAll()
}

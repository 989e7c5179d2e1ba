package id.selberel.bengkel.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import id.selberel.bengkel.data.entity.CustomerStampRewardClaim

@Dao
interface CustomerStampRewardClaimDao {

    /** new. A reward the customer claimed at a checkout. */
    @Insert
    suspend fun insert(claim: CustomerStampRewardClaim): Long

    @Query("DELETE FROM customer_stamp_reward_claims")
    suspend fun deleteAll()
}

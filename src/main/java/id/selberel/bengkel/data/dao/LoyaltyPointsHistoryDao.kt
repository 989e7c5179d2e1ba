/*
 * Declares the Room queries for the loyalty points ledger: one insert returning the new row id,
 * two reads ordered newest createdAt first (one narrowed to a transactionId), and a delete of
 * every row.
 */
package id.selberel.bengkel.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import id.selberel.bengkel.data.entity.LoyaltyPointsHistory

@Dao
interface LoyaltyPointsHistoryDao {

    @Insert
    suspend fun insertHistory(history: LoyaltyPointsHistory): Long

    @Query("SELECT * FROM loyalty_points_history WHERE transactionId = :transactionId ORDER BY createdAt DESC")
    suspend fun getHistoryByTransactionId(transactionId: Long): List<LoyaltyPointsHistory>

    @Query("SELECT * FROM loyalty_points_history ORDER BY createdAt DESC")
    suspend fun getAllHistory(): List<LoyaltyPointsHistory>

    @Query("DELETE FROM loyalty_points_history")
    suspend fun deleteAll()
}

/*
 * Room data access for stamp history rows. It inserts one row and returns its row id, lists one
 * customer's entries newest first, and empties the table.
 */
package id.selberel.bengkel.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import id.selberel.bengkel.data.entity.StampHistory

@Dao
interface StampHistoryDao {

    @Insert
    suspend fun insert(stampHistory: StampHistory): Long

    @Query("SELECT * FROM stamp_history WHERE customerId = :customerId ORDER BY createdAt DESC")
    suspend fun getByCustomerId(customerId: Long): List<StampHistory>

    @Query("DELETE FROM stamp_history")
    suspend fun deleteAll()
}

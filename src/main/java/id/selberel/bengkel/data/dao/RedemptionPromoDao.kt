package id.selberel.bengkel.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import id.selberel.bengkel.data.entity.RedemptionPromo
import kotlinx.coroutines.flow.Flow

@Dao
interface RedemptionPromoDao {

    @Query("SELECT * FROM redemption_promos ORDER BY createdAt DESC")
    fun observeAll(): Flow<List<RedemptionPromo>>

    /** Active promos whose effective window, where set, contains [now] (epoch millis). */
    @Query(
        """
        SELECT * FROM redemption_promos
        WHERE isActive = 1
          AND (effectiveFrom IS NULL OR effectiveFrom <= :now)
          AND (effectiveTo IS NULL OR effectiveTo >= :now)
        ORDER BY createdAt DESC
        """
    )
    suspend fun getValidPromos(now: Long): List<RedemptionPromo>

    @Insert
    suspend fun insertPromos(promos: List<RedemptionPromo>): List<Long>
}

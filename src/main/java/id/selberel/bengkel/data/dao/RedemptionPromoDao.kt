/*
 * Declares Room access to redemption promos: a live list of every promo, a one-shot read of those
 * usable at a given instant, a batch insert, an update, and a delete by id.
 */
package id.selberel.bengkel.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import id.selberel.bengkel.data.entity.RedemptionPromo
import kotlinx.coroutines.flow.Flow

@Dao
interface RedemptionPromoDao {

    /**
     * Newest createdAt first; the Flow emits the list again whenever redemption_promos changes.
     */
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

    /** The promo form's edit. */
    @Update
    suspend fun update(promo: RedemptionPromo)

    /** The promo form's delete. */
    @Query("DELETE FROM redemption_promos WHERE id = :id")
    suspend fun deleteById(id: Long)
}

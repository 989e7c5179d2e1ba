/*
 * Room access to the buy_get_free_promos table, implemented over a RoomDatabase by
 * BuyGetFreePromoDao_Impl.
 */
package id.selberel.bengkel.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import id.selberel.bengkel.data.entity.BuyGetFreePromo
import kotlinx.coroutines.flow.Flow

@Dao
interface BuyGetFreePromoDao {

    /**
     * Returns the row id. A promo built with id 0 gets an id assigned by SQLite.
     */
    @Insert
    suspend fun insert(promo: BuyGetFreePromo): Long

    /** Active promos whose effective window, where set, contains [now] (epoch millis). */
    @Query(
        """
        SELECT * FROM buy_get_free_promos
        WHERE isActive = 1
          AND (effectiveFrom IS NULL OR effectiveFrom <= :now)
          AND (effectiveTo IS NULL OR effectiveTo >= :now)
        ORDER BY createdAt DESC
        """
    )
    /**
     * Both bounds are inclusive. With now = 1000, a window starting at 1000 with no end counts,
     * but a window ending at 999 does not.
     */
    suspend fun getValidPromos(now: Long): List<BuyGetFreePromo>

    /**
     * Emits again whenever the table is written, newest promo first.
     */
    @Query("SELECT * FROM buy_get_free_promos ORDER BY createdAt DESC")
    fun observeAll(): Flow<List<BuyGetFreePromo>>

    @Query("SELECT * FROM buy_get_free_promos ORDER BY id ASC")
    suspend fun getAll(): List<BuyGetFreePromo>

    @Query("DELETE FROM buy_get_free_promos")
    suspend fun deleteAll()

    /** The promo form's edit. */
    @Update
    suspend fun update(promo: BuyGetFreePromo)

    /** The promo form's delete. */
    @Query("DELETE FROM buy_get_free_promos WHERE id = :id")
    suspend fun deleteById(id: Long)
}

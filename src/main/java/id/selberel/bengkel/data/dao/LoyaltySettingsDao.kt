package id.selberel.bengkel.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import id.selberel.bengkel.data.entity.LoyaltySettings
import kotlinx.coroutines.flow.Flow

/** The settings are a single row with id 1. */
@Dao
interface LoyaltySettingsDao {

    @Query("SELECT * FROM loyalty_settings WHERE id = 1")
    suspend fun getSettingsOnce(): LoyaltySettings?

    @Query("SELECT * FROM loyalty_settings WHERE id = 1")
    fun observeSettings(): Flow<LoyaltySettings?>

    /** Null when the settings row does not exist yet. */
    @Query("SELECT isEnabled FROM loyalty_settings WHERE id = 1")
    suspend fun isLoyaltyEnabled(): Boolean?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSettings(settings: LoyaltySettings)

    @Query("DELETE FROM loyalty_settings")
    suspend fun deleteAll()
}

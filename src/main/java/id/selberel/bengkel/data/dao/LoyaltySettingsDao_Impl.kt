/*
 * Implements the loyalty settings DAO, which keeps the settings in a single row with id 1. Three
 * reads work on that row: getSettingsOnce maps it once, observeSettings maps it again through a
 * Room flow whenever loyalty_settings changes, and isLoyaltyEnabled reads only the isEnabled
 * column. Writes go through an INSERT OR REPLACE adapter built in init, so saving the row again
 * replaces it instead of failing. Reads run read-only outside a transaction, and writes run inside
 * one.
 */
package id.selberel.bengkel.data.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import id.selberel.bengkel.data.entity.LoyaltySettings
import kotlin.collections.List
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

public class LoyaltySettingsDao_Impl(
  __db: RoomDatabase,
) : LoyaltySettingsDao {
  private val __db: RoomDatabase

  /**
   * Shared by insertSettings and the companion's static insert.
   */
  private val __insertAdapterOfLoyaltySettings: EntityInsertAdapter<LoyaltySettings>

  init {
    this.__db = __db
    this.__insertAdapterOfLoyaltySettings = object : EntityInsertAdapter<LoyaltySettings>() {
      // The id is bound as given, with no nullif, so settings saved with id 1 land on the row
      // every read asks for, and INSERT OR REPLACE deletes an existing row with that id before
      // inserting the new one. A row saved under any other id is not returned by any of these
      // reads.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `loyalty_settings` (`id`,`isEnabled`,`pointsPerRupiah`,`pointsEarned`,`pointsToRedeem`,`redeemValuePerPoint`,`expiryDays`,`productFilterMode`,`filteredProductIds`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: LoyaltySettings) {
        statement.bindLong(1, entity.id)
        // SQLite has no boolean type, so isEnabled is stored as 1 or 0; the reads treat any
        // nonzero value as true.
        val _tmpIsEnabled: Int = if (entity.isEnabled) 1 else 0
        statement.bindLong(2, _tmpIsEnabled.toLong())
        statement.bindLong(3, entity.pointsPerRupiah)
        statement.bindLong(4, entity.pointsEarned)
        statement.bindLong(5, entity.pointsToRedeem)
        // redeemValuePerPoint is the only REAL column; expiryDays is an Int widened to the Long
        // bind.
        statement.bindDouble(6, entity.redeemValuePerPoint)
        statement.bindLong(7, entity.expiryDays.toLong())
        statement.bindText(8, entity.productFilterMode)
        statement.bindText(9, entity.filteredProductIds)
        statement.bindLong(10, entity.updatedAt)
      }
    }
  }

  /**
   * Returns null when no row with id 1 exists, for example before the settings are first saved;
   * otherwise only the first stepped row is mapped.
   */
  public override suspend fun getSettingsOnce(): LoyaltySettings? {
    val _sql: String = "SELECT * FROM loyalty_settings WHERE id = 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIsEnabled: Int = getColumnIndexOrThrow(_stmt, "isEnabled")
        val _columnIndexOfPointsPerRupiah: Int = getColumnIndexOrThrow(_stmt, "pointsPerRupiah")
        val _columnIndexOfPointsEarned: Int = getColumnIndexOrThrow(_stmt, "pointsEarned")
        val _columnIndexOfPointsToRedeem: Int = getColumnIndexOrThrow(_stmt, "pointsToRedeem")
        val _columnIndexOfRedeemValuePerPoint: Int = getColumnIndexOrThrow(_stmt, "redeemValuePerPoint")
        val _columnIndexOfExpiryDays: Int = getColumnIndexOrThrow(_stmt, "expiryDays")
        val _columnIndexOfProductFilterMode: Int = getColumnIndexOrThrow(_stmt, "productFilterMode")
        val _columnIndexOfFilteredProductIds: Int = getColumnIndexOrThrow(_stmt, "filteredProductIds")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: LoyaltySettings?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpIsEnabled: Boolean
          // Read as a number and compared with 0: 1 gives true, 0 gives false, and a stored 2
          // would also give true.
          val _tmp_isEnabled: Int = _stmt.getLong(_columnIndexOfIsEnabled).toInt()
          _tmpIsEnabled = _tmp_isEnabled != 0
          val _tmpPointsPerRupiah: Long
          _tmpPointsPerRupiah = _stmt.getLong(_columnIndexOfPointsPerRupiah)
          val _tmpPointsEarned: Long
          _tmpPointsEarned = _stmt.getLong(_columnIndexOfPointsEarned)
          val _tmpPointsToRedeem: Long
          _tmpPointsToRedeem = _stmt.getLong(_columnIndexOfPointsToRedeem)
          val _tmpRedeemValuePerPoint: Double
          _tmpRedeemValuePerPoint = _stmt.getDouble(_columnIndexOfRedeemValuePerPoint)
          val _tmpExpiryDays: Int
          _tmpExpiryDays = _stmt.getLong(_columnIndexOfExpiryDays).toInt()
          val _tmpProductFilterMode: String
          _tmpProductFilterMode = _stmt.getText(_columnIndexOfProductFilterMode)
          val _tmpFilteredProductIds: String
          _tmpFilteredProductIds = _stmt.getText(_columnIndexOfFilteredProductIds)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _result = LoyaltySettings(_tmpId, _tmpIsEnabled, _tmpPointsPerRupiah, _tmpPointsEarned, _tmpPointsToRedeem, _tmpRedeemValuePerPoint, _tmpExpiryDays, _tmpProductFilterMode, _tmpFilteredProductIds, _tmpUpdatedAt)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * createFlow with inTransaction false and the table list loyalty_settings runs this block again
   * each time Room sees that table invalidated, so an insert or delete there leads to a new
   * emission. It emits null while the row does not exist, including after deleteAll.
   */
  public override fun observeSettings(): Flow<LoyaltySettings?> {
    val _sql: String = "SELECT * FROM loyalty_settings WHERE id = 1"
    return createFlow(__db, false, arrayOf("loyalty_settings")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIsEnabled: Int = getColumnIndexOrThrow(_stmt, "isEnabled")
        val _columnIndexOfPointsPerRupiah: Int = getColumnIndexOrThrow(_stmt, "pointsPerRupiah")
        val _columnIndexOfPointsEarned: Int = getColumnIndexOrThrow(_stmt, "pointsEarned")
        val _columnIndexOfPointsToRedeem: Int = getColumnIndexOrThrow(_stmt, "pointsToRedeem")
        val _columnIndexOfRedeemValuePerPoint: Int = getColumnIndexOrThrow(_stmt, "redeemValuePerPoint")
        val _columnIndexOfExpiryDays: Int = getColumnIndexOrThrow(_stmt, "expiryDays")
        val _columnIndexOfProductFilterMode: Int = getColumnIndexOrThrow(_stmt, "productFilterMode")
        val _columnIndexOfFilteredProductIds: Int = getColumnIndexOrThrow(_stmt, "filteredProductIds")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: LoyaltySettings?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpIsEnabled: Boolean
          val _tmp_isEnabled: Int = _stmt.getLong(_columnIndexOfIsEnabled).toInt()
          _tmpIsEnabled = _tmp_isEnabled != 0
          val _tmpPointsPerRupiah: Long
          _tmpPointsPerRupiah = _stmt.getLong(_columnIndexOfPointsPerRupiah)
          val _tmpPointsEarned: Long
          _tmpPointsEarned = _stmt.getLong(_columnIndexOfPointsEarned)
          val _tmpPointsToRedeem: Long
          _tmpPointsToRedeem = _stmt.getLong(_columnIndexOfPointsToRedeem)
          val _tmpRedeemValuePerPoint: Double
          _tmpRedeemValuePerPoint = _stmt.getDouble(_columnIndexOfRedeemValuePerPoint)
          val _tmpExpiryDays: Int
          _tmpExpiryDays = _stmt.getLong(_columnIndexOfExpiryDays).toInt()
          val _tmpProductFilterMode: String
          _tmpProductFilterMode = _stmt.getText(_columnIndexOfProductFilterMode)
          val _tmpFilteredProductIds: String
          _tmpFilteredProductIds = _stmt.getText(_columnIndexOfFilteredProductIds)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _result = LoyaltySettings(_tmpId, _tmpIsEnabled, _tmpPointsPerRupiah, _tmpPointsEarned, _tmpPointsToRedeem, _tmpRedeemValuePerPoint, _tmpExpiryDays, _tmpProductFilterMode, _tmpFilteredProductIds, _tmpUpdatedAt)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Has three outcomes: no row with id 1 gives null, a row whose isEnabled is NULL also gives
   * null, and otherwise a nonzero value gives true and 0 gives false. A null result alone
   * therefore does not show that the row is missing.
   */
  public override suspend fun isLoyaltyEnabled(): Boolean? {
    val _sql: String = "SELECT isEnabled FROM loyalty_settings WHERE id = 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Boolean?
        if (_stmt.step()) {
          val _tmp: Int?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0).toInt()
          }
          _result = _tmp?.let { it != 0 }
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs inside a write transaction; because the adapter uses INSERT OR REPLACE, an existing id
   * swaps the row instead of throwing.
   */
  public override suspend fun insertSettings(settings: LoyaltySettings): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfLoyaltySettings.insert(_connection, settings)
  }

  /**
   * Deletes every settings row, not only id 1; afterwards getSettingsOnce and isLoyaltyEnabled
   * return null and observeSettings emits null.
   */
  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM loyalty_settings"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * getRequiredConverters is empty because every field is a number or text. The static
   * insertSettings uses the caller's connection and opens no transaction of its own.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /** The insert on the caller's connection (unnamed/SwitchLambda case 21). */
    @JvmStatic
    public fun insertSettings(dao: LoyaltySettingsDao_Impl, settings: LoyaltySettings, connection: SQLiteConnection) {
      dao.__insertAdapterOfLoyaltySettings.insert(connection, settings)
    }
  }
}

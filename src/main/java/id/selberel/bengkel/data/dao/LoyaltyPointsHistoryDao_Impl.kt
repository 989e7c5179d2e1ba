/*
 * Implements the loyalty points ledger DAO over Room's SQLiteConnection API. Each method hands a
 * block to performSuspending with a read-only flag and a transaction flag: the reads run read-only
 * without a transaction, while the insert and the delete run as writes inside one. Both reads use
 * the same row mapping, which turns each stepped row into a LoyaltyPointsHistory and reads
 * transactionId and deviceId as nullable. The insert goes through one adapter built in init, which
 * the companion's static insert also uses so a caller can run it on a connection it already holds.
 */
package id.selberel.bengkel.data.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import id.selberel.bengkel.data.entity.LoyaltyPointsHistory
import kotlin.collections.List
import kotlin.collections.MutableList
import kotlin.reflect.KClass

public class LoyaltyPointsHistoryDao_Impl(
  __db: RoomDatabase,
) : LoyaltyPointsHistoryDao {
  /**
   * The database every method reaches its connection through; set once in init.
   */
  private val __db: RoomDatabase

  /**
   * Built once and shared by the instance insert and the companion's static insert, so the SQL and
   * the bind order are defined in one place.
   */
  private val __insertAdapterOfLoyaltyPointsHistory: EntityInsertAdapter<LoyaltyPointsHistory>

  init {
    this.__db = __db
    this.__insertAdapterOfLoyaltyPointsHistory = object : EntityInsertAdapter<LoyaltyPointsHistory>() {
      // INSERT OR ABORT makes a conflict, such as an id that already exists, fail the statement
      // and throw instead of overwriting the row. nullif(?, 0) turns an id of 0 into NULL so
      // SQLite assigns the id: an entity with id 0 gets a new id, while one with id 42 is stored
      // as 42.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `loyalty_points_history` (`id`,`customerId`,`transactionId`,`pointsAmount`,`pointsType`,`description`,`balanceAfter`,`createdAt`,`deviceId`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"

      // Parameter positions 1 to 10 follow the column list in createQuery, so reordering one side
      // without the other stores values in the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: LoyaltyPointsHistory) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.customerId)
        val _tmpTransactionId: Long? = entity.transactionId
        // transactionId and deviceId are the only nullable fields, so only they need an explicit
        // NULL bind; every other field is bound directly.
        if (_tmpTransactionId == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpTransactionId)
        }
        statement.bindLong(4, entity.pointsAmount)
        statement.bindText(5, entity.pointsType)
        statement.bindText(6, entity.description)
        statement.bindLong(7, entity.balanceAfter)
        statement.bindLong(8, entity.createdAt)
        val _tmpDeviceId: String? = entity.deviceId
        if (_tmpDeviceId == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpDeviceId)
        }
        statement.bindLong(10, entity.updatedAt)
      }
    }
  }

  /**
   * Runs as a write inside a transaction and returns the row id SQLite reports for the new row,
   * which is the assigned id when the entity's id was 0.
   */
  public override suspend fun insertHistory(history: LoyaltyPointsHistory): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfLoyaltyPointsHistory.insertAndReturnId(_connection, history)
    _result
  }

  /**
   * Returns every ledger row linked to one transaction, newest createdAt first; an id with no rows
   * gives an empty list, not null, and rows with equal createdAt come back in no defined order.
   */
  public override suspend fun getHistoryByTransactionId(transactionId: Long): List<LoyaltyPointsHistory> {
    val _sql: String = "SELECT * FROM loyalty_points_history WHERE transactionId = ? ORDER BY createdAt DESC"
    // true, false: read-only and outside a transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, transactionId)
        // Each column index is looked up by name once, before the loop; a missing column throws
        // instead of reading the wrong field.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customerId")
        val _columnIndexOfTransactionId: Int = getColumnIndexOrThrow(_stmt, "transactionId")
        val _columnIndexOfPointsAmount: Int = getColumnIndexOrThrow(_stmt, "pointsAmount")
        val _columnIndexOfPointsType: Int = getColumnIndexOrThrow(_stmt, "pointsType")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfBalanceAfter: Int = getColumnIndexOrThrow(_stmt, "balanceAfter")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<LoyaltyPointsHistory> = mutableListOf()
        // Each step() moves to the next row and returns false after the last one, so zero rows
        // leave the list empty.
        while (_stmt.step()) {
          val _item: LoyaltyPointsHistory
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCustomerId: Long
          _tmpCustomerId = _stmt.getLong(_columnIndexOfCustomerId)
          val _tmpTransactionId: Long?
          if (_stmt.isNull(_columnIndexOfTransactionId)) {
            _tmpTransactionId = null
          } else {
            _tmpTransactionId = _stmt.getLong(_columnIndexOfTransactionId)
          }
          val _tmpPointsAmount: Long
          _tmpPointsAmount = _stmt.getLong(_columnIndexOfPointsAmount)
          val _tmpPointsType: String
          _tmpPointsType = _stmt.getText(_columnIndexOfPointsType)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpBalanceAfter: Long
          _tmpBalanceAfter = _stmt.getLong(_columnIndexOfBalanceAfter)
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpDeviceId: String?
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpDeviceId = null
          } else {
            _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          }
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = LoyaltyPointsHistory(_tmpId, _tmpCustomerId, _tmpTransactionId, _tmpPointsAmount, _tmpPointsType, _tmpDescription, _tmpBalanceAfter, _tmpCreatedAt, _tmpDeviceId, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same mapping as getHistoryByTransactionId, but over the whole table and loaded into one list,
   * newest createdAt first; an empty table gives an empty list.
   */
  public override suspend fun getAllHistory(): List<LoyaltyPointsHistory> {
    val _sql: String = "SELECT * FROM loyalty_points_history ORDER BY createdAt DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customerId")
        val _columnIndexOfTransactionId: Int = getColumnIndexOrThrow(_stmt, "transactionId")
        val _columnIndexOfPointsAmount: Int = getColumnIndexOrThrow(_stmt, "pointsAmount")
        val _columnIndexOfPointsType: Int = getColumnIndexOrThrow(_stmt, "pointsType")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfBalanceAfter: Int = getColumnIndexOrThrow(_stmt, "balanceAfter")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<LoyaltyPointsHistory> = mutableListOf()
        while (_stmt.step()) {
          val _item: LoyaltyPointsHistory
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCustomerId: Long
          _tmpCustomerId = _stmt.getLong(_columnIndexOfCustomerId)
          val _tmpTransactionId: Long?
          if (_stmt.isNull(_columnIndexOfTransactionId)) {
            _tmpTransactionId = null
          } else {
            _tmpTransactionId = _stmt.getLong(_columnIndexOfTransactionId)
          }
          val _tmpPointsAmount: Long
          _tmpPointsAmount = _stmt.getLong(_columnIndexOfPointsAmount)
          val _tmpPointsType: String
          _tmpPointsType = _stmt.getText(_columnIndexOfPointsType)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpBalanceAfter: Long
          _tmpBalanceAfter = _stmt.getLong(_columnIndexOfBalanceAfter)
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpDeviceId: String?
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpDeviceId = null
          } else {
            _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          }
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = LoyaltyPointsHistory(_tmpId, _tmpCustomerId, _tmpTransactionId, _tmpPointsAmount, _tmpPointsType, _tmpDescription, _tmpBalanceAfter, _tmpCreatedAt, _tmpDeviceId, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs as a write inside a transaction; a single step() executes the DELETE, which removes every
   * ledger row and returns nothing.
   */
  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM loyalty_points_history"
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
   * getRequiredConverters is empty because every field maps directly to an SQLite integer or text.
   * The static insertHistory bypasses performSuspending, so it opens no transaction of its own and
   * runs within whatever transaction the caller's connection already has.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /** The insert on the caller's connection (unnamed/SwitchLambda case 19); returns the row id. */
    @JvmStatic
    public fun insertHistory(dao: LoyaltyPointsHistoryDao_Impl, history: LoyaltyPointsHistory, connection: SQLiteConnection): Long =
        dao.__insertAdapterOfLoyaltyPointsHistory.insertAndReturnId(connection, history)
  }
}

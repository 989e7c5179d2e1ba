/*
 * Implements CustomerStampBalanceDao with two observing reads, one replacing insert and one
 * delete. observeBalance and getBalance run the same query through createFlow, which reruns it
 * whenever customer_stamp_balances changes. As a result, a later upsert or deleteAll pushes a
 * fresh value to their collectors. upsert writes a row with INSERT OR REPLACE inside a transaction
 * and returns the rowid it wrote. deleteAll wraps its connection in a RoomConnection and passes it
 * to DaoDispatcher case 2.
 */
package id.selberel.bengkel.data.dao

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getLastInsertedRowId
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import id.selberel.bengkel.data.entity.CustomerStampBalance
import kotlin.collections.List
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import unnamed.DaoDispatcher
import unnamed.RoomConnection

public class CustomerStampBalanceDao_Impl(
  __db: RoomDatabase,
) : CustomerStampBalanceDao {
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  public override fun observeBalance(customerId: Long, promoId: Long): Flow<CustomerStampBalance?> {
    val _sql: String = "SELECT * FROM customer_stamp_balances WHERE customerId = ? AND promoId = ? LIMIT 1"
    // The flow is created with in-transaction false and watches only customer_stamp_balances. A
    // change to that table reruns this block and emits the new result; changes to other tables do
    // not.
    return createFlow(__db, false, arrayOf("customer_stamp_balances")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite parameters are numbered from 1: customerId fills the first ? and promoId the
        // second.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, customerId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, promoId)
        // Column positions are found by name; a column missing from the result throws here.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customerId")
        val _columnIndexOfPromoId: Int = getColumnIndexOrThrow(_stmt, "promoId")
        val _columnIndexOfStampCount: Int = getColumnIndexOrThrow(_stmt, "stampCount")
        val _columnIndexOfAvailableRewards: Int = getColumnIndexOrThrow(_stmt, "availableRewards")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: CustomerStampBalance?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCustomerId: Long
          _tmpCustomerId = _stmt.getLong(_columnIndexOfCustomerId)
          val _tmpPromoId: Long
          _tmpPromoId = _stmt.getLong(_columnIndexOfPromoId)
          val _tmpStampCount: Int
          // stampCount and availableRewards come back as Long and are narrowed with toInt to fit
          // the entity's Int fields.
          _tmpStampCount = _stmt.getLong(_columnIndexOfStampCount).toInt()
          val _tmpAvailableRewards: Int
          _tmpAvailableRewards = _stmt.getLong(_columnIndexOfAvailableRewards).toInt()
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _result = CustomerStampBalance(_tmpId, _tmpCustomerId, _tmpPromoId, _tmpStampCount, _tmpAvailableRewards, _tmpUpdatedAt)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the statement even when mapping throws, and each rerun of
        // the flow prepares a fresh statement.
        _stmt.close()
      }
    }
  }

  /**
   * This body is the same as observeBalance's. A change to one must be copied to the other, or the
   * two flows will give different results for the same customer and promo.
   */
  public override fun getBalance(customerId: Long, promoId: Long): Flow<CustomerStampBalance?> {
    val _sql: String = "SELECT * FROM customer_stamp_balances WHERE customerId = ? AND promoId = ? LIMIT 1"
    return createFlow(__db, false, arrayOf("customer_stamp_balances")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, customerId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, promoId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customerId")
        val _columnIndexOfPromoId: Int = getColumnIndexOrThrow(_stmt, "promoId")
        val _columnIndexOfStampCount: Int = getColumnIndexOrThrow(_stmt, "stampCount")
        val _columnIndexOfAvailableRewards: Int = getColumnIndexOrThrow(_stmt, "availableRewards")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: CustomerStampBalance?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCustomerId: Long
          _tmpCustomerId = _stmt.getLong(_columnIndexOfCustomerId)
          val _tmpPromoId: Long
          _tmpPromoId = _stmt.getLong(_columnIndexOfPromoId)
          val _tmpStampCount: Int
          _tmpStampCount = _stmt.getLong(_columnIndexOfStampCount).toInt()
          val _tmpAvailableRewards: Int
          _tmpAvailableRewards = _stmt.getLong(_columnIndexOfAvailableRewards).toInt()
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _result = CustomerStampBalance(_tmpId, _tmpCustomerId, _tmpPromoId, _tmpStampCount, _tmpAvailableRewards, _tmpUpdatedAt)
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
   * Runs writable inside a transaction. The same transaction also covers getLastInsertedRowId, so
   * the id it reads belongs to this insert.
   */
  public override suspend fun upsert(balance: CustomerStampBalance): Long = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare(
      "INSERT OR REPLACE INTO `customer_stamp_balances` (`id`,`customerId`,`promoId`,`stampCount`,`availableRewards`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?)"
    )
    try {
      // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new rowid; a non-zero id
      // targets that row. With OR REPLACE, a row that conflicts on a key is deleted and the new
      // one inserted. For example, upsert with id 7 over an existing row 7 leaves a single row 7
      // holding the new counts.
      _stmt.bindLong(1, balance.id)
      _stmt.bindLong(2, balance.customerId)
      _stmt.bindLong(3, balance.promoId)
      _stmt.bindLong(4, balance.stampCount.toLong())
      _stmt.bindLong(5, balance.availableRewards.toLong())
      _stmt.bindLong(6, balance.updatedAt)
      _stmt.step()
    } finally {
      _stmt.close()
    }
    // Returns the rowid just written: a fresh id when the given id was 0, otherwise the given id.
    getLastInsertedRowId(_connection)
  }

  /** Runs as unnamed/DaoDispatcher case 2. */
  public override suspend fun deleteAll() {
    // Runs writable inside a transaction, so DaoDispatcher case 2 rolls back as a whole if it
    // throws.
    return performSuspending(__db, false, true) { _connection ->
      DaoDispatcher(2).invoke(RoomConnection(_connection))
    }
  }

  public companion object {
    /**
     * Returns an empty list because every field maps to a plain column.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

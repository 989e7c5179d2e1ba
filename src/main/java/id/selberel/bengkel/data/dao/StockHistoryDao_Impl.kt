/*
 * Implements StockHistoryDao on SQLite through Room. Each suspend method prepares one statement on
 * a connection from performSuspending, binds its arguments by position, steps through the result
 * and closes the statement in a finally block. Reads look up every column index by name once, then
 * copy each row into a StockHistory, turning SQL NULL into Kotlin null for the nullable fields.
 * Writes run as write transactions and reads with the read-only flag. The two observe methods
 * return Flows from createFlow that run their query again whenever stock_history is reported
 * changed. Inserts share one adapter, built in init, whose bind order must match its column list.
 */
package id.selberel.bengkel.data.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import id.selberel.bengkel.data.entity.StockHistory
import kotlin.Any
import kotlin.Unit
import kotlin.collections.List
import kotlin.collections.MutableList
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Holds the database that all statements run against, plus one insert adapter. No other state is
 * kept between calls.
 */
public class StockHistoryDao_Impl(
  __db: RoomDatabase,
) : StockHistoryDao {
  /**
   * Every query and write goes through this database. It hands out the connection and tells
   * createFlow when to query again.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by insert and by the companion insertStockHistory, so both write
   * the same fifteen columns in the same order.
   */
  private val __insertAdapterOfStockHistory: EntityInsertAdapter<StockHistory>

  init {
    this.__db = __db
    // The adapter pairs the INSERT text with a bind function. Its placeholders are filled by
    // number, in the column order listed in createQuery.
    this.__insertAdapterOfStockHistory = object : EntityInsertAdapter<StockHistory>() {
      // nullif(?, 0) turns an id of 0 into NULL, so SQLite picks a fresh row id. An entity with id
      // 0 gets the next free id, while one with id 42 is written as row 42. OR ABORT makes a clash
      // with an existing row fail the statement with an error instead of replacing that row.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `stock_history` (`id`,`productId`,`variantId`,`variantName`,`productName`,`productUnit`,`quantityAdded`,`previousStock`,`newStock`,`notes`,`createdAt`,`batchId`,`batchNumber`,`deviceId`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: StockHistory) {
        // Slot 1 is the one that nullif examines, so an entry meant to get a new id should carry
        // id 0.
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.productId)
        // Each nullable field is copied into a local before the null test, so the smart cast to
        // non-null holds for the bind call. A null is written as SQL NULL, not as a default value.
        val _tmpVariantId: Long? = entity.variantId
        if (_tmpVariantId == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpVariantId)
        }
        val _tmpVariantName: String? = entity.variantName
        if (_tmpVariantName == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpVariantName)
        }
        // productName is non-null in the entity, so it is bound directly with no null branch, as
        // notes is in slot 10.
        statement.bindText(5, entity.productName)
        val _tmpProductUnit: String? = entity.productUnit
        if (_tmpProductUnit == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpProductUnit)
        }
        // quantityAdded, previousStock and newStock go into slots 7 to 9 as doubles, so fractional
        // quantities keep their fractions. No relation between the three is checked here.
        statement.bindDouble(7, entity.quantityAdded)
        statement.bindDouble(8, entity.previousStock)
        statement.bindDouble(9, entity.newStock)
        statement.bindText(10, entity.notes)
        // createdAt and updatedAt are bound as plain longs. The read methods sort on createdAt.
        statement.bindLong(11, entity.createdAt)
        // batchId is NULL for entries not tied to a batch. getLatestForItem and
        // getPurchaseReceiveHistory filter on whether this column is NULL.
        val _tmpBatchId: Long? = entity.batchId
        if (_tmpBatchId == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpBatchId)
        }
        val _tmpBatchNumber: String? = entity.batchNumber
        if (_tmpBatchNumber == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpBatchNumber)
        }
        val _tmpDeviceId: String? = entity.deviceId
        if (_tmpDeviceId == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpDeviceId)
        }
        // Slot 15 must stay the last placeholder. Adding a column means extending the column list
        // and this bind sequence together, in the same position.
        statement.bindLong(15, entity.updatedAt)
      }
    }
  }

  /**
   * Removes the rows whose id matches. An id with no row deletes nothing and raises no error.
   */
  public override suspend fun deleteById(id: Long) {
    // The id is passed as a bound parameter and never spliced into the SQL text.
    val _sql: String = "DELETE FROM stock_history WHERE id = ?"
    // The flags mark this as a write (not read-only) run inside a transaction, the pattern that
    // every write in this class follows.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        // step runs the DELETE. Its Boolean result is ignored because a DELETE produces no rows.
        _stmt.step()
      } finally {
        // Closing in finally releases the prepared statement even when binding or stepping throws.
        _stmt.close()
      }
    }
  }

  /**
   * Empties the whole table, since there is no WHERE clause. Flows from observeAll and
   * observeFiltered then run their query again and emit empty lists.
   */
  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM stock_history"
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
   * Looks up one entry by id and returns null when no row matches.
   */
  public override suspend fun getById(id: Long): StockHistory? {
    // LIMIT 1 stops after the first match, so at most one row is ever mapped.
    val _sql: String = "SELECT * FROM stock_history WHERE id = ? LIMIT 1"
    // Here the flags mean read-only and no transaction, as in every read in this class.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // _argIndex starts at 1 because SQLite statement parameters are numbered from 1.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        // Column positions are resolved by name once per call, before any row is read. A missing
        // column throws at once instead of reading the wrong field.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfVariantId: Int = getColumnIndexOrThrow(_stmt, "variantId")
        val _columnIndexOfVariantName: Int = getColumnIndexOrThrow(_stmt, "variantName")
        val _columnIndexOfProductName: Int = getColumnIndexOrThrow(_stmt, "productName")
        val _columnIndexOfProductUnit: Int = getColumnIndexOrThrow(_stmt, "productUnit")
        val _columnIndexOfQuantityAdded: Int = getColumnIndexOrThrow(_stmt, "quantityAdded")
        val _columnIndexOfPreviousStock: Int = getColumnIndexOrThrow(_stmt, "previousStock")
        val _columnIndexOfNewStock: Int = getColumnIndexOrThrow(_stmt, "newStock")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfBatchId: Int = getColumnIndexOrThrow(_stmt, "batchId")
        val _columnIndexOfBatchNumber: Int = getColumnIndexOrThrow(_stmt, "batchNumber")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        // _result is assigned on exactly one branch, so the val is definitely set either way.
        val _result: StockHistory?
        if (_stmt.step()) {
          val _tmpId: Long
          // id, productId, createdAt and updatedAt are read without a null check because the
          // entity declares them non-null.
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpProductId: Long
          _tmpProductId = _stmt.getLong(_columnIndexOfProductId)
          val _tmpVariantId: Long?
          if (_stmt.isNull(_columnIndexOfVariantId)) {
            _tmpVariantId = null
          } else {
            _tmpVariantId = _stmt.getLong(_columnIndexOfVariantId)
          }
          val _tmpVariantName: String?
          if (_stmt.isNull(_columnIndexOfVariantName)) {
            _tmpVariantName = null
          } else {
            _tmpVariantName = _stmt.getText(_columnIndexOfVariantName)
          }
          val _tmpProductName: String
          // productName is read straight with getText because the entity field cannot be null.
          _tmpProductName = _stmt.getText(_columnIndexOfProductName)
          val _tmpProductUnit: String?
          if (_stmt.isNull(_columnIndexOfProductUnit)) {
            _tmpProductUnit = null
          } else {
            _tmpProductUnit = _stmt.getText(_columnIndexOfProductUnit)
          }
          val _tmpQuantityAdded: Double
          _tmpQuantityAdded = _stmt.getDouble(_columnIndexOfQuantityAdded)
          val _tmpPreviousStock: Double
          _tmpPreviousStock = _stmt.getDouble(_columnIndexOfPreviousStock)
          val _tmpNewStock: Double
          _tmpNewStock = _stmt.getDouble(_columnIndexOfNewStock)
          val _tmpNotes: String
          _tmpNotes = _stmt.getText(_columnIndexOfNotes)
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpBatchId: Long?
          if (_stmt.isNull(_columnIndexOfBatchId)) {
            _tmpBatchId = null
          } else {
            _tmpBatchId = _stmt.getLong(_columnIndexOfBatchId)
          }
          val _tmpBatchNumber: String?
          if (_stmt.isNull(_columnIndexOfBatchNumber)) {
            _tmpBatchNumber = null
          } else {
            _tmpBatchNumber = _stmt.getText(_columnIndexOfBatchNumber)
          }
          val _tmpDeviceId: String?
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpDeviceId = null
          } else {
            _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          }
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          // The arguments follow the StockHistory constructor order, which matches the INSERT
          // column list: id, productId, variantId, variantName, productName, productUnit, the
          // three amounts, notes, createdAt, batchId, batchNumber, deviceId, updatedAt.
          _result = StockHistory(_tmpId, _tmpProductId, _tmpVariantId, _tmpVariantName, _tmpProductName, _tmpProductUnit, _tmpQuantityAdded, _tmpPreviousStock, _tmpNewStock, _tmpNotes, _tmpCreatedAt, _tmpBatchId, _tmpBatchNumber, _tmpDeviceId, _tmpUpdatedAt)
        } else {
          _result = null
        }
        // The lambda's last expression is the value that performSuspending returns to the caller.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  // WorkOrderStockRepair.repairAll: the history entries of one work order, by their notes ("from"
  // the exact note, "to" a LIKE pattern), oldest first.
  public override suspend fun getByRange(from: String, to: String): List<StockHistory> {
    // The query has two placeholders. It keeps rows whose notes equal the first argument exactly,
    // or match the second as a LIKE pattern where % and _ are wildcards. Ties on createdAt are
    // broken by id, so the order is the same on every call.
    val _sql: String = "SELECT * FROM stock_history WHERE notes = ? OR notes LIKE ? ORDER BY createdAt ASC, id ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // from fills the equality test and to fills the LIKE test. Swapping them would treat the
        // exact note as a pattern.
        _stmt.bindText(_argIndex, from)
        _argIndex = 2
        _stmt.bindText(_argIndex, to)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfVariantId: Int = getColumnIndexOrThrow(_stmt, "variantId")
        val _columnIndexOfVariantName: Int = getColumnIndexOrThrow(_stmt, "variantName")
        val _columnIndexOfProductName: Int = getColumnIndexOrThrow(_stmt, "productName")
        val _columnIndexOfProductUnit: Int = getColumnIndexOrThrow(_stmt, "productUnit")
        val _columnIndexOfQuantityAdded: Int = getColumnIndexOrThrow(_stmt, "quantityAdded")
        val _columnIndexOfPreviousStock: Int = getColumnIndexOrThrow(_stmt, "previousStock")
        val _columnIndexOfNewStock: Int = getColumnIndexOrThrow(_stmt, "newStock")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfBatchId: Int = getColumnIndexOrThrow(_stmt, "batchId")
        val _columnIndexOfBatchNumber: Int = getColumnIndexOrThrow(_stmt, "batchNumber")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        // Rows are added in the order step returns them, which is the ORDER BY order. No match
        // gives an empty list, never null.
        val _result: MutableList<StockHistory> = mutableListOf()
        // Each step call advances one row and returns false after the last row, which ends the
        // loop.
        while (_stmt.step()) {
          val _item: StockHistory
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpProductId: Long
          _tmpProductId = _stmt.getLong(_columnIndexOfProductId)
          val _tmpVariantId: Long?
          if (_stmt.isNull(_columnIndexOfVariantId)) {
            _tmpVariantId = null
          } else {
            _tmpVariantId = _stmt.getLong(_columnIndexOfVariantId)
          }
          val _tmpVariantName: String?
          if (_stmt.isNull(_columnIndexOfVariantName)) {
            _tmpVariantName = null
          } else {
            _tmpVariantName = _stmt.getText(_columnIndexOfVariantName)
          }
          val _tmpProductName: String
          _tmpProductName = _stmt.getText(_columnIndexOfProductName)
          val _tmpProductUnit: String?
          if (_stmt.isNull(_columnIndexOfProductUnit)) {
            _tmpProductUnit = null
          } else {
            _tmpProductUnit = _stmt.getText(_columnIndexOfProductUnit)
          }
          val _tmpQuantityAdded: Double
          _tmpQuantityAdded = _stmt.getDouble(_columnIndexOfQuantityAdded)
          val _tmpPreviousStock: Double
          _tmpPreviousStock = _stmt.getDouble(_columnIndexOfPreviousStock)
          val _tmpNewStock: Double
          _tmpNewStock = _stmt.getDouble(_columnIndexOfNewStock)
          val _tmpNotes: String
          _tmpNotes = _stmt.getText(_columnIndexOfNotes)
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpBatchId: Long?
          if (_stmt.isNull(_columnIndexOfBatchId)) {
            _tmpBatchId = null
          } else {
            _tmpBatchId = _stmt.getLong(_columnIndexOfBatchId)
          }
          val _tmpBatchNumber: String?
          if (_stmt.isNull(_columnIndexOfBatchNumber)) {
            _tmpBatchNumber = null
          } else {
            _tmpBatchNumber = _stmt.getText(_columnIndexOfBatchNumber)
          }
          val _tmpDeviceId: String?
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpDeviceId = null
          } else {
            _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          }
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = StockHistory(_tmpId, _tmpProductId, _tmpVariantId, _tmpVariantName, _tmpProductName, _tmpProductUnit, _tmpQuantityAdded, _tmpPreviousStock, _tmpNewStock, _tmpNotes, _tmpCreatedAt, _tmpBatchId, _tmpBatchNumber, _tmpDeviceId, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns true when at least one entry for this productId has a non-null batchId, and false
   * otherwise. No row data is read.
   */
  public override suspend fun getLatestForItem(itemId: Long): Boolean {
    // EXISTS yields exactly one row holding 1 or 0, whether or not anything matches.
    val _sql: String = "SELECT EXISTS(SELECT 1 FROM stock_history WHERE productId = ? AND batchId IS NOT NULL)"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, itemId)
        val _result: Boolean
        // Result columns are numbered from 0, unlike parameters. The single value is read as a
        // long and compared with 0, so 1 maps to true and 0 to false.
        if (_stmt.step()) {
          val _tmp: Boolean
          val _tmp_int: Int = _stmt.getLong(0).toInt()
          _tmp = _tmp_int != 0
          _result = _tmp
        } else {
          // This branch is reached only if step returns no row at all. In that case the answer
          // falls back to false.
          _result = false
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns a Flow that emits the whole table, newest first, and emits again after each change to
   * stock_history.
   */
  public override fun observeAll(): Flow<List<StockHistory>> {
    val _sql: String = "SELECT * FROM stock_history ORDER BY createdAt DESC"
    // The table name array tells createFlow which changes start a new query. The false flag means
    // the query is not wrapped in a transaction.
    return createFlow(__db, false, arrayOf("stock_history")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Index lookup sits inside the flow block, so it is redone on every new query rather than
        // once per Flow.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfVariantId: Int = getColumnIndexOrThrow(_stmt, "variantId")
        val _columnIndexOfVariantName: Int = getColumnIndexOrThrow(_stmt, "variantName")
        val _columnIndexOfProductName: Int = getColumnIndexOrThrow(_stmt, "productName")
        val _columnIndexOfProductUnit: Int = getColumnIndexOrThrow(_stmt, "productUnit")
        val _columnIndexOfQuantityAdded: Int = getColumnIndexOrThrow(_stmt, "quantityAdded")
        val _columnIndexOfPreviousStock: Int = getColumnIndexOrThrow(_stmt, "previousStock")
        val _columnIndexOfNewStock: Int = getColumnIndexOrThrow(_stmt, "newStock")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfBatchId: Int = getColumnIndexOrThrow(_stmt, "batchId")
        val _columnIndexOfBatchNumber: Int = getColumnIndexOrThrow(_stmt, "batchNumber")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        // Each run of the block builds a fresh list, so a list already emitted is never mutated by
        // a later run.
        val _result: MutableList<StockHistory> = mutableListOf()
        while (_stmt.step()) {
          val _item: StockHistory
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpProductId: Long
          _tmpProductId = _stmt.getLong(_columnIndexOfProductId)
          val _tmpVariantId: Long?
          if (_stmt.isNull(_columnIndexOfVariantId)) {
            _tmpVariantId = null
          } else {
            _tmpVariantId = _stmt.getLong(_columnIndexOfVariantId)
          }
          val _tmpVariantName: String?
          if (_stmt.isNull(_columnIndexOfVariantName)) {
            _tmpVariantName = null
          } else {
            _tmpVariantName = _stmt.getText(_columnIndexOfVariantName)
          }
          val _tmpProductName: String
          _tmpProductName = _stmt.getText(_columnIndexOfProductName)
          val _tmpProductUnit: String?
          if (_stmt.isNull(_columnIndexOfProductUnit)) {
            _tmpProductUnit = null
          } else {
            _tmpProductUnit = _stmt.getText(_columnIndexOfProductUnit)
          }
          val _tmpQuantityAdded: Double
          _tmpQuantityAdded = _stmt.getDouble(_columnIndexOfQuantityAdded)
          val _tmpPreviousStock: Double
          _tmpPreviousStock = _stmt.getDouble(_columnIndexOfPreviousStock)
          val _tmpNewStock: Double
          _tmpNewStock = _stmt.getDouble(_columnIndexOfNewStock)
          val _tmpNotes: String
          _tmpNotes = _stmt.getText(_columnIndexOfNotes)
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpBatchId: Long?
          if (_stmt.isNull(_columnIndexOfBatchId)) {
            _tmpBatchId = null
          } else {
            _tmpBatchId = _stmt.getLong(_columnIndexOfBatchId)
          }
          val _tmpBatchNumber: String?
          if (_stmt.isNull(_columnIndexOfBatchNumber)) {
            _tmpBatchNumber = null
          } else {
            _tmpBatchNumber = _stmt.getText(_columnIndexOfBatchNumber)
          }
          val _tmpDeviceId: String?
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpDeviceId = null
          } else {
            _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          }
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = StockHistory(_tmpId, _tmpProductId, _tmpVariantId, _tmpVariantName, _tmpProductName, _tmpProductUnit, _tmpQuantityAdded, _tmpPreviousStock, _tmpNewStock, _tmpNotes, _tmpCreatedAt, _tmpBatchId, _tmpBatchNumber, _tmpDeviceId, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reads the same rows as observeAll, in the same order and with the same mapping, once, and
   * returns them.
   */
  public override suspend fun getAll(): List<StockHistory> {
    // createdAt DESC puts the newest entry first. Rows with equal createdAt come back in an order
    // SQLite does not fix, because there is no id tiebreak here.
    val _sql: String = "SELECT * FROM stock_history ORDER BY createdAt DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfVariantId: Int = getColumnIndexOrThrow(_stmt, "variantId")
        val _columnIndexOfVariantName: Int = getColumnIndexOrThrow(_stmt, "variantName")
        val _columnIndexOfProductName: Int = getColumnIndexOrThrow(_stmt, "productName")
        val _columnIndexOfProductUnit: Int = getColumnIndexOrThrow(_stmt, "productUnit")
        val _columnIndexOfQuantityAdded: Int = getColumnIndexOrThrow(_stmt, "quantityAdded")
        val _columnIndexOfPreviousStock: Int = getColumnIndexOrThrow(_stmt, "previousStock")
        val _columnIndexOfNewStock: Int = getColumnIndexOrThrow(_stmt, "newStock")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfBatchId: Int = getColumnIndexOrThrow(_stmt, "batchId")
        val _columnIndexOfBatchNumber: Int = getColumnIndexOrThrow(_stmt, "batchNumber")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<StockHistory> = mutableListOf()
        while (_stmt.step()) {
          val _item: StockHistory
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpProductId: Long
          _tmpProductId = _stmt.getLong(_columnIndexOfProductId)
          val _tmpVariantId: Long?
          if (_stmt.isNull(_columnIndexOfVariantId)) {
            _tmpVariantId = null
          } else {
            _tmpVariantId = _stmt.getLong(_columnIndexOfVariantId)
          }
          val _tmpVariantName: String?
          if (_stmt.isNull(_columnIndexOfVariantName)) {
            _tmpVariantName = null
          } else {
            _tmpVariantName = _stmt.getText(_columnIndexOfVariantName)
          }
          val _tmpProductName: String
          _tmpProductName = _stmt.getText(_columnIndexOfProductName)
          val _tmpProductUnit: String?
          if (_stmt.isNull(_columnIndexOfProductUnit)) {
            _tmpProductUnit = null
          } else {
            _tmpProductUnit = _stmt.getText(_columnIndexOfProductUnit)
          }
          val _tmpQuantityAdded: Double
          _tmpQuantityAdded = _stmt.getDouble(_columnIndexOfQuantityAdded)
          val _tmpPreviousStock: Double
          _tmpPreviousStock = _stmt.getDouble(_columnIndexOfPreviousStock)
          val _tmpNewStock: Double
          _tmpNewStock = _stmt.getDouble(_columnIndexOfNewStock)
          val _tmpNotes: String
          _tmpNotes = _stmt.getText(_columnIndexOfNotes)
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpBatchId: Long?
          if (_stmt.isNull(_columnIndexOfBatchId)) {
            _tmpBatchId = null
          } else {
            _tmpBatchId = _stmt.getLong(_columnIndexOfBatchId)
          }
          val _tmpBatchNumber: String?
          if (_stmt.isNull(_columnIndexOfBatchNumber)) {
            _tmpBatchNumber = null
          } else {
            _tmpBatchNumber = _stmt.getText(_columnIndexOfBatchNumber)
          }
          val _tmpDeviceId: String?
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpDeviceId = null
          } else {
            _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          }
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = StockHistory(_tmpId, _tmpProductId, _tmpVariantId, _tmpVariantName, _tmpProductName, _tmpProductUnit, _tmpQuantityAdded, _tmpPreviousStock, _tmpNewStock, _tmpNotes, _tmpCreatedAt, _tmpBatchId, _tmpBatchNumber, _tmpDeviceId, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Lists entries whose notes start with 'Pre-Order: ', that have no batchId and whose
   * quantityAdded is below zero, so only stock reductions recorded outside any batch qualify.
   */
  public override suspend fun getPurchaseReceiveHistory(): List<StockHistory> {
    // LIKE with a trailing % is a prefix match, and SQLite LIKE ignores case for ASCII letters, so
    // notes beginning 'pre-order: ' also match. There is no ORDER BY, so the row order is whatever
    // SQLite returns.
    val _sql: String = "SELECT * FROM stock_history WHERE notes LIKE 'Pre-Order: %' AND batchId IS NULL AND quantityAdded < 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfVariantId: Int = getColumnIndexOrThrow(_stmt, "variantId")
        val _columnIndexOfVariantName: Int = getColumnIndexOrThrow(_stmt, "variantName")
        val _columnIndexOfProductName: Int = getColumnIndexOrThrow(_stmt, "productName")
        val _columnIndexOfProductUnit: Int = getColumnIndexOrThrow(_stmt, "productUnit")
        val _columnIndexOfQuantityAdded: Int = getColumnIndexOrThrow(_stmt, "quantityAdded")
        val _columnIndexOfPreviousStock: Int = getColumnIndexOrThrow(_stmt, "previousStock")
        val _columnIndexOfNewStock: Int = getColumnIndexOrThrow(_stmt, "newStock")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfBatchId: Int = getColumnIndexOrThrow(_stmt, "batchId")
        val _columnIndexOfBatchNumber: Int = getColumnIndexOrThrow(_stmt, "batchNumber")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        // An empty list, not null, is returned when nothing matches.
        val _result: MutableList<StockHistory> = mutableListOf()
        while (_stmt.step()) {
          val _item: StockHistory
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpProductId: Long
          _tmpProductId = _stmt.getLong(_columnIndexOfProductId)
          val _tmpVariantId: Long?
          if (_stmt.isNull(_columnIndexOfVariantId)) {
            _tmpVariantId = null
          } else {
            _tmpVariantId = _stmt.getLong(_columnIndexOfVariantId)
          }
          val _tmpVariantName: String?
          if (_stmt.isNull(_columnIndexOfVariantName)) {
            _tmpVariantName = null
          } else {
            _tmpVariantName = _stmt.getText(_columnIndexOfVariantName)
          }
          val _tmpProductName: String
          _tmpProductName = _stmt.getText(_columnIndexOfProductName)
          val _tmpProductUnit: String?
          if (_stmt.isNull(_columnIndexOfProductUnit)) {
            _tmpProductUnit = null
          } else {
            _tmpProductUnit = _stmt.getText(_columnIndexOfProductUnit)
          }
          val _tmpQuantityAdded: Double
          _tmpQuantityAdded = _stmt.getDouble(_columnIndexOfQuantityAdded)
          val _tmpPreviousStock: Double
          _tmpPreviousStock = _stmt.getDouble(_columnIndexOfPreviousStock)
          val _tmpNewStock: Double
          _tmpNewStock = _stmt.getDouble(_columnIndexOfNewStock)
          val _tmpNotes: String
          _tmpNotes = _stmt.getText(_columnIndexOfNotes)
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpBatchId: Long?
          if (_stmt.isNull(_columnIndexOfBatchId)) {
            _tmpBatchId = null
          } else {
            _tmpBatchId = _stmt.getLong(_columnIndexOfBatchId)
          }
          val _tmpBatchNumber: String?
          if (_stmt.isNull(_columnIndexOfBatchNumber)) {
            _tmpBatchNumber = null
          } else {
            _tmpBatchNumber = _stmt.getText(_columnIndexOfBatchNumber)
          }
          val _tmpDeviceId: String?
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpDeviceId = null
          } else {
            _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          }
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = StockHistory(_tmpId, _tmpProductId, _tmpVariantId, _tmpVariantName, _tmpProductName, _tmpProductUnit, _tmpQuantityAdded, _tmpPreviousStock, _tmpNewStock, _tmpNotes, _tmpCreatedAt, _tmpBatchId, _tmpBatchNumber, _tmpDeviceId, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns at most limit entries, newest first.
   */
  public override suspend fun getPage(limit: Long): List<StockHistory> {
    // LIMIT takes the bound value. A limit of 20 returns up to 20 rows, 0 returns none, and in
    // SQLite a negative limit means no upper bound.
    val _sql: String = "SELECT * FROM stock_history ORDER BY createdAt DESC LIMIT ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // limit is the only argument, so it goes into slot 1.
        _stmt.bindLong(_argIndex, limit)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfVariantId: Int = getColumnIndexOrThrow(_stmt, "variantId")
        val _columnIndexOfVariantName: Int = getColumnIndexOrThrow(_stmt, "variantName")
        val _columnIndexOfProductName: Int = getColumnIndexOrThrow(_stmt, "productName")
        val _columnIndexOfProductUnit: Int = getColumnIndexOrThrow(_stmt, "productUnit")
        val _columnIndexOfQuantityAdded: Int = getColumnIndexOrThrow(_stmt, "quantityAdded")
        val _columnIndexOfPreviousStock: Int = getColumnIndexOrThrow(_stmt, "previousStock")
        val _columnIndexOfNewStock: Int = getColumnIndexOrThrow(_stmt, "newStock")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfBatchId: Int = getColumnIndexOrThrow(_stmt, "batchId")
        val _columnIndexOfBatchNumber: Int = getColumnIndexOrThrow(_stmt, "batchNumber")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<StockHistory> = mutableListOf()
        while (_stmt.step()) {
          val _item: StockHistory
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpProductId: Long
          _tmpProductId = _stmt.getLong(_columnIndexOfProductId)
          val _tmpVariantId: Long?
          if (_stmt.isNull(_columnIndexOfVariantId)) {
            _tmpVariantId = null
          } else {
            _tmpVariantId = _stmt.getLong(_columnIndexOfVariantId)
          }
          val _tmpVariantName: String?
          if (_stmt.isNull(_columnIndexOfVariantName)) {
            _tmpVariantName = null
          } else {
            _tmpVariantName = _stmt.getText(_columnIndexOfVariantName)
          }
          val _tmpProductName: String
          _tmpProductName = _stmt.getText(_columnIndexOfProductName)
          val _tmpProductUnit: String?
          if (_stmt.isNull(_columnIndexOfProductUnit)) {
            _tmpProductUnit = null
          } else {
            _tmpProductUnit = _stmt.getText(_columnIndexOfProductUnit)
          }
          val _tmpQuantityAdded: Double
          _tmpQuantityAdded = _stmt.getDouble(_columnIndexOfQuantityAdded)
          val _tmpPreviousStock: Double
          _tmpPreviousStock = _stmt.getDouble(_columnIndexOfPreviousStock)
          val _tmpNewStock: Double
          _tmpNewStock = _stmt.getDouble(_columnIndexOfNewStock)
          val _tmpNotes: String
          _tmpNotes = _stmt.getText(_columnIndexOfNotes)
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpBatchId: Long?
          if (_stmt.isNull(_columnIndexOfBatchId)) {
            _tmpBatchId = null
          } else {
            _tmpBatchId = _stmt.getLong(_columnIndexOfBatchId)
          }
          val _tmpBatchNumber: String?
          if (_stmt.isNull(_columnIndexOfBatchNumber)) {
            _tmpBatchNumber = null
          } else {
            _tmpBatchNumber = _stmt.getText(_columnIndexOfBatchNumber)
          }
          val _tmpDeviceId: String?
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpDeviceId = null
          } else {
            _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          }
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = StockHistory(_tmpId, _tmpProductId, _tmpVariantId, _tmpVariantName, _tmpProductName, _tmpProductUnit, _tmpQuantityAdded, _tmpPreviousStock, _tmpNewStock, _tmpNotes, _tmpCreatedAt, _tmpBatchId, _tmpBatchNumber, _tmpDeviceId, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns a Flow of entries that match a text search and optional date bounds, newest first and
   * capped at limit. The query runs again whenever stock_history changes.
   */
  public override fun observeFiltered(query: String, startDate: Long?, endDate: Long?, limit: Int): Flow<List<StockHistory>> {
    // query is wrapped in % on both sides, so it matches anywhere in productName, variantName or
    // notes. An empty query becomes '%%', which matches every non-null productName, so every row
    // passes the text test. A NULL variantName just fails its own LIKE without blocking the other
    // two. Each date test reads '? IS NULL OR …', so a null bound switches that side off.
    val _sql: String = "SELECT * FROM stock_history WHERE (productName LIKE '%' || ? || '%' OR variantName LIKE '%' || ? || '%' OR notes LIKE '%' || ? || '%') AND (? IS NULL OR createdAt >= ?) AND (? IS NULL OR createdAt <= ?) ORDER BY createdAt DESC LIMIT ?"
    return createFlow(__db, false, arrayOf("stock_history")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // There are eight placeholders, bound in the order they appear in the SQL: three for
        // query, two for each date and one for limit.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, query)
        _argIndex = 2
        _stmt.bindText(_argIndex, query)
        _argIndex = 3
        _stmt.bindText(_argIndex, query)
        _argIndex = 4
        // startDate fills slot 4 (the IS NULL test) and slot 5 (the comparison) with the same
        // value. Example: startDate = 1000 and endDate = null keep rows with createdAt >= 1000 and
        // no upper bound.
        if (startDate == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, startDate)
        }
        _argIndex = 5
        if (startDate == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, startDate)
        }
        _argIndex = 6
        // endDate fills slots 6 and 7 the same way. Both bounds are inclusive, so a row with
        // createdAt equal to either bound is kept.
        if (endDate == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, endDate)
        }
        _argIndex = 7
        if (endDate == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, endDate)
        }
        _argIndex = 8
        // The Int limit is widened to Long for binding, and its value does not change.
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfVariantId: Int = getColumnIndexOrThrow(_stmt, "variantId")
        val _columnIndexOfVariantName: Int = getColumnIndexOrThrow(_stmt, "variantName")
        val _columnIndexOfProductName: Int = getColumnIndexOrThrow(_stmt, "productName")
        val _columnIndexOfProductUnit: Int = getColumnIndexOrThrow(_stmt, "productUnit")
        val _columnIndexOfQuantityAdded: Int = getColumnIndexOrThrow(_stmt, "quantityAdded")
        val _columnIndexOfPreviousStock: Int = getColumnIndexOrThrow(_stmt, "previousStock")
        val _columnIndexOfNewStock: Int = getColumnIndexOrThrow(_stmt, "newStock")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfBatchId: Int = getColumnIndexOrThrow(_stmt, "batchId")
        val _columnIndexOfBatchNumber: Int = getColumnIndexOrThrow(_stmt, "batchNumber")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        // Each run of the flow builds its own list, with the same column mapping as the other list
        // reads.
        val _result: MutableList<StockHistory> = mutableListOf()
        while (_stmt.step()) {
          val _item: StockHistory
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpProductId: Long
          _tmpProductId = _stmt.getLong(_columnIndexOfProductId)
          val _tmpVariantId: Long?
          if (_stmt.isNull(_columnIndexOfVariantId)) {
            _tmpVariantId = null
          } else {
            _tmpVariantId = _stmt.getLong(_columnIndexOfVariantId)
          }
          val _tmpVariantName: String?
          if (_stmt.isNull(_columnIndexOfVariantName)) {
            _tmpVariantName = null
          } else {
            _tmpVariantName = _stmt.getText(_columnIndexOfVariantName)
          }
          val _tmpProductName: String
          _tmpProductName = _stmt.getText(_columnIndexOfProductName)
          val _tmpProductUnit: String?
          if (_stmt.isNull(_columnIndexOfProductUnit)) {
            _tmpProductUnit = null
          } else {
            _tmpProductUnit = _stmt.getText(_columnIndexOfProductUnit)
          }
          val _tmpQuantityAdded: Double
          _tmpQuantityAdded = _stmt.getDouble(_columnIndexOfQuantityAdded)
          val _tmpPreviousStock: Double
          _tmpPreviousStock = _stmt.getDouble(_columnIndexOfPreviousStock)
          val _tmpNewStock: Double
          _tmpNewStock = _stmt.getDouble(_columnIndexOfNewStock)
          val _tmpNotes: String
          _tmpNotes = _stmt.getText(_columnIndexOfNotes)
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpBatchId: Long?
          if (_stmt.isNull(_columnIndexOfBatchId)) {
            _tmpBatchId = null
          } else {
            _tmpBatchId = _stmt.getLong(_columnIndexOfBatchId)
          }
          val _tmpBatchNumber: String?
          if (_stmt.isNull(_columnIndexOfBatchNumber)) {
            _tmpBatchNumber = null
          } else {
            _tmpBatchNumber = _stmt.getText(_columnIndexOfBatchNumber)
          }
          val _tmpDeviceId: String?
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpDeviceId = null
          } else {
            _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          }
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = StockHistory(_tmpId, _tmpProductId, _tmpVariantId, _tmpVariantName, _tmpProductName, _tmpProductUnit, _tmpQuantityAdded, _tmpPreviousStock, _tmpNewStock, _tmpNotes, _tmpCreatedAt, _tmpBatchId, _tmpBatchNumber, _tmpDeviceId, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Rewrites the notes text of the entry with this id. The method takes its Continuation as an
   * explicit parameter instead of being declared suspend, and returns either the result or the
   * suspension marker.
   */
  public override fun updateDescription(
    id: Long,
    continuation: Continuation<in Unit>,
    description: String,
  ): Any? {
    // Only notes changes. Every other column, including updatedAt, keeps its stored value.
    val _sql: String = "UPDATE stock_history SET notes = ? WHERE id = ?"
    // The write is wrapped in a suspend lambda so that it can be started on the caller's
    // continuation below.
    val _block: suspend () -> Unit = {
      performSuspending(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          // description goes into slot 1 as the new notes, and id into slot 2 for the WHERE test.
          // An unknown id updates nothing.
          _stmt.bindText(_argIndex, description)
          _argIndex = 2
          _stmt.bindLong(_argIndex, id)
          _stmt.step()
        } finally {
          _stmt.close()
        }
      }
    }
    // The block runs on the caller's continuation without a dispatcher hop. The call returns Unit
    // if the block finishes without suspending, or COROUTINE_SUSPENDED, in which case the
    // continuation is resumed when the write completes.
    return _block.startCoroutineUninterceptedOrReturn(continuation)
  }

  /**
   * Writes one entry in a write transaction and returns its row id. For an entity with id 0 this
   * is the newly assigned id.
   */
  public override suspend fun insert(stockHistory: StockHistory): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfStockHistory.insertAndReturnId(_connection, stockHistory)
    _result
  }

  /**
   * Completes immediately without touching the database, so observers of stock_history are not
   * notified.
   */
  public override suspend fun insertAll() {
    // The interface passes no items, so there is nothing to insert and no SQL to run.
  }

  /**
   * The companion can reach the private insert adapter of the instance passed in, which only code
   * inside this class can do.
   */
  public companion object {
    /**
     * No type converters are needed because every column maps directly to a Long, Double or
     * String.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /** The insert on the caller's connection (unnamed/SwitchedLambda's default case); returns the row id. */
    @JvmStatic
    public fun insertStockHistory(dao: StockHistoryDao_Impl, stockHistory: StockHistory, connection: SQLiteConnection): Long =
        dao.__insertAdapterOfStockHistory.insertAndReturnId(connection, stockHistory)
  }
}

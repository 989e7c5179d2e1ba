/*
 * Implements OpenOrderDao for the open_orders table over Room's SQLite connection API. One insert
 * adapter, built in init, holds the INSERT statement and the binding of each OpenOrder field to
 * its placeholder. Each read prepares a statement, binds its argument, maps rows into OpenOrder in
 * the constructor's argument order, and closes the statement in a finally block so a failed read
 * does not leak it. getById runs read-only outside a transaction; insert and deleteById run as
 * write transactions. observeAll returns a Flow that Room re-queries whenever open_orders changes.
 */
package id.selberel.bengkel.data.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import id.selberel.bengkel.data.entity.OpenOrder
import kotlinx.coroutines.flow.Flow
import kotlin.collections.List
import kotlin.collections.MutableList
import kotlin.reflect.KClass

public class OpenOrderDao_Impl(
  __db: RoomDatabase,
) : OpenOrderDao {
  private val __db: RoomDatabase

  /**
   * Holds the INSERT SQL and its binding in one place, so insert and the companion's
   * connection-level helpers write rows the same way.
   */
  private val __insertAdapterOfOpenOrder: EntityInsertAdapter<OpenOrder>

  init {
    this.__db = __db
    this.__insertAdapterOfOpenOrder = object : EntityInsertAdapter<OpenOrder>() {
      // nullif(?, 0) turns an id of 0 into NULL, which lets SQLite pick the row id. For example,
      // id 0 gets the next free id, while id 7 is written as 7. OR ABORT makes a constraint
      // conflict, such as an existing id 7, throw and roll back the statement.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `open_orders` (`id`,`tableNumber`,`customerName`,`cartJson`,`totalAmount`,`notes`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

      // Placeholder numbers 1 to 8 follow the column list in createQuery. A change to one must be
      // made in the other, or values land in the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: OpenOrder) {
        statement.bindLong(1, entity.id)
        // tableNumber, customerName and notes are nullable and bind SQL NULL. cartJson,
        // totalAmount and the timestamps are always bound as values.
        val _tmpTableNumber: String? = entity.tableNumber
        if (_tmpTableNumber == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpTableNumber)
        }
        val _tmpCustomerName: String? = entity.customerName
        if (_tmpCustomerName == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpCustomerName)
        }
        statement.bindText(4, entity.cartJson)
        statement.bindDouble(5, entity.totalAmount)
        val _tmpNotes: String? = entity.notes
        if (_tmpNotes == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpNotes)
        }
        statement.bindLong(7, entity.createdAt)
        statement.bindLong(8, entity.updatedAt)
      }
    }
  }

  public override suspend fun getById(id: Long): OpenOrder? {
    val _sql: String = "SELECT * FROM open_orders WHERE id = ?"
    // The two flags ask for a read-only connection and no transaction. The block's value, an
    // OpenOrder or null, is the method's result.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        // Indexes are looked up by column name once, before stepping, so the mapping does not rely
        // on the table's column order. A missing column throws instead of reading the wrong slot.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTableNumber: Int = getColumnIndexOrThrow(_stmt, "tableNumber")
        val _columnIndexOfCustomerName: Int = getColumnIndexOrThrow(_stmt, "customerName")
        val _columnIndexOfCartJson: Int = getColumnIndexOrThrow(_stmt, "cartJson")
        val _columnIndexOfTotalAmount: Int = getColumnIndexOrThrow(_stmt, "totalAmount")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        // Only the first row is read. When step() finds no row for the id, the result is null
        // rather than an exception.
        val _result: OpenOrder?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTableNumber: String?
          if (_stmt.isNull(_columnIndexOfTableNumber)) {
            _tmpTableNumber = null
          } else {
            _tmpTableNumber = _stmt.getText(_columnIndexOfTableNumber)
          }
          val _tmpCustomerName: String?
          if (_stmt.isNull(_columnIndexOfCustomerName)) {
            _tmpCustomerName = null
          } else {
            _tmpCustomerName = _stmt.getText(_columnIndexOfCustomerName)
          }
          val _tmpCartJson: String
          _tmpCartJson = _stmt.getText(_columnIndexOfCartJson)
          val _tmpTotalAmount: Double
          _tmpTotalAmount = _stmt.getDouble(_columnIndexOfTotalAmount)
          val _tmpNotes: String?
          if (_stmt.isNull(_columnIndexOfNotes)) {
            _tmpNotes = null
          } else {
            _tmpNotes = _stmt.getText(_columnIndexOfNotes)
          }
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          // Argument order must match OpenOrder's constructor: id, tableNumber, customerName,
          // cartJson, totalAmount, notes, createdAt, updatedAt.
          _result = OpenOrder(_tmpId, _tmpTableNumber, _tmpCustomerName, _tmpCartJson, _tmpTotalAmount, _tmpNotes, _tmpCreatedAt, _tmpUpdatedAt)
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
   * Runs as a write transaction and returns the row id SQLite assigned or kept. With an id of 0
   * that is the new id; a conflicting id throws.
   */
  public override suspend fun insert(order: OpenOrder): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfOpenOrder.insertAndReturnId(_connection, order)
  }

  /**
   * The table name tells Room which changes trigger a re-query, and every collector then receives
   * a fresh list. Rows come newest first: createdAt 200 is listed before 100, and rows with equal
   * createdAt have no fixed order.
   */
  public override fun observeAll(): Flow<List<OpenOrder>> =
      createFlow(__db, false, arrayOf("open_orders")) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM open_orders ORDER BY createdAt DESC")
    try {
      val _result: MutableList<OpenOrder> = mutableListOf()
      while (_stmt.step()) {
        // Column indexes are resolved by name again on every row. textOrNull maps SQL NULL in the
        // three nullable columns to null.
        _result.add(
          OpenOrder(
            _stmt.getLong(getColumnIndexOrThrow(_stmt, "id")),
            _stmt.textOrNull(getColumnIndexOrThrow(_stmt, "tableNumber")),
            _stmt.textOrNull(getColumnIndexOrThrow(_stmt, "customerName")),
            _stmt.getText(getColumnIndexOrThrow(_stmt, "cartJson")),
            _stmt.getDouble(getColumnIndexOrThrow(_stmt, "totalAmount")),
            _stmt.textOrNull(getColumnIndexOrThrow(_stmt, "notes")),
            _stmt.getLong(getColumnIndexOrThrow(_stmt, "createdAt")),
            _stmt.getLong(getColumnIndexOrThrow(_stmt, "updatedAt")),
          )
        )
      }
      // An empty table yields an empty list, not null.
      _result
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun deleteById(id: Long) {
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM open_orders WHERE id = ?")
      try {
        _stmt.bindLong(1, id)
        // A single step executes the DELETE. An id that matches no row leaves the table unchanged
        // and raises no error.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Checks isNull before getText, so a NULL column becomes a Kotlin null.
   */
  private fun SQLiteStatement.textOrNull(index: Int): String? = if (isNull(index)) null else getText(index)

  public companion object {
    // Returns no converter classes, since every column maps directly to a Long, Double or String.
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /** The single insert on the caller's connection (unnamed/SwitchedLambda case 4); returns the row id. */
    @JvmStatic
    public fun insertOpenOrder(dao: OpenOrderDao_Impl, entity: OpenOrder, connection: SQLiteConnection): Long =
        dao.__insertAdapterOfOpenOrder.insertAndReturnId(connection, entity)

    /** The list insert on the caller's connection (unnamed/SwitchedLambda case 5); returns the row ids. */
    @JvmStatic
    public fun insertOpenOrders(dao: OpenOrderDao_Impl, entities: List<OpenOrder>, connection: SQLiteConnection): List<Long> =
        dao.__insertAdapterOfOpenOrder.insertAndReturnIdsList(connection, entities)
  }
}

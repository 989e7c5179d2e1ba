/*
 * Implements TransactionItemEmployeeDao with one read and one list insert. The read gathers the
 * employee shares of every item in a transaction through a join on transaction_items. The insert
 * uses an INSERT OR ABORT adapter built in init. insertAll runs inside a write transaction and
 * hands ActionDispatcher the code 13, this DAO and the list, on a RoomConnection wrapping that
 * connection. The companion's executeAll runs the adapter's list insert on whatever connection it
 * is given.
 */
package id.selberel.bengkel.data.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import id.selberel.bengkel.data.entity.TransactionItemEmployee
import kotlin.collections.List
import kotlin.collections.MutableList
import kotlin.reflect.KClass
import unnamed.ActionDispatcher
import unnamed.RoomConnection

public class TransactionItemEmployeeDao_Impl(
  __db: RoomDatabase,
) : TransactionItemEmployeeDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfTransactionItemEmployee: EntityInsertAdapter<TransactionItemEmployee>

  init {
    this.__db = __db
    this.__insertAdapterOfTransactionItemEmployee = object : EntityInsertAdapter<TransactionItemEmployee>() {
      // OR ABORT means a row that clashes on a unique key, such as an id already present, stops
      // the statement with an error instead of replacing the existing row. An id of 0 is turned
      // into NULL by nullif so SQLite assigns one.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `transaction_item_employees` (`id`,`transactionItemId`,`employeeId`,`employeeName`,`shareType`,`shareValue`,`commissionAmount`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

      // Indices follow the column list, from 1 for id to 8 for updatedAt. Only employeeName may be
      // bound as NULL.
      protected override fun bind(statement: SQLiteStatement, entity: TransactionItemEmployee) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.transactionItemId)
        statement.bindLong(3, entity.employeeId)
        val _tmpEmployeeName: String? = entity.employeeName
        if (_tmpEmployeeName == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpEmployeeName)
        }
        statement.bindText(5, entity.shareType)
        statement.bindDouble(6, entity.shareValue)
        statement.bindDouble(7, entity.commissionAmount)
        statement.bindLong(8, entity.updatedAt)
      }
    }
  }

  public override suspend fun getByTransactionId(transactionId: Long): List<TransactionItemEmployee> {
    // tie.* returns only the share columns, so the id looked up below is the share's own id, not
    // the joined item's. Items without shares and shares of other transactions' items produce no
    // rows.
    val _sql: String = "\n        SELECT tie.* FROM transaction_item_employees tie\n        INNER JOIN transaction_items ti ON tie.transactionItemId = ti.id\n        WHERE ti.transactionId = ?\n    "
    // Read-only and outside a transaction; the statement is closed in finally whether or not
    // reading succeeds.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, transactionId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTransactionItemId: Int = getColumnIndexOrThrow(_stmt, "transactionItemId")
        val _columnIndexOfEmployeeId: Int = getColumnIndexOrThrow(_stmt, "employeeId")
        val _columnIndexOfEmployeeName: Int = getColumnIndexOrThrow(_stmt, "employeeName")
        val _columnIndexOfShareType: Int = getColumnIndexOrThrow(_stmt, "shareType")
        val _columnIndexOfShareValue: Int = getColumnIndexOrThrow(_stmt, "shareValue")
        val _columnIndexOfCommissionAmount: Int = getColumnIndexOrThrow(_stmt, "commissionAmount")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<TransactionItemEmployee> = mutableListOf()
        // An unknown transaction gives an empty list. Row order is left to SQLite, since the query
        // has no ORDER BY.
        while (_stmt.step()) {
          val _item: TransactionItemEmployee
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTransactionItemId: Long
          _tmpTransactionItemId = _stmt.getLong(_columnIndexOfTransactionItemId)
          val _tmpEmployeeId: Long
          _tmpEmployeeId = _stmt.getLong(_columnIndexOfEmployeeId)
          val _tmpEmployeeName: String?
          if (_stmt.isNull(_columnIndexOfEmployeeName)) {
            _tmpEmployeeName = null
          } else {
            _tmpEmployeeName = _stmt.getText(_columnIndexOfEmployeeName)
          }
          val _tmpShareType: String
          _tmpShareType = _stmt.getText(_columnIndexOfShareType)
          val _tmpShareValue: Double
          _tmpShareValue = _stmt.getDouble(_columnIndexOfShareValue)
          val _tmpCommissionAmount: Double
          _tmpCommissionAmount = _stmt.getDouble(_columnIndexOfCommissionAmount)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = TransactionItemEmployee(_tmpId, _tmpTransactionItemId, _tmpEmployeeId, _tmpEmployeeName, _tmpShareType, _tmpShareValue, _tmpCommissionAmount, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * false, true makes this a write run inside a transaction, so an exception from any row
   * propagates out of the transaction and the rows of this call are not committed.
   */
  public override suspend fun insertAll(employees: List<TransactionItemEmployee>): Unit = performSuspending(__db, false, true) { _connection ->
    ActionDispatcher(13, this, employees).invoke(RoomConnection(_connection))
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /** insertAll on the caller's connection (unnamed/ActionDispatcher case 13). */
    @JvmStatic
    public fun executeAll(dao: TransactionItemEmployeeDao_Impl, employees: List<TransactionItemEmployee>, connection: SQLiteConnection) {
      // Runs the adapter's list insert on the given connection and opens no transaction of its
      // own, so whether the list goes in atomically depends on the caller's connection. The
      // companion can read the private adapter because it is declared inside the class.
      dao.__insertAdapterOfTransactionItemEmployee.insert(connection, employees)
    }
  }
}

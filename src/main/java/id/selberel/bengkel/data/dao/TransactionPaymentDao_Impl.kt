/*
 * Reads and writes rows of the transaction_payments table for TransactionPaymentDao through Room.
 * Both read methods prepare the same SELECT, bind the transaction id and map each result row into
 * a TransactionPayment by column name. The two insert methods hand their work to ActionDispatcher,
 * which calls back into the companion functions that run the shared insert adapter on the supplied
 * connection. Reads run as read-only calls outside a transaction, while inserts run on a writable
 * connection inside one, so an exception part way through insertAll rolls back that call's rows.
 */
package id.selberel.bengkel.data.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import id.selberel.bengkel.data.entity.TransactionPayment
import kotlin.collections.List
import kotlin.collections.MutableList
import kotlin.reflect.KClass
import unnamed.ActionDispatcher
import unnamed.RoomConnection

public class TransactionPaymentDao_Impl(
  __db: RoomDatabase,
) : TransactionPaymentDao {
  /**
   * Database that each call borrows a connection from through performSuspending.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and shared by both insert paths, so the column list and binding order below
   * are the single place where a payment is turned into an insert.
   */
  private val __insertAdapterOfTransactionPayment: EntityInsertAdapter<TransactionPayment>

  init {
    this.__db = __db
    this.__insertAdapterOfTransactionPayment = object : EntityInsertAdapter<TransactionPayment>() {
      // nullif turns a bound id of 0 into NULL, so SQLite assigns a fresh row id. Any other id is
      // inserted as given, and OR ABORT makes a clash with an existing id fail the statement.
      // Example: id 0 gets the next free id, while id 7 with row 7 already present throws.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `transaction_payments` (`id`,`transactionId`,`paymentMethodId`,`paymentMethodName`,`amount`,`paidAmount`,`changeAmount`,`paymentOrder`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"

      // Positions 1 to 10 follow the column list of createQuery exactly, so adding or reordering a
      // column needs the same change here, in createQuery and in the read mapping.
      protected override fun bind(statement: SQLiteStatement, entity: TransactionPayment) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.transactionId)
        val _tmpPaymentMethodId: Long? = entity.paymentMethodId
        // paymentMethodId is the only nullable field here, so it is the only one bound as NULL
        // when absent.
        if (_tmpPaymentMethodId == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpPaymentMethodId)
        }
        statement.bindText(4, entity.paymentMethodName)
        statement.bindDouble(5, entity.amount)
        statement.bindDouble(6, entity.paidAmount)
        statement.bindDouble(7, entity.changeAmount)
        // paymentOrder is an Int widened to Long for binding; the readers narrow it back with
        // toInt.
        statement.bindLong(8, entity.paymentOrder.toLong())
        statement.bindLong(9, entity.createdAt)
        statement.bindLong(10, entity.updatedAt)
      }
    }
  }

  /**
   * Returns every payment of the transaction sorted by paymentOrder, or an empty list when none
   * match. Rows that share a paymentOrder come back in no guaranteed order.
   */
  public override suspend fun findByTransactionId(transactionId: Long): List<TransactionPayment> {
    val _sql: String = "SELECT * FROM transaction_payments WHERE transactionId = ? ORDER BY paymentOrder ASC"
    // The true and false flags ask for a read-only connection and no transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, transactionId)
        // Columns are found by name rather than position, so the column order of SELECT * does not
        // matter, but a renamed or dropped column throws here before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTransactionId: Int = getColumnIndexOrThrow(_stmt, "transactionId")
        val _columnIndexOfPaymentMethodId: Int = getColumnIndexOrThrow(_stmt, "paymentMethodId")
        val _columnIndexOfPaymentMethodName: Int = getColumnIndexOrThrow(_stmt, "paymentMethodName")
        val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
        val _columnIndexOfPaidAmount: Int = getColumnIndexOrThrow(_stmt, "paidAmount")
        val _columnIndexOfChangeAmount: Int = getColumnIndexOrThrow(_stmt, "changeAmount")
        val _columnIndexOfPaymentOrder: Int = getColumnIndexOrThrow(_stmt, "paymentOrder")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<TransactionPayment> = mutableListOf()
        // step advances one row per pass and returns false after the last one, which ends the
        // loop.
        while (_stmt.step()) {
          val _item: TransactionPayment
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTransactionId: Long
          _tmpTransactionId = _stmt.getLong(_columnIndexOfTransactionId)
          val _tmpPaymentMethodId: Long?
          if (_stmt.isNull(_columnIndexOfPaymentMethodId)) {
            _tmpPaymentMethodId = null
          } else {
            _tmpPaymentMethodId = _stmt.getLong(_columnIndexOfPaymentMethodId)
          }
          val _tmpPaymentMethodName: String
          _tmpPaymentMethodName = _stmt.getText(_columnIndexOfPaymentMethodName)
          val _tmpAmount: Double
          _tmpAmount = _stmt.getDouble(_columnIndexOfAmount)
          val _tmpPaidAmount: Double
          _tmpPaidAmount = _stmt.getDouble(_columnIndexOfPaidAmount)
          val _tmpChangeAmount: Double
          _tmpChangeAmount = _stmt.getDouble(_columnIndexOfChangeAmount)
          val _tmpPaymentOrder: Int
          _tmpPaymentOrder = _stmt.getLong(_columnIndexOfPaymentOrder).toInt()
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = TransactionPayment(_tmpId, _tmpTransactionId, _tmpPaymentMethodId, _tmpPaymentMethodName, _tmpAmount, _tmpPaidAmount, _tmpChangeAmount, _tmpPaymentOrder, _tmpCreatedAt, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when mapping a row throws.
        _stmt.close()
      }
    }
  }

  /**
   * Runs the same SQL and mapping as findByTransactionId, so both return the same rows in the same
   * order for a given transaction id; a change to one needs the same change in the other.
   */
  public override suspend fun getPaymentsByTransaction(transactionId: Long): List<TransactionPayment> {
    val _sql: String = "SELECT * FROM transaction_payments WHERE transactionId = ? ORDER BY paymentOrder ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, transactionId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTransactionId: Int = getColumnIndexOrThrow(_stmt, "transactionId")
        val _columnIndexOfPaymentMethodId: Int = getColumnIndexOrThrow(_stmt, "paymentMethodId")
        val _columnIndexOfPaymentMethodName: Int = getColumnIndexOrThrow(_stmt, "paymentMethodName")
        val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
        val _columnIndexOfPaidAmount: Int = getColumnIndexOrThrow(_stmt, "paidAmount")
        val _columnIndexOfChangeAmount: Int = getColumnIndexOrThrow(_stmt, "changeAmount")
        val _columnIndexOfPaymentOrder: Int = getColumnIndexOrThrow(_stmt, "paymentOrder")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<TransactionPayment> = mutableListOf()
        while (_stmt.step()) {
          val _item: TransactionPayment
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTransactionId: Long
          _tmpTransactionId = _stmt.getLong(_columnIndexOfTransactionId)
          val _tmpPaymentMethodId: Long?
          if (_stmt.isNull(_columnIndexOfPaymentMethodId)) {
            _tmpPaymentMethodId = null
          } else {
            _tmpPaymentMethodId = _stmt.getLong(_columnIndexOfPaymentMethodId)
          }
          val _tmpPaymentMethodName: String
          _tmpPaymentMethodName = _stmt.getText(_columnIndexOfPaymentMethodName)
          val _tmpAmount: Double
          _tmpAmount = _stmt.getDouble(_columnIndexOfAmount)
          val _tmpPaidAmount: Double
          _tmpPaidAmount = _stmt.getDouble(_columnIndexOfPaidAmount)
          val _tmpChangeAmount: Double
          _tmpChangeAmount = _stmt.getDouble(_columnIndexOfChangeAmount)
          val _tmpPaymentOrder: Int
          _tmpPaymentOrder = _stmt.getLong(_columnIndexOfPaymentOrder).toInt()
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = TransactionPayment(_tmpId, _tmpTransactionId, _tmpPaymentMethodId, _tmpPaymentMethodName, _tmpAmount, _tmpPaidAmount, _tmpChangeAmount, _tmpPaymentOrder, _tmpCreatedAt, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Inserts every payment in one write transaction through executeAll. An exception on any element
   * rolls back the elements already written in this call.
   */
  public override suspend fun insertAll(payments: List<TransactionPayment>): Unit = performSuspending(__db, false, true) { _connection ->
    ActionDispatcher(14, this, payments).invoke(RoomConnection(_connection))
  }

  /**
   * Inserts one payment in a write transaction through execute and returns the row id SQLite
   * assigned, which is the new id when payment.id was 0. The dispatcher's result comes back
   * untyped, hence the cast to Long.
   */
  public override suspend fun insert(payment: TransactionPayment): Long = performSuspending(__db, false, true) { _connection ->
    ActionDispatcher(15, this, payment).invoke(RoomConnection(_connection)) as Long
  }

  public companion object {
    /**
     * No type converters are needed because every field is bound as a plain long, double, text or
     * NULL.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /** insertAll on the caller's connection (unnamed/ActionDispatcher case 14). */
    @JvmStatic
    public fun executeAll(dao: TransactionPaymentDao_Impl, payments: List<TransactionPayment>, connection: SQLiteConnection) {
      // The adapter's list insert binds and steps its statement once per element, in list order,
      // so an empty list writes nothing.
      dao.__insertAdapterOfTransactionPayment.insert(connection, payments)
    }

    /** insert on the caller's connection (unnamed/ActionDispatcher case 15); returns the row id. */
    @JvmStatic
    public fun execute(dao: TransactionPaymentDao_Impl, payment: TransactionPayment, connection: SQLiteConnection): Long =
        dao.__insertAdapterOfTransactionPayment.insertAndReturnId(connection, payment)
  }
}

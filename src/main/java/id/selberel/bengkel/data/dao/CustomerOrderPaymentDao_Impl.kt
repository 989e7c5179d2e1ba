/*
 * Implements CustomerOrderPaymentDao over the customer_order_payments table of a RoomDatabase. All
 * writes of whole entities go through one upsert adapter, which pairs a plain INSERT with an
 * UPDATE keyed by id. Reads either run once inside performSuspending or become Flows through
 * createFlow, which re-runs the query each time the customer_order_payments table is reported as
 * changed. Every query prepares a statement, binds arguments from index 1, steps through the rows
 * into CustomerOrderPayment objects, and closes the statement in finally. One read maps columns by
 * fixed position, and the others look columns up by name before the loop.
 */
package id.selberel.bengkel.data.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import id.selberel.bengkel.data.entity.CustomerOrderPayment
import kotlin.Double
import kotlin.Int
import kotlin.Long
import kotlin.String
import kotlin.Unit
import kotlin.collections.List
import kotlin.collections.MutableList
import kotlin.collections.mutableListOf
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

public class CustomerOrderPaymentDao_Impl(
  __db: RoomDatabase,
) : CustomerOrderPaymentDao {
  /**
   * Database lent to performSuspending and createFlow by every method. It is set once in init.
   */
  private val __db: RoomDatabase

  /**
   * Created once in init and shared by every upsertPayment call.
   */
  private val __upsertAdapterOfCustomerOrderPayment: EntityUpsertAdapter<CustomerOrderPayment>

  init {
    this.__db = __db
    // The upsert adapter runs the insert first. When that insert fails on a primary key or
    // uniqueness conflict, it runs the update with the same entity instead, so one call either
    // adds the row or overwrites it.
    this.__upsertAdapterOfCustomerOrderPayment = EntityUpsertAdapter<CustomerOrderPayment>(
      object : EntityInsertAdapter<CustomerOrderPayment>() {
        // The INSERT has no OR clause, so a conflict raises an error, which the upsert adapter
        // handles by switching to the update. nullif(?, 0) turns id 0 into NULL so SQLite assigns
        // a new id; any other id is used as given.
        protected override fun createQuery(): String =
            "INSERT INTO `customer_order_payments` (`id`,`orderId`,`amount`,`changeAmount`,`paymentMethodId`,`paymentMethodName`,`notes`,`transactionId`,`createdAt`,`shiftId`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)"

        // Binds the eleven values in column-list order. The nullable paymentMethodId,
        // paymentMethodName, notes, transactionId and shiftId are bound as NULL when null.
        protected override fun bind(statement: SQLiteStatement, entity: CustomerOrderPayment) {
          statement.bindLong(1, entity.id)
          statement.bindLong(2, entity.orderId)
          statement.bindDouble(3, entity.amount)
          // changeAmount is non-null and always stored, even when it is 0.0.
          statement.bindDouble(4, entity.changeAmount)
          val _tmpPaymentMethodId: Long? = entity.paymentMethodId
          if (_tmpPaymentMethodId == null) {
            statement.bindNull(5)
          } else {
            statement.bindLong(5, _tmpPaymentMethodId)
          }
          val _tmpPaymentMethodName: String? = entity.paymentMethodName
          if (_tmpPaymentMethodName == null) {
            statement.bindNull(6)
          } else {
            statement.bindText(6, _tmpPaymentMethodName)
          }
          val _tmpNotes: String? = entity.notes
          if (_tmpNotes == null) {
            statement.bindNull(7)
          } else {
            statement.bindText(7, _tmpNotes)
          }
          val _tmpTransactionId: Long? = entity.transactionId
          if (_tmpTransactionId == null) {
            statement.bindNull(8)
          } else {
            statement.bindLong(8, _tmpTransactionId)
          }
          statement.bindLong(9, entity.createdAt)
          val _tmpShiftId: Long? = entity.shiftId
          if (_tmpShiftId == null) {
            statement.bindNull(10)
          } else {
            statement.bindLong(10, _tmpShiftId)
          }
          statement.bindLong(11, entity.updatedAt)
        }
      },
      object : EntityDeleteOrUpdateAdapter<CustomerOrderPayment>() {
        // Overwrites all eleven columns, including id, of the row whose id equals the twelfth
        // placeholder. Every field of the passed object replaces the stored value, so a null notes
        // clears the stored notes.
        protected override fun createQuery(): String =
            "UPDATE `customer_order_payments` SET `id` = ?,`orderId` = ?,`amount` = ?,`changeAmount` = ?,`paymentMethodId` = ?,`paymentMethodName` = ?,`notes` = ?,`transactionId` = ?,`createdAt` = ?,`shiftId` = ?,`updatedAt` = ? WHERE `id` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: CustomerOrderPayment) {
          statement.bindLong(1, entity.id)
          statement.bindLong(2, entity.orderId)
          statement.bindDouble(3, entity.amount)
          statement.bindDouble(4, entity.changeAmount)
          val _tmpPaymentMethodId: Long? = entity.paymentMethodId
          if (_tmpPaymentMethodId == null) {
            statement.bindNull(5)
          } else {
            statement.bindLong(5, _tmpPaymentMethodId)
          }
          val _tmpPaymentMethodName: String? = entity.paymentMethodName
          if (_tmpPaymentMethodName == null) {
            statement.bindNull(6)
          } else {
            statement.bindText(6, _tmpPaymentMethodName)
          }
          val _tmpNotes: String? = entity.notes
          if (_tmpNotes == null) {
            statement.bindNull(7)
          } else {
            statement.bindText(7, _tmpNotes)
          }
          val _tmpTransactionId: Long? = entity.transactionId
          if (_tmpTransactionId == null) {
            statement.bindNull(8)
          } else {
            statement.bindLong(8, _tmpTransactionId)
          }
          statement.bindLong(9, entity.createdAt)
          val _tmpShiftId: Long? = entity.shiftId
          if (_tmpShiftId == null) {
            statement.bindNull(10)
          } else {
            statement.bindLong(10, _tmpShiftId)
          }
          statement.bindLong(11, entity.updatedAt)
          // The twelfth placeholder is the WHERE id. The row matched and the id written are both
          // entity.id.
          statement.bindLong(12, entity.id)
        }
      }
    )
  }

  /**
   * Returns every payment, oldest createdAt first, or an empty list. The columns are aliased one
   * by one in a fixed order because the loop below reads them by position 0 to 10.
   */
  public override suspend fun getAllPaymentsOnce(): List<CustomerOrderPayment> {
    val _sql: String = "SELECT `customer_order_payments`.`id` AS `id`, `customer_order_payments`.`orderId` AS `orderId`, `customer_order_payments`.`amount` AS `amount`, `customer_order_payments`.`changeAmount` AS `changeAmount`, `customer_order_payments`.`paymentMethodId` AS `paymentMethodId`, `customer_order_payments`.`paymentMethodName` AS `paymentMethodName`, `customer_order_payments`.`notes` AS `notes`, `customer_order_payments`.`transactionId` AS `transactionId`, `customer_order_payments`.`createdAt` AS `createdAt`, `customer_order_payments`.`shiftId` AS `shiftId`, `customer_order_payments`.`updatedAt` AS `updatedAt` FROM customer_order_payments ORDER BY createdAt ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<CustomerOrderPayment> = mutableListOf()
        while (_stmt.step()) {
          val _item: CustomerOrderPayment
          // The positional reads assume the select-list order above: 0 id, 1 orderId, 2 amount,
          // and so on up to 10 updatedAt. Reordering either the SQL or these reads breaks the
          // mapping.
          val _tmpId: Long = _stmt.getLong(0)
          val _tmpOrderId: Long = _stmt.getLong(1)
          val _tmpAmount: Double = _stmt.getDouble(2)
          val _tmpChangeAmount: Double = _stmt.getDouble(3)
          // Nullable columns are checked with isNull first, because reading a NULL as a number
          // gives 0.
          val _tmpPaymentMethodId: Long? = if (_stmt.isNull(4)) null else _stmt.getLong(4)
          val _tmpPaymentMethodName: String? = if (_stmt.isNull(5)) null else _stmt.getText(5)
          val _tmpNotes: String? = if (_stmt.isNull(6)) null else _stmt.getText(6)
          val _tmpTransactionId: Long? = if (_stmt.isNull(7)) null else _stmt.getLong(7)
          val _tmpCreatedAt: Long = _stmt.getLong(8)
          val _tmpShiftId: Long? = if (_stmt.isNull(9)) null else _stmt.getLong(9)
          val _tmpUpdatedAt: Long = _stmt.getLong(10)
          _item = CustomerOrderPayment(_tmpId, _tmpOrderId, _tmpAmount, _tmpChangeAmount, _tmpPaymentMethodId, _tmpPaymentMethodName, _tmpNotes, _tmpTransactionId, _tmpCreatedAt, _tmpShiftId, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs as a write in a transaction. A single step() executes the DELETE, which removes every
   * payment row; the statement returns no rows to read.
   */
  public override suspend fun deleteAllPayments() {
    val _sql: String = "DELETE FROM customer_order_payments"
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
   * The Flow emits a new list for each change reported on customer_order_payments, not only for
   * changes inside the date range. Both bounds are inclusive, and the rows are sorted by ascending
   * createdAt.
   */
  public override fun observePaymentsInRange(startDate: Long, endDate: Long): Flow<List<CustomerOrderPayment>> {
    val _sql: String = "SELECT * FROM customer_order_payments WHERE createdAt BETWEEN ? AND ? ORDER BY createdAt ASC"
    // The second argument, false, means the query block runs without a transaction. The array
    // names the tables whose changes re-run the block.
    return createFlow(__db, false, arrayOf("customer_order_payments")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, startDate)
        _argIndex = 2
        _stmt.bindLong(_argIndex, endDate)
        // Column positions are looked up by name once per run. getColumnIndexOrThrow throws if
        // SELECT * lacks a column.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "orderId")
        val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
        val _columnIndexOfChangeAmount: Int = getColumnIndexOrThrow(_stmt, "changeAmount")
        val _columnIndexOfPaymentMethodId: Int = getColumnIndexOrThrow(_stmt, "paymentMethodId")
        val _columnIndexOfPaymentMethodName: Int = getColumnIndexOrThrow(_stmt, "paymentMethodName")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfTransactionId: Int = getColumnIndexOrThrow(_stmt, "transactionId")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfShiftId: Int = getColumnIndexOrThrow(_stmt, "shiftId")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<CustomerOrderPayment> = mutableListOf()
        while (_stmt.step()) {
          val _item: CustomerOrderPayment
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpOrderId: Long = _stmt.getLong(_columnIndexOfOrderId)
          val _tmpAmount: Double = _stmt.getDouble(_columnIndexOfAmount)
          val _tmpChangeAmount: Double = _stmt.getDouble(_columnIndexOfChangeAmount)
          val _tmpPaymentMethodId: Long? = if (_stmt.isNull(_columnIndexOfPaymentMethodId)) null else _stmt.getLong(_columnIndexOfPaymentMethodId)
          val _tmpPaymentMethodName: String? = if (_stmt.isNull(_columnIndexOfPaymentMethodName)) null else _stmt.getText(_columnIndexOfPaymentMethodName)
          val _tmpNotes: String? = if (_stmt.isNull(_columnIndexOfNotes)) null else _stmt.getText(_columnIndexOfNotes)
          val _tmpTransactionId: Long? = if (_stmt.isNull(_columnIndexOfTransactionId)) null else _stmt.getLong(_columnIndexOfTransactionId)
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpShiftId: Long? = if (_stmt.isNull(_columnIndexOfShiftId)) null else _stmt.getLong(_columnIndexOfShiftId)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          // The eleven arguments are positional and must follow the CustomerOrderPayment
          // constructor order.
          _item = CustomerOrderPayment(_tmpId, _tmpOrderId, _tmpAmount, _tmpChangeAmount, _tmpPaymentMethodId, _tmpPaymentMethodName, _tmpNotes, _tmpTransactionId, _tmpCreatedAt, _tmpShiftId, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the one-shot list of an order's payments, oldest first, or an empty list for an
   * unknown orderId.
   */
  public override suspend fun getPaymentsByOrder(orderId: Long): List<CustomerOrderPayment> {
    val _sql: String = "SELECT * FROM customer_order_payments WHERE orderId = ? ORDER BY createdAt ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, orderId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "orderId")
        val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
        val _columnIndexOfChangeAmount: Int = getColumnIndexOrThrow(_stmt, "changeAmount")
        val _columnIndexOfPaymentMethodId: Int = getColumnIndexOrThrow(_stmt, "paymentMethodId")
        val _columnIndexOfPaymentMethodName: Int = getColumnIndexOrThrow(_stmt, "paymentMethodName")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfTransactionId: Int = getColumnIndexOrThrow(_stmt, "transactionId")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfShiftId: Int = getColumnIndexOrThrow(_stmt, "shiftId")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<CustomerOrderPayment> = mutableListOf()
        while (_stmt.step()) {
          val _item: CustomerOrderPayment
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpOrderId: Long = _stmt.getLong(_columnIndexOfOrderId)
          val _tmpAmount: Double = _stmt.getDouble(_columnIndexOfAmount)
          val _tmpChangeAmount: Double = _stmt.getDouble(_columnIndexOfChangeAmount)
          val _tmpPaymentMethodId: Long? = if (_stmt.isNull(_columnIndexOfPaymentMethodId)) null else _stmt.getLong(_columnIndexOfPaymentMethodId)
          val _tmpPaymentMethodName: String? = if (_stmt.isNull(_columnIndexOfPaymentMethodName)) null else _stmt.getText(_columnIndexOfPaymentMethodName)
          val _tmpNotes: String? = if (_stmt.isNull(_columnIndexOfNotes)) null else _stmt.getText(_columnIndexOfNotes)
          val _tmpTransactionId: Long? = if (_stmt.isNull(_columnIndexOfTransactionId)) null else _stmt.getLong(_columnIndexOfTransactionId)
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpShiftId: Long? = if (_stmt.isNull(_columnIndexOfShiftId)) null else _stmt.getLong(_columnIndexOfShiftId)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = CustomerOrderPayment(_tmpId, _tmpOrderId, _tmpAmount, _tmpChangeAmount, _tmpPaymentMethodId, _tmpPaymentMethodName, _tmpNotes, _tmpTransactionId, _tmpCreatedAt, _tmpShiftId, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Rows whose shiftId is NULL never match, because = against NULL is not true.
   */
  public override suspend fun getPaymentsByShift(shiftId: Long): List<CustomerOrderPayment> {
    val _sql: String = "SELECT * FROM customer_order_payments WHERE shiftId = ? ORDER BY createdAt ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, shiftId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "orderId")
        val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
        val _columnIndexOfChangeAmount: Int = getColumnIndexOrThrow(_stmt, "changeAmount")
        val _columnIndexOfPaymentMethodId: Int = getColumnIndexOrThrow(_stmt, "paymentMethodId")
        val _columnIndexOfPaymentMethodName: Int = getColumnIndexOrThrow(_stmt, "paymentMethodName")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfTransactionId: Int = getColumnIndexOrThrow(_stmt, "transactionId")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfShiftId: Int = getColumnIndexOrThrow(_stmt, "shiftId")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<CustomerOrderPayment> = mutableListOf()
        while (_stmt.step()) {
          val _item: CustomerOrderPayment
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpOrderId: Long = _stmt.getLong(_columnIndexOfOrderId)
          val _tmpAmount: Double = _stmt.getDouble(_columnIndexOfAmount)
          val _tmpChangeAmount: Double = _stmt.getDouble(_columnIndexOfChangeAmount)
          val _tmpPaymentMethodId: Long? = if (_stmt.isNull(_columnIndexOfPaymentMethodId)) null else _stmt.getLong(_columnIndexOfPaymentMethodId)
          val _tmpPaymentMethodName: String? = if (_stmt.isNull(_columnIndexOfPaymentMethodName)) null else _stmt.getText(_columnIndexOfPaymentMethodName)
          val _tmpNotes: String? = if (_stmt.isNull(_columnIndexOfNotes)) null else _stmt.getText(_columnIndexOfNotes)
          val _tmpTransactionId: Long? = if (_stmt.isNull(_columnIndexOfTransactionId)) null else _stmt.getLong(_columnIndexOfTransactionId)
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpShiftId: Long? = if (_stmt.isNull(_columnIndexOfShiftId)) null else _stmt.getLong(_columnIndexOfShiftId)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = CustomerOrderPayment(_tmpId, _tmpOrderId, _tmpAmount, _tmpChangeAmount, _tmpPaymentMethodId, _tmpPaymentMethodName, _tmpNotes, _tmpTransactionId, _tmpCreatedAt, _tmpShiftId, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Combines the order filter with an inclusive createdAt range. For example, orderId 7 with the
   * range 1000 to 2000 returns order 7's payments created from 1000 through 2000.
   */
  public override fun observeOrderPaymentsInRange(
    orderId: Long,
    startDate: Long,
    endDate: Long,
  ): Flow<List<CustomerOrderPayment>> {
    val _sql: String = "SELECT * FROM customer_order_payments WHERE orderId = ? AND createdAt BETWEEN ? AND ? ORDER BY createdAt ASC"
    return createFlow(__db, false, arrayOf("customer_order_payments")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The binding order must follow the placeholders in the SQL text: orderId at 1, startDate
        // at 2, endDate at 3.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, orderId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, startDate)
        _argIndex = 3
        _stmt.bindLong(_argIndex, endDate)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "orderId")
        val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
        val _columnIndexOfChangeAmount: Int = getColumnIndexOrThrow(_stmt, "changeAmount")
        val _columnIndexOfPaymentMethodId: Int = getColumnIndexOrThrow(_stmt, "paymentMethodId")
        val _columnIndexOfPaymentMethodName: Int = getColumnIndexOrThrow(_stmt, "paymentMethodName")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfTransactionId: Int = getColumnIndexOrThrow(_stmt, "transactionId")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfShiftId: Int = getColumnIndexOrThrow(_stmt, "shiftId")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<CustomerOrderPayment> = mutableListOf()
        while (_stmt.step()) {
          val _item: CustomerOrderPayment
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpOrderId: Long = _stmt.getLong(_columnIndexOfOrderId)
          val _tmpAmount: Double = _stmt.getDouble(_columnIndexOfAmount)
          val _tmpChangeAmount: Double = _stmt.getDouble(_columnIndexOfChangeAmount)
          val _tmpPaymentMethodId: Long? = if (_stmt.isNull(_columnIndexOfPaymentMethodId)) null else _stmt.getLong(_columnIndexOfPaymentMethodId)
          val _tmpPaymentMethodName: String? = if (_stmt.isNull(_columnIndexOfPaymentMethodName)) null else _stmt.getText(_columnIndexOfPaymentMethodName)
          val _tmpNotes: String? = if (_stmt.isNull(_columnIndexOfNotes)) null else _stmt.getText(_columnIndexOfNotes)
          val _tmpTransactionId: Long? = if (_stmt.isNull(_columnIndexOfTransactionId)) null else _stmt.getLong(_columnIndexOfTransactionId)
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpShiftId: Long? = if (_stmt.isNull(_columnIndexOfShiftId)) null else _stmt.getLong(_columnIndexOfShiftId)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = CustomerOrderPayment(_tmpId, _tmpOrderId, _tmpAmount, _tmpChangeAmount, _tmpPaymentMethodId, _tmpPaymentMethodName, _tmpNotes, _tmpTransactionId, _tmpCreatedAt, _tmpShiftId, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same query and mapping as getPaymentsByOrder, delivered as a Flow that re-runs whenever the
   * payments table changes.
   */
  public override fun observePaymentsByOrder(orderId: Long): Flow<List<CustomerOrderPayment>> {
    val _sql: String = "SELECT * FROM customer_order_payments WHERE orderId = ? ORDER BY createdAt ASC"
    return createFlow(__db, false, arrayOf("customer_order_payments")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, orderId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "orderId")
        val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
        val _columnIndexOfChangeAmount: Int = getColumnIndexOrThrow(_stmt, "changeAmount")
        val _columnIndexOfPaymentMethodId: Int = getColumnIndexOrThrow(_stmt, "paymentMethodId")
        val _columnIndexOfPaymentMethodName: Int = getColumnIndexOrThrow(_stmt, "paymentMethodName")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfTransactionId: Int = getColumnIndexOrThrow(_stmt, "transactionId")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfShiftId: Int = getColumnIndexOrThrow(_stmt, "shiftId")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<CustomerOrderPayment> = mutableListOf()
        while (_stmt.step()) {
          val _item: CustomerOrderPayment
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpOrderId: Long = _stmt.getLong(_columnIndexOfOrderId)
          val _tmpAmount: Double = _stmt.getDouble(_columnIndexOfAmount)
          val _tmpChangeAmount: Double = _stmt.getDouble(_columnIndexOfChangeAmount)
          val _tmpPaymentMethodId: Long? = if (_stmt.isNull(_columnIndexOfPaymentMethodId)) null else _stmt.getLong(_columnIndexOfPaymentMethodId)
          val _tmpPaymentMethodName: String? = if (_stmt.isNull(_columnIndexOfPaymentMethodName)) null else _stmt.getText(_columnIndexOfPaymentMethodName)
          val _tmpNotes: String? = if (_stmt.isNull(_columnIndexOfNotes)) null else _stmt.getText(_columnIndexOfNotes)
          val _tmpTransactionId: Long? = if (_stmt.isNull(_columnIndexOfTransactionId)) null else _stmt.getLong(_columnIndexOfTransactionId)
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpShiftId: Long? = if (_stmt.isNull(_columnIndexOfShiftId)) null else _stmt.getLong(_columnIndexOfShiftId)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = CustomerOrderPayment(_tmpId, _tmpOrderId, _tmpAmount, _tmpChangeAmount, _tmpPaymentMethodId, _tmpPaymentMethodName, _tmpNotes, _tmpTransactionId, _tmpCreatedAt, _tmpShiftId, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs as a write in a transaction, so the insert attempt and any fallback update happen
   * together. The result is whatever upsertAndReturnId returns. After an insert with id 0, that is
   * the id SQLite assigned.
   */
  public override suspend fun upsertPayment(payment: CustomerOrderPayment): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __upsertAdapterOfCustomerOrderPayment.upsertAndReturnId(_connection, payment)
    _result
  }

  /**
   * Returns the sum of amount for one order. changeAmount is not subtracted. COALESCE turns the
   * NULL that SUM gives over zero rows into 0.0. For example, payments of 50000.0 and 25000.0 give
   * 75000.0, and an order with no payments gives 0.0.
   */
  public override suspend fun getTotalPaid(orderId: Long): Double {
    val _sql: String = "SELECT COALESCE(SUM(amount), 0.0) FROM customer_order_payments WHERE orderId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, orderId)
        val _result: Double
        // An aggregate query without GROUP BY yields exactly one row, so step() is expected to
        // succeed. The 0.0 branch covers the case where no row comes back.
        if (_stmt.step()) {
          _result = _stmt.getDouble(0)
        } else {
          _result = 0.0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * No bound or read column needs a type converter, so the list is empty.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

/*
 * Implements CustomerDebtPaymentDao on a RoomDatabase with one insert and three reads. Every
 * method runs inside performSuspending, which lends a connection from __db: the insert runs as a
 * write inside a transaction, and the reads run read-only without one. Each read prepares its SQL,
 * binds arguments from index 1, steps through the rows to build objects, and closes the statement
 * in a finally block, so a mapping error does not leave the statement open. The two single-table
 * reads throw if an expected column is missing, while the join read fills missing columns with
 * defaults.
 */
package id.selberel.bengkel.data.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import id.selberel.bengkel.`data`.entity.CustomerDebtPayment
import kotlin.collections.List
import kotlin.collections.MutableList
import kotlin.collections.mutableListOf
import kotlin.reflect.KClass

public class CustomerDebtPaymentDao_Impl(
  __db: RoomDatabase,
) : CustomerDebtPaymentDao {
  /**
   * Database whose connections every method borrows through performSuspending. It is set once in
   * init and never replaced.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every insert call, so the INSERT text and bind order are
   * fixed for the life of this object.
   */
  private val __insertAdapterOfCustomerDebtPayment: EntityInsertAdapter<CustomerDebtPayment>

  init {
    this.__db = __db
    this.__insertAdapterOfCustomerDebtPayment = object : EntityInsertAdapter<CustomerDebtPayment>() {
      // OR ABORT makes any constraint conflict, such as an existing id, fail the statement and
      // throw, so this insert never overwrites a row. nullif(?, 0) turns an id of 0 into NULL,
      // which makes SQLite assign a new rowid. For example, id 0 gets a fresh id, while id 42 is
      // stored as 42 and aborts if 42 already exists.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `customer_debt_payments` (`id`,`debtId`,`amount`,`paymentDate`,`paymentMethod`,`paymentMethodId`,`notes`,`recordedBy`,`createdAt`,`deviceId`,`shiftId`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"

      // Binds the twelve placeholders in the order of the column list above, so index n must stay
      // paired with the nth column. Nullable properties are bound as SQL NULL when null, and the
      // others are bound directly.
      protected override fun bind(statement: SQLiteStatement, entity: CustomerDebtPayment) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.debtId)
        statement.bindDouble(3, entity.amount)
        statement.bindLong(4, entity.paymentDate)
        val _tmpPaymentMethod: String? = entity.paymentMethod
        if (_tmpPaymentMethod == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpPaymentMethod)
        }
        val _tmpPaymentMethodId: Long? = entity.paymentMethodId
        if (_tmpPaymentMethodId == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpPaymentMethodId)
        }
        val _tmpNotes: String? = entity.notes
        if (_tmpNotes == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpNotes)
        }
        val _tmpRecordedBy: Long? = entity.recordedBy
        if (_tmpRecordedBy == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpRecordedBy)
        }
        // createdAt and updatedAt (index 12) are non-null and always bound as values, so the
        // entity must carry real timestamps before insert.
        statement.bindLong(9, entity.createdAt)
        val _tmpDeviceId: String? = entity.deviceId
        if (_tmpDeviceId == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpDeviceId)
        }
        val _tmpShiftId: Long? = entity.shiftId
        if (_tmpShiftId == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpShiftId)
        }
        statement.bindLong(12, entity.updatedAt)
      }
    }
  }

  /**
   * Runs as a write in a transaction and returns the row id that insertAndReturnId reports for the
   * new row. When payment.id is 0, that is the id SQLite assigned. A conflict throws out of this
   * call instead of returning.
   */
  public override suspend fun insert(payment: CustomerDebtPayment): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfCustomerDebtPayment.insertAndReturnId(_connection, payment)
    _result
  }

  /**
   * Returns the shift's payments, oldest paymentDate first, or an empty list when none match. Rows
   * whose shiftId is NULL never match, because = against NULL is not true in SQL.
   */
  public override suspend fun getPaymentsByShift(shiftId: Long): List<CustomerDebtPayment> {
    val _sql: String = "SELECT * FROM customer_debt_payments WHERE shiftId = ? ORDER BY paymentDate ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, shiftId)
        // Column positions are resolved by name once, before the loop, and reused for every row.
        // getColumnIndexOrThrow throws if SELECT * does not return a column, for example when the
        // table lacks updatedAt.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDebtId: Int = getColumnIndexOrThrow(_stmt, "debtId")
        val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
        val _columnIndexOfPaymentDate: Int = getColumnIndexOrThrow(_stmt, "paymentDate")
        val _columnIndexOfPaymentMethod: Int = getColumnIndexOrThrow(_stmt, "paymentMethod")
        val _columnIndexOfPaymentMethodId: Int = getColumnIndexOrThrow(_stmt, "paymentMethodId")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfRecordedBy: Int = getColumnIndexOrThrow(_stmt, "recordedBy")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfShiftId: Int = getColumnIndexOrThrow(_stmt, "shiftId")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<CustomerDebtPayment> = mutableListOf()
        // step() returns false after the last row, which ends the loop. Each nullable column is
        // tested with isNull first, because getLong on a NULL yields 0 and would lose the
        // difference between "absent" and 0.
        while (_stmt.step()) {
          val _item: CustomerDebtPayment
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpDebtId: Long = _stmt.getLong(_columnIndexOfDebtId)
          val _tmpAmount: Double = _stmt.getDouble(_columnIndexOfAmount)
          val _tmpPaymentDate: Long = _stmt.getLong(_columnIndexOfPaymentDate)
          val _tmpPaymentMethod: String? = if (_stmt.isNull(_columnIndexOfPaymentMethod)) null else _stmt.getText(_columnIndexOfPaymentMethod)
          val _tmpPaymentMethodId: Long? = if (_stmt.isNull(_columnIndexOfPaymentMethodId)) null else _stmt.getLong(_columnIndexOfPaymentMethodId)
          val _tmpNotes: String? = if (_stmt.isNull(_columnIndexOfNotes)) null else _stmt.getText(_columnIndexOfNotes)
          val _tmpRecordedBy: Long? = if (_stmt.isNull(_columnIndexOfRecordedBy)) null else _stmt.getLong(_columnIndexOfRecordedBy)
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpDeviceId: String? = if (_stmt.isNull(_columnIndexOfDeviceId)) null else _stmt.getText(_columnIndexOfDeviceId)
          val _tmpShiftId: Long? = if (_stmt.isNull(_columnIndexOfShiftId)) null else _stmt.getLong(_columnIndexOfShiftId)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          // The arguments are positional, so their order must match the CustomerDebtPayment
          // constructor parameters exactly.
          _item = CustomerDebtPayment(_tmpId, _tmpDebtId, _tmpAmount, _tmpPaymentDate, _tmpPaymentMethod, _tmpPaymentMethodId, _tmpNotes, _tmpRecordedBy, _tmpCreatedAt, _tmpDeviceId, _tmpShiftId, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same column mapping as getPaymentsByShift, but filtered by debtId and sorted newest
   * paymentDate first. Payments with equal dates come back in no guaranteed order.
   */
  public override suspend fun getPaymentsForDebt(debtId: Long): List<CustomerDebtPayment> {
    val _sql: String = "SELECT * FROM customer_debt_payments WHERE debtId = ? ORDER BY paymentDate DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, debtId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDebtId: Int = getColumnIndexOrThrow(_stmt, "debtId")
        val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
        val _columnIndexOfPaymentDate: Int = getColumnIndexOrThrow(_stmt, "paymentDate")
        val _columnIndexOfPaymentMethod: Int = getColumnIndexOrThrow(_stmt, "paymentMethod")
        val _columnIndexOfPaymentMethodId: Int = getColumnIndexOrThrow(_stmt, "paymentMethodId")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfRecordedBy: Int = getColumnIndexOrThrow(_stmt, "recordedBy")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfShiftId: Int = getColumnIndexOrThrow(_stmt, "shiftId")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<CustomerDebtPayment> = mutableListOf()
        while (_stmt.step()) {
          val _item: CustomerDebtPayment
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpDebtId: Long = _stmt.getLong(_columnIndexOfDebtId)
          val _tmpAmount: Double = _stmt.getDouble(_columnIndexOfAmount)
          val _tmpPaymentDate: Long = _stmt.getLong(_columnIndexOfPaymentDate)
          val _tmpPaymentMethod: String? = if (_stmt.isNull(_columnIndexOfPaymentMethod)) null else _stmt.getText(_columnIndexOfPaymentMethod)
          val _tmpPaymentMethodId: Long? = if (_stmt.isNull(_columnIndexOfPaymentMethodId)) null else _stmt.getLong(_columnIndexOfPaymentMethodId)
          val _tmpNotes: String? = if (_stmt.isNull(_columnIndexOfNotes)) null else _stmt.getText(_columnIndexOfNotes)
          val _tmpRecordedBy: Long? = if (_stmt.isNull(_columnIndexOfRecordedBy)) null else _stmt.getLong(_columnIndexOfRecordedBy)
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpDeviceId: String? = if (_stmt.isNull(_columnIndexOfDeviceId)) null else _stmt.getText(_columnIndexOfDeviceId)
          val _tmpShiftId: Long? = if (_stmt.isNull(_columnIndexOfShiftId)) null else _stmt.getLong(_columnIndexOfShiftId)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = CustomerDebtPayment(_tmpId, _tmpDebtId, _tmpAmount, _tmpPaymentDate, _tmpPaymentMethod, _tmpPaymentMethodId, _tmpNotes, _tmpRecordedBy, _tmpCreatedAt, _tmpDeviceId, _tmpShiftId, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The INNER JOINs drop any payment whose debt row, or that debt's customer row, does not exist.
   * BETWEEN includes both ends: with startTime 1000 and endTime 2000, payments dated 1000 and 2000
   * are both returned. If startTime is greater than endTime, the result is empty.
   */
  public override suspend fun getDebtPaymentsWithCustomer(startTime: Long, endTime: Long): List<DebtPaymentWithCustomer> {
    val _sql: String = "\n        SELECT\n            `p`.`id`, `p`.`debtId`, `p`.`amount`, `p`.`paymentDate`, `p`.`paymentMethod`, `p`.`paymentMethodId`, `p`.`notes`, `p`.`recordedBy`, `p`.`createdAt`, `p`.`deviceId`,\n            d.customerId,\n            d.debtAmount,\n            d.remainingAmount,\n            c.name as customerName,\n            c.phone as customerPhone\n        FROM customer_debt_payments p\n        INNER JOIN customer_debts d ON p.debtId = d.id\n        INNER JOIN customers c ON d.customerId = c.id\n        WHERE p.paymentDate BETWEEN ? AND ?\n        ORDER BY p.paymentDate DESC\n    "
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The placeholders are bound in text order: startTime first, then endTime.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, startTime)
        _argIndex = 2
        _stmt.bindLong(_argIndex, endTime)
        // getColumnIndex returns -1 instead of throwing when a name is absent. The select list
        // here has no shiftId or updatedAt, and the mapping reads only the fifteen columns it
        // names.
        val _columnIndexOfId: Int = getColumnIndex(_stmt, "id")
        val _columnIndexOfDebtId: Int = getColumnIndex(_stmt, "debtId")
        val _columnIndexOfAmount: Int = getColumnIndex(_stmt, "amount")
        val _columnIndexOfPaymentDate: Int = getColumnIndex(_stmt, "paymentDate")
        val _columnIndexOfPaymentMethod: Int = getColumnIndex(_stmt, "paymentMethod")
        val _columnIndexOfPaymentMethodId: Int = getColumnIndex(_stmt, "paymentMethodId")
        val _columnIndexOfNotes: Int = getColumnIndex(_stmt, "notes")
        val _columnIndexOfRecordedBy: Int = getColumnIndex(_stmt, "recordedBy")
        val _columnIndexOfCreatedAt: Int = getColumnIndex(_stmt, "createdAt")
        val _columnIndexOfDeviceId: Int = getColumnIndex(_stmt, "deviceId")
        val _columnIndexOfCustomerId: Int = getColumnIndex(_stmt, "customerId")
        val _columnIndexOfDebtAmount: Int = getColumnIndex(_stmt, "debtAmount")
        val _columnIndexOfRemainingAmount: Int = getColumnIndex(_stmt, "remainingAmount")
        val _columnIndexOfCustomerName: Int = getColumnIndex(_stmt, "customerName")
        val _columnIndexOfCustomerPhone: Int = getColumnIndex(_stmt, "customerPhone")
        val _result: MutableList<DebtPaymentWithCustomer> = mutableListOf()
        while (_stmt.step()) {
          val _item: DebtPaymentWithCustomer
          // A column index of -1 falls back to 0L, 0.0 or null. A missing column therefore yields
          // a default rather than an error, and it cannot be told apart from a stored zero.
          val _tmpId: Long = if (_columnIndexOfId == -1) 0L else _stmt.getLong(_columnIndexOfId)
          val _tmpDebtId: Long = if (_columnIndexOfDebtId == -1) 0L else _stmt.getLong(_columnIndexOfDebtId)
          val _tmpAmount: Double = if (_columnIndexOfAmount == -1) 0.0 else _stmt.getDouble(_columnIndexOfAmount)
          val _tmpPaymentDate: Long = if (_columnIndexOfPaymentDate == -1) 0L else _stmt.getLong(_columnIndexOfPaymentDate)
          val _tmpPaymentMethod: String? = if (_columnIndexOfPaymentMethod == -1 || _stmt.isNull(_columnIndexOfPaymentMethod)) null else _stmt.getText(_columnIndexOfPaymentMethod)
          val _tmpPaymentMethodId: Long? = if (_columnIndexOfPaymentMethodId == -1 || _stmt.isNull(_columnIndexOfPaymentMethodId)) null else _stmt.getLong(_columnIndexOfPaymentMethodId)
          val _tmpNotes: String? = if (_columnIndexOfNotes == -1 || _stmt.isNull(_columnIndexOfNotes)) null else _stmt.getText(_columnIndexOfNotes)
          val _tmpRecordedBy: Long? = if (_columnIndexOfRecordedBy == -1 || _stmt.isNull(_columnIndexOfRecordedBy)) null else _stmt.getLong(_columnIndexOfRecordedBy)
          val _tmpCreatedAt: Long = if (_columnIndexOfCreatedAt == -1) 0L else _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpDeviceId: String? = if (_columnIndexOfDeviceId == -1 || _stmt.isNull(_columnIndexOfDeviceId)) null else _stmt.getText(_columnIndexOfDeviceId)
          val _tmpCustomerId: Long = if (_columnIndexOfCustomerId == -1) 0L else _stmt.getLong(_columnIndexOfCustomerId)
          val _tmpDebtAmount: Double = if (_columnIndexOfDebtAmount == -1) 0.0 else _stmt.getDouble(_columnIndexOfDebtAmount)
          val _tmpRemainingAmount: Double = if (_columnIndexOfRemainingAmount == -1) 0.0 else _stmt.getDouble(_columnIndexOfRemainingAmount)
          // customerName and customerPhone come from the c.name and c.phone aliases and are read
          // as nullable text.
          val _tmpCustomerName: String? = if (_columnIndexOfCustomerName == -1 || _stmt.isNull(_columnIndexOfCustomerName)) null else _stmt.getText(_columnIndexOfCustomerName)
          val _tmpCustomerPhone: String? = if (_columnIndexOfCustomerPhone == -1 || _stmt.isNull(_columnIndexOfCustomerPhone)) null else _stmt.getText(_columnIndexOfCustomerPhone)
          // The fifteen positional arguments follow the order of the select list. Changing the
          // SELECT or the DebtPaymentWithCustomer constructor requires keeping both in step.
          _item = DebtPaymentWithCustomer(_tmpId, _tmpDebtId, _tmpAmount, _tmpPaymentDate, _tmpPaymentMethod, _tmpPaymentMethodId, _tmpNotes, _tmpRecordedBy, _tmpCreatedAt, _tmpDeviceId, _tmpCustomerId, _tmpDebtAmount, _tmpRemainingAmount, _tmpCustomerName, _tmpCustomerPhone)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * None of the bound or read types need a type converter, so the converter list is empty.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

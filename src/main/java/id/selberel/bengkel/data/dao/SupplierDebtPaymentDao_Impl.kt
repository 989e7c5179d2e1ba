/*
 * Backs SupplierDebtPaymentDao with Room. The insert turns a SupplierDebtPayment into a
 * supplier_debt_payments row and returns its id. Three read queries map result rows back into
 * SupplierDebtPayment or SupplierDebtPaymentWithSupplier objects. Every method runs through
 * performSuspending on __db: read-only without a transaction for the reads, writable inside a
 * transaction for the insert. Each read prepares its SQL on the connection it is handed, binds the
 * arguments, looks up column indexes by name, steps through the rows into a list and closes the
 * statement in a finally block. The insert goes through ActionDispatcher, which receives this
 * object, and only the companion's execute uses the private adapter.
 */
package id.selberel.bengkel.data.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import id.selberel.bengkel.data.entity.SupplierDebtPayment
import kotlin.reflect.KClass

public class SupplierDebtPaymentDao_Impl(
  __db: RoomDatabase,
) : SupplierDebtPaymentDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfSupplierDebtPayment: EntityInsertAdapter<SupplierDebtPayment>

  init {
    this.__db = __db
    // The SQL lists twelve columns, bound below in the same order, so a new column needs both a
    // matching placeholder and a bind call.
    this.__insertAdapterOfSupplierDebtPayment = object : EntityInsertAdapter<SupplierDebtPayment>() {
      // nullif turns an id of 0 into NULL, so SQLite assigns the row id. INSERT OR ABORT makes a
      // constraint conflict throw instead of overwriting the row.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `supplier_debt_payments` (`id`,`debtId`,`amount`,`paymentDate`,`paymentMethod`,`paymentMethodId`,`notes`,`recordedBy`,`createdAt`,`deviceId`,`shiftId`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SupplierDebtPayment) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.debtId)
        statement.bindDouble(3, entity.amount)
        statement.bindLong(4, entity.paymentDate)
        // Optional fields bind NULL when absent: paymentMethod, paymentMethodId, notes,
        // recordedBy, deviceId and shiftId.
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
   * Returns the payments of one shift, oldest first. A payment with a null shiftId never matches,
   * because NULL = value is not true in SQL.
   */
  public override suspend fun getPaymentsByShift(shiftId: Long): List<SupplierDebtPayment> {
    val _sql: String = "SELECT * FROM supplier_debt_payments WHERE shiftId = ? ORDER BY paymentDate ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, shiftId)
        // Indexes are looked up by name once, before stepping, so the mapping does not depend on
        // column order. A missing column throws here instead of yielding default values.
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
        val _result: MutableList<SupplierDebtPayment> = mutableListOf()
        // step returns false after the last row, so a shift with no payments gives an empty list.
        while (_stmt.step()) {
          val _item: SupplierDebtPayment
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpDebtId: Long = _stmt.getLong(_columnIndexOfDebtId)
          val _tmpAmount: Double = _stmt.getDouble(_columnIndexOfAmount)
          val _tmpPaymentDate: Long = _stmt.getLong(_columnIndexOfPaymentDate)
          // Nullable columns are tested with isNull first, so an SQL NULL becomes Kotlin null.
          val _tmpPaymentMethod: String? = if (_stmt.isNull(_columnIndexOfPaymentMethod)) null else _stmt.getText(_columnIndexOfPaymentMethod)
          val _tmpPaymentMethodId: Long? = if (_stmt.isNull(_columnIndexOfPaymentMethodId)) null else _stmt.getLong(_columnIndexOfPaymentMethodId)
          val _tmpNotes: String? = if (_stmt.isNull(_columnIndexOfNotes)) null else _stmt.getText(_columnIndexOfNotes)
          val _tmpRecordedBy: Long? = if (_stmt.isNull(_columnIndexOfRecordedBy)) null else _stmt.getLong(_columnIndexOfRecordedBy)
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpDeviceId: String? = if (_stmt.isNull(_columnIndexOfDeviceId)) null else _stmt.getText(_columnIndexOfDeviceId)
          val _tmpShiftId: Long? = if (_stmt.isNull(_columnIndexOfShiftId)) null else _stmt.getLong(_columnIndexOfShiftId)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          // The constructor arguments follow the same field order that the insert binds.
          _item = SupplierDebtPayment(_tmpId, _tmpDebtId, _tmpAmount, _tmpPaymentDate, _tmpPaymentMethod, _tmpPaymentMethodId, _tmpNotes, _tmpRecordedBy, _tmpCreatedAt, _tmpDeviceId, _tmpShiftId, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Uses the same mapping as getPaymentsByShift, but newest first. The inner JOIN drops any
   * payment whose debt row does not exist, unlike the LEFT JOINs of getPaymentsWithSupplier.
   */
  public override suspend fun getPaymentsBySupplier(supplierId: Long): List<SupplierDebtPayment> {
    val _sql: String = "SELECT p.* FROM supplier_debt_payments p JOIN supplier_debts d ON p.debtId = d.id WHERE d.supplierId = ? ORDER BY p.paymentDate DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, supplierId)
        // _c holds the result index of each listed name, so _c[i] is the column of the i-th name;
        // for example, _c[4] is the index of paymentMethod.
        val _c = listOf("id", "debtId", "amount", "paymentDate", "paymentMethod", "paymentMethodId", "notes", "recordedBy", "createdAt", "deviceId", "shiftId", "updatedAt")
            .map { getColumnIndexOrThrow(_stmt, it) }
        // text and long read a nullable column by its position in the name list and return null
        // for NULL.
        fun text(i: Int): String? = if (_stmt.isNull(_c[i])) null else _stmt.getText(_c[i])
        fun long(i: Int): Long? = if (_stmt.isNull(_c[i])) null else _stmt.getLong(_c[i])
        val _result: MutableList<SupplierDebtPayment> = mutableListOf()
        while (_stmt.step()) {
          // The non-null columns (id, debtId, amount, paymentDate, createdAt, updatedAt) are read
          // directly. The argument order must stay in step with the name list; for example,
          // long(10) is shiftId.
          _result.add(SupplierDebtPayment(_stmt.getLong(_c[0]), _stmt.getLong(_c[1]), _stmt.getDouble(_c[2]), _stmt.getLong(_c[3]), text(4), long(5), text(6), long(7), _stmt.getLong(_c[8]), text(9), long(10), _stmt.getLong(_c[11])))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * BETWEEN includes both startTime and endTime. A startTime later than endTime matches nothing
   * and gives an empty list.
   */
  public override suspend fun getPaymentsWithSupplier(startTime: Long, endTime: Long): List<SupplierDebtPaymentWithSupplier> {
    val _sql: String = "\n        SELECT p.id AS id,\n               p.paymentDate AS paymentDate,\n               p.amount AS amount,\n               s.name AS supplierName\n        FROM supplier_debt_payments p\n        LEFT JOIN supplier_debts d ON p.debtId = d.id\n        LEFT JOIN suppliers s ON d.supplierId = s.id\n        WHERE p.paymentDate BETWEEN ? AND ?\n        ORDER BY p.paymentDate ASC\n    "
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, startTime)
        _argIndex = 2
        _stmt.bindLong(_argIndex, endTime)
        // getColumnIndex returns -1 for a missing column instead of throwing. The loop then uses
        // 0, 0.0 or null for that field.
        val _columnIndexOfId: Int = getColumnIndex(_stmt, "id")
        val _columnIndexOfPaymentDate: Int = getColumnIndex(_stmt, "paymentDate")
        val _columnIndexOfAmount: Int = getColumnIndex(_stmt, "amount")
        val _columnIndexOfSupplierName: Int = getColumnIndex(_stmt, "supplierName")
        val _result: MutableList<SupplierDebtPaymentWithSupplier> = mutableListOf()
        while (_stmt.step()) {
          val _item: SupplierDebtPaymentWithSupplier
          val _tmpId: Long
          if (_columnIndexOfId == -1) {
            _tmpId = 0
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpPaymentDate: Long
          if (_columnIndexOfPaymentDate == -1) {
            _tmpPaymentDate = 0
          } else {
            _tmpPaymentDate = _stmt.getLong(_columnIndexOfPaymentDate)
          }
          val _tmpAmount: Double
          if (_columnIndexOfAmount == -1) {
            _tmpAmount = 0.0
          } else {
            _tmpAmount = _stmt.getDouble(_columnIndexOfAmount)
          }
          // supplierName is null in two cases: the column is missing, or the joined value is NULL.
          val _tmpSupplierName: String?
          if (_columnIndexOfSupplierName == -1) {
            _tmpSupplierName = null
          } else {
            if (_stmt.isNull(_columnIndexOfSupplierName)) {
              _tmpSupplierName = null
            } else {
              _tmpSupplierName = _stmt.getText(_columnIndexOfSupplierName)
            }
          }
          _item = SupplierDebtPaymentWithSupplier(_tmpId, _tmpPaymentDate, _tmpAmount, _tmpSupplierName)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writable and inside a transaction. The dispatcher's result is cast to Long, the new row id.
   */
  public override suspend fun insert(payment: SupplierDebtPayment): Long = performSuspending(__db, false, true) { _connection ->
    unnamed.ActionDispatcher(1, this, payment).invoke(unnamed.RoomConnection(_connection)) as Long
  }

  public companion object {
    /**
     * Empty, because every field binds as a number or as text.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /** insert on the caller's connection (unnamed/ActionDispatcher case 1); returns the row id. */
    @JvmStatic
    public fun execute(dao: SupplierDebtPaymentDao_Impl, payment: SupplierDebtPayment, connection: SQLiteConnection): Long =
        dao.__insertAdapterOfSupplierDebtPayment.insertAndReturnId(connection, payment)
  }
}

/*
 * Maps Shift objects to and from rows of the shifts table, using SQLite statements run on
 * connections that Room supplies. Each read method prepares its SQL, binds one parameter, finds
 * all twenty-four columns by name, builds at most one Shift from the first row, and closes the
 * statement in a finally block. Writes go through a single insert adapter, created in init and
 * shared by save and the companion's list insert, which binds a Shift's fields to an INSERT OR
 * REPLACE statement in column order. observeOpenShifts instead returns a Flow that is re-run
 * whenever the shifts table changes. The column list, the bind positions, the read code and the
 * Shift constructor's argument order all have to be changed together.
 */
package id.selberel.bengkel.data.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import id.selberel.bengkel.data.entity.Shift
import kotlin.collections.List
import kotlin.collections.MutableList
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import unnamed.DbQueryTask
import unnamed.RoomConnection

/**
 * Takes the RoomDatabase whose connections every method borrows. The class keeps no per-call
 * state, because each call prepares and closes its own statement; the only other field is the
 * insert adapter.
 */
public class ShiftDao_Impl(
  __db: RoomDatabase,
) : ShiftDao {
  /**
   * Passed to performSuspending and createFlow, which obtain a connection from the database and
   * run each block on it. The DAO never opens or closes connections itself.
   */
  private val __db: RoomDatabase

  /**
   * Holds the INSERT OR REPLACE SQL and the field-to-placeholder binding that both save and
   * insertShifts use, so both write paths put each field in the same column.
   */
  private val __insertAdapterOfShift: EntityInsertAdapter<Shift>

  /**
   * Both private vals are declared without initialisers, so they must be assigned here before any
   * method can use them.
   */
  init {
    this.__db = __db
    // The anonymous adapter supplies the SQL through createQuery and fills the placeholders for
    // each entity through bind. The library then runs the statement once for each entity it is
    // given.
    this.__insertAdapterOfShift = object : EntityInsertAdapter<Shift>() {
      // INSERT OR REPLACE means that a row whose id already exists is removed and written again,
      // so every column takes the new Shift's value, nulls included. nullif(?, 0) turns a bound id
      // of 0 into NULL, so a Shift built with id 0 is inserted with a NULL id rather than 0.
      // Example: saving a Shift with id 41 when row 41 exists replaces that row.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `shifts` (`id`,`userId`,`openingBalance`,`closingBalance`,`expectedBalance`,`variance`,`openedAt`,`closedAt`,`status`,`totalCashSales`,`totalNonCashSales`,`totalExpenses`,`totalExpensesCash`,`totalSupplierPaymentCash`,`totalCashPurchases`,`totalDebtPaymentCash`,`totalOrderPaymentCash`,`totalWithdrawals`,`totalDeposits`,`transactionCount`,`openingNotes`,`closingNotes`,`deviceId`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Positions 1 to 24 follow the column list in createQuery exactly. If one field's index were
      // shifted, its value would be stored in the wrong column with no error, because most
      // neighbouring columns have the same Double type.
      protected override fun bind(statement: SQLiteStatement, entity: Shift) {
        // The raw id is bound here; the nullif in the SQL, not this code, turns 0 into NULL.
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.userId)
        statement.bindDouble(3, entity.openingBalance)
        // Each nullable field is copied to a local so that the null check and the bind read the
        // same value. A null is bound as SQL NULL rather than 0.0, so a closing balance that was
        // never set stays distinct from a zero one.
        val _tmpClosingBalance: Double? = entity.closingBalance
        if (_tmpClosingBalance == null) {
          statement.bindNull(4)
        } else {
          statement.bindDouble(4, _tmpClosingBalance)
        }
        val _tmpExpectedBalance: Double? = entity.expectedBalance
        if (_tmpExpectedBalance == null) {
          statement.bindNull(5)
        } else {
          statement.bindDouble(5, _tmpExpectedBalance)
        }
        val _tmpVariance: Double? = entity.variance
        if (_tmpVariance == null) {
          statement.bindNull(6)
        } else {
          statement.bindDouble(6, _tmpVariance)
        }
        // openedAt is non-null and is the sort key of the open-shift queries below, so its value
        // decides which shift those queries return.
        statement.bindLong(7, entity.openedAt)
        val _tmpClosedAt: Long? = entity.closedAt
        if (_tmpClosedAt == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpClosedAt)
        }
        // status is bound as text, exactly as given. The two open-shift queries compare it with
        // the literal 'OPEN', so only values that match that literal are found by them.
        statement.bindText(9, entity.status)
        statement.bindDouble(10, entity.totalCashSales)
        statement.bindDouble(11, entity.totalNonCashSales)
        statement.bindDouble(12, entity.totalExpenses)
        // These cash breakdown totals are nullable, unlike totalCashSales and totalExpenses just
        // above. A Shift can therefore store NULL for a breakdown it never recorded, while the
        // plain totals always hold a number.
        val _tmpTotalExpensesCash: Double? = entity.totalExpensesCash
        if (_tmpTotalExpensesCash == null) {
          statement.bindNull(13)
        } else {
          statement.bindDouble(13, _tmpTotalExpensesCash)
        }
        val _tmpTotalSupplierPaymentCash: Double? = entity.totalSupplierPaymentCash
        if (_tmpTotalSupplierPaymentCash == null) {
          statement.bindNull(14)
        } else {
          statement.bindDouble(14, _tmpTotalSupplierPaymentCash)
        }
        val _tmpTotalCashPurchases: Double? = entity.totalCashPurchases
        if (_tmpTotalCashPurchases == null) {
          statement.bindNull(15)
        } else {
          statement.bindDouble(15, _tmpTotalCashPurchases)
        }
        val _tmpTotalDebtPaymentCash: Double? = entity.totalDebtPaymentCash
        if (_tmpTotalDebtPaymentCash == null) {
          statement.bindNull(16)
        } else {
          statement.bindDouble(16, _tmpTotalDebtPaymentCash)
        }
        val _tmpTotalOrderPaymentCash: Double? = entity.totalOrderPaymentCash
        if (_tmpTotalOrderPaymentCash == null) {
          statement.bindNull(17)
        } else {
          statement.bindDouble(17, _tmpTotalOrderPaymentCash)
        }
        // totalWithdrawals and totalDeposits are non-null and are always bound as numbers, unlike
        // the nullable breakdown totals before them.
        statement.bindDouble(18, entity.totalWithdrawals)
        statement.bindDouble(19, entity.totalDeposits)
        // transactionCount is an Int, widened to Long for binding. The read side narrows it back
        // with toInt, so the value round-trips unchanged.
        statement.bindLong(20, entity.transactionCount.toLong())
        // The notes and deviceId are optional text; each is stored as SQL NULL when absent.
        val _tmpOpeningNotes: String? = entity.openingNotes
        if (_tmpOpeningNotes == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpOpeningNotes)
        }
        val _tmpClosingNotes: String? = entity.closingNotes
        if (_tmpClosingNotes == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmpClosingNotes)
        }
        val _tmpDeviceId: String? = entity.deviceId
        if (_tmpDeviceId == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmpDeviceId)
        }
        // updatedAt is bound last, at position 24, matching the final column and the final
        // placeholder. A column added to the entity must extend both the SQL list and this
        // sequence.
        statement.bindLong(24, entity.updatedAt)
      }
    }
  }

  /**
   * Reads one shift by id and returns null when no row matches. getById runs the same SQL with the
   * same mapping, so a change to the mapping must be made in both, or the two will start to return
   * different objects for the same row.
   */
  public override suspend fun getShiftById(shiftId: Long): Shift? {
    val _sql: String = "SELECT * FROM shifts WHERE id = ?"
    // performSuspending gets a connection from __db, runs the block on it and releases it,
    // suspending the caller rather than blocking it. true marks the work read-only and false runs
    // it outside a transaction. The block's last expression becomes the return value.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The try begins right after prepare, so finally closes the statement on every path,
      // including when a column lookup below throws.
      try {
        // SQLite numbers its placeholders from 1, and this query has only one.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, shiftId)
        // Columns are found by name rather than by position, so the column order of SELECT * does
        // not matter. getColumnIndexOrThrow throws if the result lacks a column that the mapping
        // expects, and the statement is then closed by finally.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfOpeningBalance: Int = getColumnIndexOrThrow(_stmt, "openingBalance")
        val _columnIndexOfClosingBalance: Int = getColumnIndexOrThrow(_stmt, "closingBalance")
        val _columnIndexOfExpectedBalance: Int = getColumnIndexOrThrow(_stmt, "expectedBalance")
        val _columnIndexOfVariance: Int = getColumnIndexOrThrow(_stmt, "variance")
        val _columnIndexOfOpenedAt: Int = getColumnIndexOrThrow(_stmt, "openedAt")
        val _columnIndexOfClosedAt: Int = getColumnIndexOrThrow(_stmt, "closedAt")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfTotalCashSales: Int = getColumnIndexOrThrow(_stmt, "totalCashSales")
        val _columnIndexOfTotalNonCashSales: Int = getColumnIndexOrThrow(_stmt, "totalNonCashSales")
        val _columnIndexOfTotalExpenses: Int = getColumnIndexOrThrow(_stmt, "totalExpenses")
        val _columnIndexOfTotalExpensesCash: Int = getColumnIndexOrThrow(_stmt, "totalExpensesCash")
        val _columnIndexOfTotalSupplierPaymentCash: Int = getColumnIndexOrThrow(_stmt, "totalSupplierPaymentCash")
        val _columnIndexOfTotalCashPurchases: Int = getColumnIndexOrThrow(_stmt, "totalCashPurchases")
        val _columnIndexOfTotalDebtPaymentCash: Int = getColumnIndexOrThrow(_stmt, "totalDebtPaymentCash")
        val _columnIndexOfTotalOrderPaymentCash: Int = getColumnIndexOrThrow(_stmt, "totalOrderPaymentCash")
        val _columnIndexOfTotalWithdrawals: Int = getColumnIndexOrThrow(_stmt, "totalWithdrawals")
        val _columnIndexOfTotalDeposits: Int = getColumnIndexOrThrow(_stmt, "totalDeposits")
        val _columnIndexOfTransactionCount: Int = getColumnIndexOrThrow(_stmt, "transactionCount")
        val _columnIndexOfOpeningNotes: Int = getColumnIndexOrThrow(_stmt, "openingNotes")
        val _columnIndexOfClosingNotes: Int = getColumnIndexOrThrow(_stmt, "closingNotes")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        // Only the first row is read. step() returns true when a row is available and false when
        // the result is empty; the empty case becomes a null result.
        val _result: Shift?
        if (_stmt.step()) {
          val _tmpId: Long
          // Each column is read with the getter that matches its Kotlin type: getLong for Long,
          // getDouble for Double and getText for String. Non-null fields skip the isNull check.
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpUserId: Long
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
          val _tmpOpeningBalance: Double
          _tmpOpeningBalance = _stmt.getDouble(_columnIndexOfOpeningBalance)
          val _tmpClosingBalance: Double?
          if (_stmt.isNull(_columnIndexOfClosingBalance)) {
            _tmpClosingBalance = null
          } else {
            _tmpClosingBalance = _stmt.getDouble(_columnIndexOfClosingBalance)
          }
          val _tmpExpectedBalance: Double?
          if (_stmt.isNull(_columnIndexOfExpectedBalance)) {
            _tmpExpectedBalance = null
          } else {
            _tmpExpectedBalance = _stmt.getDouble(_columnIndexOfExpectedBalance)
          }
          val _tmpVariance: Double?
          if (_stmt.isNull(_columnIndexOfVariance)) {
            _tmpVariance = null
          } else {
            _tmpVariance = _stmt.getDouble(_columnIndexOfVariance)
          }
          val _tmpOpenedAt: Long
          _tmpOpenedAt = _stmt.getLong(_columnIndexOfOpenedAt)
          // closedAt is a nullable Long read the same way, so a null bound at position 8 on save
          // reads back as null here.
          val _tmpClosedAt: Long?
          if (_stmt.isNull(_columnIndexOfClosedAt)) {
            _tmpClosedAt = null
          } else {
            _tmpClosedAt = _stmt.getLong(_columnIndexOfClosedAt)
          }
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpTotalCashSales: Double
          _tmpTotalCashSales = _stmt.getDouble(_columnIndexOfTotalCashSales)
          val _tmpTotalNonCashSales: Double
          _tmpTotalNonCashSales = _stmt.getDouble(_columnIndexOfTotalNonCashSales)
          val _tmpTotalExpenses: Double
          _tmpTotalExpenses = _stmt.getDouble(_columnIndexOfTotalExpenses)
          val _tmpTotalExpensesCash: Double?
          if (_stmt.isNull(_columnIndexOfTotalExpensesCash)) {
            _tmpTotalExpensesCash = null
          } else {
            _tmpTotalExpensesCash = _stmt.getDouble(_columnIndexOfTotalExpensesCash)
          }
          val _tmpTotalSupplierPaymentCash: Double?
          if (_stmt.isNull(_columnIndexOfTotalSupplierPaymentCash)) {
            _tmpTotalSupplierPaymentCash = null
          } else {
            _tmpTotalSupplierPaymentCash = _stmt.getDouble(_columnIndexOfTotalSupplierPaymentCash)
          }
          val _tmpTotalCashPurchases: Double?
          if (_stmt.isNull(_columnIndexOfTotalCashPurchases)) {
            _tmpTotalCashPurchases = null
          } else {
            _tmpTotalCashPurchases = _stmt.getDouble(_columnIndexOfTotalCashPurchases)
          }
          val _tmpTotalDebtPaymentCash: Double?
          if (_stmt.isNull(_columnIndexOfTotalDebtPaymentCash)) {
            _tmpTotalDebtPaymentCash = null
          } else {
            _tmpTotalDebtPaymentCash = _stmt.getDouble(_columnIndexOfTotalDebtPaymentCash)
          }
          val _tmpTotalOrderPaymentCash: Double?
          if (_stmt.isNull(_columnIndexOfTotalOrderPaymentCash)) {
            _tmpTotalOrderPaymentCash = null
          } else {
            _tmpTotalOrderPaymentCash = _stmt.getDouble(_columnIndexOfTotalOrderPaymentCash)
          }
          val _tmpTotalWithdrawals: Double
          _tmpTotalWithdrawals = _stmt.getDouble(_columnIndexOfTotalWithdrawals)
          val _tmpTotalDeposits: Double
          _tmpTotalDeposits = _stmt.getDouble(_columnIndexOfTotalDeposits)
          val _tmpTransactionCount: Int
          // The count is read as a Long and narrowed with toInt. A stored value outside the Int
          // range keeps only its low 32 bits: for example, 4294967297 reads as 1.
          _tmpTransactionCount = _stmt.getLong(_columnIndexOfTransactionCount).toInt()
          val _tmpOpeningNotes: String?
          if (_stmt.isNull(_columnIndexOfOpeningNotes)) {
            _tmpOpeningNotes = null
          } else {
            _tmpOpeningNotes = _stmt.getText(_columnIndexOfOpeningNotes)
          }
          val _tmpClosingNotes: String?
          if (_stmt.isNull(_columnIndexOfClosingNotes)) {
            _tmpClosingNotes = null
          } else {
            _tmpClosingNotes = _stmt.getText(_columnIndexOfClosingNotes)
          }
          val _tmpDeviceId: String?
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpDeviceId = null
          } else {
            _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          }
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          // Arguments are passed by position, in the order of Shift's constructor. Many
          // neighbouring parameters are Double, so a reordered parameter in Shift would still
          // compile but put values in the wrong fields; this call must follow the constructor.
          _result = Shift(_tmpId, _tmpUserId, _tmpOpeningBalance, _tmpClosingBalance, _tmpExpectedBalance, _tmpVariance, _tmpOpenedAt, _tmpClosedAt, _tmpStatus, _tmpTotalCashSales, _tmpTotalNonCashSales, _tmpTotalExpenses, _tmpTotalExpensesCash, _tmpTotalSupplierPaymentCash, _tmpTotalCashPurchases, _tmpTotalDebtPaymentCash, _tmpTotalOrderPaymentCash, _tmpTotalWithdrawals, _tmpTotalDeposits, _tmpTransactionCount, _tmpOpeningNotes, _tmpClosingNotes, _tmpDeviceId, _tmpUpdatedAt)
        } else {
          _result = null
        }
        // The block returns _result, and finally closes the statement before performSuspending
        // hands the result to the caller.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Uses the same query, binding and mapping as getShiftById under a parameter named id. Both
   * return the first matching row or null.
   */
  public override suspend fun getById(id: Long): Shift? {
    val _sql: String = "SELECT * FROM shifts WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Nothing here rejects a zero or negative id. It is bound as given, and if no row has that
        // id the method returns null.
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfOpeningBalance: Int = getColumnIndexOrThrow(_stmt, "openingBalance")
        val _columnIndexOfClosingBalance: Int = getColumnIndexOrThrow(_stmt, "closingBalance")
        val _columnIndexOfExpectedBalance: Int = getColumnIndexOrThrow(_stmt, "expectedBalance")
        val _columnIndexOfVariance: Int = getColumnIndexOrThrow(_stmt, "variance")
        val _columnIndexOfOpenedAt: Int = getColumnIndexOrThrow(_stmt, "openedAt")
        val _columnIndexOfClosedAt: Int = getColumnIndexOrThrow(_stmt, "closedAt")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfTotalCashSales: Int = getColumnIndexOrThrow(_stmt, "totalCashSales")
        val _columnIndexOfTotalNonCashSales: Int = getColumnIndexOrThrow(_stmt, "totalNonCashSales")
        val _columnIndexOfTotalExpenses: Int = getColumnIndexOrThrow(_stmt, "totalExpenses")
        val _columnIndexOfTotalExpensesCash: Int = getColumnIndexOrThrow(_stmt, "totalExpensesCash")
        val _columnIndexOfTotalSupplierPaymentCash: Int = getColumnIndexOrThrow(_stmt, "totalSupplierPaymentCash")
        val _columnIndexOfTotalCashPurchases: Int = getColumnIndexOrThrow(_stmt, "totalCashPurchases")
        val _columnIndexOfTotalDebtPaymentCash: Int = getColumnIndexOrThrow(_stmt, "totalDebtPaymentCash")
        val _columnIndexOfTotalOrderPaymentCash: Int = getColumnIndexOrThrow(_stmt, "totalOrderPaymentCash")
        val _columnIndexOfTotalWithdrawals: Int = getColumnIndexOrThrow(_stmt, "totalWithdrawals")
        val _columnIndexOfTotalDeposits: Int = getColumnIndexOrThrow(_stmt, "totalDeposits")
        val _columnIndexOfTransactionCount: Int = getColumnIndexOrThrow(_stmt, "transactionCount")
        val _columnIndexOfOpeningNotes: Int = getColumnIndexOrThrow(_stmt, "openingNotes")
        val _columnIndexOfClosingNotes: Int = getColumnIndexOrThrow(_stmt, "closingNotes")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        // _result is declared without a value and assigned on each branch of the if, so the
        // compiler checks that both the found path and the not-found path set it.
        val _result: Shift?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpUserId: Long
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
          val _tmpOpeningBalance: Double
          _tmpOpeningBalance = _stmt.getDouble(_columnIndexOfOpeningBalance)
          val _tmpClosingBalance: Double?
          if (_stmt.isNull(_columnIndexOfClosingBalance)) {
            _tmpClosingBalance = null
          } else {
            _tmpClosingBalance = _stmt.getDouble(_columnIndexOfClosingBalance)
          }
          val _tmpExpectedBalance: Double?
          if (_stmt.isNull(_columnIndexOfExpectedBalance)) {
            _tmpExpectedBalance = null
          } else {
            _tmpExpectedBalance = _stmt.getDouble(_columnIndexOfExpectedBalance)
          }
          val _tmpVariance: Double?
          if (_stmt.isNull(_columnIndexOfVariance)) {
            _tmpVariance = null
          } else {
            _tmpVariance = _stmt.getDouble(_columnIndexOfVariance)
          }
          val _tmpOpenedAt: Long
          _tmpOpenedAt = _stmt.getLong(_columnIndexOfOpenedAt)
          val _tmpClosedAt: Long?
          if (_stmt.isNull(_columnIndexOfClosedAt)) {
            _tmpClosedAt = null
          } else {
            _tmpClosedAt = _stmt.getLong(_columnIndexOfClosedAt)
          }
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpTotalCashSales: Double
          _tmpTotalCashSales = _stmt.getDouble(_columnIndexOfTotalCashSales)
          val _tmpTotalNonCashSales: Double
          _tmpTotalNonCashSales = _stmt.getDouble(_columnIndexOfTotalNonCashSales)
          val _tmpTotalExpenses: Double
          _tmpTotalExpenses = _stmt.getDouble(_columnIndexOfTotalExpenses)
          val _tmpTotalExpensesCash: Double?
          if (_stmt.isNull(_columnIndexOfTotalExpensesCash)) {
            _tmpTotalExpensesCash = null
          } else {
            _tmpTotalExpensesCash = _stmt.getDouble(_columnIndexOfTotalExpensesCash)
          }
          val _tmpTotalSupplierPaymentCash: Double?
          if (_stmt.isNull(_columnIndexOfTotalSupplierPaymentCash)) {
            _tmpTotalSupplierPaymentCash = null
          } else {
            _tmpTotalSupplierPaymentCash = _stmt.getDouble(_columnIndexOfTotalSupplierPaymentCash)
          }
          val _tmpTotalCashPurchases: Double?
          if (_stmt.isNull(_columnIndexOfTotalCashPurchases)) {
            _tmpTotalCashPurchases = null
          } else {
            _tmpTotalCashPurchases = _stmt.getDouble(_columnIndexOfTotalCashPurchases)
          }
          val _tmpTotalDebtPaymentCash: Double?
          if (_stmt.isNull(_columnIndexOfTotalDebtPaymentCash)) {
            _tmpTotalDebtPaymentCash = null
          } else {
            _tmpTotalDebtPaymentCash = _stmt.getDouble(_columnIndexOfTotalDebtPaymentCash)
          }
          val _tmpTotalOrderPaymentCash: Double?
          if (_stmt.isNull(_columnIndexOfTotalOrderPaymentCash)) {
            _tmpTotalOrderPaymentCash = null
          } else {
            _tmpTotalOrderPaymentCash = _stmt.getDouble(_columnIndexOfTotalOrderPaymentCash)
          }
          val _tmpTotalWithdrawals: Double
          _tmpTotalWithdrawals = _stmt.getDouble(_columnIndexOfTotalWithdrawals)
          val _tmpTotalDeposits: Double
          _tmpTotalDeposits = _stmt.getDouble(_columnIndexOfTotalDeposits)
          val _tmpTransactionCount: Int
          _tmpTransactionCount = _stmt.getLong(_columnIndexOfTransactionCount).toInt()
          val _tmpOpeningNotes: String?
          if (_stmt.isNull(_columnIndexOfOpeningNotes)) {
            _tmpOpeningNotes = null
          } else {
            _tmpOpeningNotes = _stmt.getText(_columnIndexOfOpeningNotes)
          }
          val _tmpClosingNotes: String?
          if (_stmt.isNull(_columnIndexOfClosingNotes)) {
            _tmpClosingNotes = null
          } else {
            _tmpClosingNotes = _stmt.getText(_columnIndexOfClosingNotes)
          }
          val _tmpDeviceId: String?
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpDeviceId = null
          } else {
            _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          }
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _result = Shift(_tmpId, _tmpUserId, _tmpOpeningBalance, _tmpClosingBalance, _tmpExpectedBalance, _tmpVariance, _tmpOpenedAt, _tmpClosedAt, _tmpStatus, _tmpTotalCashSales, _tmpTotalNonCashSales, _tmpTotalExpenses, _tmpTotalExpensesCash, _tmpTotalSupplierPaymentCash, _tmpTotalCashPurchases, _tmpTotalDebtPaymentCash, _tmpTotalOrderPaymentCash, _tmpTotalWithdrawals, _tmpTotalDeposits, _tmpTransactionCount, _tmpOpeningNotes, _tmpClosingNotes, _tmpDeviceId, _tmpUpdatedAt)
        } else {
          // An empty result gives null rather than an exception, so callers must handle a shift
          // that is missing.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Finds the given user's open shift with the latest openedAt, or null if none of the user's
   * shifts is open. When several are open, ORDER BY openedAt DESC with LIMIT 1 keeps only the
   * newest; two with the same openedAt have no defined order, so either may be returned. Example:
   * for user 3, open shifts opened at 1000 and 2000 give the one opened at 2000.
   */
  public override suspend fun getOpenShift(userId: Long): Shift? {
    // The status filter is a literal in the SQL, so userId is the only value bound.
    val _sql: String = "SELECT * FROM shifts WHERE userId = ? AND status = 'OPEN' ORDER BY openedAt DESC LIMIT 1"
    // This is the same read-only call outside a transaction as the id lookups. Only the SQL and
    // the bound value differ, and the row mapping below is identical.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // A user with no shifts, or only shifts whose status is not 'OPEN', leaves the result
        // empty, and the method returns null.
        _stmt.bindLong(_argIndex, userId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfOpeningBalance: Int = getColumnIndexOrThrow(_stmt, "openingBalance")
        val _columnIndexOfClosingBalance: Int = getColumnIndexOrThrow(_stmt, "closingBalance")
        val _columnIndexOfExpectedBalance: Int = getColumnIndexOrThrow(_stmt, "expectedBalance")
        val _columnIndexOfVariance: Int = getColumnIndexOrThrow(_stmt, "variance")
        val _columnIndexOfOpenedAt: Int = getColumnIndexOrThrow(_stmt, "openedAt")
        val _columnIndexOfClosedAt: Int = getColumnIndexOrThrow(_stmt, "closedAt")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfTotalCashSales: Int = getColumnIndexOrThrow(_stmt, "totalCashSales")
        val _columnIndexOfTotalNonCashSales: Int = getColumnIndexOrThrow(_stmt, "totalNonCashSales")
        val _columnIndexOfTotalExpenses: Int = getColumnIndexOrThrow(_stmt, "totalExpenses")
        val _columnIndexOfTotalExpensesCash: Int = getColumnIndexOrThrow(_stmt, "totalExpensesCash")
        val _columnIndexOfTotalSupplierPaymentCash: Int = getColumnIndexOrThrow(_stmt, "totalSupplierPaymentCash")
        val _columnIndexOfTotalCashPurchases: Int = getColumnIndexOrThrow(_stmt, "totalCashPurchases")
        val _columnIndexOfTotalDebtPaymentCash: Int = getColumnIndexOrThrow(_stmt, "totalDebtPaymentCash")
        val _columnIndexOfTotalOrderPaymentCash: Int = getColumnIndexOrThrow(_stmt, "totalOrderPaymentCash")
        val _columnIndexOfTotalWithdrawals: Int = getColumnIndexOrThrow(_stmt, "totalWithdrawals")
        val _columnIndexOfTotalDeposits: Int = getColumnIndexOrThrow(_stmt, "totalDeposits")
        val _columnIndexOfTransactionCount: Int = getColumnIndexOrThrow(_stmt, "transactionCount")
        val _columnIndexOfOpeningNotes: Int = getColumnIndexOrThrow(_stmt, "openingNotes")
        val _columnIndexOfClosingNotes: Int = getColumnIndexOrThrow(_stmt, "closingNotes")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: Shift?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpUserId: Long
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
          val _tmpOpeningBalance: Double
          _tmpOpeningBalance = _stmt.getDouble(_columnIndexOfOpeningBalance)
          val _tmpClosingBalance: Double?
          if (_stmt.isNull(_columnIndexOfClosingBalance)) {
            _tmpClosingBalance = null
          } else {
            _tmpClosingBalance = _stmt.getDouble(_columnIndexOfClosingBalance)
          }
          val _tmpExpectedBalance: Double?
          if (_stmt.isNull(_columnIndexOfExpectedBalance)) {
            _tmpExpectedBalance = null
          } else {
            _tmpExpectedBalance = _stmt.getDouble(_columnIndexOfExpectedBalance)
          }
          val _tmpVariance: Double?
          if (_stmt.isNull(_columnIndexOfVariance)) {
            _tmpVariance = null
          } else {
            _tmpVariance = _stmt.getDouble(_columnIndexOfVariance)
          }
          val _tmpOpenedAt: Long
          _tmpOpenedAt = _stmt.getLong(_columnIndexOfOpenedAt)
          val _tmpClosedAt: Long?
          if (_stmt.isNull(_columnIndexOfClosedAt)) {
            _tmpClosedAt = null
          } else {
            _tmpClosedAt = _stmt.getLong(_columnIndexOfClosedAt)
          }
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpTotalCashSales: Double
          _tmpTotalCashSales = _stmt.getDouble(_columnIndexOfTotalCashSales)
          val _tmpTotalNonCashSales: Double
          _tmpTotalNonCashSales = _stmt.getDouble(_columnIndexOfTotalNonCashSales)
          val _tmpTotalExpenses: Double
          _tmpTotalExpenses = _stmt.getDouble(_columnIndexOfTotalExpenses)
          val _tmpTotalExpensesCash: Double?
          if (_stmt.isNull(_columnIndexOfTotalExpensesCash)) {
            _tmpTotalExpensesCash = null
          } else {
            _tmpTotalExpensesCash = _stmt.getDouble(_columnIndexOfTotalExpensesCash)
          }
          val _tmpTotalSupplierPaymentCash: Double?
          if (_stmt.isNull(_columnIndexOfTotalSupplierPaymentCash)) {
            _tmpTotalSupplierPaymentCash = null
          } else {
            _tmpTotalSupplierPaymentCash = _stmt.getDouble(_columnIndexOfTotalSupplierPaymentCash)
          }
          val _tmpTotalCashPurchases: Double?
          if (_stmt.isNull(_columnIndexOfTotalCashPurchases)) {
            _tmpTotalCashPurchases = null
          } else {
            _tmpTotalCashPurchases = _stmt.getDouble(_columnIndexOfTotalCashPurchases)
          }
          val _tmpTotalDebtPaymentCash: Double?
          if (_stmt.isNull(_columnIndexOfTotalDebtPaymentCash)) {
            _tmpTotalDebtPaymentCash = null
          } else {
            _tmpTotalDebtPaymentCash = _stmt.getDouble(_columnIndexOfTotalDebtPaymentCash)
          }
          val _tmpTotalOrderPaymentCash: Double?
          if (_stmt.isNull(_columnIndexOfTotalOrderPaymentCash)) {
            _tmpTotalOrderPaymentCash = null
          } else {
            _tmpTotalOrderPaymentCash = _stmt.getDouble(_columnIndexOfTotalOrderPaymentCash)
          }
          val _tmpTotalWithdrawals: Double
          _tmpTotalWithdrawals = _stmt.getDouble(_columnIndexOfTotalWithdrawals)
          val _tmpTotalDeposits: Double
          _tmpTotalDeposits = _stmt.getDouble(_columnIndexOfTotalDeposits)
          val _tmpTransactionCount: Int
          _tmpTransactionCount = _stmt.getLong(_columnIndexOfTransactionCount).toInt()
          val _tmpOpeningNotes: String?
          if (_stmt.isNull(_columnIndexOfOpeningNotes)) {
            _tmpOpeningNotes = null
          } else {
            _tmpOpeningNotes = _stmt.getText(_columnIndexOfOpeningNotes)
          }
          val _tmpClosingNotes: String?
          if (_stmt.isNull(_columnIndexOfClosingNotes)) {
            _tmpClosingNotes = null
          } else {
            _tmpClosingNotes = _stmt.getText(_columnIndexOfClosingNotes)
          }
          val _tmpDeviceId: String?
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpDeviceId = null
          } else {
            _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          }
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _result = Shift(_tmpId, _tmpUserId, _tmpOpeningBalance, _tmpClosingBalance, _tmpExpectedBalance, _tmpVariance, _tmpOpenedAt, _tmpClosedAt, _tmpStatus, _tmpTotalCashSales, _tmpTotalNonCashSales, _tmpTotalExpenses, _tmpTotalExpensesCash, _tmpTotalSupplierPaymentCash, _tmpTotalCashPurchases, _tmpTotalDebtPaymentCash, _tmpTotalOrderPaymentCash, _tmpTotalWithdrawals, _tmpTotalDeposits, _tmpTransactionCount, _tmpOpeningNotes, _tmpClosingNotes, _tmpDeviceId, _tmpUpdatedAt)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the prepared statement even when the mapping throws, for
        // example when getColumnIndexOrThrow finds a column missing.
        _stmt.close()
      }
    }
  }

  /**
   * Runs the same SQL as getOpenShift, so for the same userId and database state both return the
   * same row. Changing what one of them selects without the other would make them disagree.
   */
  public override suspend fun getActiveShift(userId: Long): Shift? {
    val _sql: String = "SELECT * FROM shifts WHERE userId = ? AND status = 'OPEN' ORDER BY openedAt DESC LIMIT 1"
    // The query never writes, so it too runs read-only and without a transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // This is the same userId binding as in getOpenShift. A user with no open shift gets null
        // here too, not an exception.
        _stmt.bindLong(_argIndex, userId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfOpeningBalance: Int = getColumnIndexOrThrow(_stmt, "openingBalance")
        val _columnIndexOfClosingBalance: Int = getColumnIndexOrThrow(_stmt, "closingBalance")
        val _columnIndexOfExpectedBalance: Int = getColumnIndexOrThrow(_stmt, "expectedBalance")
        val _columnIndexOfVariance: Int = getColumnIndexOrThrow(_stmt, "variance")
        val _columnIndexOfOpenedAt: Int = getColumnIndexOrThrow(_stmt, "openedAt")
        val _columnIndexOfClosedAt: Int = getColumnIndexOrThrow(_stmt, "closedAt")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfTotalCashSales: Int = getColumnIndexOrThrow(_stmt, "totalCashSales")
        val _columnIndexOfTotalNonCashSales: Int = getColumnIndexOrThrow(_stmt, "totalNonCashSales")
        val _columnIndexOfTotalExpenses: Int = getColumnIndexOrThrow(_stmt, "totalExpenses")
        val _columnIndexOfTotalExpensesCash: Int = getColumnIndexOrThrow(_stmt, "totalExpensesCash")
        val _columnIndexOfTotalSupplierPaymentCash: Int = getColumnIndexOrThrow(_stmt, "totalSupplierPaymentCash")
        val _columnIndexOfTotalCashPurchases: Int = getColumnIndexOrThrow(_stmt, "totalCashPurchases")
        val _columnIndexOfTotalDebtPaymentCash: Int = getColumnIndexOrThrow(_stmt, "totalDebtPaymentCash")
        val _columnIndexOfTotalOrderPaymentCash: Int = getColumnIndexOrThrow(_stmt, "totalOrderPaymentCash")
        val _columnIndexOfTotalWithdrawals: Int = getColumnIndexOrThrow(_stmt, "totalWithdrawals")
        val _columnIndexOfTotalDeposits: Int = getColumnIndexOrThrow(_stmt, "totalDeposits")
        val _columnIndexOfTransactionCount: Int = getColumnIndexOrThrow(_stmt, "transactionCount")
        val _columnIndexOfOpeningNotes: Int = getColumnIndexOrThrow(_stmt, "openingNotes")
        val _columnIndexOfClosingNotes: Int = getColumnIndexOrThrow(_stmt, "closingNotes")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: Shift?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpUserId: Long
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
          val _tmpOpeningBalance: Double
          _tmpOpeningBalance = _stmt.getDouble(_columnIndexOfOpeningBalance)
          val _tmpClosingBalance: Double?
          if (_stmt.isNull(_columnIndexOfClosingBalance)) {
            _tmpClosingBalance = null
          } else {
            _tmpClosingBalance = _stmt.getDouble(_columnIndexOfClosingBalance)
          }
          val _tmpExpectedBalance: Double?
          if (_stmt.isNull(_columnIndexOfExpectedBalance)) {
            _tmpExpectedBalance = null
          } else {
            _tmpExpectedBalance = _stmt.getDouble(_columnIndexOfExpectedBalance)
          }
          val _tmpVariance: Double?
          if (_stmt.isNull(_columnIndexOfVariance)) {
            _tmpVariance = null
          } else {
            _tmpVariance = _stmt.getDouble(_columnIndexOfVariance)
          }
          val _tmpOpenedAt: Long
          _tmpOpenedAt = _stmt.getLong(_columnIndexOfOpenedAt)
          val _tmpClosedAt: Long?
          if (_stmt.isNull(_columnIndexOfClosedAt)) {
            _tmpClosedAt = null
          } else {
            _tmpClosedAt = _stmt.getLong(_columnIndexOfClosedAt)
          }
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpTotalCashSales: Double
          _tmpTotalCashSales = _stmt.getDouble(_columnIndexOfTotalCashSales)
          val _tmpTotalNonCashSales: Double
          _tmpTotalNonCashSales = _stmt.getDouble(_columnIndexOfTotalNonCashSales)
          val _tmpTotalExpenses: Double
          _tmpTotalExpenses = _stmt.getDouble(_columnIndexOfTotalExpenses)
          val _tmpTotalExpensesCash: Double?
          if (_stmt.isNull(_columnIndexOfTotalExpensesCash)) {
            _tmpTotalExpensesCash = null
          } else {
            _tmpTotalExpensesCash = _stmt.getDouble(_columnIndexOfTotalExpensesCash)
          }
          val _tmpTotalSupplierPaymentCash: Double?
          if (_stmt.isNull(_columnIndexOfTotalSupplierPaymentCash)) {
            _tmpTotalSupplierPaymentCash = null
          } else {
            _tmpTotalSupplierPaymentCash = _stmt.getDouble(_columnIndexOfTotalSupplierPaymentCash)
          }
          val _tmpTotalCashPurchases: Double?
          if (_stmt.isNull(_columnIndexOfTotalCashPurchases)) {
            _tmpTotalCashPurchases = null
          } else {
            _tmpTotalCashPurchases = _stmt.getDouble(_columnIndexOfTotalCashPurchases)
          }
          val _tmpTotalDebtPaymentCash: Double?
          if (_stmt.isNull(_columnIndexOfTotalDebtPaymentCash)) {
            _tmpTotalDebtPaymentCash = null
          } else {
            _tmpTotalDebtPaymentCash = _stmt.getDouble(_columnIndexOfTotalDebtPaymentCash)
          }
          val _tmpTotalOrderPaymentCash: Double?
          if (_stmt.isNull(_columnIndexOfTotalOrderPaymentCash)) {
            _tmpTotalOrderPaymentCash = null
          } else {
            _tmpTotalOrderPaymentCash = _stmt.getDouble(_columnIndexOfTotalOrderPaymentCash)
          }
          val _tmpTotalWithdrawals: Double
          _tmpTotalWithdrawals = _stmt.getDouble(_columnIndexOfTotalWithdrawals)
          val _tmpTotalDeposits: Double
          _tmpTotalDeposits = _stmt.getDouble(_columnIndexOfTotalDeposits)
          val _tmpTransactionCount: Int
          _tmpTransactionCount = _stmt.getLong(_columnIndexOfTransactionCount).toInt()
          val _tmpOpeningNotes: String?
          if (_stmt.isNull(_columnIndexOfOpeningNotes)) {
            _tmpOpeningNotes = null
          } else {
            _tmpOpeningNotes = _stmt.getText(_columnIndexOfOpeningNotes)
          }
          val _tmpClosingNotes: String?
          if (_stmt.isNull(_columnIndexOfClosingNotes)) {
            _tmpClosingNotes = null
          } else {
            _tmpClosingNotes = _stmt.getText(_columnIndexOfClosingNotes)
          }
          val _tmpDeviceId: String?
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpDeviceId = null
          } else {
            _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          }
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          // Builds the Shift from the same twenty-four values, in constructor order, as the other
          // three readers, so all four reads agree field by field.
          _result = Shift(_tmpId, _tmpUserId, _tmpOpeningBalance, _tmpClosingBalance, _tmpExpectedBalance, _tmpVariance, _tmpOpenedAt, _tmpClosedAt, _tmpStatus, _tmpTotalCashSales, _tmpTotalNonCashSales, _tmpTotalExpenses, _tmpTotalExpensesCash, _tmpTotalSupplierPaymentCash, _tmpTotalCashPurchases, _tmpTotalDebtPaymentCash, _tmpTotalOrderPaymentCash, _tmpTotalWithdrawals, _tmpTotalDeposits, _tmpTransactionCount, _tmpOpeningNotes, _tmpClosingNotes, _tmpDeviceId, _tmpUpdatedAt)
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
   * Writes on a connection opened for writing and inside a transaction (false, true), so the
   * insert is committed whole or not at all. insertAndReturnId returns the id of the written row.
   * bind only reads the entity and never updates the Shift passed in, so a caller that saves a
   * Shift with id 0 must take the new id from the return value.
   */
  public override suspend fun save(shift: Shift): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfShift.insertAndReturnId(_connection, shift)
    _result
  }

  /** Runs as unnamed/DbQueryTask case 11. */
  public override fun observeOpenShifts(): Flow<List<Shift>> {
    // createFlow watches the shifts table. It runs the block when the flow is collected and again
    // each time a write invalidates that table, emitting each new list, and false runs the block
    // outside a transaction. The block delegates to DbQueryTask(11), run on a RoomConnection that
    // wraps the raw connection. Because element types are erased, the as cast checks only that the
    // result is a List, so an element of the wrong type would fail later, where it is used as a
    // Shift.
    return createFlow(__db, false, arrayOf("shifts")) { _connection ->
      DbQueryTask(11).invoke(RoomConnection(_connection)) as List<Shift>
    }
  }

  /**
   * Holds static helpers that take a DAO instance explicitly instead of using this. Being in the
   * same class, they can reach the private adapter.
   */
  public companion object {
    /**
     * No type converters are needed, because every Shift field is stored directly as a Long,
     * Double, Int or String column. A field of any other type would need a converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /** The list insert on the caller's connection (unnamed/SwitchedLambda case 25). */
    @JvmStatic
    public fun insertShifts(dao: ShiftDao_Impl, shifts: List<Shift>, connection: SQLiteConnection) {
      // Inserts every Shift in the list with the shared adapter, so each row gets the same INSERT
      // OR REPLACE and nullif handling as save. It runs on the connection the caller passes and
      // opens no transaction of its own, so whether the list is written as a whole depends on the
      // caller's transaction. An empty list writes no rows, and the assigned ids are not returned.
      dao.__insertAdapterOfShift.insert(connection, shifts)
    }
  }
}

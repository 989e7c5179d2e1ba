/*
 * Maps rows of the customer_debts and customer_debt_payments tables to CustomerDebt and
 * CustomerDebtPayment objects for the CustomerDebtDao interface. One-shot reads and writes run
 * through performSuspending, which lends a connection to a block. Observe methods run through
 * createFlow, which runs the same kind of block again whenever a listed table is written. Each
 * method with its own SQL prepares a statement, binds its ? parameters from index 1 in order,
 * finds columns by name, steps through the rows into entities and closes the statement in finally.
 * The database handle and one insert adapter built in init are the only shared state, and no call
 * order is required between methods.
 */
package id.selberel.bengkel.data.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import id.selberel.bengkel.`data`.entity.CustomerDebt
import id.selberel.bengkel.`data`.entity.CustomerDebtPayment
import kotlin.collections.List
import kotlin.collections.MutableList
import kotlin.collections.mutableListOf
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import unnamed.DaoQueryCallable2
import unnamed.RoomConnection

/**
 * Implements CustomerDebtDao on the RoomDatabase given at construction. It keeps no cached rows,
 * so each call, and each flow emission, reads whatever the tables hold at that moment.
 */
public class CustomerDebtDao_Impl(
  __db: RoomDatabase,
) : CustomerDebtDao {
  /**
   * Passed to every performSuspending and createFlow call below. Those helpers pick and release
   * the connection, so this class never opens or closes a connection itself; it only prepares and
   * closes statements on the connection it is lent.
   */
  private val __db: RoomDatabase

  /**
   * Holds the INSERT text and the field-to-parameter mapping for CustomerDebt. It is built once
   * and reused by insertDebt on every insert; nothing else writes whole rows.
   */
  private val __insertAdapterOfCustomerDebt: EntityInsertAdapter<CustomerDebt>

  /**
   * Runs before any method can be called, so both fields are set by the time a query or insert
   * uses them.
   */
  init {
    this.__db = __db
    // Anonymous adapter: createQuery supplies the SQL once, and bind fills its 14 parameters for
    // each entity passed to insertAndReturnId.
    this.__insertAdapterOfCustomerDebt = object : EntityInsertAdapter<CustomerDebt>() {
      // OR ABORT makes a constraint conflict, such as an existing id, stop this statement and
      // surface as an exception, leaving earlier statements in the transaction in place. nullif(?,
      // 0) turns an id of 0 into NULL, so an entity built with id 0 is stored with a NULL key,
      // which an integer primary key column fills with a fresh rowid. Any other id is written as
      // given.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `customer_debts` (`id`,`customerId`,`transactionId`,`debtAmount`,`paidAmount`,`remainingAmount`,`dueDate`,`isPaid`,`paidAt`,`notes`,`createdAt`,`updatedAt`,`deviceId`,`documentNumber`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Parameter positions 1 to 14 follow the column list in createQuery one for one. Adding,
      // removing or reordering a column means changing both the list and these indices together,
      // or values land in the wrong columns with no error when the types happen to fit.
      protected override fun bind(statement: SQLiteStatement, entity: CustomerDebt) {
        // Bound unchanged; the nullif in the SQL, not this line, decides whether 0 becomes a
        // generated key.
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.customerId)
        // Each nullable field is copied to a local and checked, so a null is stored as SQL NULL
        // rather than a default such as 0 or an empty string. The read side checks isNull for the
        // same columns to restore the null.
        val _tmpTransactionId: Long? = entity.transactionId
        if (_tmpTransactionId == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpTransactionId)
        }
        // The three amounts are stored as floating-point values. Nothing in bind checks that
        // remainingAmount equals debtAmount minus paidAmount, so whoever builds the entity keeps
        // that relation; payDebt later changes paidAmount and remainingAmount together.
        statement.bindDouble(4, entity.debtAmount)
        statement.bindDouble(5, entity.paidAmount)
        statement.bindDouble(6, entity.remainingAmount)
        val _tmpDueDate: Long? = entity.dueDate
        if (_tmpDueDate == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpDueDate)
        }
        // Booleans are stored as 1 or 0. The read side treats any nonzero value as true, and the
        // queries filter with isPaid = 0 or isPaid = 1, so a stored value other than 0 or 1 would
        // read as paid but match neither filter.
        val _tmpIsPaid: Int = if (entity.isPaid) 1 else 0
        statement.bindLong(8, _tmpIsPaid.toLong())
        val _tmpPaidAt: Long? = entity.paidAt
        if (_tmpPaidAt == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpPaidAt)
        }
        val _tmpNotes: String? = entity.notes
        if (_tmpNotes == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpNotes)
        }
        // createdAt and updatedAt are non-null and bound as integers. Most list queries in this
        // class sort on createdAt, newest first, and getDebtsInRange filters on it.
        statement.bindLong(11, entity.createdAt)
        statement.bindLong(12, entity.updatedAt)
        val _tmpDeviceId: String? = entity.deviceId
        if (_tmpDeviceId == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpDeviceId)
        }
        val _tmpDocumentNumber: String? = entity.documentNumber
        if (_tmpDocumentNumber == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpDocumentNumber)
        }
      }
    }
  }

  /**
   * Emits the customer's debts, paid and unpaid, newest createdAt first. The list is rebuilt from
   * scratch on each emission, so collectors receive a fresh list object every time.
   */
  public override fun observeDebtsByCustomer(customerId: Long): Flow<List<CustomerDebt>> {
    val _sql: String = "SELECT * FROM customer_debts WHERE customerId = ? ORDER BY createdAt DESC"
    // The false means the query does not run in a transaction. Any write to customer_debts,
    // including one that touches another customer's rows, makes createFlow run this block again
    // and emit the new result.
    return createFlow(__db, false, arrayOf("customer_debts")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The try/finally closes the statement whether the block returns, a column lookup throws, or
      // row mapping fails, so a failing emission does not leave the statement open on the lent
      // connection.
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, customerId)
        // Columns are found by name, not by position, so the physical order of columns under
        // SELECT * does not matter. A renamed or missing column throws here, before any row is
        // read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customerId")
        val _columnIndexOfTransactionId: Int = getColumnIndexOrThrow(_stmt, "transactionId")
        val _columnIndexOfDebtAmount: Int = getColumnIndexOrThrow(_stmt, "debtAmount")
        val _columnIndexOfPaidAmount: Int = getColumnIndexOrThrow(_stmt, "paidAmount")
        val _columnIndexOfRemainingAmount: Int = getColumnIndexOrThrow(_stmt, "remainingAmount")
        val _columnIndexOfDueDate: Int = getColumnIndexOrThrow(_stmt, "dueDate")
        val _columnIndexOfIsPaid: Int = getColumnIndexOrThrow(_stmt, "isPaid")
        val _columnIndexOfPaidAt: Int = getColumnIndexOrThrow(_stmt, "paidAt")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfDocumentNumber: Int = getColumnIndexOrThrow(_stmt, "documentNumber")
        // An empty result gives an empty list, never null, so collectors can iterate without a
        // null check.
        val _result: MutableList<CustomerDebt> = mutableListOf()
        // step advances one row and returns false after the last one, ending the loop. The column
        // indices found above stay valid for every row of this statement.
        while (_stmt.step()) {
          val _item: CustomerDebt
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpCustomerId: Long = _stmt.getLong(_columnIndexOfCustomerId)
          // isNull is tested before reading, because reading a NULL integer column as a long
          // yields 0, which would be indistinguishable from a real transaction id of 0.
          val _tmpTransactionId: Long? = if (_stmt.isNull(_columnIndexOfTransactionId)) null else _stmt.getLong(_columnIndexOfTransactionId)
          val _tmpDebtAmount: Double = _stmt.getDouble(_columnIndexOfDebtAmount)
          val _tmpPaidAmount: Double = _stmt.getDouble(_columnIndexOfPaidAmount)
          val _tmpRemainingAmount: Double = _stmt.getDouble(_columnIndexOfRemainingAmount)
          val _tmpDueDate: Long? = if (_stmt.isNull(_columnIndexOfDueDate)) null else _stmt.getLong(_columnIndexOfDueDate)
          // Read as a long, narrowed to Int and compared with 0, the inverse of the 1/0 written by
          // bind.
          val _tmpIsPaid: Boolean = _stmt.getLong(_columnIndexOfIsPaid).toInt() != 0
          val _tmpPaidAt: Long? = if (_stmt.isNull(_columnIndexOfPaidAt)) null else _stmt.getLong(_columnIndexOfPaidAt)
          val _tmpNotes: String? = if (_stmt.isNull(_columnIndexOfNotes)) null else _stmt.getText(_columnIndexOfNotes)
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          val _tmpDeviceId: String? = if (_stmt.isNull(_columnIndexOfDeviceId)) null else _stmt.getText(_columnIndexOfDeviceId)
          val _tmpDocumentNumber: String? = if (_stmt.isNull(_columnIndexOfDocumentNumber)) null else _stmt.getText(_columnIndexOfDocumentNumber)
          // Arguments are positional, so their order must match the CustomerDebt constructor
          // exactly; two swapped Long or Double fields would still compile and silently store data
          // in the wrong property.
          _item = CustomerDebt(_tmpId, _tmpCustomerId, _tmpTransactionId, _tmpDebtAmount, _tmpPaidAmount, _tmpRemainingAmount, _tmpDueDate, _tmpIsPaid, _tmpPaidAt, _tmpNotes, _tmpCreatedAt, _tmpUpdatedAt, _tmpDeviceId, _tmpDocumentNumber)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits only the customer's rows with isPaid = 0, ordered so debts with a due date come first,
   * earliest due first, and debts with no due date come last.
   */
  public override fun observeUnpaidDebts(customerId: Long): Flow<List<CustomerDebt>> {
    // The CASE sorts NULL due dates after dated ones; plain ascending order in SQLite would put
    // NULL first. Example: due dates 300, NULL and 100 come out as 100, 300, NULL. Rows sharing a
    // NULL due date have no defined order among themselves.
    val _sql: String = "SELECT * FROM customer_debts WHERE customerId = ? AND isPaid = 0 ORDER BY CASE WHEN dueDate IS NULL THEN 1 ELSE 0 END, dueDate ASC"
    return createFlow(__db, false, arrayOf("customer_debts")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, customerId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customerId")
        val _columnIndexOfTransactionId: Int = getColumnIndexOrThrow(_stmt, "transactionId")
        val _columnIndexOfDebtAmount: Int = getColumnIndexOrThrow(_stmt, "debtAmount")
        val _columnIndexOfPaidAmount: Int = getColumnIndexOrThrow(_stmt, "paidAmount")
        val _columnIndexOfRemainingAmount: Int = getColumnIndexOrThrow(_stmt, "remainingAmount")
        val _columnIndexOfDueDate: Int = getColumnIndexOrThrow(_stmt, "dueDate")
        val _columnIndexOfIsPaid: Int = getColumnIndexOrThrow(_stmt, "isPaid")
        val _columnIndexOfPaidAt: Int = getColumnIndexOrThrow(_stmt, "paidAt")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfDocumentNumber: Int = getColumnIndexOrThrow(_stmt, "documentNumber")
        val _result: MutableList<CustomerDebt> = mutableListOf()
        while (_stmt.step()) {
          val _item: CustomerDebt
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpCustomerId: Long = _stmt.getLong(_columnIndexOfCustomerId)
          val _tmpTransactionId: Long? = if (_stmt.isNull(_columnIndexOfTransactionId)) null else _stmt.getLong(_columnIndexOfTransactionId)
          val _tmpDebtAmount: Double = _stmt.getDouble(_columnIndexOfDebtAmount)
          val _tmpPaidAmount: Double = _stmt.getDouble(_columnIndexOfPaidAmount)
          val _tmpRemainingAmount: Double = _stmt.getDouble(_columnIndexOfRemainingAmount)
          val _tmpDueDate: Long? = if (_stmt.isNull(_columnIndexOfDueDate)) null else _stmt.getLong(_columnIndexOfDueDate)
          val _tmpIsPaid: Boolean = _stmt.getLong(_columnIndexOfIsPaid).toInt() != 0
          val _tmpPaidAt: Long? = if (_stmt.isNull(_columnIndexOfPaidAt)) null else _stmt.getLong(_columnIndexOfPaidAt)
          val _tmpNotes: String? = if (_stmt.isNull(_columnIndexOfNotes)) null else _stmt.getText(_columnIndexOfNotes)
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          val _tmpDeviceId: String? = if (_stmt.isNull(_columnIndexOfDeviceId)) null else _stmt.getText(_columnIndexOfDeviceId)
          val _tmpDocumentNumber: String? = if (_stmt.isNull(_columnIndexOfDocumentNumber)) null else _stmt.getText(_columnIndexOfDocumentNumber)
          _item = CustomerDebt(_tmpId, _tmpCustomerId, _tmpTransactionId, _tmpDebtAmount, _tmpPaidAmount, _tmpRemainingAmount, _tmpDueDate, _tmpIsPaid, _tmpPaidAt, _tmpNotes, _tmpCreatedAt, _tmpUpdatedAt, _tmpDeviceId, _tmpDocumentNumber)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the sum of remainingAmount over the customer's unpaid rows. Fully paid rows are excluded
   * by the isPaid test even if their remainingAmount is not zero.
   */
  public override fun observeTotalDebt(customerId: Long): Flow<Double> {
    // SUM over no rows yields NULL; COALESCE turns that into 0.0, so a customer without unpaid
    // debts emits 0.0 rather than failing on a NULL read. Example: unpaid remaining amounts 40.0
    // and 25.5 emit 65.5.
    val _sql: String = "SELECT COALESCE(SUM(remainingAmount), 0.0) FROM customer_debts WHERE customerId = ? AND isPaid = 0"
    return createFlow(__db, false, arrayOf("customer_debts")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, customerId)
        val _result: Double
        // An aggregate query returns one row even when nothing matches, so the else branch is only
        // a fallback; the 0.0 case normally comes from the COALESCE.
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
   * Removes at most the row with that id; an id that does not exist changes nothing and raises no
   * error. Flows on customer_debts are notified after the write.
   */
  public override suspend fun deleteDebtById(debtId: Long) {
    val _sql: String = "DELETE FROM customer_debts WHERE id = ?"
    // The flags mean not read-only and inside a transaction, which every write in this class uses;
    // reads pass true, false instead.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, debtId)
        // The result of step is ignored: a DELETE produces no rows, and the call only needs to run
        // the statement once.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * One-shot snapshot of every debt row, newest createdAt first, with no filter by customer or
   * paid state.
   */
  public override suspend fun getAllDebts(): List<CustomerDebt> {
    val _sql: String = "SELECT * FROM customer_debts ORDER BY createdAt DESC"
    // Read-only, no transaction: the single SELECT already sees one consistent state of the table.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customerId")
        val _columnIndexOfTransactionId: Int = getColumnIndexOrThrow(_stmt, "transactionId")
        val _columnIndexOfDebtAmount: Int = getColumnIndexOrThrow(_stmt, "debtAmount")
        val _columnIndexOfPaidAmount: Int = getColumnIndexOrThrow(_stmt, "paidAmount")
        val _columnIndexOfRemainingAmount: Int = getColumnIndexOrThrow(_stmt, "remainingAmount")
        val _columnIndexOfDueDate: Int = getColumnIndexOrThrow(_stmt, "dueDate")
        val _columnIndexOfIsPaid: Int = getColumnIndexOrThrow(_stmt, "isPaid")
        val _columnIndexOfPaidAt: Int = getColumnIndexOrThrow(_stmt, "paidAt")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfDocumentNumber: Int = getColumnIndexOrThrow(_stmt, "documentNumber")
        val _result: MutableList<CustomerDebt> = mutableListOf()
        while (_stmt.step()) {
          val _item: CustomerDebt
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpCustomerId: Long = _stmt.getLong(_columnIndexOfCustomerId)
          val _tmpTransactionId: Long? = if (_stmt.isNull(_columnIndexOfTransactionId)) null else _stmt.getLong(_columnIndexOfTransactionId)
          val _tmpDebtAmount: Double = _stmt.getDouble(_columnIndexOfDebtAmount)
          val _tmpPaidAmount: Double = _stmt.getDouble(_columnIndexOfPaidAmount)
          val _tmpRemainingAmount: Double = _stmt.getDouble(_columnIndexOfRemainingAmount)
          val _tmpDueDate: Long? = if (_stmt.isNull(_columnIndexOfDueDate)) null else _stmt.getLong(_columnIndexOfDueDate)
          val _tmpIsPaid: Boolean = _stmt.getLong(_columnIndexOfIsPaid).toInt() != 0
          val _tmpPaidAt: Long? = if (_stmt.isNull(_columnIndexOfPaidAt)) null else _stmt.getLong(_columnIndexOfPaidAt)
          val _tmpNotes: String? = if (_stmt.isNull(_columnIndexOfNotes)) null else _stmt.getText(_columnIndexOfNotes)
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          val _tmpDeviceId: String? = if (_stmt.isNull(_columnIndexOfDeviceId)) null else _stmt.getText(_columnIndexOfDeviceId)
          val _tmpDocumentNumber: String? = if (_stmt.isNull(_columnIndexOfDocumentNumber)) null else _stmt.getText(_columnIndexOfDocumentNumber)
          _item = CustomerDebt(_tmpId, _tmpCustomerId, _tmpTransactionId, _tmpDebtAmount, _tmpPaidAmount, _tmpRemainingAmount, _tmpDueDate, _tmpIsPaid, _tmpPaidAt, _tmpNotes, _tmpCreatedAt, _tmpUpdatedAt, _tmpDeviceId, _tmpDocumentNumber)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /** The row's id by its transactionId, then the row as getDebtById reads it. */
  public override suspend fun findByTransactionId(transactionId: Long): CustomerDebt? =
    __db.firstId("SELECT id FROM customer_debts WHERE transactionId = ? LIMIT 1", transactionId)?.let { getDebtById(it) }

  /**
   * Returns the row with that id or null. Used by findByTransactionId after that method has
   * resolved an id.
   */
  public override suspend fun getDebtById(debtId: Long): CustomerDebt? {
    val _sql: String = "SELECT * FROM customer_debts WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, debtId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customerId")
        val _columnIndexOfTransactionId: Int = getColumnIndexOrThrow(_stmt, "transactionId")
        val _columnIndexOfDebtAmount: Int = getColumnIndexOrThrow(_stmt, "debtAmount")
        val _columnIndexOfPaidAmount: Int = getColumnIndexOrThrow(_stmt, "paidAmount")
        val _columnIndexOfRemainingAmount: Int = getColumnIndexOrThrow(_stmt, "remainingAmount")
        val _columnIndexOfDueDate: Int = getColumnIndexOrThrow(_stmt, "dueDate")
        val _columnIndexOfIsPaid: Int = getColumnIndexOrThrow(_stmt, "isPaid")
        val _columnIndexOfPaidAt: Int = getColumnIndexOrThrow(_stmt, "paidAt")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfDocumentNumber: Int = getColumnIndexOrThrow(_stmt, "documentNumber")
        // Only the first row is read; with id as the key there is at most one. No match leaves the
        // result null instead of throwing.
        val _result: CustomerDebt?
        if (_stmt.step()) {
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpCustomerId: Long = _stmt.getLong(_columnIndexOfCustomerId)
          val _tmpTransactionId: Long? = if (_stmt.isNull(_columnIndexOfTransactionId)) null else _stmt.getLong(_columnIndexOfTransactionId)
          val _tmpDebtAmount: Double = _stmt.getDouble(_columnIndexOfDebtAmount)
          val _tmpPaidAmount: Double = _stmt.getDouble(_columnIndexOfPaidAmount)
          val _tmpRemainingAmount: Double = _stmt.getDouble(_columnIndexOfRemainingAmount)
          val _tmpDueDate: Long? = if (_stmt.isNull(_columnIndexOfDueDate)) null else _stmt.getLong(_columnIndexOfDueDate)
          val _tmpIsPaid: Boolean = _stmt.getLong(_columnIndexOfIsPaid).toInt() != 0
          val _tmpPaidAt: Long? = if (_stmt.isNull(_columnIndexOfPaidAt)) null else _stmt.getLong(_columnIndexOfPaidAt)
          val _tmpNotes: String? = if (_stmt.isNull(_columnIndexOfNotes)) null else _stmt.getText(_columnIndexOfNotes)
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          val _tmpDeviceId: String? = if (_stmt.isNull(_columnIndexOfDeviceId)) null else _stmt.getText(_columnIndexOfDeviceId)
          val _tmpDocumentNumber: String? = if (_stmt.isNull(_columnIndexOfDocumentNumber)) null else _stmt.getText(_columnIndexOfDocumentNumber)
          _result = CustomerDebt(_tmpId, _tmpCustomerId, _tmpTransactionId, _tmpDebtAmount, _tmpPaidAmount, _tmpRemainingAmount, _tmpDueDate, _tmpIsPaid, _tmpPaidAt, _tmpNotes, _tmpCreatedAt, _tmpUpdatedAt, _tmpDeviceId, _tmpDocumentNumber)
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
   * Sets only the isPaid flag. paidAmount, remainingAmount and paidAt stay as they were, so a debt
   * settled this way keeps its old remainingAmount; it drops out of the totals only because those
   * sum unpaid rows alone.
   */
  public override suspend fun markDebtPaid(debtId: Long) {
    val _sql: String = "UPDATE customer_debts SET isPaid = 1 WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, debtId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * One-shot counterpart of observeDebtsByCustomer: same SQL and ordering, returning one list
   * instead of a stream.
   */
  public override suspend fun getDebtsByCustomer(customerId: Long): List<CustomerDebt> {
    val _sql: String = "SELECT * FROM customer_debts WHERE customerId = ? ORDER BY createdAt DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, customerId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customerId")
        val _columnIndexOfTransactionId: Int = getColumnIndexOrThrow(_stmt, "transactionId")
        val _columnIndexOfDebtAmount: Int = getColumnIndexOrThrow(_stmt, "debtAmount")
        val _columnIndexOfPaidAmount: Int = getColumnIndexOrThrow(_stmt, "paidAmount")
        val _columnIndexOfRemainingAmount: Int = getColumnIndexOrThrow(_stmt, "remainingAmount")
        val _columnIndexOfDueDate: Int = getColumnIndexOrThrow(_stmt, "dueDate")
        val _columnIndexOfIsPaid: Int = getColumnIndexOrThrow(_stmt, "isPaid")
        val _columnIndexOfPaidAt: Int = getColumnIndexOrThrow(_stmt, "paidAt")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfDocumentNumber: Int = getColumnIndexOrThrow(_stmt, "documentNumber")
        val _result: MutableList<CustomerDebt> = mutableListOf()
        while (_stmt.step()) {
          val _item: CustomerDebt
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpCustomerId: Long = _stmt.getLong(_columnIndexOfCustomerId)
          val _tmpTransactionId: Long? = if (_stmt.isNull(_columnIndexOfTransactionId)) null else _stmt.getLong(_columnIndexOfTransactionId)
          val _tmpDebtAmount: Double = _stmt.getDouble(_columnIndexOfDebtAmount)
          val _tmpPaidAmount: Double = _stmt.getDouble(_columnIndexOfPaidAmount)
          val _tmpRemainingAmount: Double = _stmt.getDouble(_columnIndexOfRemainingAmount)
          val _tmpDueDate: Long? = if (_stmt.isNull(_columnIndexOfDueDate)) null else _stmt.getLong(_columnIndexOfDueDate)
          val _tmpIsPaid: Boolean = _stmt.getLong(_columnIndexOfIsPaid).toInt() != 0
          val _tmpPaidAt: Long? = if (_stmt.isNull(_columnIndexOfPaidAt)) null else _stmt.getLong(_columnIndexOfPaidAt)
          val _tmpNotes: String? = if (_stmt.isNull(_columnIndexOfNotes)) null else _stmt.getText(_columnIndexOfNotes)
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          val _tmpDeviceId: String? = if (_stmt.isNull(_columnIndexOfDeviceId)) null else _stmt.getText(_columnIndexOfDeviceId)
          val _tmpDocumentNumber: String? = if (_stmt.isNull(_columnIndexOfDocumentNumber)) null else _stmt.getText(_columnIndexOfDocumentNumber)
          _item = CustomerDebt(_tmpId, _tmpCustomerId, _tmpTransactionId, _tmpDebtAmount, _tmpPaidAmount, _tmpRemainingAmount, _tmpDueDate, _tmpIsPaid, _tmpPaidAt, _tmpNotes, _tmpCreatedAt, _tmpUpdatedAt, _tmpDeviceId, _tmpDocumentNumber)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the row with that id, or null once no such row exists, for example after deleteDebtById.
   * It re-runs on any write to customer_debts, so it can emit the same row again unchanged.
   */
  public override fun observeDebt(debtId: Long): Flow<CustomerDebt?> {
    val _sql: String = "SELECT * FROM customer_debts WHERE id = ?"
    return createFlow(__db, false, arrayOf("customer_debts")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, debtId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customerId")
        val _columnIndexOfTransactionId: Int = getColumnIndexOrThrow(_stmt, "transactionId")
        val _columnIndexOfDebtAmount: Int = getColumnIndexOrThrow(_stmt, "debtAmount")
        val _columnIndexOfPaidAmount: Int = getColumnIndexOrThrow(_stmt, "paidAmount")
        val _columnIndexOfRemainingAmount: Int = getColumnIndexOrThrow(_stmt, "remainingAmount")
        val _columnIndexOfDueDate: Int = getColumnIndexOrThrow(_stmt, "dueDate")
        val _columnIndexOfIsPaid: Int = getColumnIndexOrThrow(_stmt, "isPaid")
        val _columnIndexOfPaidAt: Int = getColumnIndexOrThrow(_stmt, "paidAt")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfDocumentNumber: Int = getColumnIndexOrThrow(_stmt, "documentNumber")
        val _result: CustomerDebt?
        if (_stmt.step()) {
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpCustomerId: Long = _stmt.getLong(_columnIndexOfCustomerId)
          val _tmpTransactionId: Long? = if (_stmt.isNull(_columnIndexOfTransactionId)) null else _stmt.getLong(_columnIndexOfTransactionId)
          val _tmpDebtAmount: Double = _stmt.getDouble(_columnIndexOfDebtAmount)
          val _tmpPaidAmount: Double = _stmt.getDouble(_columnIndexOfPaidAmount)
          val _tmpRemainingAmount: Double = _stmt.getDouble(_columnIndexOfRemainingAmount)
          val _tmpDueDate: Long? = if (_stmt.isNull(_columnIndexOfDueDate)) null else _stmt.getLong(_columnIndexOfDueDate)
          val _tmpIsPaid: Boolean = _stmt.getLong(_columnIndexOfIsPaid).toInt() != 0
          val _tmpPaidAt: Long? = if (_stmt.isNull(_columnIndexOfPaidAt)) null else _stmt.getLong(_columnIndexOfPaidAt)
          val _tmpNotes: String? = if (_stmt.isNull(_columnIndexOfNotes)) null else _stmt.getText(_columnIndexOfNotes)
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          val _tmpDeviceId: String? = if (_stmt.isNull(_columnIndexOfDeviceId)) null else _stmt.getText(_columnIndexOfDeviceId)
          val _tmpDocumentNumber: String? = if (_stmt.isNull(_columnIndexOfDocumentNumber)) null else _stmt.getText(_columnIndexOfDocumentNumber)
          _result = CustomerDebt(_tmpId, _tmpCustomerId, _tmpTransactionId, _tmpDebtAmount, _tmpPaidAmount, _tmpRemainingAmount, _tmpDueDate, _tmpIsPaid, _tmpPaidAt, _tmpNotes, _tmpCreatedAt, _tmpUpdatedAt, _tmpDeviceId, _tmpDocumentNumber)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /** Runs as unnamed/DaoQueryCallable2 case 0. */
  public override suspend fun deleteAllDebts() {
    // Runs in a writing transaction like the other deletes; the lent connection is wrapped in
    // RoomConnection before being passed to the callable.
    return performSuspending(__db, false, true) { _connection ->
      DaoQueryCallable2(0).invoke(RoomConnection(_connection))
    }
  }

  /**
   * One-shot counterpart of observeUnpaidDebts, with the same filter and the same dated-first,
   * NULL-last ordering.
   */
  public override suspend fun getUnpaidDebts(customerId: Long): List<CustomerDebt> {
    val _sql: String = "SELECT * FROM customer_debts WHERE customerId = ? AND isPaid = 0 ORDER BY CASE WHEN dueDate IS NULL THEN 1 ELSE 0 END, dueDate ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, customerId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customerId")
        val _columnIndexOfTransactionId: Int = getColumnIndexOrThrow(_stmt, "transactionId")
        val _columnIndexOfDebtAmount: Int = getColumnIndexOrThrow(_stmt, "debtAmount")
        val _columnIndexOfPaidAmount: Int = getColumnIndexOrThrow(_stmt, "paidAmount")
        val _columnIndexOfRemainingAmount: Int = getColumnIndexOrThrow(_stmt, "remainingAmount")
        val _columnIndexOfDueDate: Int = getColumnIndexOrThrow(_stmt, "dueDate")
        val _columnIndexOfIsPaid: Int = getColumnIndexOrThrow(_stmt, "isPaid")
        val _columnIndexOfPaidAt: Int = getColumnIndexOrThrow(_stmt, "paidAt")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfDocumentNumber: Int = getColumnIndexOrThrow(_stmt, "documentNumber")
        val _result: MutableList<CustomerDebt> = mutableListOf()
        while (_stmt.step()) {
          val _item: CustomerDebt
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpCustomerId: Long = _stmt.getLong(_columnIndexOfCustomerId)
          val _tmpTransactionId: Long? = if (_stmt.isNull(_columnIndexOfTransactionId)) null else _stmt.getLong(_columnIndexOfTransactionId)
          val _tmpDebtAmount: Double = _stmt.getDouble(_columnIndexOfDebtAmount)
          val _tmpPaidAmount: Double = _stmt.getDouble(_columnIndexOfPaidAmount)
          val _tmpRemainingAmount: Double = _stmt.getDouble(_columnIndexOfRemainingAmount)
          val _tmpDueDate: Long? = if (_stmt.isNull(_columnIndexOfDueDate)) null else _stmt.getLong(_columnIndexOfDueDate)
          val _tmpIsPaid: Boolean = _stmt.getLong(_columnIndexOfIsPaid).toInt() != 0
          val _tmpPaidAt: Long? = if (_stmt.isNull(_columnIndexOfPaidAt)) null else _stmt.getLong(_columnIndexOfPaidAt)
          val _tmpNotes: String? = if (_stmt.isNull(_columnIndexOfNotes)) null else _stmt.getText(_columnIndexOfNotes)
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          val _tmpDeviceId: String? = if (_stmt.isNull(_columnIndexOfDeviceId)) null else _stmt.getText(_columnIndexOfDeviceId)
          val _tmpDocumentNumber: String? = if (_stmt.isNull(_columnIndexOfDocumentNumber)) null else _stmt.getText(_columnIndexOfDocumentNumber)
          _item = CustomerDebt(_tmpId, _tmpCustomerId, _tmpTransactionId, _tmpDebtAmount, _tmpPaidAmount, _tmpRemainingAmount, _tmpDueDate, _tmpIsPaid, _tmpPaidAt, _tmpNotes, _tmpCreatedAt, _tmpUpdatedAt, _tmpDeviceId, _tmpDocumentNumber)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Declared with an explicit Continuation parameter and an Any? return instead of the suspend
   * keyword, so callers reach it through the suspend calling convention. The return value is
   * either the finished list or the marker meaning the work suspended and will resume the
   * continuation later.
   */
  public override fun getDebtsByStatus(
    customerId: Long,
    continuation: Continuation<in List<CustomerDebt>>,
    status: String,
  ): Any? {
    // The status label is derived in SQL, in this order: isPaid = 1 gives PAID, else paidAmount >
    // 0 gives PARTIAL, else UNPAID. Examples: isPaid 1 with paidAmount 0 is PAID; isPaid 0 with
    // paidAmount 30 is PARTIAL; isPaid 0 with paidAmount 0 is UNPAID. The comparison with the
    // bound text is case-sensitive, so only those exact upper-case strings match any row.
    val _sql: String = "SELECT * FROM customer_debts WHERE customerId = ? AND (CASE WHEN isPaid = 1 THEN 'PAID' WHEN paidAmount > 0 THEN 'PARTIAL' ELSE 'UNPAID' END) = ? ORDER BY createdAt DESC"
    // Wrapping the read in a suspending lambda defers it until the lambda is started at the end of
    // the method, on the caller's continuation.
    val _block: suspend () -> List<CustomerDebt> = {
      performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, customerId)
          // The customer id fills the first ? and the status text the second, matching their order
          // in the SQL.
          _argIndex = 2
          _stmt.bindText(_argIndex, status)
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customerId")
          val _columnIndexOfTransactionId: Int = getColumnIndexOrThrow(_stmt, "transactionId")
          val _columnIndexOfDebtAmount: Int = getColumnIndexOrThrow(_stmt, "debtAmount")
          val _columnIndexOfPaidAmount: Int = getColumnIndexOrThrow(_stmt, "paidAmount")
          val _columnIndexOfRemainingAmount: Int = getColumnIndexOrThrow(_stmt, "remainingAmount")
          val _columnIndexOfDueDate: Int = getColumnIndexOrThrow(_stmt, "dueDate")
          val _columnIndexOfIsPaid: Int = getColumnIndexOrThrow(_stmt, "isPaid")
          val _columnIndexOfPaidAt: Int = getColumnIndexOrThrow(_stmt, "paidAt")
          val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
          val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
          val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
          val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
          val _columnIndexOfDocumentNumber: Int = getColumnIndexOrThrow(_stmt, "documentNumber")
          val _result: MutableList<CustomerDebt> = mutableListOf()
          while (_stmt.step()) {
            val _item: CustomerDebt
            val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
            val _tmpCustomerId: Long = _stmt.getLong(_columnIndexOfCustomerId)
            val _tmpTransactionId: Long? = if (_stmt.isNull(_columnIndexOfTransactionId)) null else _stmt.getLong(_columnIndexOfTransactionId)
            val _tmpDebtAmount: Double = _stmt.getDouble(_columnIndexOfDebtAmount)
            val _tmpPaidAmount: Double = _stmt.getDouble(_columnIndexOfPaidAmount)
            val _tmpRemainingAmount: Double = _stmt.getDouble(_columnIndexOfRemainingAmount)
            val _tmpDueDate: Long? = if (_stmt.isNull(_columnIndexOfDueDate)) null else _stmt.getLong(_columnIndexOfDueDate)
            val _tmpIsPaid: Boolean = _stmt.getLong(_columnIndexOfIsPaid).toInt() != 0
            val _tmpPaidAt: Long? = if (_stmt.isNull(_columnIndexOfPaidAt)) null else _stmt.getLong(_columnIndexOfPaidAt)
            val _tmpNotes: String? = if (_stmt.isNull(_columnIndexOfNotes)) null else _stmt.getText(_columnIndexOfNotes)
            val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
            val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
            val _tmpDeviceId: String? = if (_stmt.isNull(_columnIndexOfDeviceId)) null else _stmt.getText(_columnIndexOfDeviceId)
            val _tmpDocumentNumber: String? = if (_stmt.isNull(_columnIndexOfDocumentNumber)) null else _stmt.getText(_columnIndexOfDocumentNumber)
            _item = CustomerDebt(_tmpId, _tmpCustomerId, _tmpTransactionId, _tmpDebtAmount, _tmpPaidAmount, _tmpRemainingAmount, _tmpDueDate, _tmpIsPaid, _tmpPaidAt, _tmpNotes, _tmpCreatedAt, _tmpUpdatedAt, _tmpDeviceId, _tmpDocumentNumber)
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
      }
    }
    // Starts the lambda directly on the given continuation, without dispatching. If
    // performSuspending finishes at once, the list is returned here; otherwise the suspension
    // marker is returned and the list reaches the caller when the continuation resumes.
    return _block.startCoroutineUninterceptedOrReturn(continuation)
  }

  /**
   * Emits the customer's rows with isPaid = 1, newest createdAt first. Rows marked paid through
   * markDebtPaid appear here even if their amounts were never updated.
   */
  public override fun observePaidDebts(customerId: Long): Flow<List<CustomerDebt>> {
    val _sql: String = "SELECT * FROM customer_debts WHERE customerId = ? AND isPaid = 1 ORDER BY createdAt DESC"
    return createFlow(__db, false, arrayOf("customer_debts")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, customerId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customerId")
        val _columnIndexOfTransactionId: Int = getColumnIndexOrThrow(_stmt, "transactionId")
        val _columnIndexOfDebtAmount: Int = getColumnIndexOrThrow(_stmt, "debtAmount")
        val _columnIndexOfPaidAmount: Int = getColumnIndexOrThrow(_stmt, "paidAmount")
        val _columnIndexOfRemainingAmount: Int = getColumnIndexOrThrow(_stmt, "remainingAmount")
        val _columnIndexOfDueDate: Int = getColumnIndexOrThrow(_stmt, "dueDate")
        val _columnIndexOfIsPaid: Int = getColumnIndexOrThrow(_stmt, "isPaid")
        val _columnIndexOfPaidAt: Int = getColumnIndexOrThrow(_stmt, "paidAt")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfDocumentNumber: Int = getColumnIndexOrThrow(_stmt, "documentNumber")
        val _result: MutableList<CustomerDebt> = mutableListOf()
        while (_stmt.step()) {
          val _item: CustomerDebt
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpCustomerId: Long = _stmt.getLong(_columnIndexOfCustomerId)
          val _tmpTransactionId: Long? = if (_stmt.isNull(_columnIndexOfTransactionId)) null else _stmt.getLong(_columnIndexOfTransactionId)
          val _tmpDebtAmount: Double = _stmt.getDouble(_columnIndexOfDebtAmount)
          val _tmpPaidAmount: Double = _stmt.getDouble(_columnIndexOfPaidAmount)
          val _tmpRemainingAmount: Double = _stmt.getDouble(_columnIndexOfRemainingAmount)
          val _tmpDueDate: Long? = if (_stmt.isNull(_columnIndexOfDueDate)) null else _stmt.getLong(_columnIndexOfDueDate)
          val _tmpIsPaid: Boolean = _stmt.getLong(_columnIndexOfIsPaid).toInt() != 0
          val _tmpPaidAt: Long? = if (_stmt.isNull(_columnIndexOfPaidAt)) null else _stmt.getLong(_columnIndexOfPaidAt)
          val _tmpNotes: String? = if (_stmt.isNull(_columnIndexOfNotes)) null else _stmt.getText(_columnIndexOfNotes)
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          val _tmpDeviceId: String? = if (_stmt.isNull(_columnIndexOfDeviceId)) null else _stmt.getText(_columnIndexOfDeviceId)
          val _tmpDocumentNumber: String? = if (_stmt.isNull(_columnIndexOfDocumentNumber)) null else _stmt.getText(_columnIndexOfDocumentNumber)
          _item = CustomerDebt(_tmpId, _tmpCustomerId, _tmpTransactionId, _tmpDebtAmount, _tmpPaidAmount, _tmpRemainingAmount, _tmpDueDate, _tmpIsPaid, _tmpPaidAt, _tmpNotes, _tmpCreatedAt, _tmpUpdatedAt, _tmpDeviceId, _tmpDocumentNumber)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes all debt rows of one customer in a single statement inside a write transaction; a
   * customer with no debts leaves the table unchanged.
   */
  public override suspend fun deleteDebtsByCustomer(customerId: Long) {
    val _sql: String = "DELETE FROM customer_debts WHERE customerId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, customerId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * One-shot list across all customers of unpaid debts whose due date is already past, earliest
   * due first.
   */
  public override suspend fun getOverdueDebts(): List<CustomerDebt> {
    // strftime('%s', 'now') gives the current UTC time in whole seconds; multiplying by 1000
    // compares it with dueDate in milliseconds. Example: at 1,000 seconds the bound is 1,000,000,
    // so a dueDate of 999,999 is overdue and 1,000,000 is not. Rows with NULL dueDate never
    // qualify, since a comparison with NULL is not true.
    val _sql: String = "SELECT * FROM customer_debts WHERE isPaid = 0 AND dueDate < CAST(strftime('%s', 'now') AS INTEGER) * 1000 ORDER BY dueDate ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customerId")
        val _columnIndexOfTransactionId: Int = getColumnIndexOrThrow(_stmt, "transactionId")
        val _columnIndexOfDebtAmount: Int = getColumnIndexOrThrow(_stmt, "debtAmount")
        val _columnIndexOfPaidAmount: Int = getColumnIndexOrThrow(_stmt, "paidAmount")
        val _columnIndexOfRemainingAmount: Int = getColumnIndexOrThrow(_stmt, "remainingAmount")
        val _columnIndexOfDueDate: Int = getColumnIndexOrThrow(_stmt, "dueDate")
        val _columnIndexOfIsPaid: Int = getColumnIndexOrThrow(_stmt, "isPaid")
        val _columnIndexOfPaidAt: Int = getColumnIndexOrThrow(_stmt, "paidAt")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfDocumentNumber: Int = getColumnIndexOrThrow(_stmt, "documentNumber")
        val _result: MutableList<CustomerDebt> = mutableListOf()
        while (_stmt.step()) {
          val _item: CustomerDebt
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpCustomerId: Long = _stmt.getLong(_columnIndexOfCustomerId)
          val _tmpTransactionId: Long? = if (_stmt.isNull(_columnIndexOfTransactionId)) null else _stmt.getLong(_columnIndexOfTransactionId)
          val _tmpDebtAmount: Double = _stmt.getDouble(_columnIndexOfDebtAmount)
          val _tmpPaidAmount: Double = _stmt.getDouble(_columnIndexOfPaidAmount)
          val _tmpRemainingAmount: Double = _stmt.getDouble(_columnIndexOfRemainingAmount)
          val _tmpDueDate: Long? = if (_stmt.isNull(_columnIndexOfDueDate)) null else _stmt.getLong(_columnIndexOfDueDate)
          val _tmpIsPaid: Boolean = _stmt.getLong(_columnIndexOfIsPaid).toInt() != 0
          val _tmpPaidAt: Long? = if (_stmt.isNull(_columnIndexOfPaidAt)) null else _stmt.getLong(_columnIndexOfPaidAt)
          val _tmpNotes: String? = if (_stmt.isNull(_columnIndexOfNotes)) null else _stmt.getText(_columnIndexOfNotes)
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          val _tmpDeviceId: String? = if (_stmt.isNull(_columnIndexOfDeviceId)) null else _stmt.getText(_columnIndexOfDeviceId)
          val _tmpDocumentNumber: String? = if (_stmt.isNull(_columnIndexOfDocumentNumber)) null else _stmt.getText(_columnIndexOfDocumentNumber)
          _item = CustomerDebt(_tmpId, _tmpCustomerId, _tmpTransactionId, _tmpDebtAmount, _tmpPaidAmount, _tmpRemainingAmount, _tmpDueDate, _tmpIsPaid, _tmpPaidAt, _tmpNotes, _tmpCreatedAt, _tmpUpdatedAt, _tmpDeviceId, _tmpDocumentNumber)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Per-customer stream of overdue unpaid debts. The current time is read only when the query
   * runs, so a debt that passes its due date with no write to customer_debts does not appear until
   * the next write re-runs the query.
   */
  public override fun observeOverdueDebts(customerId: Long): Flow<List<CustomerDebt>> {
    val _sql: String = "SELECT * FROM customer_debts WHERE customerId = ? AND isPaid = 0 AND dueDate < CAST(strftime('%s', 'now') AS INTEGER) * 1000 ORDER BY dueDate ASC"
    return createFlow(__db, false, arrayOf("customer_debts")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, customerId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customerId")
        val _columnIndexOfTransactionId: Int = getColumnIndexOrThrow(_stmt, "transactionId")
        val _columnIndexOfDebtAmount: Int = getColumnIndexOrThrow(_stmt, "debtAmount")
        val _columnIndexOfPaidAmount: Int = getColumnIndexOrThrow(_stmt, "paidAmount")
        val _columnIndexOfRemainingAmount: Int = getColumnIndexOrThrow(_stmt, "remainingAmount")
        val _columnIndexOfDueDate: Int = getColumnIndexOrThrow(_stmt, "dueDate")
        val _columnIndexOfIsPaid: Int = getColumnIndexOrThrow(_stmt, "isPaid")
        val _columnIndexOfPaidAt: Int = getColumnIndexOrThrow(_stmt, "paidAt")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfDocumentNumber: Int = getColumnIndexOrThrow(_stmt, "documentNumber")
        val _result: MutableList<CustomerDebt> = mutableListOf()
        while (_stmt.step()) {
          val _item: CustomerDebt
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpCustomerId: Long = _stmt.getLong(_columnIndexOfCustomerId)
          val _tmpTransactionId: Long? = if (_stmt.isNull(_columnIndexOfTransactionId)) null else _stmt.getLong(_columnIndexOfTransactionId)
          val _tmpDebtAmount: Double = _stmt.getDouble(_columnIndexOfDebtAmount)
          val _tmpPaidAmount: Double = _stmt.getDouble(_columnIndexOfPaidAmount)
          val _tmpRemainingAmount: Double = _stmt.getDouble(_columnIndexOfRemainingAmount)
          val _tmpDueDate: Long? = if (_stmt.isNull(_columnIndexOfDueDate)) null else _stmt.getLong(_columnIndexOfDueDate)
          val _tmpIsPaid: Boolean = _stmt.getLong(_columnIndexOfIsPaid).toInt() != 0
          val _tmpPaidAt: Long? = if (_stmt.isNull(_columnIndexOfPaidAt)) null else _stmt.getLong(_columnIndexOfPaidAt)
          val _tmpNotes: String? = if (_stmt.isNull(_columnIndexOfNotes)) null else _stmt.getText(_columnIndexOfNotes)
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          val _tmpDeviceId: String? = if (_stmt.isNull(_columnIndexOfDeviceId)) null else _stmt.getText(_columnIndexOfDeviceId)
          val _tmpDocumentNumber: String? = if (_stmt.isNull(_columnIndexOfDocumentNumber)) null else _stmt.getText(_columnIndexOfDocumentNumber)
          _item = CustomerDebt(_tmpId, _tmpCustomerId, _tmpTransactionId, _tmpDebtAmount, _tmpPaidAmount, _tmpRemainingAmount, _tmpDueDate, _tmpIsPaid, _tmpPaidAt, _tmpNotes, _tmpCreatedAt, _tmpUpdatedAt, _tmpDeviceId, _tmpDocumentNumber)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Applies one payment of amount to the debt with debtId. paidAt is written only when the payment
   * settles the debt, while updatedAt is written on every call. No row is written to
   * customer_debt_payments here.
   */
  public override suspend fun payDebt(
    debtId: Long,
    amount: Double,
    paidAt: Long,
    updatedAt: Long,
  ) {
    // Each right-hand side in an SQLite UPDATE sees the row's old values, so each CASE tests the
    // remainingAmount from before this payment. Example: remaining 100, amount 60 gives paidAmount
    // + 60, remaining 40, isPaid 0 and paidAt kept. Amount 150 gives paidAmount + 150, remaining
    // MAX(-50, 0) = 0, isPaid 1 and paidAt set. An id that does not exist updates nothing.
    val _sql: String = "UPDATE customer_debts SET paidAmount = paidAmount + ?, remainingAmount = MAX(remainingAmount - ?, 0), isPaid = CASE WHEN remainingAmount - ? <= 0 THEN 1 ELSE 0 END, paidAt = CASE WHEN remainingAmount - ? <= 0 THEN ? ELSE paidAt END, updatedAt = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The amount is bound four times because each ? in the SQL is a separate parameter;
        // leaving any of positions 1 to 4 unbound would make that parameter NULL and the
        // arithmetic on it NULL as well.
        var _argIndex: Int = 1
        _stmt.bindDouble(_argIndex, amount)
        _argIndex = 2
        _stmt.bindDouble(_argIndex, amount)
        _argIndex = 3
        _stmt.bindDouble(_argIndex, amount)
        _argIndex = 4
        _stmt.bindDouble(_argIndex, amount)
        _argIndex = 5
        // Position 5 is the paidAt used only by the settling branch of the CASE, position 6 is
        // updatedAt, and position 7 the debt id in the WHERE.
        _stmt.bindLong(_argIndex, paidAt)
        _argIndex = 6
        _stmt.bindLong(_argIndex, updatedAt)
        _argIndex = 7
        _stmt.bindLong(_argIndex, debtId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the number of the customer's debts, counting paid and unpaid alike.
   */
  public override fun observeDebtCount(customerId: Long): Flow<Int> {
    val _sql: String = "SELECT COUNT(*) FROM customer_debts WHERE customerId = ?"
    return createFlow(__db, false, arrayOf("customer_debts")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, customerId)
        val _result: Int
        if (_stmt.step()) {
          // COUNT is read as a long and narrowed to Int, which keeps only the low 32 bits of the
          // value.
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * One-shot search in which each argument is an optional filter: null disables it, a value
   * narrows the result. With all three null it returns every row, newest createdAt first.
   */
  public override suspend fun searchDebts(
    customerId: Long?,
    dueBefore: Long?,
    isPaid: Boolean?,
  ): List<CustomerDebt> {
    // Each filter has the form (? IS NULL OR column test), so one argument fills two parameters.
    // Example: customerId 7, dueBefore null, isPaid false keeps rows of customer 7 with isPaid 0,
    // whatever their due date. When dueBefore is set, rows with NULL dueDate are left out, and the
    // bound is strict, so dueDate equal to it does not match.
    val _sql: String = "SELECT * FROM customer_debts WHERE (? IS NULL OR customerId = ?) AND (? IS NULL OR dueDate < ?) AND (? IS NULL OR isPaid = ?) ORDER BY createdAt DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Positions 1 and 2 both take customerId, 3 and 4 dueBefore, 5 and 6 isPaid. The first of
        // each pair feeds the IS NULL test, the second the comparison, so both must carry the same
        // value.
        if (customerId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, customerId)
        }
        _argIndex = 2
        if (customerId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, customerId)
        }
        _argIndex = 3
        if (dueBefore == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, dueBefore)
        }
        _argIndex = 4
        if (dueBefore == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, dueBefore)
        }
        _argIndex = 5
        // A non-null isPaid becomes 1 or 0, matching how bind stores the flag; null stays null,
        // turning the paid filter off.
        val _tmp4: Int? = isPaid?.let { if (it) 1 else 0 }
        if (_tmp4 == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, _tmp4.toLong())
        }
        _argIndex = 6
        val _tmp5: Int? = isPaid?.let { if (it) 1 else 0 }
        if (_tmp5 == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, _tmp5.toLong())
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customerId")
        val _columnIndexOfTransactionId: Int = getColumnIndexOrThrow(_stmt, "transactionId")
        val _columnIndexOfDebtAmount: Int = getColumnIndexOrThrow(_stmt, "debtAmount")
        val _columnIndexOfPaidAmount: Int = getColumnIndexOrThrow(_stmt, "paidAmount")
        val _columnIndexOfRemainingAmount: Int = getColumnIndexOrThrow(_stmt, "remainingAmount")
        val _columnIndexOfDueDate: Int = getColumnIndexOrThrow(_stmt, "dueDate")
        val _columnIndexOfIsPaid: Int = getColumnIndexOrThrow(_stmt, "isPaid")
        val _columnIndexOfPaidAt: Int = getColumnIndexOrThrow(_stmt, "paidAt")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfDocumentNumber: Int = getColumnIndexOrThrow(_stmt, "documentNumber")
        val _result: MutableList<CustomerDebt> = mutableListOf()
        while (_stmt.step()) {
          val _item: CustomerDebt
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpCustomerId: Long = _stmt.getLong(_columnIndexOfCustomerId)
          val _tmpTransactionId: Long? = if (_stmt.isNull(_columnIndexOfTransactionId)) null else _stmt.getLong(_columnIndexOfTransactionId)
          val _tmpDebtAmount: Double = _stmt.getDouble(_columnIndexOfDebtAmount)
          val _tmpPaidAmount: Double = _stmt.getDouble(_columnIndexOfPaidAmount)
          val _tmpRemainingAmount: Double = _stmt.getDouble(_columnIndexOfRemainingAmount)
          val _tmpDueDate: Long? = if (_stmt.isNull(_columnIndexOfDueDate)) null else _stmt.getLong(_columnIndexOfDueDate)
          val _tmpIsPaid: Boolean = _stmt.getLong(_columnIndexOfIsPaid).toInt() != 0
          val _tmpPaidAt: Long? = if (_stmt.isNull(_columnIndexOfPaidAt)) null else _stmt.getLong(_columnIndexOfPaidAt)
          val _tmpNotes: String? = if (_stmt.isNull(_columnIndexOfNotes)) null else _stmt.getText(_columnIndexOfNotes)
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          val _tmpDeviceId: String? = if (_stmt.isNull(_columnIndexOfDeviceId)) null else _stmt.getText(_columnIndexOfDeviceId)
          val _tmpDocumentNumber: String? = if (_stmt.isNull(_columnIndexOfDocumentNumber)) null else _stmt.getText(_columnIndexOfDocumentNumber)
          _item = CustomerDebt(_tmpId, _tmpCustomerId, _tmpTransactionId, _tmpDebtAmount, _tmpPaidAmount, _tmpRemainingAmount, _tmpDueDate, _tmpIsPaid, _tmpPaidAt, _tmpNotes, _tmpCreatedAt, _tmpUpdatedAt, _tmpDeviceId, _tmpDocumentNumber)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Inserts the entity through the shared adapter in a write transaction and returns the rowid of
   * the new row, which is the generated key when the entity's id was 0. A conflict under OR ABORT
   * throws out of this call.
   */
  public override suspend fun insertDebt(debt: CustomerDebt): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfCustomerDebt.insertAndReturnId(_connection, debt)
    _result
  }

  /**
   * One-shot counterpart of observeTotalDebt with the same SQL, so an unknown customer, or one
   * with only paid debts, gives 0.0.
   */
  public override suspend fun getTotalDebt(customerId: Long): Double {
    val _sql: String = "SELECT COALESCE(SUM(remainingAmount), 0.0) FROM customer_debts WHERE customerId = ? AND isPaid = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, customerId)
        val _result: Double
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
   * Emits the debt's payment rows, latest paymentDate first. Only customer_debt_payments is
   * watched, so changes made by payDebt or the delete methods, which write customer_debts, do not
   * make this flow emit.
   */
  public override fun observePaymentHistory(debtId: Long): Flow<List<CustomerDebtPayment>> {
    val _sql: String = "SELECT * FROM customer_debt_payments WHERE debtId = ? ORDER BY paymentDate DESC"
    return createFlow(__db, false, arrayOf("customer_debt_payments")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, debtId)
        // Column lookup for the payment table. Its 12 columns are read in the CustomerDebtPayment
        // constructor order used below; paymentMethod, paymentMethodId, notes, recordedBy,
        // deviceId and shiftId may be NULL.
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
   * Lists debts of any customer with dueDate before the given timestamp, earliest first. Paid
   * debts are included too, since there is no isPaid test. Rows without a due date never match,
   * and the timestamp must use the same unit as the stored dueDate.
   */
  public override suspend fun getDebtsDueBefore(timestamp: Long): List<CustomerDebt> {
    val _sql: String = "SELECT * FROM customer_debts WHERE dueDate < ? ORDER BY dueDate ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, timestamp)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customerId")
        val _columnIndexOfTransactionId: Int = getColumnIndexOrThrow(_stmt, "transactionId")
        val _columnIndexOfDebtAmount: Int = getColumnIndexOrThrow(_stmt, "debtAmount")
        val _columnIndexOfPaidAmount: Int = getColumnIndexOrThrow(_stmt, "paidAmount")
        val _columnIndexOfRemainingAmount: Int = getColumnIndexOrThrow(_stmt, "remainingAmount")
        val _columnIndexOfDueDate: Int = getColumnIndexOrThrow(_stmt, "dueDate")
        val _columnIndexOfIsPaid: Int = getColumnIndexOrThrow(_stmt, "isPaid")
        val _columnIndexOfPaidAt: Int = getColumnIndexOrThrow(_stmt, "paidAt")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfDocumentNumber: Int = getColumnIndexOrThrow(_stmt, "documentNumber")
        val _result: MutableList<CustomerDebt> = mutableListOf()
        while (_stmt.step()) {
          val _item: CustomerDebt
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpCustomerId: Long = _stmt.getLong(_columnIndexOfCustomerId)
          val _tmpTransactionId: Long? = if (_stmt.isNull(_columnIndexOfTransactionId)) null else _stmt.getLong(_columnIndexOfTransactionId)
          val _tmpDebtAmount: Double = _stmt.getDouble(_columnIndexOfDebtAmount)
          val _tmpPaidAmount: Double = _stmt.getDouble(_columnIndexOfPaidAmount)
          val _tmpRemainingAmount: Double = _stmt.getDouble(_columnIndexOfRemainingAmount)
          val _tmpDueDate: Long? = if (_stmt.isNull(_columnIndexOfDueDate)) null else _stmt.getLong(_columnIndexOfDueDate)
          val _tmpIsPaid: Boolean = _stmt.getLong(_columnIndexOfIsPaid).toInt() != 0
          val _tmpPaidAt: Long? = if (_stmt.isNull(_columnIndexOfPaidAt)) null else _stmt.getLong(_columnIndexOfPaidAt)
          val _tmpNotes: String? = if (_stmt.isNull(_columnIndexOfNotes)) null else _stmt.getText(_columnIndexOfNotes)
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          val _tmpDeviceId: String? = if (_stmt.isNull(_columnIndexOfDeviceId)) null else _stmt.getText(_columnIndexOfDeviceId)
          val _tmpDocumentNumber: String? = if (_stmt.isNull(_columnIndexOfDocumentNumber)) null else _stmt.getText(_columnIndexOfDocumentNumber)
          _item = CustomerDebt(_tmpId, _tmpCustomerId, _tmpTransactionId, _tmpDebtAmount, _tmpPaidAmount, _tmpRemainingAmount, _tmpDueDate, _tmpIsPaid, _tmpPaidAt, _tmpNotes, _tmpCreatedAt, _tmpUpdatedAt, _tmpDeviceId, _tmpDocumentNumber)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * One-shot counterpart of observePaymentHistory: same filter and the same latest-first order,
   * returned once.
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
   * One-shot counterpart of observePaidDebts, returning the customer's rows with isPaid = 1,
   * newest first.
   */
  public override suspend fun getPaidDebts(customerId: Long): List<CustomerDebt> {
    val _sql: String = "SELECT * FROM customer_debts WHERE customerId = ? AND isPaid = 1 ORDER BY createdAt DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, customerId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customerId")
        val _columnIndexOfTransactionId: Int = getColumnIndexOrThrow(_stmt, "transactionId")
        val _columnIndexOfDebtAmount: Int = getColumnIndexOrThrow(_stmt, "debtAmount")
        val _columnIndexOfPaidAmount: Int = getColumnIndexOrThrow(_stmt, "paidAmount")
        val _columnIndexOfRemainingAmount: Int = getColumnIndexOrThrow(_stmt, "remainingAmount")
        val _columnIndexOfDueDate: Int = getColumnIndexOrThrow(_stmt, "dueDate")
        val _columnIndexOfIsPaid: Int = getColumnIndexOrThrow(_stmt, "isPaid")
        val _columnIndexOfPaidAt: Int = getColumnIndexOrThrow(_stmt, "paidAt")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfDocumentNumber: Int = getColumnIndexOrThrow(_stmt, "documentNumber")
        val _result: MutableList<CustomerDebt> = mutableListOf()
        while (_stmt.step()) {
          val _item: CustomerDebt
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpCustomerId: Long = _stmt.getLong(_columnIndexOfCustomerId)
          val _tmpTransactionId: Long? = if (_stmt.isNull(_columnIndexOfTransactionId)) null else _stmt.getLong(_columnIndexOfTransactionId)
          val _tmpDebtAmount: Double = _stmt.getDouble(_columnIndexOfDebtAmount)
          val _tmpPaidAmount: Double = _stmt.getDouble(_columnIndexOfPaidAmount)
          val _tmpRemainingAmount: Double = _stmt.getDouble(_columnIndexOfRemainingAmount)
          val _tmpDueDate: Long? = if (_stmt.isNull(_columnIndexOfDueDate)) null else _stmt.getLong(_columnIndexOfDueDate)
          val _tmpIsPaid: Boolean = _stmt.getLong(_columnIndexOfIsPaid).toInt() != 0
          val _tmpPaidAt: Long? = if (_stmt.isNull(_columnIndexOfPaidAt)) null else _stmt.getLong(_columnIndexOfPaidAt)
          val _tmpNotes: String? = if (_stmt.isNull(_columnIndexOfNotes)) null else _stmt.getText(_columnIndexOfNotes)
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          val _tmpDeviceId: String? = if (_stmt.isNull(_columnIndexOfDeviceId)) null else _stmt.getText(_columnIndexOfDeviceId)
          val _tmpDocumentNumber: String? = if (_stmt.isNull(_columnIndexOfDocumentNumber)) null else _stmt.getText(_columnIndexOfDocumentNumber)
          _item = CustomerDebt(_tmpId, _tmpCustomerId, _tmpTransactionId, _tmpDebtAmount, _tmpPaidAmount, _tmpRemainingAmount, _tmpDueDate, _tmpIsPaid, _tmpPaidAt, _tmpNotes, _tmpCreatedAt, _tmpUpdatedAt, _tmpDeviceId, _tmpDocumentNumber)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * BETWEEN includes both ends: with startTime 100 and endTime 200, rows created at 100 and at 200
   * are both returned. If startTime is greater than endTime, nothing matches and the list is
   * empty.
   */
  public override suspend fun getDebtsInRange(startTime: Long, endTime: Long): List<CustomerDebt> {
    val _sql: String = "SELECT * FROM customer_debts WHERE createdAt BETWEEN ? AND ? ORDER BY createdAt DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, startTime)
        _argIndex = 2
        _stmt.bindLong(_argIndex, endTime)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customerId")
        val _columnIndexOfTransactionId: Int = getColumnIndexOrThrow(_stmt, "transactionId")
        val _columnIndexOfDebtAmount: Int = getColumnIndexOrThrow(_stmt, "debtAmount")
        val _columnIndexOfPaidAmount: Int = getColumnIndexOrThrow(_stmt, "paidAmount")
        val _columnIndexOfRemainingAmount: Int = getColumnIndexOrThrow(_stmt, "remainingAmount")
        val _columnIndexOfDueDate: Int = getColumnIndexOrThrow(_stmt, "dueDate")
        val _columnIndexOfIsPaid: Int = getColumnIndexOrThrow(_stmt, "isPaid")
        val _columnIndexOfPaidAt: Int = getColumnIndexOrThrow(_stmt, "paidAt")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfDocumentNumber: Int = getColumnIndexOrThrow(_stmt, "documentNumber")
        val _result: MutableList<CustomerDebt> = mutableListOf()
        while (_stmt.step()) {
          val _item: CustomerDebt
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpCustomerId: Long = _stmt.getLong(_columnIndexOfCustomerId)
          val _tmpTransactionId: Long? = if (_stmt.isNull(_columnIndexOfTransactionId)) null else _stmt.getLong(_columnIndexOfTransactionId)
          val _tmpDebtAmount: Double = _stmt.getDouble(_columnIndexOfDebtAmount)
          val _tmpPaidAmount: Double = _stmt.getDouble(_columnIndexOfPaidAmount)
          val _tmpRemainingAmount: Double = _stmt.getDouble(_columnIndexOfRemainingAmount)
          val _tmpDueDate: Long? = if (_stmt.isNull(_columnIndexOfDueDate)) null else _stmt.getLong(_columnIndexOfDueDate)
          val _tmpIsPaid: Boolean = _stmt.getLong(_columnIndexOfIsPaid).toInt() != 0
          val _tmpPaidAt: Long? = if (_stmt.isNull(_columnIndexOfPaidAt)) null else _stmt.getLong(_columnIndexOfPaidAt)
          val _tmpNotes: String? = if (_stmt.isNull(_columnIndexOfNotes)) null else _stmt.getText(_columnIndexOfNotes)
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          val _tmpDeviceId: String? = if (_stmt.isNull(_columnIndexOfDeviceId)) null else _stmt.getText(_columnIndexOfDeviceId)
          val _tmpDocumentNumber: String? = if (_stmt.isNull(_columnIndexOfDocumentNumber)) null else _stmt.getText(_columnIndexOfDocumentNumber)
          _item = CustomerDebt(_tmpId, _tmpCustomerId, _tmpTransactionId, _tmpDebtAmount, _tmpPaidAmount, _tmpRemainingAmount, _tmpDueDate, _tmpIsPaid, _tmpPaidAt, _tmpNotes, _tmpCreatedAt, _tmpUpdatedAt, _tmpDeviceId, _tmpDocumentNumber)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reopens a debt by clearing the flag and paidAt together; paidAmount and remainingAmount are
   * left unchanged, so the row counts toward the unpaid totals again with whatever remainingAmount
   * it holds.
   */
  public override suspend fun markDebtUnpaid(debtId: Long) {
    val _sql: String = "UPDATE customer_debts SET isPaid = 0, paidAt = NULL WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, debtId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Streaming form of getDebtsInRange with the same inclusive createdAt bounds; the bounds are
   * fixed when the flow is created and reused on each re-run.
   */
  public override fun observeDebtsInRange(startTime: Long, endTime: Long): Flow<List<CustomerDebt>> {
    val _sql: String = "SELECT * FROM customer_debts WHERE createdAt BETWEEN ? AND ? ORDER BY createdAt DESC"
    return createFlow(__db, false, arrayOf("customer_debts")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, startTime)
        _argIndex = 2
        _stmt.bindLong(_argIndex, endTime)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customerId")
        val _columnIndexOfTransactionId: Int = getColumnIndexOrThrow(_stmt, "transactionId")
        val _columnIndexOfDebtAmount: Int = getColumnIndexOrThrow(_stmt, "debtAmount")
        val _columnIndexOfPaidAmount: Int = getColumnIndexOrThrow(_stmt, "paidAmount")
        val _columnIndexOfRemainingAmount: Int = getColumnIndexOrThrow(_stmt, "remainingAmount")
        val _columnIndexOfDueDate: Int = getColumnIndexOrThrow(_stmt, "dueDate")
        val _columnIndexOfIsPaid: Int = getColumnIndexOrThrow(_stmt, "isPaid")
        val _columnIndexOfPaidAt: Int = getColumnIndexOrThrow(_stmt, "paidAt")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfDocumentNumber: Int = getColumnIndexOrThrow(_stmt, "documentNumber")
        val _result: MutableList<CustomerDebt> = mutableListOf()
        while (_stmt.step()) {
          val _item: CustomerDebt
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpCustomerId: Long = _stmt.getLong(_columnIndexOfCustomerId)
          val _tmpTransactionId: Long? = if (_stmt.isNull(_columnIndexOfTransactionId)) null else _stmt.getLong(_columnIndexOfTransactionId)
          val _tmpDebtAmount: Double = _stmt.getDouble(_columnIndexOfDebtAmount)
          val _tmpPaidAmount: Double = _stmt.getDouble(_columnIndexOfPaidAmount)
          val _tmpRemainingAmount: Double = _stmt.getDouble(_columnIndexOfRemainingAmount)
          val _tmpDueDate: Long? = if (_stmt.isNull(_columnIndexOfDueDate)) null else _stmt.getLong(_columnIndexOfDueDate)
          val _tmpIsPaid: Boolean = _stmt.getLong(_columnIndexOfIsPaid).toInt() != 0
          val _tmpPaidAt: Long? = if (_stmt.isNull(_columnIndexOfPaidAt)) null else _stmt.getLong(_columnIndexOfPaidAt)
          val _tmpNotes: String? = if (_stmt.isNull(_columnIndexOfNotes)) null else _stmt.getText(_columnIndexOfNotes)
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          val _tmpDeviceId: String? = if (_stmt.isNull(_columnIndexOfDeviceId)) null else _stmt.getText(_columnIndexOfDeviceId)
          val _tmpDocumentNumber: String? = if (_stmt.isNull(_columnIndexOfDocumentNumber)) null else _stmt.getText(_columnIndexOfDocumentNumber)
          _item = CustomerDebt(_tmpId, _tmpCustomerId, _tmpTransactionId, _tmpDebtAmount, _tmpPaidAmount, _tmpRemainingAmount, _tmpDueDate, _tmpIsPaid, _tmpPaidAt, _tmpNotes, _tmpCreatedAt, _tmpUpdatedAt, _tmpDeviceId, _tmpDocumentNumber)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * One-shot counterpart of observeDebtCount, returning 0 for a customer with no rows.
   */
  public override suspend fun getDebtCount(customerId: Long): Int {
    val _sql: String = "SELECT COUNT(*) FROM customer_debts WHERE customerId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, customerId)
        val _result: Int
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same SQL and mapping as getAllDebts: full rows of every debt, newest createdAt first, with no
   * grouping or totals done here.
   */
  public override suspend fun getDebtSummaries(): List<CustomerDebt> {
    val _sql: String = "SELECT * FROM customer_debts ORDER BY createdAt DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customerId")
        val _columnIndexOfTransactionId: Int = getColumnIndexOrThrow(_stmt, "transactionId")
        val _columnIndexOfDebtAmount: Int = getColumnIndexOrThrow(_stmt, "debtAmount")
        val _columnIndexOfPaidAmount: Int = getColumnIndexOrThrow(_stmt, "paidAmount")
        val _columnIndexOfRemainingAmount: Int = getColumnIndexOrThrow(_stmt, "remainingAmount")
        val _columnIndexOfDueDate: Int = getColumnIndexOrThrow(_stmt, "dueDate")
        val _columnIndexOfIsPaid: Int = getColumnIndexOrThrow(_stmt, "isPaid")
        val _columnIndexOfPaidAt: Int = getColumnIndexOrThrow(_stmt, "paidAt")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfDocumentNumber: Int = getColumnIndexOrThrow(_stmt, "documentNumber")
        val _result: MutableList<CustomerDebt> = mutableListOf()
        while (_stmt.step()) {
          val _item: CustomerDebt
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpCustomerId: Long = _stmt.getLong(_columnIndexOfCustomerId)
          val _tmpTransactionId: Long? = if (_stmt.isNull(_columnIndexOfTransactionId)) null else _stmt.getLong(_columnIndexOfTransactionId)
          val _tmpDebtAmount: Double = _stmt.getDouble(_columnIndexOfDebtAmount)
          val _tmpPaidAmount: Double = _stmt.getDouble(_columnIndexOfPaidAmount)
          val _tmpRemainingAmount: Double = _stmt.getDouble(_columnIndexOfRemainingAmount)
          val _tmpDueDate: Long? = if (_stmt.isNull(_columnIndexOfDueDate)) null else _stmt.getLong(_columnIndexOfDueDate)
          val _tmpIsPaid: Boolean = _stmt.getLong(_columnIndexOfIsPaid).toInt() != 0
          val _tmpPaidAt: Long? = if (_stmt.isNull(_columnIndexOfPaidAt)) null else _stmt.getLong(_columnIndexOfPaidAt)
          val _tmpNotes: String? = if (_stmt.isNull(_columnIndexOfNotes)) null else _stmt.getText(_columnIndexOfNotes)
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          val _tmpDeviceId: String? = if (_stmt.isNull(_columnIndexOfDeviceId)) null else _stmt.getText(_columnIndexOfDeviceId)
          val _tmpDocumentNumber: String? = if (_stmt.isNull(_columnIndexOfDocumentNumber)) null else _stmt.getText(_columnIndexOfDocumentNumber)
          _item = CustomerDebt(_tmpId, _tmpCustomerId, _tmpTransactionId, _tmpDebtAmount, _tmpPaidAmount, _tmpRemainingAmount, _tmpDueDate, _tmpIsPaid, _tmpPaidAt, _tmpNotes, _tmpCreatedAt, _tmpUpdatedAt, _tmpDeviceId, _tmpDocumentNumber)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Streaming form of searchDebts with an added row limit. The three optional filters work the
   * same way, each null argument turning its filter off.
   */
  public override fun observeFilteredDebts(
    customerId: Long?,
    dueBefore: Long?,
    isPaid: Boolean?,
    limit: Long,
  ): Flow<List<CustomerDebt>> {
    // LIMIT takes the bound value as a row cap: 20 yields at most the 20 newest matches, 0 yields
    // an empty list, and in SQLite a negative limit means no cap at all.
    val _sql: String = "SELECT * FROM customer_debts WHERE (? IS NULL OR customerId = ?) AND (? IS NULL OR dueDate < ?) AND (? IS NULL OR isPaid = ?) ORDER BY createdAt DESC LIMIT ?"
    return createFlow(__db, false, arrayOf("customer_debts")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        if (customerId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, customerId)
        }
        _argIndex = 2
        if (customerId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, customerId)
        }
        _argIndex = 3
        if (dueBefore == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, dueBefore)
        }
        _argIndex = 4
        if (dueBefore == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, dueBefore)
        }
        _argIndex = 5
        val _tmp4: Int? = isPaid?.let { if (it) 1 else 0 }
        if (_tmp4 == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, _tmp4.toLong())
        }
        _argIndex = 6
        val _tmp5: Int? = isPaid?.let { if (it) 1 else 0 }
        if (_tmp5 == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, _tmp5.toLong())
        }
        _argIndex = 7
        // The limit is the seventh and last parameter, after the three filter pairs.
        _stmt.bindLong(_argIndex, limit)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customerId")
        val _columnIndexOfTransactionId: Int = getColumnIndexOrThrow(_stmt, "transactionId")
        val _columnIndexOfDebtAmount: Int = getColumnIndexOrThrow(_stmt, "debtAmount")
        val _columnIndexOfPaidAmount: Int = getColumnIndexOrThrow(_stmt, "paidAmount")
        val _columnIndexOfRemainingAmount: Int = getColumnIndexOrThrow(_stmt, "remainingAmount")
        val _columnIndexOfDueDate: Int = getColumnIndexOrThrow(_stmt, "dueDate")
        val _columnIndexOfIsPaid: Int = getColumnIndexOrThrow(_stmt, "isPaid")
        val _columnIndexOfPaidAt: Int = getColumnIndexOrThrow(_stmt, "paidAt")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfDocumentNumber: Int = getColumnIndexOrThrow(_stmt, "documentNumber")
        val _result: MutableList<CustomerDebt> = mutableListOf()
        while (_stmt.step()) {
          val _item: CustomerDebt
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpCustomerId: Long = _stmt.getLong(_columnIndexOfCustomerId)
          val _tmpTransactionId: Long? = if (_stmt.isNull(_columnIndexOfTransactionId)) null else _stmt.getLong(_columnIndexOfTransactionId)
          val _tmpDebtAmount: Double = _stmt.getDouble(_columnIndexOfDebtAmount)
          val _tmpPaidAmount: Double = _stmt.getDouble(_columnIndexOfPaidAmount)
          val _tmpRemainingAmount: Double = _stmt.getDouble(_columnIndexOfRemainingAmount)
          val _tmpDueDate: Long? = if (_stmt.isNull(_columnIndexOfDueDate)) null else _stmt.getLong(_columnIndexOfDueDate)
          val _tmpIsPaid: Boolean = _stmt.getLong(_columnIndexOfIsPaid).toInt() != 0
          val _tmpPaidAt: Long? = if (_stmt.isNull(_columnIndexOfPaidAt)) null else _stmt.getLong(_columnIndexOfPaidAt)
          val _tmpNotes: String? = if (_stmt.isNull(_columnIndexOfNotes)) null else _stmt.getText(_columnIndexOfNotes)
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          val _tmpDeviceId: String? = if (_stmt.isNull(_columnIndexOfDeviceId)) null else _stmt.getText(_columnIndexOfDeviceId)
          val _tmpDocumentNumber: String? = if (_stmt.isNull(_columnIndexOfDocumentNumber)) null else _stmt.getText(_columnIndexOfDocumentNumber)
          _item = CustomerDebt(_tmpId, _tmpCustomerId, _tmpTransactionId, _tmpDebtAmount, _tmpPaidAmount, _tmpRemainingAmount, _tmpDueDate, _tmpIsPaid, _tmpPaidAt, _tmpNotes, _tmpCreatedAt, _tmpUpdatedAt, _tmpDeviceId, _tmpDocumentNumber)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits every debt row, newest createdAt first, and emits a new full list after any write to
   * customer_debts.
   */
  public override fun observeAllDebts(): Flow<List<CustomerDebt>> {
    val _sql: String = "SELECT * FROM customer_debts ORDER BY createdAt DESC"
    return createFlow(__db, false, arrayOf("customer_debts")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customerId")
        val _columnIndexOfTransactionId: Int = getColumnIndexOrThrow(_stmt, "transactionId")
        val _columnIndexOfDebtAmount: Int = getColumnIndexOrThrow(_stmt, "debtAmount")
        val _columnIndexOfPaidAmount: Int = getColumnIndexOrThrow(_stmt, "paidAmount")
        val _columnIndexOfRemainingAmount: Int = getColumnIndexOrThrow(_stmt, "remainingAmount")
        val _columnIndexOfDueDate: Int = getColumnIndexOrThrow(_stmt, "dueDate")
        val _columnIndexOfIsPaid: Int = getColumnIndexOrThrow(_stmt, "isPaid")
        val _columnIndexOfPaidAt: Int = getColumnIndexOrThrow(_stmt, "paidAt")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfDocumentNumber: Int = getColumnIndexOrThrow(_stmt, "documentNumber")
        val _result: MutableList<CustomerDebt> = mutableListOf()
        while (_stmt.step()) {
          val _item: CustomerDebt
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpCustomerId: Long = _stmt.getLong(_columnIndexOfCustomerId)
          val _tmpTransactionId: Long? = if (_stmt.isNull(_columnIndexOfTransactionId)) null else _stmt.getLong(_columnIndexOfTransactionId)
          val _tmpDebtAmount: Double = _stmt.getDouble(_columnIndexOfDebtAmount)
          val _tmpPaidAmount: Double = _stmt.getDouble(_columnIndexOfPaidAmount)
          val _tmpRemainingAmount: Double = _stmt.getDouble(_columnIndexOfRemainingAmount)
          val _tmpDueDate: Long? = if (_stmt.isNull(_columnIndexOfDueDate)) null else _stmt.getLong(_columnIndexOfDueDate)
          val _tmpIsPaid: Boolean = _stmt.getLong(_columnIndexOfIsPaid).toInt() != 0
          val _tmpPaidAt: Long? = if (_stmt.isNull(_columnIndexOfPaidAt)) null else _stmt.getLong(_columnIndexOfPaidAt)
          val _tmpNotes: String? = if (_stmt.isNull(_columnIndexOfNotes)) null else _stmt.getText(_columnIndexOfNotes)
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          val _tmpDeviceId: String? = if (_stmt.isNull(_columnIndexOfDeviceId)) null else _stmt.getText(_columnIndexOfDeviceId)
          val _tmpDocumentNumber: String? = if (_stmt.isNull(_columnIndexOfDocumentNumber)) null else _stmt.getText(_columnIndexOfDocumentNumber)
          _item = CustomerDebt(_tmpId, _tmpCustomerId, _tmpTransactionId, _tmpDebtAmount, _tmpPaidAmount, _tmpRemainingAmount, _tmpDueDate, _tmpIsPaid, _tmpPaidAt, _tmpNotes, _tmpCreatedAt, _tmpUpdatedAt, _tmpDeviceId, _tmpDocumentNumber)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits debts whose dueDate lies in the inclusive range, earliest due first, across all
   * customers and payment states. Rows with a NULL dueDate never match a BETWEEN test.
   */
  public override fun observeDebtsDueBetween(startTime: Long, endTime: Long): Flow<List<CustomerDebt>> {
    val _sql: String = "SELECT * FROM customer_debts WHERE dueDate BETWEEN ? AND ? ORDER BY dueDate ASC"
    return createFlow(__db, false, arrayOf("customer_debts")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, startTime)
        _argIndex = 2
        _stmt.bindLong(_argIndex, endTime)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customerId")
        val _columnIndexOfTransactionId: Int = getColumnIndexOrThrow(_stmt, "transactionId")
        val _columnIndexOfDebtAmount: Int = getColumnIndexOrThrow(_stmt, "debtAmount")
        val _columnIndexOfPaidAmount: Int = getColumnIndexOrThrow(_stmt, "paidAmount")
        val _columnIndexOfRemainingAmount: Int = getColumnIndexOrThrow(_stmt, "remainingAmount")
        val _columnIndexOfDueDate: Int = getColumnIndexOrThrow(_stmt, "dueDate")
        val _columnIndexOfIsPaid: Int = getColumnIndexOrThrow(_stmt, "isPaid")
        val _columnIndexOfPaidAt: Int = getColumnIndexOrThrow(_stmt, "paidAt")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfDocumentNumber: Int = getColumnIndexOrThrow(_stmt, "documentNumber")
        val _result: MutableList<CustomerDebt> = mutableListOf()
        while (_stmt.step()) {
          val _item: CustomerDebt
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpCustomerId: Long = _stmt.getLong(_columnIndexOfCustomerId)
          val _tmpTransactionId: Long? = if (_stmt.isNull(_columnIndexOfTransactionId)) null else _stmt.getLong(_columnIndexOfTransactionId)
          val _tmpDebtAmount: Double = _stmt.getDouble(_columnIndexOfDebtAmount)
          val _tmpPaidAmount: Double = _stmt.getDouble(_columnIndexOfPaidAmount)
          val _tmpRemainingAmount: Double = _stmt.getDouble(_columnIndexOfRemainingAmount)
          val _tmpDueDate: Long? = if (_stmt.isNull(_columnIndexOfDueDate)) null else _stmt.getLong(_columnIndexOfDueDate)
          val _tmpIsPaid: Boolean = _stmt.getLong(_columnIndexOfIsPaid).toInt() != 0
          val _tmpPaidAt: Long? = if (_stmt.isNull(_columnIndexOfPaidAt)) null else _stmt.getLong(_columnIndexOfPaidAt)
          val _tmpNotes: String? = if (_stmt.isNull(_columnIndexOfNotes)) null else _stmt.getText(_columnIndexOfNotes)
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          val _tmpDeviceId: String? = if (_stmt.isNull(_columnIndexOfDeviceId)) null else _stmt.getText(_columnIndexOfDeviceId)
          val _tmpDocumentNumber: String? = if (_stmt.isNull(_columnIndexOfDocumentNumber)) null else _stmt.getText(_columnIndexOfDocumentNumber)
          _item = CustomerDebt(_tmpId, _tmpCustomerId, _tmpTransactionId, _tmpDebtAmount, _tmpPaidAmount, _tmpRemainingAmount, _tmpDueDate, _tmpIsPaid, _tmpPaidAt, _tmpNotes, _tmpCreatedAt, _tmpUpdatedAt, _tmpDeviceId, _tmpDocumentNumber)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Holds the one class-level member, which answers a query about converters without needing an
   * instance.
   */
  public companion object {
    /**
     * Returns an empty list: every column here maps straight to an SQLite integer, real or text
     * value, so no type converter is involved in reading or writing these rows.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

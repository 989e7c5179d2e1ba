/*
 * Backs SupplierDebtDao with a Room database. The insert turns a SupplierDebt into a
 * supplier_debts row through an insert adapter and returns the new row id. Both list queries are
 * handed to DaoQueryRunner with a case number. The payment update binds its arguments to a
 * prepared UPDATE. Every method runs inside performSuspending on __db: read-only with no
 * transaction for the queries, writable inside a transaction for the insert and the update. The
 * insert reaches the adapter through ActionDispatcher, which is given this object, and within this
 * file only the companion's execute touches the private adapter.
 */
package id.selberel.bengkel.data.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import id.selberel.bengkel.data.entity.SupplierDebt
import kotlin.reflect.KClass
import unnamed.ActionDispatcher
import unnamed.DaoQueryRunner
import unnamed.RoomConnection

public class SupplierDebtDao_Impl(
  __db: RoomDatabase,
) : SupplierDebtDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfSupplierDebt: EntityInsertAdapter<SupplierDebt>

  init {
    this.__db = __db
    // The adapter is built once per DAO and serves every insert. Its SQL lists fourteen columns in
    // the same order as the bind calls below, so adding a column means changing both the SQL and
    // the binds.
    this.__insertAdapterOfSupplierDebt = object : EntityInsertAdapter<SupplierDebt>() {
      // INSERT OR ABORT makes a constraint conflict, such as a duplicate id, throw instead of
      // replacing the row. nullif turns an id of 0 into NULL, so SQLite assigns a new row id; any
      // other id is stored as given.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `supplier_debts` (`id`,`supplierId`,`goodsReceivingId`,`purchaseOrderId`,`debtAmount`,`paidAmount`,`remainingAmount`,`dueDate`,`isPaid`,`paidAt`,`notes`,`createdAt`,`updatedAt`,`deviceId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SupplierDebt) {
        // Position 1 is the nullif placeholder, so binding 0 here lets the database choose the id.
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.supplierId)
        // Each nullable field binds NULL when it is absent. goodsReceivingId, purchaseOrderId,
        // dueDate, paidAt, notes and deviceId all follow this pattern.
        val _tmpGoodsReceivingId: Long? = entity.goodsReceivingId
        if (_tmpGoodsReceivingId == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpGoodsReceivingId)
        }
        val _tmpPurchaseOrderId: Long? = entity.purchaseOrderId
        if (_tmpPurchaseOrderId == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpPurchaseOrderId)
        }
        statement.bindDouble(5, entity.debtAmount)
        statement.bindDouble(6, entity.paidAmount)
        statement.bindDouble(7, entity.remainingAmount)
        val _tmpDueDate: Long? = entity.dueDate
        if (_tmpDueDate == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpDueDate)
        }
        // SQLite has no boolean type, so isPaid is stored as 1 for true and 0 for false;
        // updatePayment uses the same encoding.
        val _tmpIsPaid: Int = if (entity.isPaid) 1 else 0
        statement.bindLong(9, _tmpIsPaid.toLong())
        val _tmpPaidAt: Long? = entity.paidAt
        if (_tmpPaidAt == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpPaidAt)
        }
        val _tmpNotes: String? = entity.notes
        if (_tmpNotes == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpNotes)
        }
        statement.bindLong(12, entity.createdAt)
        statement.bindLong(13, entity.updatedAt)
        val _tmpDeviceId: String? = entity.deviceId
        if (_tmpDeviceId == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpDeviceId)
        }
      }
    }
  }

  /**
   * Writable and inside a transaction. The dispatcher's result is cast to Long, so any other type
   * would throw ClassCastException.
   */
  public override suspend fun insert(debt: SupplierDebt): Long = performSuspending(__db, false, true) { _connection ->
    ActionDispatcher(0, this, debt).invoke(RoomConnection(_connection)) as Long
  }

  /**
   * Read-only with no transaction. Because of type erasure, the unchecked cast does not check the
   * elements; a wrong element type fails only when a caller reads it.
   */
  @Suppress("UNCHECKED_CAST")
  public override suspend fun getAll(): List<SupplierDebt> = performSuspending(__db, true, false) { _connection ->
    DaoQueryRunner(19).call(RoomConnection(_connection)) as List<SupplierDebt>
  }

  /**
   * Same pattern as getAll, with case 17, whose rows are SupplierDebtReport.
   */
  @Suppress("UNCHECKED_CAST")
  public override suspend fun getDebtReports(): List<SupplierDebtReport> = performSuspending(__db, true, false) { _connection ->
    DaoQueryRunner(17).call(RoomConnection(_connection)) as List<SupplierDebtReport>
  }

  /**
   * Sets the payment columns of one row inside a transaction. An id that matches no row changes
   * nothing and raises no error.
   */
  public override suspend fun updatePayment(id: Long, paidAmount: Double, remainingAmount: Double, isPaid: Boolean, paidAt: Long?, updatedAt: Long): Unit =
      performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("UPDATE supplier_debts SET paidAmount = ?, remainingAmount = ?, isPaid = ?, paidAt = ?, updatedAt = ? WHERE id = ?")
    try {
      _stmt.bindDouble(1, paidAmount)
      _stmt.bindDouble(2, remainingAmount)
      _stmt.bindLong(3, if (isPaid) 1L else 0L)
      // A null paidAt is stored as NULL.
      if (paidAt == null) _stmt.bindNull(4) else _stmt.bindLong(4, paidAt)
      _stmt.bindLong(5, updatedAt)
      _stmt.bindLong(6, id)
      // A single step runs the UPDATE. The finally block closes the statement even when binding or
      // stepping throws.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * No type converters are needed, since every column binds as a number or as text.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /** The insert on the caller's connection (unnamed/ActionDispatcher case 0); returns the row id. */
    @JvmStatic
    public fun execute(dao: SupplierDebtDao_Impl, debt: SupplierDebt, connection: SQLiteConnection): Long =
        dao.__insertAdapterOfSupplierDebt.insertAndReturnId(connection, debt)
  }
}

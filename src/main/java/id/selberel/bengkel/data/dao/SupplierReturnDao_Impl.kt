/*
 * Backs SupplierReturnDao with Room. The insert writes a SupplierReturn through an insert adapter
 * and returns the row id, and getAll reads every row back into SupplierReturn objects, newest
 * first. Both run through performSuspending on __db: the insert is writable inside a transaction,
 * and the read is read-only without one.
 */
package id.selberel.bengkel.data.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import id.selberel.bengkel.data.entity.SupplierReturn
import kotlin.reflect.KClass

public class SupplierReturnDao_Impl(
  __db: RoomDatabase,
) : SupplierReturnDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfSupplierReturn: EntityInsertAdapter<SupplierReturn>

  init {
    this.__db = __db
    this.__insertAdapterOfSupplierReturn = object : EntityInsertAdapter<SupplierReturn>() {
      // nullif maps an id of 0 to NULL, so SQLite assigns the row id. INSERT OR ABORT throws on a
      // constraint conflict.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `supplier_returns` (`id`,`returnNumber`,`supplierId`,`goodsReceivingId`,`purchaseOrderId`,`totalAmount`,`reason`,`notes`,`status`,`createdAt`,`deviceId`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SupplierReturn) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.returnNumber)
        statement.bindLong(3, entity.supplierId)
        // let binds the value when it is present. bindLong returns Unit, which is never null, so
        // the elvis branch binds NULL only when the field itself is null.
        entity.goodsReceivingId?.let { statement.bindLong(4, it) } ?: statement.bindNull(4)
        entity.purchaseOrderId?.let { statement.bindLong(5, it) } ?: statement.bindNull(5)
        statement.bindDouble(6, entity.totalAmount)
        entity.reason?.let { statement.bindText(7, it) } ?: statement.bindNull(7)
        entity.notes?.let { statement.bindText(8, it) } ?: statement.bindNull(8)
        statement.bindText(9, entity.status)
        statement.bindLong(10, entity.createdAt)
        entity.deviceId?.let { statement.bindText(11, it) } ?: statement.bindNull(11)
        statement.bindLong(12, entity.updatedAt)
      }
    }
  }

  /**
   * Calls the adapter directly on the transaction's connection and returns the new row id.
   */
  public override suspend fun insert(supplierReturn: SupplierReturn): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSupplierReturn.insertAndReturnId(_connection, supplierReturn)
  }

  /**
   * Rows with equal createdAt are ordered by id, so their order is stable.
   */
  public override suspend fun getAll(): List<SupplierReturn> = performSuspending(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM supplier_returns ORDER BY createdAt DESC, id DESC")
    try {
      val _result: MutableList<SupplierReturn> = mutableListOf()
      while (_stmt.step()) {
        // Columns are read by position, 0 to 11, so the table's column order must match the
        // SupplierReturn constructor. Nullable columns are tested with isNull first.
        _result.add(
          SupplierReturn(
            _stmt.getLong(0), _stmt.getText(1), _stmt.getLong(2), if (_stmt.isNull(3)) null else _stmt.getLong(3),
            if (_stmt.isNull(4)) null else _stmt.getLong(4), _stmt.getDouble(5), if (_stmt.isNull(6)) null else _stmt.getText(6),
            if (_stmt.isNull(7)) null else _stmt.getText(7), _stmt.getText(8), _stmt.getLong(9),
            if (_stmt.isNull(10)) null else _stmt.getText(10), _stmt.getLong(11)
          )
        )
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

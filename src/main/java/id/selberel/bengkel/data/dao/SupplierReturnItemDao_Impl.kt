/*
 * Backs SupplierReturnItemDao with Room for the lines of supplier returns. The insert writes a
 * SupplierReturnItem row and returns its id. The two totals queries are delegated to
 * TransactionQuery with their argument and a case number. getByReturn maps a return's lines back
 * into objects. All methods run through performSuspending on __db: writable inside a transaction
 * for the insert, read-only without one for the queries. The insert goes through ActionDispatcher
 * with this object, and only the companion's execute uses the private adapter.
 */
package id.selberel.bengkel.data.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import unnamed.TransactionQuery
import unnamed.RoomConnection
import unnamed.ActionDispatcher
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import id.selberel.bengkel.data.entity.SupplierReturnItem
import kotlin.reflect.KClass

public class SupplierReturnItemDao_Impl(
  __db: RoomDatabase,
) : SupplierReturnItemDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfSupplierReturnItem: EntityInsertAdapter<SupplierReturnItem>

  init {
    this.__db = __db
    // The SQL lists thirteen columns, bound below in the same order. nullif turns an id of 0 into
    // NULL so SQLite picks the row id, and INSERT OR ABORT throws on a constraint conflict.
    this.__insertAdapterOfSupplierReturnItem = object : EntityInsertAdapter<SupplierReturnItem>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `supplier_return_items` (`id`,`supplierReturnId`,`productId`,`productName`,`variantId`,`variantName`,`batchId`,`batchNumber`,`quantity`,`unitPrice`,`subtotal`,`reason`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SupplierReturnItem) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.supplierReturnId)
        statement.bindLong(3, entity.productId)
        statement.bindText(4, entity.productName)
        // variantId, variantName, batchId, batchNumber and reason are optional and bind NULL when
        // absent.
        val _tmpVariantId: Long? = entity.variantId
        if (_tmpVariantId == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpVariantId)
        }
        val _tmpVariantName: String? = entity.variantName
        if (_tmpVariantName == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpVariantName)
        }
        val _tmpBatchId: Long? = entity.batchId
        if (_tmpBatchId == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpBatchId)
        }
        val _tmpBatchNumber: String? = entity.batchNumber
        if (_tmpBatchNumber == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpBatchNumber)
        }
        // quantity, unitPrice and subtotal are stored as given; subtotal is not recomputed from
        // the other two.
        statement.bindDouble(9, entity.quantity)
        statement.bindDouble(10, entity.unitPrice)
        statement.bindDouble(11, entity.subtotal)
        val _tmpReason: String? = entity.reason
        if (_tmpReason == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpReason)
        }
        statement.bindLong(13, entity.updatedAt)
      }
    }
  }

  /**
   * Writable and inside a transaction. The dispatcher's result is cast to Long, the new row id.
   */
  public override suspend fun insert(item: SupplierReturnItem): Long = performSuspending(__db, false, true) { _connection ->
    ActionDispatcher(3, this, item).invoke(RoomConnection(_connection)) as Long
  }

  /**
   * The result is cast to Double, so the runner must yield a Double even when no line of the batch
   * matches.
   */
  public override suspend fun getReturnedQuantityByBatch(batchId: Long): Double = performSuspending(__db, true, false) { _connection ->
    TransactionQuery(batchId, 0).invoke(RoomConnection(_connection)) as Double
  }

  /**
   * The unchecked cast does not check the elements; a wrong element type fails only when a caller
   * reads it.
   */
  @Suppress("UNCHECKED_CAST")
  public override suspend fun getReturnedByReceiving(goodsReceivingId: Long): List<SupplierReturnItemDao.ReturnedLine> =
      performSuspending(__db, true, false) { _connection ->
        TransactionQuery(goodsReceivingId, 1).invoke(RoomConnection(_connection)) as List<SupplierReturnItemDao.ReturnedLine>
      }

  /**
   * Returns the lines of one return in ascending id order.
   */
  public override suspend fun getByReturn(supplierReturnId: Long): List<SupplierReturnItem> = performSuspending(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM supplier_return_items WHERE supplierReturnId = ? ORDER BY id ASC")
    try {
      _stmt.bindLong(1, supplierReturnId)
      val _result: MutableList<SupplierReturnItem> = mutableListOf()
      while (_stmt.step()) {
        // Columns are read by position, 0 to 12, so the table's column order must match the
        // SupplierReturnItem constructor. An unknown return id gives an empty list.
        _result.add(
          SupplierReturnItem(
            _stmt.getLong(0), _stmt.getLong(1), _stmt.getLong(2), _stmt.getText(3), if (_stmt.isNull(4)) null else _stmt.getLong(4),
            if (_stmt.isNull(5)) null else _stmt.getText(5), if (_stmt.isNull(6)) null else _stmt.getLong(6),
            if (_stmt.isNull(7)) null else _stmt.getText(7), _stmt.getDouble(8), _stmt.getDouble(9), _stmt.getDouble(10),
            if (_stmt.isNull(11)) null else _stmt.getText(11), _stmt.getLong(12)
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

    /** insert on the caller's connection (unnamed/ActionDispatcher case 3); returns the row id. */
    @JvmStatic
    public fun execute(dao: SupplierReturnItemDao_Impl, item: SupplierReturnItem, connection: SQLiteConnection): Long =
        dao.__insertAdapterOfSupplierReturnItem.insertAndReturnId(connection, item)
  }
}

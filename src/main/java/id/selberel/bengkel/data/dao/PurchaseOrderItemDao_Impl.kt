/*
 * Implements PurchaseOrderItemDao with one insert adapter built in init. The suspend insert uses
 * it in its own writable transaction, while the companion's static insertItem and insertItems use
 * it on a connection the caller already holds. getByOrder prepares an explicit column list and
 * reads each row by position into a PurchaseOrderItem.
 */
package id.selberel.bengkel.data.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import id.selberel.bengkel.data.entity.PurchaseOrderItem
import kotlin.collections.List
import kotlin.reflect.KClass

public class PurchaseOrderItemDao_Impl(
  __db: RoomDatabase,
) : PurchaseOrderItemDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfPurchaseOrderItem: EntityInsertAdapter<PurchaseOrderItem>

  init {
    this.__db = __db
    // nullif(?, 0) sends an id of 0 as NULL so the database assigns the row id. variantId and
    // variantName bind NULL when absent, and the other fields bind directly.
    this.__insertAdapterOfPurchaseOrderItem = object : EntityInsertAdapter<PurchaseOrderItem>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `purchase_order_items` (`id`,`purchaseOrderId`,`productId`,`productName`,`variantId`,`variantName`,`quantity`,`unitPrice`,`subtotal`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PurchaseOrderItem) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.purchaseOrderId)
        statement.bindLong(3, entity.productId)
        statement.bindText(4, entity.productName)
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
        statement.bindDouble(7, entity.quantity)
        statement.bindDouble(8, entity.unitPrice)
        statement.bindDouble(9, entity.subtotal)
        statement.bindLong(10, entity.updatedAt)
      }
    }
  }

  /**
   * Runs writable in a transaction and returns the new row id; an id clash fails under OR ABORT.
   */
  public override suspend fun insert(item: PurchaseOrderItem): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPurchaseOrderItem.insertAndReturnId(_connection, item)
  }

  public override suspend fun getByOrder(purchaseOrderId: Long): List<PurchaseOrderItem> = performSuspending(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT id, purchaseOrderId, productId, productName, variantId, variantName, quantity, unitPrice, subtotal, updatedAt FROM purchase_order_items WHERE purchaseOrderId = ? ORDER BY id")
    try {
      _stmt.bindLong(1, purchaseOrderId)
      val _result = ArrayList<PurchaseOrderItem>()
      while (_stmt.step()) {
        _result.add(
          PurchaseOrderItem(
            _stmt.getLong(0), _stmt.getLong(1), _stmt.getLong(2), _stmt.getText(3), if (_stmt.isNull(4)) null else _stmt.getLong(4),
            if (_stmt.isNull(5)) null else _stmt.getText(5), _stmt.getDouble(6), _stmt.getDouble(7), _stmt.getDouble(8), _stmt.getLong(9)
          )
        )
      }
      _result
    } finally {
      // Closing in finally releases the statement even when a bind or read throws.
      _stmt.close()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /** The single insert on the caller's connection (unnamed/SwitchedLambda case 15); returns the row id. */
    @JvmStatic
    public fun insertItem(dao: PurchaseOrderItemDao_Impl, entity: PurchaseOrderItem, connection: SQLiteConnection): Long =
        dao.__insertAdapterOfPurchaseOrderItem.insertAndReturnId(connection, entity)

    /** The list insert on the caller's connection (unnamed/SwitchedLambda case 16); returns the row ids. */
    @JvmStatic
    public fun insertItems(dao: PurchaseOrderItemDao_Impl, entities: List<PurchaseOrderItem>, connection: SQLiteConnection): List<Long> =
        dao.__insertAdapterOfPurchaseOrderItem.insertAndReturnIdsList(connection, entities)
  }
}

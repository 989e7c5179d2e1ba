/*
 * Stores and reads goods receiving lines through a Room database. The insert adapter is built once
 * in the constructor and reused by every insert. The read methods prepare SQL on a connection from
 * performSuspending, bind a single id, step through the rows and close the statement in a finally
 * block. Both list queries go through queryItems, which reads columns by position, so their SELECT
 * output must follow the column order of the insert. The companion object also lets a caller
 * insert on a connection it already holds.
 */
package id.selberel.bengkel.data.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import id.selberel.bengkel.data.entity.GoodsReceivingItem
import kotlin.reflect.KClass

public class GoodsReceivingItemDao_Impl(
  __db: RoomDatabase,
) : GoodsReceivingItemDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfGoodsReceivingItem: EntityInsertAdapter<GoodsReceivingItem>

  init {
    this.__db = __db
    // The SQL uses nullif(?, 0), so an entity with id 0 is bound as NULL and SQLite assigns a
    // fresh rowid, while an id of 5 targets row 5. OR ABORT makes an insert with an existing id
    // fail instead of replacing that row.
    this.__insertAdapterOfGoodsReceivingItem = object : EntityInsertAdapter<GoodsReceivingItem>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `goods_receiving_items` (`id`,`goodsReceivingId`,`purchaseOrderItemId`,`productId`,`productName`,`variantId`,`variantName`,`quantity`,`unitPrice`,`subtotal`,`batchId`,`batchNumber`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"

      // Parameters 1 to 13 follow the column list of createQuery. Each nullable field binds SQL
      // NULL instead of a value.
      protected override fun bind(statement: SQLiteStatement, entity: GoodsReceivingItem) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.goodsReceivingId)
        statement.bindLong(3, entity.purchaseOrderItemId)
        statement.bindLong(4, entity.productId)
        statement.bindText(5, entity.productName)
        val _tmpVariantId: Long? = entity.variantId
        if (_tmpVariantId == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpVariantId)
        }
        val _tmpVariantName: String? = entity.variantName
        if (_tmpVariantName == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpVariantName)
        }
        statement.bindDouble(8, entity.quantity)
        statement.bindDouble(9, entity.unitPrice)
        statement.bindDouble(10, entity.subtotal)
        val _tmpBatchId: Long? = entity.batchId
        if (_tmpBatchId == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpBatchId)
        }
        val _tmpBatchNumber: String? = entity.batchNumber
        if (_tmpBatchNumber == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpBatchNumber)
        }
        statement.bindLong(13, entity.updatedAt)
      }
    }
  }

  /**
   * The flags ask Room for a writable connection inside a transaction. The returned Long is the
   * new row id.
   */
  public override suspend fun insert(item: GoodsReceivingItem): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfGoodsReceivingItem.insertAndReturnId(_connection, item)
  }

  /**
   * SUM over no matching rows is NULL, and COALESCE turns that into 0. For example, receipts of
   * 3.0 and 2.5 give 5.5, and a line with no receipts gives 0.0.
   */
  public override suspend fun getReceivedQuantity(purchaseOrderItemId: Long): Double = performSuspending(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT COALESCE(SUM(quantity), 0) FROM goods_receiving_items WHERE purchaseOrderItemId = ?")
    try {
      _stmt.bindLong(1, purchaseOrderItemId)
      // The 0.0 branch covers the case where stepping returns no row at all.
      if (_stmt.step()) _stmt.getDouble(0) else 0.0
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun getByReceiving(goodsReceivingId: Long): List<GoodsReceivingItem> =
      queryItems("SELECT * FROM goods_receiving_items WHERE goodsReceivingId = ? ORDER BY id ASC", goodsReceivingId)

  /**
   * The join keeps only lines whose receiving header points at this purchase order, across every
   * receiving of that order.
   */
  public override suspend fun getByPurchaseOrder(purchaseOrderId: Long): List<GoodsReceivingItem> = queryItems(
    "SELECT gri.* FROM goods_receiving_items gri INNER JOIN goods_receivings gr ON gri.goodsReceivingId = gr.id WHERE gr.purchaseOrderId = ? ORDER BY gri.id ASC",
    purchaseOrderId
  )

  /** Runs [sql] with one id and reads its rows in the table's column order. */
  private suspend fun queryItems(sql: String, id: Long): List<GoodsReceivingItem> = performSuspending(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      _stmt.bindLong(1, id)
      val _result: MutableList<GoodsReceivingItem> = mutableListOf()
      // Each step yields one row. When nothing matches, the loop never runs and the list comes
      // back empty.
      while (_stmt.step()) {
        // Indexes 5, 6, 10 and 11 are the nullable variant and batch fields, so each is checked
        // with isNull before it is read.
        _result.add(
          GoodsReceivingItem(
            _stmt.getLong(0), _stmt.getLong(1), _stmt.getLong(2), _stmt.getLong(3), _stmt.getText(4),
            if (_stmt.isNull(5)) null else _stmt.getLong(5), if (_stmt.isNull(6)) null else _stmt.getText(6),
            _stmt.getDouble(7), _stmt.getDouble(8), _stmt.getDouble(9), if (_stmt.isNull(10)) null else _stmt.getLong(10),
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
    /**
     * No type converters are needed because every column maps to a Long, Double or String.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /** The single insert on the caller's connection (unnamed/SwitchLambda case 8); returns the row id. */
    @JvmStatic
    public fun insertItem(dao: GoodsReceivingItemDao_Impl, entity: GoodsReceivingItem, connection: SQLiteConnection): Long =
        dao.__insertAdapterOfGoodsReceivingItem.insertAndReturnId(connection, entity)
  }
}

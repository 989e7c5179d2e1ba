/*
 * Stores consignment settlement lines and answers two reads over them: all lines of one
 * settlement, and the quantity already counted as sold for one goods-receiving line. Inserts use
 * one adapter built in init that binds sixteen columns in a fixed order. The line list reads each
 * row back by position in that order. Reads run read-only without a transaction and the insert
 * runs inside one, all on the same RoomDatabase.
 */
package id.selberel.bengkel.data.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import id.selberel.bengkel.data.entity.ConsignmentSettlementItem
import kotlin.reflect.KClass

public class ConsignmentSettlementItemDao_Impl(
  __db: RoomDatabase,
) : ConsignmentSettlementItemDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfConsignmentSettlementItem: EntityInsertAdapter<ConsignmentSettlementItem>

  init {
    this.__db = __db
    this.__insertAdapterOfConsignmentSettlementItem = object : EntityInsertAdapter<ConsignmentSettlementItem>() {
      // nullif(?, 0) gives an id of 0 a generated rowid, and OR ABORT throws on a clash with an
      // existing id.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `consignment_settlement_items` (`id`,`settlementId`,`goodsReceivingItemId`,`productId`,`productName`,`variantId`,`variantName`,`batchId`,`quantityReceived`,`quantitySold`,`quantityReturned`,`quantityRemaining`,`unitPrice`,`soldAmount`,`returnedAmount`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ConsignmentSettlementItem) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.settlementId)
        statement.bindLong(3, entity.goodsReceivingItemId)
        statement.bindLong(4, entity.productId)
        statement.bindText(5, entity.productName)
        // variantId, variantName and batchId are the nullable fields and are bound as NULL when
        // absent; for example, a line with no variant and no batch stores NULL in columns 6 to 8.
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
        val _tmpBatchId: Long? = entity.batchId
        if (_tmpBatchId == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpBatchId)
        }
        statement.bindDouble(9, entity.quantityReceived)
        statement.bindDouble(10, entity.quantitySold)
        statement.bindDouble(11, entity.quantityReturned)
        statement.bindDouble(12, entity.quantityRemaining)
        statement.bindDouble(13, entity.unitPrice)
        statement.bindDouble(14, entity.soldAmount)
        statement.bindDouble(15, entity.returnedAmount)
        statement.bindLong(16, entity.updatedAt)
      }
    }
  }

  public override suspend fun insert(item: ConsignmentSettlementItem): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfConsignmentSettlementItem.insertAndReturnId(_connection, item)
    _result
  }

  /**
   * Fields are read by index, so positions 0 to 15 must match the column order of SELECT *, which
   * is the insert's order: 5 is variantId, 6 variantName and 7 batchId. A settlement with no lines
   * returns an empty list.
   */
  public override suspend fun getBySettlement(settlementId: Long): List<ConsignmentSettlementItem> = performSuspending(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM consignment_settlement_items WHERE settlementId = ? ORDER BY id ASC")
    try {
      _stmt.bindLong(1, settlementId)
      val _result: MutableList<ConsignmentSettlementItem> = mutableListOf()
      // Each step adds one line; ORDER BY id keeps them in insertion order of their ids.
      while (_stmt.step()) {
        _result.add(
          ConsignmentSettlementItem(
            _stmt.getLong(0), _stmt.getLong(1), _stmt.getLong(2), _stmt.getLong(3), _stmt.getText(4),
            if (_stmt.isNull(5)) null else _stmt.getLong(5), if (_stmt.isNull(6)) null else _stmt.getText(6),
            if (_stmt.isNull(7)) null else _stmt.getLong(7), _stmt.getDouble(8), _stmt.getDouble(9), _stmt.getDouble(10),
            _stmt.getDouble(11), _stmt.getDouble(12), _stmt.getDouble(13), _stmt.getDouble(14), _stmt.getLong(15)
          )
        )
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * IFNULL makes a receiving line with no settled rows give 0.0 instead of NULL. For example,
   * earlier rows with quantitySold 2.0 and 3.5 give 5.5.
   */
  public override suspend fun getSettledQuantity(goodsReceivingItemId: Long): Double = performSuspending(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT IFNULL(SUM(quantitySold), 0.0) FROM consignment_settlement_items WHERE goodsReceivingItemId = ?")
    try {
      _stmt.bindLong(1, goodsReceivingItemId)
      // An aggregate query always yields one row, so the 0.0 branch is only a fallback.
      if (_stmt.step()) _stmt.getDouble(0) else 0.0
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Empty because every field maps to a plain long, double, text or null.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

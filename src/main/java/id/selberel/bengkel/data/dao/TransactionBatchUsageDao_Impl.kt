/*
 * Stores and reads per-transaction batch usages through Room. The init block builds a single
 * insert adapter that holds the INSERT statement and the binding of all 13 columns. insertAll gets
 * a writable connection inside a transaction and hands the list to ActionDispatcher case 11. The
 * companion's executeAll inserts through the private adapter on a connection the caller already
 * holds. getByTransactionId opens a read-only connection, prepares its SELECT, turns each row into
 * a TransactionBatchUsage in id order and closes the statement when done.
 */
package id.selberel.bengkel.data.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import id.selberel.bengkel.data.entity.TransactionBatchUsage
import kotlin.collections.List
import kotlin.collections.MutableList
import kotlin.reflect.KClass
import unnamed.ActionDispatcher
import unnamed.RoomConnection

public class TransactionBatchUsageDao_Impl(
  __db: RoomDatabase,
) : TransactionBatchUsageDao {
  /**
   * Both fields are assigned once in init and never reassigned, so every insert in this instance
   * shares one adapter.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfTransactionBatchUsage: EntityInsertAdapter<TransactionBatchUsage>

  init {
    this.__db = __db
    this.__insertAdapterOfTransactionBatchUsage = object : EntityInsertAdapter<TransactionBatchUsage>() {
      // nullif(?, 0) turns an unsaved id of 0 into NULL, so SQLite assigns a new rowid. Any other
      // id is inserted as given, and a duplicate aborts the statement. For example, id 0 becomes a
      // new row, while id 5 clashing with an existing row 5 fails.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `transaction_batch_usages` (`id`,`transactionId`,`productId`,`variantId`,`batchId`,`batchNumber`,`quantityUsed`,`purchasePrice`,`expiryDate`,`receivedDate`,`batchInitialQuantity`,`supplierInfo`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholder indexes 1 to 13 follow the column list of createQuery, so adding or reordering
      // a column means changing both together. Each nullable property binds SQL NULL instead of a
      // value.
      protected override fun bind(statement: SQLiteStatement, entity: TransactionBatchUsage) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.transactionId)
        statement.bindLong(3, entity.productId)
        val _tmpVariantId: Long? = entity.variantId
        if (_tmpVariantId == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpVariantId)
        }
        statement.bindLong(5, entity.batchId)
        val _tmpBatchNumber: String? = entity.batchNumber
        if (_tmpBatchNumber == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpBatchNumber)
        }
        statement.bindDouble(7, entity.quantityUsed)
        statement.bindDouble(8, entity.purchasePrice)
        val _tmpExpiryDate: Long? = entity.expiryDate
        if (_tmpExpiryDate == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpExpiryDate)
        }
        val _tmpReceivedDate: Long? = entity.receivedDate
        if (_tmpReceivedDate == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpReceivedDate)
        }
        val _tmpBatchInitialQuantity: Double? = entity.batchInitialQuantity
        if (_tmpBatchInitialQuantity == null) {
          statement.bindNull(11)
        } else {
          statement.bindDouble(11, _tmpBatchInitialQuantity)
        }
        val _tmpSupplierInfo: String? = entity.supplierInfo
        if (_tmpSupplierInfo == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpSupplierInfo)
        }
        statement.bindLong(13, entity.createdAt)
      }
    }
  }

  public override suspend fun insertAll(usages: List<TransactionBatchUsage>) {
    // The arguments false and true request a writable connection and a surrounding transaction.
    performSuspending(__db, false, true) { _connection ->
      ActionDispatcher(11, this, usages).invoke(RoomConnection(_connection))
    }
  }

  public override suspend fun getByTransactionId(transactionId: Long): List<TransactionBatchUsage> {
    val _sql: String = "SELECT * FROM transaction_batch_usages WHERE transactionId = ? ORDER BY id ASC"
    // The arguments true and false request a read-only connection without a transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // transactionId is the query's only placeholder, at index 1.
        _stmt.bindLong(_argIndex, transactionId)
        // Columns are looked up by name once, before the loop, so the order of SELECT * does not
        // matter. A missing column throws before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTransactionId: Int = getColumnIndexOrThrow(_stmt, "transactionId")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfVariantId: Int = getColumnIndexOrThrow(_stmt, "variantId")
        val _columnIndexOfBatchId: Int = getColumnIndexOrThrow(_stmt, "batchId")
        val _columnIndexOfBatchNumber: Int = getColumnIndexOrThrow(_stmt, "batchNumber")
        val _columnIndexOfQuantityUsed: Int = getColumnIndexOrThrow(_stmt, "quantityUsed")
        val _columnIndexOfPurchasePrice: Int = getColumnIndexOrThrow(_stmt, "purchasePrice")
        val _columnIndexOfExpiryDate: Int = getColumnIndexOrThrow(_stmt, "expiryDate")
        val _columnIndexOfReceivedDate: Int = getColumnIndexOrThrow(_stmt, "receivedDate")
        val _columnIndexOfBatchInitialQuantity: Int = getColumnIndexOrThrow(_stmt, "batchInitialQuantity")
        val _columnIndexOfSupplierInfo: Int = getColumnIndexOrThrow(_stmt, "supplierInfo")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _result: MutableList<TransactionBatchUsage> = mutableListOf()
        // Each step() advances one row until the cursor is exhausted. When no row matches, the
        // loop body never runs and the list comes back empty.
        while (_stmt.step()) {
          val _item: TransactionBatchUsage
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTransactionId: Long
          _tmpTransactionId = _stmt.getLong(_columnIndexOfTransactionId)
          val _tmpProductId: Long
          _tmpProductId = _stmt.getLong(_columnIndexOfProductId)
          val _tmpVariantId: Long?
          if (_stmt.isNull(_columnIndexOfVariantId)) {
            _tmpVariantId = null
          } else {
            _tmpVariantId = _stmt.getLong(_columnIndexOfVariantId)
          }
          val _tmpBatchId: Long
          _tmpBatchId = _stmt.getLong(_columnIndexOfBatchId)
          val _tmpBatchNumber: String?
          if (_stmt.isNull(_columnIndexOfBatchNumber)) {
            _tmpBatchNumber = null
          } else {
            _tmpBatchNumber = _stmt.getText(_columnIndexOfBatchNumber)
          }
          val _tmpQuantityUsed: Double
          _tmpQuantityUsed = _stmt.getDouble(_columnIndexOfQuantityUsed)
          val _tmpPurchasePrice: Double
          _tmpPurchasePrice = _stmt.getDouble(_columnIndexOfPurchasePrice)
          val _tmpExpiryDate: Long?
          if (_stmt.isNull(_columnIndexOfExpiryDate)) {
            _tmpExpiryDate = null
          } else {
            _tmpExpiryDate = _stmt.getLong(_columnIndexOfExpiryDate)
          }
          val _tmpReceivedDate: Long?
          if (_stmt.isNull(_columnIndexOfReceivedDate)) {
            _tmpReceivedDate = null
          } else {
            _tmpReceivedDate = _stmt.getLong(_columnIndexOfReceivedDate)
          }
          val _tmpBatchInitialQuantity: Double?
          if (_stmt.isNull(_columnIndexOfBatchInitialQuantity)) {
            _tmpBatchInitialQuantity = null
          } else {
            _tmpBatchInitialQuantity = _stmt.getDouble(_columnIndexOfBatchInitialQuantity)
          }
          val _tmpSupplierInfo: String?
          if (_stmt.isNull(_columnIndexOfSupplierInfo)) {
            _tmpSupplierInfo = null
          } else {
            _tmpSupplierInfo = _stmt.getText(_columnIndexOfSupplierInfo)
          }
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          // Arguments are positional and must stay in the order of TransactionBatchUsage's
          // constructor parameters.
          _item = TransactionBatchUsage(_tmpId, _tmpTransactionId, _tmpProductId, _tmpVariantId, _tmpBatchId, _tmpBatchNumber, _tmpQuantityUsed, _tmpPurchasePrice, _tmpExpiryDate, _tmpReceivedDate, _tmpBatchInitialQuantity, _tmpSupplierInfo, _tmpCreatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing the statement in finally releases it even when binding, a column lookup or row
        // mapping throws.
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * The entity uses no type converters, so the list is empty.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /** insertAll on the caller's connection (unnamed/ActionDispatcher case 11). */
    @JvmStatic
    public fun executeAll(dao: TransactionBatchUsageDao_Impl, usages: List<TransactionBatchUsage>, connection: SQLiteConnection) {
      // No performSuspending wrapper is used here, so the rows go in on the given connection
      // within whatever transaction its caller holds.
      dao.__insertAdapterOfTransactionBatchUsage.insert(connection, usages)
    }
  }
}

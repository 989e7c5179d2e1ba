/*
 * Implements TransactionItemDao over a RoomDatabase: it reads every line of one transaction and
 * inserts or replaces a single line. The constructor builds one insert adapter whose statement
 * lists 38 columns, and its bind method fills the placeholders from a TransactionItem in that same
 * order. insert hands that adapter a connection from performSuspending and returns the row id.
 * getByTransactionId prepares its own SELECT, looks up every column index by name once, then steps
 * through the rows and rebuilds each TransactionItem field by field, turning 0/1 integers back
 * into booleans and NULL columns into nulls. The read runs as read-only outside a transaction, the
 * insert as a write inside one.
 */
package id.selberel.bengkel.data.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import id.selberel.bengkel.data.entity.TransactionItem
import kotlin.collections.List
import kotlin.collections.MutableList
import kotlin.reflect.KClass

/**
 * Takes the database whose connections back every call. Nothing is cached between calls, so each
 * read goes to SQLite again.
 */
public class TransactionItemDao_Impl(
  __db: RoomDatabase,
) : TransactionItemDao {
  /**
   * Set once in init; both DAO methods pass it to performSuspending to obtain a connection.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused for every insert. It owns both the SQL text and the
   * field-to-placeholder binding, so a new column must be added to createQuery and to bind at
   * matching positions.
   */
  private val __insertAdapterOfTransactionItem: EntityInsertAdapter<TransactionItem>

  /**
   * Runs once per instance, storing the database and creating the insert adapter, so both fields
   * are ready before any DAO method can be called.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfTransactionItem = object : EntityInsertAdapter<TransactionItem>() {
      // The id placeholder goes through nullif(?, 0): an item whose id is 0 is stored with a NULL
      // id so SQLite picks one, while a nonzero id is written as given. OR REPLACE means a row
      // that clashes on a unique key, such as an existing id, is deleted and the new row takes its
      // place; inserting two items with id 7 leaves one row with id 7 holding the second item's
      // values. The 38 columns here must line up with the bind indices below.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `transaction_items` (`id`,`transactionId`,`productId`,`productName`,`productPrice`,`productPurchasePrice`,`quantity`,`subtotal`,`productPhotoPath`,`productUnitId`,`unitName`,`unitQuantity`,`baseQuantity`,`unitPrice`,`variantId`,`variantName`,`useCreditPrice`,`isUsingTieredPrice`,`discountId`,`discountName`,`discountType`,`discountValue`,`discountAmountPerUnit`,`originalUnitPrice`,`isRedemptionItem`,`isFreePromoItem`,`itemDiscountType`,`itemDiscountValue`,`itemDiscountAmount`,`employeeId`,`employeeName`,`commissionOverrideType`,`commissionOverrideValue`,`dayDiscountId`,`dayDiscountName`,`allocatedTransactionDiscount`,`workDetails`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholders are 1-based and follow the column list above, so index 1 is id and 38 is
      // updatedAt. Non-null fields are bound directly. Each nullable field is copied to a local
      // and bound with bindNull when null, because the typed bind calls take only non-null values.
      protected override fun bind(statement: SQLiteStatement, entity: TransactionItem) {
        // id is bound even when it is 0; the nullif in the SQL, not this code, turns that 0 into
        // NULL.
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.transactionId)
        statement.bindLong(3, entity.productId)
        statement.bindText(4, entity.productName)
        statement.bindDouble(5, entity.productPrice)
        statement.bindDouble(6, entity.productPurchasePrice)
        statement.bindDouble(7, entity.quantity)
        statement.bindDouble(8, entity.subtotal)
        val _tmpProductPhotoPath: String? = entity.productPhotoPath
        if (_tmpProductPhotoPath == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpProductPhotoPath)
        }
        val _tmpProductUnitId: Long? = entity.productUnitId
        if (_tmpProductUnitId == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpProductUnitId)
        }
        val _tmpUnitName: String? = entity.unitName
        if (_tmpUnitName == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpUnitName)
        }
        val _tmpUnitQuantity: Double? = entity.unitQuantity
        if (_tmpUnitQuantity == null) {
          statement.bindNull(12)
        } else {
          statement.bindDouble(12, _tmpUnitQuantity)
        }
        val _tmpBaseQuantity: Double? = entity.baseQuantity
        if (_tmpBaseQuantity == null) {
          statement.bindNull(13)
        } else {
          statement.bindDouble(13, _tmpBaseQuantity)
        }
        val _tmpUnitPrice: Double? = entity.unitPrice
        if (_tmpUnitPrice == null) {
          statement.bindNull(14)
        } else {
          statement.bindDouble(14, _tmpUnitPrice)
        }
        val _tmpVariantId: Long? = entity.variantId
        if (_tmpVariantId == null) {
          statement.bindNull(15)
        } else {
          statement.bindLong(15, _tmpVariantId)
        }
        val _tmpVariantName: String? = entity.variantName
        if (_tmpVariantName == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpVariantName)
        }
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false. The
        // reader below turns any nonzero value back into true.
        val _tmpUseCreditPrice: Int = if (entity.useCreditPrice) 1 else 0
        statement.bindLong(17, _tmpUseCreditPrice.toLong())
        val _tmpIsUsingTieredPrice: Int = if (entity.isUsingTieredPrice) 1 else 0
        statement.bindLong(18, _tmpIsUsingTieredPrice.toLong())
        val _tmpDiscountId: Long? = entity.discountId
        if (_tmpDiscountId == null) {
          statement.bindNull(19)
        } else {
          statement.bindLong(19, _tmpDiscountId)
        }
        val _tmpDiscountName: String? = entity.discountName
        if (_tmpDiscountName == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpDiscountName)
        }
        val _tmpDiscountType: String? = entity.discountType
        if (_tmpDiscountType == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpDiscountType)
        }
        val _tmpDiscountValue: Double? = entity.discountValue
        if (_tmpDiscountValue == null) {
          statement.bindNull(22)
        } else {
          statement.bindDouble(22, _tmpDiscountValue)
        }
        // discountAmountPerUnit is non-null in the entity and always gets a number, as do the
        // other Doubles bound without a null branch at indices 5 to 8, 28, 29 and 36.
        statement.bindDouble(23, entity.discountAmountPerUnit)
        val _tmpOriginalUnitPrice: Double? = entity.originalUnitPrice
        if (_tmpOriginalUnitPrice == null) {
          statement.bindNull(24)
        } else {
          statement.bindDouble(24, _tmpOriginalUnitPrice)
        }
        val _tmpIsRedemptionItem: Int = if (entity.isRedemptionItem) 1 else 0
        statement.bindLong(25, _tmpIsRedemptionItem.toLong())
        val _tmpIsFreePromoItem: Int = if (entity.isFreePromoItem) 1 else 0
        statement.bindLong(26, _tmpIsFreePromoItem.toLong())
        // itemDiscountType is a non-null String, unlike discountType at index 21, so this adapter
        // never stores it as NULL.
        statement.bindText(27, entity.itemDiscountType)
        statement.bindDouble(28, entity.itemDiscountValue)
        statement.bindDouble(29, entity.itemDiscountAmount)
        val _tmpEmployeeId: Long? = entity.employeeId
        if (_tmpEmployeeId == null) {
          statement.bindNull(30)
        } else {
          statement.bindLong(30, _tmpEmployeeId)
        }
        val _tmpEmployeeName: String? = entity.employeeName
        if (_tmpEmployeeName == null) {
          statement.bindNull(31)
        } else {
          statement.bindText(31, _tmpEmployeeName)
        }
        val _tmpCommissionOverrideType: String? = entity.commissionOverrideType
        if (_tmpCommissionOverrideType == null) {
          statement.bindNull(32)
        } else {
          statement.bindText(32, _tmpCommissionOverrideType)
        }
        val _tmpCommissionOverrideValue: Double? = entity.commissionOverrideValue
        if (_tmpCommissionOverrideValue == null) {
          statement.bindNull(33)
        } else {
          statement.bindDouble(33, _tmpCommissionOverrideValue)
        }
        val _tmpDayDiscountId: Long? = entity.dayDiscountId
        if (_tmpDayDiscountId == null) {
          statement.bindNull(34)
        } else {
          statement.bindLong(34, _tmpDayDiscountId)
        }
        val _tmpDayDiscountName: String? = entity.dayDiscountName
        if (_tmpDayDiscountName == null) {
          statement.bindNull(35)
        } else {
          statement.bindText(35, _tmpDayDiscountName)
        }
        statement.bindDouble(36, entity.allocatedTransactionDiscount)
        val _tmpWorkDetails: String? = entity.workDetails
        if (_tmpWorkDetails == null) {
          statement.bindNull(37)
        } else {
          statement.bindText(37, _tmpWorkDetails)
        }
        // updatedAt, the last placeholder, is bound exactly as the entity holds it; the adapter
        // does not stamp a time of its own.
        statement.bindLong(38, entity.updatedAt)
      }
    }
  }

  /**
   * Returns every stored line whose transactionId equals the argument, or an empty list when none
   * match. The SQL has no ORDER BY, so callers that need a fixed order must sort the result
   * themselves.
   */
  public override suspend fun getByTransactionId(transactionId: Long): List<TransactionItem> {
    val _sql: String = "SELECT * FROM transaction_items WHERE transactionId = ?"
    // true marks the work read-only and false asks for no transaction. The lambda runs with a
    // connection, and its value becomes the method's result.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The finally block closes the prepared statement on every path, including when
      // getColumnIndexOrThrow throws or a row fails to convert.
      try {
        var _argIndex: Int = 1
        // The query has a single parameter, so only index 1 is bound.
        _stmt.bindLong(_argIndex, transactionId)
        // Column positions are looked up by name once, before any row is read, because SELECT *
        // leaves their order to the table definition. A missing column fails here with an
        // exception rather than producing wrong values later.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTransactionId: Int = getColumnIndexOrThrow(_stmt, "transactionId")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfProductName: Int = getColumnIndexOrThrow(_stmt, "productName")
        val _columnIndexOfProductPrice: Int = getColumnIndexOrThrow(_stmt, "productPrice")
        val _columnIndexOfProductPurchasePrice: Int = getColumnIndexOrThrow(_stmt, "productPurchasePrice")
        val _columnIndexOfQuantity: Int = getColumnIndexOrThrow(_stmt, "quantity")
        val _columnIndexOfSubtotal: Int = getColumnIndexOrThrow(_stmt, "subtotal")
        val _columnIndexOfProductPhotoPath: Int = getColumnIndexOrThrow(_stmt, "productPhotoPath")
        val _columnIndexOfProductUnitId: Int = getColumnIndexOrThrow(_stmt, "productUnitId")
        val _columnIndexOfUnitName: Int = getColumnIndexOrThrow(_stmt, "unitName")
        val _columnIndexOfUnitQuantity: Int = getColumnIndexOrThrow(_stmt, "unitQuantity")
        val _columnIndexOfBaseQuantity: Int = getColumnIndexOrThrow(_stmt, "baseQuantity")
        val _columnIndexOfUnitPrice: Int = getColumnIndexOrThrow(_stmt, "unitPrice")
        val _columnIndexOfVariantId: Int = getColumnIndexOrThrow(_stmt, "variantId")
        val _columnIndexOfVariantName: Int = getColumnIndexOrThrow(_stmt, "variantName")
        val _columnIndexOfUseCreditPrice: Int = getColumnIndexOrThrow(_stmt, "useCreditPrice")
        val _columnIndexOfIsUsingTieredPrice: Int = getColumnIndexOrThrow(_stmt, "isUsingTieredPrice")
        val _columnIndexOfDiscountId: Int = getColumnIndexOrThrow(_stmt, "discountId")
        val _columnIndexOfDiscountName: Int = getColumnIndexOrThrow(_stmt, "discountName")
        val _columnIndexOfDiscountType: Int = getColumnIndexOrThrow(_stmt, "discountType")
        val _columnIndexOfDiscountValue: Int = getColumnIndexOrThrow(_stmt, "discountValue")
        val _columnIndexOfDiscountAmountPerUnit: Int = getColumnIndexOrThrow(_stmt, "discountAmountPerUnit")
        val _columnIndexOfOriginalUnitPrice: Int = getColumnIndexOrThrow(_stmt, "originalUnitPrice")
        val _columnIndexOfIsRedemptionItem: Int = getColumnIndexOrThrow(_stmt, "isRedemptionItem")
        val _columnIndexOfIsFreePromoItem: Int = getColumnIndexOrThrow(_stmt, "isFreePromoItem")
        val _columnIndexOfItemDiscountType: Int = getColumnIndexOrThrow(_stmt, "itemDiscountType")
        val _columnIndexOfItemDiscountValue: Int = getColumnIndexOrThrow(_stmt, "itemDiscountValue")
        val _columnIndexOfItemDiscountAmount: Int = getColumnIndexOrThrow(_stmt, "itemDiscountAmount")
        val _columnIndexOfEmployeeId: Int = getColumnIndexOrThrow(_stmt, "employeeId")
        val _columnIndexOfEmployeeName: Int = getColumnIndexOrThrow(_stmt, "employeeName")
        val _columnIndexOfCommissionOverrideType: Int = getColumnIndexOrThrow(_stmt, "commissionOverrideType")
        val _columnIndexOfCommissionOverrideValue: Int = getColumnIndexOrThrow(_stmt, "commissionOverrideValue")
        val _columnIndexOfDayDiscountId: Int = getColumnIndexOrThrow(_stmt, "dayDiscountId")
        val _columnIndexOfDayDiscountName: Int = getColumnIndexOrThrow(_stmt, "dayDiscountName")
        val _columnIndexOfAllocatedTransactionDiscount: Int = getColumnIndexOrThrow(_stmt, "allocatedTransactionDiscount")
        val _columnIndexOfWorkDetails: Int = getColumnIndexOrThrow(_stmt, "workDetails")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        // Filled one entity per row and returned whole, so callers never see a partly read result.
        val _result: MutableList<TransactionItem> = mutableListOf()
        // step advances to the next row and returns false after the last one, so a transaction
        // with no lines skips the loop and yields the empty list.
        while (_stmt.step()) {
          val _item: TransactionItem
          val _tmpId: Long
          // Columns whose entity fields are non-null are read straight through the typed getter,
          // with no isNull check.
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTransactionId: Long
          _tmpTransactionId = _stmt.getLong(_columnIndexOfTransactionId)
          val _tmpProductId: Long
          _tmpProductId = _stmt.getLong(_columnIndexOfProductId)
          val _tmpProductName: String
          _tmpProductName = _stmt.getText(_columnIndexOfProductName)
          val _tmpProductPrice: Double
          _tmpProductPrice = _stmt.getDouble(_columnIndexOfProductPrice)
          val _tmpProductPurchasePrice: Double
          _tmpProductPurchasePrice = _stmt.getDouble(_columnIndexOfProductPurchasePrice)
          val _tmpQuantity: Double
          _tmpQuantity = _stmt.getDouble(_columnIndexOfQuantity)
          val _tmpSubtotal: Double
          _tmpSubtotal = _stmt.getDouble(_columnIndexOfSubtotal)
          // Each nullable field checks isNull first, so a NULL column becomes null in the entity
          // instead of being read through the typed getter as a number or text.
          val _tmpProductPhotoPath: String?
          if (_stmt.isNull(_columnIndexOfProductPhotoPath)) {
            _tmpProductPhotoPath = null
          } else {
            _tmpProductPhotoPath = _stmt.getText(_columnIndexOfProductPhotoPath)
          }
          val _tmpProductUnitId: Long?
          if (_stmt.isNull(_columnIndexOfProductUnitId)) {
            _tmpProductUnitId = null
          } else {
            _tmpProductUnitId = _stmt.getLong(_columnIndexOfProductUnitId)
          }
          val _tmpUnitName: String?
          if (_stmt.isNull(_columnIndexOfUnitName)) {
            _tmpUnitName = null
          } else {
            _tmpUnitName = _stmt.getText(_columnIndexOfUnitName)
          }
          val _tmpUnitQuantity: Double?
          if (_stmt.isNull(_columnIndexOfUnitQuantity)) {
            _tmpUnitQuantity = null
          } else {
            _tmpUnitQuantity = _stmt.getDouble(_columnIndexOfUnitQuantity)
          }
          val _tmpBaseQuantity: Double?
          if (_stmt.isNull(_columnIndexOfBaseQuantity)) {
            _tmpBaseQuantity = null
          } else {
            _tmpBaseQuantity = _stmt.getDouble(_columnIndexOfBaseQuantity)
          }
          val _tmpUnitPrice: Double?
          if (_stmt.isNull(_columnIndexOfUnitPrice)) {
            _tmpUnitPrice = null
          } else {
            _tmpUnitPrice = _stmt.getDouble(_columnIndexOfUnitPrice)
          }
          val _tmpVariantId: Long?
          if (_stmt.isNull(_columnIndexOfVariantId)) {
            _tmpVariantId = null
          } else {
            _tmpVariantId = _stmt.getLong(_columnIndexOfVariantId)
          }
          val _tmpVariantName: String?
          if (_stmt.isNull(_columnIndexOfVariantName)) {
            _tmpVariantName = null
          } else {
            _tmpVariantName = _stmt.getText(_columnIndexOfVariantName)
          }
          val _tmpUseCreditPrice: Boolean
          // Any nonzero integer reads as true, so a stored 1 and a stray 2 both give true; only 0
          // gives false.
          _tmpUseCreditPrice = _stmt.getLong(_columnIndexOfUseCreditPrice).toInt() != 0
          val _tmpIsUsingTieredPrice: Boolean
          _tmpIsUsingTieredPrice = _stmt.getLong(_columnIndexOfIsUsingTieredPrice).toInt() != 0
          val _tmpDiscountId: Long?
          if (_stmt.isNull(_columnIndexOfDiscountId)) {
            _tmpDiscountId = null
          } else {
            _tmpDiscountId = _stmt.getLong(_columnIndexOfDiscountId)
          }
          val _tmpDiscountName: String?
          if (_stmt.isNull(_columnIndexOfDiscountName)) {
            _tmpDiscountName = null
          } else {
            _tmpDiscountName = _stmt.getText(_columnIndexOfDiscountName)
          }
          val _tmpDiscountType: String?
          if (_stmt.isNull(_columnIndexOfDiscountType)) {
            _tmpDiscountType = null
          } else {
            _tmpDiscountType = _stmt.getText(_columnIndexOfDiscountType)
          }
          val _tmpDiscountValue: Double?
          if (_stmt.isNull(_columnIndexOfDiscountValue)) {
            _tmpDiscountValue = null
          } else {
            _tmpDiscountValue = _stmt.getDouble(_columnIndexOfDiscountValue)
          }
          val _tmpDiscountAmountPerUnit: Double
          _tmpDiscountAmountPerUnit = _stmt.getDouble(_columnIndexOfDiscountAmountPerUnit)
          val _tmpOriginalUnitPrice: Double?
          if (_stmt.isNull(_columnIndexOfOriginalUnitPrice)) {
            _tmpOriginalUnitPrice = null
          } else {
            _tmpOriginalUnitPrice = _stmt.getDouble(_columnIndexOfOriginalUnitPrice)
          }
          val _tmpIsRedemptionItem: Boolean
          _tmpIsRedemptionItem = _stmt.getLong(_columnIndexOfIsRedemptionItem).toInt() != 0
          val _tmpIsFreePromoItem: Boolean
          _tmpIsFreePromoItem = _stmt.getLong(_columnIndexOfIsFreePromoItem).toInt() != 0
          // Read with getText and no isNull check, matching the non-null binding of index 27 on
          // the insert side.
          val _tmpItemDiscountType: String
          _tmpItemDiscountType = _stmt.getText(_columnIndexOfItemDiscountType)
          val _tmpItemDiscountValue: Double
          _tmpItemDiscountValue = _stmt.getDouble(_columnIndexOfItemDiscountValue)
          val _tmpItemDiscountAmount: Double
          _tmpItemDiscountAmount = _stmt.getDouble(_columnIndexOfItemDiscountAmount)
          val _tmpEmployeeId: Long?
          if (_stmt.isNull(_columnIndexOfEmployeeId)) {
            _tmpEmployeeId = null
          } else {
            _tmpEmployeeId = _stmt.getLong(_columnIndexOfEmployeeId)
          }
          val _tmpEmployeeName: String?
          if (_stmt.isNull(_columnIndexOfEmployeeName)) {
            _tmpEmployeeName = null
          } else {
            _tmpEmployeeName = _stmt.getText(_columnIndexOfEmployeeName)
          }
          val _tmpCommissionOverrideType: String?
          if (_stmt.isNull(_columnIndexOfCommissionOverrideType)) {
            _tmpCommissionOverrideType = null
          } else {
            _tmpCommissionOverrideType = _stmt.getText(_columnIndexOfCommissionOverrideType)
          }
          val _tmpCommissionOverrideValue: Double?
          if (_stmt.isNull(_columnIndexOfCommissionOverrideValue)) {
            _tmpCommissionOverrideValue = null
          } else {
            _tmpCommissionOverrideValue = _stmt.getDouble(_columnIndexOfCommissionOverrideValue)
          }
          val _tmpDayDiscountId: Long?
          if (_stmt.isNull(_columnIndexOfDayDiscountId)) {
            _tmpDayDiscountId = null
          } else {
            _tmpDayDiscountId = _stmt.getLong(_columnIndexOfDayDiscountId)
          }
          val _tmpDayDiscountName: String?
          if (_stmt.isNull(_columnIndexOfDayDiscountName)) {
            _tmpDayDiscountName = null
          } else {
            _tmpDayDiscountName = _stmt.getText(_columnIndexOfDayDiscountName)
          }
          val _tmpAllocatedTransactionDiscount: Double
          _tmpAllocatedTransactionDiscount = _stmt.getDouble(_columnIndexOfAllocatedTransactionDiscount)
          val _tmpWorkDetails: String?
          if (_stmt.isNull(_columnIndexOfWorkDetails)) {
            _tmpWorkDetails = null
          } else {
            _tmpWorkDetails = _stmt.getText(_columnIndexOfWorkDetails)
          }
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          // Arguments are positional and must follow the TransactionItem constructor order, which
          // here matches the column order of the insert statement.
          _item = TransactionItem(_tmpId, _tmpTransactionId, _tmpProductId, _tmpProductName, _tmpProductPrice, _tmpProductPurchasePrice, _tmpQuantity, _tmpSubtotal, _tmpProductPhotoPath, _tmpProductUnitId, _tmpUnitName, _tmpUnitQuantity, _tmpBaseQuantity, _tmpUnitPrice, _tmpVariantId, _tmpVariantName, _tmpUseCreditPrice, _tmpIsUsingTieredPrice, _tmpDiscountId, _tmpDiscountName, _tmpDiscountType, _tmpDiscountValue, _tmpDiscountAmountPerUnit, _tmpOriginalUnitPrice, _tmpIsRedemptionItem, _tmpIsFreePromoItem, _tmpItemDiscountType, _tmpItemDiscountValue, _tmpItemDiscountAmount, _tmpEmployeeId, _tmpEmployeeName, _tmpCommissionOverrideType, _tmpCommissionOverrideValue, _tmpDayDiscountId, _tmpDayDiscountName, _tmpAllocatedTransactionDiscount, _tmpWorkDetails, _tmpUpdatedAt)
          _result.add(_item)
        }
        // The list is the lambda's last expression, so it is what performSuspending returns to the
        // caller.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * false marks a write and true runs it inside a transaction. insertAndReturnId executes the
   * adapter's INSERT OR REPLACE and returns SQLite's row id for the inserted row; when the item's
   * id was 0, that row id is the id SQLite assigned.
   */
  public override suspend fun insert(item: TransactionItem): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfTransactionItem.insertAndReturnId(_connection, item)
    _result
  }

  /**
   * Holds only getRequiredConverters; the class keeps no shared static state.
   */
  public companion object {
    /**
     * Empty because every field is a Long, Double, Boolean or String and needs no type converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

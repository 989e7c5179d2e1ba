/*
 * Carries out `ProductBatchDao`'s reads and writes on `product_batches`, joining `products` and
 * `product_variants` where batch details or orphan checks need them. Each method prepares its SQL
 * on the connection `performSuspending` supplies, binds arguments by 1-based position, steps, and
 * maps columns into `ProductBatch`, `BatchWithProductInfo`, `Long` or `Double` values. The
 * statement is closed in `finally`. Reads ask for a read-only connection without a transaction,
 * and writes ask for a writable one inside a transaction. Stock lives only in `remainingQuantity`:
 * list and sum queries keep rows above 0, while the add, refund, deduct, deactivate and release
 * writes move or zero it.
 */
package id.selberel.bengkel.data.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import id.selberel.bengkel.data.entity.ProductBatch
import kotlin.collections.List
import kotlin.collections.MutableList
import kotlin.reflect.KClass

/**
 * Holds only the database and three entity adapters. No query result is kept, so each call sees
 * the rows as they are at that moment.
 */
public class ProductBatchDao_Impl(
  __db: RoomDatabase,
) : ProductBatchDao {
  /**
   * Passed to `performSuspending` on every call, which picks the connection and transaction mode
   * for that call.
   */
  private val __db: RoomDatabase

  /**
   * Used by `insert`; it pairs the `INSERT` text with the mapping from `ProductBatch` fields to
   * placeholders.
   */
  private val __insertAdapterOfProductBatch: EntityInsertAdapter<ProductBatch>

  /**
   * Used by `delete`; it binds only the entity's id.
   */
  private val __deleteAdapterOfProductBatch: EntityDeleteOrUpdateAdapter<ProductBatch>

  /**
   * Used by `update`; it rewrites every column of the row whose id equals the entity's id.
   */
  private val __updateAdapterOfProductBatch: EntityDeleteOrUpdateAdapter<ProductBatch>

  /**
   * All four vals are assigned here, so the adapters exist before any DAO method can be called.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfProductBatch = object : EntityInsertAdapter<ProductBatch>() {
      // The id goes through `nullif(?, 0)`: a batch with id 0 is inserted with NULL there and
      // SQLite assigns a new rowid, while a nonzero id is stored as given. With `OR ABORT`,
      // reusing an existing id or breaking another constraint throws and leaves the table
      // unchanged.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `product_batches` (`id`,`productId`,`variantId`,`batchNumber`,`remainingQuantity`,`initialQuantity`,`expiryDate`,`receivedDate`,`purchasePrice`,`supplierInfo`,`verifyWindowDays`,`isVerified`,`notes`,`alertDays`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Positions 1 to 16 follow the `createQuery` column list in order. The update adapter
      // repeats the same order, so adding a column means changing both query texts and both bind
      // methods together.
      protected override fun bind(statement: SQLiteStatement, entity: ProductBatch) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.productId)
        // A null `variantId` is written as SQL NULL, which is how the queries below recognise a
        // product-level batch (`variantId IS NULL`).
        val _tmpVariantId: Long? = entity.variantId
        if (_tmpVariantId == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpVariantId)
        }
        // The optional text fields `batchNumber`, `supplierInfo` and `notes` are written as NULL
        // when absent, not as empty text.
        val _tmpBatchNumber: String? = entity.batchNumber
        if (_tmpBatchNumber == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpBatchNumber)
        }
        // Both quantities come from the entity as given. This bind does not derive
        // `remainingQuantity` from `initialQuantity`, so the caller sets the starting stock in
        // `remainingQuantity` itself.
        statement.bindDouble(5, entity.remainingQuantity)
        statement.bindDouble(6, entity.initialQuantity)
        // A null `expiryDate` means the batch never counts as expired: the expiry-filtered lists
        // keep it through `expiryDate IS NULL`, and the expired-batch joins skip it through `IS
        // NOT NULL`.
        val _tmpExpiryDate: Long? = entity.expiryDate
        if (_tmpExpiryDate == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpExpiryDate)
        }
        // `receivedDate` is the first sort key of the FIFO list queries, so its value decides
        // which batch is drawn from first.
        statement.bindLong(8, entity.receivedDate)
        statement.bindDouble(9, entity.purchasePrice)
        val _tmpSupplierInfo: String? = entity.supplierInfo
        if (_tmpSupplierInfo == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpSupplierInfo)
        }
        // `verifyWindowDays` and `alertDays` are Ints widened to `Long` for binding; the reads
        // narrow them back with `toInt`.
        statement.bindLong(11, entity.verifyWindowDays.toLong())
        // `isVerified` is written as 1 or 0; the reads treat any nonzero stored value as true.
        val _tmpIsVerified: Int = if (entity.isVerified) 1 else 0
        statement.bindLong(12, _tmpIsVerified.toLong())
        val _tmpNotes: String? = entity.notes
        if (_tmpNotes == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpNotes)
        }
        statement.bindLong(14, entity.alertDays.toLong())
        statement.bindLong(15, entity.createdAt)
        statement.bindLong(16, entity.updatedAt)
      }
    }
    // Deletes by primary key alone, so only `entity.id` decides which row goes; the passed batch's
    // other fields may be out of date without effect.
    this.__deleteAdapterOfProductBatch = object : EntityDeleteOrUpdateAdapter<ProductBatch>() {
      protected override fun createQuery(): String =
          "DELETE FROM `product_batches` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ProductBatch) {
        statement.bindLong(1, entity.id)
      }
    }
    // Writes all sixteen columns from the entity and picks the row by id at placeholder 17. `OR
    // ABORT` makes a constraint failure throw and undo the statement.
    this.__updateAdapterOfProductBatch = object : EntityDeleteOrUpdateAdapter<ProductBatch>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `product_batches` SET `id` = ?,`productId` = ?,`variantId` = ?,`batchNumber` = ?,`remainingQuantity` = ?,`initialQuantity` = ?,`expiryDate` = ?,`receivedDate` = ?,`purchasePrice` = ?,`supplierInfo` = ?,`verifyWindowDays` = ?,`isVerified` = ?,`notes` = ?,`alertDays` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ProductBatch) {
        // Position 1 sets `id` to `entity.id` and position 17 selects the row by the same value,
        // so the row keeps its id.
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.productId)
        val _tmpVariantId: Long? = entity.variantId
        if (_tmpVariantId == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpVariantId)
        }
        val _tmpBatchNumber: String? = entity.batchNumber
        if (_tmpBatchNumber == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpBatchNumber)
        }
        statement.bindDouble(5, entity.remainingQuantity)
        statement.bindDouble(6, entity.initialQuantity)
        val _tmpExpiryDate: Long? = entity.expiryDate
        if (_tmpExpiryDate == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpExpiryDate)
        }
        statement.bindLong(8, entity.receivedDate)
        statement.bindDouble(9, entity.purchasePrice)
        val _tmpSupplierInfo: String? = entity.supplierInfo
        if (_tmpSupplierInfo == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpSupplierInfo)
        }
        statement.bindLong(11, entity.verifyWindowDays.toLong())
        val _tmpIsVerified: Int = if (entity.isVerified) 1 else 0
        statement.bindLong(12, _tmpIsVerified.toLong())
        val _tmpNotes: String? = entity.notes
        if (_tmpNotes == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpNotes)
        }
        statement.bindLong(14, entity.alertDays.toLong())
        statement.bindLong(15, entity.createdAt)
        statement.bindLong(16, entity.updatedAt)
        // This is the `WHERE id` placeholder; an id with no row updates nothing.
        statement.bindLong(17, entity.id)
      }
    }
  }

  /**
   * Looks up one batch by primary key; a missing id gives null.
   */
  public override suspend fun getById(id: Long): ProductBatch? {
    val _sql: String = "SELECT * FROM product_batches WHERE id = ? LIMIT 1"
    // `true, false` means a read-only connection with no transaction, the same mode every read
    // method below uses.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        // Column positions are resolved once before stepping. `getColumnIndexOrThrow` throws if
        // `SELECT *` returns no column of that name, so a table lacking a `ProductBatch` column
        // fails here rather than mid-read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfVariantId: Int = getColumnIndexOrThrow(_stmt, "variantId")
        val _columnIndexOfBatchNumber: Int = getColumnIndexOrThrow(_stmt, "batchNumber")
        val _columnIndexOfRemainingQuantity: Int = getColumnIndexOrThrow(_stmt, "remainingQuantity")
        val _columnIndexOfInitialQuantity: Int = getColumnIndexOrThrow(_stmt, "initialQuantity")
        val _columnIndexOfExpiryDate: Int = getColumnIndexOrThrow(_stmt, "expiryDate")
        val _columnIndexOfReceivedDate: Int = getColumnIndexOrThrow(_stmt, "receivedDate")
        val _columnIndexOfPurchasePrice: Int = getColumnIndexOrThrow(_stmt, "purchasePrice")
        val _columnIndexOfSupplierInfo: Int = getColumnIndexOrThrow(_stmt, "supplierInfo")
        val _columnIndexOfVerifyWindowDays: Int = getColumnIndexOrThrow(_stmt, "verifyWindowDays")
        val _columnIndexOfIsVerified: Int = getColumnIndexOrThrow(_stmt, "isVerified")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfAlertDays: Int = getColumnIndexOrThrow(_stmt, "alertDays")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: ProductBatch?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpProductId: Long
          _tmpProductId = _stmt.getLong(_columnIndexOfProductId)
          val _tmpVariantId: Long?
          if (_stmt.isNull(_columnIndexOfVariantId)) {
            _tmpVariantId = null
          } else {
            _tmpVariantId = _stmt.getLong(_columnIndexOfVariantId)
          }
          val _tmpBatchNumber: String?
          if (_stmt.isNull(_columnIndexOfBatchNumber)) {
            _tmpBatchNumber = null
          } else {
            _tmpBatchNumber = _stmt.getText(_columnIndexOfBatchNumber)
          }
          val _tmpRemainingQuantity: Double
          _tmpRemainingQuantity = _stmt.getDouble(_columnIndexOfRemainingQuantity)
          val _tmpInitialQuantity: Double
          _tmpInitialQuantity = _stmt.getDouble(_columnIndexOfInitialQuantity)
          val _tmpExpiryDate: Long?
          if (_stmt.isNull(_columnIndexOfExpiryDate)) {
            _tmpExpiryDate = null
          } else {
            _tmpExpiryDate = _stmt.getLong(_columnIndexOfExpiryDate)
          }
          val _tmpReceivedDate: Long
          _tmpReceivedDate = _stmt.getLong(_columnIndexOfReceivedDate)
          val _tmpPurchasePrice: Double
          _tmpPurchasePrice = _stmt.getDouble(_columnIndexOfPurchasePrice)
          val _tmpSupplierInfo: String?
          if (_stmt.isNull(_columnIndexOfSupplierInfo)) {
            _tmpSupplierInfo = null
          } else {
            _tmpSupplierInfo = _stmt.getText(_columnIndexOfSupplierInfo)
          }
          val _tmpVerifyWindowDays: Int
          // `toInt` keeps the low 32 bits, so a stored value outside the Int range would wrap.
          // Values written through this file's adapters start as Ints.
          _tmpVerifyWindowDays = _stmt.getLong(_columnIndexOfVerifyWindowDays).toInt()
          val _tmpIsVerified: Boolean
          // Any nonzero integer reads as true, so a stored 2 and a stored 1 both give `isVerified
          // = true`.
          val _tmpIsVerified_int: Int = _stmt.getLong(_columnIndexOfIsVerified).toInt()
          _tmpIsVerified = _tmpIsVerified_int != 0
          val _tmpNotes: String?
          if (_stmt.isNull(_columnIndexOfNotes)) {
            _tmpNotes = null
          } else {
            _tmpNotes = _stmt.getText(_columnIndexOfNotes)
          }
          val _tmpAlertDays: Int
          _tmpAlertDays = _stmt.getLong(_columnIndexOfAlertDays).toInt()
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          // The arguments are positional and must follow `ProductBatch`'s constructor order, the
          // same order as the columns resolved above.
          _result = ProductBatch(_tmpId, _tmpProductId, _tmpVariantId, _tmpBatchNumber, _tmpRemainingQuantity, _tmpInitialQuantity, _tmpExpiryDate, _tmpReceivedDate, _tmpPurchasePrice, _tmpSupplierInfo, _tmpVerifyWindowDays, _tmpIsVerified, _tmpNotes, _tmpAlertDays, _tmpCreatedAt, _tmpUpdatedAt)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing in `finally` releases the statement even when a column lookup or read throws.
        _stmt.close()
      }
    }
  }

  /**
   * Returns every batch of the variant, empty and negative ones included, oldest created first
   * with id breaking ties. It sorts on `createdAt`, not on `receivedDate` like the FIFO queries,
   * so a batch received earlier but entered later comes after one entered first.
   */
  public override suspend fun getByVariant(variantId: Long): List<ProductBatch> {
    val _sql: String = "SELECT * FROM product_batches WHERE variantId = ? ORDER BY createdAt ASC, id ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, variantId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfVariantId: Int = getColumnIndexOrThrow(_stmt, "variantId")
        val _columnIndexOfBatchNumber: Int = getColumnIndexOrThrow(_stmt, "batchNumber")
        val _columnIndexOfRemainingQuantity: Int = getColumnIndexOrThrow(_stmt, "remainingQuantity")
        val _columnIndexOfInitialQuantity: Int = getColumnIndexOrThrow(_stmt, "initialQuantity")
        val _columnIndexOfExpiryDate: Int = getColumnIndexOrThrow(_stmt, "expiryDate")
        val _columnIndexOfReceivedDate: Int = getColumnIndexOrThrow(_stmt, "receivedDate")
        val _columnIndexOfPurchasePrice: Int = getColumnIndexOrThrow(_stmt, "purchasePrice")
        val _columnIndexOfSupplierInfo: Int = getColumnIndexOrThrow(_stmt, "supplierInfo")
        val _columnIndexOfVerifyWindowDays: Int = getColumnIndexOrThrow(_stmt, "verifyWindowDays")
        val _columnIndexOfIsVerified: Int = getColumnIndexOrThrow(_stmt, "isVerified")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfAlertDays: Int = getColumnIndexOrThrow(_stmt, "alertDays")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        // An unknown variant gives an empty list, never null.
        val _result: MutableList<ProductBatch> = mutableListOf()
        // `step` returns true once per row, and the loop builds one `ProductBatch` per row in the
        // query's order.
        while (_stmt.step()) {
          val _item: ProductBatch
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpProductId: Long
          _tmpProductId = _stmt.getLong(_columnIndexOfProductId)
          val _tmpVariantId: Long?
          if (_stmt.isNull(_columnIndexOfVariantId)) {
            _tmpVariantId = null
          } else {
            _tmpVariantId = _stmt.getLong(_columnIndexOfVariantId)
          }
          val _tmpBatchNumber: String?
          if (_stmt.isNull(_columnIndexOfBatchNumber)) {
            _tmpBatchNumber = null
          } else {
            _tmpBatchNumber = _stmt.getText(_columnIndexOfBatchNumber)
          }
          val _tmpRemainingQuantity: Double
          _tmpRemainingQuantity = _stmt.getDouble(_columnIndexOfRemainingQuantity)
          val _tmpInitialQuantity: Double
          _tmpInitialQuantity = _stmt.getDouble(_columnIndexOfInitialQuantity)
          val _tmpExpiryDate: Long?
          if (_stmt.isNull(_columnIndexOfExpiryDate)) {
            _tmpExpiryDate = null
          } else {
            _tmpExpiryDate = _stmt.getLong(_columnIndexOfExpiryDate)
          }
          val _tmpReceivedDate: Long
          _tmpReceivedDate = _stmt.getLong(_columnIndexOfReceivedDate)
          val _tmpPurchasePrice: Double
          _tmpPurchasePrice = _stmt.getDouble(_columnIndexOfPurchasePrice)
          val _tmpSupplierInfo: String?
          if (_stmt.isNull(_columnIndexOfSupplierInfo)) {
            _tmpSupplierInfo = null
          } else {
            _tmpSupplierInfo = _stmt.getText(_columnIndexOfSupplierInfo)
          }
          val _tmpVerifyWindowDays: Int
          _tmpVerifyWindowDays = _stmt.getLong(_columnIndexOfVerifyWindowDays).toInt()
          val _tmpIsVerified: Boolean
          val _tmpIsVerified_int: Int = _stmt.getLong(_columnIndexOfIsVerified).toInt()
          _tmpIsVerified = _tmpIsVerified_int != 0
          val _tmpNotes: String?
          if (_stmt.isNull(_columnIndexOfNotes)) {
            _tmpNotes = null
          } else {
            _tmpNotes = _stmt.getText(_columnIndexOfNotes)
          }
          val _tmpAlertDays: Int
          _tmpAlertDays = _stmt.getLong(_columnIndexOfAlertDays).toInt()
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = ProductBatch(_tmpId, _tmpProductId, _tmpVariantId, _tmpBatchNumber, _tmpRemainingQuantity, _tmpInitialQuantity, _tmpExpiryDate, _tmpReceivedDate, _tmpPurchasePrice, _tmpSupplierInfo, _tmpVerifyWindowDays, _tmpIsVerified, _tmpNotes, _tmpAlertDays, _tmpCreatedAt, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Matches on `productId` only, so the result holds the product-level batches and the batches of
   * every variant of the product, empty ones included, in `createdAt` then id order.
   */
  public override suspend fun getByProduct(productId: Long): List<ProductBatch> {
    val _sql: String = "SELECT * FROM product_batches WHERE productId = ? ORDER BY createdAt ASC, id ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, productId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfVariantId: Int = getColumnIndexOrThrow(_stmt, "variantId")
        val _columnIndexOfBatchNumber: Int = getColumnIndexOrThrow(_stmt, "batchNumber")
        val _columnIndexOfRemainingQuantity: Int = getColumnIndexOrThrow(_stmt, "remainingQuantity")
        val _columnIndexOfInitialQuantity: Int = getColumnIndexOrThrow(_stmt, "initialQuantity")
        val _columnIndexOfExpiryDate: Int = getColumnIndexOrThrow(_stmt, "expiryDate")
        val _columnIndexOfReceivedDate: Int = getColumnIndexOrThrow(_stmt, "receivedDate")
        val _columnIndexOfPurchasePrice: Int = getColumnIndexOrThrow(_stmt, "purchasePrice")
        val _columnIndexOfSupplierInfo: Int = getColumnIndexOrThrow(_stmt, "supplierInfo")
        val _columnIndexOfVerifyWindowDays: Int = getColumnIndexOrThrow(_stmt, "verifyWindowDays")
        val _columnIndexOfIsVerified: Int = getColumnIndexOrThrow(_stmt, "isVerified")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfAlertDays: Int = getColumnIndexOrThrow(_stmt, "alertDays")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        // The list is filled in query order and returned as is, so callers see `createdAt` order.
        val _result: MutableList<ProductBatch> = mutableListOf()
        while (_stmt.step()) {
          val _item: ProductBatch
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpProductId: Long
          _tmpProductId = _stmt.getLong(_columnIndexOfProductId)
          val _tmpVariantId: Long?
          if (_stmt.isNull(_columnIndexOfVariantId)) {
            _tmpVariantId = null
          } else {
            _tmpVariantId = _stmt.getLong(_columnIndexOfVariantId)
          }
          val _tmpBatchNumber: String?
          if (_stmt.isNull(_columnIndexOfBatchNumber)) {
            _tmpBatchNumber = null
          } else {
            _tmpBatchNumber = _stmt.getText(_columnIndexOfBatchNumber)
          }
          val _tmpRemainingQuantity: Double
          _tmpRemainingQuantity = _stmt.getDouble(_columnIndexOfRemainingQuantity)
          val _tmpInitialQuantity: Double
          _tmpInitialQuantity = _stmt.getDouble(_columnIndexOfInitialQuantity)
          val _tmpExpiryDate: Long?
          if (_stmt.isNull(_columnIndexOfExpiryDate)) {
            _tmpExpiryDate = null
          } else {
            _tmpExpiryDate = _stmt.getLong(_columnIndexOfExpiryDate)
          }
          val _tmpReceivedDate: Long
          _tmpReceivedDate = _stmt.getLong(_columnIndexOfReceivedDate)
          val _tmpPurchasePrice: Double
          _tmpPurchasePrice = _stmt.getDouble(_columnIndexOfPurchasePrice)
          val _tmpSupplierInfo: String?
          if (_stmt.isNull(_columnIndexOfSupplierInfo)) {
            _tmpSupplierInfo = null
          } else {
            _tmpSupplierInfo = _stmt.getText(_columnIndexOfSupplierInfo)
          }
          val _tmpVerifyWindowDays: Int
          _tmpVerifyWindowDays = _stmt.getLong(_columnIndexOfVerifyWindowDays).toInt()
          val _tmpIsVerified: Boolean
          val _tmpIsVerified_int: Int = _stmt.getLong(_columnIndexOfIsVerified).toInt()
          _tmpIsVerified = _tmpIsVerified_int != 0
          val _tmpNotes: String?
          if (_stmt.isNull(_columnIndexOfNotes)) {
            _tmpNotes = null
          } else {
            _tmpNotes = _stmt.getText(_columnIndexOfNotes)
          }
          val _tmpAlertDays: Int
          _tmpAlertDays = _stmt.getLong(_columnIndexOfAlertDays).toInt()
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = ProductBatch(_tmpId, _tmpProductId, _tmpVariantId, _tmpBatchNumber, _tmpRemainingQuantity, _tmpInitialQuantity, _tmpExpiryDate, _tmpReceivedDate, _tmpPurchasePrice, _tmpSupplierInfo, _tmpVerifyWindowDays, _tmpIsVerified, _tmpNotes, _tmpAlertDays, _tmpCreatedAt, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the variant's batches that still hold stock, oldest received first. For example,
   * remainings 0, 2.5 and -1 keep only the 2.5 batch. Two batches received at the same moment come
   * out lowest id first.
   */
  public override suspend fun getActiveByVariant(variantId: Long): List<ProductBatch> {
    // The SQL text carries the line breaks and indentation of a multi-line literal; SQLite ignores
    // that whitespace.
    val _sql: String = "\n        SELECT * FROM product_batches\n        WHERE variantId = ? AND remainingQuantity > 0\n        ORDER BY receivedDate ASC, id ASC\n    "
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, variantId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfVariantId: Int = getColumnIndexOrThrow(_stmt, "variantId")
        val _columnIndexOfBatchNumber: Int = getColumnIndexOrThrow(_stmt, "batchNumber")
        val _columnIndexOfRemainingQuantity: Int = getColumnIndexOrThrow(_stmt, "remainingQuantity")
        val _columnIndexOfInitialQuantity: Int = getColumnIndexOrThrow(_stmt, "initialQuantity")
        val _columnIndexOfExpiryDate: Int = getColumnIndexOrThrow(_stmt, "expiryDate")
        val _columnIndexOfReceivedDate: Int = getColumnIndexOrThrow(_stmt, "receivedDate")
        val _columnIndexOfPurchasePrice: Int = getColumnIndexOrThrow(_stmt, "purchasePrice")
        val _columnIndexOfSupplierInfo: Int = getColumnIndexOrThrow(_stmt, "supplierInfo")
        val _columnIndexOfVerifyWindowDays: Int = getColumnIndexOrThrow(_stmt, "verifyWindowDays")
        val _columnIndexOfIsVerified: Int = getColumnIndexOrThrow(_stmt, "isVerified")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfAlertDays: Int = getColumnIndexOrThrow(_stmt, "alertDays")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<ProductBatch> = mutableListOf()
        while (_stmt.step()) {
          val _item: ProductBatch
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpProductId: Long
          _tmpProductId = _stmt.getLong(_columnIndexOfProductId)
          val _tmpVariantId: Long?
          if (_stmt.isNull(_columnIndexOfVariantId)) {
            _tmpVariantId = null
          } else {
            _tmpVariantId = _stmt.getLong(_columnIndexOfVariantId)
          }
          val _tmpBatchNumber: String?
          if (_stmt.isNull(_columnIndexOfBatchNumber)) {
            _tmpBatchNumber = null
          } else {
            _tmpBatchNumber = _stmt.getText(_columnIndexOfBatchNumber)
          }
          val _tmpRemainingQuantity: Double
          _tmpRemainingQuantity = _stmt.getDouble(_columnIndexOfRemainingQuantity)
          val _tmpInitialQuantity: Double
          _tmpInitialQuantity = _stmt.getDouble(_columnIndexOfInitialQuantity)
          val _tmpExpiryDate: Long?
          if (_stmt.isNull(_columnIndexOfExpiryDate)) {
            _tmpExpiryDate = null
          } else {
            _tmpExpiryDate = _stmt.getLong(_columnIndexOfExpiryDate)
          }
          val _tmpReceivedDate: Long
          _tmpReceivedDate = _stmt.getLong(_columnIndexOfReceivedDate)
          val _tmpPurchasePrice: Double
          _tmpPurchasePrice = _stmt.getDouble(_columnIndexOfPurchasePrice)
          val _tmpSupplierInfo: String?
          if (_stmt.isNull(_columnIndexOfSupplierInfo)) {
            _tmpSupplierInfo = null
          } else {
            _tmpSupplierInfo = _stmt.getText(_columnIndexOfSupplierInfo)
          }
          val _tmpVerifyWindowDays: Int
          _tmpVerifyWindowDays = _stmt.getLong(_columnIndexOfVerifyWindowDays).toInt()
          val _tmpIsVerified: Boolean
          val _tmpIsVerified_int: Int = _stmt.getLong(_columnIndexOfIsVerified).toInt()
          _tmpIsVerified = _tmpIsVerified_int != 0
          val _tmpNotes: String?
          if (_stmt.isNull(_columnIndexOfNotes)) {
            _tmpNotes = null
          } else {
            _tmpNotes = _stmt.getText(_columnIndexOfNotes)
          }
          val _tmpAlertDays: Int
          _tmpAlertDays = _stmt.getLong(_columnIndexOfAlertDays).toInt()
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = ProductBatch(_tmpId, _tmpProductId, _tmpVariantId, _tmpBatchNumber, _tmpRemainingQuantity, _tmpInitialQuantity, _tmpExpiryDate, _tmpReceivedDate, _tmpPurchasePrice, _tmpSupplierInfo, _tmpVerifyWindowDays, _tmpIsVerified, _tmpNotes, _tmpAlertDays, _tmpCreatedAt, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Works like `getActiveByVariant` but keyed by `productId`, so the product's variant batches
   * come back alongside its product-level ones, each above 0.
   */
  public override suspend fun getActiveByProduct(productId: Long): List<ProductBatch> {
    val _sql: String = "\n        SELECT * FROM product_batches\n        WHERE productId = ? AND remainingQuantity > 0\n        ORDER BY receivedDate ASC, id ASC\n    "
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, productId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfVariantId: Int = getColumnIndexOrThrow(_stmt, "variantId")
        val _columnIndexOfBatchNumber: Int = getColumnIndexOrThrow(_stmt, "batchNumber")
        val _columnIndexOfRemainingQuantity: Int = getColumnIndexOrThrow(_stmt, "remainingQuantity")
        val _columnIndexOfInitialQuantity: Int = getColumnIndexOrThrow(_stmt, "initialQuantity")
        val _columnIndexOfExpiryDate: Int = getColumnIndexOrThrow(_stmt, "expiryDate")
        val _columnIndexOfReceivedDate: Int = getColumnIndexOrThrow(_stmt, "receivedDate")
        val _columnIndexOfPurchasePrice: Int = getColumnIndexOrThrow(_stmt, "purchasePrice")
        val _columnIndexOfSupplierInfo: Int = getColumnIndexOrThrow(_stmt, "supplierInfo")
        val _columnIndexOfVerifyWindowDays: Int = getColumnIndexOrThrow(_stmt, "verifyWindowDays")
        val _columnIndexOfIsVerified: Int = getColumnIndexOrThrow(_stmt, "isVerified")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfAlertDays: Int = getColumnIndexOrThrow(_stmt, "alertDays")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<ProductBatch> = mutableListOf()
        while (_stmt.step()) {
          val _item: ProductBatch
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpProductId: Long
          _tmpProductId = _stmt.getLong(_columnIndexOfProductId)
          val _tmpVariantId: Long?
          if (_stmt.isNull(_columnIndexOfVariantId)) {
            _tmpVariantId = null
          } else {
            _tmpVariantId = _stmt.getLong(_columnIndexOfVariantId)
          }
          val _tmpBatchNumber: String?
          if (_stmt.isNull(_columnIndexOfBatchNumber)) {
            _tmpBatchNumber = null
          } else {
            _tmpBatchNumber = _stmt.getText(_columnIndexOfBatchNumber)
          }
          val _tmpRemainingQuantity: Double
          _tmpRemainingQuantity = _stmt.getDouble(_columnIndexOfRemainingQuantity)
          val _tmpInitialQuantity: Double
          _tmpInitialQuantity = _stmt.getDouble(_columnIndexOfInitialQuantity)
          val _tmpExpiryDate: Long?
          if (_stmt.isNull(_columnIndexOfExpiryDate)) {
            _tmpExpiryDate = null
          } else {
            _tmpExpiryDate = _stmt.getLong(_columnIndexOfExpiryDate)
          }
          val _tmpReceivedDate: Long
          _tmpReceivedDate = _stmt.getLong(_columnIndexOfReceivedDate)
          val _tmpPurchasePrice: Double
          _tmpPurchasePrice = _stmt.getDouble(_columnIndexOfPurchasePrice)
          val _tmpSupplierInfo: String?
          if (_stmt.isNull(_columnIndexOfSupplierInfo)) {
            _tmpSupplierInfo = null
          } else {
            _tmpSupplierInfo = _stmt.getText(_columnIndexOfSupplierInfo)
          }
          val _tmpVerifyWindowDays: Int
          _tmpVerifyWindowDays = _stmt.getLong(_columnIndexOfVerifyWindowDays).toInt()
          val _tmpIsVerified: Boolean
          val _tmpIsVerified_int: Int = _stmt.getLong(_columnIndexOfIsVerified).toInt()
          _tmpIsVerified = _tmpIsVerified_int != 0
          val _tmpNotes: String?
          if (_stmt.isNull(_columnIndexOfNotes)) {
            _tmpNotes = null
          } else {
            _tmpNotes = _stmt.getText(_columnIndexOfNotes)
          }
          val _tmpAlertDays: Int
          _tmpAlertDays = _stmt.getLong(_columnIndexOfAlertDays).toInt()
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = ProductBatch(_tmpId, _tmpProductId, _tmpVariantId, _tmpBatchNumber, _tmpRemainingQuantity, _tmpInitialQuantity, _tmpExpiryDate, _tmpReceivedDate, _tmpPurchasePrice, _tmpSupplierInfo, _tmpVerifyWindowDays, _tmpIsVerified, _tmpNotes, _tmpAlertDays, _tmpCreatedAt, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Adds `variantId IS NULL` to the stock filter. For a product whose stock sits entirely in
   * variant batches, this returns an empty list even though those batches hold stock.
   */
  public override suspend fun getAvailableByProduct(productId: Long): List<ProductBatch> {
    // The test is written as `IS NULL` because `variantId = NULL` is never true and would match no
    // row.
    val _sql: String = "\n        SELECT * FROM product_batches\n        WHERE productId = ? AND variantId IS NULL AND remainingQuantity > 0\n        ORDER BY receivedDate ASC, id ASC\n    "
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, productId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfVariantId: Int = getColumnIndexOrThrow(_stmt, "variantId")
        val _columnIndexOfBatchNumber: Int = getColumnIndexOrThrow(_stmt, "batchNumber")
        val _columnIndexOfRemainingQuantity: Int = getColumnIndexOrThrow(_stmt, "remainingQuantity")
        val _columnIndexOfInitialQuantity: Int = getColumnIndexOrThrow(_stmt, "initialQuantity")
        val _columnIndexOfExpiryDate: Int = getColumnIndexOrThrow(_stmt, "expiryDate")
        val _columnIndexOfReceivedDate: Int = getColumnIndexOrThrow(_stmt, "receivedDate")
        val _columnIndexOfPurchasePrice: Int = getColumnIndexOrThrow(_stmt, "purchasePrice")
        val _columnIndexOfSupplierInfo: Int = getColumnIndexOrThrow(_stmt, "supplierInfo")
        val _columnIndexOfVerifyWindowDays: Int = getColumnIndexOrThrow(_stmt, "verifyWindowDays")
        val _columnIndexOfIsVerified: Int = getColumnIndexOrThrow(_stmt, "isVerified")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfAlertDays: Int = getColumnIndexOrThrow(_stmt, "alertDays")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<ProductBatch> = mutableListOf()
        while (_stmt.step()) {
          val _item: ProductBatch
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpProductId: Long
          _tmpProductId = _stmt.getLong(_columnIndexOfProductId)
          val _tmpVariantId: Long?
          if (_stmt.isNull(_columnIndexOfVariantId)) {
            _tmpVariantId = null
          } else {
            _tmpVariantId = _stmt.getLong(_columnIndexOfVariantId)
          }
          val _tmpBatchNumber: String?
          if (_stmt.isNull(_columnIndexOfBatchNumber)) {
            _tmpBatchNumber = null
          } else {
            _tmpBatchNumber = _stmt.getText(_columnIndexOfBatchNumber)
          }
          val _tmpRemainingQuantity: Double
          _tmpRemainingQuantity = _stmt.getDouble(_columnIndexOfRemainingQuantity)
          val _tmpInitialQuantity: Double
          _tmpInitialQuantity = _stmt.getDouble(_columnIndexOfInitialQuantity)
          val _tmpExpiryDate: Long?
          if (_stmt.isNull(_columnIndexOfExpiryDate)) {
            _tmpExpiryDate = null
          } else {
            _tmpExpiryDate = _stmt.getLong(_columnIndexOfExpiryDate)
          }
          val _tmpReceivedDate: Long
          _tmpReceivedDate = _stmt.getLong(_columnIndexOfReceivedDate)
          val _tmpPurchasePrice: Double
          _tmpPurchasePrice = _stmt.getDouble(_columnIndexOfPurchasePrice)
          val _tmpSupplierInfo: String?
          if (_stmt.isNull(_columnIndexOfSupplierInfo)) {
            _tmpSupplierInfo = null
          } else {
            _tmpSupplierInfo = _stmt.getText(_columnIndexOfSupplierInfo)
          }
          val _tmpVerifyWindowDays: Int
          _tmpVerifyWindowDays = _stmt.getLong(_columnIndexOfVerifyWindowDays).toInt()
          val _tmpIsVerified: Boolean
          val _tmpIsVerified_int: Int = _stmt.getLong(_columnIndexOfIsVerified).toInt()
          _tmpIsVerified = _tmpIsVerified_int != 0
          val _tmpNotes: String?
          if (_stmt.isNull(_columnIndexOfNotes)) {
            _tmpNotes = null
          } else {
            _tmpNotes = _stmt.getText(_columnIndexOfNotes)
          }
          val _tmpAlertDays: Int
          _tmpAlertDays = _stmt.getLong(_columnIndexOfAlertDays).toInt()
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = ProductBatch(_tmpId, _tmpProductId, _tmpVariantId, _tmpBatchNumber, _tmpRemainingQuantity, _tmpInitialQuantity, _tmpExpiryDate, _tmpReceivedDate, _tmpPurchasePrice, _tmpSupplierInfo, _tmpVerifyWindowDays, _tmpIsVerified, _tmpNotes, _tmpAlertDays, _tmpCreatedAt, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs the same SQL as `getActiveByVariant`, so both return the same rows in the same order for
   * the same data.
   */
  public override suspend fun getAvailableByVariant(variantId: Long): List<ProductBatch> {
    val _sql: String = "\n        SELECT * FROM product_batches\n        WHERE variantId = ? AND remainingQuantity > 0\n        ORDER BY receivedDate ASC, id ASC\n    "
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, variantId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfVariantId: Int = getColumnIndexOrThrow(_stmt, "variantId")
        val _columnIndexOfBatchNumber: Int = getColumnIndexOrThrow(_stmt, "batchNumber")
        val _columnIndexOfRemainingQuantity: Int = getColumnIndexOrThrow(_stmt, "remainingQuantity")
        val _columnIndexOfInitialQuantity: Int = getColumnIndexOrThrow(_stmt, "initialQuantity")
        val _columnIndexOfExpiryDate: Int = getColumnIndexOrThrow(_stmt, "expiryDate")
        val _columnIndexOfReceivedDate: Int = getColumnIndexOrThrow(_stmt, "receivedDate")
        val _columnIndexOfPurchasePrice: Int = getColumnIndexOrThrow(_stmt, "purchasePrice")
        val _columnIndexOfSupplierInfo: Int = getColumnIndexOrThrow(_stmt, "supplierInfo")
        val _columnIndexOfVerifyWindowDays: Int = getColumnIndexOrThrow(_stmt, "verifyWindowDays")
        val _columnIndexOfIsVerified: Int = getColumnIndexOrThrow(_stmt, "isVerified")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfAlertDays: Int = getColumnIndexOrThrow(_stmt, "alertDays")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<ProductBatch> = mutableListOf()
        while (_stmt.step()) {
          val _item: ProductBatch
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpProductId: Long
          _tmpProductId = _stmt.getLong(_columnIndexOfProductId)
          val _tmpVariantId: Long?
          if (_stmt.isNull(_columnIndexOfVariantId)) {
            _tmpVariantId = null
          } else {
            _tmpVariantId = _stmt.getLong(_columnIndexOfVariantId)
          }
          val _tmpBatchNumber: String?
          if (_stmt.isNull(_columnIndexOfBatchNumber)) {
            _tmpBatchNumber = null
          } else {
            _tmpBatchNumber = _stmt.getText(_columnIndexOfBatchNumber)
          }
          val _tmpRemainingQuantity: Double
          _tmpRemainingQuantity = _stmt.getDouble(_columnIndexOfRemainingQuantity)
          val _tmpInitialQuantity: Double
          _tmpInitialQuantity = _stmt.getDouble(_columnIndexOfInitialQuantity)
          val _tmpExpiryDate: Long?
          if (_stmt.isNull(_columnIndexOfExpiryDate)) {
            _tmpExpiryDate = null
          } else {
            _tmpExpiryDate = _stmt.getLong(_columnIndexOfExpiryDate)
          }
          val _tmpReceivedDate: Long
          _tmpReceivedDate = _stmt.getLong(_columnIndexOfReceivedDate)
          val _tmpPurchasePrice: Double
          _tmpPurchasePrice = _stmt.getDouble(_columnIndexOfPurchasePrice)
          val _tmpSupplierInfo: String?
          if (_stmt.isNull(_columnIndexOfSupplierInfo)) {
            _tmpSupplierInfo = null
          } else {
            _tmpSupplierInfo = _stmt.getText(_columnIndexOfSupplierInfo)
          }
          val _tmpVerifyWindowDays: Int
          _tmpVerifyWindowDays = _stmt.getLong(_columnIndexOfVerifyWindowDays).toInt()
          val _tmpIsVerified: Boolean
          val _tmpIsVerified_int: Int = _stmt.getLong(_columnIndexOfIsVerified).toInt()
          _tmpIsVerified = _tmpIsVerified_int != 0
          val _tmpNotes: String?
          if (_stmt.isNull(_columnIndexOfNotes)) {
            _tmpNotes = null
          } else {
            _tmpNotes = _stmt.getText(_columnIndexOfNotes)
          }
          val _tmpAlertDays: Int
          _tmpAlertDays = _stmt.getLong(_columnIndexOfAlertDays).toInt()
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = ProductBatch(_tmpId, _tmpProductId, _tmpVariantId, _tmpBatchNumber, _tmpRemainingQuantity, _tmpInitialQuantity, _tmpExpiryDate, _tmpReceivedDate, _tmpPurchasePrice, _tmpSupplierInfo, _tmpVerifyWindowDays, _tmpIsVerified, _tmpNotes, _tmpAlertDays, _tmpCreatedAt, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns FIFO product-level batches with stock that are still usable at `now`. The expiry test
   * is strict: with `now` = 1000, a batch expiring at 1000 is left out, one at 1001 is kept, and
   * one with no expiry is kept.
   */
  public override suspend fun getBatchesByProduct(productId: Long, now: Long): List<ProductBatch> {
    val _sql: String = "\n        SELECT * FROM product_batches\n        WHERE productId = ? AND variantId IS NULL AND remainingQuantity > 0\n          AND (expiryDate IS NULL OR expiryDate > ?)\n        ORDER BY receivedDate ASC, id ASC\n    "
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, productId)
        // `now` fills the second placeholder, the one in `expiryDate > ?`.
        _argIndex = 2
        _stmt.bindLong(_argIndex, now)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfVariantId: Int = getColumnIndexOrThrow(_stmt, "variantId")
        val _columnIndexOfBatchNumber: Int = getColumnIndexOrThrow(_stmt, "batchNumber")
        val _columnIndexOfRemainingQuantity: Int = getColumnIndexOrThrow(_stmt, "remainingQuantity")
        val _columnIndexOfInitialQuantity: Int = getColumnIndexOrThrow(_stmt, "initialQuantity")
        val _columnIndexOfExpiryDate: Int = getColumnIndexOrThrow(_stmt, "expiryDate")
        val _columnIndexOfReceivedDate: Int = getColumnIndexOrThrow(_stmt, "receivedDate")
        val _columnIndexOfPurchasePrice: Int = getColumnIndexOrThrow(_stmt, "purchasePrice")
        val _columnIndexOfSupplierInfo: Int = getColumnIndexOrThrow(_stmt, "supplierInfo")
        val _columnIndexOfVerifyWindowDays: Int = getColumnIndexOrThrow(_stmt, "verifyWindowDays")
        val _columnIndexOfIsVerified: Int = getColumnIndexOrThrow(_stmt, "isVerified")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfAlertDays: Int = getColumnIndexOrThrow(_stmt, "alertDays")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<ProductBatch> = mutableListOf()
        while (_stmt.step()) {
          val _item: ProductBatch
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpProductId: Long
          _tmpProductId = _stmt.getLong(_columnIndexOfProductId)
          val _tmpVariantId: Long?
          if (_stmt.isNull(_columnIndexOfVariantId)) {
            _tmpVariantId = null
          } else {
            _tmpVariantId = _stmt.getLong(_columnIndexOfVariantId)
          }
          val _tmpBatchNumber: String?
          if (_stmt.isNull(_columnIndexOfBatchNumber)) {
            _tmpBatchNumber = null
          } else {
            _tmpBatchNumber = _stmt.getText(_columnIndexOfBatchNumber)
          }
          val _tmpRemainingQuantity: Double
          _tmpRemainingQuantity = _stmt.getDouble(_columnIndexOfRemainingQuantity)
          val _tmpInitialQuantity: Double
          _tmpInitialQuantity = _stmt.getDouble(_columnIndexOfInitialQuantity)
          val _tmpExpiryDate: Long?
          if (_stmt.isNull(_columnIndexOfExpiryDate)) {
            _tmpExpiryDate = null
          } else {
            _tmpExpiryDate = _stmt.getLong(_columnIndexOfExpiryDate)
          }
          val _tmpReceivedDate: Long
          _tmpReceivedDate = _stmt.getLong(_columnIndexOfReceivedDate)
          val _tmpPurchasePrice: Double
          _tmpPurchasePrice = _stmt.getDouble(_columnIndexOfPurchasePrice)
          val _tmpSupplierInfo: String?
          if (_stmt.isNull(_columnIndexOfSupplierInfo)) {
            _tmpSupplierInfo = null
          } else {
            _tmpSupplierInfo = _stmt.getText(_columnIndexOfSupplierInfo)
          }
          val _tmpVerifyWindowDays: Int
          _tmpVerifyWindowDays = _stmt.getLong(_columnIndexOfVerifyWindowDays).toInt()
          val _tmpIsVerified: Boolean
          val _tmpIsVerified_int: Int = _stmt.getLong(_columnIndexOfIsVerified).toInt()
          _tmpIsVerified = _tmpIsVerified_int != 0
          val _tmpNotes: String?
          if (_stmt.isNull(_columnIndexOfNotes)) {
            _tmpNotes = null
          } else {
            _tmpNotes = _stmt.getText(_columnIndexOfNotes)
          }
          val _tmpAlertDays: Int
          _tmpAlertDays = _stmt.getLong(_columnIndexOfAlertDays).toInt()
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = ProductBatch(_tmpId, _tmpProductId, _tmpVariantId, _tmpBatchNumber, _tmpRemainingQuantity, _tmpInitialQuantity, _tmpExpiryDate, _tmpReceivedDate, _tmpPurchasePrice, _tmpSupplierInfo, _tmpVerifyWindowDays, _tmpIsVerified, _tmpNotes, _tmpAlertDays, _tmpCreatedAt, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The variant form of the expiry-filtered list; `variantId` alone selects rows, so `productId`
   * is not checked, and the expiry test is the same strict one.
   */
  public override suspend fun getBatchesByVariant(variantId: Long, now: Long): List<ProductBatch> {
    val _sql: String = "\n        SELECT * FROM product_batches\n        WHERE variantId = ? AND remainingQuantity > 0\n          AND (expiryDate IS NULL OR expiryDate > ?)\n        ORDER BY receivedDate ASC, id ASC\n    "
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, variantId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, now)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfVariantId: Int = getColumnIndexOrThrow(_stmt, "variantId")
        val _columnIndexOfBatchNumber: Int = getColumnIndexOrThrow(_stmt, "batchNumber")
        val _columnIndexOfRemainingQuantity: Int = getColumnIndexOrThrow(_stmt, "remainingQuantity")
        val _columnIndexOfInitialQuantity: Int = getColumnIndexOrThrow(_stmt, "initialQuantity")
        val _columnIndexOfExpiryDate: Int = getColumnIndexOrThrow(_stmt, "expiryDate")
        val _columnIndexOfReceivedDate: Int = getColumnIndexOrThrow(_stmt, "receivedDate")
        val _columnIndexOfPurchasePrice: Int = getColumnIndexOrThrow(_stmt, "purchasePrice")
        val _columnIndexOfSupplierInfo: Int = getColumnIndexOrThrow(_stmt, "supplierInfo")
        val _columnIndexOfVerifyWindowDays: Int = getColumnIndexOrThrow(_stmt, "verifyWindowDays")
        val _columnIndexOfIsVerified: Int = getColumnIndexOrThrow(_stmt, "isVerified")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfAlertDays: Int = getColumnIndexOrThrow(_stmt, "alertDays")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<ProductBatch> = mutableListOf()
        while (_stmt.step()) {
          val _item: ProductBatch
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpProductId: Long
          _tmpProductId = _stmt.getLong(_columnIndexOfProductId)
          val _tmpVariantId: Long?
          if (_stmt.isNull(_columnIndexOfVariantId)) {
            _tmpVariantId = null
          } else {
            _tmpVariantId = _stmt.getLong(_columnIndexOfVariantId)
          }
          val _tmpBatchNumber: String?
          if (_stmt.isNull(_columnIndexOfBatchNumber)) {
            _tmpBatchNumber = null
          } else {
            _tmpBatchNumber = _stmt.getText(_columnIndexOfBatchNumber)
          }
          val _tmpRemainingQuantity: Double
          _tmpRemainingQuantity = _stmt.getDouble(_columnIndexOfRemainingQuantity)
          val _tmpInitialQuantity: Double
          _tmpInitialQuantity = _stmt.getDouble(_columnIndexOfInitialQuantity)
          val _tmpExpiryDate: Long?
          if (_stmt.isNull(_columnIndexOfExpiryDate)) {
            _tmpExpiryDate = null
          } else {
            _tmpExpiryDate = _stmt.getLong(_columnIndexOfExpiryDate)
          }
          val _tmpReceivedDate: Long
          _tmpReceivedDate = _stmt.getLong(_columnIndexOfReceivedDate)
          val _tmpPurchasePrice: Double
          _tmpPurchasePrice = _stmt.getDouble(_columnIndexOfPurchasePrice)
          val _tmpSupplierInfo: String?
          if (_stmt.isNull(_columnIndexOfSupplierInfo)) {
            _tmpSupplierInfo = null
          } else {
            _tmpSupplierInfo = _stmt.getText(_columnIndexOfSupplierInfo)
          }
          val _tmpVerifyWindowDays: Int
          _tmpVerifyWindowDays = _stmt.getLong(_columnIndexOfVerifyWindowDays).toInt()
          val _tmpIsVerified: Boolean
          val _tmpIsVerified_int: Int = _stmt.getLong(_columnIndexOfIsVerified).toInt()
          _tmpIsVerified = _tmpIsVerified_int != 0
          val _tmpNotes: String?
          if (_stmt.isNull(_columnIndexOfNotes)) {
            _tmpNotes = null
          } else {
            _tmpNotes = _stmt.getText(_columnIndexOfNotes)
          }
          val _tmpAlertDays: Int
          _tmpAlertDays = _stmt.getLong(_columnIndexOfAlertDays).toInt()
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = ProductBatch(_tmpId, _tmpProductId, _tmpVariantId, _tmpBatchNumber, _tmpRemainingQuantity, _tmpInitialQuantity, _tmpExpiryDate, _tmpReceivedDate, _tmpPurchasePrice, _tmpSupplierInfo, _tmpVerifyWindowDays, _tmpIsVerified, _tmpNotes, _tmpAlertDays, _tmpCreatedAt, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * This overload takes no `now`. It returns every product-level batch of the product with no
   * stock or expiry filter, so emptied, negative and expired batches are included, still in
   * `receivedDate` then id order.
   */
  public override suspend fun getBatchesByProduct(productId: Long): List<ProductBatch> {
    val _sql: String = "\n        SELECT * FROM product_batches\n        WHERE productId = ? AND variantId IS NULL\n        ORDER BY receivedDate ASC, id ASC\n    "
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, productId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfVariantId: Int = getColumnIndexOrThrow(_stmt, "variantId")
        val _columnIndexOfBatchNumber: Int = getColumnIndexOrThrow(_stmt, "batchNumber")
        val _columnIndexOfRemainingQuantity: Int = getColumnIndexOrThrow(_stmt, "remainingQuantity")
        val _columnIndexOfInitialQuantity: Int = getColumnIndexOrThrow(_stmt, "initialQuantity")
        val _columnIndexOfExpiryDate: Int = getColumnIndexOrThrow(_stmt, "expiryDate")
        val _columnIndexOfReceivedDate: Int = getColumnIndexOrThrow(_stmt, "receivedDate")
        val _columnIndexOfPurchasePrice: Int = getColumnIndexOrThrow(_stmt, "purchasePrice")
        val _columnIndexOfSupplierInfo: Int = getColumnIndexOrThrow(_stmt, "supplierInfo")
        val _columnIndexOfVerifyWindowDays: Int = getColumnIndexOrThrow(_stmt, "verifyWindowDays")
        val _columnIndexOfIsVerified: Int = getColumnIndexOrThrow(_stmt, "isVerified")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfAlertDays: Int = getColumnIndexOrThrow(_stmt, "alertDays")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<ProductBatch> = mutableListOf()
        while (_stmt.step()) {
          val _item: ProductBatch
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpProductId: Long
          _tmpProductId = _stmt.getLong(_columnIndexOfProductId)
          val _tmpVariantId: Long?
          if (_stmt.isNull(_columnIndexOfVariantId)) {
            _tmpVariantId = null
          } else {
            _tmpVariantId = _stmt.getLong(_columnIndexOfVariantId)
          }
          val _tmpBatchNumber: String?
          if (_stmt.isNull(_columnIndexOfBatchNumber)) {
            _tmpBatchNumber = null
          } else {
            _tmpBatchNumber = _stmt.getText(_columnIndexOfBatchNumber)
          }
          val _tmpRemainingQuantity: Double
          _tmpRemainingQuantity = _stmt.getDouble(_columnIndexOfRemainingQuantity)
          val _tmpInitialQuantity: Double
          _tmpInitialQuantity = _stmt.getDouble(_columnIndexOfInitialQuantity)
          val _tmpExpiryDate: Long?
          if (_stmt.isNull(_columnIndexOfExpiryDate)) {
            _tmpExpiryDate = null
          } else {
            _tmpExpiryDate = _stmt.getLong(_columnIndexOfExpiryDate)
          }
          val _tmpReceivedDate: Long
          _tmpReceivedDate = _stmt.getLong(_columnIndexOfReceivedDate)
          val _tmpPurchasePrice: Double
          _tmpPurchasePrice = _stmt.getDouble(_columnIndexOfPurchasePrice)
          val _tmpSupplierInfo: String?
          if (_stmt.isNull(_columnIndexOfSupplierInfo)) {
            _tmpSupplierInfo = null
          } else {
            _tmpSupplierInfo = _stmt.getText(_columnIndexOfSupplierInfo)
          }
          val _tmpVerifyWindowDays: Int
          _tmpVerifyWindowDays = _stmt.getLong(_columnIndexOfVerifyWindowDays).toInt()
          val _tmpIsVerified: Boolean
          val _tmpIsVerified_int: Int = _stmt.getLong(_columnIndexOfIsVerified).toInt()
          _tmpIsVerified = _tmpIsVerified_int != 0
          val _tmpNotes: String?
          if (_stmt.isNull(_columnIndexOfNotes)) {
            _tmpNotes = null
          } else {
            _tmpNotes = _stmt.getText(_columnIndexOfNotes)
          }
          val _tmpAlertDays: Int
          _tmpAlertDays = _stmt.getLong(_columnIndexOfAlertDays).toInt()
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = ProductBatch(_tmpId, _tmpProductId, _tmpVariantId, _tmpBatchNumber, _tmpRemainingQuantity, _tmpInitialQuantity, _tmpExpiryDate, _tmpReceivedDate, _tmpPurchasePrice, _tmpSupplierInfo, _tmpVerifyWindowDays, _tmpIsVerified, _tmpNotes, _tmpAlertDays, _tmpCreatedAt, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * This overload takes no `now`. It returns every batch of the variant, whatever its
   * `remainingQuantity` or expiry, in FIFO order.
   */
  public override suspend fun getBatchesByVariant(variantId: Long): List<ProductBatch> {
    val _sql: String = "\n        SELECT * FROM product_batches\n        WHERE variantId = ?\n        ORDER BY receivedDate ASC, id ASC\n    "
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, variantId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfVariantId: Int = getColumnIndexOrThrow(_stmt, "variantId")
        val _columnIndexOfBatchNumber: Int = getColumnIndexOrThrow(_stmt, "batchNumber")
        val _columnIndexOfRemainingQuantity: Int = getColumnIndexOrThrow(_stmt, "remainingQuantity")
        val _columnIndexOfInitialQuantity: Int = getColumnIndexOrThrow(_stmt, "initialQuantity")
        val _columnIndexOfExpiryDate: Int = getColumnIndexOrThrow(_stmt, "expiryDate")
        val _columnIndexOfReceivedDate: Int = getColumnIndexOrThrow(_stmt, "receivedDate")
        val _columnIndexOfPurchasePrice: Int = getColumnIndexOrThrow(_stmt, "purchasePrice")
        val _columnIndexOfSupplierInfo: Int = getColumnIndexOrThrow(_stmt, "supplierInfo")
        val _columnIndexOfVerifyWindowDays: Int = getColumnIndexOrThrow(_stmt, "verifyWindowDays")
        val _columnIndexOfIsVerified: Int = getColumnIndexOrThrow(_stmt, "isVerified")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfAlertDays: Int = getColumnIndexOrThrow(_stmt, "alertDays")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<ProductBatch> = mutableListOf()
        while (_stmt.step()) {
          val _item: ProductBatch
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpProductId: Long
          _tmpProductId = _stmt.getLong(_columnIndexOfProductId)
          val _tmpVariantId: Long?
          if (_stmt.isNull(_columnIndexOfVariantId)) {
            _tmpVariantId = null
          } else {
            _tmpVariantId = _stmt.getLong(_columnIndexOfVariantId)
          }
          val _tmpBatchNumber: String?
          if (_stmt.isNull(_columnIndexOfBatchNumber)) {
            _tmpBatchNumber = null
          } else {
            _tmpBatchNumber = _stmt.getText(_columnIndexOfBatchNumber)
          }
          val _tmpRemainingQuantity: Double
          _tmpRemainingQuantity = _stmt.getDouble(_columnIndexOfRemainingQuantity)
          val _tmpInitialQuantity: Double
          _tmpInitialQuantity = _stmt.getDouble(_columnIndexOfInitialQuantity)
          val _tmpExpiryDate: Long?
          if (_stmt.isNull(_columnIndexOfExpiryDate)) {
            _tmpExpiryDate = null
          } else {
            _tmpExpiryDate = _stmt.getLong(_columnIndexOfExpiryDate)
          }
          val _tmpReceivedDate: Long
          _tmpReceivedDate = _stmt.getLong(_columnIndexOfReceivedDate)
          val _tmpPurchasePrice: Double
          _tmpPurchasePrice = _stmt.getDouble(_columnIndexOfPurchasePrice)
          val _tmpSupplierInfo: String?
          if (_stmt.isNull(_columnIndexOfSupplierInfo)) {
            _tmpSupplierInfo = null
          } else {
            _tmpSupplierInfo = _stmt.getText(_columnIndexOfSupplierInfo)
          }
          val _tmpVerifyWindowDays: Int
          _tmpVerifyWindowDays = _stmt.getLong(_columnIndexOfVerifyWindowDays).toInt()
          val _tmpIsVerified: Boolean
          val _tmpIsVerified_int: Int = _stmt.getLong(_columnIndexOfIsVerified).toInt()
          _tmpIsVerified = _tmpIsVerified_int != 0
          val _tmpNotes: String?
          if (_stmt.isNull(_columnIndexOfNotes)) {
            _tmpNotes = null
          } else {
            _tmpNotes = _stmt.getText(_columnIndexOfNotes)
          }
          val _tmpAlertDays: Int
          _tmpAlertDays = _stmt.getLong(_columnIndexOfAlertDays).toInt()
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = ProductBatch(_tmpId, _tmpProductId, _tmpVariantId, _tmpBatchNumber, _tmpRemainingQuantity, _tmpInitialQuantity, _tmpExpiryDate, _tmpReceivedDate, _tmpPurchasePrice, _tmpSupplierInfo, _tmpVerifyWindowDays, _tmpIsVerified, _tmpNotes, _tmpAlertDays, _tmpCreatedAt, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sums `remainingQuantity` over the product's batches with stock, variant batches included. For
   * example, remainings 5, 2.5, 0 and -1 give 7.5, since only rows above 0 are summed. With no
   * matching row `SUM` yields NULL, which `COALESCE` turns into 0.
   */
  public override suspend fun sumRemainingForProduct(productId: Long): Double {
    val _sql: String = "\n        SELECT COALESCE(SUM(remainingQuantity), 0) FROM product_batches\n        WHERE productId = ? AND remainingQuantity > 0\n    "
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, productId)
        val _result: Double
        // An aggregate without `GROUP BY` yields exactly one row even when no batch matches, so
        // `step` finds it; the `else` branch is only a fallback.
        if (_stmt.step()) {
          val _tmp: Double
          // Column 0 is the only column of the `SELECT`; `getDouble` reads the integer 0 from
          // `COALESCE` as 0.0.
          _tmp = _stmt.getDouble(0)
          _result = _tmp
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
   * The same sum restricted by `variantId`. Product-level batches never count here because their
   * `variantId` is NULL, and `NULL = ?` is never true.
   */
  public override suspend fun sumRemainingForVariant(variantId: Long): Double {
    val _sql: String = "\n        SELECT COALESCE(SUM(remainingQuantity), 0) FROM product_batches\n        WHERE variantId = ? AND remainingQuantity > 0\n    "
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, variantId)
        val _result: Double
        if (_stmt.step()) {
          val _tmp: Double
          _tmp = _stmt.getDouble(0)
          _result = _tmp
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
   * Uses the same SQL and binding as `sumRemainingForProduct`, so both return the same figure for
   * the same data.
   */
  public override suspend fun getRemainingByProduct(productId: Long): Double {
    val _sql: String = "\n        SELECT COALESCE(SUM(remainingQuantity), 0) FROM product_batches\n        WHERE productId = ? AND remainingQuantity > 0\n    "
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, productId)
        val _result: Double
        if (_stmt.step()) {
          val _tmp: Double
          _tmp = _stmt.getDouble(0)
          _result = _tmp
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
   * Uses the same SQL and binding as `sumRemainingForVariant`, so both return the same figure for
   * the same data.
   */
  public override suspend fun getRemainingByVariant(variantId: Long): Double {
    val _sql: String = "\n        SELECT COALESCE(SUM(remainingQuantity), 0) FROM product_batches\n        WHERE variantId = ? AND remainingQuantity > 0\n    "
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, variantId)
        val _result: Double
        if (_stmt.step()) {
          val _tmp: Double
          _tmp = _stmt.getDouble(0)
          _result = _tmp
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
   * Returns batches with stock that have expired by `now`, soonest expiry first, with product and
   * variant names attached. The `INNER JOIN` drops a batch whose product row is missing. The `LEFT
   * JOIN` keeps product-level batches and batches whose variant row is gone, with `variantName`
   * NULL. The test `expiryDate <= now` is the exact complement of `expiryDate > now` in the
   * expiry-filtered lists, so for a dated batch exactly one of the two holds.
   */
  public override suspend fun getExpiredBatchesWithStock(now: Long): List<ProductBatchDao.BatchWithProductInfo> {
    val _sql: String = "\n        SELECT b.id AS batchId, b.productId AS productId, b.variantId AS variantId,\n               p.name AS productName, v.name AS variantName, b.batchNumber AS batchNumber,\n               b.remainingQuantity AS quantity, p.unit AS unit, b.expiryDate AS expiryDate,\n               b.alertDays AS alertDays, b.purchasePrice AS purchasePrice,\n               b.receivedDate AS receivedDate\n        FROM product_batches b\n        INNER JOIN products p ON p.id = b.productId\n        LEFT JOIN product_variants v ON v.id = b.variantId\n        WHERE b.remainingQuantity > 0 AND b.expiryDate IS NOT NULL AND b.expiryDate <= ?\n        ORDER BY b.expiryDate ASC, b.id ASC\n    "
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, now)
        // Positions come from `getColumnIndex`, which returns -1 for a missing name instead of
        // throwing. Each field below then either takes a default or fails.
        val _columnIndexOfBatchId: Int = getColumnIndex(_stmt, "batchId")
        val _columnIndexOfProductId: Int = getColumnIndex(_stmt, "productId")
        val _columnIndexOfVariantId: Int = getColumnIndex(_stmt, "variantId")
        val _columnIndexOfProductName: Int = getColumnIndex(_stmt, "productName")
        val _columnIndexOfVariantName: Int = getColumnIndex(_stmt, "variantName")
        val _columnIndexOfBatchNumber: Int = getColumnIndex(_stmt, "batchNumber")
        val _columnIndexOfQuantity: Int = getColumnIndex(_stmt, "quantity")
        val _columnIndexOfUnit: Int = getColumnIndex(_stmt, "unit")
        val _columnIndexOfExpiryDate: Int = getColumnIndex(_stmt, "expiryDate")
        val _columnIndexOfAlertDays: Int = getColumnIndex(_stmt, "alertDays")
        val _columnIndexOfPurchasePrice: Int = getColumnIndex(_stmt, "purchasePrice")
        val _columnIndexOfReceivedDate: Int = getColumnIndex(_stmt, "receivedDate")
        val _result: MutableList<ProductBatchDao.BatchWithProductInfo> = mutableListOf()
        while (_stmt.step()) {
          val _item: ProductBatchDao.BatchWithProductInfo
          val _tmpBatchId: Long
          // A missing `batchId` column yields 0L rather than an error.
          if (_columnIndexOfBatchId == -1) {
            _tmpBatchId = 0L
          } else {
            _tmpBatchId = _stmt.getLong(_columnIndexOfBatchId)
          }
          val _tmpProductId: Long
          if (_columnIndexOfProductId == -1) {
            _tmpProductId = 0L
          } else {
            _tmpProductId = _stmt.getLong(_columnIndexOfProductId)
          }
          // `variantId` is null both when the column is missing and when the batch is
          // product-level.
          val _tmpVariantId: Long?
          if (_columnIndexOfVariantId == -1) {
            _tmpVariantId = null
          } else {
            if (_stmt.isNull(_columnIndexOfVariantId)) {
              _tmpVariantId = null
            } else {
              _tmpVariantId = _stmt.getLong(_columnIndexOfVariantId)
            }
          }
          val _tmpProductName: String
          // `productName` is non-null in `BatchWithProductInfo`, so a missing column stops the
          // read with an `IllegalStateException` from `error` instead of supplying a name.
          if (_columnIndexOfProductName == -1) {
            error("Missing column 'productName' for NON-NULL property 'productName'.")
          } else {
            _tmpProductName = _stmt.getText(_columnIndexOfProductName)
          }
          val _tmpVariantName: String?
          if (_columnIndexOfVariantName == -1) {
            _tmpVariantName = null
          } else {
            if (_stmt.isNull(_columnIndexOfVariantName)) {
              _tmpVariantName = null
            } else {
              _tmpVariantName = _stmt.getText(_columnIndexOfVariantName)
            }
          }
          val _tmpBatchNumber: String?
          if (_columnIndexOfBatchNumber == -1) {
            _tmpBatchNumber = null
          } else {
            if (_stmt.isNull(_columnIndexOfBatchNumber)) {
              _tmpBatchNumber = null
            } else {
              _tmpBatchNumber = _stmt.getText(_columnIndexOfBatchNumber)
            }
          }
          // `quantity` is the alias of `remainingQuantity`. The `WHERE` clause keeps it above 0,
          // and a missing column gives 0.0.
          val _tmpQuantity: Double
          if (_columnIndexOfQuantity == -1) {
            _tmpQuantity = 0.0
          } else {
            _tmpQuantity = _stmt.getDouble(_columnIndexOfQuantity)
          }
          val _tmpUnit: String
          // `unit` is required in the same way as `productName`, so a missing column throws.
          if (_columnIndexOfUnit == -1) {
            error("Missing column 'unit' for NON-NULL property 'unit'.")
          } else {
            _tmpUnit = _stmt.getText(_columnIndexOfUnit)
          }
          // The `IS NOT NULL` filter means matched rows carry a date, but the nullable read still
          // checks.
          val _tmpExpiryDate: Long?
          if (_columnIndexOfExpiryDate == -1) {
            _tmpExpiryDate = null
          } else {
            if (_stmt.isNull(_columnIndexOfExpiryDate)) {
              _tmpExpiryDate = null
            } else {
              _tmpExpiryDate = _stmt.getLong(_columnIndexOfExpiryDate)
            }
          }
          val _tmpAlertDays: Int
          // `alertDays` defaults to 0 when the column is missing and is narrowed from `Long`
          // otherwise.
          if (_columnIndexOfAlertDays == -1) {
            _tmpAlertDays = 0
          } else {
            _tmpAlertDays = _stmt.getLong(_columnIndexOfAlertDays).toInt()
          }
          val _tmpPurchasePrice: Double
          if (_columnIndexOfPurchasePrice == -1) {
            _tmpPurchasePrice = 0.0
          } else {
            _tmpPurchasePrice = _stmt.getDouble(_columnIndexOfPurchasePrice)
          }
          val _tmpReceivedDate: Long
          if (_columnIndexOfReceivedDate == -1) {
            _tmpReceivedDate = 0L
          } else {
            _tmpReceivedDate = _stmt.getLong(_columnIndexOfReceivedDate)
          }
          // Reads go by alias name, so reordering the `SELECT` list changes nothing here. Renaming
          // an alias, however, turns that field into its default or an error.
          _item = ProductBatchDao.BatchWithProductInfo(_tmpBatchId, _tmpProductId, _tmpVariantId, _tmpProductName, _tmpVariantName, _tmpBatchNumber, _tmpQuantity, _tmpUnit, _tmpExpiryDate, _tmpAlertDays, _tmpPurchasePrice, _tmpReceivedDate)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns batches with stock expiring after `fromTimestamp` and up to and including
   * `toTimestamp`, soonest first. For example, from = 1000 and to = 2000 keeps expiries 1001 and
   * 2000 and drops 1000 and 2001. `getExpiredBatchesWithStock` with `now` = `fromTimestamp` covers
   * exactly the dates this window leaves out below it. When `fromTimestamp >= toTimestamp`, no row
   * can match and the list is empty.
   */
  public override suspend fun getBatchesExpiringWithin(fromTimestamp: Long, toTimestamp: Long): List<ProductBatchDao.BatchWithProductInfo> {
    val _sql: String = "\n        SELECT b.id AS batchId, b.productId AS productId, b.variantId AS variantId,\n               p.name AS productName, v.name AS variantName, b.batchNumber AS batchNumber,\n               b.remainingQuantity AS quantity, p.unit AS unit, b.expiryDate AS expiryDate,\n               b.alertDays AS alertDays, b.purchasePrice AS purchasePrice,\n               b.receivedDate AS receivedDate\n        FROM product_batches b\n        INNER JOIN products p ON p.id = b.productId\n        LEFT JOIN product_variants v ON v.id = b.variantId\n        WHERE b.remainingQuantity > 0 AND b.expiryDate IS NOT NULL\n          AND b.expiryDate > ? AND b.expiryDate <= ?\n        ORDER BY b.expiryDate ASC, b.id ASC\n    "
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // `fromTimestamp` fills placeholder 1, the strict lower bound, and `toTimestamp` fills
        // placeholder 2, the inclusive upper bound; swapping them empties the result.
        _stmt.bindLong(_argIndex, fromTimestamp)
        _argIndex = 2
        _stmt.bindLong(_argIndex, toTimestamp)
        val _columnIndexOfBatchId: Int = getColumnIndex(_stmt, "batchId")
        val _columnIndexOfProductId: Int = getColumnIndex(_stmt, "productId")
        val _columnIndexOfVariantId: Int = getColumnIndex(_stmt, "variantId")
        val _columnIndexOfProductName: Int = getColumnIndex(_stmt, "productName")
        val _columnIndexOfVariantName: Int = getColumnIndex(_stmt, "variantName")
        val _columnIndexOfBatchNumber: Int = getColumnIndex(_stmt, "batchNumber")
        val _columnIndexOfQuantity: Int = getColumnIndex(_stmt, "quantity")
        val _columnIndexOfUnit: Int = getColumnIndex(_stmt, "unit")
        val _columnIndexOfExpiryDate: Int = getColumnIndex(_stmt, "expiryDate")
        val _columnIndexOfAlertDays: Int = getColumnIndex(_stmt, "alertDays")
        val _columnIndexOfPurchasePrice: Int = getColumnIndex(_stmt, "purchasePrice")
        val _columnIndexOfReceivedDate: Int = getColumnIndex(_stmt, "receivedDate")
        val _result: MutableList<ProductBatchDao.BatchWithProductInfo> = mutableListOf()
        // Rows map exactly as in `getExpiredBatchesWithStock`, with the same per-field defaults
        // and errors.
        while (_stmt.step()) {
          val _item: ProductBatchDao.BatchWithProductInfo
          val _tmpBatchId: Long
          if (_columnIndexOfBatchId == -1) {
            _tmpBatchId = 0L
          } else {
            _tmpBatchId = _stmt.getLong(_columnIndexOfBatchId)
          }
          val _tmpProductId: Long
          if (_columnIndexOfProductId == -1) {
            _tmpProductId = 0L
          } else {
            _tmpProductId = _stmt.getLong(_columnIndexOfProductId)
          }
          val _tmpVariantId: Long?
          if (_columnIndexOfVariantId == -1) {
            _tmpVariantId = null
          } else {
            if (_stmt.isNull(_columnIndexOfVariantId)) {
              _tmpVariantId = null
            } else {
              _tmpVariantId = _stmt.getLong(_columnIndexOfVariantId)
            }
          }
          val _tmpProductName: String
          if (_columnIndexOfProductName == -1) {
            error("Missing column 'productName' for NON-NULL property 'productName'.")
          } else {
            _tmpProductName = _stmt.getText(_columnIndexOfProductName)
          }
          val _tmpVariantName: String?
          if (_columnIndexOfVariantName == -1) {
            _tmpVariantName = null
          } else {
            if (_stmt.isNull(_columnIndexOfVariantName)) {
              _tmpVariantName = null
            } else {
              _tmpVariantName = _stmt.getText(_columnIndexOfVariantName)
            }
          }
          val _tmpBatchNumber: String?
          if (_columnIndexOfBatchNumber == -1) {
            _tmpBatchNumber = null
          } else {
            if (_stmt.isNull(_columnIndexOfBatchNumber)) {
              _tmpBatchNumber = null
            } else {
              _tmpBatchNumber = _stmt.getText(_columnIndexOfBatchNumber)
            }
          }
          val _tmpQuantity: Double
          if (_columnIndexOfQuantity == -1) {
            _tmpQuantity = 0.0
          } else {
            _tmpQuantity = _stmt.getDouble(_columnIndexOfQuantity)
          }
          val _tmpUnit: String
          if (_columnIndexOfUnit == -1) {
            error("Missing column 'unit' for NON-NULL property 'unit'.")
          } else {
            _tmpUnit = _stmt.getText(_columnIndexOfUnit)
          }
          val _tmpExpiryDate: Long?
          if (_columnIndexOfExpiryDate == -1) {
            _tmpExpiryDate = null
          } else {
            if (_stmt.isNull(_columnIndexOfExpiryDate)) {
              _tmpExpiryDate = null
            } else {
              _tmpExpiryDate = _stmt.getLong(_columnIndexOfExpiryDate)
            }
          }
          val _tmpAlertDays: Int
          if (_columnIndexOfAlertDays == -1) {
            _tmpAlertDays = 0
          } else {
            _tmpAlertDays = _stmt.getLong(_columnIndexOfAlertDays).toInt()
          }
          val _tmpPurchasePrice: Double
          if (_columnIndexOfPurchasePrice == -1) {
            _tmpPurchasePrice = 0.0
          } else {
            _tmpPurchasePrice = _stmt.getDouble(_columnIndexOfPurchasePrice)
          }
          val _tmpReceivedDate: Long
          if (_columnIndexOfReceivedDate == -1) {
            _tmpReceivedDate = 0L
          } else {
            _tmpReceivedDate = _stmt.getLong(_columnIndexOfReceivedDate)
          }
          _item = ProductBatchDao.BatchWithProductInfo(_tmpBatchId, _tmpProductId, _tmpVariantId, _tmpProductName, _tmpVariantName, _tmpBatchNumber, _tmpQuantity, _tmpUnit, _tmpExpiryDate, _tmpAlertDays, _tmpPurchasePrice, _tmpReceivedDate)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns each product id once if it has a batch naming a variant that either does not exist or
   * belongs to another product. For example, a batch of product 3 on `variantId` 40, where variant
   * 40 has `productId` 8, puts 3 in the list. A batch with `variantId` NULL never does. No
   * argument is bound.
   */
  public override suspend fun getOrphanProductIds(): List<Long> {
    val _sql: String = "\n        SELECT DISTINCT b.productId FROM product_batches b\n        WHERE b.variantId IS NOT NULL\n          AND NOT EXISTS (\n              SELECT 1 FROM product_variants v WHERE v.id = b.variantId AND v.productId = b.productId\n          )\n    "
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<Long> = mutableListOf()
        while (_stmt.step()) {
          val _item: Long
          // The single selected column is read at position 0.
          _item = _stmt.getLong(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs the insert adapter on a writable connection inside a transaction. It returns the row id
   * SQLite reports: for an entity with id 0 that is the newly assigned id, otherwise the id passed
   * in.
   */
  public override suspend fun insert(batch: ProductBatch): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfProductBatch.insertAndReturnId(_connection, batch)
    _result
  }

  /**
   * Writes the whole entity over the row with its id inside a transaction. `handle` returns the
   * changed-row count, which this method drops, so updating an id with no row passes silently.
   */
  public override suspend fun update(batch: ProductBatch) {
    performSuspending(__db, false, true) { _connection ->
      __updateAdapterOfProductBatch.handle(_connection, batch)
    }
  }

  /**
   * Deletes by id inside a transaction. The changed-row count from `handle` is dropped, so a batch
   * that is already gone raises nothing.
   */
  public override suspend fun delete(batch: ProductBatch) {
    performSuspending(__db, false, true) { _connection ->
      __deleteAdapterOfProductBatch.handle(_connection, batch)
    }
  }

  /**
   * Adds `quantity` to `remainingQuantity` and stamps `updatedAt`; a negative `quantity`
   * subtracts. For example, remaining 3.5 plus 2.0 becomes 5.5. An id with no row changes nothing.
   */
  public override suspend fun addQuantity(quantity: Double, batchId: Long, updatedAt: Long) {
    val _sql: String = "\n        UPDATE product_batches\n        SET remainingQuantity = remainingQuantity + ?, updatedAt = ?\n        WHERE id = ?\n    "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Placeholders are bound in SQL order (`quantity`, `updatedAt`, `batchId`), which differs
        // from the parameter order, so positions 2 and 3 must not be swapped.
        var _argIndex: Int = 1
        _stmt.bindDouble(_argIndex, quantity)
        _argIndex = 2
        _stmt.bindLong(_argIndex, updatedAt)
        _argIndex = 3
        _stmt.bindLong(_argIndex, batchId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Differs from the overload above only in parameter order. Kotlin tells the two apart by the
   * types in each position: (`Long`, `Double`, `Long`) versus (`Double`, `Long`, `Long`). The
   * binding is identical, so both make the same row change.
   */
  public override suspend fun addQuantity(batchId: Long, quantity: Double, updatedAt: Long) {
    val _sql: String = "\n        UPDATE product_batches\n        SET remainingQuantity = remainingQuantity + ?, updatedAt = ?\n        WHERE id = ?\n    "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Binding still follows the SQL order, not this overload's parameter order.
        var _argIndex: Int = 1
        _stmt.bindDouble(_argIndex, quantity)
        _argIndex = 2
        _stmt.bindLong(_argIndex, updatedAt)
        _argIndex = 3
        _stmt.bindLong(_argIndex, batchId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs the same statement as `addQuantity`: it puts `quantity` back and stamps `updatedAt`. This
   * also lifts a batch at 0 back into the `remainingQuantity > 0` lists.
   */
  public override suspend fun refundBatch(quantity: Double, batchId: Long, updatedAt: Long) {
    val _sql: String = "\n        UPDATE product_batches\n        SET remainingQuantity = remainingQuantity + ?, updatedAt = ?\n        WHERE id = ?\n    "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindDouble(_argIndex, quantity)
        _argIndex = 2
        _stmt.bindLong(_argIndex, updatedAt)
        _argIndex = 3
        _stmt.bindLong(_argIndex, batchId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Subtracts `quantity` from `remainingQuantity` and writes nothing else, so `updatedAt` keeps
   * its value. The statement sets no floor: remaining 2.0 minus 3.0 leaves -1.0. The `> 0` filters
   * then hide that row, and `deactivateEmptyBatches` later sets it to 0.
   */
  public override suspend fun deductQuantity(batchId: Long, quantity: Double) {
    val _sql: String = "UPDATE product_batches SET remainingQuantity = remainingQuantity - ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // `quantity` takes placeholder 1 and `batchId` takes placeholder 2, following the SQL
        // order even though `batchId` comes first in the parameter list.
        var _argIndex: Int = 1
        _stmt.bindDouble(_argIndex, quantity)
        _argIndex = 2
        _stmt.bindLong(_argIndex, batchId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Covers every batch in the table, not one product: any `remainingQuantity` below 0.0001 other
   * than exactly 0 is set to 0. For example, 0.00003 and -1.0 become 0, while 0.0002 stays. Rows
   * already at 0 fail the `!= 0` test and are not rewritten. No argument is bound.
   */
  public override suspend fun deactivateEmptyBatches() {
    val _sql: String = "\n        UPDATE product_batches SET remainingQuantity = 0\n        WHERE remainingQuantity != 0 AND remainingQuantity < 0.0001\n    "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets `variantId` to NULL on the product's batches whose variant is missing or belongs to
   * another product, and returns how many rows changed. For example, product 3 with batches on
   * variant 40 (owned by product 8) and variant 41 (owned by 3) changes only the first batch and
   * returns 1.
   */
  public override suspend fun claimProductLevel(productId: Long): Int {
    val _sql: String = "\n        UPDATE product_batches SET variantId = NULL\n        WHERE productId = ? AND variantId IS NOT NULL\n          AND NOT EXISTS (\n              SELECT 1 FROM product_variants v\n              WHERE v.id = product_batches.variantId AND v.productId = ?\n          )\n    "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // `productId` fills both placeholders: the outer `productId` test and the `v.productId`
        // test in the subquery.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, productId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, productId)
        _stmt.step()
        // `getTotalChangedRows` reports the change count of the last statement on this connection.
        // It therefore runs right after `step`, before any other statement uses the connection.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * When the product has exactly one variant, moves its orphan batches onto that variant and
   * returns the changed-row count. For example, product 7 with the single variant 30 and a batch
   * on missing variant 99 sets that batch to 30 and returns 1. With two variants the `COUNT` test
   * fails for every row and the result is 0. That `COUNT = 1` guard is what keeps the `SET`
   * subquery to one id.
   */
  public override suspend fun claimOrphanByProduct(productId: Long): Int {
    val _sql: String = "\n        UPDATE product_batches\n        SET variantId = (SELECT v.id FROM product_variants v WHERE v.productId = ?)\n        WHERE productId = ? AND variantId IS NOT NULL\n          AND NOT EXISTS (\n              SELECT 1 FROM product_variants v\n              WHERE v.id = product_batches.variantId AND v.productId = ?\n          )\n          AND (SELECT COUNT(*) FROM product_variants v WHERE v.productId = ?) = 1\n    "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // All four placeholders take `productId`: 1 is the `SET` subquery, 2 the outer `productId`
        // test, 3 the `NOT EXISTS` subquery and 4 the `COUNT` subquery.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, productId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, productId)
        _argIndex = 3
        _stmt.bindLong(_argIndex, productId)
        _argIndex = 4
        _stmt.bindLong(_argIndex, productId)
        _stmt.step()
        // The count is read right after `step` and before anything else runs on the connection, so
        // it counts only this `UPDATE`.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Zeroes `remainingQuantity` on the product's product-level batches and leaves its variant
   * batches untouched. Negative values are zeroed too, and rows already at 0 are skipped. Unlike
   * the claim methods, it returns no count.
   */
  public override suspend fun releaseProductLevelBatches(productId: Long) {
    val _sql: String = "\n        UPDATE product_batches SET remainingQuantity = 0\n        WHERE productId = ? AND variantId IS NULL AND remainingQuantity != 0\n    "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, productId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because every column maps directly to `Long`, `Double`, `String`, `Int` or `Boolean`
     * without a type converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

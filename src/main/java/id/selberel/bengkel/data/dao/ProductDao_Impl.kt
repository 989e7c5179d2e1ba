/*
 * Implements ProductDao on a RoomDatabase by preparing SQLite statements directly, binding
 * arguments and mapping result rows to Product or LowStockInfo objects. Every public method does
 * its work inside performSuspending with the shared __db: SELECTs run read-only and outside a
 * transaction, while INSERT, UPDATE and DELETE run on a writable connection inside a transaction.
 * Whole-row inserts and updates go through two adapters built once in init, and both bind the 23
 * product columns in one fixed order. The single-column updates and the delete prepare their own
 * statement on each call, and every prepared statement is closed in a finally block.
 */
package id.selberel.bengkel.data.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import id.selberel.bengkel.data.entity.Product
import kotlin.collections.List
import kotlin.collections.MutableList
import kotlin.reflect.KClass

/**
 * Takes only the database handle. The adapters and every query work through it, so one instance
 * serves all product reads and writes for that database.
 */
public class ProductDao_Impl(
  __db: RoomDatabase,
) : ProductDao {
  /**
   * Database that every call runs against. performSuspending receives it to get a connection and
   * to apply the read-only or transaction mode.
   */
  private val __db: RoomDatabase

  /**
   * Built once and reused by both insert and insertProduct, so the two produce identical rows for
   * the same Product.
   */
  private val __insertAdapterOfProduct: EntityInsertAdapter<Product>

  /**
   * Used only by update. Its statement rewrites every column of the one row whose id matches.
   */
  private val __updateAdapterOfProduct: EntityDeleteOrUpdateAdapter<Product>

  /**
   * Assigns __db first and then builds both adapters. The adapters only supply SQL text and
   * binding code, and neither touches the database until a method passes it a connection.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfProduct = object : EntityInsertAdapter<Product>() {
      // nullif(?, 0) turns an id of 0 into NULL, so a new Product with id 0 gets a row id from the
      // database, while a nonzero id is written as given. Under OR ABORT, a constraint clash fails
      // the statement and raises an error instead of replacing an existing row. The placeholder
      // order must match the bind positions below: 23 columns, id first and productType last.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `products` (`id`,`name`,`price`,`purchasePrice`,`creditPrice`,`stock`,`minStock`,`unit`,`categoryId`,`barcode`,`photoPath`,`sku`,`isFavorite`,`trackStock`,`allowDecimal`,`hasVariants`,`isActive`,`createdAt`,`updatedAt`,`lastPurchasePrice`,`discountType`,`discountValue`,`productType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Positions 1 to 23 follow the column list in createQuery. Moving a column in one place
      // without the other writes values into the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: Product) {
        // Bound as a plain long. Only the nullif in the SQL maps 0 to NULL, so a caller inserting
        // a new product leaves id at 0.
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindDouble(3, entity.price)
        statement.bindDouble(4, entity.purchasePrice)
        // A nullable field binds an explicit NULL when absent, which keeps "no credit price"
        // distinct from a price of 0.0. categoryId, barcode, photoPath, sku, lastPurchasePrice,
        // discountType and discountValue follow the same pattern.
        val _tmpCreditPrice: Double? = entity.creditPrice
        if (_tmpCreditPrice == null) {
          statement.bindNull(5)
        } else {
          statement.bindDouble(5, _tmpCreditPrice)
        }
        // stock and minStock are written exactly as the object holds them; an insert does not
        // derive stock from any other value.
        statement.bindDouble(6, entity.stock)
        statement.bindDouble(7, entity.minStock)
        statement.bindText(8, entity.unit)
        val _tmpCategoryId: Long? = entity.categoryId
        if (_tmpCategoryId == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpCategoryId)
        }
        val _tmpBarcode: String? = entity.barcode
        if (_tmpBarcode == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpBarcode)
        }
        val _tmpPhotoPath: String? = entity.photoPath
        if (_tmpPhotoPath == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpPhotoPath)
        }
        val _tmpSku: String? = entity.sku
        if (_tmpSku == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpSku)
        }
        // Booleans are stored as the integers 1 or 0, which is what the isActive = 1, trackStock =
        // 1 and hasVariants = 0 tests in getLowStockProducts expect.
        val _tmpIsFavorite: Int = if (entity.isFavorite) 1 else 0
        statement.bindLong(13, _tmpIsFavorite.toLong())
        val _tmpTrackStock: Int = if (entity.trackStock) 1 else 0
        statement.bindLong(14, _tmpTrackStock.toLong())
        val _tmpAllowDecimal: Int = if (entity.allowDecimal) 1 else 0
        statement.bindLong(15, _tmpAllowDecimal.toLong())
        val _tmpHasVariants: Int = if (entity.hasVariants) 1 else 0
        statement.bindLong(16, _tmpHasVariants.toLong())
        val _tmpIsActive: Int = if (entity.isActive) 1 else 0
        statement.bindLong(17, _tmpIsActive.toLong())
        // Timestamps are copied from the entity. Nothing in this class stamps the current time, so
        // the caller fills createdAt and updatedAt.
        statement.bindLong(18, entity.createdAt)
        statement.bindLong(19, entity.updatedAt)
        val _tmpLastPurchasePrice: Double? = entity.lastPurchasePrice
        if (_tmpLastPurchasePrice == null) {
          statement.bindNull(20)
        } else {
          statement.bindDouble(20, _tmpLastPurchasePrice)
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
        // productType is non-nullable in Product, so it is bound as text with no null branch.
        statement.bindText(23, entity.productType)
      }
    }
    // Adapter behind update. It binds the same 23 values as the insert adapter, plus the id once
    // more for the WHERE clause.
    this.__updateAdapterOfProduct = object : EntityDeleteOrUpdateAdapter<Product>() {
      // Sets every column, id included, from the object. Any field changed in the row since the
      // Product was read, such as stock moved by addStock, is therefore replaced by the object's
      // value. OR ABORT fails the statement on a constraint clash. If no row has the given id,
      // nothing changes and no error is raised.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `products` SET `id` = ?,`name` = ?,`price` = ?,`purchasePrice` = ?,`creditPrice` = ?,`stock` = ?,`minStock` = ?,`unit` = ?,`categoryId` = ?,`barcode` = ?,`photoPath` = ?,`sku` = ?,`isFavorite` = ?,`trackStock` = ?,`allowDecimal` = ?,`hasVariants` = ?,`isActive` = ?,`createdAt` = ?,`updatedAt` = ?,`lastPurchasePrice` = ?,`discountType` = ?,`discountValue` = ?,`productType` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Product) {
        // Position 1 sets id to the object's own id, which position 24 also matches in WHERE, so
        // the row keeps its id.
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindDouble(3, entity.price)
        statement.bindDouble(4, entity.purchasePrice)
        val _tmpCreditPrice: Double? = entity.creditPrice
        if (_tmpCreditPrice == null) {
          statement.bindNull(5)
        } else {
          statement.bindDouble(5, _tmpCreditPrice)
        }
        statement.bindDouble(6, entity.stock)
        statement.bindDouble(7, entity.minStock)
        statement.bindText(8, entity.unit)
        val _tmpCategoryId: Long? = entity.categoryId
        if (_tmpCategoryId == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpCategoryId)
        }
        val _tmpBarcode: String? = entity.barcode
        if (_tmpBarcode == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpBarcode)
        }
        val _tmpPhotoPath: String? = entity.photoPath
        if (_tmpPhotoPath == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpPhotoPath)
        }
        val _tmpSku: String? = entity.sku
        if (_tmpSku == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpSku)
        }
        val _tmpIsFavorite: Int = if (entity.isFavorite) 1 else 0
        statement.bindLong(13, _tmpIsFavorite.toLong())
        val _tmpTrackStock: Int = if (entity.trackStock) 1 else 0
        statement.bindLong(14, _tmpTrackStock.toLong())
        val _tmpAllowDecimal: Int = if (entity.allowDecimal) 1 else 0
        statement.bindLong(15, _tmpAllowDecimal.toLong())
        val _tmpHasVariants: Int = if (entity.hasVariants) 1 else 0
        statement.bindLong(16, _tmpHasVariants.toLong())
        val _tmpIsActive: Int = if (entity.isActive) 1 else 0
        statement.bindLong(17, _tmpIsActive.toLong())
        statement.bindLong(18, entity.createdAt)
        statement.bindLong(19, entity.updatedAt)
        val _tmpLastPurchasePrice: Double? = entity.lastPurchasePrice
        if (_tmpLastPurchasePrice == null) {
          statement.bindNull(20)
        } else {
          statement.bindDouble(20, _tmpLastPurchasePrice)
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
        statement.bindText(23, entity.productType)
        // Position 24 feeds WHERE `id` = ?. It is the only binding the update adapter adds beyond
        // the insert layout.
        statement.bindLong(24, entity.id)
      }
    }
  }

  /**
   * Reads one product by id. It binds the id, resolves each column's position by name, steps once,
   * then builds a Product from that row or returns null when no row matches.
   */
  public override suspend fun getById(id: Long): Product? {
    val _sql: String = "SELECT * FROM products WHERE id = ? LIMIT 1"
    // The flags are read-only true and in-transaction false. The write methods below pass the
    // opposite pair.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The finally closes the statement whether the mapping returns or throws.
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        // Column positions are looked up by name rather than assumed from SELECT *. Any missing
        // column throws before a row is read, so a table lacking a Product field fails loudly
        // instead of yielding a partial object.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfPurchasePrice: Int = getColumnIndexOrThrow(_stmt, "purchasePrice")
        val _columnIndexOfCreditPrice: Int = getColumnIndexOrThrow(_stmt, "creditPrice")
        val _columnIndexOfStock: Int = getColumnIndexOrThrow(_stmt, "stock")
        val _columnIndexOfMinStock: Int = getColumnIndexOrThrow(_stmt, "minStock")
        val _columnIndexOfUnit: Int = getColumnIndexOrThrow(_stmt, "unit")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfPhotoPath: Int = getColumnIndexOrThrow(_stmt, "photoPath")
        val _columnIndexOfSku: Int = getColumnIndexOrThrow(_stmt, "sku")
        val _columnIndexOfIsFavorite: Int = getColumnIndexOrThrow(_stmt, "isFavorite")
        val _columnIndexOfTrackStock: Int = getColumnIndexOrThrow(_stmt, "trackStock")
        val _columnIndexOfAllowDecimal: Int = getColumnIndexOrThrow(_stmt, "allowDecimal")
        val _columnIndexOfHasVariants: Int = getColumnIndexOrThrow(_stmt, "hasVariants")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfLastPurchasePrice: Int = getColumnIndexOrThrow(_stmt, "lastPurchasePrice")
        val _columnIndexOfDiscountType: Int = getColumnIndexOrThrow(_stmt, "discountType")
        val _columnIndexOfDiscountValue: Int = getColumnIndexOrThrow(_stmt, "discountValue")
        val _columnIndexOfProductType: Int = getColumnIndexOrThrow(_stmt, "productType")
        // Assigned on both branches of the step check: a Product when a row is present, otherwise
        // null.
        val _result: Product?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPrice: Double
          _tmpPrice = _stmt.getDouble(_columnIndexOfPrice)
          val _tmpPurchasePrice: Double
          _tmpPurchasePrice = _stmt.getDouble(_columnIndexOfPurchasePrice)
          // Each nullable column is tested with isNull before it is read, because SQLite reports a
          // NULL as zero through getDouble and getLong. The test keeps a missing value null in the
          // Product instead of turning it into 0.
          val _tmpCreditPrice: Double?
          if (_stmt.isNull(_columnIndexOfCreditPrice)) {
            _tmpCreditPrice = null
          } else {
            _tmpCreditPrice = _stmt.getDouble(_columnIndexOfCreditPrice)
          }
          val _tmpStock: Double
          _tmpStock = _stmt.getDouble(_columnIndexOfStock)
          val _tmpMinStock: Double
          _tmpMinStock = _stmt.getDouble(_columnIndexOfMinStock)
          val _tmpUnit: String
          _tmpUnit = _stmt.getText(_columnIndexOfUnit)
          val _tmpCategoryId: Long?
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null
          } else {
            _tmpCategoryId = _stmt.getLong(_columnIndexOfCategoryId)
          }
          val _tmpBarcode: String?
          if (_stmt.isNull(_columnIndexOfBarcode)) {
            _tmpBarcode = null
          } else {
            _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
          }
          val _tmpPhotoPath: String?
          if (_stmt.isNull(_columnIndexOfPhotoPath)) {
            _tmpPhotoPath = null
          } else {
            _tmpPhotoPath = _stmt.getText(_columnIndexOfPhotoPath)
          }
          val _tmpSku: String?
          if (_stmt.isNull(_columnIndexOfSku)) {
            _tmpSku = null
          } else {
            _tmpSku = _stmt.getText(_columnIndexOfSku)
          }
          val _tmpIsFavorite: Boolean
          // A stored integer converts back with != 0, so any nonzero value reads as true, not only
          // 1.
          val _tmpIsFavorite_int: Int = _stmt.getLong(_columnIndexOfIsFavorite).toInt()
          _tmpIsFavorite = _tmpIsFavorite_int != 0
          val _tmpTrackStock: Boolean
          val _tmpTrackStock_int: Int = _stmt.getLong(_columnIndexOfTrackStock).toInt()
          _tmpTrackStock = _tmpTrackStock_int != 0
          val _tmpAllowDecimal: Boolean
          val _tmpAllowDecimal_int: Int = _stmt.getLong(_columnIndexOfAllowDecimal).toInt()
          _tmpAllowDecimal = _tmpAllowDecimal_int != 0
          val _tmpHasVariants: Boolean
          val _tmpHasVariants_int: Int = _stmt.getLong(_columnIndexOfHasVariants).toInt()
          _tmpHasVariants = _tmpHasVariants_int != 0
          val _tmpIsActive: Boolean
          val _tmpIsActive_int: Int = _stmt.getLong(_columnIndexOfIsActive).toInt()
          _tmpIsActive = _tmpIsActive_int != 0
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          val _tmpLastPurchasePrice: Double?
          if (_stmt.isNull(_columnIndexOfLastPurchasePrice)) {
            _tmpLastPurchasePrice = null
          } else {
            _tmpLastPurchasePrice = _stmt.getDouble(_columnIndexOfLastPurchasePrice)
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
          val _tmpProductType: String
          _tmpProductType = _stmt.getText(_columnIndexOfProductType)
          // Arguments are positional and follow Product's constructor order. Adding or reordering
          // a Product field means changing this call and the matching construction in every other
          // mapper here.
          _result = Product(_tmpId, _tmpName, _tmpPrice, _tmpPurchasePrice, _tmpCreditPrice, _tmpStock, _tmpMinStock, _tmpUnit, _tmpCategoryId, _tmpBarcode, _tmpPhotoPath, _tmpSku, _tmpIsFavorite, _tmpTrackStock, _tmpAllowDecimal, _tmpHasVariants, _tmpIsActive, _tmpCreatedAt, _tmpUpdatedAt, _tmpLastPurchasePrice, _tmpDiscountType, _tmpDiscountValue, _tmpProductType)
        } else {
          // An unknown id gives null rather than an exception.
          _result = null
        }
        _result
      } finally {
        // Closing here also covers an early exit when getColumnIndexOrThrow fails.
        _stmt.close()
      }
    }
  }

  /**
   * Same SQL and mapping as getById, so the two return equal results for the same id. A change to
   * one needs mirroring in the other and in findById to keep all three interchangeable.
   */
  public override suspend fun getProductById(id: Long): Product? {
    val _sql: String = "SELECT * FROM products WHERE id = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // id is the only argument and fills position 1, the single placeholder.
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfPurchasePrice: Int = getColumnIndexOrThrow(_stmt, "purchasePrice")
        val _columnIndexOfCreditPrice: Int = getColumnIndexOrThrow(_stmt, "creditPrice")
        val _columnIndexOfStock: Int = getColumnIndexOrThrow(_stmt, "stock")
        val _columnIndexOfMinStock: Int = getColumnIndexOrThrow(_stmt, "minStock")
        val _columnIndexOfUnit: Int = getColumnIndexOrThrow(_stmt, "unit")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfPhotoPath: Int = getColumnIndexOrThrow(_stmt, "photoPath")
        val _columnIndexOfSku: Int = getColumnIndexOrThrow(_stmt, "sku")
        val _columnIndexOfIsFavorite: Int = getColumnIndexOrThrow(_stmt, "isFavorite")
        val _columnIndexOfTrackStock: Int = getColumnIndexOrThrow(_stmt, "trackStock")
        val _columnIndexOfAllowDecimal: Int = getColumnIndexOrThrow(_stmt, "allowDecimal")
        val _columnIndexOfHasVariants: Int = getColumnIndexOrThrow(_stmt, "hasVariants")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfLastPurchasePrice: Int = getColumnIndexOrThrow(_stmt, "lastPurchasePrice")
        val _columnIndexOfDiscountType: Int = getColumnIndexOrThrow(_stmt, "discountType")
        val _columnIndexOfDiscountValue: Int = getColumnIndexOrThrow(_stmt, "discountValue")
        val _columnIndexOfProductType: Int = getColumnIndexOrThrow(_stmt, "productType")
        val _result: Product?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPrice: Double
          _tmpPrice = _stmt.getDouble(_columnIndexOfPrice)
          val _tmpPurchasePrice: Double
          _tmpPurchasePrice = _stmt.getDouble(_columnIndexOfPurchasePrice)
          val _tmpCreditPrice: Double?
          if (_stmt.isNull(_columnIndexOfCreditPrice)) {
            _tmpCreditPrice = null
          } else {
            _tmpCreditPrice = _stmt.getDouble(_columnIndexOfCreditPrice)
          }
          val _tmpStock: Double
          _tmpStock = _stmt.getDouble(_columnIndexOfStock)
          val _tmpMinStock: Double
          _tmpMinStock = _stmt.getDouble(_columnIndexOfMinStock)
          val _tmpUnit: String
          _tmpUnit = _stmt.getText(_columnIndexOfUnit)
          val _tmpCategoryId: Long?
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null
          } else {
            _tmpCategoryId = _stmt.getLong(_columnIndexOfCategoryId)
          }
          // barcode, like sku, may be NULL in a stored row. findByCode can match a product only
          // through a non-null value in one of these columns.
          val _tmpBarcode: String?
          if (_stmt.isNull(_columnIndexOfBarcode)) {
            _tmpBarcode = null
          } else {
            _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
          }
          val _tmpPhotoPath: String?
          if (_stmt.isNull(_columnIndexOfPhotoPath)) {
            _tmpPhotoPath = null
          } else {
            _tmpPhotoPath = _stmt.getText(_columnIndexOfPhotoPath)
          }
          val _tmpSku: String?
          if (_stmt.isNull(_columnIndexOfSku)) {
            _tmpSku = null
          } else {
            _tmpSku = _stmt.getText(_columnIndexOfSku)
          }
          val _tmpIsFavorite: Boolean
          val _tmpIsFavorite_int: Int = _stmt.getLong(_columnIndexOfIsFavorite).toInt()
          _tmpIsFavorite = _tmpIsFavorite_int != 0
          val _tmpTrackStock: Boolean
          val _tmpTrackStock_int: Int = _stmt.getLong(_columnIndexOfTrackStock).toInt()
          _tmpTrackStock = _tmpTrackStock_int != 0
          val _tmpAllowDecimal: Boolean
          val _tmpAllowDecimal_int: Int = _stmt.getLong(_columnIndexOfAllowDecimal).toInt()
          _tmpAllowDecimal = _tmpAllowDecimal_int != 0
          val _tmpHasVariants: Boolean
          val _tmpHasVariants_int: Int = _stmt.getLong(_columnIndexOfHasVariants).toInt()
          _tmpHasVariants = _tmpHasVariants_int != 0
          val _tmpIsActive: Boolean
          val _tmpIsActive_int: Int = _stmt.getLong(_columnIndexOfIsActive).toInt()
          _tmpIsActive = _tmpIsActive_int != 0
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          val _tmpLastPurchasePrice: Double?
          if (_stmt.isNull(_columnIndexOfLastPurchasePrice)) {
            _tmpLastPurchasePrice = null
          } else {
            _tmpLastPurchasePrice = _stmt.getDouble(_columnIndexOfLastPurchasePrice)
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
          val _tmpProductType: String
          _tmpProductType = _stmt.getText(_columnIndexOfProductType)
          // LIMIT 1 caps the result at one row, so step is called only once and at most one
          // Product is built.
          _result = Product(_tmpId, _tmpName, _tmpPrice, _tmpPurchasePrice, _tmpCreditPrice, _tmpStock, _tmpMinStock, _tmpUnit, _tmpCategoryId, _tmpBarcode, _tmpPhotoPath, _tmpSku, _tmpIsFavorite, _tmpTrackStock, _tmpAllowDecimal, _tmpHasVariants, _tmpIsActive, _tmpCreatedAt, _tmpUpdatedAt, _tmpLastPurchasePrice, _tmpDiscountType, _tmpDiscountValue, _tmpProductType)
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
   * Third copy of the read by id. Like the other two, it returns null for an id with no row, so
   * callers must handle a missing product.
   */
  public override suspend fun findById(id: Long): Product? {
    val _sql: String = "SELECT * FROM products WHERE id = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfPurchasePrice: Int = getColumnIndexOrThrow(_stmt, "purchasePrice")
        val _columnIndexOfCreditPrice: Int = getColumnIndexOrThrow(_stmt, "creditPrice")
        val _columnIndexOfStock: Int = getColumnIndexOrThrow(_stmt, "stock")
        val _columnIndexOfMinStock: Int = getColumnIndexOrThrow(_stmt, "minStock")
        val _columnIndexOfUnit: Int = getColumnIndexOrThrow(_stmt, "unit")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfPhotoPath: Int = getColumnIndexOrThrow(_stmt, "photoPath")
        val _columnIndexOfSku: Int = getColumnIndexOrThrow(_stmt, "sku")
        val _columnIndexOfIsFavorite: Int = getColumnIndexOrThrow(_stmt, "isFavorite")
        val _columnIndexOfTrackStock: Int = getColumnIndexOrThrow(_stmt, "trackStock")
        val _columnIndexOfAllowDecimal: Int = getColumnIndexOrThrow(_stmt, "allowDecimal")
        val _columnIndexOfHasVariants: Int = getColumnIndexOrThrow(_stmt, "hasVariants")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfLastPurchasePrice: Int = getColumnIndexOrThrow(_stmt, "lastPurchasePrice")
        val _columnIndexOfDiscountType: Int = getColumnIndexOrThrow(_stmt, "discountType")
        val _columnIndexOfDiscountValue: Int = getColumnIndexOrThrow(_stmt, "discountValue")
        val _columnIndexOfProductType: Int = getColumnIndexOrThrow(_stmt, "productType")
        val _result: Product?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPrice: Double
          _tmpPrice = _stmt.getDouble(_columnIndexOfPrice)
          val _tmpPurchasePrice: Double
          _tmpPurchasePrice = _stmt.getDouble(_columnIndexOfPurchasePrice)
          val _tmpCreditPrice: Double?
          if (_stmt.isNull(_columnIndexOfCreditPrice)) {
            _tmpCreditPrice = null
          } else {
            _tmpCreditPrice = _stmt.getDouble(_columnIndexOfCreditPrice)
          }
          val _tmpStock: Double
          _tmpStock = _stmt.getDouble(_columnIndexOfStock)
          val _tmpMinStock: Double
          _tmpMinStock = _stmt.getDouble(_columnIndexOfMinStock)
          val _tmpUnit: String
          // unit is read with getText and no null check, matching its non-null type in Product.
          _tmpUnit = _stmt.getText(_columnIndexOfUnit)
          val _tmpCategoryId: Long?
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null
          } else {
            _tmpCategoryId = _stmt.getLong(_columnIndexOfCategoryId)
          }
          val _tmpBarcode: String?
          if (_stmt.isNull(_columnIndexOfBarcode)) {
            _tmpBarcode = null
          } else {
            _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
          }
          val _tmpPhotoPath: String?
          if (_stmt.isNull(_columnIndexOfPhotoPath)) {
            _tmpPhotoPath = null
          } else {
            _tmpPhotoPath = _stmt.getText(_columnIndexOfPhotoPath)
          }
          val _tmpSku: String?
          if (_stmt.isNull(_columnIndexOfSku)) {
            _tmpSku = null
          } else {
            _tmpSku = _stmt.getText(_columnIndexOfSku)
          }
          val _tmpIsFavorite: Boolean
          val _tmpIsFavorite_int: Int = _stmt.getLong(_columnIndexOfIsFavorite).toInt()
          _tmpIsFavorite = _tmpIsFavorite_int != 0
          val _tmpTrackStock: Boolean
          val _tmpTrackStock_int: Int = _stmt.getLong(_columnIndexOfTrackStock).toInt()
          _tmpTrackStock = _tmpTrackStock_int != 0
          val _tmpAllowDecimal: Boolean
          val _tmpAllowDecimal_int: Int = _stmt.getLong(_columnIndexOfAllowDecimal).toInt()
          _tmpAllowDecimal = _tmpAllowDecimal_int != 0
          val _tmpHasVariants: Boolean
          val _tmpHasVariants_int: Int = _stmt.getLong(_columnIndexOfHasVariants).toInt()
          _tmpHasVariants = _tmpHasVariants_int != 0
          val _tmpIsActive: Boolean
          val _tmpIsActive_int: Int = _stmt.getLong(_columnIndexOfIsActive).toInt()
          _tmpIsActive = _tmpIsActive_int != 0
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          val _tmpLastPurchasePrice: Double?
          if (_stmt.isNull(_columnIndexOfLastPurchasePrice)) {
            _tmpLastPurchasePrice = null
          } else {
            _tmpLastPurchasePrice = _stmt.getDouble(_columnIndexOfLastPurchasePrice)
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
          val _tmpProductType: String
          _tmpProductType = _stmt.getText(_columnIndexOfProductType)
          _result = Product(_tmpId, _tmpName, _tmpPrice, _tmpPurchasePrice, _tmpCreditPrice, _tmpStock, _tmpMinStock, _tmpUnit, _tmpCategoryId, _tmpBarcode, _tmpPhotoPath, _tmpSku, _tmpIsFavorite, _tmpTrackStock, _tmpAllowDecimal, _tmpHasVariants, _tmpIsActive, _tmpCreatedAt, _tmpUpdatedAt, _tmpLastPurchasePrice, _tmpDiscountType, _tmpDiscountValue, _tmpProductType)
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
   * Looks up a scanned code in both barcode and sku and returns one product, preferring a barcode
   * match. Example: product 9 has barcode "A1" and product 5 has sku "A1". Both rows match, the
   * CASE ranks 9 as 0 and 5 as 1, so 9 is returned. Among several barcode matches, or several
   * sku-only matches, the lowest id wins. No match returns null.
   */
  public override suspend fun findByCode(code: String): Product? {
    // The SQL keeps the newlines and indentation of the interface's text block; SQLite ignores
    // that whitespace.
    val _sql: String = "\n        SELECT * FROM products\n        WHERE barcode = ? OR sku = ?\n        ORDER BY CASE WHEN barcode = ? THEN 0 ELSE 1 END, id\n        LIMIT 1\n    "
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The statement has three placeholders, two in WHERE and one in the ORDER BY CASE, so the
        // same code is bound at positions 1, 2 and 3. An unbound placeholder would be NULL and
        // would match nothing.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, code)
        _argIndex = 2
        _stmt.bindText(_argIndex, code)
        // The third copy drives the ranking. A row whose barcode is NULL or different ranks 1, so
        // a sku-only match is returned only when no row matches by barcode.
        _argIndex = 3
        _stmt.bindText(_argIndex, code)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfPurchasePrice: Int = getColumnIndexOrThrow(_stmt, "purchasePrice")
        val _columnIndexOfCreditPrice: Int = getColumnIndexOrThrow(_stmt, "creditPrice")
        val _columnIndexOfStock: Int = getColumnIndexOrThrow(_stmt, "stock")
        val _columnIndexOfMinStock: Int = getColumnIndexOrThrow(_stmt, "minStock")
        val _columnIndexOfUnit: Int = getColumnIndexOrThrow(_stmt, "unit")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfPhotoPath: Int = getColumnIndexOrThrow(_stmt, "photoPath")
        val _columnIndexOfSku: Int = getColumnIndexOrThrow(_stmt, "sku")
        val _columnIndexOfIsFavorite: Int = getColumnIndexOrThrow(_stmt, "isFavorite")
        val _columnIndexOfTrackStock: Int = getColumnIndexOrThrow(_stmt, "trackStock")
        val _columnIndexOfAllowDecimal: Int = getColumnIndexOrThrow(_stmt, "allowDecimal")
        val _columnIndexOfHasVariants: Int = getColumnIndexOrThrow(_stmt, "hasVariants")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfLastPurchasePrice: Int = getColumnIndexOrThrow(_stmt, "lastPurchasePrice")
        val _columnIndexOfDiscountType: Int = getColumnIndexOrThrow(_stmt, "discountType")
        val _columnIndexOfDiscountValue: Int = getColumnIndexOrThrow(_stmt, "discountValue")
        val _columnIndexOfProductType: Int = getColumnIndexOrThrow(_stmt, "productType")
        // A single step is enough, because the ordering puts the preferred match first and LIMIT 1
        // drops the rest.
        val _result: Product?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPrice: Double
          _tmpPrice = _stmt.getDouble(_columnIndexOfPrice)
          val _tmpPurchasePrice: Double
          _tmpPurchasePrice = _stmt.getDouble(_columnIndexOfPurchasePrice)
          val _tmpCreditPrice: Double?
          if (_stmt.isNull(_columnIndexOfCreditPrice)) {
            _tmpCreditPrice = null
          } else {
            _tmpCreditPrice = _stmt.getDouble(_columnIndexOfCreditPrice)
          }
          val _tmpStock: Double
          _tmpStock = _stmt.getDouble(_columnIndexOfStock)
          val _tmpMinStock: Double
          _tmpMinStock = _stmt.getDouble(_columnIndexOfMinStock)
          val _tmpUnit: String
          _tmpUnit = _stmt.getText(_columnIndexOfUnit)
          val _tmpCategoryId: Long?
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null
          } else {
            _tmpCategoryId = _stmt.getLong(_columnIndexOfCategoryId)
          }
          val _tmpBarcode: String?
          if (_stmt.isNull(_columnIndexOfBarcode)) {
            _tmpBarcode = null
          } else {
            _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
          }
          val _tmpPhotoPath: String?
          if (_stmt.isNull(_columnIndexOfPhotoPath)) {
            _tmpPhotoPath = null
          } else {
            _tmpPhotoPath = _stmt.getText(_columnIndexOfPhotoPath)
          }
          val _tmpSku: String?
          if (_stmt.isNull(_columnIndexOfSku)) {
            _tmpSku = null
          } else {
            _tmpSku = _stmt.getText(_columnIndexOfSku)
          }
          val _tmpIsFavorite: Boolean
          val _tmpIsFavorite_int: Int = _stmt.getLong(_columnIndexOfIsFavorite).toInt()
          _tmpIsFavorite = _tmpIsFavorite_int != 0
          val _tmpTrackStock: Boolean
          val _tmpTrackStock_int: Int = _stmt.getLong(_columnIndexOfTrackStock).toInt()
          _tmpTrackStock = _tmpTrackStock_int != 0
          val _tmpAllowDecimal: Boolean
          val _tmpAllowDecimal_int: Int = _stmt.getLong(_columnIndexOfAllowDecimal).toInt()
          _tmpAllowDecimal = _tmpAllowDecimal_int != 0
          val _tmpHasVariants: Boolean
          val _tmpHasVariants_int: Int = _stmt.getLong(_columnIndexOfHasVariants).toInt()
          _tmpHasVariants = _tmpHasVariants_int != 0
          val _tmpIsActive: Boolean
          val _tmpIsActive_int: Int = _stmt.getLong(_columnIndexOfIsActive).toInt()
          _tmpIsActive = _tmpIsActive_int != 0
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          val _tmpLastPurchasePrice: Double?
          if (_stmt.isNull(_columnIndexOfLastPurchasePrice)) {
            _tmpLastPurchasePrice = null
          } else {
            _tmpLastPurchasePrice = _stmt.getDouble(_columnIndexOfLastPurchasePrice)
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
          val _tmpProductType: String
          _tmpProductType = _stmt.getText(_columnIndexOfProductType)
          _result = Product(_tmpId, _tmpName, _tmpPrice, _tmpPurchasePrice, _tmpCreditPrice, _tmpStock, _tmpMinStock, _tmpUnit, _tmpCategoryId, _tmpBarcode, _tmpPhotoPath, _tmpSku, _tmpIsFavorite, _tmpTrackStock, _tmpAllowDecimal, _tmpHasVariants, _tmpIsActive, _tmpCreatedAt, _tmpUpdatedAt, _tmpLastPurchasePrice, _tmpDiscountType, _tmpDiscountValue, _tmpProductType)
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
   * Loads every product, sorted by name, into one list held fully in memory. An empty table yields
   * an empty list, never null.
   */
  public override suspend fun getAllProducts(): List<Product> {
    val _sql: String = "SELECT * FROM products ORDER BY name ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfPurchasePrice: Int = getColumnIndexOrThrow(_stmt, "purchasePrice")
        val _columnIndexOfCreditPrice: Int = getColumnIndexOrThrow(_stmt, "creditPrice")
        val _columnIndexOfStock: Int = getColumnIndexOrThrow(_stmt, "stock")
        val _columnIndexOfMinStock: Int = getColumnIndexOrThrow(_stmt, "minStock")
        val _columnIndexOfUnit: Int = getColumnIndexOrThrow(_stmt, "unit")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfPhotoPath: Int = getColumnIndexOrThrow(_stmt, "photoPath")
        val _columnIndexOfSku: Int = getColumnIndexOrThrow(_stmt, "sku")
        val _columnIndexOfIsFavorite: Int = getColumnIndexOrThrow(_stmt, "isFavorite")
        val _columnIndexOfTrackStock: Int = getColumnIndexOrThrow(_stmt, "trackStock")
        val _columnIndexOfAllowDecimal: Int = getColumnIndexOrThrow(_stmt, "allowDecimal")
        val _columnIndexOfHasVariants: Int = getColumnIndexOrThrow(_stmt, "hasVariants")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfLastPurchasePrice: Int = getColumnIndexOrThrow(_stmt, "lastPurchasePrice")
        val _columnIndexOfDiscountType: Int = getColumnIndexOrThrow(_stmt, "discountType")
        val _columnIndexOfDiscountValue: Int = getColumnIndexOrThrow(_stmt, "discountValue")
        val _columnIndexOfProductType: Int = getColumnIndexOrThrow(_stmt, "productType")
        // Rows are appended in the order the cursor returns them, so the list keeps ORDER BY name
        // ASC. Products with equal names come in no specified order.
        val _result: MutableList<Product> = mutableListOf()
        // step advances one row per turn and returns false after the last row, which ends the
        // loop. With no rows, the body never runs.
        while (_stmt.step()) {
          val _item: Product
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPrice: Double
          _tmpPrice = _stmt.getDouble(_columnIndexOfPrice)
          val _tmpPurchasePrice: Double
          _tmpPurchasePrice = _stmt.getDouble(_columnIndexOfPurchasePrice)
          val _tmpCreditPrice: Double?
          if (_stmt.isNull(_columnIndexOfCreditPrice)) {
            _tmpCreditPrice = null
          } else {
            _tmpCreditPrice = _stmt.getDouble(_columnIndexOfCreditPrice)
          }
          val _tmpStock: Double
          _tmpStock = _stmt.getDouble(_columnIndexOfStock)
          val _tmpMinStock: Double
          _tmpMinStock = _stmt.getDouble(_columnIndexOfMinStock)
          val _tmpUnit: String
          _tmpUnit = _stmt.getText(_columnIndexOfUnit)
          val _tmpCategoryId: Long?
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null
          } else {
            _tmpCategoryId = _stmt.getLong(_columnIndexOfCategoryId)
          }
          val _tmpBarcode: String?
          if (_stmt.isNull(_columnIndexOfBarcode)) {
            _tmpBarcode = null
          } else {
            _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
          }
          val _tmpPhotoPath: String?
          if (_stmt.isNull(_columnIndexOfPhotoPath)) {
            _tmpPhotoPath = null
          } else {
            _tmpPhotoPath = _stmt.getText(_columnIndexOfPhotoPath)
          }
          val _tmpSku: String?
          if (_stmt.isNull(_columnIndexOfSku)) {
            _tmpSku = null
          } else {
            _tmpSku = _stmt.getText(_columnIndexOfSku)
          }
          val _tmpIsFavorite: Boolean
          val _tmpIsFavorite_int: Int = _stmt.getLong(_columnIndexOfIsFavorite).toInt()
          _tmpIsFavorite = _tmpIsFavorite_int != 0
          val _tmpTrackStock: Boolean
          val _tmpTrackStock_int: Int = _stmt.getLong(_columnIndexOfTrackStock).toInt()
          _tmpTrackStock = _tmpTrackStock_int != 0
          val _tmpAllowDecimal: Boolean
          val _tmpAllowDecimal_int: Int = _stmt.getLong(_columnIndexOfAllowDecimal).toInt()
          _tmpAllowDecimal = _tmpAllowDecimal_int != 0
          val _tmpHasVariants: Boolean
          val _tmpHasVariants_int: Int = _stmt.getLong(_columnIndexOfHasVariants).toInt()
          _tmpHasVariants = _tmpHasVariants_int != 0
          val _tmpIsActive: Boolean
          val _tmpIsActive_int: Int = _stmt.getLong(_columnIndexOfIsActive).toInt()
          _tmpIsActive = _tmpIsActive_int != 0
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          val _tmpLastPurchasePrice: Double?
          if (_stmt.isNull(_columnIndexOfLastPurchasePrice)) {
            _tmpLastPurchasePrice = null
          } else {
            _tmpLastPurchasePrice = _stmt.getDouble(_columnIndexOfLastPurchasePrice)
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
          val _tmpProductType: String
          _tmpProductType = _stmt.getText(_columnIndexOfProductType)
          // Same positional Product construction as the single-row readers, done once per row.
          _item = Product(_tmpId, _tmpName, _tmpPrice, _tmpPurchasePrice, _tmpCreditPrice, _tmpStock, _tmpMinStock, _tmpUnit, _tmpCategoryId, _tmpBarcode, _tmpPhotoPath, _tmpSku, _tmpIsFavorite, _tmpTrackStock, _tmpAllowDecimal, _tmpHasVariants, _tmpIsActive, _tmpCreatedAt, _tmpUpdatedAt, _tmpLastPurchasePrice, _tmpDiscountType, _tmpDiscountValue, _tmpProductType)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns one page of rows sorted by id, skipping offset rows and taking at most limit. Example:
   * limit 100 and offset 200 give the 201st to 300th products by id. An offset past the end
   * returns an empty list, which a caller paging in a loop can use as its stop signal.
   */
  public override suspend fun getProductsPaged(limit: Int, offset: Int): List<Product> {
    val _sql: String = "SELECT * FROM products ORDER BY id ASC LIMIT ? OFFSET ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The Int parameters are widened to Long for binding and fill the LIMIT and OFFSET
        // placeholders in that order.
        _stmt.bindLong(_argIndex, limit.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, offset.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfPurchasePrice: Int = getColumnIndexOrThrow(_stmt, "purchasePrice")
        val _columnIndexOfCreditPrice: Int = getColumnIndexOrThrow(_stmt, "creditPrice")
        val _columnIndexOfStock: Int = getColumnIndexOrThrow(_stmt, "stock")
        val _columnIndexOfMinStock: Int = getColumnIndexOrThrow(_stmt, "minStock")
        val _columnIndexOfUnit: Int = getColumnIndexOrThrow(_stmt, "unit")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfPhotoPath: Int = getColumnIndexOrThrow(_stmt, "photoPath")
        val _columnIndexOfSku: Int = getColumnIndexOrThrow(_stmt, "sku")
        val _columnIndexOfIsFavorite: Int = getColumnIndexOrThrow(_stmt, "isFavorite")
        val _columnIndexOfTrackStock: Int = getColumnIndexOrThrow(_stmt, "trackStock")
        val _columnIndexOfAllowDecimal: Int = getColumnIndexOrThrow(_stmt, "allowDecimal")
        val _columnIndexOfHasVariants: Int = getColumnIndexOrThrow(_stmt, "hasVariants")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfLastPurchasePrice: Int = getColumnIndexOrThrow(_stmt, "lastPurchasePrice")
        val _columnIndexOfDiscountType: Int = getColumnIndexOrThrow(_stmt, "discountType")
        val _columnIndexOfDiscountValue: Int = getColumnIndexOrThrow(_stmt, "discountValue")
        val _columnIndexOfProductType: Int = getColumnIndexOrThrow(_stmt, "productType")
        val _result: MutableList<Product> = mutableListOf()
        // Only one page is built per call, so memory use depends on limit rather than on the size
        // of the table.
        while (_stmt.step()) {
          val _item: Product
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPrice: Double
          _tmpPrice = _stmt.getDouble(_columnIndexOfPrice)
          val _tmpPurchasePrice: Double
          _tmpPurchasePrice = _stmt.getDouble(_columnIndexOfPurchasePrice)
          val _tmpCreditPrice: Double?
          if (_stmt.isNull(_columnIndexOfCreditPrice)) {
            _tmpCreditPrice = null
          } else {
            _tmpCreditPrice = _stmt.getDouble(_columnIndexOfCreditPrice)
          }
          val _tmpStock: Double
          _tmpStock = _stmt.getDouble(_columnIndexOfStock)
          val _tmpMinStock: Double
          _tmpMinStock = _stmt.getDouble(_columnIndexOfMinStock)
          val _tmpUnit: String
          _tmpUnit = _stmt.getText(_columnIndexOfUnit)
          val _tmpCategoryId: Long?
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null
          } else {
            _tmpCategoryId = _stmt.getLong(_columnIndexOfCategoryId)
          }
          val _tmpBarcode: String?
          if (_stmt.isNull(_columnIndexOfBarcode)) {
            _tmpBarcode = null
          } else {
            _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
          }
          val _tmpPhotoPath: String?
          if (_stmt.isNull(_columnIndexOfPhotoPath)) {
            _tmpPhotoPath = null
          } else {
            _tmpPhotoPath = _stmt.getText(_columnIndexOfPhotoPath)
          }
          val _tmpSku: String?
          if (_stmt.isNull(_columnIndexOfSku)) {
            _tmpSku = null
          } else {
            _tmpSku = _stmt.getText(_columnIndexOfSku)
          }
          val _tmpIsFavorite: Boolean
          val _tmpIsFavorite_int: Int = _stmt.getLong(_columnIndexOfIsFavorite).toInt()
          _tmpIsFavorite = _tmpIsFavorite_int != 0
          val _tmpTrackStock: Boolean
          val _tmpTrackStock_int: Int = _stmt.getLong(_columnIndexOfTrackStock).toInt()
          _tmpTrackStock = _tmpTrackStock_int != 0
          val _tmpAllowDecimal: Boolean
          val _tmpAllowDecimal_int: Int = _stmt.getLong(_columnIndexOfAllowDecimal).toInt()
          _tmpAllowDecimal = _tmpAllowDecimal_int != 0
          val _tmpHasVariants: Boolean
          val _tmpHasVariants_int: Int = _stmt.getLong(_columnIndexOfHasVariants).toInt()
          _tmpHasVariants = _tmpHasVariants_int != 0
          val _tmpIsActive: Boolean
          val _tmpIsActive_int: Int = _stmt.getLong(_columnIndexOfIsActive).toInt()
          _tmpIsActive = _tmpIsActive_int != 0
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          val _tmpLastPurchasePrice: Double?
          if (_stmt.isNull(_columnIndexOfLastPurchasePrice)) {
            _tmpLastPurchasePrice = null
          } else {
            _tmpLastPurchasePrice = _stmt.getDouble(_columnIndexOfLastPurchasePrice)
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
          val _tmpProductType: String
          _tmpProductType = _stmt.getText(_columnIndexOfProductType)
          // Each row gets a fresh Product. The list is mutable here but is returned typed as List.
          _item = Product(_tmpId, _tmpName, _tmpPrice, _tmpPurchasePrice, _tmpCreditPrice, _tmpStock, _tmpMinStock, _tmpUnit, _tmpCategoryId, _tmpBarcode, _tmpPhotoPath, _tmpSku, _tmpIsFavorite, _tmpTrackStock, _tmpAllowDecimal, _tmpHasVariants, _tmpIsActive, _tmpCreatedAt, _tmpUpdatedAt, _tmpLastPurchasePrice, _tmpDiscountType, _tmpDiscountValue, _tmpProductType)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Lists products that need restocking. The WHERE keeps rows that are active, track stock, have
   * no variants and have stock at or below minStock. Example: stock 2 with minStock 5 qualifies,
   * and so does stock 5 with minStock 5. Stock 6 with minStock 5 does not, and neither does any
   * row with hasVariants = 1, whatever its stock.
   */
  public override suspend fun getLowStockProducts(): List<LowStockInfo> {
    // Columns are aliased to LowStockInfo's property names. productName and variantName are the
    // literal NULL, so every item from this method has both set to null.
    val _sql: String = "\n        SELECT name AS name,\n               NULL AS productName,\n               NULL AS variantName,\n               stock AS currentStock,\n               minStock AS minStock,\n               unit AS unit\n        FROM products\n        WHERE isActive = 1 AND trackStock = 1 AND hasVariants = 0 AND stock <= minStock\n        ORDER BY name ASC\n    "
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // getColumnIndex returns -1 for an absent column instead of throwing, so each property
        // below decides for itself what a missing column means.
        val _columnIndexOfName: Int = getColumnIndex(_stmt, "name")
        val _columnIndexOfProductName: Int = getColumnIndex(_stmt, "productName")
        val _columnIndexOfVariantName: Int = getColumnIndex(_stmt, "variantName")
        val _columnIndexOfCurrentStock: Int = getColumnIndex(_stmt, "currentStock")
        val _columnIndexOfMinStock: Int = getColumnIndex(_stmt, "minStock")
        val _columnIndexOfUnit: Int = getColumnIndex(_stmt, "unit")
        val _result: MutableList<LowStockInfo> = mutableListOf()
        while (_stmt.step()) {
          val _item: LowStockInfo
          val _tmpName: String
          // name is non-null in LowStockInfo, so a missing name column raises an
          // IllegalStateException through error on the first row. With zero rows, the loop never
          // reaches this check.
          if (_columnIndexOfName == -1) {
            error("Missing column 'name' for NON-NULL property 'name'.")
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          // A nullable property gets null both when its column is absent and when the stored value
          // is NULL.
          val _tmpProductName: String?
          if (_columnIndexOfProductName == -1) {
            _tmpProductName = null
          } else {
            if (_stmt.isNull(_columnIndexOfProductName)) {
              _tmpProductName = null
            } else {
              _tmpProductName = _stmt.getText(_columnIndexOfProductName)
            }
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
          val _tmpCurrentStock: Double
          // A missing stock column falls back to 0.0 instead of failing; minStock below does the
          // same.
          if (_columnIndexOfCurrentStock == -1) {
            _tmpCurrentStock = 0.0
          } else {
            // getDouble reads the aliased stock column, and SQLite converts a value stored as an
            // integer to a double.
            _tmpCurrentStock = _stmt.getDouble(_columnIndexOfCurrentStock)
          }
          val _tmpMinStock: Double
          if (_columnIndexOfMinStock == -1) {
            _tmpMinStock = 0.0
          } else {
            _tmpMinStock = _stmt.getDouble(_columnIndexOfMinStock)
          }
          val _tmpUnit: String
          // unit fails the same way as name when its column is absent, because its property is
          // non-null.
          if (_columnIndexOfUnit == -1) {
            error("Missing column 'unit' for NON-NULL property 'unit'.")
          } else {
            _tmpUnit = _stmt.getText(_columnIndexOfUnit)
          }
          // The constructor order is name, productName, variantName, currentStock, minStock, unit.
          _item = LowStockInfo(_tmpName, _tmpProductName, _tmpVariantName, _tmpCurrentStock, _tmpMinStock, _tmpUnit)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs the insert adapter on a writable connection inside a transaction and returns the row id
   * reported by insertAndReturnId. For a Product with id 0, the database chooses that id. A
   * constraint clash raises an error and the transaction is not committed.
   */
  public override suspend fun insert(product: Product): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfProduct.insertAndReturnId(_connection, product)
    _result
  }

  /**
   * Same adapter and mode as insert, so the two methods behave identically.
   */
  public override suspend fun insertProduct(product: Product): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfProduct.insertAndReturnId(_connection, product)
    _result
  }

  /**
   * Adds quantity to the stored stock inside the SQL, so the result builds on the row's current
   * value rather than on a value the caller read earlier. Example: stock 10 with quantity -3
   * becomes 7. An id with no row changes nothing and reports nothing.
   */
  public override suspend fun addStock(productId: Long, quantity: Double) {
    val _sql: String = "UPDATE products SET stock = stock + ? WHERE id = ?"
    // The pair false, true means a writable connection inside a transaction, which every write in
    // this class uses.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindDouble(_argIndex, quantity)
        _argIndex = 2
        _stmt.bindLong(_argIndex, productId)
        // Executes the UPDATE; the number of affected rows is not read.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same statement as addStock. A negative quantity lowers stock, and nothing in the SQL keeps the
   * result at or above zero.
   */
  public override suspend fun increaseStock(productId: Long, quantity: Double) {
    val _sql: String = "UPDATE products SET stock = stock + ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindDouble(_argIndex, quantity)
        _argIndex = 2
        _stmt.bindLong(_argIndex, productId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same arithmetic with delta. Example: stock 4 and delta -1.5 give 2.5, since stock is a Double
   * and fractional amounts pass through unrounded.
   */
  public override suspend fun adjustStock(productId: Long, delta: Double) {
    val _sql: String = "UPDATE products SET stock = stock + ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindDouble(_argIndex, delta)
        _argIndex = 2
        _stmt.bindLong(_argIndex, productId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Overwrites stock with an absolute value, unlike the additive methods above. Any change another
   * write made since the caller computed the value is replaced. Example: updateStock(3, 12.0)
   * leaves product 3 at 12.0 whatever it held before.
   */
  public override suspend fun updateStock(productId: Long, stock: Double) {
    val _sql: String = "UPDATE products SET stock = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindDouble(_argIndex, stock)
        _argIndex = 2
        _stmt.bindLong(_argIndex, productId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same absolute write as updateStock under another name. The caller supplies the total; this
   * method does no summing.
   */
  public override suspend fun recompute(productId: Long, stock: Double) {
    val _sql: String = "UPDATE products SET stock = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindDouble(_argIndex, stock)
        _argIndex = 2
        _stmt.bindLong(_argIndex, productId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Changes purchasePrice only; lastPurchasePrice and all other columns keep their values.
   */
  public override suspend fun updatePurchasePrice(productId: Long, purchasePrice: Double) {
    val _sql: String = "UPDATE products SET purchasePrice = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindDouble(_argIndex, purchasePrice)
        _argIndex = 2
        _stmt.bindLong(_argIndex, productId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writes the whole row through the update adapter inside a writable transaction. The count
   * returned by handle is discarded, so updating a product whose id has no row passes silently.
   */
  public override suspend fun update(product: Product) {
    performSuspending(__db, false, true) { _connection ->
      __updateAdapterOfProduct.handle(_connection, product)
    }
  }

  /**
   * Removes the row with that id. An unknown id deletes nothing and raises no error.
   */
  public override suspend fun deleteById(id: Long) {
    val _sql: String = "DELETE FROM products WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Bound directly at position 1, the statement's only placeholder.
        _stmt.bindLong(1, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The companion exposes the list of type converters this DAO depends on.
   */
  public companion object {
    /**
     * The list is empty because every column maps directly to a Long, Double or String, and the
     * mappers above handle booleans as 1 or 0 integers themselves.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

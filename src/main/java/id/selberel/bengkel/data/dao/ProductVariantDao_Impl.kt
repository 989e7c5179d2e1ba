/*
 * Implements ProductVariantDao against a RoomDatabase. Each query method prepares its SQL on a
 * connection that performSuspending lends it, binds the arguments in placeholder order, steps the
 * statement and closes it in a finally block. Reads borrow a read-only connection with no
 * transaction and map each product_variants row into a ProductVariant by looking up its columns by
 * name. Writes run on a writable connection inside a transaction. One insert adapter, built in
 * init, is shared by insert and by the companion helpers, which run it on a connection the caller
 * already holds.
 */
package id.selberel.bengkel.data.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import id.selberel.bengkel.data.entity.ProductVariant
import kotlin.collections.List
import kotlin.collections.MutableList
import kotlin.reflect.KClass

/**
 * Only the database is passed in. Apart from the insert adapter, built once in init, the object
 * keeps no state, so its methods can be called in any order.
 */
public class ProductVariantDao_Impl(
  __db: RoomDatabase,
) : ProductVariantDao {
  /**
   * Each method passes this database to performSuspending, which supplies the connection.
   */
  private val __db: RoomDatabase

  /**
   * The one adapter used for every row insert, whether through insert() or through the companion
   * helpers. Only init assigns it.
   */
  private val __insertAdapterOfProductVariant: EntityInsertAdapter<ProductVariant>

  init {
    this.__db = __db
    // The adapter must exist before any insert. Building it in init means the SQL and the binding
    // order are fixed once for the whole life of the object.
    this.__insertAdapterOfProductVariant = object : EntityInsertAdapter<ProductVariant>() {
      // Column order here sets the placeholder positions that bind() fills, 1 to 14. The nullif(?,
      // 0) turns an id of 0 into NULL, so SQLite picks a new row id: an entity with id 0 gets the
      // next rowid, while id 42 is stored as 42. OR ABORT makes a clash on an existing key fail
      // the statement with an exception instead of replacing the row.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `product_variants` (`id`,`productId`,`name`,`sku`,`barcode`,`price`,`creditPrice`,`purchasePrice`,`stock`,`minStock`,`photo`,`isActive`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds each ProductVariant field to the placeholder whose column name it shares. Adding or
      // reordering a column means changing this method and the INSERT text together.
      protected override fun bind(statement: SQLiteStatement, entity: ProductVariant) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.productId)
        statement.bindText(3, entity.name)
        val _tmpSku: String? = entity.sku
        // A null sku has to be bound with bindNull, because bindText takes a non-null String. The
        // same pattern is used for barcode, creditPrice, minStock and photo.
        if (_tmpSku == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpSku)
        }
        val _tmpBarcode: String? = entity.barcode
        if (_tmpBarcode == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpBarcode)
        }
        // price and purchasePrice are non-null Doubles and are always bound as numbers.
        // creditPrice is the only nullable price.
        statement.bindDouble(6, entity.price)
        val _tmpCreditPrice: Double? = entity.creditPrice
        if (_tmpCreditPrice == null) {
          statement.bindNull(7)
        } else {
          statement.bindDouble(7, _tmpCreditPrice)
        }
        statement.bindDouble(8, entity.purchasePrice)
        statement.bindDouble(9, entity.stock)
        val _tmpMinStock: Double? = entity.minStock
        if (_tmpMinStock == null) {
          statement.bindNull(10)
        } else {
          statement.bindDouble(10, _tmpMinStock)
        }
        val _tmpPhoto: String? = entity.photo
        if (_tmpPhoto == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpPhoto)
        }
        // SQLite has no boolean type, so isActive is stored as 1 or 0. The read paths turn any
        // non-zero value back into true.
        val _tmpIsActive: Int = if (entity.isActive) 1 else 0
        statement.bindLong(12, _tmpIsActive.toLong())
        // createdAt and updatedAt are stored exactly as the entity holds them. Nothing in this
        // adapter sets or refreshes them.
        statement.bindLong(13, entity.createdAt)
        statement.bindLong(14, entity.updatedAt)
      }
    }
  }

  /**
   * Returns the single row whose id matches, or null when none does. LIMIT 1 stops the statement
   * after the first match.
   */
  public override suspend fun getById(id: Long): ProductVariant? {
    val _sql: String = "SELECT * FROM product_variants WHERE id = ? LIMIT 1"
    // The arguments true, false ask for a read-only connection with no transaction around the
    // lambda. The lambda's last expression becomes the method's return value.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Placeholder 1 is the only one in this query and takes the id.
        _stmt.bindLong(_argIndex, id)
        // All fourteen indexes are found by name before stepping, so the column order of SELECT *
        // does not matter. If a column is absent, getColumnIndexOrThrow throws before any row is
        // read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfSku: Int = getColumnIndexOrThrow(_stmt, "sku")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfCreditPrice: Int = getColumnIndexOrThrow(_stmt, "creditPrice")
        val _columnIndexOfPurchasePrice: Int = getColumnIndexOrThrow(_stmt, "purchasePrice")
        val _columnIndexOfStock: Int = getColumnIndexOrThrow(_stmt, "stock")
        val _columnIndexOfMinStock: Int = getColumnIndexOrThrow(_stmt, "minStock")
        val _columnIndexOfPhoto: Int = getColumnIndexOrThrow(_stmt, "photo")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: ProductVariant?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpProductId: Long
          _tmpProductId = _stmt.getLong(_columnIndexOfProductId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpSku: String?
          if (_stmt.isNull(_columnIndexOfSku)) {
            _tmpSku = null
          } else {
            _tmpSku = _stmt.getText(_columnIndexOfSku)
          }
          val _tmpBarcode: String?
          if (_stmt.isNull(_columnIndexOfBarcode)) {
            _tmpBarcode = null
          } else {
            _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
          }
          val _tmpPrice: Double
          _tmpPrice = _stmt.getDouble(_columnIndexOfPrice)
          val _tmpCreditPrice: Double?
          if (_stmt.isNull(_columnIndexOfCreditPrice)) {
            _tmpCreditPrice = null
          } else {
            _tmpCreditPrice = _stmt.getDouble(_columnIndexOfCreditPrice)
          }
          val _tmpPurchasePrice: Double
          _tmpPurchasePrice = _stmt.getDouble(_columnIndexOfPurchasePrice)
          val _tmpStock: Double
          _tmpStock = _stmt.getDouble(_columnIndexOfStock)
          val _tmpMinStock: Double?
          if (_stmt.isNull(_columnIndexOfMinStock)) {
            _tmpMinStock = null
          } else {
            _tmpMinStock = _stmt.getDouble(_columnIndexOfMinStock)
          }
          val _tmpPhoto: String?
          if (_stmt.isNull(_columnIndexOfPhoto)) {
            _tmpPhoto = null
          } else {
            _tmpPhoto = _stmt.getText(_columnIndexOfPhoto)
          }
          val _tmpIsActive: Boolean
          // Any non-zero stored value is read as true: 1 gives true, 2 also gives true, and 0
          // gives false.
          val _tmpIsActive_int: Int = _stmt.getLong(_columnIndexOfIsActive).toInt()
          _tmpIsActive = _tmpIsActive_int != 0
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          // The constructor is called with positional arguments. The order must follow the
          // ProductVariant parameter list, not the order of the columns in the table.
          _result = ProductVariant(_tmpId, _tmpProductId, _tmpName, _tmpSku, _tmpBarcode, _tmpPrice, _tmpCreditPrice, _tmpPurchasePrice, _tmpStock, _tmpMinStock, _tmpPhoto, _tmpIsActive, _tmpCreatedAt, _tmpUpdatedAt)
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
   * Runs the same SQL and mapping as getById and returns the same result for the same id.
   */
  public override suspend fun getVariantById(id: Long): ProductVariant? {
    val _sql: String = "SELECT * FROM product_variants WHERE id = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfSku: Int = getColumnIndexOrThrow(_stmt, "sku")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfCreditPrice: Int = getColumnIndexOrThrow(_stmt, "creditPrice")
        val _columnIndexOfPurchasePrice: Int = getColumnIndexOrThrow(_stmt, "purchasePrice")
        val _columnIndexOfStock: Int = getColumnIndexOrThrow(_stmt, "stock")
        val _columnIndexOfMinStock: Int = getColumnIndexOrThrow(_stmt, "minStock")
        val _columnIndexOfPhoto: Int = getColumnIndexOrThrow(_stmt, "photo")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: ProductVariant?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpProductId: Long
          _tmpProductId = _stmt.getLong(_columnIndexOfProductId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpSku: String?
          if (_stmt.isNull(_columnIndexOfSku)) {
            _tmpSku = null
          } else {
            _tmpSku = _stmt.getText(_columnIndexOfSku)
          }
          val _tmpBarcode: String?
          if (_stmt.isNull(_columnIndexOfBarcode)) {
            _tmpBarcode = null
          } else {
            _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
          }
          val _tmpPrice: Double
          _tmpPrice = _stmt.getDouble(_columnIndexOfPrice)
          val _tmpCreditPrice: Double?
          if (_stmt.isNull(_columnIndexOfCreditPrice)) {
            _tmpCreditPrice = null
          } else {
            _tmpCreditPrice = _stmt.getDouble(_columnIndexOfCreditPrice)
          }
          val _tmpPurchasePrice: Double
          _tmpPurchasePrice = _stmt.getDouble(_columnIndexOfPurchasePrice)
          val _tmpStock: Double
          _tmpStock = _stmt.getDouble(_columnIndexOfStock)
          val _tmpMinStock: Double?
          if (_stmt.isNull(_columnIndexOfMinStock)) {
            _tmpMinStock = null
          } else {
            _tmpMinStock = _stmt.getDouble(_columnIndexOfMinStock)
          }
          val _tmpPhoto: String?
          if (_stmt.isNull(_columnIndexOfPhoto)) {
            _tmpPhoto = null
          } else {
            _tmpPhoto = _stmt.getText(_columnIndexOfPhoto)
          }
          val _tmpIsActive: Boolean
          val _tmpIsActive_int: Int = _stmt.getLong(_columnIndexOfIsActive).toInt()
          _tmpIsActive = _tmpIsActive_int != 0
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _result = ProductVariant(_tmpId, _tmpProductId, _tmpName, _tmpSku, _tmpBarcode, _tmpPrice, _tmpCreditPrice, _tmpPurchasePrice, _tmpStock, _tmpMinStock, _tmpPhoto, _tmpIsActive, _tmpCreatedAt, _tmpUpdatedAt)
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
   * Finds a variant by exact barcode match. Rows whose barcode is NULL never match, because NULL =
   * ? is never true in SQL. If several rows share a barcode, LIMIT 1 without ORDER BY returns one
   * of them, and which one is not fixed.
   */
  public override suspend fun findByBarcode(barcode: String): ProductVariant? {
    val _sql: String = "SELECT * FROM product_variants WHERE barcode = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The barcode is bound as text. A code such as 0123 keeps its leading zero because it is
        // compared as a string.
        _stmt.bindText(_argIndex, barcode)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfSku: Int = getColumnIndexOrThrow(_stmt, "sku")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfCreditPrice: Int = getColumnIndexOrThrow(_stmt, "creditPrice")
        val _columnIndexOfPurchasePrice: Int = getColumnIndexOrThrow(_stmt, "purchasePrice")
        val _columnIndexOfStock: Int = getColumnIndexOrThrow(_stmt, "stock")
        val _columnIndexOfMinStock: Int = getColumnIndexOrThrow(_stmt, "minStock")
        val _columnIndexOfPhoto: Int = getColumnIndexOrThrow(_stmt, "photo")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: ProductVariant?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpProductId: Long
          _tmpProductId = _stmt.getLong(_columnIndexOfProductId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpSku: String?
          if (_stmt.isNull(_columnIndexOfSku)) {
            _tmpSku = null
          } else {
            _tmpSku = _stmt.getText(_columnIndexOfSku)
          }
          val _tmpBarcode: String?
          if (_stmt.isNull(_columnIndexOfBarcode)) {
            _tmpBarcode = null
          } else {
            _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
          }
          val _tmpPrice: Double
          _tmpPrice = _stmt.getDouble(_columnIndexOfPrice)
          val _tmpCreditPrice: Double?
          if (_stmt.isNull(_columnIndexOfCreditPrice)) {
            _tmpCreditPrice = null
          } else {
            _tmpCreditPrice = _stmt.getDouble(_columnIndexOfCreditPrice)
          }
          val _tmpPurchasePrice: Double
          _tmpPurchasePrice = _stmt.getDouble(_columnIndexOfPurchasePrice)
          val _tmpStock: Double
          _tmpStock = _stmt.getDouble(_columnIndexOfStock)
          val _tmpMinStock: Double?
          if (_stmt.isNull(_columnIndexOfMinStock)) {
            _tmpMinStock = null
          } else {
            _tmpMinStock = _stmt.getDouble(_columnIndexOfMinStock)
          }
          val _tmpPhoto: String?
          if (_stmt.isNull(_columnIndexOfPhoto)) {
            _tmpPhoto = null
          } else {
            _tmpPhoto = _stmt.getText(_columnIndexOfPhoto)
          }
          val _tmpIsActive: Boolean
          val _tmpIsActive_int: Int = _stmt.getLong(_columnIndexOfIsActive).toInt()
          _tmpIsActive = _tmpIsActive_int != 0
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _result = ProductVariant(_tmpId, _tmpProductId, _tmpName, _tmpSku, _tmpBarcode, _tmpPrice, _tmpCreditPrice, _tmpPurchasePrice, _tmpStock, _tmpMinStock, _tmpPhoto, _tmpIsActive, _tmpCreatedAt, _tmpUpdatedAt)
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
   * Returns every variant of one product in ascending id order, whatever its isActive value. An
   * unknown productId gives an empty list, not null.
   */
  public override suspend fun getByProductId(productId: Long): List<ProductVariant> {
    val _sql: String = "SELECT * FROM product_variants WHERE productId = ? ORDER BY id ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, productId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfSku: Int = getColumnIndexOrThrow(_stmt, "sku")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfCreditPrice: Int = getColumnIndexOrThrow(_stmt, "creditPrice")
        val _columnIndexOfPurchasePrice: Int = getColumnIndexOrThrow(_stmt, "purchasePrice")
        val _columnIndexOfStock: Int = getColumnIndexOrThrow(_stmt, "stock")
        val _columnIndexOfMinStock: Int = getColumnIndexOrThrow(_stmt, "minStock")
        val _columnIndexOfPhoto: Int = getColumnIndexOrThrow(_stmt, "photo")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        // The list starts empty and gains one element per row, so the rows keep the ORDER BY id
        // order.
        val _result: MutableList<ProductVariant> = mutableListOf()
        // Each step() moves to the next row. The loop ends when step() returns false after the
        // last row.
        while (_stmt.step()) {
          val _item: ProductVariant
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpProductId: Long
          _tmpProductId = _stmt.getLong(_columnIndexOfProductId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpSku: String?
          if (_stmt.isNull(_columnIndexOfSku)) {
            _tmpSku = null
          } else {
            _tmpSku = _stmt.getText(_columnIndexOfSku)
          }
          val _tmpBarcode: String?
          if (_stmt.isNull(_columnIndexOfBarcode)) {
            _tmpBarcode = null
          } else {
            _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
          }
          val _tmpPrice: Double
          _tmpPrice = _stmt.getDouble(_columnIndexOfPrice)
          val _tmpCreditPrice: Double?
          if (_stmt.isNull(_columnIndexOfCreditPrice)) {
            _tmpCreditPrice = null
          } else {
            _tmpCreditPrice = _stmt.getDouble(_columnIndexOfCreditPrice)
          }
          val _tmpPurchasePrice: Double
          _tmpPurchasePrice = _stmt.getDouble(_columnIndexOfPurchasePrice)
          val _tmpStock: Double
          _tmpStock = _stmt.getDouble(_columnIndexOfStock)
          val _tmpMinStock: Double?
          if (_stmt.isNull(_columnIndexOfMinStock)) {
            _tmpMinStock = null
          } else {
            _tmpMinStock = _stmt.getDouble(_columnIndexOfMinStock)
          }
          val _tmpPhoto: String?
          if (_stmt.isNull(_columnIndexOfPhoto)) {
            _tmpPhoto = null
          } else {
            _tmpPhoto = _stmt.getText(_columnIndexOfPhoto)
          }
          val _tmpIsActive: Boolean
          val _tmpIsActive_int: Int = _stmt.getLong(_columnIndexOfIsActive).toInt()
          _tmpIsActive = _tmpIsActive_int != 0
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = ProductVariant(_tmpId, _tmpProductId, _tmpName, _tmpSku, _tmpBarcode, _tmpPrice, _tmpCreditPrice, _tmpPurchasePrice, _tmpStock, _tmpMinStock, _tmpPhoto, _tmpIsActive, _tmpCreatedAt, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs the same SQL and mapping as getByProductId. Like that method, it does no filtering on
   * isActive.
   */
  public override suspend fun getByProduct(productId: Long): List<ProductVariant> {
    val _sql: String = "SELECT * FROM product_variants WHERE productId = ? ORDER BY id ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, productId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfSku: Int = getColumnIndexOrThrow(_stmt, "sku")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfCreditPrice: Int = getColumnIndexOrThrow(_stmt, "creditPrice")
        val _columnIndexOfPurchasePrice: Int = getColumnIndexOrThrow(_stmt, "purchasePrice")
        val _columnIndexOfStock: Int = getColumnIndexOrThrow(_stmt, "stock")
        val _columnIndexOfMinStock: Int = getColumnIndexOrThrow(_stmt, "minStock")
        val _columnIndexOfPhoto: Int = getColumnIndexOrThrow(_stmt, "photo")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<ProductVariant> = mutableListOf()
        while (_stmt.step()) {
          val _item: ProductVariant
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpProductId: Long
          _tmpProductId = _stmt.getLong(_columnIndexOfProductId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpSku: String?
          if (_stmt.isNull(_columnIndexOfSku)) {
            _tmpSku = null
          } else {
            _tmpSku = _stmt.getText(_columnIndexOfSku)
          }
          val _tmpBarcode: String?
          if (_stmt.isNull(_columnIndexOfBarcode)) {
            _tmpBarcode = null
          } else {
            _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
          }
          val _tmpPrice: Double
          _tmpPrice = _stmt.getDouble(_columnIndexOfPrice)
          val _tmpCreditPrice: Double?
          if (_stmt.isNull(_columnIndexOfCreditPrice)) {
            _tmpCreditPrice = null
          } else {
            _tmpCreditPrice = _stmt.getDouble(_columnIndexOfCreditPrice)
          }
          val _tmpPurchasePrice: Double
          _tmpPurchasePrice = _stmt.getDouble(_columnIndexOfPurchasePrice)
          val _tmpStock: Double
          _tmpStock = _stmt.getDouble(_columnIndexOfStock)
          val _tmpMinStock: Double?
          if (_stmt.isNull(_columnIndexOfMinStock)) {
            _tmpMinStock = null
          } else {
            _tmpMinStock = _stmt.getDouble(_columnIndexOfMinStock)
          }
          val _tmpPhoto: String?
          if (_stmt.isNull(_columnIndexOfPhoto)) {
            _tmpPhoto = null
          } else {
            _tmpPhoto = _stmt.getText(_columnIndexOfPhoto)
          }
          val _tmpIsActive: Boolean
          val _tmpIsActive_int: Int = _stmt.getLong(_columnIndexOfIsActive).toInt()
          _tmpIsActive = _tmpIsActive_int != 0
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = ProductVariant(_tmpId, _tmpProductId, _tmpName, _tmpSku, _tmpBarcode, _tmpPrice, _tmpCreditPrice, _tmpPurchasePrice, _tmpStock, _tmpMinStock, _tmpPhoto, _tmpIsActive, _tmpCreatedAt, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Maps each low-stock row into a LowStockInfo by passing the six selected columns in order. It
   * reads nothing else from the two tables.
   */
  public override suspend fun getLowStockVariants(): List<LowStockInfo> {
    // The threshold is the variant's minStock, or the product's when the variant's is NULL.
    // Example: a variant with stock 3 and minStock NULL under a product with minStock 5 is listed,
    // because 3 <= 5. With both minStocks NULL, the comparison gives NULL and the row is left out,
    // so minStock is never NULL in the results. The rows are sorted by product name, then variant
    // name.
    val _sql: String = "\n        SELECT p.name AS name,\n               p.name AS productName,\n               pv.name AS variantName,\n               pv.stock AS currentStock,\n               COALESCE(pv.minStock, p.minStock) AS minStock,\n               p.unit AS unit\n        FROM product_variants pv\n        INNER JOIN products p ON p.id = pv.productId\n        WHERE pv.isActive = 1 AND p.isActive = 1 AND p.trackStock = 1\n          AND pv.stock <= COALESCE(pv.minStock, p.minStock)\n        ORDER BY p.name ASC, pv.name ASC\n    "
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Here getColumnIndex returns -1 for a missing column instead of throwing. Each field
        // below then chooses between failing and a default.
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
          // name and unit are non-null, so a missing column stops the read with an
          // IllegalStateException from error().
          if (_columnIndexOfName == -1) {
            error("Missing column 'name' for NON-NULL property 'name'.")
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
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
          // A missing currentStock column gives 0.0. When the column is present, getDouble reads
          // it without a null check.
          if (_columnIndexOfCurrentStock == -1) {
            _tmpCurrentStock = 0.0
          } else {
            _tmpCurrentStock = _stmt.getDouble(_columnIndexOfCurrentStock)
          }
          val _tmpMinStock: Double
          // A missing minStock column also gives 0.0. The WHERE clause has already removed rows
          // whose threshold would be NULL.
          if (_columnIndexOfMinStock == -1) {
            _tmpMinStock = 0.0
          } else {
            _tmpMinStock = _stmt.getDouble(_columnIndexOfMinStock)
          }
          val _tmpUnit: String
          if (_columnIndexOfUnit == -1) {
            error("Missing column 'unit' for NON-NULL property 'unit'.")
          } else {
            _tmpUnit = _stmt.getText(_columnIndexOfUnit)
          }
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
   * Runs the adapter on a writable connection inside a transaction (false, true). It returns the
   * new row id, or the given id when the entity carries a non-zero one.
   */
  public override suspend fun insert(variant: ProductVariant): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfProductVariant.insertAndReturnId(_connection, variant)
    _result
  }

  /**
   * Adds quantity to the current stock in SQL, so the new value comes from the row as stored, not
   * from a copy read earlier. A negative quantity lowers it: stock 10 plus -3 stores 7. An unknown
   * variantId updates no rows and raises no error.
   */
  public override suspend fun addStock(variantId: Long, quantity: Double) {
    val _sql: String = "UPDATE product_variants SET stock = stock + ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The placeholders run quantity first, then id, which is the reverse of the parameter
        // order. Swapping the two binds would add the id to the stock of the row whose id equals
        // the quantity.
        _stmt.bindDouble(_argIndex, quantity)
        _argIndex = 2
        _stmt.bindLong(_argIndex, variantId)
        // An UPDATE returns no rows, so step() is called once to run it and its result is ignored.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs the same SQL as addStock. It adds quantity to the stored stock inside a write
   * transaction.
   */
  public override suspend fun increaseStock(variantId: Long, quantity: Double) {
    val _sql: String = "UPDATE product_variants SET stock = stock + ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindDouble(_argIndex, quantity)
        _argIndex = 2
        _stmt.bindLong(_argIndex, variantId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Overwrites stock with the given value no matter what was stored. Example: stored 12, stock 8,
   * result 8. Other columns, updatedAt included, are left alone.
   */
  public override suspend fun updateStock(variantId: Long, stock: Double) {
    val _sql: String = "UPDATE product_variants SET stock = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindDouble(_argIndex, stock)
        _argIndex = 2
        _stmt.bindLong(_argIndex, variantId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs the same overwrite as updateStock. Given a batch total of 15.5, the stored stock becomes
   * 15.5.
   */
  public override suspend fun recompute(variantId: Long, stock: Double) {
    val _sql: String = "UPDATE product_variants SET stock = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindDouble(_argIndex, stock)
        _argIndex = 2
        _stmt.bindLong(_argIndex, variantId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every variant row whose productId matches, in one statement. No matching rows means
   * nothing is deleted and no error is raised. Nothing here deletes the product row itself.
   */
  public override suspend fun deleteByProduct(productId: Long) {
    val _sql: String = "DELETE FROM product_variants WHERE productId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, productId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * getRequiredConverters returns an empty list because every bound or read column is a Long,
   * Double, String or an Int-coded Boolean. The two insert helpers reach the private adapter,
   * which Kotlin allows from a companion. They use the caller's connection without
   * performSuspending, so they take part in whatever transaction that caller has open.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /** The single insert on the caller's connection (unnamed/SwitchedLambda case 13); returns the row id. */
    @JvmStatic
    public fun insertVariant(dao: ProductVariantDao_Impl, entity: ProductVariant, connection: SQLiteConnection): Long =
        dao.__insertAdapterOfProductVariant.insertAndReturnId(connection, entity)

    /** The list insert on the caller's connection (unnamed/SwitchedLambda case 14); returns the row ids. */
    @JvmStatic
    public fun insertVariants(dao: ProductVariantDao_Impl, entities: List<ProductVariant>, connection: SQLiteConnection): List<Long> =
        dao.__insertAdapterOfProductVariant.insertAndReturnIdsList(connection, entities)
  }
}

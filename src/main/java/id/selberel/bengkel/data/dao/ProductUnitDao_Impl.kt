/*
 * Reads and writes the product_units table for ProductUnitDao. Each suspend read runs through
 * performSuspending, marked read-only and outside a transaction, and follows the same steps:
 * prepare the SQL on the connection it is given, bind arguments by position, look up result
 * columns by name, turn each row into a ProductUnit, and close the statement in a finally block.
 * The three writes delegate to adapters built once in init, one each for insert, update and
 * delete, and each runs in a writable transaction. observeByProduct wraps the same kind of read in
 * createFlow keyed on product_units, so every write through those adapters makes it query again.
 * Apart from __db and the adapters, no state lasts between calls.
 */
package id.selberel.bengkel.data.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import id.selberel.bengkel.data.entity.ProductUnit
import kotlin.collections.List
import kotlin.collections.MutableList
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Holds the database handle and the three write adapters and nothing else. Every query method
 * prepares its statement afresh on each call, so the instance keeps no open statements, cursors or
 * results between calls.
 */
public class ProductUnitDao_Impl(
  __db: RoomDatabase,
) : ProductUnitDao {
  /**
   * The source of connections for every method: performSuspending and createFlow both take it to
   * supply a connection and, for the writes, a transaction.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init. Its SQL names all sixteen columns in the same order that bind fills
   * parameters 1 to 16, so adding a column to ProductUnit means changing the column list and the
   * bind indices together.
   */
  private val __insertAdapterOfProductUnit: EntityInsertAdapter<ProductUnit>

  /**
   * Deletes by primary key only. Its bind reads nothing but entity.id, so other fields of the unit
   * passed in can be stale without changing which row is removed.
   */
  private val __deleteAdapterOfProductUnit: EntityDeleteOrUpdateAdapter<ProductUnit>

  /**
   * Rewrites all sixteen columns of the row whose id matches. The WHERE id is bound from the same
   * entity, so the id column is set to the value it already holds.
   */
  private val __updateAdapterOfProductUnit: EntityDeleteOrUpdateAdapter<ProductUnit>

  /**
   * Assigns __db before building the adapters. The adapters do not refer to __db; the write
   * methods hand them a connection at call time.
   */
  init {
    this.__db = __db
    // createQuery supplies the statement text and bind fills it for one entity; insertAndReturnId,
    // called from insert, uses both.
    this.__insertAdapterOfProductUnit = object : EntityInsertAdapter<ProductUnit>() {
      // nullif(?, 0) turns an id of 0 into NULL, so a unit built with id 0 gets a key from SQLite
      // (for an integer primary key, the next rowid), while any nonzero id is inserted as given.
      // OR ABORT means a constraint conflict, such as an id already in use, fails this statement
      // with an exception and undoes only its own change.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `product_units` (`id`,`productId`,`variantId`,`unitName`,`conversionFactor`,`isBaseUnit`,`barcode`,`price`,`creditPrice`,`purchasePrice`,`wholesalePrice`,`minimumQuantity`,`isActive`,`sortOrder`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Parameters are 1-based and follow the column list above: 1 is id, 2 is productId, 3 is
      // variantId, and so on up to 16 for updatedAt.
      protected override fun bind(statement: SQLiteStatement, entity: ProductUnit) {
        // The raw id is bound even when it is 0; the nullif in the SQL, not this line, decides
        // whether it becomes NULL.
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.productId)
        // A NULL variantId marks a product-level unit, which getProductLevelUnits filters on with
        // IS NULL and getBaseUnit prefers through variantId IS NOT NULL. That is why the null case
        // binds NULL and not 0.
        val _tmpVariantId: Long? = entity.variantId
        if (_tmpVariantId == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpVariantId)
        }
        statement.bindText(4, entity.unitName)
        statement.bindDouble(5, entity.conversionFactor)
        // Booleans are stored as integers, 1 for true and 0 for false. The read paths treat any
        // nonzero value as true, and the filter isBaseUnit = 1 in getBaseUnit relies on exactly 1
        // being written here.
        val _tmpIsBaseUnit: Int = if (entity.isBaseUnit) 1 else 0
        statement.bindLong(6, _tmpIsBaseUnit.toLong())
        // A null barcode is stored as NULL. NULL never satisfies the equality in findByBarcode, so
        // a unit without a barcode cannot be found by barcode.
        val _tmpBarcode: String? = entity.barcode
        if (_tmpBarcode == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpBarcode)
        }
        // Each of the four prices is optional and stays NULL when absent rather than becoming 0,
        // so on the way back out a missing price can be told apart from a price of zero.
        val _tmpPrice: Double? = entity.price
        if (_tmpPrice == null) {
          statement.bindNull(8)
        } else {
          statement.bindDouble(8, _tmpPrice)
        }
        val _tmpCreditPrice: Double? = entity.creditPrice
        if (_tmpCreditPrice == null) {
          statement.bindNull(9)
        } else {
          statement.bindDouble(9, _tmpCreditPrice)
        }
        val _tmpPurchasePrice: Double? = entity.purchasePrice
        if (_tmpPurchasePrice == null) {
          statement.bindNull(10)
        } else {
          statement.bindDouble(10, _tmpPurchasePrice)
        }
        val _tmpWholesalePrice: Double? = entity.wholesalePrice
        if (_tmpWholesalePrice == null) {
          statement.bindNull(11)
        } else {
          statement.bindDouble(11, _tmpWholesalePrice)
        }
        // minimumQuantity is a non-null Double and is always bound as a real value, never NULL.
        statement.bindDouble(12, entity.minimumQuantity)
        val _tmpIsActive: Int = if (entity.isActive) 1 else 0
        statement.bindLong(13, _tmpIsActive.toLong())
        // sortOrder is an Int widened to Long for binding. It is stored, but no ORDER BY in this
        // class uses it.
        statement.bindLong(14, entity.sortOrder.toLong())
        // createdAt and updatedAt are bound exactly as the entity holds them; neither adapter
        // stamps a time, so callers must fill both before writing.
        statement.bindLong(15, entity.createdAt)
        statement.bindLong(16, entity.updatedAt)
      }
    }
    // handle binds the id and runs the DELETE. An id with no matching row deletes nothing and
    // raises no error.
    this.__deleteAdapterOfProductUnit = object : EntityDeleteOrUpdateAdapter<ProductUnit>() {
      protected override fun createQuery(): String =
          "DELETE FROM `product_units` WHERE `id` = ?"

      // The DELETE has a single parameter, the id.
      protected override fun bind(statement: SQLiteStatement, entity: ProductUnit) {
        statement.bindLong(1, entity.id)
      }
    }
    // Its bind fills seventeen parameters: the sixteen SET values, then the id again for the WHERE
    // clause.
    this.__updateAdapterOfProductUnit = object : EntityDeleteOrUpdateAdapter<ProductUnit>() {
      // OR ABORT makes any constraint violation caused by the new values fail the statement with
      // an exception. An id with no matching row updates nothing and is not an error.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `product_units` SET `id` = ?,`productId` = ?,`variantId` = ?,`unitName` = ?,`conversionFactor` = ?,`isBaseUnit` = ?,`barcode` = ?,`price` = ?,`creditPrice` = ?,`purchasePrice` = ?,`wholesalePrice` = ?,`minimumQuantity` = ?,`isActive` = ?,`sortOrder` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ProductUnit) {
        // Parameter 1 sets id from the entity and parameter 17 matches on that same id, so this
        // adapter can never move a unit to a different id.
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.productId)
        // Binding NULL here makes the row a product-level unit, so saving a unit whose variantId
        // is null detaches it from any variant it had.
        val _tmpVariantId: Long? = entity.variantId
        if (_tmpVariantId == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpVariantId)
        }
        // unitName is written as given. isUnitNameTaken compares trimmed, case-folded names, but
        // nothing here trims or folds the stored value.
        statement.bindText(4, entity.unitName)
        statement.bindDouble(5, entity.conversionFactor)
        val _tmpIsBaseUnit: Int = if (entity.isBaseUnit) 1 else 0
        statement.bindLong(6, _tmpIsBaseUnit.toLong())
        val _tmpBarcode: String? = entity.barcode
        if (_tmpBarcode == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpBarcode)
        }
        val _tmpPrice: Double? = entity.price
        if (_tmpPrice == null) {
          statement.bindNull(8)
        } else {
          statement.bindDouble(8, _tmpPrice)
        }
        val _tmpCreditPrice: Double? = entity.creditPrice
        if (_tmpCreditPrice == null) {
          statement.bindNull(9)
        } else {
          statement.bindDouble(9, _tmpCreditPrice)
        }
        val _tmpPurchasePrice: Double? = entity.purchasePrice
        if (_tmpPurchasePrice == null) {
          statement.bindNull(10)
        } else {
          statement.bindDouble(10, _tmpPurchasePrice)
        }
        // Same null-to-NULL rule as the other optional prices, so clearing a price in the entity
        // clears it in the row.
        val _tmpWholesalePrice: Double? = entity.wholesalePrice
        if (_tmpWholesalePrice == null) {
          statement.bindNull(11)
        } else {
          statement.bindDouble(11, _tmpWholesalePrice)
        }
        statement.bindDouble(12, entity.minimumQuantity)
        val _tmpIsActive: Int = if (entity.isActive) 1 else 0
        statement.bindLong(13, _tmpIsActive.toLong())
        statement.bindLong(14, entity.sortOrder.toLong())
        statement.bindLong(15, entity.createdAt)
        // updatedAt is written exactly as passed; this update does not set a new time on its own.
        statement.bindLong(16, entity.updatedAt)
        // The WHERE id, bound from the same entity as parameter 1.
        statement.bindLong(17, entity.id)
      }
    }
  }

  /**
   * Finds one unit by primary key and returns null when no row has that id. performSuspending is
   * told the read is read-only and needs no transaction.
   */
  public override suspend fun getById(id: Long): ProductUnit? {
    // The id is bound, not spliced into the text, so the same SQL serves every id.
    val _sql: String = "SELECT * FROM product_units WHERE id = ? LIMIT 1"
    // The lambda runs on the connection performSuspending provides; its last expression, _result,
    // becomes the return value.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // try/finally closes the prepared statement on every path, including when
      // getColumnIndexOrThrow or a getter throws.
      try {
        var _argIndex: Int = 1
        // Index 1 matches the single ? in the SQL.
        _stmt.bindLong(_argIndex, id)
        // Columns are looked up by name, so the order SELECT * returns them in does not matter. If
        // any column is missing, getColumnIndexOrThrow throws before a row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfVariantId: Int = getColumnIndexOrThrow(_stmt, "variantId")
        val _columnIndexOfUnitName: Int = getColumnIndexOrThrow(_stmt, "unitName")
        val _columnIndexOfConversionFactor: Int = getColumnIndexOrThrow(_stmt, "conversionFactor")
        val _columnIndexOfIsBaseUnit: Int = getColumnIndexOrThrow(_stmt, "isBaseUnit")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfCreditPrice: Int = getColumnIndexOrThrow(_stmt, "creditPrice")
        val _columnIndexOfPurchasePrice: Int = getColumnIndexOrThrow(_stmt, "purchasePrice")
        val _columnIndexOfWholesalePrice: Int = getColumnIndexOrThrow(_stmt, "wholesalePrice")
        val _columnIndexOfMinimumQuantity: Int = getColumnIndexOrThrow(_stmt, "minimumQuantity")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: ProductUnit?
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
          val _tmpUnitName: String
          // unitName is read with no null check, matching the non-null String the entity takes.
          _tmpUnitName = _stmt.getText(_columnIndexOfUnitName)
          val _tmpConversionFactor: Double
          // This is the same stored value the list queries sort on, read back as a Double.
          _tmpConversionFactor = _stmt.getDouble(_columnIndexOfConversionFactor)
          val _tmpIsBaseUnit: Boolean
          // The stored integer is read as a Long and narrowed to Int before the != 0 test. The
          // adapters only ever write 1 or 0, so true and false come back unchanged.
          val _tmpIsBaseUnit_int: Int = _stmt.getLong(_columnIndexOfIsBaseUnit).toInt()
          _tmpIsBaseUnit = _tmpIsBaseUnit_int != 0
          val _tmpBarcode: String?
          if (_stmt.isNull(_columnIndexOfBarcode)) {
            _tmpBarcode = null
          } else {
            _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
          }
          // A NULL price comes back as null, not 0.0, which keeps the distinction the adapters
          // preserve when writing.
          val _tmpPrice: Double?
          if (_stmt.isNull(_columnIndexOfPrice)) {
            _tmpPrice = null
          } else {
            _tmpPrice = _stmt.getDouble(_columnIndexOfPrice)
          }
          val _tmpCreditPrice: Double?
          if (_stmt.isNull(_columnIndexOfCreditPrice)) {
            _tmpCreditPrice = null
          } else {
            _tmpCreditPrice = _stmt.getDouble(_columnIndexOfCreditPrice)
          }
          val _tmpPurchasePrice: Double?
          if (_stmt.isNull(_columnIndexOfPurchasePrice)) {
            _tmpPurchasePrice = null
          } else {
            _tmpPurchasePrice = _stmt.getDouble(_columnIndexOfPurchasePrice)
          }
          val _tmpWholesalePrice: Double?
          if (_stmt.isNull(_columnIndexOfWholesalePrice)) {
            _tmpWholesalePrice = null
          } else {
            _tmpWholesalePrice = _stmt.getDouble(_columnIndexOfWholesalePrice)
          }
          val _tmpMinimumQuantity: Double
          _tmpMinimumQuantity = _stmt.getDouble(_columnIndexOfMinimumQuantity)
          val _tmpIsActive: Boolean
          val _tmpIsActive_int: Int = _stmt.getLong(_columnIndexOfIsActive).toInt()
          _tmpIsActive = _tmpIsActive_int != 0
          val _tmpSortOrder: Int
          // sortOrder returns as a Long and toInt keeps only its low 32 bits. Values written
          // through the adapters began as Int, so they come back unchanged.
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          val _tmpCreatedAt: Long
          // createdAt is read back as the Long the adapters bound, with no conversion.
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          // Arguments are passed by position in the order of the constructor, id through
          // updatedAt. Reordering ProductUnit's constructor parameters would mean reordering this
          // call too.
          _result = ProductUnit(_tmpId, _tmpProductId, _tmpVariantId, _tmpUnitName, _tmpConversionFactor, _tmpIsBaseUnit, _tmpBarcode, _tmpPrice, _tmpCreditPrice, _tmpPurchasePrice, _tmpWholesalePrice, _tmpMinimumQuantity, _tmpIsActive, _tmpSortOrder, _tmpCreatedAt, _tmpUpdatedAt)
        } else {
          _result = null
        }
        // The value of the try block; it is returned from the lambda after finally has closed the
        // statement.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Uses the same SQL and row mapping as getById, so for the same id the two return equal units,
   * or null from both.
   */
  public override suspend fun findById(id: Long): ProductUnit? {
    val _sql: String = "SELECT * FROM product_units WHERE id = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfVariantId: Int = getColumnIndexOrThrow(_stmt, "variantId")
        val _columnIndexOfUnitName: Int = getColumnIndexOrThrow(_stmt, "unitName")
        val _columnIndexOfConversionFactor: Int = getColumnIndexOrThrow(_stmt, "conversionFactor")
        val _columnIndexOfIsBaseUnit: Int = getColumnIndexOrThrow(_stmt, "isBaseUnit")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfCreditPrice: Int = getColumnIndexOrThrow(_stmt, "creditPrice")
        val _columnIndexOfPurchasePrice: Int = getColumnIndexOrThrow(_stmt, "purchasePrice")
        val _columnIndexOfWholesalePrice: Int = getColumnIndexOrThrow(_stmt, "wholesalePrice")
        val _columnIndexOfMinimumQuantity: Int = getColumnIndexOrThrow(_stmt, "minimumQuantity")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: ProductUnit?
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
          val _tmpUnitName: String
          _tmpUnitName = _stmt.getText(_columnIndexOfUnitName)
          val _tmpConversionFactor: Double
          _tmpConversionFactor = _stmt.getDouble(_columnIndexOfConversionFactor)
          val _tmpIsBaseUnit: Boolean
          val _tmpIsBaseUnit_int: Int = _stmt.getLong(_columnIndexOfIsBaseUnit).toInt()
          _tmpIsBaseUnit = _tmpIsBaseUnit_int != 0
          val _tmpBarcode: String?
          if (_stmt.isNull(_columnIndexOfBarcode)) {
            _tmpBarcode = null
          } else {
            _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
          }
          val _tmpPrice: Double?
          if (_stmt.isNull(_columnIndexOfPrice)) {
            _tmpPrice = null
          } else {
            _tmpPrice = _stmt.getDouble(_columnIndexOfPrice)
          }
          val _tmpCreditPrice: Double?
          if (_stmt.isNull(_columnIndexOfCreditPrice)) {
            _tmpCreditPrice = null
          } else {
            _tmpCreditPrice = _stmt.getDouble(_columnIndexOfCreditPrice)
          }
          val _tmpPurchasePrice: Double?
          if (_stmt.isNull(_columnIndexOfPurchasePrice)) {
            _tmpPurchasePrice = null
          } else {
            _tmpPurchasePrice = _stmt.getDouble(_columnIndexOfPurchasePrice)
          }
          val _tmpWholesalePrice: Double?
          if (_stmt.isNull(_columnIndexOfWholesalePrice)) {
            _tmpWholesalePrice = null
          } else {
            _tmpWholesalePrice = _stmt.getDouble(_columnIndexOfWholesalePrice)
          }
          val _tmpMinimumQuantity: Double
          _tmpMinimumQuantity = _stmt.getDouble(_columnIndexOfMinimumQuantity)
          val _tmpIsActive: Boolean
          val _tmpIsActive_int: Int = _stmt.getLong(_columnIndexOfIsActive).toInt()
          _tmpIsActive = _tmpIsActive_int != 0
          val _tmpSortOrder: Int
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _result = ProductUnit(_tmpId, _tmpProductId, _tmpVariantId, _tmpUnitName, _tmpConversionFactor, _tmpIsBaseUnit, _tmpBarcode, _tmpPrice, _tmpCreditPrice, _tmpPurchasePrice, _tmpWholesalePrice, _tmpMinimumQuantity, _tmpIsActive, _tmpSortOrder, _tmpCreatedAt, _tmpUpdatedAt)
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
   * Matches the barcode by plain equality under the column's collation, which is case-sensitive
   * and untrimmed unless the table declares another collation. There is no ORDER BY, so if two
   * units share a barcode, which one LIMIT 1 returns is not fixed by the SQL.
   */
  public override suspend fun findByBarcode(barcode: String): ProductUnit? {
    val _sql: String = "SELECT * FROM product_units WHERE barcode = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The barcode is bound as text at index 1; a unit with a NULL barcode never matches,
        // whatever is bound.
        _stmt.bindText(_argIndex, barcode)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfVariantId: Int = getColumnIndexOrThrow(_stmt, "variantId")
        val _columnIndexOfUnitName: Int = getColumnIndexOrThrow(_stmt, "unitName")
        val _columnIndexOfConversionFactor: Int = getColumnIndexOrThrow(_stmt, "conversionFactor")
        val _columnIndexOfIsBaseUnit: Int = getColumnIndexOrThrow(_stmt, "isBaseUnit")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfCreditPrice: Int = getColumnIndexOrThrow(_stmt, "creditPrice")
        val _columnIndexOfPurchasePrice: Int = getColumnIndexOrThrow(_stmt, "purchasePrice")
        val _columnIndexOfWholesalePrice: Int = getColumnIndexOrThrow(_stmt, "wholesalePrice")
        val _columnIndexOfMinimumQuantity: Int = getColumnIndexOrThrow(_stmt, "minimumQuantity")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: ProductUnit?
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
          val _tmpUnitName: String
          _tmpUnitName = _stmt.getText(_columnIndexOfUnitName)
          val _tmpConversionFactor: Double
          _tmpConversionFactor = _stmt.getDouble(_columnIndexOfConversionFactor)
          val _tmpIsBaseUnit: Boolean
          val _tmpIsBaseUnit_int: Int = _stmt.getLong(_columnIndexOfIsBaseUnit).toInt()
          _tmpIsBaseUnit = _tmpIsBaseUnit_int != 0
          val _tmpBarcode: String?
          if (_stmt.isNull(_columnIndexOfBarcode)) {
            _tmpBarcode = null
          } else {
            _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
          }
          val _tmpPrice: Double?
          if (_stmt.isNull(_columnIndexOfPrice)) {
            _tmpPrice = null
          } else {
            _tmpPrice = _stmt.getDouble(_columnIndexOfPrice)
          }
          val _tmpCreditPrice: Double?
          if (_stmt.isNull(_columnIndexOfCreditPrice)) {
            _tmpCreditPrice = null
          } else {
            _tmpCreditPrice = _stmt.getDouble(_columnIndexOfCreditPrice)
          }
          val _tmpPurchasePrice: Double?
          if (_stmt.isNull(_columnIndexOfPurchasePrice)) {
            _tmpPurchasePrice = null
          } else {
            _tmpPurchasePrice = _stmt.getDouble(_columnIndexOfPurchasePrice)
          }
          val _tmpWholesalePrice: Double?
          if (_stmt.isNull(_columnIndexOfWholesalePrice)) {
            _tmpWholesalePrice = null
          } else {
            _tmpWholesalePrice = _stmt.getDouble(_columnIndexOfWholesalePrice)
          }
          val _tmpMinimumQuantity: Double
          _tmpMinimumQuantity = _stmt.getDouble(_columnIndexOfMinimumQuantity)
          val _tmpIsActive: Boolean
          val _tmpIsActive_int: Int = _stmt.getLong(_columnIndexOfIsActive).toInt()
          _tmpIsActive = _tmpIsActive_int != 0
          val _tmpSortOrder: Int
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _result = ProductUnit(_tmpId, _tmpProductId, _tmpVariantId, _tmpUnitName, _tmpConversionFactor, _tmpIsBaseUnit, _tmpBarcode, _tmpPrice, _tmpCreditPrice, _tmpPurchasePrice, _tmpWholesalePrice, _tmpMinimumQuantity, _tmpIsActive, _tmpSortOrder, _tmpCreatedAt, _tmpUpdatedAt)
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
   * Returns every unit of the product, variant units included. Rows with isBaseUnit 1 come first
   * (DESC puts 1 before 0), then smaller conversionFactor, then lower id. For example, pcs (base,
   * factor 1), box (factor 12) and pack (factor 6) come back as pcs, pack, box. An unknown
   * productId gives an empty list, not null.
   */
  public override suspend fun findByProductId(productId: Long): List<ProductUnit> {
    // The newlines and indentation inside the string come from the multi-line SQL and make no
    // difference to SQLite.
    val _sql: String = "\n        SELECT * FROM product_units WHERE productId = ?\n        ORDER BY isBaseUnit DESC, conversionFactor ASC, id ASC\n    "
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, productId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfVariantId: Int = getColumnIndexOrThrow(_stmt, "variantId")
        val _columnIndexOfUnitName: Int = getColumnIndexOrThrow(_stmt, "unitName")
        val _columnIndexOfConversionFactor: Int = getColumnIndexOrThrow(_stmt, "conversionFactor")
        val _columnIndexOfIsBaseUnit: Int = getColumnIndexOrThrow(_stmt, "isBaseUnit")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfCreditPrice: Int = getColumnIndexOrThrow(_stmt, "creditPrice")
        val _columnIndexOfPurchasePrice: Int = getColumnIndexOrThrow(_stmt, "purchasePrice")
        val _columnIndexOfWholesalePrice: Int = getColumnIndexOrThrow(_stmt, "wholesalePrice")
        val _columnIndexOfMinimumQuantity: Int = getColumnIndexOrThrow(_stmt, "minimumQuantity")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        // Rows are appended in cursor order, so the list keeps the sequence set by the ORDER BY.
        val _result: MutableList<ProductUnit> = mutableListOf()
        // Loops until step() reports no more rows, building a fresh ProductUnit from each row.
        while (_stmt.step()) {
          val _item: ProductUnit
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
          val _tmpUnitName: String
          _tmpUnitName = _stmt.getText(_columnIndexOfUnitName)
          val _tmpConversionFactor: Double
          _tmpConversionFactor = _stmt.getDouble(_columnIndexOfConversionFactor)
          val _tmpIsBaseUnit: Boolean
          val _tmpIsBaseUnit_int: Int = _stmt.getLong(_columnIndexOfIsBaseUnit).toInt()
          _tmpIsBaseUnit = _tmpIsBaseUnit_int != 0
          val _tmpBarcode: String?
          if (_stmt.isNull(_columnIndexOfBarcode)) {
            _tmpBarcode = null
          } else {
            _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
          }
          val _tmpPrice: Double?
          if (_stmt.isNull(_columnIndexOfPrice)) {
            _tmpPrice = null
          } else {
            _tmpPrice = _stmt.getDouble(_columnIndexOfPrice)
          }
          val _tmpCreditPrice: Double?
          if (_stmt.isNull(_columnIndexOfCreditPrice)) {
            _tmpCreditPrice = null
          } else {
            _tmpCreditPrice = _stmt.getDouble(_columnIndexOfCreditPrice)
          }
          val _tmpPurchasePrice: Double?
          if (_stmt.isNull(_columnIndexOfPurchasePrice)) {
            _tmpPurchasePrice = null
          } else {
            _tmpPurchasePrice = _stmt.getDouble(_columnIndexOfPurchasePrice)
          }
          val _tmpWholesalePrice: Double?
          if (_stmt.isNull(_columnIndexOfWholesalePrice)) {
            _tmpWholesalePrice = null
          } else {
            _tmpWholesalePrice = _stmt.getDouble(_columnIndexOfWholesalePrice)
          }
          val _tmpMinimumQuantity: Double
          _tmpMinimumQuantity = _stmt.getDouble(_columnIndexOfMinimumQuantity)
          val _tmpIsActive: Boolean
          val _tmpIsActive_int: Int = _stmt.getLong(_columnIndexOfIsActive).toInt()
          _tmpIsActive = _tmpIsActive_int != 0
          val _tmpSortOrder: Int
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = ProductUnit(_tmpId, _tmpProductId, _tmpVariantId, _tmpUnitName, _tmpConversionFactor, _tmpIsBaseUnit, _tmpBarcode, _tmpPrice, _tmpCreditPrice, _tmpPurchasePrice, _tmpWholesalePrice, _tmpMinimumQuantity, _tmpIsActive, _tmpSortOrder, _tmpCreatedAt, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same SQL and mapping as findByProductId and getAllByProduct; all three return equal lists for
   * the same productId.
   */
  public override suspend fun getByProductId(productId: Long): List<ProductUnit> {
    val _sql: String = "\n        SELECT * FROM product_units WHERE productId = ?\n        ORDER BY isBaseUnit DESC, conversionFactor ASC, id ASC\n    "
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, productId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfVariantId: Int = getColumnIndexOrThrow(_stmt, "variantId")
        val _columnIndexOfUnitName: Int = getColumnIndexOrThrow(_stmt, "unitName")
        val _columnIndexOfConversionFactor: Int = getColumnIndexOrThrow(_stmt, "conversionFactor")
        val _columnIndexOfIsBaseUnit: Int = getColumnIndexOrThrow(_stmt, "isBaseUnit")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfCreditPrice: Int = getColumnIndexOrThrow(_stmt, "creditPrice")
        val _columnIndexOfPurchasePrice: Int = getColumnIndexOrThrow(_stmt, "purchasePrice")
        val _columnIndexOfWholesalePrice: Int = getColumnIndexOrThrow(_stmt, "wholesalePrice")
        val _columnIndexOfMinimumQuantity: Int = getColumnIndexOrThrow(_stmt, "minimumQuantity")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        // A new list on every call; each caller gets its own list.
        val _result: MutableList<ProductUnit> = mutableListOf()
        while (_stmt.step()) {
          val _item: ProductUnit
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
          val _tmpUnitName: String
          _tmpUnitName = _stmt.getText(_columnIndexOfUnitName)
          val _tmpConversionFactor: Double
          _tmpConversionFactor = _stmt.getDouble(_columnIndexOfConversionFactor)
          val _tmpIsBaseUnit: Boolean
          val _tmpIsBaseUnit_int: Int = _stmt.getLong(_columnIndexOfIsBaseUnit).toInt()
          _tmpIsBaseUnit = _tmpIsBaseUnit_int != 0
          val _tmpBarcode: String?
          if (_stmt.isNull(_columnIndexOfBarcode)) {
            _tmpBarcode = null
          } else {
            _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
          }
          val _tmpPrice: Double?
          if (_stmt.isNull(_columnIndexOfPrice)) {
            _tmpPrice = null
          } else {
            _tmpPrice = _stmt.getDouble(_columnIndexOfPrice)
          }
          val _tmpCreditPrice: Double?
          if (_stmt.isNull(_columnIndexOfCreditPrice)) {
            _tmpCreditPrice = null
          } else {
            _tmpCreditPrice = _stmt.getDouble(_columnIndexOfCreditPrice)
          }
          val _tmpPurchasePrice: Double?
          if (_stmt.isNull(_columnIndexOfPurchasePrice)) {
            _tmpPurchasePrice = null
          } else {
            _tmpPurchasePrice = _stmt.getDouble(_columnIndexOfPurchasePrice)
          }
          val _tmpWholesalePrice: Double?
          if (_stmt.isNull(_columnIndexOfWholesalePrice)) {
            _tmpWholesalePrice = null
          } else {
            _tmpWholesalePrice = _stmt.getDouble(_columnIndexOfWholesalePrice)
          }
          val _tmpMinimumQuantity: Double
          _tmpMinimumQuantity = _stmt.getDouble(_columnIndexOfMinimumQuantity)
          val _tmpIsActive: Boolean
          val _tmpIsActive_int: Int = _stmt.getLong(_columnIndexOfIsActive).toInt()
          _tmpIsActive = _tmpIsActive_int != 0
          val _tmpSortOrder: Int
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = ProductUnit(_tmpId, _tmpProductId, _tmpVariantId, _tmpUnitName, _tmpConversionFactor, _tmpIsBaseUnit, _tmpBarcode, _tmpPrice, _tmpCreditPrice, _tmpPurchasePrice, _tmpWholesalePrice, _tmpMinimumQuantity, _tmpIsActive, _tmpSortOrder, _tmpCreatedAt, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * A third copy of the per-product list query. If the product has its own base unit and each of
   * two variants has one too, all three rows with isBaseUnit 1 lead the list, ordered among
   * themselves by conversionFactor and then id.
   */
  public override suspend fun getAllByProduct(productId: Long): List<ProductUnit> {
    val _sql: String = "\n        SELECT * FROM product_units WHERE productId = ?\n        ORDER BY isBaseUnit DESC, conversionFactor ASC, id ASC\n    "
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // productId fills the single placeholder; no variant filter is applied.
        _stmt.bindLong(_argIndex, productId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfVariantId: Int = getColumnIndexOrThrow(_stmt, "variantId")
        val _columnIndexOfUnitName: Int = getColumnIndexOrThrow(_stmt, "unitName")
        val _columnIndexOfConversionFactor: Int = getColumnIndexOrThrow(_stmt, "conversionFactor")
        val _columnIndexOfIsBaseUnit: Int = getColumnIndexOrThrow(_stmt, "isBaseUnit")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfCreditPrice: Int = getColumnIndexOrThrow(_stmt, "creditPrice")
        val _columnIndexOfPurchasePrice: Int = getColumnIndexOrThrow(_stmt, "purchasePrice")
        val _columnIndexOfWholesalePrice: Int = getColumnIndexOrThrow(_stmt, "wholesalePrice")
        val _columnIndexOfMinimumQuantity: Int = getColumnIndexOrThrow(_stmt, "minimumQuantity")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<ProductUnit> = mutableListOf()
        while (_stmt.step()) {
          val _item: ProductUnit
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
          val _tmpUnitName: String
          _tmpUnitName = _stmt.getText(_columnIndexOfUnitName)
          val _tmpConversionFactor: Double
          _tmpConversionFactor = _stmt.getDouble(_columnIndexOfConversionFactor)
          val _tmpIsBaseUnit: Boolean
          val _tmpIsBaseUnit_int: Int = _stmt.getLong(_columnIndexOfIsBaseUnit).toInt()
          _tmpIsBaseUnit = _tmpIsBaseUnit_int != 0
          val _tmpBarcode: String?
          if (_stmt.isNull(_columnIndexOfBarcode)) {
            _tmpBarcode = null
          } else {
            _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
          }
          val _tmpPrice: Double?
          if (_stmt.isNull(_columnIndexOfPrice)) {
            _tmpPrice = null
          } else {
            _tmpPrice = _stmt.getDouble(_columnIndexOfPrice)
          }
          val _tmpCreditPrice: Double?
          if (_stmt.isNull(_columnIndexOfCreditPrice)) {
            _tmpCreditPrice = null
          } else {
            _tmpCreditPrice = _stmt.getDouble(_columnIndexOfCreditPrice)
          }
          val _tmpPurchasePrice: Double?
          if (_stmt.isNull(_columnIndexOfPurchasePrice)) {
            _tmpPurchasePrice = null
          } else {
            _tmpPurchasePrice = _stmt.getDouble(_columnIndexOfPurchasePrice)
          }
          val _tmpWholesalePrice: Double?
          if (_stmt.isNull(_columnIndexOfWholesalePrice)) {
            _tmpWholesalePrice = null
          } else {
            _tmpWholesalePrice = _stmt.getDouble(_columnIndexOfWholesalePrice)
          }
          val _tmpMinimumQuantity: Double
          _tmpMinimumQuantity = _stmt.getDouble(_columnIndexOfMinimumQuantity)
          val _tmpIsActive: Boolean
          val _tmpIsActive_int: Int = _stmt.getLong(_columnIndexOfIsActive).toInt()
          _tmpIsActive = _tmpIsActive_int != 0
          val _tmpSortOrder: Int
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = ProductUnit(_tmpId, _tmpProductId, _tmpVariantId, _tmpUnitName, _tmpConversionFactor, _tmpIsBaseUnit, _tmpBarcode, _tmpPrice, _tmpCreditPrice, _tmpPurchasePrice, _tmpWholesalePrice, _tmpMinimumQuantity, _tmpIsActive, _tmpSortOrder, _tmpCreatedAt, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Keeps only rows whose variantId is NULL, the product's own units. The SQL uses IS NULL because
   * variantId = NULL is never true.
   */
  public override suspend fun getProductLevelUnits(productId: Long): List<ProductUnit> {
    val _sql: String = "\n        SELECT * FROM product_units WHERE productId = ? AND variantId IS NULL\n        ORDER BY isBaseUnit DESC, conversionFactor ASC, id ASC\n    "
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The one bound value is productId; the NULL test on variantId is fixed in the SQL text.
        _stmt.bindLong(_argIndex, productId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfVariantId: Int = getColumnIndexOrThrow(_stmt, "variantId")
        val _columnIndexOfUnitName: Int = getColumnIndexOrThrow(_stmt, "unitName")
        val _columnIndexOfConversionFactor: Int = getColumnIndexOrThrow(_stmt, "conversionFactor")
        val _columnIndexOfIsBaseUnit: Int = getColumnIndexOrThrow(_stmt, "isBaseUnit")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfCreditPrice: Int = getColumnIndexOrThrow(_stmt, "creditPrice")
        val _columnIndexOfPurchasePrice: Int = getColumnIndexOrThrow(_stmt, "purchasePrice")
        val _columnIndexOfWholesalePrice: Int = getColumnIndexOrThrow(_stmt, "wholesalePrice")
        val _columnIndexOfMinimumQuantity: Int = getColumnIndexOrThrow(_stmt, "minimumQuantity")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<ProductUnit> = mutableListOf()
        while (_stmt.step()) {
          val _item: ProductUnit
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpProductId: Long
          _tmpProductId = _stmt.getLong(_columnIndexOfProductId)
          // Every row here passed variantId IS NULL, so this check always takes the null branch.
          val _tmpVariantId: Long?
          if (_stmt.isNull(_columnIndexOfVariantId)) {
            _tmpVariantId = null
          } else {
            _tmpVariantId = _stmt.getLong(_columnIndexOfVariantId)
          }
          val _tmpUnitName: String
          _tmpUnitName = _stmt.getText(_columnIndexOfUnitName)
          val _tmpConversionFactor: Double
          _tmpConversionFactor = _stmt.getDouble(_columnIndexOfConversionFactor)
          val _tmpIsBaseUnit: Boolean
          val _tmpIsBaseUnit_int: Int = _stmt.getLong(_columnIndexOfIsBaseUnit).toInt()
          _tmpIsBaseUnit = _tmpIsBaseUnit_int != 0
          val _tmpBarcode: String?
          if (_stmt.isNull(_columnIndexOfBarcode)) {
            _tmpBarcode = null
          } else {
            _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
          }
          val _tmpPrice: Double?
          if (_stmt.isNull(_columnIndexOfPrice)) {
            _tmpPrice = null
          } else {
            _tmpPrice = _stmt.getDouble(_columnIndexOfPrice)
          }
          val _tmpCreditPrice: Double?
          if (_stmt.isNull(_columnIndexOfCreditPrice)) {
            _tmpCreditPrice = null
          } else {
            _tmpCreditPrice = _stmt.getDouble(_columnIndexOfCreditPrice)
          }
          val _tmpPurchasePrice: Double?
          if (_stmt.isNull(_columnIndexOfPurchasePrice)) {
            _tmpPurchasePrice = null
          } else {
            _tmpPurchasePrice = _stmt.getDouble(_columnIndexOfPurchasePrice)
          }
          val _tmpWholesalePrice: Double?
          if (_stmt.isNull(_columnIndexOfWholesalePrice)) {
            _tmpWholesalePrice = null
          } else {
            _tmpWholesalePrice = _stmt.getDouble(_columnIndexOfWholesalePrice)
          }
          val _tmpMinimumQuantity: Double
          _tmpMinimumQuantity = _stmt.getDouble(_columnIndexOfMinimumQuantity)
          val _tmpIsActive: Boolean
          val _tmpIsActive_int: Int = _stmt.getLong(_columnIndexOfIsActive).toInt()
          _tmpIsActive = _tmpIsActive_int != 0
          val _tmpSortOrder: Int
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = ProductUnit(_tmpId, _tmpProductId, _tmpVariantId, _tmpUnitName, _tmpConversionFactor, _tmpIsBaseUnit, _tmpBarcode, _tmpPrice, _tmpCreditPrice, _tmpPurchasePrice, _tmpWholesalePrice, _tmpMinimumQuantity, _tmpIsActive, _tmpSortOrder, _tmpCreatedAt, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Filters on variantId alone, without productId. Units with a NULL variantId never match,
   * whatever value is bound.
   */
  public override suspend fun getByVariant(variantId: Long): List<ProductUnit> {
    val _sql: String = "\n        SELECT * FROM product_units WHERE variantId = ?\n        ORDER BY isBaseUnit DESC, conversionFactor ASC, id ASC\n    "
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // variantId is a non-null Long, so this query cannot return product-level units;
        // getProductLevelUnits returns those.
        _stmt.bindLong(_argIndex, variantId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfVariantId: Int = getColumnIndexOrThrow(_stmt, "variantId")
        val _columnIndexOfUnitName: Int = getColumnIndexOrThrow(_stmt, "unitName")
        val _columnIndexOfConversionFactor: Int = getColumnIndexOrThrow(_stmt, "conversionFactor")
        val _columnIndexOfIsBaseUnit: Int = getColumnIndexOrThrow(_stmt, "isBaseUnit")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfCreditPrice: Int = getColumnIndexOrThrow(_stmt, "creditPrice")
        val _columnIndexOfPurchasePrice: Int = getColumnIndexOrThrow(_stmt, "purchasePrice")
        val _columnIndexOfWholesalePrice: Int = getColumnIndexOrThrow(_stmt, "wholesalePrice")
        val _columnIndexOfMinimumQuantity: Int = getColumnIndexOrThrow(_stmt, "minimumQuantity")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<ProductUnit> = mutableListOf()
        while (_stmt.step()) {
          val _item: ProductUnit
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpProductId: Long
          _tmpProductId = _stmt.getLong(_columnIndexOfProductId)
          // Each row matched the bound variantId, so this always reads back that same id.
          val _tmpVariantId: Long?
          if (_stmt.isNull(_columnIndexOfVariantId)) {
            _tmpVariantId = null
          } else {
            _tmpVariantId = _stmt.getLong(_columnIndexOfVariantId)
          }
          val _tmpUnitName: String
          _tmpUnitName = _stmt.getText(_columnIndexOfUnitName)
          val _tmpConversionFactor: Double
          _tmpConversionFactor = _stmt.getDouble(_columnIndexOfConversionFactor)
          val _tmpIsBaseUnit: Boolean
          val _tmpIsBaseUnit_int: Int = _stmt.getLong(_columnIndexOfIsBaseUnit).toInt()
          _tmpIsBaseUnit = _tmpIsBaseUnit_int != 0
          val _tmpBarcode: String?
          if (_stmt.isNull(_columnIndexOfBarcode)) {
            _tmpBarcode = null
          } else {
            _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
          }
          val _tmpPrice: Double?
          if (_stmt.isNull(_columnIndexOfPrice)) {
            _tmpPrice = null
          } else {
            _tmpPrice = _stmt.getDouble(_columnIndexOfPrice)
          }
          val _tmpCreditPrice: Double?
          if (_stmt.isNull(_columnIndexOfCreditPrice)) {
            _tmpCreditPrice = null
          } else {
            _tmpCreditPrice = _stmt.getDouble(_columnIndexOfCreditPrice)
          }
          val _tmpPurchasePrice: Double?
          if (_stmt.isNull(_columnIndexOfPurchasePrice)) {
            _tmpPurchasePrice = null
          } else {
            _tmpPurchasePrice = _stmt.getDouble(_columnIndexOfPurchasePrice)
          }
          val _tmpWholesalePrice: Double?
          if (_stmt.isNull(_columnIndexOfWholesalePrice)) {
            _tmpWholesalePrice = null
          } else {
            _tmpWholesalePrice = _stmt.getDouble(_columnIndexOfWholesalePrice)
          }
          val _tmpMinimumQuantity: Double
          _tmpMinimumQuantity = _stmt.getDouble(_columnIndexOfMinimumQuantity)
          val _tmpIsActive: Boolean
          val _tmpIsActive_int: Int = _stmt.getLong(_columnIndexOfIsActive).toInt()
          _tmpIsActive = _tmpIsActive_int != 0
          val _tmpSortOrder: Int
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = ProductUnit(_tmpId, _tmpProductId, _tmpVariantId, _tmpUnitName, _tmpConversionFactor, _tmpIsBaseUnit, _tmpBarcode, _tmpPrice, _tmpCreditPrice, _tmpPurchasePrice, _tmpWholesalePrice, _tmpMinimumQuantity, _tmpIsActive, _tmpSortOrder, _tmpCreatedAt, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same SQL and mapping as getByVariant; for the same variantId both return equal lists.
   */
  public override suspend fun getUnitsByVariant(variantId: Long): List<ProductUnit> {
    val _sql: String = "\n        SELECT * FROM product_units WHERE variantId = ?\n        ORDER BY isBaseUnit DESC, conversionFactor ASC, id ASC\n    "
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The variant id is bound at index 1, the only placeholder.
        _stmt.bindLong(_argIndex, variantId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfVariantId: Int = getColumnIndexOrThrow(_stmt, "variantId")
        val _columnIndexOfUnitName: Int = getColumnIndexOrThrow(_stmt, "unitName")
        val _columnIndexOfConversionFactor: Int = getColumnIndexOrThrow(_stmt, "conversionFactor")
        val _columnIndexOfIsBaseUnit: Int = getColumnIndexOrThrow(_stmt, "isBaseUnit")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfCreditPrice: Int = getColumnIndexOrThrow(_stmt, "creditPrice")
        val _columnIndexOfPurchasePrice: Int = getColumnIndexOrThrow(_stmt, "purchasePrice")
        val _columnIndexOfWholesalePrice: Int = getColumnIndexOrThrow(_stmt, "wholesalePrice")
        val _columnIndexOfMinimumQuantity: Int = getColumnIndexOrThrow(_stmt, "minimumQuantity")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<ProductUnit> = mutableListOf()
        while (_stmt.step()) {
          val _item: ProductUnit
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
          val _tmpUnitName: String
          _tmpUnitName = _stmt.getText(_columnIndexOfUnitName)
          val _tmpConversionFactor: Double
          _tmpConversionFactor = _stmt.getDouble(_columnIndexOfConversionFactor)
          val _tmpIsBaseUnit: Boolean
          val _tmpIsBaseUnit_int: Int = _stmt.getLong(_columnIndexOfIsBaseUnit).toInt()
          _tmpIsBaseUnit = _tmpIsBaseUnit_int != 0
          val _tmpBarcode: String?
          if (_stmt.isNull(_columnIndexOfBarcode)) {
            _tmpBarcode = null
          } else {
            _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
          }
          val _tmpPrice: Double?
          if (_stmt.isNull(_columnIndexOfPrice)) {
            _tmpPrice = null
          } else {
            _tmpPrice = _stmt.getDouble(_columnIndexOfPrice)
          }
          val _tmpCreditPrice: Double?
          if (_stmt.isNull(_columnIndexOfCreditPrice)) {
            _tmpCreditPrice = null
          } else {
            _tmpCreditPrice = _stmt.getDouble(_columnIndexOfCreditPrice)
          }
          val _tmpPurchasePrice: Double?
          if (_stmt.isNull(_columnIndexOfPurchasePrice)) {
            _tmpPurchasePrice = null
          } else {
            _tmpPurchasePrice = _stmt.getDouble(_columnIndexOfPurchasePrice)
          }
          val _tmpWholesalePrice: Double?
          if (_stmt.isNull(_columnIndexOfWholesalePrice)) {
            _tmpWholesalePrice = null
          } else {
            _tmpWholesalePrice = _stmt.getDouble(_columnIndexOfWholesalePrice)
          }
          val _tmpMinimumQuantity: Double
          _tmpMinimumQuantity = _stmt.getDouble(_columnIndexOfMinimumQuantity)
          val _tmpIsActive: Boolean
          val _tmpIsActive_int: Int = _stmt.getLong(_columnIndexOfIsActive).toInt()
          _tmpIsActive = _tmpIsActive_int != 0
          val _tmpSortOrder: Int
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = ProductUnit(_tmpId, _tmpProductId, _tmpVariantId, _tmpUnitName, _tmpConversionFactor, _tmpIsBaseUnit, _tmpBarcode, _tmpPrice, _tmpCreditPrice, _tmpPurchasePrice, _tmpWholesalePrice, _tmpMinimumQuantity, _tmpIsActive, _tmpSortOrder, _tmpCreatedAt, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns at most one base unit for the product. variantId IS NOT NULL is 0 for product-level
   * rows and 1 for variant rows, so ascending order puts the product's own base unit ahead of any
   * variant's, and id breaks ties. Example: base units id 7 (variant 3) and id 9 (no variant) give
   * id 9; with only id 7 it gives 7; with no base unit, null.
   */
  public override suspend fun getBaseUnit(productId: Long): ProductUnit? {
    // isBaseUnit = 1 matches only the exact value the adapters write for true.
    val _sql: String = "\n        SELECT * FROM product_units WHERE productId = ? AND isBaseUnit = 1\n        ORDER BY variantId IS NOT NULL, id ASC\n        LIMIT 1\n    "
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, productId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfVariantId: Int = getColumnIndexOrThrow(_stmt, "variantId")
        val _columnIndexOfUnitName: Int = getColumnIndexOrThrow(_stmt, "unitName")
        val _columnIndexOfConversionFactor: Int = getColumnIndexOrThrow(_stmt, "conversionFactor")
        val _columnIndexOfIsBaseUnit: Int = getColumnIndexOrThrow(_stmt, "isBaseUnit")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfCreditPrice: Int = getColumnIndexOrThrow(_stmt, "creditPrice")
        val _columnIndexOfPurchasePrice: Int = getColumnIndexOrThrow(_stmt, "purchasePrice")
        val _columnIndexOfWholesalePrice: Int = getColumnIndexOrThrow(_stmt, "wholesalePrice")
        val _columnIndexOfMinimumQuantity: Int = getColumnIndexOrThrow(_stmt, "minimumQuantity")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: ProductUnit?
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
          val _tmpUnitName: String
          _tmpUnitName = _stmt.getText(_columnIndexOfUnitName)
          val _tmpConversionFactor: Double
          _tmpConversionFactor = _stmt.getDouble(_columnIndexOfConversionFactor)
          val _tmpIsBaseUnit: Boolean
          // Always true for the row returned, since the WHERE clause requires isBaseUnit = 1.
          val _tmpIsBaseUnit_int: Int = _stmt.getLong(_columnIndexOfIsBaseUnit).toInt()
          _tmpIsBaseUnit = _tmpIsBaseUnit_int != 0
          val _tmpBarcode: String?
          if (_stmt.isNull(_columnIndexOfBarcode)) {
            _tmpBarcode = null
          } else {
            _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
          }
          val _tmpPrice: Double?
          if (_stmt.isNull(_columnIndexOfPrice)) {
            _tmpPrice = null
          } else {
            _tmpPrice = _stmt.getDouble(_columnIndexOfPrice)
          }
          val _tmpCreditPrice: Double?
          if (_stmt.isNull(_columnIndexOfCreditPrice)) {
            _tmpCreditPrice = null
          } else {
            _tmpCreditPrice = _stmt.getDouble(_columnIndexOfCreditPrice)
          }
          val _tmpPurchasePrice: Double?
          if (_stmt.isNull(_columnIndexOfPurchasePrice)) {
            _tmpPurchasePrice = null
          } else {
            _tmpPurchasePrice = _stmt.getDouble(_columnIndexOfPurchasePrice)
          }
          val _tmpWholesalePrice: Double?
          if (_stmt.isNull(_columnIndexOfWholesalePrice)) {
            _tmpWholesalePrice = null
          } else {
            _tmpWholesalePrice = _stmt.getDouble(_columnIndexOfWholesalePrice)
          }
          val _tmpMinimumQuantity: Double
          _tmpMinimumQuantity = _stmt.getDouble(_columnIndexOfMinimumQuantity)
          val _tmpIsActive: Boolean
          val _tmpIsActive_int: Int = _stmt.getLong(_columnIndexOfIsActive).toInt()
          _tmpIsActive = _tmpIsActive_int != 0
          val _tmpSortOrder: Int
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _result = ProductUnit(_tmpId, _tmpProductId, _tmpVariantId, _tmpUnitName, _tmpConversionFactor, _tmpIsBaseUnit, _tmpBarcode, _tmpPrice, _tmpCreditPrice, _tmpPurchasePrice, _tmpWholesalePrice, _tmpMinimumQuantity, _tmpIsActive, _tmpSortOrder, _tmpCreatedAt, _tmpUpdatedAt)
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
   * Counts every row for the product, product-level and variant units alike.
   */
  public override suspend fun countByProduct(productId: Long): Int {
    val _sql: String = "SELECT COUNT(*) FROM product_units WHERE productId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, productId)
        val _result: Int
        // COUNT(*) always produces one row, holding 0 when nothing matches. The count is read by
        // position from column 0 because no column names are looked up.
        if (_stmt.step()) {
          val _tmp: Int
          // The Long count is narrowed to Int with toInt.
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reports whether a unit of this product other than excludeId already has the name. Trimming and
   * case folding happen in SQL on both the stored and the given name.
   */
  public override suspend fun isUnitNameTaken(productId: Long, excludeId: Long, name: String): Boolean {
    // COLLATE NOCASE on the right operand makes the comparison case-insensitive for ASCII letters
    // A to Z only. One-argument TRIM strips spaces at both ends, but not tabs or newlines.
    // Example: a stored ' Box ' and a new 'box' trim to Box and box, compare equal, and the result
    // is true.
    val _sql: String = "\n        SELECT EXISTS(\n            SELECT 1 FROM product_units\n            WHERE productId = ? AND id != ?\n              AND TRIM(unitName) = TRIM(?) COLLATE NOCASE\n        )\n    "
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The three values are bound in the order their placeholders appear: productId, excludeId,
        // then name.
        _stmt.bindLong(_argIndex, productId)
        _argIndex = 2
        // excludeId lets an edit skip the unit's own row; a new unit passes 0, which excludes
        // nothing unless some row has id 0.
        _stmt.bindLong(_argIndex, excludeId)
        _argIndex = 3
        _stmt.bindText(_argIndex, name)
        val _result: Boolean
        // EXISTS always yields one row holding 1 or 0.
        if (_stmt.step()) {
          val _tmp: Boolean
          // EXISTS gives an integer, so it is read with getLong and compared with zero to get the
          // Boolean.
          val _tmp_int: Int = _stmt.getLong(0).toInt()
          _tmp = _tmp_int != 0
          _result = _tmp
        } else {
          _result = false
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Not a suspend function: it returns a cold Flow that runs the query when collected and again
   * whenever Room reports product_units changed, emitting the whole list each time. Any write to
   * product_units, including one to another product's units, makes it query again.
   */
  public override fun observeByProduct(productId: Long): Flow<List<ProductUnit>> {
    val _sql: String = "\n        SELECT * FROM product_units WHERE productId = ?\n        ORDER BY isBaseUnit DESC, conversionFactor ASC, id ASC\n    "
    // false means the read runs outside a transaction. The array names the table whose
    // invalidation triggers a new query.
    return createFlow(__db, false, arrayOf("product_units")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // productId is captured when the flow is built, so every re-query binds that same value.
        _stmt.bindLong(_argIndex, productId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfVariantId: Int = getColumnIndexOrThrow(_stmt, "variantId")
        val _columnIndexOfUnitName: Int = getColumnIndexOrThrow(_stmt, "unitName")
        val _columnIndexOfConversionFactor: Int = getColumnIndexOrThrow(_stmt, "conversionFactor")
        val _columnIndexOfIsBaseUnit: Int = getColumnIndexOrThrow(_stmt, "isBaseUnit")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfCreditPrice: Int = getColumnIndexOrThrow(_stmt, "creditPrice")
        val _columnIndexOfPurchasePrice: Int = getColumnIndexOrThrow(_stmt, "purchasePrice")
        val _columnIndexOfWholesalePrice: Int = getColumnIndexOrThrow(_stmt, "wholesalePrice")
        val _columnIndexOfMinimumQuantity: Int = getColumnIndexOrThrow(_stmt, "minimumQuantity")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        // Each emission is a new list built from a fresh read; this code does not change a list
        // after emitting it.
        val _result: MutableList<ProductUnit> = mutableListOf()
        while (_stmt.step()) {
          val _item: ProductUnit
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
          val _tmpUnitName: String
          _tmpUnitName = _stmt.getText(_columnIndexOfUnitName)
          val _tmpConversionFactor: Double
          _tmpConversionFactor = _stmt.getDouble(_columnIndexOfConversionFactor)
          val _tmpIsBaseUnit: Boolean
          val _tmpIsBaseUnit_int: Int = _stmt.getLong(_columnIndexOfIsBaseUnit).toInt()
          _tmpIsBaseUnit = _tmpIsBaseUnit_int != 0
          val _tmpBarcode: String?
          if (_stmt.isNull(_columnIndexOfBarcode)) {
            _tmpBarcode = null
          } else {
            _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
          }
          val _tmpPrice: Double?
          if (_stmt.isNull(_columnIndexOfPrice)) {
            _tmpPrice = null
          } else {
            _tmpPrice = _stmt.getDouble(_columnIndexOfPrice)
          }
          val _tmpCreditPrice: Double?
          if (_stmt.isNull(_columnIndexOfCreditPrice)) {
            _tmpCreditPrice = null
          } else {
            _tmpCreditPrice = _stmt.getDouble(_columnIndexOfCreditPrice)
          }
          val _tmpPurchasePrice: Double?
          if (_stmt.isNull(_columnIndexOfPurchasePrice)) {
            _tmpPurchasePrice = null
          } else {
            _tmpPurchasePrice = _stmt.getDouble(_columnIndexOfPurchasePrice)
          }
          val _tmpWholesalePrice: Double?
          if (_stmt.isNull(_columnIndexOfWholesalePrice)) {
            _tmpWholesalePrice = null
          } else {
            _tmpWholesalePrice = _stmt.getDouble(_columnIndexOfWholesalePrice)
          }
          val _tmpMinimumQuantity: Double
          _tmpMinimumQuantity = _stmt.getDouble(_columnIndexOfMinimumQuantity)
          val _tmpIsActive: Boolean
          val _tmpIsActive_int: Int = _stmt.getLong(_columnIndexOfIsActive).toInt()
          _tmpIsActive = _tmpIsActive_int != 0
          val _tmpSortOrder: Int
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = ProductUnit(_tmpId, _tmpProductId, _tmpVariantId, _tmpUnitName, _tmpConversionFactor, _tmpIsBaseUnit, _tmpBarcode, _tmpPrice, _tmpCreditPrice, _tmpPurchasePrice, _tmpWholesalePrice, _tmpMinimumQuantity, _tmpIsActive, _tmpSortOrder, _tmpCreatedAt, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs in a writable transaction (read-only false, transaction true) and returns the id of the
   * new row. With an id of 0 that is the id SQLite assigned; otherwise it is the id passed in. A
   * constraint failure throws out of this call and nothing is inserted.
   */
  public override suspend fun insert(unit: ProductUnit): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfProductUnit.insertAndReturnId(_connection, unit)
    // insertAndReturnId has prepared the adapter's INSERT, bound this unit and stepped it on the
    // transaction's connection; its row id is returned as is.
    _result
  }

  /**
   * The number of rows handle changes is thrown away, so a caller cannot tell an update of a
   * missing id from one that changed a row.
   */
  public override suspend fun update(unit: ProductUnit) {
    // The write transaction commits when the block returns normally and rolls back if handle
    // throws.
    performSuspending(__db, false, true) { _connection ->
      __updateAdapterOfProductUnit.handle(_connection, unit)
    }
  }

  /**
   * Deletes by id in a writable transaction. The row count from handle is dropped, so deleting a
   * unit that is already gone finishes without error.
   */
  public override suspend fun delete(unit: ProductUnit) {
    performSuspending(__db, false, true) { _connection ->
      __deleteAdapterOfProductUnit.handle(_connection, unit)
    }
  }

  /**
   * Reports that this DAO needs no type converters: every column binds as a Long, Double or
   * String, and the Boolean and Int fields are converted inline.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

/*
 * Implements RedemptionProductDao. An insert adapter built in init serves the suspend single and
 * list inserts, each in its own writable transaction, and also the companion's static inserts,
 * which reuse a connection the caller holds. getByPromo maps rows by column name, and
 * deleteByPromo removes every product row carrying the given promoId.
 */
package id.selberel.bengkel.data.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import id.selberel.bengkel.data.entity.RedemptionProduct
import kotlin.collections.List
import kotlin.collections.MutableList
import kotlin.reflect.KClass

public class RedemptionProductDao_Impl(
  __db: RoomDatabase,
) : RedemptionProductDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfRedemptionProduct: EntityInsertAdapter<RedemptionProduct>

  init {
    this.__db = __db
    // nullif(?, 0) turns an id of 0 into NULL so the database assigns it. maxQty, an Int, is
    // widened to Long for binding and narrowed back with toInt in getByPromo, so any Int
    // round-trips unchanged.
    this.__insertAdapterOfRedemptionProduct = object : EntityInsertAdapter<RedemptionProduct>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `redemption_products` (`id`,`promoId`,`productId`,`productName`,`variantId`,`variantName`,`redemptionPrice`,`maxQty`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RedemptionProduct) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.promoId)
        statement.bindLong(3, entity.productId)
        statement.bindText(4, entity.productName)
        // variantId and variantName are optional and bind NULL when absent.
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
        statement.bindDouble(7, entity.redemptionPrice)
        statement.bindLong(8, entity.maxQty.toLong())
        statement.bindLong(9, entity.updatedAt)
      }
    }
  }

  public override suspend fun insertProduct(product: RedemptionProduct): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfRedemptionProduct.insertAndReturnId(_connection, product)
    _result
  }

  /**
   * All rows go in within one transaction, so an exception from any insert, such as an id clash
   * under OR ABORT, rolls back the whole list. Returns one id per product.
   */
  public override suspend fun insertProducts(products: List<RedemptionProduct>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfRedemptionProduct.insertAndReturnIdsList(_connection, products)
    _result
  }

  public override suspend fun getByPromo(promoId: Long): List<RedemptionProduct> {
    val _sql: String = "SELECT * FROM redemption_products WHERE promoId = ? ORDER BY id ASC"
    // Read-only with no transaction; a promo with no products yields an empty list.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, promoId)
        val _result: MutableList<RedemptionProduct> = mutableListOf()
        while (_stmt.step()) {
          _result.add(
            RedemptionProduct(
              _stmt.getLong(getColumnIndexOrThrow(_stmt, "id")),
              _stmt.getLong(getColumnIndexOrThrow(_stmt, "promoId")),
              _stmt.getLong(getColumnIndexOrThrow(_stmt, "productId")),
              _stmt.getText(getColumnIndexOrThrow(_stmt, "productName")),
              getColumnIndexOrThrow(_stmt, "variantId").let { if (_stmt.isNull(it)) null else _stmt.getLong(it) },
              getColumnIndexOrThrow(_stmt, "variantName").let { if (_stmt.isNull(it)) null else _stmt.getText(it) },
              _stmt.getDouble(getColumnIndexOrThrow(_stmt, "redemptionPrice")),
              _stmt.getLong(getColumnIndexOrThrow(_stmt, "maxQty")).toInt(),
              _stmt.getLong(getColumnIndexOrThrow(_stmt, "updatedAt"))
            )
          )
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteByPromo(promoId: Long) {
    val _sql: String = "DELETE FROM redemption_products WHERE promoId = ?"
    // Runs in a writable transaction, and step() executes the delete once. A promoId with no
    // products deletes nothing and raises no error.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, promoId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * No converters are needed: each field binds as text, integer or real.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /** The single insert on the caller's connection (unnamed/SwitchedLambda case 20); returns the row id. */
    @JvmStatic
    public fun insertProduct(dao: RedemptionProductDao_Impl, entity: RedemptionProduct, connection: SQLiteConnection): Long =
        dao.__insertAdapterOfRedemptionProduct.insertAndReturnId(connection, entity)

    /** The list insert on the caller's connection (unnamed/SwitchedLambda case 19); returns the row ids. */
    @JvmStatic
    public fun insertProducts(dao: RedemptionProductDao_Impl, entities: List<RedemptionProduct>, connection: SQLiteConnection): List<Long> =
        dao.__insertAdapterOfRedemptionProduct.insertAndReturnIdsList(connection, entities)
  }
}

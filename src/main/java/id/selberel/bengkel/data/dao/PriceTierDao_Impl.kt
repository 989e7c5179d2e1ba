/*
 * Reads and writes `price_tiers` rows on the `RoomDatabase` passed to the constructor. Each query
 * prepares its SQL on the connection that `performSuspending` lends, binds arguments by 1-based
 * position, steps the statement, and maps the columns into `PriceTier` or `Long` values. The
 * statement is closed in a `finally` block. Reads run read-only outside a transaction, while
 * `insert` and `deleteById` run writable inside one. The insert adapter built in `init` serves
 * `insert` and the two companion helpers, and those helpers run it on a connection the caller
 * already holds.
 */
package id.selberel.bengkel.data.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import id.selberel.bengkel.data.entity.PriceTier
import kotlin.collections.List
import kotlin.collections.MutableList
import kotlin.reflect.KClass

public class PriceTierDao_Impl(
  __db: RoomDatabase,
) : PriceTierDao {
  private val __db: RoomDatabase

  /**
   * Built once in `init` and reused for every insert; it pairs the `INSERT` text with the
   * field-to-placeholder mapping.
   */
  private val __insertAdapterOfPriceTier: EntityInsertAdapter<PriceTier>

  init {
    this.__db = __db
    this.__insertAdapterOfPriceTier = object : EntityInsertAdapter<PriceTier>() {
      // Binding id 0 becomes NULL through `nullif`, so SQLite assigns a fresh rowid; any other id
      // is stored as given. `OR ABORT` makes a duplicate id or another constraint failure throw
      // instead of replacing a row.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `price_tiers` (`id`,`productUnitId`,`variantId`,`minQuantity`,`maxQuantity`,`price`,`isActive`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

      // Positions 1 to 9 follow the column list in `createQuery`, so reordering one side without
      // the other stores values in the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: PriceTier) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.productUnitId)
        // A null `variantId` is stored as SQL NULL, which is the form `findTier` matches when no
        // variant is asked for.
        val _tmpVariantId: Long? = entity.variantId
        if (_tmpVariantId == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpVariantId)
        }
        statement.bindDouble(4, entity.minQuantity)
        // A null `maxQuantity` is stored as NULL, which `findTier` treats as an open upper bound.
        val _tmpMaxQuantity: Double? = entity.maxQuantity
        if (_tmpMaxQuantity == null) {
          statement.bindNull(5)
        } else {
          statement.bindDouble(5, _tmpMaxQuantity)
        }
        statement.bindDouble(6, entity.price)
        // `isActive` is stored as 1 or 0 to match the `isActive = 1` filters below.
        val _tmpIsActive: Int = if (entity.isActive) 1 else 0
        statement.bindLong(7, _tmpIsActive.toLong())
        statement.bindLong(8, entity.createdAt)
        statement.bindLong(9, entity.updatedAt)
      }
    }
  }

  /**
   * Picks the active tier of the unit and variant whose range holds `quantity`, and the highest
   * `minQuantity` wins. With tiers [1, open) and [10, open), quantity 12 fits both and gets the
   * [10, open) tier. With [1, 9] and [10, open), quantity 9.5 fits neither and gives null.
   */
  public override suspend fun findTier(productUnitId: Long, variantId: Long?, quantity: Double): PriceTier? {
    val _sql: String = "SELECT * FROM price_tiers WHERE productUnitId = ? AND isActive = 1 AND ((? IS NULL AND variantId IS NULL) OR variantId = ?) AND minQuantity <= ? AND (maxQuantity IS NULL OR maxQuantity >= ?) ORDER BY minQuantity DESC LIMIT 1"
    // `true, false` asks for a read-only connection with no transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, productUnitId)
        // `variantId` fills placeholders 2 and 3. When it is null, the first test keeps
        // NULL-variant tiers and `variantId = NULL` matches nothing. When it is set, only the
        // equality can match.
        for (i in 0 until 2) {
          _argIndex++
          if (variantId == null) {
            _stmt.bindNull(_argIndex)
          } else {
            _stmt.bindLong(_argIndex, variantId)
          }
        }
        // `quantity` fills placeholder 4 (`minQuantity <=`) and 5 (`maxQuantity >=`), so both
        // bounds are inclusive.
        _argIndex++
        _stmt.bindDouble(_argIndex, quantity)
        _argIndex++
        _stmt.bindDouble(_argIndex, quantity)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProductUnitId: Int = getColumnIndexOrThrow(_stmt, "productUnitId")
        val _columnIndexOfVariantId: Int = getColumnIndexOrThrow(_stmt, "variantId")
        val _columnIndexOfMinQuantity: Int = getColumnIndexOrThrow(_stmt, "minQuantity")
        val _columnIndexOfMaxQuantity: Int = getColumnIndexOrThrow(_stmt, "maxQuantity")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: PriceTier?
        if (_stmt.step()) {
          _result = PriceTier(
            _stmt.getLong(_columnIndexOfId),
            _stmt.getLong(_columnIndexOfProductUnitId),
            if (_stmt.isNull(_columnIndexOfVariantId)) null else _stmt.getLong(_columnIndexOfVariantId),
            _stmt.getDouble(_columnIndexOfMinQuantity),
            if (_stmt.isNull(_columnIndexOfMaxQuantity)) null else _stmt.getDouble(_columnIndexOfMaxQuantity),
            _stmt.getDouble(_columnIndexOfPrice),
            _stmt.getLong(_columnIndexOfIsActive).toInt() != 0,
            _stmt.getLong(_columnIndexOfCreatedAt),
            _stmt.getLong(_columnIndexOfUpdatedAt)
          )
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
   * Returns every tier of the unit, inactive ones included, lowest `minQuantity` first; an unknown
   * unit gives an empty list.
   */
  public override suspend fun getByUnit(productUnitId: Long): List<PriceTier> {
    val _sql: String = "SELECT * FROM price_tiers WHERE productUnitId = ? ORDER BY minQuantity ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, productUnitId)
        val _result: MutableList<PriceTier> = mutableListOf()
        while (_stmt.step()) {
          _result.add(
            PriceTier(
              _stmt.getLong(getColumnIndexOrThrow(_stmt, "id")),
              _stmt.getLong(getColumnIndexOrThrow(_stmt, "productUnitId")),
              getColumnIndexOrThrow(_stmt, "variantId").let { if (_stmt.isNull(it)) null else _stmt.getLong(it) },
              _stmt.getDouble(getColumnIndexOrThrow(_stmt, "minQuantity")),
              getColumnIndexOrThrow(_stmt, "maxQuantity").let { if (_stmt.isNull(it)) null else _stmt.getDouble(it) },
              _stmt.getDouble(getColumnIndexOrThrow(_stmt, "price")),
              _stmt.getLong(getColumnIndexOrThrow(_stmt, "isActive")).toInt() != 0,
              _stmt.getLong(getColumnIndexOrThrow(_stmt, "createdAt")),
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

  /**
   * Each product id appears once if any of its units has an active tier. The id is read from
   * column 0, and the query sets no order.
   */
  public override suspend fun getProductIdsWithTiers(): List<Long> {
    val _sql: String = "SELECT DISTINCT pu.productId FROM product_units pu INNER JOIN price_tiers pt ON pt.productUnitId = pu.id WHERE pt.isActive = 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<Long> = mutableListOf()
        while (_stmt.step()) {
          _result.add(_stmt.getLong(0))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the row id SQLite reports; for id 0 that is the newly assigned id.
   */
  public override suspend fun insert(tier: PriceTier): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPriceTier.insertAndReturnId(_connection, tier)
  }

  /**
   * An unknown id deletes nothing and raises no error.
   */
  public override suspend fun deleteById(id: Long) {
    val _sql: String = "DELETE FROM price_tiers WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because every `PriceTier` column binds as a plain long, double or NULL.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /** The single insert on the caller's connection (unnamed/SwitchedLambda case 10); returns the row id. */
    @JvmStatic
    public fun insertPriceTier(dao: PriceTierDao_Impl, entity: PriceTier, connection: SQLiteConnection): Long =
        dao.__insertAdapterOfPriceTier.insertAndReturnId(connection, entity)

    /** The list insert on the caller's connection (unnamed/SwitchedLambda case 11); returns the row ids. */
    @JvmStatic
    public fun insertPriceTiers(dao: PriceTierDao_Impl, entities: List<PriceTier>, connection: SQLiteConnection): List<Long> =
        dao.__insertAdapterOfPriceTier.insertAndReturnIdsList(connection, entities)
  }
}

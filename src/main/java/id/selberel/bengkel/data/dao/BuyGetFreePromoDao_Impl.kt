/*
 * Implements BuyGetFreePromoDao over the connections of a RoomDatabase. Two statement adapters,
 * built once in init, bind every entity field by position for insert and update. getValidPromos
 * and deleteById prepare, bind, step and close their own statement. getValidPromos maps each row
 * back into a BuyGetFreePromo after looking up the column indices once by name. observeAll, getAll
 * and deleteAll hand the connection to DatabaseQueryFunction. Reads run read-only and outside a
 * transaction, writes run inside one, and observeAll goes through createFlow, so its query re-runs
 * after writes to buy_get_free_promos.
 */
package id.selberel.bengkel.data.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import id.selberel.bengkel.data.entity.BuyGetFreePromo
import kotlin.collections.List
import kotlin.collections.MutableList
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import unnamed.DatabaseQueryFunction
import unnamed.RoomConnection

/**
 * The RoomDatabase passed in supplies the connection for every method below.
 */
public class BuyGetFreePromoDao_Impl(
  __db: RoomDatabase,
) : BuyGetFreePromoDao {
  private val __db: RoomDatabase

  /**
   * Holds the INSERT text and the binding of a promo into it, and is reused by every insert call.
   */
  private val __insertAdapterOfBuyGetFreePromo: EntityInsertAdapter<BuyGetFreePromo>

  /**
   * Binds a promo into the UPDATE statement and is used only by update.
   */
  private val __updateAdapterOfBuyGetFreePromo: EntityDeleteOrUpdateAdapter<BuyGetFreePromo>

  init {
    this.__db = __db
    // The column list in the SQL and the bind positions below must stay in the same order, from
    // position 1 for id to 20 for updatedAt. A new column has to be added to both, in the same
    // place.
    this.__insertAdapterOfBuyGetFreePromo = object : EntityInsertAdapter<BuyGetFreePromo>() {
      // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next row id. For example, a
      // new promo built with id 0 gets that assigned id back from insert, while a non-zero id is
      // stored as given. OR ABORT makes a constraint failure, such as an id already in use, abort
      // the statement and throw.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `buy_get_free_promos` (`id`,`name`,`promoType`,`buyProductId`,`buyVariantId`,`buyQuantity`,`buyProductId2`,`buyVariantId2`,`buyQuantity2`,`minPurchaseAmount`,`freeProductId`,`freeVariantId`,`freeQuantity`,`maxUsagePerTransaction`,`effectiveFrom`,`effectiveTo`,`isActive`,`description`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: BuyGetFreePromo) {
        // Bound as given. The nullif in the SQL decides whether it is stored as NULL.
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.promoType)
        // bindLong takes no null, so a null field binds NULL explicitly. The same pattern repeats
        // for every optional id, the effective window and description.
        val _tmpBuyProductId: Long? = entity.buyProductId
        if (_tmpBuyProductId == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpBuyProductId)
        }
        val _tmpBuyVariantId: Long? = entity.buyVariantId
        if (_tmpBuyVariantId == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpBuyVariantId)
        }
        // Int quantities widen to Long because integers are bound as 64-bit values.
        statement.bindLong(6, entity.buyQuantity.toLong())
        val _tmpBuyProductId2: Long? = entity.buyProductId2
        if (_tmpBuyProductId2 == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpBuyProductId2)
        }
        val _tmpBuyVariantId2: Long? = entity.buyVariantId2
        if (_tmpBuyVariantId2 == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpBuyVariantId2)
        }
        statement.bindLong(9, entity.buyQuantity2.toLong())
        // The minimum purchase amount is bound as a floating-point value and read back with
        // getDouble.
        statement.bindDouble(10, entity.minPurchaseAmount)
        // freeProductId is non-null on the entity, so unlike the buy product ids it never binds
        // NULL.
        statement.bindLong(11, entity.freeProductId)
        val _tmpFreeVariantId: Long? = entity.freeVariantId
        if (_tmpFreeVariantId == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpFreeVariantId)
        }
        statement.bindLong(13, entity.freeQuantity.toLong())
        statement.bindLong(14, entity.maxUsagePerTransaction.toLong())
        val _tmpEffectiveFrom: Long? = entity.effectiveFrom
        if (_tmpEffectiveFrom == null) {
          statement.bindNull(15)
        } else {
          statement.bindLong(15, _tmpEffectiveFrom)
        }
        val _tmpEffectiveTo: Long? = entity.effectiveTo
        if (_tmpEffectiveTo == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, _tmpEffectiveTo)
        }
        // SQLite has no boolean type: true binds 1 and false binds 0, which is what the isActive =
        // 1 filter in getValidPromos matches.
        val _tmpIsActive: Int = if (entity.isActive) 1 else 0
        statement.bindLong(17, _tmpIsActive.toLong())
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpDescription)
        }
        // createdAt and updatedAt are written exactly as the entity carries them. Nothing here
        // stamps the current time.
        statement.bindLong(19, entity.createdAt)
        statement.bindLong(20, entity.updatedAt)
      }
    }
    // Binds the same 20 columns in the same order as the insert adapter, plus the key for the
    // WHERE clause.
    this.__updateAdapterOfBuyGetFreePromo = object : EntityDeleteOrUpdateAdapter<BuyGetFreePromo>() {
      // Every column is rewritten, id included, and the row is chosen by the entity's own id. An
      // entity whose id matches no row changes nothing and raises no error.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `buy_get_free_promos` SET `id` = ?,`name` = ?,`promoType` = ?,`buyProductId` = ?,`buyVariantId` = ?,`buyQuantity` = ?,`buyProductId2` = ?,`buyVariantId2` = ?,`buyQuantity2` = ?,`minPurchaseAmount` = ?,`freeProductId` = ?,`freeVariantId` = ?,`freeQuantity` = ?,`maxUsagePerTransaction` = ?,`effectiveFrom` = ?,`effectiveTo` = ?,`isActive` = ?,`description` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: BuyGetFreePromo) {
        // Setting id to its current value here, and matching on it at position 21, keeps the key
        // unchanged by an update.
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.promoType)
        val _tmpBuyProductId: Long? = entity.buyProductId
        if (_tmpBuyProductId == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpBuyProductId)
        }
        val _tmpBuyVariantId: Long? = entity.buyVariantId
        if (_tmpBuyVariantId == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpBuyVariantId)
        }
        statement.bindLong(6, entity.buyQuantity.toLong())
        val _tmpBuyProductId2: Long? = entity.buyProductId2
        if (_tmpBuyProductId2 == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpBuyProductId2)
        }
        val _tmpBuyVariantId2: Long? = entity.buyVariantId2
        if (_tmpBuyVariantId2 == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpBuyVariantId2)
        }
        statement.bindLong(9, entity.buyQuantity2.toLong())
        statement.bindDouble(10, entity.minPurchaseAmount)
        statement.bindLong(11, entity.freeProductId)
        val _tmpFreeVariantId: Long? = entity.freeVariantId
        if (_tmpFreeVariantId == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpFreeVariantId)
        }
        statement.bindLong(13, entity.freeQuantity.toLong())
        statement.bindLong(14, entity.maxUsagePerTransaction.toLong())
        val _tmpEffectiveFrom: Long? = entity.effectiveFrom
        if (_tmpEffectiveFrom == null) {
          statement.bindNull(15)
        } else {
          statement.bindLong(15, _tmpEffectiveFrom)
        }
        val _tmpEffectiveTo: Long? = entity.effectiveTo
        if (_tmpEffectiveTo == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, _tmpEffectiveTo)
        }
        val _tmpIsActive: Int = if (entity.isActive) 1 else 0
        statement.bindLong(17, _tmpIsActive.toLong())
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpDescription)
        }
        statement.bindLong(19, entity.createdAt)
        statement.bindLong(20, entity.updatedAt)
        // The 21st placeholder is the WHERE id, so the promo is located by the id it already
        // carries.
        statement.bindLong(21, entity.id)
      }
    }
  }

  /**
   * Runs as a write inside a transaction. It returns the row id SQLite assigned, or the given id
   * when it was non-zero.
   */
  public override suspend fun insert(promo: BuyGetFreePromo): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfBuyGetFreePromo.insertAndReturnId(_connection, promo)
    _result
  }

  public override suspend fun getValidPromos(now: Long): List<BuyGetFreePromo> {
    // Matches the @Query string with both :now placeholders replaced by ?, so now has to be bound
    // twice, once for each bound check.
    val _sql: String = "\n        SELECT * FROM buy_get_free_promos\n        WHERE isActive = 1\n          AND (effectiveFrom IS NULL OR effectiveFrom <= ?)\n          AND (effectiveTo IS NULL OR effectiveTo >= ?)\n        ORDER BY createdAt DESC\n        "
    // Runs read-only and outside a transaction, so it cannot change the table.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Position 1 feeds the effectiveFrom check and position 2 the effectiveTo check. With now
        // = 1000, a promo running from 500 to 1000 still qualifies.
        _stmt.bindLong(_argIndex, now)
        _argIndex = 2
        _stmt.bindLong(_argIndex, now)
        // Column positions are looked up by name once, before the row loop. A column missing from
        // the result makes getColumnIndexOrThrow throw instead of reading the wrong column.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPromoType: Int = getColumnIndexOrThrow(_stmt, "promoType")
        val _columnIndexOfBuyProductId: Int = getColumnIndexOrThrow(_stmt, "buyProductId")
        val _columnIndexOfBuyVariantId: Int = getColumnIndexOrThrow(_stmt, "buyVariantId")
        val _columnIndexOfBuyQuantity: Int = getColumnIndexOrThrow(_stmt, "buyQuantity")
        val _columnIndexOfBuyProductId2: Int = getColumnIndexOrThrow(_stmt, "buyProductId2")
        val _columnIndexOfBuyVariantId2: Int = getColumnIndexOrThrow(_stmt, "buyVariantId2")
        val _columnIndexOfBuyQuantity2: Int = getColumnIndexOrThrow(_stmt, "buyQuantity2")
        val _columnIndexOfMinPurchaseAmount: Int = getColumnIndexOrThrow(_stmt, "minPurchaseAmount")
        val _columnIndexOfFreeProductId: Int = getColumnIndexOrThrow(_stmt, "freeProductId")
        val _columnIndexOfFreeVariantId: Int = getColumnIndexOrThrow(_stmt, "freeVariantId")
        val _columnIndexOfFreeQuantity: Int = getColumnIndexOrThrow(_stmt, "freeQuantity")
        val _columnIndexOfMaxUsagePerTransaction: Int = getColumnIndexOrThrow(_stmt, "maxUsagePerTransaction")
        val _columnIndexOfEffectiveFrom: Int = getColumnIndexOrThrow(_stmt, "effectiveFrom")
        val _columnIndexOfEffectiveTo: Int = getColumnIndexOrThrow(_stmt, "effectiveTo")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        // When no promo matches, the method returns an empty list, not null.
        val _result: MutableList<BuyGetFreePromo> = mutableListOf()
        // step moves to the next row and returns false after the last one, so each pass builds one
        // promo in createdAt-descending order.
        while (_stmt.step()) {
          val _item: BuyGetFreePromo
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String
          // name and promoType are read without a NULL check because the entity declares them
          // non-null.
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPromoType: String
          _tmpPromoType = _stmt.getText(_columnIndexOfPromoType)
          // Each optional column is tested with isNull first. Reading NULL with getLong gives 0,
          // which would turn a missing product id into id 0.
          val _tmpBuyProductId: Long?
          if (_stmt.isNull(_columnIndexOfBuyProductId)) {
            _tmpBuyProductId = null
          } else {
            _tmpBuyProductId = _stmt.getLong(_columnIndexOfBuyProductId)
          }
          val _tmpBuyVariantId: Long?
          if (_stmt.isNull(_columnIndexOfBuyVariantId)) {
            _tmpBuyVariantId = null
          } else {
            _tmpBuyVariantId = _stmt.getLong(_columnIndexOfBuyVariantId)
          }
          val _tmpBuyQuantity: Int
          // Stored integers come back as Long and are narrowed to the entity's Int fields.
          _tmpBuyQuantity = _stmt.getLong(_columnIndexOfBuyQuantity).toInt()
          val _tmpBuyProductId2: Long?
          if (_stmt.isNull(_columnIndexOfBuyProductId2)) {
            _tmpBuyProductId2 = null
          } else {
            _tmpBuyProductId2 = _stmt.getLong(_columnIndexOfBuyProductId2)
          }
          val _tmpBuyVariantId2: Long?
          if (_stmt.isNull(_columnIndexOfBuyVariantId2)) {
            _tmpBuyVariantId2 = null
          } else {
            _tmpBuyVariantId2 = _stmt.getLong(_columnIndexOfBuyVariantId2)
          }
          val _tmpBuyQuantity2: Int
          _tmpBuyQuantity2 = _stmt.getLong(_columnIndexOfBuyQuantity2).toInt()
          val _tmpMinPurchaseAmount: Double
          // Read back as a double, matching the bindDouble used when writing.
          _tmpMinPurchaseAmount = _stmt.getDouble(_columnIndexOfMinPurchaseAmount)
          val _tmpFreeProductId: Long
          _tmpFreeProductId = _stmt.getLong(_columnIndexOfFreeProductId)
          val _tmpFreeVariantId: Long?
          if (_stmt.isNull(_columnIndexOfFreeVariantId)) {
            _tmpFreeVariantId = null
          } else {
            _tmpFreeVariantId = _stmt.getLong(_columnIndexOfFreeVariantId)
          }
          val _tmpFreeQuantity: Int
          _tmpFreeQuantity = _stmt.getLong(_columnIndexOfFreeQuantity).toInt()
          val _tmpMaxUsagePerTransaction: Int
          _tmpMaxUsagePerTransaction = _stmt.getLong(_columnIndexOfMaxUsagePerTransaction).toInt()
          val _tmpEffectiveFrom: Long?
          if (_stmt.isNull(_columnIndexOfEffectiveFrom)) {
            _tmpEffectiveFrom = null
          } else {
            _tmpEffectiveFrom = _stmt.getLong(_columnIndexOfEffectiveFrom)
          }
          val _tmpEffectiveTo: Long?
          if (_stmt.isNull(_columnIndexOfEffectiveTo)) {
            _tmpEffectiveTo = null
          } else {
            _tmpEffectiveTo = _stmt.getLong(_columnIndexOfEffectiveTo)
          }
          val _tmpIsActive: Boolean
          val _tmp_isActive: Int = _stmt.getLong(_columnIndexOfIsActive).toInt()
          // Any non-zero stored value reads as true, not only 1.
          _tmpIsActive = _tmp_isActive != 0
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          // The arguments are positional and must follow the parameter order of the
          // BuyGetFreePromo constructor, which is also the column order used by the adapters.
          _item = BuyGetFreePromo(_tmpId, _tmpName, _tmpPromoType, _tmpBuyProductId, _tmpBuyVariantId, _tmpBuyQuantity, _tmpBuyProductId2, _tmpBuyVariantId2, _tmpBuyQuantity2, _tmpMinPurchaseAmount, _tmpFreeProductId, _tmpFreeVariantId, _tmpFreeQuantity, _tmpMaxUsagePerTransaction, _tmpEffectiveFrom, _tmpEffectiveTo, _tmpIsActive, _tmpDescription, _tmpCreatedAt, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the prepared statement even when a read or the mapping
        // throws.
        _stmt.close()
      }
    }
  }

  /** Runs as unnamed/DatabaseQueryFunction case 9. */
  public override fun observeAll(): Flow<List<BuyGetFreePromo>> {
    // createFlow watches the buy_get_free_promos table. The query runs for the first collector and
    // again after each write to that table, emitting the new list.
    return createFlow(__db, false, arrayOf("buy_get_free_promos")) { _connection ->
      DatabaseQueryFunction(9).invoke(RoomConnection(_connection)) as List<BuyGetFreePromo>
    }
  }

  /** Runs as unnamed/DatabaseQueryFunction case 7. */
  public override suspend fun getAll(): List<BuyGetFreePromo> {
    // Runs read-only and without a transaction, like getValidPromos.
    return performSuspending(__db, true, false) { _connection ->
      DatabaseQueryFunction(7).invoke(RoomConnection(_connection)) as List<BuyGetFreePromo>
    }
  }

  /** Runs as unnamed/DatabaseQueryFunction case 8. */
  public override suspend fun deleteAll() {
    // Runs as a write inside a transaction, like insert and update.
    return performSuspending(__db, false, true) { _connection ->
      DatabaseQueryFunction(8).invoke(RoomConnection(_connection))
    }
  }

  public override suspend fun update(promo: BuyGetFreePromo) {
    // Runs as a write inside a transaction. The row count from handle is not passed back, so the
    // caller gets no sign of whether a row matched.
    performSuspending(__db, false, true) { _connection ->
      __updateAdapterOfBuyGetFreePromo.handle(_connection, promo)
    }
  }

  public override suspend fun deleteById(id: Long) {
    // The id is bound as a parameter instead of being formatted into the SQL text.
    val _sql: String = "DELETE FROM buy_get_free_promos WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id)
        // A single step executes the DELETE. An id with no matching row deletes nothing and does
        // not fail.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * No type converters are needed: every column binds directly as a Long, Double or String, with
     * booleans stored as 0 or 1.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

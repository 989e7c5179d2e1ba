/*
 * Implements RedemptionPromoDao with an insert adapter and an update adapter built once in init,
 * both binding a RedemptionPromo's nine fields in the same column order. The reads map rows to
 * RedemptionPromo through column indices looked up by name. observeAll is the one non-suspend
 * read: it returns a Flow that reruns its query each time redemption_promos changes.
 * getValidPromos runs once per call, each write runs in its own writable transaction, and the
 * companion's static insertPromos adds promos on a connection the caller already holds.
 */
package id.selberel.bengkel.data.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import id.selberel.bengkel.data.entity.RedemptionPromo
import kotlin.collections.List
import kotlin.collections.MutableList
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

public class RedemptionPromoDao_Impl(
  __db: RoomDatabase,
) : RedemptionPromoDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfRedemptionPromo: EntityInsertAdapter<RedemptionPromo>

  private val __updateAdapterOfRedemptionPromo: EntityDeleteOrUpdateAdapter<RedemptionPromo>

  init {
    this.__db = __db
    // An id of 0 becomes NULL through nullif so the database picks the row id. OR ABORT fails the
    // statement on a constraint clash, such as an existing id.
    this.__insertAdapterOfRedemptionPromo = object : EntityInsertAdapter<RedemptionPromo>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `redemption_promos` (`id`,`name`,`description`,`minPurchaseAmount`,`effectiveFrom`,`effectiveTo`,`isActive`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RedemptionPromo) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.name)
        // description, effectiveFrom and effectiveTo are nullable and bind NULL when absent.
        // getValidPromos treats a NULL window bound as open on that side.
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpDescription)
        }
        statement.bindDouble(4, entity.minPurchaseAmount)
        val _tmpEffectiveFrom: Long? = entity.effectiveFrom
        if (_tmpEffectiveFrom == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpEffectiveFrom)
        }
        val _tmpEffectiveTo: Long? = entity.effectiveTo
        if (_tmpEffectiveTo == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpEffectiveTo)
        }
        // isActive is stored as 1 or 0, which matches getValidPromos' isActive = 1 test.
        val _tmpIsActive: Int = if (entity.isActive) 1 else 0
        statement.bindLong(7, _tmpIsActive.toLong())
        statement.bindLong(8, entity.createdAt)
        statement.bindLong(9, entity.updatedAt)
      }
    }
    // Binds the nine values and then the id again for WHERE, so a promo is rewritten under its own
    // id. A promo whose id is in no row changes nothing.
    this.__updateAdapterOfRedemptionPromo = object : EntityDeleteOrUpdateAdapter<RedemptionPromo>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `redemption_promos` SET `id` = ?,`name` = ?,`description` = ?,`minPurchaseAmount` = ?,`effectiveFrom` = ?,`effectiveTo` = ?,`isActive` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: RedemptionPromo) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.name)
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpDescription)
        }
        statement.bindDouble(4, entity.minPurchaseAmount)
        val _tmpEffectiveFrom: Long? = entity.effectiveFrom
        if (_tmpEffectiveFrom == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpEffectiveFrom)
        }
        val _tmpEffectiveTo: Long? = entity.effectiveTo
        if (_tmpEffectiveTo == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpEffectiveTo)
        }
        val _tmpIsActive: Int = if (entity.isActive) 1 else 0
        statement.bindLong(7, _tmpIsActive.toLong())
        statement.bindLong(8, entity.createdAt)
        statement.bindLong(9, entity.updatedAt)
        statement.bindLong(10, entity.id)
      }
    }
  }

  public override fun observeAll(): Flow<List<RedemptionPromo>> {
    val _sql: String = "SELECT * FROM redemption_promos ORDER BY createdAt DESC"
    // createFlow runs with inTransaction false and watches redemption_promos. Each change to that
    // table reruns this block, which prepares, reads and closes a fresh statement every time.
    return createFlow(__db, false, arrayOf("redemption_promos")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indices are resolved once before stepping, and getColumnIndexOrThrow throws if the
        // SELECT * result lacks any of the nine columns.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfMinPurchaseAmount: Int = getColumnIndexOrThrow(_stmt, "minPurchaseAmount")
        val _columnIndexOfEffectiveFrom: Int = getColumnIndexOrThrow(_stmt, "effectiveFrom")
        val _columnIndexOfEffectiveTo: Int = getColumnIndexOrThrow(_stmt, "effectiveTo")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<RedemptionPromo> = mutableListOf()
        while (_stmt.step()) {
          val _item: RedemptionPromo
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmpMinPurchaseAmount: Double
          _tmpMinPurchaseAmount = _stmt.getDouble(_columnIndexOfMinPurchaseAmount)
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
          // Any non-zero stored value reads as active.
          val _tmp_isActive: Int = _stmt.getLong(_columnIndexOfIsActive).toInt()
          _tmpIsActive = _tmp_isActive != 0
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = RedemptionPromo(_tmpId, _tmpName, _tmpDescription, _tmpMinPurchaseAmount, _tmpEffectiveFrom, _tmpEffectiveTo, _tmpIsActive, _tmpCreatedAt, _tmpUpdatedAt)
          _result.add(_item)
        }
        // Empty when the table has no promos; the Flow still emits that empty list.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getValidPromos(now: Long): List<RedemptionPromo> {
    val _sql: String = "\n        SELECT * FROM redemption_promos\n        WHERE isActive = 1\n          AND (effectiveFrom IS NULL OR effectiveFrom <= ?)\n          AND (effectiveTo IS NULL OR effectiveTo >= ?)\n        ORDER BY createdAt DESC\n        "
    // Read-only with no transaction. With now = 1000, a promo with effectiveFrom null and
    // effectiveTo 1000 qualifies, because both bounds are inclusive. An effectiveTo of 999 or an
    // effectiveFrom of 1001 excludes it, as does isActive false.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The same instant fills both placeholders: the first serves effectiveFrom <= ? and the
        // second effectiveTo >= ?.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, now)
        _argIndex = 2
        _stmt.bindLong(_argIndex, now)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfMinPurchaseAmount: Int = getColumnIndexOrThrow(_stmt, "minPurchaseAmount")
        val _columnIndexOfEffectiveFrom: Int = getColumnIndexOrThrow(_stmt, "effectiveFrom")
        val _columnIndexOfEffectiveTo: Int = getColumnIndexOrThrow(_stmt, "effectiveTo")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<RedemptionPromo> = mutableListOf()
        while (_stmt.step()) {
          val _item: RedemptionPromo
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmpMinPurchaseAmount: Double
          _tmpMinPurchaseAmount = _stmt.getDouble(_columnIndexOfMinPurchaseAmount)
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
          _tmpIsActive = _tmp_isActive != 0
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = RedemptionPromo(_tmpId, _tmpName, _tmpDescription, _tmpMinPurchaseAmount, _tmpEffectiveFrom, _tmpEffectiveTo, _tmpIsActive, _tmpCreatedAt, _tmpUpdatedAt)
          _result.add(_item)
        }
        // Empty when no promo is active and in window, newest createdAt first otherwise.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * All promos go in within one writable transaction, so an exception from any insert rolls back
   * the whole batch. Returns one row id per promo.
   */
  public override suspend fun insertPromos(promos: List<RedemptionPromo>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfRedemptionPromo.insertAndReturnIdsList(_connection, promos)
    _result
  }

  /**
   * Runs in a writable transaction; handle applies the update to this one promo, and no row count
   * is passed back to the caller.
   */
  public override suspend fun update(promo: RedemptionPromo) {
    performSuspending(__db, false, true) { _connection ->
      __updateAdapterOfRedemptionPromo.handle(_connection, promo)
    }
  }

  public override suspend fun deleteById(id: Long) {
    val _sql: String = "DELETE FROM redemption_promos WHERE id = ?"
    // Runs in a writable transaction. Deleting an id that matches no row is not an error.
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
     * No converters are needed: each field binds as text, integer or real.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /** The list insert on the caller's connection (unnamed/SwitchedLambda case 21); returns the row ids. */
    @JvmStatic
    public fun insertPromos(dao: RedemptionPromoDao_Impl, promos: List<RedemptionPromo>, connection: SQLiteConnection): List<Long> =
        dao.__insertAdapterOfRedemptionPromo.insertAndReturnIdsList(connection, promos)
  }
}

/*
 * Implements DayDiscountDao over a RoomDatabase. The inserts and the update go through three
 * adapters built once in init; each binds an entity's fields by position into a fixed statement.
 * The reads and bulk deletes hand a connection to DaoDispatcher with a case number. Calls pass
 * through performSuspending: reads on a read-only connection without a transaction, writes inside
 * a write transaction. The companion functions let a caller that already holds a connection insert
 * products with this DAO's adapter.
 */
package id.selberel.bengkel.data.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import id.selberel.bengkel.data.entity.DayDiscount
import id.selberel.bengkel.data.entity.DayDiscountProduct
import kotlin.collections.List
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import unnamed.DaoDispatcher
import unnamed.RoomConnection

/**
 * The database is given at construction; statements for deleteById and deleteDiscountProducts are
 * prepared anew on each call.
 */
public class DayDiscountDao_Impl(
  __db: RoomDatabase,
) : DayDiscountDao {
  /**
   * Every method takes its connection from this database, so the class keeps no connection between
   * calls.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfDayDiscount: EntityInsertAdapter<DayDiscount>

  private val __updateAdapterOfDayDiscount: EntityDeleteOrUpdateAdapter<DayDiscount>

  private val __insertAdapterOfDayDiscountProduct: EntityInsertAdapter<DayDiscountProduct>

  init {
    this.__db = __db
    this.__insertAdapterOfDayDiscount = object : EntityInsertAdapter<DayDiscount>() {
      // nullif(?, 0) turns an id of 0 into NULL, so SQLite picks a new row id; any other id is
      // inserted as given. OR ABORT fails the statement with an exception on a key or constraint
      // clash instead of replacing the row.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `day_discounts` (`id`,`name`,`discountType`,`discountValue`,`scheduleType`,`recurringDays`,`specificDateStart`,`specificDateEnd`,`startTime`,`endTime`,`isActive`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DayDiscount) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.discountType)
        statement.bindDouble(4, entity.discountValue)
        statement.bindText(5, entity.scheduleType)
        // recurringDays is an Int widened to Long for the INTEGER column.
        statement.bindLong(6, entity.recurringDays.toLong())
        val _tmpSpecificDateStart: Long? = entity.specificDateStart
        // Nullable fields are read once into a local and bound as SQL NULL when absent, since
        // bindLong and bindText take non-null values.
        if (_tmpSpecificDateStart == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpSpecificDateStart)
        }
        val _tmpSpecificDateEnd: Long? = entity.specificDateEnd
        if (_tmpSpecificDateEnd == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpSpecificDateEnd)
        }
        val _tmpStartTime: String? = entity.startTime
        if (_tmpStartTime == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpStartTime)
        }
        val _tmpEndTime: String? = entity.endTime
        if (_tmpEndTime == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpEndTime)
        }
        // isActive is stored as 1 or 0.
        val _tmpIsActive: Int = if (entity.isActive) 1 else 0
        statement.bindLong(11, _tmpIsActive.toLong())
        statement.bindLong(12, entity.createdAt)
        statement.bindLong(13, entity.updatedAt)
      }
    }
    this.__updateAdapterOfDayDiscount = object : EntityDeleteOrUpdateAdapter<DayDiscount>() {
      // Every column is rewritten, id included with its own value, so the entity's fields replace
      // the whole row.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `day_discounts` SET `id` = ?,`name` = ?,`discountType` = ?,`discountValue` = ?,`scheduleType` = ?,`recurringDays` = ?,`specificDateStart` = ?,`specificDateEnd` = ?,`startTime` = ?,`endTime` = ?,`isActive` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DayDiscount) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.discountType)
        statement.bindDouble(4, entity.discountValue)
        statement.bindText(5, entity.scheduleType)
        statement.bindLong(6, entity.recurringDays.toLong())
        val _tmpSpecificDateStart: Long? = entity.specificDateStart
        if (_tmpSpecificDateStart == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpSpecificDateStart)
        }
        val _tmpSpecificDateEnd: Long? = entity.specificDateEnd
        if (_tmpSpecificDateEnd == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpSpecificDateEnd)
        }
        val _tmpStartTime: String? = entity.startTime
        if (_tmpStartTime == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpStartTime)
        }
        val _tmpEndTime: String? = entity.endTime
        if (_tmpEndTime == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpEndTime)
        }
        val _tmpIsActive: Int = if (entity.isActive) 1 else 0
        statement.bindLong(11, _tmpIsActive.toLong())
        statement.bindLong(12, entity.createdAt)
        statement.bindLong(13, entity.updatedAt)
        // Position 14 is the WHERE key. If no row has this id, nothing changes and no error is
        // raised.
        statement.bindLong(14, entity.id)
      }
    }
    this.__insertAdapterOfDayDiscountProduct = object : EntityInsertAdapter<DayDiscountProduct>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `day_discount_products` (`id`,`dayDiscountId`,`productId`,`productName`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DayDiscountProduct) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.dayDiscountId)
        statement.bindLong(3, entity.productId)
        statement.bindText(4, entity.productName)
        statement.bindLong(5, entity.updatedAt)
      }
    }
  }

  /**
   * Returns the row id of the new discount, which is the SQLite-assigned id when the entity's id
   * was 0.
   */
  public override suspend fun insertDiscount(discount: DayDiscount): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfDayDiscount.insertAndReturnId(_connection, discount)
    _result
  }

  /** Runs as unnamed/DaoDispatcher case 19. */
  public override fun observeAllDiscounts(): Flow<List<DayDiscount>> {
    // The false argument means no transaction. The table array makes the Flow re-run case 19 after
    // any write to day_discounts.
    return createFlow(__db, false, arrayOf("day_discounts")) { _connection ->
      DaoDispatcher(19).invoke(RoomConnection(_connection)) as List<DayDiscount>
    }
  }

  /** Runs as unnamed/DaoDispatcher case 20. */
  public override suspend fun getAllDiscounts(): List<DayDiscount> {
    return performSuspending(__db, true, false) { _connection ->
      DaoDispatcher(20).invoke(RoomConnection(_connection)) as List<DayDiscount>
    }
  }

  /** Runs as unnamed/DaoDispatcher case 17. */
  public override suspend fun deleteAllDiscounts() {
    // The delete runs inside a write transaction, so it is applied whole or not at all.
    return performSuspending(__db, false, true) { _connection ->
      DaoDispatcher(17).invoke(RoomConnection(_connection))
    }
  }

  public override suspend fun insertDiscountProduct(product: DayDiscountProduct): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfDayDiscountProduct.insertAndReturnId(_connection, product)
    _result
  }

  /**
   * All products are inserted in one transaction. If one insert aborts, the exception propagates
   * and none of the list stays.
   */
  public override suspend fun insertDiscountProducts(products: List<DayDiscountProduct>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfDayDiscountProduct.insertAndReturnIdsList(_connection, products)
    _result
  }

  /** Runs as unnamed/DaoDispatcher case 16. */
  public override suspend fun getAllDiscountProducts(): List<DayDiscountProduct> {
    return performSuspending(__db, true, false) { _connection ->
      DaoDispatcher(16).invoke(RoomConnection(_connection)) as List<DayDiscountProduct>
    }
  }

  /** Runs as unnamed/DaoDispatcher case 18. */
  public override suspend fun deleteAllDiscountProducts() {
    return performSuspending(__db, false, true) { _connection ->
      DaoDispatcher(18).invoke(RoomConnection(_connection))
    }
  }

  /**
   * handle's changed-row count is dropped, so updating a discount that has no row looks the same
   * to the caller as a success.
   */
  public override suspend fun update(discount: DayDiscount) {
    performSuspending(__db, false, true) { _connection ->
      __updateAdapterOfDayDiscount.handle(_connection, discount)
    }
  }

  public override suspend fun deleteById(id: Long) {
    val _sql: String = "DELETE FROM day_discounts WHERE id = ?"
    // Removes only the discount row. An id with no row deletes nothing and is not reported.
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

  public override suspend fun deleteDiscountProducts(dayDiscountId: Long) {
    val _sql: String = "DELETE FROM day_discount_products WHERE dayDiscountId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, dayDiscountId)
        // step runs the DELETE. The statement is closed in finally even if binding or stepping
        // throws.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * No type converters are needed: every field binds as Long, Double or String, and the Boolean
     * binds as 0 or 1.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /** The list insert of day_discount_products on the caller's connection (unnamed/SwitchLambda case 1); returns the row ids. */
    @JvmStatic
    public fun insertProductList(dao: DayDiscountDao_Impl, products: List<DayDiscountProduct>, connection: SQLiteConnection): List<Long> =
        dao.__insertAdapterOfDayDiscountProduct.insertAndReturnIdsList(connection, products)

    /** The single insert of day_discount_products on the caller's connection (unnamed/SwitchLambda case 2); returns the row id. */
    @JvmStatic
    public fun insertProduct(dao: DayDiscountDao_Impl, product: DayDiscountProduct, connection: SQLiteConnection): Long =
        dao.__insertAdapterOfDayDiscountProduct.insertAndReturnId(connection, product)
  }
}

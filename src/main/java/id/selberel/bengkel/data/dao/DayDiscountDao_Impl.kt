package id.selberel.bengkel.data.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import id.selberel.bengkel.data.entity.DayDiscount
import id.selberel.bengkel.data.entity.DayDiscountProduct
import kotlin.collections.List
import kotlin.collections.MutableList
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

public class DayDiscountDao_Impl(
  __db: RoomDatabase,
) : DayDiscountDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfDayDiscount: EntityInsertAdapter<DayDiscount>

  private val __insertAdapterOfDayDiscountProduct: EntityInsertAdapter<DayDiscountProduct>

  init {
    this.__db = __db
    this.__insertAdapterOfDayDiscount = object : EntityInsertAdapter<DayDiscount>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `day_discounts` (`id`,`name`,`discountType`,`discountValue`,`scheduleType`,`recurringDays`,`specificDateStart`,`specificDateEnd`,`startTime`,`endTime`,`isActive`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"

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

  public override suspend fun insertDiscount(discount: DayDiscount): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfDayDiscount.insertAndReturnId(_connection, discount)
    _result
  }

  public override fun observeAllDiscounts(): Flow<List<DayDiscount>> {
    val _sql: String = "SELECT * FROM day_discounts ORDER BY createdAt DESC"
    return createFlow(__db, false, arrayOf("day_discounts")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDiscountType: Int = getColumnIndexOrThrow(_stmt, "discountType")
        val _columnIndexOfDiscountValue: Int = getColumnIndexOrThrow(_stmt, "discountValue")
        val _columnIndexOfScheduleType: Int = getColumnIndexOrThrow(_stmt, "scheduleType")
        val _columnIndexOfRecurringDays: Int = getColumnIndexOrThrow(_stmt, "recurringDays")
        val _columnIndexOfSpecificDateStart: Int = getColumnIndexOrThrow(_stmt, "specificDateStart")
        val _columnIndexOfSpecificDateEnd: Int = getColumnIndexOrThrow(_stmt, "specificDateEnd")
        val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "startTime")
        val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "endTime")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<DayDiscount> = mutableListOf()
        while (_stmt.step()) {
          val _item: DayDiscount
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDiscountType: String
          _tmpDiscountType = _stmt.getText(_columnIndexOfDiscountType)
          val _tmpDiscountValue: Double
          _tmpDiscountValue = _stmt.getDouble(_columnIndexOfDiscountValue)
          val _tmpScheduleType: String
          _tmpScheduleType = _stmt.getText(_columnIndexOfScheduleType)
          val _tmpRecurringDays: Int
          _tmpRecurringDays = _stmt.getLong(_columnIndexOfRecurringDays).toInt()
          val _tmpSpecificDateStart: Long?
          if (_stmt.isNull(_columnIndexOfSpecificDateStart)) {
            _tmpSpecificDateStart = null
          } else {
            _tmpSpecificDateStart = _stmt.getLong(_columnIndexOfSpecificDateStart)
          }
          val _tmpSpecificDateEnd: Long?
          if (_stmt.isNull(_columnIndexOfSpecificDateEnd)) {
            _tmpSpecificDateEnd = null
          } else {
            _tmpSpecificDateEnd = _stmt.getLong(_columnIndexOfSpecificDateEnd)
          }
          val _tmpStartTime: String?
          if (_stmt.isNull(_columnIndexOfStartTime)) {
            _tmpStartTime = null
          } else {
            _tmpStartTime = _stmt.getText(_columnIndexOfStartTime)
          }
          val _tmpEndTime: String?
          if (_stmt.isNull(_columnIndexOfEndTime)) {
            _tmpEndTime = null
          } else {
            _tmpEndTime = _stmt.getText(_columnIndexOfEndTime)
          }
          val _tmpIsActive: Boolean
          val _tmp_isActive: Int = _stmt.getLong(_columnIndexOfIsActive).toInt()
          _tmpIsActive = _tmp_isActive != 0
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = DayDiscount(_tmpId, _tmpName, _tmpDiscountType, _tmpDiscountValue, _tmpScheduleType, _tmpRecurringDays, _tmpSpecificDateStart, _tmpSpecificDateEnd, _tmpStartTime, _tmpEndTime, _tmpIsActive, _tmpCreatedAt, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAllDiscounts(): List<DayDiscount> {
    val _sql: String = "SELECT * FROM day_discounts ORDER BY id ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDiscountType: Int = getColumnIndexOrThrow(_stmt, "discountType")
        val _columnIndexOfDiscountValue: Int = getColumnIndexOrThrow(_stmt, "discountValue")
        val _columnIndexOfScheduleType: Int = getColumnIndexOrThrow(_stmt, "scheduleType")
        val _columnIndexOfRecurringDays: Int = getColumnIndexOrThrow(_stmt, "recurringDays")
        val _columnIndexOfSpecificDateStart: Int = getColumnIndexOrThrow(_stmt, "specificDateStart")
        val _columnIndexOfSpecificDateEnd: Int = getColumnIndexOrThrow(_stmt, "specificDateEnd")
        val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "startTime")
        val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "endTime")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<DayDiscount> = mutableListOf()
        while (_stmt.step()) {
          val _item: DayDiscount
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDiscountType: String
          _tmpDiscountType = _stmt.getText(_columnIndexOfDiscountType)
          val _tmpDiscountValue: Double
          _tmpDiscountValue = _stmt.getDouble(_columnIndexOfDiscountValue)
          val _tmpScheduleType: String
          _tmpScheduleType = _stmt.getText(_columnIndexOfScheduleType)
          val _tmpRecurringDays: Int
          _tmpRecurringDays = _stmt.getLong(_columnIndexOfRecurringDays).toInt()
          val _tmpSpecificDateStart: Long?
          if (_stmt.isNull(_columnIndexOfSpecificDateStart)) {
            _tmpSpecificDateStart = null
          } else {
            _tmpSpecificDateStart = _stmt.getLong(_columnIndexOfSpecificDateStart)
          }
          val _tmpSpecificDateEnd: Long?
          if (_stmt.isNull(_columnIndexOfSpecificDateEnd)) {
            _tmpSpecificDateEnd = null
          } else {
            _tmpSpecificDateEnd = _stmt.getLong(_columnIndexOfSpecificDateEnd)
          }
          val _tmpStartTime: String?
          if (_stmt.isNull(_columnIndexOfStartTime)) {
            _tmpStartTime = null
          } else {
            _tmpStartTime = _stmt.getText(_columnIndexOfStartTime)
          }
          val _tmpEndTime: String?
          if (_stmt.isNull(_columnIndexOfEndTime)) {
            _tmpEndTime = null
          } else {
            _tmpEndTime = _stmt.getText(_columnIndexOfEndTime)
          }
          val _tmpIsActive: Boolean
          val _tmp_isActive: Int = _stmt.getLong(_columnIndexOfIsActive).toInt()
          _tmpIsActive = _tmp_isActive != 0
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = DayDiscount(_tmpId, _tmpName, _tmpDiscountType, _tmpDiscountValue, _tmpScheduleType, _tmpRecurringDays, _tmpSpecificDateStart, _tmpSpecificDateEnd, _tmpStartTime, _tmpEndTime, _tmpIsActive, _tmpCreatedAt, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAllDiscounts() {
    val _sql: String = "DELETE FROM day_discounts"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun insertDiscountProduct(product: DayDiscountProduct): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfDayDiscountProduct.insertAndReturnId(_connection, product)
    _result
  }

  public override suspend fun insertDiscountProducts(products: List<DayDiscountProduct>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfDayDiscountProduct.insertAndReturnIdsList(_connection, products)
    _result
  }

  public override suspend fun getAllDiscountProducts(): List<DayDiscountProduct> {
    val _sql: String = "SELECT * FROM day_discount_products ORDER BY id ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDayDiscountId: Int = getColumnIndexOrThrow(_stmt, "dayDiscountId")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfProductName: Int = getColumnIndexOrThrow(_stmt, "productName")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<DayDiscountProduct> = mutableListOf()
        while (_stmt.step()) {
          val _item: DayDiscountProduct
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpDayDiscountId: Long
          _tmpDayDiscountId = _stmt.getLong(_columnIndexOfDayDiscountId)
          val _tmpProductId: Long
          _tmpProductId = _stmt.getLong(_columnIndexOfProductId)
          val _tmpProductName: String
          _tmpProductName = _stmt.getText(_columnIndexOfProductName)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = DayDiscountProduct(_tmpId, _tmpDayDiscountId, _tmpProductId, _tmpProductName, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAllDiscountProducts() {
    val _sql: String = "DELETE FROM day_discount_products"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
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

/*
 * Implements CustomerPricingDao on the RoomDatabase given to the constructor. Each method runs its
 * SQL on a connection that performSuspending supplies. getAll prepares its SELECT, finds each
 * column's position once, then steps through the rows and builds one CustomerPricing per row.
 * deleteAll wraps its connection in a RoomConnection and hands it to DaoDispatcher case 0. The
 * read runs read-only outside a transaction; the delete runs writable inside one.
 */
package id.selberel.bengkel.data.dao

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import id.selberel.bengkel.`data`.entity.CustomerPricing
import kotlin.collections.List
import kotlin.collections.MutableList
import kotlin.collections.mutableListOf
import kotlin.reflect.KClass
import unnamed.DaoDispatcher
import unnamed.RoomConnection

public class CustomerPricingDao_Impl(
  __db: RoomDatabase,
) : CustomerPricingDao {
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  public override suspend fun getAll(): List<CustomerPricing> {
    val _sql: String = "SELECT * FROM customer_pricing ORDER BY createdAt DESC"
    // The arguments mean read-only true and in-transaction false, since this query only reads.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name once, before stepping, so the table's column
        // order does not matter. A missing column throws here, before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customerId")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfCustomPrice: Int = getColumnIndexOrThrow(_stmt, "customPrice")
        val _columnIndexOfDiscountPercentage: Int = getColumnIndexOrThrow(_stmt, "discountPercentage")
        val _columnIndexOfEffectiveFrom: Int = getColumnIndexOrThrow(_stmt, "effectiveFrom")
        val _columnIndexOfEffectiveTo: Int = getColumnIndexOrThrow(_stmt, "effectiveTo")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<CustomerPricing> = mutableListOf()
        // Rows arrive with the newest createdAt first. An empty table exits the loop at once, and
        // the method returns an empty list.
        while (_stmt.step()) {
          val _item: CustomerPricing
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpCustomerId: Long = _stmt.getLong(_columnIndexOfCustomerId)
          val _tmpProductId: Long = _stmt.getLong(_columnIndexOfProductId)
          // Nullable columns are checked with isNull first. getDouble and getLong return 0 for
          // NULL, so without this check a missing price would read as a price of 0.0.
          val _tmpCustomPrice: Double? = if (_stmt.isNull(_columnIndexOfCustomPrice)) null else _stmt.getDouble(_columnIndexOfCustomPrice)
          val _tmpDiscountPercentage: Double? = if (_stmt.isNull(_columnIndexOfDiscountPercentage)) null else _stmt.getDouble(_columnIndexOfDiscountPercentage)
          val _tmpEffectiveFrom: Long? = if (_stmt.isNull(_columnIndexOfEffectiveFrom)) null else _stmt.getLong(_columnIndexOfEffectiveFrom)
          val _tmpEffectiveTo: Long? = if (_stmt.isNull(_columnIndexOfEffectiveTo)) null else _stmt.getLong(_columnIndexOfEffectiveTo)
          // isActive is stored as an integer. Any non-zero value reads as true, so 1 gives true
          // and 0 gives false.
          val _tmpIsActive: Boolean = _stmt.getLong(_columnIndexOfIsActive).toInt() != 0
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = CustomerPricing(_tmpId, _tmpCustomerId, _tmpProductId, _tmpCustomPrice, _tmpDiscountPercentage, _tmpEffectiveFrom, _tmpEffectiveTo, _tmpIsActive, _tmpCreatedAt, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even if a column lookup or a row mapping
        // throws.
        _stmt.close()
      }
    }
  }

  /** Runs as unnamed/DaoDispatcher case 0. */
  public override suspend fun deleteAll() {
    // The arguments mean writable (read-only false) and in a transaction, so DaoDispatcher case 0
    // runs as one unit that rolls back if it throws.
    return performSuspending(__db, false, true) { _connection ->
      DaoDispatcher(0).invoke(RoomConnection(_connection))
    }
  }

  public companion object {
    /**
     * Returns an empty list: every column maps to a primitive or a nullable primitive, so no type
     * converter classes are needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

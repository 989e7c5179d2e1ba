/*
 * Implements PurchaseOrderDao against Room's connection API. Two adapters, built once in init,
 * carry the insert and update SQL and bind a PurchaseOrder's eleven fields in the same column
 * order; the reads prepare their own statements. Each DAO method runs inside performSuspending:
 * reads are read-only with no transaction, and writes run in a writable transaction. The suspend
 * insert and update go through PurchaseOrderSuspendFunction, while the companion's static
 * insertOrder and updateOrder reach the private adapters on a connection the caller already holds.
 * getAll and getById share readOrders, which reads by position, so ORDER_COLUMNS and the
 * PurchaseOrder constructor must keep one order.
 */
package id.selberel.bengkel.data.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndex
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import id.selberel.bengkel.`data`.entity.PurchaseOrder
import kotlin.reflect.KClass
import unnamed.PurchaseOrderSuspendFunction
import unnamed.RoomConnection

public class PurchaseOrderDao_Impl(
  __db: RoomDatabase,
) : PurchaseOrderDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfPurchaseOrder: EntityInsertAdapter<PurchaseOrder>

  private val __updateAdapterOfPurchaseOrder: EntityDeleteOrUpdateAdapter<PurchaseOrder>

  init {
    this.__db = __db
    // nullif(?, 0) sends an id of 0 as NULL so the database assigns the row id. A non-zero id is
    // inserted as given, and if it clashes, OR ABORT fails the statement.
    this.__insertAdapterOfPurchaseOrder = object : EntityInsertAdapter<PurchaseOrder>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `purchase_orders` (`id`,`poNumber`,`supplierId`,`orderDate`,`status`,`totalAmount`,`notes`,`isConsignment`,`createdAt`,`deviceId`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PurchaseOrder) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.poNumber)
        statement.bindLong(3, entity.supplierId)
        statement.bindLong(4, entity.orderDate)
        statement.bindText(5, entity.status)
        statement.bindDouble(6, entity.totalAmount)
        // notes and deviceId are the nullable fields here and bind an explicit NULL when absent.
        val _tmpNotes: String? = entity.notes
        if (_tmpNotes == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpNotes)
        }
        // Booleans are stored as 1 or 0; readOrders maps any non-zero value back to true.
        val _tmpIsConsignment: Int = if (entity.isConsignment) 1 else 0
        statement.bindLong(8, _tmpIsConsignment.toLong())
        statement.bindLong(9, entity.createdAt)
        val _tmpDeviceId: String? = entity.deviceId
        if (_tmpDeviceId == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpDeviceId)
        }
        statement.bindLong(11, entity.updatedAt)
      }
    }
    // The update binds the same eleven values and then the id again for WHERE, so a row is
    // rewritten under its own id. An order whose id matches no row changes nothing.
    this.__updateAdapterOfPurchaseOrder = object : EntityDeleteOrUpdateAdapter<PurchaseOrder>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `purchase_orders` SET `id` = ?,`poNumber` = ?,`supplierId` = ?,`orderDate` = ?,`status` = ?,`totalAmount` = ?,`notes` = ?,`isConsignment` = ?,`createdAt` = ?,`deviceId` = ?,`updatedAt` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: PurchaseOrder) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.poNumber)
        statement.bindLong(3, entity.supplierId)
        statement.bindLong(4, entity.orderDate)
        statement.bindText(5, entity.status)
        statement.bindDouble(6, entity.totalAmount)
        val _tmpNotes: String? = entity.notes
        if (_tmpNotes == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpNotes)
        }
        val _tmpIsConsignment: Int = if (entity.isConsignment) 1 else 0
        statement.bindLong(8, _tmpIsConsignment.toLong())
        statement.bindLong(9, entity.createdAt)
        val _tmpDeviceId: String? = entity.deviceId
        if (_tmpDeviceId == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpDeviceId)
        }
        statement.bindLong(11, entity.updatedAt)
        statement.bindLong(12, entity.id)
      }
    }
  }

  public override suspend fun getPurchaseOrdersWithSupplier(startTime: Long, endTime: Long): List<PurchaseOrderWithSupplier> {
    val _sql: String = "\n        SELECT po.id AS id,\n               po.poNumber AS poNumber,\n               po.orderDate AS orderDate,\n               po.totalAmount AS totalAmount,\n               s.name AS supplierName\n        FROM purchase_orders po\n        LEFT JOIN suppliers s ON po.supplierId = s.id\n        WHERE po.orderDate BETWEEN ? AND ?\n        ORDER BY po.orderDate ASC\n    "
    // Read-only with no transaction. BETWEEN includes both ends: with startTime 100 and endTime
    // 200, orders dated 100 and 200 are both returned, oldest first.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, startTime)
        _argIndex = 2
        _stmt.bindLong(_argIndex, endTime)
        // getColumnIndex gives -1 for a column the result lacks. The loop then falls back to 0 for
        // id, orderDate and totalAmount and to null for supplierName, but a missing poNumber
        // fails.
        val _columnIndexOfId: Int = getColumnIndex(_stmt, "id")
        val _columnIndexOfPoNumber: Int = getColumnIndex(_stmt, "poNumber")
        val _columnIndexOfOrderDate: Int = getColumnIndex(_stmt, "orderDate")
        val _columnIndexOfTotalAmount: Int = getColumnIndex(_stmt, "totalAmount")
        val _columnIndexOfSupplierName: Int = getColumnIndex(_stmt, "supplierName")
        val _result: MutableList<PurchaseOrderWithSupplier> = mutableListOf()
        while (_stmt.step()) {
          val _item: PurchaseOrderWithSupplier
          val _tmpId: Long
          if (_columnIndexOfId == -1) {
            _tmpId = 0
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpPoNumber: String
          if (_columnIndexOfPoNumber == -1) {
            error("Missing value for a NON-NULL column 'poNumber', found NULL value instead.")
          } else {
            _tmpPoNumber = _stmt.getText(_columnIndexOfPoNumber)
          }
          val _tmpOrderDate: Long
          if (_columnIndexOfOrderDate == -1) {
            _tmpOrderDate = 0
          } else {
            _tmpOrderDate = _stmt.getLong(_columnIndexOfOrderDate)
          }
          val _tmpTotalAmount: Double
          if (_columnIndexOfTotalAmount == -1) {
            _tmpTotalAmount = 0.0
          } else {
            _tmpTotalAmount = _stmt.getDouble(_columnIndexOfTotalAmount)
          }
          // supplierName ends up null both when the column is absent and when the LEFT JOIN found
          // no supplier.
          val _tmpSupplierName: String?
          if (_columnIndexOfSupplierName == -1) {
            _tmpSupplierName = null
          } else {
            if (_stmt.isNull(_columnIndexOfSupplierName)) {
              _tmpSupplierName = null
            } else {
              _tmpSupplierName = _stmt.getText(_columnIndexOfSupplierName)
            }
          }
          _item = PurchaseOrderWithSupplier(_tmpId, _tmpPoNumber, _tmpOrderDate, _tmpTotalAmount, _tmpSupplierName)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs in a writable transaction. It builds PurchaseOrderSuspendFunction with this DAO, the
   * order and case 0, and invokes it on a RoomConnection wrapping the connection. The result is
   * cast to Long, so any other result type fails the cast.
   */
  public override suspend fun insertOrder(order: PurchaseOrder): Long = performSuspending(__db, false, true) { _connection ->
    PurchaseOrderSuspendFunction(this, order, 0).invoke(RoomConnection(_connection)) as Long
  }

  /**
   * Takes the same route with case 1 and returns nothing.
   */
  public override suspend fun updateOrder(order: PurchaseOrder): Unit = performSuspending(__db, false, true) { _connection ->
    PurchaseOrderSuspendFunction(this, order, 1).invoke(RoomConnection(_connection))
  }

  /**
   * Names its columns instead of using * so that readOrders' fixed positions hold. Orders sharing
   * an orderDate come higher id first.
   */
  public override suspend fun getAll(): List<PurchaseOrder> = performSuspending(__db, true, false) { _connection ->
    readOrders(_connection.prepare("SELECT $ORDER_COLUMNS FROM purchase_orders ORDER BY orderDate DESC, id DESC"))
  }

  public override suspend fun getById(id: Long): PurchaseOrder? = performSuspending(__db, true, false) { _connection ->
    val _stmt = _connection.prepare("SELECT $ORDER_COLUMNS FROM purchase_orders WHERE id = ?")
    // readOrders closes the statement once it has read it.
    _stmt.bindLong(1, id)
    // Returns the first matching row, or null when no order has this id.
    readOrders(_stmt).firstOrNull()
  }

  /**
   * Steps the statement and builds one PurchaseOrder per row, reading positions 0 to 10 in
   * ORDER_COLUMNS order. Only notes (6) and deviceId (9) are null-checked, and isConsignment (7)
   * is true for any non-zero value. The finally block closes the statement even when a read
   * throws, so callers hand the statement over.
   */
  private fun readOrders(_stmt: SQLiteStatement): List<PurchaseOrder> {
    try {
      val _result = ArrayList<PurchaseOrder>()
      while (_stmt.step()) {
        _result.add(
          PurchaseOrder(
            _stmt.getLong(0), _stmt.getText(1), _stmt.getLong(2), _stmt.getLong(3), _stmt.getText(4), _stmt.getDouble(5),
            if (_stmt.isNull(6)) null else _stmt.getText(6), _stmt.getLong(7) != 0L, _stmt.getLong(8),
            if (_stmt.isNull(9)) null else _stmt.getText(9), _stmt.getLong(10)
          )
        )
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * This order must match readOrders' positions and PurchaseOrder's constructor; changing one
     * without the others misreads fields.
     */
    private const val ORDER_COLUMNS: String =
        "id, poNumber, supplierId, orderDate, status, totalAmount, notes, isConsignment, createdAt, deviceId, updatedAt"

    /**
     * No type converters are needed: every field binds directly as text, integer or real.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /** insertOrder on the caller's connection (unnamed/PurchaseOrderSuspendFunction case 0); returns the row id. */
    @JvmStatic
    public fun insertOrder(dao: PurchaseOrderDao_Impl, order: PurchaseOrder, connection: SQLiteConnection): Long =
        dao.__insertAdapterOfPurchaseOrder.insertAndReturnId(connection, order)

    /** updateOrder on the caller's connection (unnamed/PurchaseOrderSuspendFunction case 1). */
    @JvmStatic
    public fun updateOrder(dao: PurchaseOrderDao_Impl, order: PurchaseOrder, connection: SQLiteConnection) {
      dao.__updateAdapterOfPurchaseOrder.handle(connection, order)
    }
  }
}

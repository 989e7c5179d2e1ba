package id.selberel.bengkel.data.dao

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndex
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

public class PurchaseOrderDao_Impl(
  __db: RoomDatabase,
) : PurchaseOrderDao {
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  public override suspend fun getPurchaseOrdersWithSupplier(startTime: Long, endTime: Long): List<PurchaseOrderWithSupplier> {
    val _sql: String = "\n        SELECT po.id AS id,\n               po.poNumber AS poNumber,\n               po.orderDate AS orderDate,\n               po.totalAmount AS totalAmount,\n               s.name AS supplierName\n        FROM purchase_orders po\n        LEFT JOIN suppliers s ON po.supplierId = s.id\n        WHERE po.orderDate BETWEEN ? AND ?\n        ORDER BY po.orderDate ASC\n    "
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, startTime)
        _argIndex = 2
        _stmt.bindLong(_argIndex, endTime)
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

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

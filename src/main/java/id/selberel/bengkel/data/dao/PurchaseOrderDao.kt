package id.selberel.bengkel.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import id.selberel.bengkel.data.entity.PurchaseOrder

@Dao
interface PurchaseOrderDao {

    /**
     * Purchase orders dated in [startTime, endTime] with their supplier's name (cash flow
     * workbook). LEFT JOIN keeps an order whose supplier row is gone; its supplierName is then
     * null.
     */
    @Query(
        """
        SELECT po.id AS id,
               po.poNumber AS poNumber,
               po.orderDate AS orderDate,
               po.totalAmount AS totalAmount,
               s.name AS supplierName
        FROM purchase_orders po
        LEFT JOIN suppliers s ON po.supplierId = s.id
        WHERE po.orderDate BETWEEN :startTime AND :endTime
        ORDER BY po.orderDate ASC
    """
    )
    suspend fun getPurchaseOrdersWithSupplier(startTime: Long, endTime: Long): List<PurchaseOrderWithSupplier>

    /** unnamed/PurchaseOrderSuspendFunction case 0 (returns the row id). */
    @Insert
    suspend fun insertOrder(order: PurchaseOrder): Long

    /** unnamed/PurchaseOrderSuspendFunction case 1. */
    @Update
    suspend fun updateOrder(order: PurchaseOrder)

    /** The purchase-order list, newest first. */
    @Query("SELECT * FROM purchase_orders ORDER BY orderDate DESC, id DESC")
    suspend fun getAll(): List<PurchaseOrder>

    @Query("SELECT * FROM purchase_orders WHERE id = :id")
    suspend fun getById(id: Long): PurchaseOrder?
}

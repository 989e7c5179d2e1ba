/*
 * Declares Room access to purchase-order lines: a single-row insert that returns its new row id,
 * and a read of one order's lines by ascending id.
 */
package id.selberel.bengkel.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import id.selberel.bengkel.data.entity.PurchaseOrderItem

@Dao
interface PurchaseOrderItemDao {
    /** The purchase-order form. */
    @Insert
    suspend fun insert(item: PurchaseOrderItem): Long

    /** The order's lines (detail, receiving). */
    @Query("SELECT * FROM purchase_order_items WHERE purchaseOrderId = :purchaseOrderId ORDER BY id")
    suspend fun getByOrder(purchaseOrderId: Long): List<PurchaseOrderItem>
}

package id.selberel.bengkel.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import id.selberel.bengkel.data.entity.GoodsReceivingItem

@Dao
interface GoodsReceivingItemDao {
    /** Receiving goods. */
    @Insert
    suspend fun insert(item: GoodsReceivingItem): Long

    /** How much of a purchase-order line has been received so far. */
    @Query("SELECT COALESCE(SUM(quantity), 0) FROM goods_receiving_items WHERE purchaseOrderItemId = :purchaseOrderItemId")
    suspend fun getReceivedQuantity(purchaseOrderItemId: Long): Double
}

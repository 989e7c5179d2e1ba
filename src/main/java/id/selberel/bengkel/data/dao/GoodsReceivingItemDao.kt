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

    /** The lines of one receiving (the supplier return form). */
    @Query("SELECT * FROM goods_receiving_items WHERE goodsReceivingId = :goodsReceivingId ORDER BY id ASC")
    suspend fun getByReceiving(goodsReceivingId: Long): List<GoodsReceivingItem>

    /** Every line received for an order (the consignment settlement and return). */
    @Query("SELECT gri.* FROM goods_receiving_items gri INNER JOIN goods_receivings gr ON gri.goodsReceivingId = gr.id WHERE gr.purchaseOrderId = :purchaseOrderId ORDER BY gri.id ASC")
    suspend fun getByPurchaseOrder(purchaseOrderId: Long): List<GoodsReceivingItem>
}

package id.selberel.bengkel.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import id.selberel.bengkel.data.entity.SupplierReturnItem

/**
 * The lines of the supplier returns. Query bodies in unnamed/TransactionQuery cases 0 (returned
 * quantity of a batch) and 1 (returned quantity per product and variant of a goods receiving, as
 * [ReturnedLine]); the insert is unnamed/ActionDispatcher case 3.
 */
@Dao
interface SupplierReturnItemDao {

    /** Returned quantity per product and variant (TransactionQuery case 1 builds it). */
    data class ReturnedLine(
        val productId: Long,
        val variantId: Long?,
        val returnedQuantity: Double,
    )

    @Insert
    suspend fun insert(item: SupplierReturnItem): Long

    /** Returned from a batch by APPROVED or COMPLETED returns (TransactionQuery case 0). */
    @Query("SELECT IFNULL(SUM(sri.quantity), 0.0) FROM supplier_return_items sri INNER JOIN supplier_returns sr ON sri.supplierReturnId = sr.id WHERE sri.batchId = :batchId AND sr.status IN ('APPROVED', 'COMPLETED')")
    suspend fun getReturnedQuantityByBatch(batchId: Long): Double

    /** Returned of a goods receiving per product and variant, CANCELLED ones left out (TransactionQuery case 1). */
    @Query("SELECT sri.productId AS productId, sri.variantId AS variantId, IFNULL(SUM(sri.quantity), 0.0) AS returnedQuantity FROM supplier_return_items sri INNER JOIN supplier_returns sr ON sri.supplierReturnId = sr.id WHERE sr.goodsReceivingId = :goodsReceivingId AND sr.status != 'CANCELLED' GROUP BY sri.productId, sri.variantId")
    suspend fun getReturnedByReceiving(goodsReceivingId: Long): List<ReturnedLine>

    /** A return's lines. */
    @Query("SELECT * FROM supplier_return_items WHERE supplierReturnId = :supplierReturnId ORDER BY id ASC")
    suspend fun getByReturn(supplierReturnId: Long): List<SupplierReturnItem>
}

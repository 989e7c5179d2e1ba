package id.selberel.bengkel.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import id.selberel.bengkel.data.entity.Product

/**
 * Only the methods that code in the tree calls. No Impl or decompiled query body for this DAO
 * exists in the tree, so every SQL string here is new.
 */
@Dao
interface ProductDao {

    // ======================================================================================
    // LOOKUPS
    // ======================================================================================

    /** ProductBatchRepository, RefundStockBlock, StockReductionCoroutine, PosSuspendActions, ... */
    @Query("SELECT * FROM products WHERE id = :id LIMIT 1")
    suspend fun getById(id: Long): Product?

    /** BatchPriceCalculator. */
    @Query("SELECT * FROM products WHERE id = :id LIMIT 1")
    suspend fun getProductById(id: Long): Product?

    /** WorkOrderUnitResolver. */
    @Query("SELECT * FROM products WHERE id = :id LIMIT 1")
    suspend fun findById(id: Long): Product?

    /** CashierScreenKt.fetchProductByBarcode (offline scan): barcode first, then SKU. */
    @Query(
        """
        SELECT * FROM products
        WHERE barcode = :code OR sku = :code
        ORDER BY CASE WHEN barcode = :code THEN 0 ELSE 1 END, id
        LIMIT 1
    """
    )
    suspend fun findByCode(code: String): Product?

    /** TestDataSeeder, ProductBatchRepository.findStockDiscrepancies. */
    @Query("SELECT * FROM products ORDER BY name ASC")
    suspend fun getAllProducts(): List<Product>

    /** ProductBatchRepository.recomputeAllStock: pages of `limit` rows from `offset`. */
    @Query("SELECT * FROM products ORDER BY id ASC LIMIT :limit OFFSET :offset")
    suspend fun getProductsPaged(limit: Int, offset: Int): List<Product>

    /**
     * LowStockNotificationWorker. Active products that track stock, have no variants (variants
     * are checked by ProductVariantDao.getLowStockVariants) and whose stock is at or below
     * minStock.
     */
    @Query(
        """
        SELECT name AS name,
               NULL AS productName,
               NULL AS variantName,
               stock AS currentStock,
               minStock AS minStock,
               unit AS unit
        FROM products
        WHERE isActive = 1 AND trackStock = 1 AND hasVariants = 0 AND stock <= minStock
        ORDER BY name ASC
    """
    )
    suspend fun getLowStockProducts(): List<LowStockInfo>

    // ======================================================================================
    // WRITES
    // ======================================================================================

    /** DuplicateProductAction. */
    @Insert
    suspend fun insert(product: Product): Long

    /** TestDataSeeder. */
    @Insert
    suspend fun insertProduct(product: Product): Long

    // Stock changes. `quantity`/`delta` may be negative; nothing else in the row changes.

    /** ProductBatchRepository (batch refunds and new batches). */
    @Query("UPDATE products SET stock = stock + :quantity WHERE id = :productId")
    suspend fun addStock(productId: Long, quantity: Double)

    /** RefundBlock, RefundStockBlock. */
    @Query("UPDATE products SET stock = stock + :quantity WHERE id = :productId")
    suspend fun increaseStock(productId: Long, quantity: Double)

    /** StockReductionCoroutine (sale without batches passes a negative delta). */
    @Query("UPDATE products SET stock = stock + :delta WHERE id = :productId")
    suspend fun adjustStock(productId: Long, delta: Double)

    /** WorkOrderStockRepair: sets the stock to the given value. */
    @Query("UPDATE products SET stock = :stock WHERE id = :productId")
    suspend fun updateStock(productId: Long, stock: Double)

    /** ProductBatchRepository: stock recomputed from the batch total. */
    @Query("UPDATE products SET stock = :stock WHERE id = :productId")
    suspend fun recompute(productId: Long, stock: Double)

    /** PurchasePriceUpdateHelper: sets the purchase price to the given value. */
    @Query("UPDATE products SET purchasePrice = :purchasePrice WHERE id = :productId")
    suspend fun updatePurchasePrice(productId: Long, purchasePrice: Double)

    /** The product form's edit and the bulk edits: the whole row, by its id. */
    @Update
    suspend fun update(product: Product)

    /** The product detail's delete. */
    @Query("DELETE FROM products WHERE id = :id")
    suspend fun deleteById(id: Long)
}

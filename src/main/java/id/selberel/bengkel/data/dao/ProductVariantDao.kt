package id.selberel.bengkel.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import id.selberel.bengkel.data.entity.ProductVariant

/**
 * Only the methods that code in the tree calls. No Impl or decompiled query body for these
 * methods exists in the tree (SwitchedLambda cases 13/14 only name the generated insert helpers),
 * so every SQL string here is new.
 */
@Dao
interface ProductVariantDao {

    /**
     * A variant together with its product's name and unit. Java screens read getId() and
     * getVariantId() (both the variant id) for list keys and selection (DaoQueryFunction cases
     * 6/8/10/12, VariantSelectionAction). No DAO method in the tree returns it yet; its columns
     * are `pv.id AS id, pv.productId, p.name AS productName, pv.name AS variantName, pv.sku,
     * pv.barcode, pv.price, pv.stock, pv.minStock, p.unit` over product_variants joined to
     * products.
     */
    data class VariantWithProductInfo(
        val id: Long,
        val productId: Long,
        val productName: String,
        val variantName: String,
        val sku: String?,
        val barcode: String?,
        val price: Double,
        val stock: Double,
        val minStock: Double?,
        val unit: String,
    ) {
        val variantId: Long get() = id
    }

    // ======================================================================================
    // LOOKUPS
    // ======================================================================================

    /** PosSuspendActions, ProductBatchRepository, RefundStockBlock, WorkOrderStockRepair. */
    @Query("SELECT * FROM product_variants WHERE id = :id LIMIT 1")
    suspend fun getById(id: Long): ProductVariant?

    /** BatchPriceCalculator. */
    @Query("SELECT * FROM product_variants WHERE id = :id LIMIT 1")
    suspend fun getVariantById(id: Long): ProductVariant?

    /** Sync server handleGetVariantByBarcode. */
    @Query("SELECT * FROM product_variants WHERE barcode = :barcode LIMIT 1")
    suspend fun findByBarcode(barcode: String): ProductVariant?

    /** PosSuspendActions.loadVariantsForItems. All variants of the product, active or not. */
    @Query("SELECT * FROM product_variants WHERE productId = :productId ORDER BY id ASC")
    suspend fun getByProductId(productId: Long): List<ProductVariant>

    /** ProductBatchRepository (callers skip inactive variants themselves). */
    @Query("SELECT * FROM product_variants WHERE productId = :productId ORDER BY id ASC")
    suspend fun getByProduct(productId: Long): List<ProductVariant>

    /**
     * LowStockNotificationWorker. Active variants of active, stock-tracking products whose stock
     * is at or below their minStock, or the product's minStock when the variant has none.
     */
    @Query(
        """
        SELECT p.name AS name,
               p.name AS productName,
               pv.name AS variantName,
               pv.stock AS currentStock,
               COALESCE(pv.minStock, p.minStock) AS minStock,
               p.unit AS unit
        FROM product_variants pv
        INNER JOIN products p ON p.id = pv.productId
        WHERE pv.isActive = 1 AND p.isActive = 1 AND p.trackStock = 1
          AND pv.stock <= COALESCE(pv.minStock, p.minStock)
        ORDER BY p.name ASC, pv.name ASC
    """
    )
    suspend fun getLowStockVariants(): List<LowStockInfo>

    // ======================================================================================
    // WRITES
    // ======================================================================================

    /** DuplicateProductAction. */
    @Insert
    suspend fun insert(variant: ProductVariant): Long

    // Stock changes; nothing else in the row changes.

    /** ProductBatchRepository. */
    @Query("UPDATE product_variants SET stock = stock + :quantity WHERE id = :variantId")
    suspend fun addStock(variantId: Long, quantity: Double)

    /** RefundStockBlock. */
    @Query("UPDATE product_variants SET stock = stock + :quantity WHERE id = :variantId")
    suspend fun increaseStock(variantId: Long, quantity: Double)

    /** WorkOrderStockRepair: sets the stock to the given value. */
    @Query("UPDATE product_variants SET stock = :stock WHERE id = :variantId")
    suspend fun updateStock(variantId: Long, stock: Double)

    /** ProductBatchRepository: stock recomputed from the variant's batch total. */
    @Query("UPDATE product_variants SET stock = :stock WHERE id = :variantId")
    suspend fun recompute(variantId: Long, stock: Double)

    /** The product detail's delete: the product's variants go with it. */
    @Query("DELETE FROM product_variants WHERE productId = :productId")
    suspend fun deleteByProduct(productId: Long)
}

package id.selberel.bengkel.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import id.selberel.bengkel.data.entity.ProductBatch

/**
 * Only the methods that code in the tree calls. No Impl or decompiled query body for this DAO
 * exists in the tree, so every SQL string here is new.
 *
 * ProductBatch has no isActive column: a batch counts as "active"/"available" while its
 * remainingQuantity is above 0. A "product-level" batch is one with variantId NULL. Batches are
 * returned oldest first (receivedDate, then id), the FIFO order the allocating callers rely on.
 */
@Dao
interface ProductBatchDao {

    /**
     * A batch with its product's name and unit and its variant's name (null for product-level
     * batches). Read by ExpiredProductNotificationWorker, LocalNotificationHelper, BatchDetailRoute,
     * ReportItemContent and DaoQueryRunner2 (list keys).
     */
    data class BatchWithProductInfo(
        val batchId: Long,
        val productId: Long,
        val variantId: Long?,
        val productName: String,
        val variantName: String?,
        val batchNumber: String?,
        /** The batch's remainingQuantity. */
        val quantity: Double,
        val unit: String,
        val expiryDate: Long?,
        val alertDays: Int,
        val purchasePrice: Double,
        val receivedDate: Long,
    ) {
        /** Same value as expiryDate (LocalNotificationHelper reads getExpiryMillis()). */
        val expiryMillis: Long? get() = expiryDate

        /** "product - variant", or the product name alone for a product-level batch. */
        val name: String get() = if (variantName != null) "$productName - $variantName" else productName
    }

    // ======================================================================================
    // LOOKUPS
    // ======================================================================================

    /** ProductBatchRepository.returnToBatches. */
    @Query("SELECT * FROM product_batches WHERE id = :id LIMIT 1")
    suspend fun getById(id: Long): ProductBatch?

    /** WorkOrderStockRepair: every batch of the variant, empty ones included. */
    @Query("SELECT * FROM product_batches WHERE variantId = :variantId ORDER BY createdAt ASC, id ASC")
    suspend fun getByVariant(variantId: Long): List<ProductBatch>

    /** WorkOrderStockRepair: every batch of the product (variant batches included), empty ones included. */
    @Query("SELECT * FROM product_batches WHERE productId = :productId ORDER BY createdAt ASC, id ASC")
    suspend fun getByProduct(productId: Long): List<ProductBatch>

    /** ProductBatchRepository: the variant's batches that still hold stock. */
    @Query(
        """
        SELECT * FROM product_batches
        WHERE variantId = :variantId AND remainingQuantity > 0
        ORDER BY receivedDate ASC, id ASC
    """
    )
    suspend fun getActiveByVariant(variantId: Long): List<ProductBatch>

    /**
     * ProductBatchRepository: the product's batches that still hold stock, variant batches
     * included (callers filter variantId == null where they need product-level ones).
     */
    @Query(
        """
        SELECT * FROM product_batches
        WHERE productId = :productId AND remainingQuantity > 0
        ORDER BY receivedDate ASC, id ASC
    """
    )
    suspend fun getActiveByProduct(productId: Long): List<ProductBatch>

    /** ProductBatchRepository.allocateStockFifo: product-level batches with stock, FIFO. */
    @Query(
        """
        SELECT * FROM product_batches
        WHERE productId = :productId AND variantId IS NULL AND remainingQuantity > 0
        ORDER BY receivedDate ASC, id ASC
    """
    )
    suspend fun getAvailableByProduct(productId: Long): List<ProductBatch>

    /** ProductBatchRepository.allocateVariantFifo: the variant's batches with stock, FIFO. */
    @Query(
        """
        SELECT * FROM product_batches
        WHERE variantId = :variantId AND remainingQuantity > 0
        ORDER BY receivedDate ASC, id ASC
    """
    )
    suspend fun getAvailableByVariant(variantId: Long): List<ProductBatch>

    /**
     * BatchPriceCalculator: product-level batches with stock that are not expired at `now`
     * (no expiry date, or one after now), FIFO.
     */
    @Query(
        """
        SELECT * FROM product_batches
        WHERE productId = :productId AND variantId IS NULL AND remainingQuantity > 0
          AND (expiryDate IS NULL OR expiryDate > :now)
        ORDER BY receivedDate ASC, id ASC
    """
    )
    suspend fun getBatchesByProduct(productId: Long, now: Long): List<ProductBatch>

    /** BatchPriceCalculator: the variant's batches with stock that are not expired at `now`, FIFO. */
    @Query(
        """
        SELECT * FROM product_batches
        WHERE variantId = :variantId AND remainingQuantity > 0
          AND (expiryDate IS NULL OR expiryDate > :now)
        ORDER BY receivedDate ASC, id ASC
    """
    )
    suspend fun getBatchesByVariant(variantId: Long, now: Long): List<ProductBatch>

    /**
     * RefundStockBlock (one-argument call): every product-level batch of the product, empty ones
     * included, FIFO.
     */
    @Query(
        """
        SELECT * FROM product_batches
        WHERE productId = :productId AND variantId IS NULL
        ORDER BY receivedDate ASC, id ASC
    """
    )
    suspend fun getBatchesByProduct(productId: Long): List<ProductBatch>

    /** RefundStockBlock (one-argument call): every batch of the variant, empty ones included, FIFO. */
    @Query(
        """
        SELECT * FROM product_batches
        WHERE variantId = :variantId
        ORDER BY receivedDate ASC, id ASC
    """
    )
    suspend fun getBatchesByVariant(variantId: Long): List<ProductBatch>

    /** ProductBatchRepository: remaining stock over the product's batches, variant batches included. */
    @Query(
        """
        SELECT COALESCE(SUM(remainingQuantity), 0) FROM product_batches
        WHERE productId = :productId AND remainingQuantity > 0
    """
    )
    suspend fun sumRemainingForProduct(productId: Long): Double

    /** ProductBatchRepository: remaining stock over the variant's batches. */
    @Query(
        """
        SELECT COALESCE(SUM(remainingQuantity), 0) FROM product_batches
        WHERE variantId = :variantId AND remainingQuantity > 0
    """
    )
    suspend fun sumRemainingForVariant(variantId: Long): Double

    /** WorkOrderStockRepair: same figure as sumRemainingForProduct. */
    @Query(
        """
        SELECT COALESCE(SUM(remainingQuantity), 0) FROM product_batches
        WHERE productId = :productId AND remainingQuantity > 0
    """
    )
    suspend fun getRemainingByProduct(productId: Long): Double

    /** WorkOrderStockRepair: same figure as sumRemainingForVariant. */
    @Query(
        """
        SELECT COALESCE(SUM(remainingQuantity), 0) FROM product_batches
        WHERE variantId = :variantId AND remainingQuantity > 0
    """
    )
    suspend fun getRemainingByVariant(variantId: Long): Double

    /**
     * ExpiredProductNotificationWorker: batches with stock whose expiry date is at or before
     * `now`, soonest expiry first.
     */
    @Query(
        """
        SELECT b.id AS batchId, b.productId AS productId, b.variantId AS variantId,
               p.name AS productName, v.name AS variantName, b.batchNumber AS batchNumber,
               b.remainingQuantity AS quantity, p.unit AS unit, b.expiryDate AS expiryDate,
               b.alertDays AS alertDays, b.purchasePrice AS purchasePrice,
               b.receivedDate AS receivedDate
        FROM product_batches b
        INNER JOIN products p ON p.id = b.productId
        LEFT JOIN product_variants v ON v.id = b.variantId
        WHERE b.remainingQuantity > 0 AND b.expiryDate IS NOT NULL AND b.expiryDate <= :now
        ORDER BY b.expiryDate ASC, b.id ASC
    """
    )
    suspend fun getExpiredBatchesWithStock(now: Long): List<BatchWithProductInfo>

    /**
     * ExpiredProductNotificationWorker: batches with stock whose expiry date lies after
     * fromTimestamp and at or before toTimestamp, soonest expiry first.
     */
    @Query(
        """
        SELECT b.id AS batchId, b.productId AS productId, b.variantId AS variantId,
               p.name AS productName, v.name AS variantName, b.batchNumber AS batchNumber,
               b.remainingQuantity AS quantity, p.unit AS unit, b.expiryDate AS expiryDate,
               b.alertDays AS alertDays, b.purchasePrice AS purchasePrice,
               b.receivedDate AS receivedDate
        FROM product_batches b
        INNER JOIN products p ON p.id = b.productId
        LEFT JOIN product_variants v ON v.id = b.variantId
        WHERE b.remainingQuantity > 0 AND b.expiryDate IS NOT NULL
          AND b.expiryDate > :fromTimestamp AND b.expiryDate <= :toTimestamp
        ORDER BY b.expiryDate ASC, b.id ASC
    """
    )
    suspend fun getBatchesExpiringWithin(fromTimestamp: Long, toTimestamp: Long): List<BatchWithProductInfo>

    /**
     * ProductBatchRepository.claimOrphanBatches: products that have batches pointing at a variant
     * that does not exist (or belongs to another product).
     */
    @Query(
        """
        SELECT DISTINCT b.productId FROM product_batches b
        WHERE b.variantId IS NOT NULL
          AND NOT EXISTS (
              SELECT 1 FROM product_variants v WHERE v.id = b.variantId AND v.productId = b.productId
          )
    """
    )
    suspend fun getOrphanProductIds(): List<Long>

    // ======================================================================================
    // WRITES
    // ======================================================================================

    /** ProductBatchRepository (also re-creates a deleted batch under its old id). */
    @Insert
    suspend fun insert(batch: ProductBatch): Long

    /** ProductBatchRepository. */
    @Update
    suspend fun update(batch: ProductBatch)

    /** ProductBatchRepository.verifyBatchStock (LEGACY batches). */
    @Delete
    suspend fun delete(batch: ProductBatch)

    /** ProductBatchRepository: argument order (quantity, batchId, updatedAt). */
    @Query(
        """
        UPDATE product_batches
        SET remainingQuantity = remainingQuantity + :quantity, updatedAt = :updatedAt
        WHERE id = :batchId
    """
    )
    suspend fun addQuantity(quantity: Double, batchId: Long, updatedAt: Long)

    /**
     * WorkOrderStockRepair calls addQuantity with the order (batchId, quantity, updatedAt); this
     * overload does the same as the one above.
     */
    @Query(
        """
        UPDATE product_batches
        SET remainingQuantity = remainingQuantity + :quantity, updatedAt = :updatedAt
        WHERE id = :batchId
    """
    )
    suspend fun addQuantity(batchId: Long, quantity: Double, updatedAt: Long)

    /** RefundStockBlock: puts `quantity` back into the batch. */
    @Query(
        """
        UPDATE product_batches
        SET remainingQuantity = remainingQuantity + :quantity, updatedAt = :updatedAt
        WHERE id = :batchId
    """
    )
    suspend fun refundBatch(quantity: Double, batchId: Long, updatedAt: Long)

    /** ProductBatchRepository FIFO allocation. */
    @Query("UPDATE product_batches SET remainingQuantity = remainingQuantity - :quantity WHERE id = :batchId")
    suspend fun deductQuantity(batchId: Long, quantity: Double)

    /**
     * ProductBatchRepository, after FIFO deductions. With no isActive column, an emptied batch is
     * one whose remainingQuantity is 0: negative amounts and rounding residue below 0.0001 are
     * set to exactly 0, so the batch drops out of the "remainingQuantity > 0" lists.
     */
    @Query(
        """
        UPDATE product_batches SET remainingQuantity = 0
        WHERE remainingQuantity != 0 AND remainingQuantity < 0.0001
    """
    )
    suspend fun deactivateEmptyBatches()

    /**
     * ProductBatchRepository (syncProductStock, claimOrphanBatches): batches of the product whose
     * variantId points at no variant of that product become product-level (variantId NULL).
     * Returns the number of rows changed.
     */
    @Query(
        """
        UPDATE product_batches SET variantId = NULL
        WHERE productId = :productId AND variantId IS NOT NULL
          AND NOT EXISTS (
              SELECT 1 FROM product_variants v
              WHERE v.id = product_batches.variantId AND v.productId = :productId
          )
    """
    )
    suspend fun claimProductLevel(productId: Long): Int

    /**
     * ProductBatchRepository.claimOrphanBatches: when the product has exactly one variant, its
     * orphan batches (variantId pointing at no variant of the product) are moved to that variant.
     * Returns the number of rows changed (0 otherwise; the caller then uses claimProductLevel).
     */
    @Query(
        """
        UPDATE product_batches
        SET variantId = (SELECT v.id FROM product_variants v WHERE v.productId = :productId)
        WHERE productId = :productId AND variantId IS NOT NULL
          AND NOT EXISTS (
              SELECT 1 FROM product_variants v
              WHERE v.id = product_batches.variantId AND v.productId = :productId
          )
          AND (SELECT COUNT(*) FROM product_variants v WHERE v.productId = :productId) = 1
    """
    )
    suspend fun claimOrphanByProduct(productId: Long): Int

    /**
     * ProductBatchRepository.syncVariantStock: the product-level batches (variantId NULL) of a
     * product with variants are emptied, so only variant batches count towards its stock.
     */
    @Query(
        """
        UPDATE product_batches SET remainingQuantity = 0
        WHERE productId = :productId AND variantId IS NULL AND remainingQuantity != 0
    """
    )
    suspend fun releaseProductLevelBatches(productId: Long)
}

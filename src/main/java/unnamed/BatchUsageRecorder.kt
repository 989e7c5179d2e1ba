package unnamed

import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.TransactionBatchUsage

/**
 * Keeps which batches a sale drew from (one TransactionBatchUsage per FIFO allocation), so a
 * refund can put the stock back into the same batches (RefundBlock, ProductBatchRepository
 * .returnToBatches).
 */
object BatchUsageRecorder {
    /** Nothing is written when no batch was drawn from (null or empty allocations). */
    suspend fun recordUsage(
        appDatabase: SelberelDatabase,
        transactionId: Long,
        productId: Long,
        variantId: Long?,
        reducedFromBatches: List<StockAllocation>?
    ) {
        if (reducedFromBatches.isNullOrEmpty()) return
        val now = System.currentTimeMillis()
        appDatabase.transactionBatchUsageDao().insertAll(
            reducedFromBatches.map { allocation ->
                TransactionBatchUsage(
                    transactionId = transactionId,
                    productId = productId,
                    variantId = variantId,
                    batchId = allocation.batchId,
                    batchNumber = allocation.batchNumber,
                    quantityUsed = allocation.quantity,
                    purchasePrice = allocation.purchasePrice,
                    expiryDate = allocation.expiryDate,
                    receivedDate = allocation.receivedDate,
                    batchInitialQuantity = allocation.initialQuantity,
                    supplierInfo = allocation.supplierInfo,
                    createdAt = now
                )
            }
        )
    }
}

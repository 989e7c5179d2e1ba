package unnamed

/**
 * One batch's share of a FIFO stock allocation (ProductBatchRepository.allocateStockFifo and
 * allocateVariantFifo): the batch, how much was taken from it, and the batch figures a sale's
 * batch-usage record keeps (the fields of TransactionBatchUsage).
 */
data class StockAllocation(
    val batchId: Long,
    val batchNumber: String?,
    val quantity: Double,
    val purchasePrice: Double,
    val expiryDate: Long?,
    val receivedDate: Long,
    val initialQuantity: Double,
    val supplierInfo: String?,
)

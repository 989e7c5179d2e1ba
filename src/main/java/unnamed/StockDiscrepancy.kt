package unnamed

/**
 * A product or variant whose stock is above the remaining total of its batches
 * (ProductBatchRepository.findStockDiscrepancies); variantId and variantName are null for a
 * product without variants.
 */
data class StockDiscrepancy(
    val stock: Double,
    val batchTotal: Double,
    val difference: Double,
    val purchasePrice: Double,
    val productId: Long,
    val variantId: Long?,
    val productName: String,
    val variantName: String?,
    val unit: String,
)

package unnamed

/**
 * Thrown by ProductBatchRepository's FIFO allocation when the product's (or variant's) batches
 * hold less than the requested quantity. [allocated] is what the batches hold;
 * allocateStockWithRecovery sizes a LEGACY batch from it.
 */
class InsufficientStockException(
    val productId: Long,
    val variantId: Long?,
    val allocated: Double,
    val requested: Double,
) : Exception(
    "Stok batch tidak cukup untuk produk $productId" +
        (if (variantId != null) " varian $variantId" else "") +
        ": tersedia $allocated, diminta $requested"
)

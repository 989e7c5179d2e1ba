package unnamed

/** Outcome of ProductBatchRepository.syncProductStock and syncVariantStock. */
sealed class StockSyncResult {
    /** Nothing to compare: no product, no variants or no active batches. */
    object Noop : StockSyncResult()

    /** Stock already equalled the batch total. */
    data class Matched(val stock: Double) : StockSyncResult()

    /** Stock above the batch total: a LEGACY batch of [legacyQuantity] was added. */
    data class Mismatch(val stock: Double, val legacyQuantity: Double) : StockSyncResult()

    /** Stock was set from [stockBefore] to the batch total [batchTotal]. */
    data class Shortfall(val stockBefore: Double, val batchTotal: Double) : StockSyncResult()
}

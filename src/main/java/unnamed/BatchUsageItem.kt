package unnamed

import id.selberel.bengkel.data.entity.TransactionBatchUsage

/**
 * The part ([quantity]) of one recorded batch usage of a sale that a refund gives back
 * (RefundBlock.allocateBatches, ProductBatchRepository.returnToBatches).
 */
data class BatchUsageItem(
    val usage: TransactionBatchUsage,
    val quantity: Double,
)

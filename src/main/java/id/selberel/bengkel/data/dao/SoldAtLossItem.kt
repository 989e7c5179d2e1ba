package id.selberel.bengkel.data.dao

/**
 * A product/variant whose sale lines went below cost in a date range (TransactionDao
 * observeItemCategories; SQL in unnamed/ReportQuery case 2).
 */
data class SoldAtLossItem(
    val productId: Long,
    val variantId: Long?,
    val productName: String,
    val variantName: String?,
    val unit: String,
    val categoryName: String?,
    val qty: Double,
    val revenue: Double,
    val cost: Double,
    val trxCount: Int,
)

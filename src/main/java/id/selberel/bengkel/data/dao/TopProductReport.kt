package id.selberel.bengkel.data.dao

/**
 * Quantity and revenue per product net of refunds (TransactionDao observeProductsInRange,
 * observeProductItems).
 */
data class TopProductReport(
    val productId: Long,
    val productName: String,
    val totalQuantity: Double,
    val totalRevenue: Double,
    val transactionCount: Int,
)

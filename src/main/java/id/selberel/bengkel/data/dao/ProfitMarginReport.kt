package id.selberel.bengkel.data.dao

import androidx.room.ColumnInfo

/**
 * Per-product quantity, revenue and profit net of refunds (TransactionDao observeCategoryRevenue;
 * SQL in unnamed/ReportQuery case 1, which selects p.id and p.name unaliased).
 */
data class ProfitMarginReport(
    @ColumnInfo(name = "id") val productId: Long,
    @ColumnInfo(name = "name") val productName: String,
    val price: Double,
    val purchasePrice: Double,
    val categoryId: Long?,
    val categoryName: String?,
    val totalQuantity: Double,
    val totalRevenue: Double,
    val totalProfit: Double,
    val profitMarginPercentage: Double,
)

package id.selberel.bengkel.data.dao

import androidx.room.ColumnInfo

/**
 * Per-product sales net of refunds, split by redemption flag (TransactionDao
 * observeVariantItemsByDate; SQL in unnamed/ReportQuery case 6, which selects p.id, p.name and
 * p.price unaliased).
 */
data class ProductSalesReport(
    @ColumnInfo(name = "id") val productId: Long,
    @ColumnInfo(name = "name") val productName: String,
    @ColumnInfo(name = "price") val productPrice: Double,
    val hasVariants: Boolean,
    val categoryId: Long?,
    val categoryName: String?,
    val minVariantPrice: Double?,
    val maxVariantPrice: Double?,
    val totalQuantity: Double,
    val totalRevenue: Double,
    val transactionCount: Int,
    val avgQuantityPerTransaction: Double,
    val totalProfit: Double,
    val isRedemptionItem: Boolean,
)

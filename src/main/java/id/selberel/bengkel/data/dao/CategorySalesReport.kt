package id.selberel.bengkel.data.dao

/**
 * Sales per product category net of refunds (TransactionDao observeCategorySales,
 * observeProductCategorySales). A null categoryId groups products without a category.
 */
data class CategorySalesReport(
    val categoryId: Long?,
    val categoryName: String?,
    val productCount: Int,
    val totalQuantity: Double,
    val totalRevenue: Double,
    val transactionCount: Int,
    val totalProfit: Double,
)

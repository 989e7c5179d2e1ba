package id.selberel.bengkel.data.dao

/**
 * Number of products in one category (CashierScreenKt, sync client
 * CategoryProductCountListTypeToken). categoryId is null for products without a category. No DAO
 * method in the tree returns it yet; the row shape is `categoryId, COUNT(*) AS productCount` over
 * products grouped by categoryId.
 */
data class CategoryProductCount(
    val categoryId: Long?,
    val productCount: Int,
)

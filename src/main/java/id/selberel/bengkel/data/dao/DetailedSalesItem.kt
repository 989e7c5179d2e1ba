package id.selberel.bengkel.data.dao

/**
 * Sold quantity, revenue, cost and profit of one product/variant/unit name in a date range, net
 * of refunds (TransactionDao loadTransactionDetails; DaoQueryRunner2 case 4 reads name).
 */
data class DetailedSalesItem(
    val productId: Long,
    val variantId: Long?,
    val name: String,
    val variantName: String?,
    val unitName: String?,
    val quantity: Double,
    val revenue: Double,
    val cost: Double,
    val profit: Double,
)

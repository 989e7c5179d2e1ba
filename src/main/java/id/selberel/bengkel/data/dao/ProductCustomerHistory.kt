package id.selberel.bengkel.data.dao

/**
 * Which customers bought a product, per variant and unit name (TransactionDao loadTransactionInfo;
 * SQL in unnamed/TransactionQuery case 15).
 */
data class ProductCustomerHistory(
    val customerId: Long,
    val customerName: String,
    val variantName: String?,
    val unitName: String?,
    val purchaseCount: Int,
    val totalQty: Double,
    val totalValue: Double,
    val lastPurchaseDate: Long,
)

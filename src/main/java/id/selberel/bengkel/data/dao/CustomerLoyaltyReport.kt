package id.selberel.bengkel.data.dao

/**
 * Lifetime sale figures and tier of an active customer (TransactionDao
 * observeCustomersWithTransactions; SQL and positional mapping in unnamed/UserQueryTask case 16).
 * DaoQueryCallable2 case 10 reads key.
 */
data class CustomerLoyaltyReport(
    val id: Long,
    val name: String,
    val phone: String?,
    val companyName: String?,
    val totalTransactions: Int,
    val lifetimeValue: Double,
    val avgOrderValue: Double,
    val lastPurchaseDate: Long,
    val firstPurchaseDate: Long,
    val daysSinceLastPurchase: Int,
    val customerAgeInDays: Int,
    val loyaltyTier: String,
    val loyaltyPoints: Long,
    val totalPointsEarned: Long,
    val totalPointsRedeemed: Long,
) {
    /** List item key: the customer id. */
    val key: Long
        get() = id
}

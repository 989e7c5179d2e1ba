package id.selberel.bengkel.data.dao

import id.selberel.bengkel.data.entity.Customer

/**
 * A customer row with sale totals computed from the transactions table (CustomerDao stats
 * queries; SQL and positional mapping in unnamed/DaoQueryCallable cases 20, 23 and 27). The stored
 * totalPurchases and totalTransactions columns are not selected; the calculated* columns replace
 * them. DaoQueryCallable2 case 9 reads key.
 */
data class CustomerWithStats(
    val id: Long,
    val name: String,
    val phone: String?,
    val email: String?,
    val address: String?,
    val companyName: String?,
    val taxNumber: String?,
    val creditLimit: Double,
    val currentDebt: Double,
    val lastTransactionDate: Long?,
    val isActive: Boolean,
    val notes: String?,
    val createdAt: Long,
    val updatedAt: Long,
    val loyaltyPoints: Long,
    val totalPointsEarned: Long,
    val totalPointsRedeemed: Long,
    val code: String?,
    val deviceId: String?,
    val calculatedTotalPurchases: Double,
    val calculatedTotalTransactions: Int,
    val calculatedLastTransactionDate: Long?,
) {
    /** List item key: the customer id. */
    val key: Long
        get() = id

    /** The customer itself, its totals the computed ones (the customers list draws Customer rows). */
    fun toCustomer() = Customer(
        id, name, phone, email, address, companyName, taxNumber, creditLimit, currentDebt, calculatedTotalPurchases,
        calculatedTotalTransactions, calculatedLastTransactionDate ?: lastTransactionDate, isActive, notes, createdAt, updatedAt,
        loyaltyPoints, totalPointsEarned, totalPointsRedeemed, code, deviceId
    )
}

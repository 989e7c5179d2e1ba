/*
 * Sends one customer's paid debts; the id sits between /api/debts/customer/ and /paid.
 */
package id.selberel.bengkel.sync.server

internal suspend fun SelberelSyncServer.handleGetPaidDebtsByCustomer(uri: String): Any {
    // Example: /api/debts/customer/42/paid yields 42.
    val customerId = uri.substringAfter("/api/debts/customer/").substringBefore("/paid").toLongOrNull() ?: 0L
    // An id that isn't a number is read as customer 0.
    return customerDebtDao.getPaidDebts(customerId).toResponse()
}

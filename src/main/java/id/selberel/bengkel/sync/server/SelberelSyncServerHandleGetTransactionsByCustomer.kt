/*
 * Returns all transactions for the customer id that follows the customer path prefix.
 */
package id.selberel.bengkel.sync.server

internal suspend fun SelberelSyncServer.handleGetTransactionsByCustomer(uri: String): Any? {
    val customerId = uri.substringAfter("/api/transactions/customer/").toLong()
    return jsonResponse(transactionDao.findByCustomerId(customerId))
}

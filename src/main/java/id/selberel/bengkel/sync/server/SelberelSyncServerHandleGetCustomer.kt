/*
 * Sends one customer, found by the id parseId reads from the path, or error 16 when none matches.
 */
package id.selberel.bengkel.sync.server

internal suspend fun SelberelSyncServer.handleGetCustomer(uri: String): Any {
    val customer = customerDao.getCustomerById(parseId(uri))
    return customer?.toResponse() ?: respondError(16, "Customer not found")
}

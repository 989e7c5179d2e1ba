/*
 * Sends one customer order, found by the path's id, with its items and payments, or error 16 when
 * none matches.
 */
package id.selberel.bengkel.sync.server

internal suspend fun SelberelSyncServer.handleGetCustomerOrder(uri: String): Any {
    val order = customerOrderDao.getOrderById(parseId(uri))
        ?: return respondError(16, "Customer order not found")
    return customerOrderWithItems(order).toResponse()
}

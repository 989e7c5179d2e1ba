/*
 * Builds the map of an order with its items and payments, which the single-order and all-orders
 * handlers both send, and sends every customer order in that shape.
 */
package id.selberel.bengkel.sync.server

import id.selberel.bengkel.data.entity.CustomerOrder

/** [order] with its items and payments, in the shape of SyncApiClient.CustomerOrderWithItems. */
internal suspend fun SelberelSyncServer.customerOrderWithItems(order: CustomerOrder): Map<String, Any?> =
    mapOf(
        "order" to order,
        "items" to customerOrderDao.getOrderItems(order.id),
        "payments" to db.customerOrderPaymentDao().getPaymentsByOrder(order.id)
    )

internal suspend fun SelberelSyncServer.handleGetCustomerOrders(): Any {
    // Each order costs two more DAO reads, for its items and its payments, so the work grows with
    // the number of orders.
    return customerOrderDao.getAllOrders().map { customerOrderWithItems(it) }.toResponse()
}

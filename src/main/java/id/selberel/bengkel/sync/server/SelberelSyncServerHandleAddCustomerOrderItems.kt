package id.selberel.bengkel.sync.server

import android.app.Application
import id.selberel.bengkel.data.entity.CustomerOrderItem
import unnamed.CustomerOrderService
import unnamed.rw5

internal suspend fun SelberelSyncServer.handleAddCustomerOrderItems(uri: String, session: rw5): Any {
    // Example: POST /api/customer-orders/12/items adds the posted items to order 12, as a cashier
    // on this device would (AddOrderItemCoroutine): PENDING orders only, then the order is totalled
    // again.
    val orderId = uri.substringAfter("/api/customer-orders/").substringBefore("/").toLongOrNull() ?: 0L
    val order = customerOrderDao.getOrderById(orderId) ?: return respondError(16, "Customer order not found")
    if (order.status != "PENDING") {
        return respondError(13, "Hanya bisa tambah item untuk pesanan PENDING")
    }
    val items = gson.fromJson(requestBody(session), Array<CustomerOrderItem>::class.java)
        ?: return respondError(13, "Empty request")
    // The server gives the ids; the items go to the order of the path.
    customerOrderDao.insertItems(items.map { it.copy(id = 0, orderId = orderId) })
    CustomerOrderService(appContext as Application).recalculateOrder(orderId, order)
    return mapOf("success" to true, "message" to "Items added").toResponse()
}

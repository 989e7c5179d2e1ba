package id.selberel.bengkel.sync.server

import com.google.gson.JsonParser

internal suspend fun SelberelSyncServer.handleGetOpenOrder(uri: String): Any {
    val order = db.openOrderDao().getById(parseId(uri)) ?: return respondError(16, "Open order not found")
    // The shape of SyncApiClient.OpenOrderWithItems: the cart lines are the order's cartJson (the
    // cashier's List<CartItem> as Gson wrote it), sent as they are.
    return mapOf("order" to order, "items" to JsonParser.parseString(order.cartJson)).toResponse()
}

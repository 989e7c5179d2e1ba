/*
 * Sends one product, found by the path's id, or error 16 when none matches.
 */
package id.selberel.bengkel.sync.server

internal suspend fun SelberelSyncServer.handleGetProduct(uri: String): Any {
    val product = db.productDao().getById(parseId(uri))
    return product?.toResponse() ?: respondError(16, "Product not found")
}

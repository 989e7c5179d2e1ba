/*
 * Lists units of the product id in the last URI segment, using id 0 when unparseable.
 */
package id.selberel.bengkel.sync.server

internal suspend fun SelberelSyncServer.handleGetUnitsByProduct(uri: String): Any? {
    val id = uri.substringAfterLast("/").toLongOrNull() ?: 0L
    return jsonResponse(db.productUnitDao().findByProductId(id))
}

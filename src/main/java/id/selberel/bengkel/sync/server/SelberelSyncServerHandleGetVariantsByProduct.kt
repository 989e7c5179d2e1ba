/*
 * Sends all variants of the product whose id parseId reads from the path.
 */
package id.selberel.bengkel.sync.server

internal suspend fun SelberelSyncServer.handleGetVariantsByProduct(uri: String): Any {
    val productId = parseId(uri)
    return productVariantDao.getByProductId(productId).toResponse()
}

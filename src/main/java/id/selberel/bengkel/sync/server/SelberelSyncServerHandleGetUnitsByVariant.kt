/*
 * Returns the product units of the variant whose id ends the request path.
 */
package id.selberel.bengkel.sync.server

internal suspend fun SelberelSyncServer.handleGetUnitsByVariant(uri: String): Any {
    // A last segment that is not a number becomes variant id 0L instead of throwing.
    val variantId = uri.substringAfterLast('/').toLongOrNull() ?: 0L
    val units = _database.productUnitDao().getUnitsByVariant(variantId)
    return units.toResponse()
}

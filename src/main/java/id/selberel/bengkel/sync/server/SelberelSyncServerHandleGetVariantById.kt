/*
 * Sends one product variant, found by the path's id, or error 16 when none matches.
 */
package id.selberel.bengkel.sync.server

internal suspend fun SelberelSyncServer.handleGetVariantById(uri: String): Any {
    val id = parseId(uri)
    val variant = productVariantDao.getVariantById(id)
    return variant?.toResponse() ?: respondError(16, "Variant not found")
}

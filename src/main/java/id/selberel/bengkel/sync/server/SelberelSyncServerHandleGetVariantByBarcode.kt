/*
 * Finds a product variant by the barcode in the last path segment, or returns an error when none
 * matches.
 */
package id.selberel.bengkel.sync.server

import java.net.URLDecoder

internal suspend fun SelberelSyncServer.handleGetVariantByBarcode(uri: String): Any {
    // URL decoding turns percent escapes back into characters, so %20 and + both become a space.
    val barcode = URLDecoder.decode(uri.substringAfterLast('/'), "UTF-8")
    val variant = productVariantDao.findByBarcode(barcode)
    return variant?.toResponse() ?: respondError(16, "Variant not found")
}

/*
 * Returns the product unit whose barcode is the URL-decoded last URI segment, or a not-found
 * error.
 */
package id.selberel.bengkel.sync.server

import java.net.URLDecoder

internal suspend fun SelberelSyncServer.handleGetUnitByBarcode(uri: String): Any? {
    val barcode = URLDecoder.decode(uri.substringAfterLast("/"), "UTF-8")
    val unit = db.productUnitDao().findByBarcode(barcode)
        ?: return respondError(16, "Unit not found")
    return jsonResponse(unit)
}

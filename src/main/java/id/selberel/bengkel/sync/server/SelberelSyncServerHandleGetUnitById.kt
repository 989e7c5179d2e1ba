/*
 * Returns the product unit whose id is the last URI segment; a non-numeric segment is looked up as
 * id 0.
 */
package id.selberel.bengkel.sync.server

internal suspend fun SelberelSyncServer.handleGetUnitById(uri: String): Any? {
    val id = uri.substringAfterLast("/").toLongOrNull() ?: 0L
    val unit = db.productUnitDao().findById(id)
        ?: return respondError(16, "Unit not found")
    return jsonResponse(unit)
}

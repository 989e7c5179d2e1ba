/*
 * Tells whether a product has several units: a unit count of 2 or more gives true.
 */
package id.selberel.bengkel.sync.server

internal suspend fun SelberelSyncServer.handleHasMultipleUnits(uri: String): Any {
    // Example: /api/units/product/5/has-multiple; variant units count too.
    val productId = uri.substringAfter("/api/units/product/").substringBefore("/").toLongOrNull() ?: 0L
    // An id that isn't a number counts the units of product 0.
    val count = db.productUnitDao().countByProduct(productId)
    return mapOf("hasMultipleUnits" to (count > 1)).toResponse()
}

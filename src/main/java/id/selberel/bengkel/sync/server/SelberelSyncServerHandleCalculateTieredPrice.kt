package id.selberel.bengkel.sync.server

import unnamed.rw5

internal suspend fun SelberelSyncServer.handleCalculateTieredPrice(session: rw5): Any {
    // Example: /api/pricing/tiered?productUnitId=3&quantity=12&variantId=5; without variantId only
    // tiers with no variant count. price is null when no active tier covers the quantity.
    val productUnitId = queryParam(session, "productUnitId")?.toLongOrNull()
        ?: return respondError(13, "productUnitId required")
    val quantity = queryParam(session, "quantity")?.toDoubleOrNull()
        ?: return respondError(13, "quantity required")
    val variantId = queryParam(session, "variantId")?.toLongOrNull()
    val tier = db.priceTierDao().findTier(productUnitId, variantId, quantity)
    return mapOf("price" to tier?.price).toResponse()
}

/*
 * Returns the redemption promos that are valid at the current time, wrapped under a promos key.
 */
package id.selberel.bengkel.sync.server

internal suspend fun SelberelSyncServer.handleGetValidRedemptionPromos(): Any {
    val now = System.currentTimeMillis()
    val promos = redemptionPromoDao.getValidPromos(now)
    return mapOf("promos" to promos).toResponse()
}

/*
 * Returns the buy-get-free promos that are valid at the current time, wrapped under a promos key.
 */
package id.selberel.bengkel.sync.server

internal suspend fun SelberelSyncServer.handleGetValidBuyGetFreePromos(): Any {
    val now = System.currentTimeMillis()
    val promos = buyGetFreePromoDao.getValidPromos(now)
    return mapOf("promos" to promos).toResponse()
}

/*
 * Sends the debts returned by the DAO's getOverdueDebts query, as JSON.
 */
package id.selberel.bengkel.sync.server

internal suspend fun SelberelSyncServer.handleGetOverdueDebts(): Any {
    return customerDebtDao.getOverdueDebts().toResponse()
}

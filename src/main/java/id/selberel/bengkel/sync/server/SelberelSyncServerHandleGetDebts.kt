package id.selberel.bengkel.sync.server

internal suspend fun SelberelSyncServer.handleGetDebts(): Any {
    // Every debt, newest first.
    return customerDebtDao.getAllDebts().toResponse()
}

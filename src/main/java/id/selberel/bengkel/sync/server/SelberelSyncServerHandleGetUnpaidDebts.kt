package id.selberel.bengkel.sync.server

// Customer debts
internal suspend fun SelberelSyncServer.handleGetUnpaidDebts(): Any {
    // Only the debts not yet paid off (isPaid = 0), newest first.
    val debts = customerDebtDao.searchDebts(null, null, false)
    return debts.toResponse()
}

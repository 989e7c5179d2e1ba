package id.selberel.bengkel.sync.server

// Customer debts
internal suspend fun SelberelSyncServer.handleGetUnpaidDebts(): Any {
    // No status filter is applied here; the DAO query decides the rows.
    val debts = customerDebtDao.getAllDebts()
    return debts.toResponse()
}

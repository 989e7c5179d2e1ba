package id.selberel.bengkel.sync.server

internal suspend fun SelberelSyncServer.handleGetDebtsByCustomer(uri: String): Any {
    // Example: /api/debts/customer/42 gives all of customer 42's debts, paid or not.
    return customerDebtDao.getDebtsByCustomer(parseId(uri)).toResponse()
}

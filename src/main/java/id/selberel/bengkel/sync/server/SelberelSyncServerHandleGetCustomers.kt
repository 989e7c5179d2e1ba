package id.selberel.bengkel.sync.server

internal suspend fun SelberelSyncServer.handleGetCustomers(): Any {
    // Every customer, archived ones too, by name.
    return customerDao.getAllCustomers().toResponse()
}

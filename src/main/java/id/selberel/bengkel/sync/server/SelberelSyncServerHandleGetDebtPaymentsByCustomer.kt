package id.selberel.bengkel.sync.server

internal suspend fun SelberelSyncServer.handleGetDebtPaymentsByCustomer(uri: String): Any {
    // Example: /api/debts/customer/42/payments gives the payments on all of customer 42's debts.
    val customerId = uri.substringAfter("/api/debts/customer/").substringBefore("/payments").toLongOrNull() ?: 0L
    return customerDebtDao.getDebtsByCustomer(customerId)
        .flatMap { customerDebtDao.getPaymentsForDebt(it.id) }
        .toResponse()
}

/*
 * Sends the payments of the debt whose id is the path segment after /api/debts/.
 */
package id.selberel.bengkel.sync.server

internal suspend fun SelberelSyncServer.handleGetDebtPayments(uri: String): Any {
    // Example: /api/debts/12/payments gives debt 12's payments.
    val debtId = uri.substringAfter("/api/debts/").substringBefore("/").toLongOrNull() ?: 0L
    // A segment that isn't a number is read as debt 0.
    return customerDebtDao.getPaymentsForDebt(debtId).toResponse()
}

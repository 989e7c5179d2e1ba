/*
 * Returns one customer's unpaid debts, taking the customer id from the text between the debts
 * prefix and /unpaid.
 */
package id.selberel.bengkel.sync.server

internal suspend fun SelberelSyncServer.handleGetUnpaidDebtsByCustomer(uri: String): Any {
    // toLong throws NumberFormatException when the cut text is not a whole number.
    val customerId = uri.substringAfter("/api/debts/customer/").substringBefore("/unpaid").toLong()
    val debts = customerDebtDao.getUnpaidDebts(customerId)
    return debts.toResponse()
}

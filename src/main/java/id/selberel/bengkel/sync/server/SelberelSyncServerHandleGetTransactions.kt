/*
 * Loads every transaction, filters them in memory by optional query parameters, then caps the
 * count at limit, which defaults to 100.
 */
package id.selberel.bengkel.sync.server

import unnamed.rw5

internal suspend fun SelberelSyncServer.handleGetTransactions(session: rw5): Any? {
    val startDate = queryParam(session, "startDate")?.toLongOrNull()
    val endDate = queryParam(session, "endDate")?.toLongOrNull()
    val userId = queryParam(session, "userId")?.toLongOrNull()
    val limit = queryParam(session, "limit")?.toIntOrNull() ?: 100

    var transactions = transactionDao.findAll()
    // The inclusive date range applies only when both bounds parse; a single bound is ignored.
    if (startDate != null && endDate != null) {
        transactions = transactions.filter { it.createdAt in startDate..endDate }
    }
    if (userId != null) {
        transactions = transactions.filter { it.userId == userId }
    }
    return jsonResponse(transactions.take(limit))
}

package id.selberel.bengkel.sync.server

import unnamed.rw5

internal suspend fun SelberelSyncServer.handleGetStockHistory(session: rw5): Any {
    // Paging happens in memory over the DAO's order: offset rows are skipped, then at most limit
    // (100 when absent) are sent.
    val limit = queryParam(session, "limit")?.toIntOrNull() ?: 100
    val offset = queryParam(session, "offset")?.toIntOrNull() ?: 0
    return db.stockHistoryDao().getAll().drop(offset).take(limit).toResponse()
}

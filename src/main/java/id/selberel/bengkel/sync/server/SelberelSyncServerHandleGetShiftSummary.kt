package id.selberel.bengkel.sync.server

import unnamed.ShiftRepository

internal suspend fun SelberelSyncServer.handleGetShiftSummary(uri: String): Any {
    // Example: /api/shifts/9/summary sums shift 9's sales (refunds left out), as ShiftRepository
    // does on this device. The answer carries both shapes SyncApiClient.ShiftSummaryResponse is
    // read in.
    val shiftId = uri.substringAfter("/api/shifts/").substringBefore("/").toLongOrNull() ?: 0L
    db.shiftDao().getShiftById(shiftId) ?: return respondError(16, "Shift not found")
    val repository = ShiftRepository(db)
    val (sales, items) = repository.loadSales(shiftId)
    val summary = repository.summarize(sales, items)
    return mapOf(
        "serviceCount" to summary.serviceCount,
        "transactionCount" to summary.transactionCount,
        "transactionTotal" to summary.transactionTotal,
        "totalSales" to summary.transactionTotal,
        "totalTransactions" to summary.transactionCount,
        "totalItems" to items.sumOf { it.quantity }.toInt()
    ).toResponse()
}

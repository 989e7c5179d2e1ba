package id.selberel.bengkel.sync.server

internal suspend fun SelberelSyncServer.handleGetShiftSummary(uri: String): Any {
    // Example: /api/shifts/9/summary sums shift 9's sales (refunds left out). The answer carries
    // both shapes SyncApiClient.ShiftSummaryResponse is read in; serviceCount counts the sold lines
    // of SERVICE products.
    val shiftId = uri.substringAfter("/api/shifts/").substringBefore("/").toLongOrNull() ?: 0L
    db.shiftDao().getShiftById(shiftId) ?: return respondError(16, "Shift not found")
    val sales = transactionDao.getTransactionsByShift(shiftId).filter { it.type == "SALE" }
    val items = sales.flatMap { transactionDao.findItems(it.id) }
    val productTypes = items.map { it.productId }.distinct()
        .associateWith { db.productDao().getById(it)?.productType }
    val total = sales.sumOf { it.totalAmount }
    return mapOf(
        "serviceCount" to items.count { productTypes[it.productId] == "SERVICE" },
        "transactionCount" to sales.size,
        "transactionTotal" to total,
        "totalSales" to total,
        "totalTransactions" to sales.size,
        "totalItems" to items.sumOf { it.quantity }.toInt()
    ).toResponse()
}

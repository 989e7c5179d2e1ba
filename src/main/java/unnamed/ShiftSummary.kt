package unnamed

/**
 * A shift's sales at a glance (ShiftSummaryLoader): the same three numbers, with the same meaning,
 * as the sync server's shift summary (SyncApiClient.ShiftSummaryResponse) that a client device
 * shows instead. serviceCount counts the sold lines of SERVICE products, transactionCount the
 * shift's SALE transactions and transactionTotal their totals; refunds are left out.
 */
data class ShiftSummary(
    val serviceCount: Int,
    val transactionCount: Int,
    val transactionTotal: Double
)

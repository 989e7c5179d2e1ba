package id.selberel.bengkel.data.dao

/**
 * Count and total of sales recorded without a shift (TransactionDao observeTransactionsOnDate;
 * read by DashboardScreenContent).
 */
data class OutsideShiftSummary(
    val count: Int,
    val total: Double,
)

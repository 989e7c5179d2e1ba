package id.selberel.bengkel.data.dao

/**
 * Transaction-level totals of a date range, refunds subtracted (TransactionDao
 * observeTransactionsByDate; SQL in unnamed/ReportQuery case 0). Column names are the SELECT
 * aliases.
 */
data class DetailedSalesTxSummary(
    val discountAmount: Double,
    val taxAmount: Double,
    val additionalFee: Double,
    val deliveryFee: Double,
    val roundingAmount: Double,
    val totalAmount: Double,
    val transactionCount: Int,
)

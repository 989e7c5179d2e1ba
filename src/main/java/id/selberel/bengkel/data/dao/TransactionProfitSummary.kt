package id.selberel.bengkel.data.dao

/**
 * One transaction with its item count, sales, cost and profit (TransactionDao
 * observeTransactionsWithItems; read by ReportContent). description is the transaction's notes.
 */
data class TransactionProfitSummary(
    val transactionId: Long,
    val invoiceNumber: String?,
    val type: String,
    val timestamp: Long,
    val description: String?,
    val itemCount: Int,
    val salesTotal: Double,
    val costTotal: Double,
    val profit: Double,
)

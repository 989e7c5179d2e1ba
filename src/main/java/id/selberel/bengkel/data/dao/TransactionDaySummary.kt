package id.selberel.bengkel.data.dao

/**
 * Count and net total of the filtered transactions of one local day, day as yyyy-MM-dd
 * (TransactionDao getDaySummaries / observeTransactionsPaged; read by TransactionComposables).
 */
data class TransactionDaySummary(
    val day: String,
    val count: Int,
    val total: Double,
)

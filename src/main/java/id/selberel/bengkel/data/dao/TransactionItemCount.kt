package id.selberel.bengkel.data.dao

/**
 * Line count and whole-unit item count per transaction (TransactionDao loadTransactionsByFilter;
 * SQL in unnamed/UserQueryTask case 10).
 */
data class TransactionItemCount(
    val transactionId: Long,
    val productCount: Int,
    val itemCount: Int,
)

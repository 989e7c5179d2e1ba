package id.selberel.bengkel.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import id.selberel.bengkel.data.entity.TransactionPayment

/**
 * Split/recorded payments of a transaction (callers: WorkOrderPaymentSummaryLoader, the sync
 * server, SavePaymentsContinuation, ReportSummaryBuilder, RefundBlock). Bodies in the tree that no
 * caller names: count per transaction (unnamed/TransactionQuery case 22), payments of a date range
 * (unnamed/ReportQuery case 9), all rows (unnamed/UserQueryTask case 17), delete all
 * (unnamed/UserQueryTask case 18).
 */
@Dao
interface TransactionPaymentDao {

    /** unnamed/TransactionQuery case 21. */
    @Query("SELECT * FROM transaction_payments WHERE transactionId = :transactionId ORDER BY paymentOrder ASC")
    suspend fun findByTransactionId(transactionId: Long): List<TransactionPayment>

    /** Same SQL as findByTransactionId (unnamed/TransactionQuery case 21). */
    @Query("SELECT * FROM transaction_payments WHERE transactionId = :transactionId ORDER BY paymentOrder ASC")
    suspend fun getPaymentsByTransaction(transactionId: Long): List<TransactionPayment>

    /**
     * unnamed/ActionDispatcher case 14 (list insert, no result). No insert adapter for this
     * entity is in the tree, so the conflict strategy is Room's default (ABORT).
     */
    @Insert
    suspend fun insertAll(payments: List<TransactionPayment>)

    /** unnamed/ActionDispatcher case 15 (returns the row id). */
    @Insert
    suspend fun insert(payment: TransactionPayment): Long
}

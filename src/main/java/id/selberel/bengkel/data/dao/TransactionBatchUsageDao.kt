package id.selberel.bengkel.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import id.selberel.bengkel.data.entity.TransactionBatchUsage

/**
 * Batch usages recorded per transaction. Only the methods callers use are declared (RefundBlock,
 * BatchUsageRecorder). Bodies in the tree that no caller names: all rows (unnamed/UserQueryTask
 * case 7), delete all (unnamed/UserQueryTask case 8).
 */
@Dao
interface TransactionBatchUsageDao {

    /** unnamed/TransactionQuery case 2. Oldest usage first. */
    @Query("SELECT * FROM transaction_batch_usages WHERE transactionId = :transactionId ORDER BY id ASC")
    suspend fun getByTransactionId(transactionId: Long): List<TransactionBatchUsage>

    /** BatchUsageRecorder (body also in unnamed/ActionDispatcher case 11). */
    @Insert
    suspend fun insertAll(usages: List<TransactionBatchUsage>)
}

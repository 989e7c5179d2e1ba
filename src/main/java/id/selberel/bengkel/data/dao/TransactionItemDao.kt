package id.selberel.bengkel.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import id.selberel.bengkel.data.entity.TransactionItem

/**
 * Transaction lines, as callers reach them through database.transactionItemDao()
 * (PosSuspendActions, RefundCoroutine). SelberelDatabase declares no accessor for this DAO yet.
 */
@Dao
interface TransactionItemDao {

    /** Same SQL as TransactionDao (unnamed/TransactionQuery case 7). */
    @Query("SELECT * FROM transaction_items WHERE transactionId = :transactionId")
    suspend fun getByTransactionId(transactionId: Long): List<TransactionItem>

    /** The TransactionItemInsertAdapter statement: INSERT OR REPLACE; returns the row id. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: TransactionItem): Long
}

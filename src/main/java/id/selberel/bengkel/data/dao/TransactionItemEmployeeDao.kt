package id.selberel.bengkel.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import id.selberel.bengkel.data.entity.TransactionItemEmployee

/**
 * Employee shares of transaction items (callers: RefundBlock, CommissionTask).
 */
@Dao
interface TransactionItemEmployeeDao {

    /** unnamed/TransactionQuery case 20: the shares of every item of one transaction. */
    @Query(
        """
        SELECT tie.* FROM transaction_item_employees tie
        INNER JOIN transaction_items ti ON tie.transactionItemId = ti.id
        WHERE ti.transactionId = :transactionId
    """
    )
    suspend fun getByTransactionId(transactionId: Long): List<TransactionItemEmployee>

    /**
     * unnamed/ActionDispatcher case 13 (list insert, no result). No insert adapter for this
     * entity is in the tree, so the conflict strategy is Room's default (ABORT).
     */
    @Insert
    suspend fun insertAll(employees: List<TransactionItemEmployee>)
}

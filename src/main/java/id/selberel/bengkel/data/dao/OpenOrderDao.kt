package id.selberel.bengkel.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import id.selberel.bengkel.data.entity.OpenOrder
import kotlinx.coroutines.flow.Flow

/**
 * Open (unpaid) table orders. Only the method callers use is declared (DuplicateProductAction).
 * Bodies in the tree that no caller names: single and list insert (unnamed/SwitchedLambda cases 4
 * and 5).
 */
@Dao
interface OpenOrderDao {

    /** new */
    @Query("SELECT * FROM open_orders WHERE id = :id")
    suspend fun getById(id: Long): OpenOrder?

    /** A saved order (payment_confirmation in saveMode); the new id. */
    @Insert
    suspend fun insert(order: OpenOrder): Long

    /** The saved orders, newest first (the cashier's saved-orders list). */
    @Query("SELECT * FROM open_orders ORDER BY createdAt DESC")
    fun observeAll(): Flow<List<OpenOrder>>

    /** A saved order paid or deleted (SaleCheckoutTask's release). */
    @Query("DELETE FROM open_orders WHERE id = :id")
    suspend fun deleteById(id: Long)
}

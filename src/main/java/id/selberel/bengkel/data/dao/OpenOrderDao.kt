package id.selberel.bengkel.data.dao

import androidx.room.Dao
import androidx.room.Query
import id.selberel.bengkel.data.entity.OpenOrder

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
}

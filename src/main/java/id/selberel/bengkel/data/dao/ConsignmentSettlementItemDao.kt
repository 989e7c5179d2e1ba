package id.selberel.bengkel.data.dao

import androidx.room.Dao
import androidx.room.Insert
import id.selberel.bengkel.data.entity.ConsignmentSettlementItem

/**
 * Only the methods that code in the tree calls. Query bodies in unnamed/DaoQueryCallable cases
 * 7-8 (all by id, delete all) have no named caller.
 */
@Dao
interface ConsignmentSettlementItemDao {

    /** Backup restore (ImportConsignmentSettlementItem.kt). */
    @Insert
    suspend fun insert(item: ConsignmentSettlementItem): Long
}

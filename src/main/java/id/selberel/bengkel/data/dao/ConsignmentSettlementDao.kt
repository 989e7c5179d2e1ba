package id.selberel.bengkel.data.dao

import androidx.room.Dao
import androidx.room.Insert
import id.selberel.bengkel.data.entity.ConsignmentSettlement

/**
 * Only the methods that code in the tree calls. Query bodies in unnamed/DaoQueryCallable cases
 * 3-5 (all by id, delete all, all newest first) have no named caller.
 */
@Dao
interface ConsignmentSettlementDao {

    /** Backup restore (ImportConsignmentSettlement.kt). */
    @Insert
    suspend fun insert(settlement: ConsignmentSettlement): Long
}

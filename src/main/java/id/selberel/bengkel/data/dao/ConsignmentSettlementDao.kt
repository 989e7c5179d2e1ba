package id.selberel.bengkel.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import id.selberel.bengkel.data.entity.ConsignmentSettlement

/**
 * Only the methods that code in the tree calls. Query bodies in unnamed/DaoQueryCallable cases
 * 3-4 (all by id, delete all) have no named caller.
 */
@Dao
interface ConsignmentSettlementDao {

    /** Backup restore (ImportConsignmentSettlement.kt) and a new settlement. */
    @Insert
    suspend fun insert(settlement: ConsignmentSettlement): Long

    /** All settlements, newest first (DaoQueryCallable case 5): the consignments screen. */
    @Query("SELECT * FROM consignment_settlements ORDER BY createdAt DESC")
    suspend fun getAll(): List<ConsignmentSettlement>

    /** consignment_settlement_detail/{settlementId}. */
    @Query("SELECT * FROM consignment_settlements WHERE id = :id")
    suspend fun getById(id: Long): ConsignmentSettlement?
}

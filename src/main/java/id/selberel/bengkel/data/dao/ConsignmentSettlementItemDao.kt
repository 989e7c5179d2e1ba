package id.selberel.bengkel.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import id.selberel.bengkel.data.entity.ConsignmentSettlementItem

/**
 * Only the methods that code in the tree calls. Query bodies in unnamed/DaoQueryCallable cases
 * 7-8 (all by id, delete all) have no named caller.
 */
@Dao
interface ConsignmentSettlementItemDao {

    /** Backup restore (ImportConsignmentSettlementItem.kt) and a new settlement's lines. */
    @Insert
    suspend fun insert(item: ConsignmentSettlementItem): Long

    /** A settlement's lines, in id order. */
    @Query("SELECT * FROM consignment_settlement_items WHERE settlementId = :settlementId ORDER BY id ASC")
    suspend fun getBySettlement(settlementId: Long): List<ConsignmentSettlementItem>

    /** What earlier settlements already counted as sold of one received line. */
    @Query("SELECT IFNULL(SUM(quantitySold), 0.0) FROM consignment_settlement_items WHERE goodsReceivingItemId = :goodsReceivingItemId")
    suspend fun getSettledQuantity(goodsReceivingItemId: Long): Double
}

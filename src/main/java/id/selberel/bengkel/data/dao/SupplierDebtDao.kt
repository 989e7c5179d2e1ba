package id.selberel.bengkel.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import id.selberel.bengkel.data.entity.SupplierDebt

/**
 * Only the methods that code in the tree calls. The supplier debt query bodies in
 * unnamed/DaoQueryRunner cases 18 and 20 have no named caller and are not declared here.
 */
@Dao
interface SupplierDebtDao {

    /** Backup restore (ImportSupplierDebt.kt). */
    @Insert
    suspend fun insert(debt: SupplierDebt): Long

    /** All debts by id (DaoQueryRunner case 19): the supplier detail and the debt payment. */
    @Query("SELECT * FROM supplier_debts ORDER BY id ASC")
    suspend fun getAll(): List<SupplierDebt>

    /** Each active supplier with unpaid debts, most owed first (DaoQueryRunner case 17): the supplier debt report. */
    suspend fun getDebtReports(): List<SupplierDebtReport>

    /** A payment on a debt: what is paid and what remains. */
    @Query("UPDATE supplier_debts SET paidAmount = :paidAmount, remainingAmount = :remainingAmount, isPaid = :isPaid, paidAt = :paidAt, updatedAt = :updatedAt WHERE id = :id")
    suspend fun updatePayment(id: Long, paidAmount: Double, remainingAmount: Double, isPaid: Boolean, paidAt: Long?, updatedAt: Long)
}

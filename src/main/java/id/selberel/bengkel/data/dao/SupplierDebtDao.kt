package id.selberel.bengkel.data.dao

import androidx.room.Dao
import androidx.room.Insert
import id.selberel.bengkel.data.entity.SupplierDebt

/**
 * Only the methods that code in the tree calls. The supplier debt query bodies in
 * unnamed/DaoQueryRunner cases 17-20 have no named caller and are not declared here.
 */
@Dao
interface SupplierDebtDao {

    /** Backup restore (ImportSupplierDebt.kt). */
    @Insert
    suspend fun insert(debt: SupplierDebt): Long
}

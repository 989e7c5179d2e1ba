package id.selberel.bengkel.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import id.selberel.bengkel.data.entity.Supplier

/**
 * Only the methods that code in the tree calls. The supplier query bodies in
 * unnamed/DaoQueryRunner cases 7-16 have no named caller and are not declared here.
 */
@Dao
interface SupplierDao {

    /** Backup restore (ImportSupplier.kt). */
    @Insert
    suspend fun insert(supplier: Supplier): Long

    /** The supplier screens: active suppliers by name (DaoQueryRunner case 9). */
    @Query("SELECT * FROM suppliers WHERE isActive = 1 ORDER BY name ASC")
    suspend fun getActiveSuppliers(): List<Supplier>

    /** The supplier list's debt tab: active suppliers that owe, largest debt first (DaoQueryRunner case 7). */
    @Query("SELECT * FROM suppliers WHERE isActive = 1 AND currentDebt > 0 ORDER BY currentDebt DESC")
    suspend fun getSuppliersWithDebt(): List<Supplier>

    /** The supplier list's "Semua" tab: every supplier, inactive ones included, by name (DaoQueryRunner case 13). */
    @Query("SELECT * FROM suppliers ORDER BY name ASC")
    suspend fun getAllSuppliers(): List<Supplier>

    /** The supplier list's summary: what the active suppliers are owed (DaoQueryRunner case 8). */
    @Query("SELECT IFNULL(SUM(currentDebt), 0.0) FROM suppliers WHERE isActive = 1")
    suspend fun getTotalDebt(): Double?

    /** The supplier list's summary, per tab (DaoQueryRunner cases 10, 11 and 12). */
    @Query("SELECT COUNT(*) FROM suppliers WHERE isActive = 1")
    suspend fun getActiveCount(): Int?

    @Query("SELECT COUNT(*) FROM suppliers WHERE isActive = 1 AND currentDebt > 0")
    suspend fun getWithDebtCount(): Int?

    @Query("SELECT COUNT(*) FROM suppliers")
    suspend fun getCount(): Int?

    @Query("SELECT * FROM suppliers WHERE id = :id")
    suspend fun getById(id: Long): Supplier?

    @Update
    suspend fun update(supplier: Supplier)
}

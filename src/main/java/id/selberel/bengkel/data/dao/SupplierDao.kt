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

    @Query("SELECT * FROM suppliers WHERE id = :id")
    suspend fun getById(id: Long): Supplier?

    @Update
    suspend fun update(supplier: Supplier)
}

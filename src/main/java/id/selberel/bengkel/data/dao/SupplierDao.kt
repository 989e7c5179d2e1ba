package id.selberel.bengkel.data.dao

import androidx.room.Dao
import androidx.room.Insert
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
}

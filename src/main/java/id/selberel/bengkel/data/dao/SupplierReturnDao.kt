package id.selberel.bengkel.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import id.selberel.bengkel.data.entity.SupplierReturn

/** The supplier returns: written by the return form and the consignment return, listed by supplier_returns. */
@Dao
interface SupplierReturnDao {

    @Insert
    suspend fun insert(supplierReturn: SupplierReturn): Long

    /** All returns, newest first. */
    @Query("SELECT * FROM supplier_returns ORDER BY createdAt DESC, id DESC")
    suspend fun getAll(): List<SupplierReturn>
}

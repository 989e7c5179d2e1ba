package id.selberel.bengkel.data.dao

import androidx.room.Dao
import androidx.room.Query
import id.selberel.bengkel.data.entity.CustomerPricing

/**
 * Per-customer product prices. Nothing in the tree calls this DAO and no CustomerPricingDao_Impl
 * exists; the two methods below carry the only generated bodies found (their names are not in
 * the tree and are chosen here).
 */
@Dao
interface CustomerPricingDao {

    /** unnamed/DaoQueryCallable2 default case */
    @Query("SELECT * FROM customer_pricing ORDER BY createdAt DESC")
    suspend fun getAll(): List<CustomerPricing>

    /** unnamed/DaoDispatcher case 0 */
    @Query("DELETE FROM customer_pricing")
    suspend fun deleteAll()
}

package id.selberel.bengkel.data.dao

import androidx.room.Dao

/**
 * No code in the tree calls a method of this DAO, so it declares none. Query bodies exist in
 * unnamed/TransactionQuery cases 0 (returned quantity of a batch) and 1 (returned quantity per
 * product and variant of a goods receiving, as [ReturnedLine]).
 */
@Dao
interface SupplierReturnItemDao {

    /** Returned quantity per product and variant (TransactionQuery case 1 builds it). */
    data class ReturnedLine(
        val productId: Long,
        val variantId: Long?,
        val returnedQuantity: Double,
    )
}

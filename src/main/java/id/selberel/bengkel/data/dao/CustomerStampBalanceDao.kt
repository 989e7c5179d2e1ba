package id.selberel.bengkel.data.dao

import androidx.room.Dao
import androidx.room.Query
import id.selberel.bengkel.data.entity.CustomerStampBalance
import kotlinx.coroutines.flow.Flow

@Dao
interface CustomerStampBalanceDao {

    /** The customer's balance for one promo; null until the customer has one. */
    @Query("SELECT * FROM customer_stamp_balances WHERE customerId = :customerId AND promoId = :promoId LIMIT 1")
    fun observeBalance(customerId: Long, promoId: Long): Flow<CustomerStampBalance?>

    /** Same query as [observeBalance]; the checkout screen calls it under this name. */
    @Query("SELECT * FROM customer_stamp_balances WHERE customerId = :customerId AND promoId = :promoId LIMIT 1")
    fun getBalance(customerId: Long, promoId: Long): Flow<CustomerStampBalance?>

    @Query("DELETE FROM customer_stamp_balances")
    suspend fun deleteAll()
}

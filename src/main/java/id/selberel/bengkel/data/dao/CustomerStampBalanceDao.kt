package id.selberel.bengkel.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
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

    /** new. The checkout's new balance: the customer's row for the promo replaced, or a first row. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(balance: CustomerStampBalance): Long

    @Query("DELETE FROM customer_stamp_balances")
    suspend fun deleteAll()
}

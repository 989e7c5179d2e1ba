/*
 * Room DAO over two tables: day_discounts and day_discount_products, whose rows point at a
 * discount through dayDiscountId. Discounts can be read once or observed as a Flow, and products
 * are read once. Each table has its own bulk delete, and the form methods work on one discount at
 * a time.
 */
package id.selberel.bengkel.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import id.selberel.bengkel.data.entity.DayDiscount
import id.selberel.bengkel.data.entity.DayDiscountProduct
import kotlinx.coroutines.flow.Flow

@Dao
interface DayDiscountDao {

    // ======================================================================================
    // DAY DISCOUNT
    // ======================================================================================

    @Insert
    suspend fun insertDiscount(discount: DayDiscount): Long

    /**
     * Newest createdAt first. The Flow runs the query again and emits whenever day_discounts is
     * written.
     */
    @Query("SELECT * FROM day_discounts ORDER BY createdAt DESC")
    fun observeAllDiscounts(): Flow<List<DayDiscount>>

    /**
     * Ascending id, not the createdAt order that observeAllDiscounts uses. An empty table gives an
     * empty list.
     */
    @Query("SELECT * FROM day_discounts ORDER BY id ASC")
    suspend fun getAllDiscounts(): List<DayDiscount>

    /**
     * The statement names only day_discounts; deleteAllDiscountProducts clears the product table.
     */
    @Query("DELETE FROM day_discounts")
    suspend fun deleteAllDiscounts()

    // ======================================================================================
    // DAY DISCOUNT PRODUCT
    // ======================================================================================

    @Insert
    suspend fun insertDiscountProduct(product: DayDiscountProduct): Long

    /**
     * The returned ids are in the same order as the input list.
     */
    @Insert
    suspend fun insertDiscountProducts(products: List<DayDiscountProduct>): List<Long>

    /**
     * Ascending id over every discount's products, without grouping by dayDiscountId.
     */
    @Query("SELECT * FROM day_discount_products ORDER BY id ASC")
    suspend fun getAllDiscountProducts(): List<DayDiscountProduct>

    /**
     * Removes the products of every discount at once. The deleteDiscountProducts below removes
     * only one discount's products.
     */
    @Query("DELETE FROM day_discount_products")
    suspend fun deleteAllDiscountProducts()

    /** The discount form's edit. */
    @Update
    suspend fun update(discount: DayDiscount)

    /** The discount form's delete. */
    @Query("DELETE FROM day_discounts WHERE id = :id")
    suspend fun deleteById(id: Long)

    /** The discount form's edit and delete: its products go before they are saved again. */
    @Query("DELETE FROM day_discount_products WHERE dayDiscountId = :dayDiscountId")
    suspend fun deleteDiscountProducts(dayDiscountId: Long)
}

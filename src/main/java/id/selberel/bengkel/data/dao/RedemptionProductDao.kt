package id.selberel.bengkel.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import id.selberel.bengkel.data.entity.RedemptionProduct

@Dao
interface RedemptionProductDao {

    @Insert
    suspend fun insertProduct(product: RedemptionProduct): Long

    @Insert
    suspend fun insertProducts(products: List<RedemptionProduct>): List<Long>

    /** The promo form's edit: the promo's products. */
    @Query("SELECT * FROM redemption_products WHERE promoId = :promoId ORDER BY id ASC")
    suspend fun getByPromo(promoId: Long): List<RedemptionProduct>

    /** The promo form's edit and delete: its products go before they are saved again. */
    @Query("DELETE FROM redemption_products WHERE promoId = :promoId")
    suspend fun deleteByPromo(promoId: Long)
}

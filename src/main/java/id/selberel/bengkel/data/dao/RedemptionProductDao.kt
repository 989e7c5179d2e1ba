package id.selberel.bengkel.data.dao

import androidx.room.Dao
import androidx.room.Insert
import id.selberel.bengkel.data.entity.RedemptionProduct

@Dao
interface RedemptionProductDao {

    @Insert
    suspend fun insertProduct(product: RedemptionProduct): Long

    @Insert
    suspend fun insertProducts(products: List<RedemptionProduct>): List<Long>
}

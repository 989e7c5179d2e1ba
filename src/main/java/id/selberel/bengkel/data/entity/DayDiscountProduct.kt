package id.selberel.bengkel.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "day_discount_products")
data class DayDiscountProduct(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val dayDiscountId: Long,
    val productId: Long,
    val productName: String,
    val updatedAt: Long = System.currentTimeMillis()
)

package id.selberel.bengkel.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "stock_history")
data class StockHistory(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val productId: Long,
    val variantId: Long? = null,
    val variantName: String? = null,
    val productName: String,
    val productUnit: String? = null,
    val quantityAdded: Double,
    val previousStock: Double,
    val newStock: Double,
    val notes: String,
    val createdAt: Long = System.currentTimeMillis(),
    val batchId: Long? = null,
    val batchNumber: String? = null,
    val deviceId: String? = null,
    val updatedAt: Long = System.currentTimeMillis(),
) {
    /** When the change was made (createdAt), as the stock history list groups it. */
    val timestamp: Long get() = createdAt

    /** The change in stock (quantityAdded): positive in, negative out. */
    val quantity: Double get() = quantityAdded
}

package id.selberel.bengkel.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

// Table name follows the "redemption_promos" route and menu key, as for the other promo tables.
@Entity(tableName = "redemption_promos")
data class RedemptionPromo(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val name: String,
    val description: String? = null,
    val minPurchaseAmount: Double,
    val effectiveFrom: Long? = null,
    val effectiveTo: Long? = null,
    val isActive: Boolean,
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis()
)

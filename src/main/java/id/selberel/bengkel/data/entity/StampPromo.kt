package id.selberel.bengkel.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "stamp_promos")
data class StampPromo(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val name: String,
    val description: String?,
    val ruleType: String,
    val qualifyingProductId: Long?,
    val qualifyingCategoryId: Long?,
    val minPurchaseAmount: Double,
    val stampsRequired: Int,
    val rewardType: String,
    val rewardProductId: Long?,
    val rewardValue: Double,
    val rewardMode: String,
    val redemptionMode: String,
    val expiryMode: String,
    val expiryDays: Int?,
    val effectiveFrom: Long?,
    val effectiveTo: Long?,
    val isActive: Boolean,
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis()
)

package id.selberel.bengkel.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "customer_pricing")
data class CustomerPricing(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val customerId: Long,
    val productId: Long,
    val customPrice: Double?,
    val discountPercentage: Double?,
    val effectiveFrom: Long?,
    val effectiveTo: Long?,
    val isActive: Boolean,
    val createdAt: Long,
    val updatedAt: Long,
)

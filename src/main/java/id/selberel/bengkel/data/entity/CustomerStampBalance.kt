package id.selberel.bengkel.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

// One row per customer and stamp promo (the DAO looks it up by customerId and promoId).
@Entity(tableName = "customer_stamp_balances")
data class CustomerStampBalance(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val customerId: Long,
    val promoId: Long,
    val stampCount: Int,
    val availableRewards: Int,
    val updatedAt: Long = System.currentTimeMillis()
)

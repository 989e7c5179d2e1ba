package id.selberel.bengkel.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "stamp_history")
data class StampHistory(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val customerId: Long,
    val promoId: Long? = null,
    val transactionId: Long? = null,
    // Stamp counts are Int elsewhere (stampsRequired, CustomerStampBalance.stampCount).
    val change: Int,
    val type: String,
    val description: String,
    val balanceAfter: Int,
    val createdAt: Long = System.currentTimeMillis(),
    val deviceId: String? = null,
    val updatedAt: Long = System.currentTimeMillis()
)

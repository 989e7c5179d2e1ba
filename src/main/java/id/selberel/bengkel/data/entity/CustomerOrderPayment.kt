package id.selberel.bengkel.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "customer_order_payments")
data class CustomerOrderPayment(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val orderId: Long,
    val amount: Double,
    val changeAmount: Double = 0.0,
    val paymentMethodId: Long? = null,
    val paymentMethodName: String? = null,
    val notes: String? = null,
    val transactionId: Long? = null,
    val createdAt: Long = System.currentTimeMillis(),
    val shiftId: Long? = null,
    val updatedAt: Long = System.currentTimeMillis()
)

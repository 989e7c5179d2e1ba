/*
 * Room entity for one payment line of a transaction, placed among that transaction's payments by
 * paymentOrder.
 */
package id.selberel.bengkel.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Both timestamps default to the moment the object is built.
 */
@Entity(tableName = "transaction_payments")
data class TransactionPayment(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val transactionId: Long,
    val paymentMethodId: Long?,
    val paymentMethodName: String,
    val amount: Double,
    val paidAmount: Double,
    val changeAmount: Double,
    val paymentOrder: Int,
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis(),
)

/*
 * Room row for the customer_orders table, storing the order's money figures as doubles, plus two
 * getters, handedOverAt and key, that have no backing field.
 */
package id.selberel.bengkel.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * No amount here is computed from another, so totalAmount, paidAmount and remainingAmount agree
 * only as far as callers set them; every property but id needs a value.
 */
@Entity(tableName = "customer_orders")
data class CustomerOrder(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val orderNumber: String,
    val customerId: Long?,
    val customerName: String,
    val customerPhone: String?,
    val pickupDate: Long,
    val status: String,
    val subtotalAmount: Double,
    val discountAmount: Double,
    val taxAmount: Double,
    val additionalFee: Double,
    val deliveryFee: Double,
    val totalAmount: Double,
    val paidAmount: Double,
    val remainingAmount: Double,
    val paymentStatus: String,
    val paymentMethodId: Long?,
    val paymentMethodName: String?,
    val notes: String?,
    val reminderSent: Boolean,
    val createdAt: Long,
    val updatedAt: Long,
    val completedAt: Long?,
    val transactionId: Long?
) {
    /** When the order was handed over to the customer: its completion time. */
    val handedOverAt: Long?
        get() = completedAt

    /** List item key: the order id. */
    val key: Long
        get() = id
}

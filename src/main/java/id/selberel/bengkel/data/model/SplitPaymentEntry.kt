package id.selberel.bengkel.data.model

import id.selberel.bengkel.data.entity.PaymentMethod

// One line of a split payment in the checkout screen.
data class SplitPaymentEntry(
    val id: Int,
    val paymentMethod: PaymentMethod?,
    val amount: Double,
    val cashAmount: Double,
    val changeAmount: Double = 0.0,
    val isActive: Boolean = true,
) {
    val isValid: Boolean get() = paymentMethod != null && amount > 0.0
}

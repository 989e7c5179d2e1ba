package id.selberel.bengkel.data.dao

/**
 * Count and amount per payment method (TransactionDao getPaymentMethodSalesReport and the
 * payment breakdown flows; read by CashFlowWorkbookJob). A null paymentMethodId is a payment with
 * no method.
 */
data class PaymentMethodSalesReport(
    val paymentMethodId: Long?,
    val paymentMethodName: String,
    val transactionCount: Int,
    val totalAmount: Double,
)

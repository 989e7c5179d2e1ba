package id.selberel.bengkel.data.dao

/**
 * A sale with the name of its header payment method ("" when the method row is gone)
 * (TransactionDao getTransactionsWithPaymentMethod / loadSalesForCashFlow; read by
 * CashFlowWorkbookJob).
 */
data class TransactionWithPaymentMethod(
    val id: Long,
    val createdAt: Long,
    val documentNumber: String?,
    val total: Double,
    val paymentMethodName: String,
)

package id.selberel.bengkel.data.dao

/**
 * A customer debt payment with its debt's customer id and amounts and the customer's name and
 * phone (columns and positional order as in unnamed/DaoQueryCallable2 case 5; row of
 * CustomerDebtPaymentDao.getDebtPaymentsWithCustomer, read by CashFlowWorkbookJob: paymentDate,
 * customerName, amount).
 */
data class DebtPaymentWithCustomer(
    val id: Long,
    val debtId: Long,
    val amount: Double,
    val paymentDate: Long,
    val paymentMethod: String?,
    val paymentMethodId: Long?,
    val notes: String?,
    val recordedBy: Long?,
    val createdAt: Long,
    val deviceId: String?,
    val customerId: Long,
    val debtAmount: Double,
    val remainingAmount: Double,
    val customerName: String?,
    val customerPhone: String?,
)

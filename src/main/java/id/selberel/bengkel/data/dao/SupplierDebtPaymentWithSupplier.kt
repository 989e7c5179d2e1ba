package id.selberel.bengkel.data.dao

/** Row of SupplierDebtPaymentDao.getPaymentsWithSupplier. */
data class SupplierDebtPaymentWithSupplier(
    val id: Long,
    val paymentDate: Long,
    val amount: Double,
    val supplierName: String?,
)

package id.selberel.bengkel.data.dao

/** Row of PurchaseOrderDao.getPurchaseOrdersWithSupplier. */
data class PurchaseOrderWithSupplier(
    val id: Long,
    val poNumber: String,
    val orderDate: Long,
    val totalAmount: Double,
    val supplierName: String?,
)

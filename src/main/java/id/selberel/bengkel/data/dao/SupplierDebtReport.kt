package id.selberel.bengkel.data.dao

import androidx.room.ColumnInfo

/**
 * One row per active supplier with unpaid debts (SQL in unnamed/DaoQueryRunner case 17, which
 * builds it positionally from id, name, phone, unpaidDebtCount, paidDebtCount, totalOutstanding,
 * totalPaid). The property names are the ones the callers read (ActionCoroutine: supplierName,
 * phone, debtCount, totalOutstanding, totalPaid; DaoQueryRunner: key).
 */
data class SupplierDebtReport(
    @ColumnInfo(name = "id") val supplierId: Long,
    @ColumnInfo(name = "name") val supplierName: String,
    @ColumnInfo(name = "phone") val phone: String?,
    @ColumnInfo(name = "unpaidDebtCount") val debtCount: Int,
    val paidDebtCount: Int,
    val totalOutstanding: Double,
    val totalPaid: Double,
) {
    /** List item key: the supplier id. */
    val key: Long
        get() = supplierId
}

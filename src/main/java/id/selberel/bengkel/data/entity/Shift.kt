package id.selberel.bengkel.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "shifts")
data class Shift(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val userId: Long,
    val openingBalance: Double,
    val closingBalance: Double?,
    val expectedBalance: Double?,
    val variance: Double?,
    val openedAt: Long,
    val closedAt: Long?,
    // "OPEN" or "CLOSED"
    val status: String,
    val totalCashSales: Double,
    val totalNonCashSales: Double,
    val totalExpenses: Double,
    val totalExpensesCash: Double?,
    val totalSupplierPaymentCash: Double?,
    val totalCashPurchases: Double?,
    val totalDebtPaymentCash: Double?,
    val totalOrderPaymentCash: Double?,
    val totalWithdrawals: Double,
    val totalDeposits: Double,
    val transactionCount: Int,
    val openingNotes: String?,
    val closingNotes: String?,
    val deviceId: String?,
    val updatedAt: Long,
) {
    // Same sum as the printed "HITUNGAN SISTEM" in ReceiptPrinter; withdrawals/deposits left out there too.
    fun calculateExpectedCash(): Double =
        openingBalance + totalCashSales + (totalDebtPaymentCash ?: 0.0) + (totalOrderPaymentCash ?: 0.0) -
            (totalSupplierPaymentCash ?: 0.0) - (totalCashPurchases ?: 0.0) - (totalExpensesCash ?: totalExpenses)

    // The names the shift report (ShiftReportScreen) reads these columns by; the sales total is
    // stored once the shift is closed (null while it runs, so the report counts it live).
    val salesTotal: Double? get() = if (status == "CLOSED") totalCashSales + totalNonCashSales else null
    val receivableTotal: Double? get() = totalDebtPaymentCash
    val preorderDepositTotal: Double? get() = totalOrderPaymentCash
    val supplierPaymentTotal: Double? get() = totalSupplierPaymentCash
    val expectedCash: Double? get() = expectedBalance
    val actualCash: Double? get() = closingBalance
    val note: String? get() = closingNotes

    // The names the shift panels (ReceiptPanels) read these columns by. No column holds a shift
    // code: it is the shift's number as the refund screen labels a shift ("#" and its id).
    val shiftCode: String get() = "#$id"
    val startTime: Long get() = openedAt
    val cashSales: Double get() = totalCashSales
    val nonCashSales: Double get() = totalNonCashSales
}

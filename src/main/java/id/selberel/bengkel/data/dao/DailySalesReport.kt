package id.selberel.bengkel.data.dao

/**
 * Net sales of one local calendar day, date as yyyy-MM-dd (TransactionDao; SQL in
 * unnamed/ReportQuery case 8). Callers read the net sales as totalAmount (SalesReportContent) and
 * total (CashFlowWorkbookJob); both are aliases of totalSales, not columns.
 */
data class DailySalesReport(
    val date: String,
    val transactionCount: Int,
    val totalSales: Double,
    val avgTransactionValue: Double,
) {
    val totalAmount: Double
        get() = totalSales

    val total: Double
        get() = totalSales
}

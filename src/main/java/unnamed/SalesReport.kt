package unnamed

/**
 * A shift's payment report (ReportSummaryBuilder): net sales split into cash (the cash method,
 * [methodId]) and non-cash, change given, and the shift's expenses, debt payments, order payments
 * (with work order down payments) and goods-receiving payments, each as cash and non-cash totals,
 * a count and per-method rows.
 */
data class SalesReport(
    val methodId: Long,
    val cashGrandTotal: Double,
    val cashConfirmedTotal: Double,
    val totalChangeDue: Double,
    val expenseTotalAmount: Double,
    val expenseCashTotal: Double,
    val expenseNonCashTotal: Double,
    val expenseCount: Int,
    val expensePaymentRows: List<PaymentSummaryRow>,
    val transactionCount: Int,
    val debtPaymentCashTotal: Double,
    val debtPaymentNonCashTotal: Double,
    val debtPaymentCount: Int,
    val paymentSummaryRows: List<PaymentSummaryRow>,
    val debtPaymentRows: List<PaymentSummaryRow>,
    val orderPaymentCashTotal: Double,
    val orderPaymentNonCashTotal: Double,
    val orderPaymentCount: Int,
    val orderPaymentRows: List<PaymentSummaryRow>,
    val goodsReceivingCashTotal: Double,
    val goodsReceivingNonCashTotal: Double,
    val goodsReceivingCount: Int,
    val goodsReceivingRows: List<PaymentSummaryRow>,
    val goodsReceivingTotal: Double,
    /** All sales, cash and non-cash, less refunds; a client device reads it from the sync server. */
    val totalSales: Double = cashGrandTotal + cashConfirmedTotal,
    /** Items sold (sync server's shift summary); 0 where the report was built on this device. */
    val totalItems: Int = 0
) {
    /**
     * The summary a multi-kasir client gets from the sync server (LoadShiftCoroutine): its totals
     * only, the splits and rows left empty.
     */
    constructor(totalSales: Double, transactionCount: Int, totalItems: Int) : this(
        0L, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0, emptyList(), transactionCount, 0.0, 0.0, 0, emptyList(), emptyList(),
        0.0, 0.0, 0, emptyList(), 0.0, 0.0, 0, emptyList(), 0.0, totalSales, totalItems
    )

    /** The payment counts as the report's cards (SummaryRowsContent) read them: debts received, down payments, supplier debts paid. */
    @JvmField
    val cash: Int = debtPaymentCount

    @JvmField
    val transfer: Int = orderPaymentCount

    @JvmField
    val credit: Int = goodsReceivingCount
}

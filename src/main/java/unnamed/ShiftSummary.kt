package unnamed

/**
 * A shift's sales at a glance (ShiftSummaryLoader): the same three numbers, with the same meaning,
 * as the sync server's shift summary (SyncApiClient.ShiftSummaryResponse) that a client device
 * shows instead. serviceCount counts the sold lines of SERVICE products, transactionCount the
 * shift's SALE transactions and transactionTotal their totals; refunds are left out.
 *
 * The shift report (ShiftReportScreen) reads the rest, counted live while the shift's own columns
 * are empty: the receivables, pre-order deposits and supplier debts paid in the shift, each method
 * by method (ReportSummaryBuilder's rows), with their totals, the sales and the expected cash.
 */
data class ShiftSummary(
    val serviceCount: Int,
    @JvmField val transactionCount: Int,
    val transactionTotal: Double,
    @JvmField val receivablePayments: List<PaymentSummaryRow>? = null,
    @JvmField val preorderDeposits: List<PaymentSummaryRow>? = null,
    @JvmField val supplierPayments: List<PaymentSummaryRow>? = null,
    @JvmField val salesTotal: Double? = null,
    @JvmField val receivableTotal: Double? = null,
    @JvmField val preorderDepositTotal: Double? = null,
    @JvmField val supplierPaymentTotal: Double? = null,
    @JvmField val expectedCash: Double? = null,
    /** The sales method by method (the payment report's rows), as the shift summary panel (ReceiptPanels) lists them. */
    @JvmField val paymentBreakdown: List<PaymentTotal>? = null,
    /** Credit sales not yet paid; no loader counts them, so 0 (the panel then leaves the row out). */
    @JvmField val unpaidCreditSales: Double = 0.0
) {
    /** The sales total (the panel's "Total Penjualan"): the report's, else the sales transactions' total. */
    fun totalSales(): Double = salesTotal ?: transactionTotal

    fun receivablePaymentsSum(): Double = receivablePayments.orEmpty().sumOf { it.amount }

    fun preorderDepositsSum(): Double = preorderDeposits.orEmpty().sumOf { it.amount }

    fun supplierPaymentsSum(): Double = supplierPayments.orEmpty().sumOf { it.amount }
}

/** One payment method's sales in a [ShiftSummary]. */
class PaymentTotal(@JvmField val methodName: String, @JvmField val amount: Double)

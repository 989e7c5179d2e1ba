package unnamed

/**
 * One payment method's line in a shift report (ReportSummaryBuilder): its amount and how many
 * payments made it.
 */
data class PaymentSummaryRow(
    val paymentMethodId: Long,
    val methodName: String,
    @JvmField val amount: Double,
    val count: Int
) {
    /** The method's name as the report's cards (SummaryRowsContent) read it. */
    @JvmField
    val label: String = methodName
}

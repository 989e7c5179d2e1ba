package id.selberel.bengkel.util

/** How a work order was paid, for its receipt: one line per payment, and a refund if there was one. */
data class WorkOrderPaymentSummary(
    val lines: List<WorkOrderPaymentLine>,
    val totalPaid: Double,
    val totalInvoice: Double,
    val changeTotal: Double,
    val refundInfo: WorkOrderRefundInfo? = null,
) {
    val isSplit: Boolean
        get() = lines.size > 1

    /** What the payments leave unpaid of the invoice. */
    val debtAmount: Double
        get() = (totalInvoice - totalPaid).coerceAtLeast(0.0)
}

data class WorkOrderPaymentLine(
    val methodName: String,
    val amount: Double,
    val paidAmount: Double,
    val changeAmount: Double,
)

data class WorkOrderRefundInfo(
    val reference: String,
    val amount: Double,
    val date: Long,
)

package id.selberel.bengkel.util.printer

/** One payment of a sale: [amount] goes to the bill, [paid] was handed over, [change] given back. */
data class SplitPaymentPrintInfo(
    val methodName: String,
    val amount: Double,
    val paid: Double,
    val change: Double,
)

package unnamed

/**
 * One product's sales in a shift, net of refunds. LoadShiftCoroutine fills it from the sync
 * server's product sales (productName, category, quantity, totalRevenue, averagePrice, in that
 * order); loadSalesAndRefunds (ReportBuilderJob.kt) from this device's sale and refund lines
 * (productName, variantName, netQuantity, netAmount, netCost). The quantity and the revenue are one
 * field each under the two names; netCost is null where the server sends no cost.
 */
data class ShiftProductSale(
    val productName: String,
    val category: String? = null,
    val netQuantity: Double,
    val netAmount: Double,
    val averagePrice: Double = if (netQuantity != 0.0) netAmount / netQuantity else 0.0,
    val variantName: String? = null,
    val netCost: Double? = null,
)

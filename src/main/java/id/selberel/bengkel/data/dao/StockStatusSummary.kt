package id.selberel.bengkel.data.dao

/** The stock list's totals: lines, units in stock, their value at purchase price, lines low and out of stock. */
data class StockStatusSummary(
    val itemCount: Int = 0,
    val totalStock: Double = 0.0,
    val totalValue: Double = 0.0,
    val lowStockCount: Int = 0,
    val outOfStockCount: Int = 0,
)

package id.selberel.bengkel.util.printer

/** One product of a shift's "PRODUK TERJUAL" report: quantity, sales total and discounts given on it. */
data class ProductSaleLine(
    val productName: String,
    val variantName: String?,
    val quantity: Double,
    val total: Double,
    val discount: Double,
)

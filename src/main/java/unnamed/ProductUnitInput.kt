package unnamed

/** One product-level unit as entered in the product form; ProductUnitRepository.syncProductUnits stores it. */
data class ProductUnitInput(
    val name: String,
    val conversionRate: Double,
    val barcode: String?
)

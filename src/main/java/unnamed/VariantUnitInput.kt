package unnamed

/** One unit of a variant as entered in the product form; ProductUnitRepository.syncVariantUnits stores it. */
data class VariantUnitInput(
    val name: String,
    val conversionRate: Double,
    val sellingPrice: Double?,
    val barcode: String?,
    val wholesalePrice: Double?
)

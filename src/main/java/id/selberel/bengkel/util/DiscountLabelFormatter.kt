package id.selberel.bengkel.util

/** The per-item discount line of a receipt ("itemDiscountType" PERCENT or FIXED, NONE for none). */
object DiscountLabelFormatter {
    fun shouldShow(discountAmount: Double, discountType: String?): Boolean =
        discountAmount > 0.0 && discountType != null && discountType != "NONE"

    fun label(discountValue: Double?, discountType: String?): String =
        if (discountType == "PERCENT" && discountValue != null) {
            "Diskon " + QuantityFormatter.format(discountValue) + "%"
        } else {
            "Diskon"
        }
}

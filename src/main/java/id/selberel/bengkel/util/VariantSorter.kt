package id.selberel.bengkel.util

import id.selberel.bengkel.data.entity.ProductVariant
import unnamed.TypeConverter

/** Orders product variants by name, case ignored. TypeConverter cases 0 and 1 are the two sort keys. */
object VariantSorter {
    /** A comparable key for [name]: its lower case. */
    @JvmStatic
    fun key(name: String): String = name.lowercase()

    @JvmStatic
    fun sort(variants: List<ProductVariant>): List<ProductVariant> {
        val bySortName = TypeConverter(0)
        val byDisplayName = TypeConverter(1)
        return variants.sortedWith(
            compareBy({ bySortName.p(it) as String }, { byDisplayName.p(it) as String })
        )
    }
}

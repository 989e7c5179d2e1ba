// Stand-in name: a merged lambda class of the decompiled code; only the case BulkEditAction makes.
package unnamed

import id.selberel.bengkel.data.entity.ProductVariant

/** Kind 11: a variant list's item key, the variant's id. */
class g47(private val kind: Int) : Callback {
    override fun invoke(value: Any?): Any? = when (kind) {
        11 -> (value as ProductVariant).id
        else -> throw IllegalArgumentException("kind $kind")
    }
}

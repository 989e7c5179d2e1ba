package unnamed

import id.selberel.bengkel.data.entity.Product
import id.selberel.bengkel.data.entity.ProductVariant

/**
 * The line editor's picker search: kind 10 matches a product by name or barcode, 9 a variant by
 * name, SKU or barcode, ignoring case.
 */
class uq8(private val kind: Int) : da4 {
    override fun m(p1: Any?, p2: Any?): Any? {
        val query = p2 as String
        val fields = if (kind == 9) (p1 as ProductVariant).let { listOf(it.name, it.sku, it.barcode) }
        else (p1 as Product).let { listOf(it.name, it.barcode) }
        return fields.any { it != null && it.contains(query, ignoreCase = true) }
    }
}

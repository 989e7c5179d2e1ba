package unnamed

import id.selberel.bengkel.data.entity.Product
import id.selberel.bengkel.data.entity.ProductVariant

/** A picker row's label in the line editor: kind 26 a product's name, 27 a variant's. */
class wd9(private val kind: Int) : p94 {
    override fun p(value: Any?): Any? = if (kind == 27) (value as ProductVariant).name else (value as Product).name
}

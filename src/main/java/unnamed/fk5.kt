package unnamed

import id.selberel.bengkel.data.entity.Product
import id.selberel.bengkel.data.entity.ProductVariant
import id.selberel.bengkel.util.CurrencyFormatter

/** A variant row's detail in the line editor (kind 28): its price, SKU and stock in [product]'s unit. */
class fk5(kind: Int, private val product: Product?) : p94 {
    override fun p(value: Any?): Any? {
        val variant = value as ProductVariant
        val sku = variant.sku?.takeIf { it.isNotBlank() }?.let { " · $it" }.orEmpty()
        return CurrencyFormatter.format(variant.price) + sku +
            " · Stok ${WorkOrderItemEditorKt.formatNumber(variant.stock)} ${product?.unit.orEmpty()}"
    }
}

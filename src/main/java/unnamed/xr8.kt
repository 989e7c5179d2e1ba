package unnamed

import id.selberel.bengkel.data.entity.Product
import id.selberel.bengkel.util.CurrencyFormatter

/** A catalogue row's detail in the line editor (kind 1): the price, and for a sparepart its stock. */
class xr8(private val isService: Boolean, kind: Int) : p94 {
    override fun p(value: Any?): Any? {
        val product = value as Product
        val price = CurrencyFormatter.format(product.price)
        return if (isService) price else "$price · Stok ${WorkOrderItemEditorKt.formatNumber(product.stock)} ${product.unit}"
    }
}

package unnamed

import id.selberel.bengkel.data.entity.Product

/**
 * DayDiscountForm's "add product" (kind 1): opens day_discount_product_select with the ids already
 * picked, so the choice leaves them out.
 */
class ji2(private val navigator: by5, private val selectedProducts: nv5, private val kind: Int) : n94 {
    override fun b(): Any? {
        val ids = (selectedProducts.value as List<*>).joinToString(",") { (it as Product).id.toString() }
        navigator.navigate("day_discount_product_select?existingProductIds=$ids")
        return Unit
    }
}

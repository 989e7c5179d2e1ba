package unnamed

import id.selberel.bengkel.data.entity.ProductVariant

/** A variant picked in the line editor (kind 1): it and its price and purchase price are taken, the picker closes. */
class ig9(
    private val selectedVariant: nv5, private val price: nv5, private val purchasePrice: nv5,
    private val showPicker: nv5, kind: Int
) : p94 {
    override fun p(value: Any?): Any? {
        val variant = value as ProductVariant
        selectedVariant.value = variant
        price.value = variant.price.toLong().toString()
        purchasePrice.value = variant.purchasePrice.toLong().toString()
        showPicker.value = false
        return Unit
    }
}

package unnamed

import id.selberel.bengkel.data.entity.Product
import kotlinx.coroutines.launch

/**
 * A catalogue product picked in the line editor: it becomes the line (name, price, purchase price,
 * no variant yet) and the picker closes; a product with variants loads them and opens the variant
 * picker.
 */
class w(
    private val scope: nm2, private val selectedProduct: nv5, private val selectedVariant: nv5, private val name: nv5,
    private val price: nv5, private val purchasePrice: nv5, private val showProductPicker: nv5,
    private val variantSource: ProductVariantSource, private val variants: nv5, private val showVariantPicker: nv5
) : p94 {
    override fun p(value: Any?): Any? {
        val product = value as Product
        selectedProduct.value = product
        selectedVariant.value = null
        name.value = product.name
        price.value = product.price.toLong().toString()
        purchasePrice.value = product.purchasePrice.toLong().toString()
        showProductPicker.value = false
        if (product.hasVariants) {
            scope.launch {
                variants.value = variantSource.getVariants(product.id)
                showVariantPicker.value = true
            }
        }
        return Unit
    }
}

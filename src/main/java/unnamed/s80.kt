package unnamed

import id.selberel.bengkel.data.entity.Product
import id.selberel.bengkel.data.entity.WorkOrderItem
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The line editor's start (a LaunchedEffect block): an existing line finds its catalogue product in
 * [products] once they are loaded, and a product with variants loads them and finds the line's one.
 */
class s80(
    private val item: WorkOrderItem?, private val variantSource: ProductVariantSource, private val selectedProduct: nv5,
    private val products: z68, private val variants: nv5, private val selectedVariant: nv5, completion: Continuation<*>?
) : da4 {
    private val block: suspend CoroutineScope.() -> Unit = {
        val productId = item?.productId
        val product = (products.value as List<*>).firstOrNull { (it as Product).id == productId } as Product?
        if (productId != null && product != null) {
            if (selectedProduct.value == null) selectedProduct.value = product
            if (product.hasVariants) {
                val loaded = variantSource.getVariants(product.id)
                variants.value = loaded
                if (selectedVariant.value == null) selectedVariant.value = loaded.firstOrNull { it.id == item.variantId }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun m(p1: Any?, p2: Any?): Any? = (block as (Any?, Any?) -> Any?)(p1, p2)
}

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry

/** The Tebus Murah form's pick (redemption_product_select). */
const val PICKED_REDEMPTION_PRODUCT = "redemptionProduct"

/** A purchase order line's pick (po_product_select). */
const val PICKED_ORDER_PRODUCT = "orderProduct"

/**
 * The product choices that RouteGraph registers and no first-commit file draws, written new:
 * redemption_product_select?excludedProductIds&excludedVariantIds (the Tebus Murah form),
 * bgf_product_select?resultKey&title (the buy-get-free form's bought, second and free product) and
 * po_product_select?excludeIds&excludeVariantIds (a purchase order's lines, stock-tracked products
 * only). The active products, one with variants as its variants, less the excluded ids
 * (comma-joined); a tap hands [productId, variantId or 0] back to the form's entry under [resultKey].
 */
@Composable
fun ProductSelectRoute(
    navController: NavController, title: String, resultKey: String, excludedProducts: String?, excludedVariants: String?, trackedOnly: Boolean
) {
    val context = LocalContext.current
    val items = remember { mutableStateOf(emptyList<StockItem>()) }
    LaunchedEffect(Unit) {
        val products = ids(excludedProducts)
        val variants = ids(excludedVariants)
        items.value = stockItems(context, trackedOnly).filter { if (it.variantId == null) it.productId !in products else it.variantId !in variants }
    }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text(title, style = MaterialTheme.typography.headlineSmall)
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            if (items.value.isEmpty()) Text("Tidak ada produk")
            items.value.forEach { item ->
                TextButton({
                    navController.controller.previousBackStackEntry?.savedStateHandle?.set(resultKey, longArrayOf(item.productId, item.variantId ?: 0L))
                    navController.controller.popBackStack()
                }, Modifier.fillMaxWidth()) { Text(item.name, Modifier.fillMaxWidth()) }
            }
        }
        TextButton({ navController.controller.popBackStack() }) { Text("Kembali") }
    }
}

private fun ids(text: String?): Set<Long> = text.orEmpty().split(',').mapNotNull { it.trim().toLongOrNull() }.toSet()

/**
 * [route] with [picked] (product and variant ids) left out: the products without a variant under
 * [productParam], the variants under [variantParam], each comma-joined.
 */
fun productSelectRoute(route: String, productParam: String, variantParam: String, picked: List<Pair<Long, Long?>>): String =
    "$route?$productParam=" + picked.filter { it.second == null }.joinToString(",") { it.first.toString() } +
        "&$variantParam=" + picked.mapNotNull { it.second }.joinToString(",")

/** Each pick a product choice hands back to this form's entry under [key]: [productId, variantId or 0]. */
@Composable
fun OnPicked(key: String, onPick: suspend (productId: Long, variantId: Long) -> Unit) {
    val handle = (LocalViewModelStoreOwner.current as? NavBackStackEntry)?.savedStateHandle
    LaunchedEffect(handle) {
        handle?.getStateFlow<LongArray?>(key, null)?.collect { pick ->
            if (pick == null) return@collect
            onPick(pick[0], pick[1])
            handle[key] = null
        }
    }
}

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.PriceTier
import id.selberel.bengkel.data.entity.Product
import id.selberel.bengkel.data.entity.ProductUnit
import id.selberel.bengkel.util.CurrencyFormatter
import kotlinx.coroutines.launch

// The price tiers (price_tier_products, price_tier_form/{productId}): a unit's price by the
// quantity bought, which the cashier's PricingRepository reads (PriceTierDao.findTier).

internal fun tierQty(value: Double): String = if (value % 1.0 == 0.0) value.toLong().toString() else value.toString()

@Composable
private fun TierScreen(navController: NavController, title: String, content: @Composable () -> Unit) {
    Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column(Modifier.fillMaxSize()) {
            Text(title, Modifier.padding(16.dp), style = MaterialTheme.typography.headlineSmall)
            Column(Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)) { content() }
            TextButton(onClick = { navController.controller.popBackStack() }, Modifier.padding(8.dp)) { Text("Kembali") }
        }
    }
}

/** "price_tier_products": the products with tiers first, then the other active ones; a tap opens its tiers. */
@Composable
fun PriceTierProductsRoute(navController: NavController) {
    val context = LocalContext.current
    val rows = remember { mutableStateOf(emptyList<Pair<Product, Boolean>>()) }
    LaunchedEffect(Unit) {
        val db = SelberelDatabase.PROVIDER.getDatabase(context)
        val tiered = db.priceTierDao().getProductIdsWithTiers().toSet()
        rows.value = db.productDao().getAllProducts().filter { it.isActive }
            .map { it to (it.id in tiered) }.sortedByDescending { it.second }
    }
    TierScreen(navController, "Harga Bertingkat") {
        if (rows.value.isEmpty()) Text("Belum ada produk")
        rows.value.forEach { (product, tiered) ->
            TextButton(onClick = { navController.navigate("price_tier_form/${product.id}") }) {
                Text(product.name + if (tiered) " · bertingkat" else "")
            }
        }
    }
}

/**
 * Checks a new tier against a unit's tiers: a minimum above zero, a maximum (if any) not below
 * it, a price above zero, and no overlap with another tier's range. Null when it may be saved.
 */
fun priceTierError(existing: List<PriceTier>, min: Double?, max: Double?, price: Double?): String? = when {
    min == null || min <= 0.0 -> "Jumlah minimum harus lebih dari 0"
    max != null && max < min -> "Jumlah maksimum tidak boleh di bawah minimum"
    price == null || price <= 0.0 -> "Harga wajib diisi"
    existing.any { min <= (it.maxQuantity ?: Double.MAX_VALUE) && it.minQuantity <= (max ?: Double.MAX_VALUE) } -> "Rentang jumlah bertumpuk dengan tier lain"
    else -> null
}

/**
 * "price_tier_form/{productId}": the tiers of each of the product's units, drawn by the first
 * commit's PriceTierContent (list, editor, new-tier form); the list it hands back is saved for the
 * unit (removed tiers deleted, new or changed ones written). A product without units gets its base
 * unit (its own unit and price) first.
 */
@Composable
fun PriceTierFormRoute(navController: NavController, productId: Long) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val db = remember { SelberelDatabase.PROVIDER.getDatabase(context) }
    val product = remember { mutableStateOf<Product?>(null) }
    val units = remember { mutableStateOf(emptyList<Pair<ProductUnit, List<PriceTier>>>()) }
    val reload = remember { mutableIntStateOf(0) }
    LaunchedEffect(productId, reload.intValue) {
        val p = db.productDao().getById(productId) ?: return@LaunchedEffect
        if (db.productUnitDao().getByProductId(productId).isEmpty()) {
            db.productUnitDao().insert(
                ProductUnit(productId = productId, unitName = p.unit, conversionFactor = 1.0, isBaseUnit = true, price = p.price, purchasePrice = p.purchasePrice)
            )
        }
        units.value = db.productUnitDao().getByProductId(productId).map { it to db.priceTierDao().getByUnit(it.id) }
        product.value = p
    }
    TierScreen(navController, "Harga Bertingkat ${product.value?.name.orEmpty()}") {
        units.value.forEach { (unit, tiers) ->
            key(unit.id) {
                Text("Satuan ${unit.unitName}: ${unit.price?.let(CurrencyFormatter::format) ?: "-"}", style = MaterialTheme.typography.titleMedium)
                val showAddForm = remember { mutableStateOf(false) }
                val editingIndex = remember { mutableStateOf<Int?>(null) }
                val onChange = object : Callback {
                    override fun invoke(value: Any?): Any? = scope.launch {
                        val next = (value as List<*>).map { (it as PriceTier).copy(productUnitId = unit.id) }
                        tiers.filter { old -> next.none { it.id == old.id } }.forEach { db.priceTierDao().deleteById(it.id) }
                        next.filter { it !in tiers }.forEach {
                            if (it.id != 0L) db.priceTierDao().deleteById(it.id)
                            db.priceTierDao().insert(it)
                        }
                        reload.intValue++
                    }
                }
                PriceTierContent(tiers, unit.unitName, true, onChange, showAddForm, unit.price ?: 0.0, editingIndex)
                    .invoke(ContentScope(null), ComposerJoin.wrap(currentComposer), 0)
            }
        }
    }
}

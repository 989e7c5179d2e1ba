/*
 * Draws the promo lists and the new-or-edit forms for Tebus Murah, buy-get-free and stamp promos,
 * plus the day-discount list and its checks. Each list reads its promos from SelberelDatabase and
 * links each row to its form, with the promo's id in the route. Each form keeps its fields in a
 * ViewModel tied to its back-stack entry, so the values survive a trip to a product choice screen.
 * A `read` flag makes the form fill those fields from the stored promo only once. Picks come back
 * through the entry's saved state and become PickedProduct values or filter items. Saving runs the
 * form's checks, then inserts a new promo or updates the loaded one on a coroutine, and finally
 * pops back.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.BuyGetFreePromo
import id.selberel.bengkel.data.entity.Product
import id.selberel.bengkel.data.entity.RedemptionProduct
import id.selberel.bengkel.data.entity.RedemptionPromo
import id.selberel.bengkel.data.entity.StampPromo
import id.selberel.bengkel.data.entity.StampPromoFilterItem
import id.selberel.bengkel.data.entity.StampPromoReward
import id.selberel.bengkel.util.CurrencyFormatter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

// The four promo kinds' lists and forms (redemption_promos, redemption_promo_form?promoId,
// buy_get_free_promos, buy_get_free_promo_form?promoId, stamp_promos, stamp_promo_form?promoId,
// day_discounts; day_discount_form?id is DayDiscountRoutes.kt's), written new while the first commit's forms
// (PromoCreateCoroutine, StampPromoLauncher) stay out (the stamp rule is LoyaltyRewardContent case 6): each
// form creates a promo with the values those forms save and their checks; the Tebus Murah and
// buy-get-free forms pick a product (or a variant) on redemption_product_select and
// bgf_product_select (ProductSelectRoutes.kt), the stamp form on day_discount_product_select.

@Composable
private fun PromoScreen(navController: NavController, title: String, bar: Int? = null, content: @Composable () -> Unit) {
    // Every promo page shares this frame: a header (either the given bar or a plain title), a
    // scrolling body, and a back button when no bar is drawn.
    Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column(Modifier.fillMaxSize()) {
            // A page the first commit's settings bars hold ([bar], a SettingsScreenLambda case) draws that bar, with its way back.
            if (bar != null) DecompiledContent(remember(navController, bar) { SettingsScreenLambda(by5(ControllerStack(navController.controller)), bar) })
            else Text(title, Modifier.padding(16.dp), style = MaterialTheme.typography.headlineSmall)
            // The body takes all the height left by weight(1f) and scrolls on its own. Because
            // padding comes after verticalScroll, it insets the content rather than the scroll
            // area.
            Column(Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)) { content() }
            // With a bar no back button is added here, so a bar page has only the bar's own way
            // back.
            if (bar == null) TextButton(onClick = { navController.controller.popBackStack() }, Modifier.padding(8.dp)) { Text("Kembali") }
        }
    }
}

/**
 * A single-line field bound to a String state; each keystroke replaces the whole text, and other
 * code reads it when saving.
 */
@Composable
private fun PField(label: String, state: MutableState<String>) {
    OutlinedTextField(state.value, { state.value = it }, Modifier.fillMaxWidth(), label = { Text(label) }, singleLine = true)
}

/** Options as marked buttons; a tap picks one. */
@Composable
private fun <T> Choice(title: String, options: List<Pair<T, String>>, state: MutableState<T>) {
    Text(title, Modifier.padding(top = 8.dp), style = MaterialTheme.typography.titleSmall)
    // An option is marked by equality with the state's value. A tap can only set a value, never
    // clear it, so a Choice over Long? cannot go back to null once picked.
    options.forEach { (value, label) ->
        TextButton(onClick = { state.value = value }) { Text((if (state.value == value) "● " else "○ ") + label) }
    }
}

/**
 * Each id is widened to Long? so the options' type matches the MutableState<Long?> that holds the
 * reward product.
 */
@Composable
private fun ProductChoice(title: String, products: List<Product>, state: MutableState<Long?>) =
    Choice(title, products.map { it.id as Long? to it.name }, state)

/**
 * Starts as an empty list and fills once per composition. Until the read finishes, a product
 * Choice shows no options.
 */
@Composable
private fun rememberProducts(): MutableState<List<Product>> {
    val context = LocalContext.current
    val products = remember { mutableStateOf(emptyList<Product>()) }
    // Only active products are offered; the filtering is done in memory over getAllProducts.
    LaunchedEffect(Unit) { products.value = SelberelDatabase.PROVIDER.getDatabase(context).productDao().getAllProducts().filter { it.isActive } }
    return products
}

/**
 * Every non-digit is dropped before parsing, so "Rp 25.000" becomes "25000", which is 25000.0. A
 * text with no digits gives null, which the checks report as a missing amount.
 */
private fun amount(text: String): Double? = text.replace(Regex("\\D"), "").toDoubleOrNull()

/** A product, or one of its variants, that a form picked. */
data class PickedProduct(val productId: Long, val variantId: Long?, val productName: String, val variantName: String?) {
    // Without a variant the label is just the product name; with one it is "name - variant".
    val label: String get() = listOfNotNull(productName, variantName).joinToString(" - ")
}

/** The product (and variant, 0 for none) named by ids, as the product choices hand it back and a promo stores it. */
private suspend fun pickedProduct(context: Context, productId: Long?, variantId: Long?): PickedProduct? {
    val db = SelberelDatabase.PROVIDER.getDatabase(context)
    // A null id, or a product that getById does not find, returns null. Callers then drop the pick
    // or leave the slot empty.
    val product = productId?.let { db.productDao().getById(it) } ?: return null
    // A variant id of 0 counts as no variant. ProductSelectRoute hands back 0 for a product
    // without variants, and stored promos may carry null.
    val variant = variantId?.takeIf { it != 0L }?.let { db.productVariantDao().getById(it) }
    return PickedProduct(product.id, variant?.id, product.name, variant?.name)
}

/** Each pick a product choice hands back to this form's entry under [key], with its names. */
@Composable
private fun OnProductPicked(key: String, onPick: (PickedProduct) -> Unit) {
    val context = LocalContext.current
    // The database lookup runs inside OnPicked's collector. A pick whose product cannot be found
    // never reaches onPick.
    OnPicked(key) { productId, variantId -> pickedProduct(context, productId, variantId)?.let(onPick) }
}

/** A promo list: its rows, and a way to a new one. */
@Composable
private fun PromoList(navController: NavController, title: String, rows: List<Triple<String, String, String?>>, formRoute: String, bar: Int? = null) {
    PromoScreen(navController, title, bar) {
        if (rows.isEmpty()) Text("Belum ada promo")
        // A row with a null route is drawn disabled. Otherwise a tap opens that promo's form with
        // its id.
        rows.forEach { (name, detail, route) ->
            TextButton(onClick = { route?.let(navController::navigate) }, enabled = route != null) {
                Column(Modifier.fillMaxWidth()) {
                    Text(name, style = MaterialTheme.typography.titleMedium)
                    Text(detail, style = MaterialTheme.typography.bodySmall)
                }
            }
        }
        // Opens the form route without an id, so the form starts blank and saves a new promo.
        Button(onClick = { navController.navigate(formRoute) }, Modifier.fillMaxWidth()) { Text("Tambah Promo") }
    }
}

/** An edited promo's delete: runs [delete], then goes back. */
@Composable
private fun DeleteButton(navController: NavController, delete: suspend () -> Unit) {
    val scope = rememberCoroutineScope()
    // The pop waits until delete has finished, so the list shown next already lacks the promo. If
    // delete throws, the page stays open.
    TextButton(onClick = { scope.launch { delete(); navController.controller.popBackStack() } }, Modifier.fillMaxWidth()) { Text("Hapus Promo") }
}

private fun activeText(active: Boolean) = if (active) "Aktif" else "Nonaktif"

/** "redemption_promos": the Tebus Murah promos. */
@Composable
fun RedemptionPromosRoute(navController: NavController) {
    val context = LocalContext.current
    // The flow is remembered so it is not rebuilt on every recomposition; the list is empty until
    // the first emission.
    val promos = remember { SelberelDatabase.PROVIDER.getDatabase(context).redemptionPromoDao().observeAll() }.collectAsState(emptyList())
    // Each row's detail joins the formatted minimum purchase and the active state; a tap opens the
    // form with that promo's id.
    PromoList(navController, "Tebus Murah", promos.value.map { Triple(it.name, "Min. belanja ${CurrencyFormatter.format(it.minPurchaseAmount)} · ${activeText(it.isActive)}", "redemption_promo_form?promoId=${it.id}") }, "redemption_promo_form")
}

/** The checks of a Tebus Murah promo: a name, a minimum purchase and at least one product. */
fun redemptionPromoError(name: String, minPurchase: Double?, products: Int): String? = when {
    // The checks run in order and only the first failure is returned. For example, a blank name
    // with no products reports only the name.
    name.isBlank() -> "Nama promo wajib diisi"
    // A null minimum (no digits entered) and a zero minimum are rejected alike.
    minPurchase == null || minPurchase <= 0.0 -> "Minimal belanja wajib diisi"
    products == 0 -> "Tambahkan minimal satu produk tebusan"
    else -> null
}

/** "redemption_promo_form?promoId": a Tebus Murah promo, new or ([promoId]) edited: its products sold at their redemption price above a minimum purchase. */
@Composable
fun RedemptionPromoFormRoute(navController: NavController, promoId: Long?) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Scoped to the current back-stack entry, this state outlives the trip to
    // redemption_product_select, which is a separate destination.
    val form = viewModel<RedemptionPromoFormStates>()
    val name = form.name
    val minPurchase = form.minPurchase
    val picked = form.picked
    val price = form.price
    val maxQty = form.maxQty
    val items = form.items
    // The error is plain remembered state, unlike the form values held in the ViewModel.
    val error = remember { mutableStateOf<String?>(null) }
    val loaded = form.loaded
    val db = remember { SelberelDatabase.PROVIDER.getDatabase(context) }
    LaunchedEffect(promoId) {
        // This effect runs again each time the screen re-enters composition, for example after the
        // product choice pops. The flag stops a reload from overwriting edits made in between.
        if (form.read) return@LaunchedEffect
        form.read = true
        // The promo is found by scanning the first list observeAll emits. A null promoId matches
        // no id, so a new form stays blank.
        val promo = db.redemptionPromoDao().observeAll().first().firstOrNull { it.id == promoId } ?: return@LaunchedEffect
        // The minimum is shown as whole-number text, so 50000.0 becomes "50000", which amount
        // reads back unchanged.
        name.value = promo.name; minPurchase.value = promo.minPurchaseAmount.toLong().toString()
        // The products are loaded before loaded is set, so edit mode (the update path and the
        // delete button) begins with the stored items in place.
        items.value = db.redemptionProductDao().getByPromo(promo.id)
        loaded.value = promo
    }
    // A pick is held as the pending product until its price is entered and "Tambah Produk" adds
    // it.
    OnProductPicked(PICKED_REDEMPTION_PRODUCT) { picked.value = it }
    PromoScreen(navController, "Promo Tebus Murah") {
        PField("Nama Promo", name)
        PField("Minimal Belanja", minPurchase)
        // Each added item is listed as its label, its redemption price and its maximum quantity.
        items.value.forEach { Text("${listOfNotNull(it.productName, it.variantName).joinToString(" - ")}: ${CurrencyFormatter.format(it.redemptionPrice)} (maks ${it.maxQty})") }
        // Already-added items are excluded from the choice. For example, items (5, no variant) and
        // (7, variant 12) open
        // redemption_product_select?excludedProductIds=5&excludedVariantIds=12.
        TextButton(onClick = {
            navController.navigate(
                productSelectRoute("redemption_product_select", "excludedProductIds", "excludedVariantIds", items.value.map { it.productId to it.variantId })
            )
        }) { Text(picked.value?.let { "Produk Tebusan: ${it.label}" } ?: "Pilih Produk Tebusan") }
        // The redemption price is read with amount, so only its digits count.
        PField("Harga Tebus", price)
        PField("Maks Qty", maxQty)
        // Nothing happens without a pending product or a price with digits. A maximum that is not
        // a number becomes 1. promoId 0 is only held until save, which sets the real id.
        // Afterwards the inputs reset to no product, an empty price and "1".
        TextButton(onClick = {
            val product = picked.value ?: return@TextButton
            val value = amount(price.value) ?: return@TextButton
            items.value = items.value + RedemptionProduct(
                promoId = 0, productId = product.productId, productName = product.productName, variantId = product.variantId,
                variantName = product.variantName, redemptionPrice = value, maxQty = maxQty.value.toIntOrNull() ?: 1
            )
            picked.value = null; price.value = ""; maxQty.value = "1"
        }) { Text("Tambah Produk") }
        // Shows the latest save check's message; a passing check clears it.
        error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        // The check runs before any write. Past it, min cannot be null, because the check rejects
        // null.
        Button(onClick = {
            val min = amount(minPurchase.value)
            error.value = redemptionPromoError(name.value, min, items.value.size)
            if (error.value != null) return@Button
            scope.launch {
                // loaded is null for a new promo and holds the stored promo when editing.
                val old = loaded.value
                val id = if (old == null) {
                    // insertPromos returns the new ids; the first one belongs to the single promo
                    // inserted.
                    db.redemptionPromoDao().insertPromos(listOf(RedemptionPromo(name = name.value.trim(), minPurchaseAmount = min!!, isActive = true))).first()
                } else old.id.also {
                    // The edit keeps the stored promo's other fields and stamps updatedAt with the
                    // current time.
                    db.redemptionPromoDao().update(old.copy(name = name.value.trim(), minPurchaseAmount = min!!, updatedAt = System.currentTimeMillis()))
                    // The old product rows are deleted so that the insert below leaves exactly the
                    // form's items stored.
                    db.redemptionProductDao().deleteByPromo(it)
                }
                // Each item is written with id 0 and the saved promo's id, including the items
                // that were loaded from the old rows.
                db.redemptionProductDao().insertProducts(items.value.map { it.copy(id = 0, promoId = id) })
                // Pops only after every write has finished.
                navController.controller.popBackStack()
            }
        }, Modifier.fillMaxWidth()) { Text("Simpan") }
        // The delete button appears only when editing. It removes the promo's products before the
        // promo itself.
        loaded.value?.let { promo ->
            DeleteButton(navController) { db.redemptionProductDao().deleteByPromo(promo.id); db.redemptionPromoDao().deleteById(promo.id) }
        }
    }
}

/** The Tebus Murah form's values, kept by the route's back-stack entry while the product choice is open. */
class RedemptionPromoFormStates : ViewModel() {
    /**
     * Set on the first load attempt. It lives as long as the back-stack entry, so returning from a
     * choice does not reload.
     */
    var read = false
    val name = mutableStateOf("")
    val minPurchase = mutableStateOf("")
    val picked = mutableStateOf<PickedProduct?>(null)
    val price = mutableStateOf("")
    /**
     * Defaults to "1", and adding an item resets it to "1".
     */
    val maxQty = mutableStateOf("1")
    val items = mutableStateOf(emptyList<RedemptionProduct>())
    /**
     * null means a new promo; otherwise this is the stored promo being edited.
     */
    val loaded = mutableStateOf<RedemptionPromo?>(null)
}

/** "buy_get_free_promos": the buy-X-get-Y promos. */
@Composable
fun BuyGetFreePromosRoute(navController: NavController) {
    val context = LocalContext.current
    // The flow is remembered across recompositions and starts as an empty list.
    val promos = remember { SelberelDatabase.PROVIDER.getDatabase(context).buyGetFreePromoDao().observeAll() }.collectAsState(emptyList())
    // Each row's detail shows the promo type, the free quantity and the active state.
    PromoList(navController, "Beli Gratis", promos.value.map { Triple(it.name, "${it.promoType} · gratis ${it.freeQuantity} · ${activeText(it.isActive)}", "buy_get_free_promo_form?promoId=${it.id}") }, "buy_get_free_promo_form")
}

/**
 * PromoCreateCoroutine's checks, in its order: DIFFERENT_PRODUCT and SAME_PRODUCT need the bought
 * product and quantity; COMBO_PRODUCT both products and quantities; MIN_PURCHASE an amount; then
 * every type the free product (the bought one for SAME_PRODUCT) and a free quantity.
 */
fun buyGetFreeError(
    type: String, buyProductId: Long?, buyQuantity: Int, comboProductId: Long?, comboQuantity: Int,
    minPurchase: Double, freeProductId: Long?, freeQuantity: Int
): String? {
    // A type not named here skips to the free-product checks. Within each type, only the first
    // failing field is reported.
    when (type) {
        "MIN_PURCHASE" -> if (minPurchase <= 0.0) return "Minimal belanja wajib diisi"
        "COMBO_PRODUCT" -> when {
            buyProductId == null -> return "Pilih produk yang dibeli"
            buyQuantity <= 0 -> return "Jumlah beli wajib diisi"
            comboProductId == null -> return "Pilih produk kedua"
            comboQuantity <= 0 -> return "Jumlah beli produk kedua wajib diisi"
        }
        "SAME_PRODUCT", "DIFFERENT_PRODUCT" -> when {
            buyProductId == null -> return "Pilih produk yang dibeli"
            buyQuantity <= 0 -> return "Jumlah beli wajib diisi"
        }
    }
    // SAME_PRODUCT gives away the bought product, so its free product is the bought one.
    val free = if (type == "SAME_PRODUCT") buyProductId else freeProductId
    return when {
        // An id of 0 counts as no product, just like null.
        free == null || free == 0L -> "Pilih produk gratis"
        freeQuantity <= 0 -> "Jumlah gratis wajib diisi"
        else -> null
    }
}

/** "buy_get_free_promo_form?promoId": a buy-X-get-Y promo of one of the four types, new or ([promoId]) edited. */
@Composable
fun BuyGetFreePromoFormRoute(navController: NavController, promoId: Long?) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Scoped to this back-stack entry, so the three picks survive trips to bgf_product_select.
    val form = viewModel<BuyGetFreePromoFormStates>()
    val name = form.name
    val type = form.type
    val buyProduct = form.buyProduct
    val buyQty = form.buyQty
    val comboProduct = form.comboProduct
    val comboQty = form.comboQty
    val minPurchase = form.minPurchase
    val freeProduct = form.freeProduct
    val freeQty = form.freeQty
    val maxUsage = form.maxUsage
    val error = remember { mutableStateOf<String?>(null) }
    val loaded = form.loaded
    // The DAO is fetched once and reused for the load, save and delete.
    val dao = remember { SelberelDatabase.PROVIDER.getDatabase(context).buyGetFreePromoDao() }
    LaunchedEffect(promoId) {
        if (form.read) return@LaunchedEffect
        form.read = true
        // The promo is found by scanning getAll. A null promoId matches nothing, so the form stays
        // at its defaults.
        val promo = dao.getAll().firstOrNull { it.id == promoId } ?: return@LaunchedEffect
        name.value = promo.name; type.value = promo.promoType
        // Each stored pick is rebuilt with its names. A product that no longer exists leaves its
        // slot empty.
        buyProduct.value = pickedProduct(context, promo.buyProductId, promo.buyVariantId); buyQty.value = promo.buyQuantity.toString()
        comboProduct.value = pickedProduct(context, promo.buyProductId2, promo.buyVariantId2); comboQty.value = promo.buyQuantity2.toString()
        // The minimum is shown as whole-number text, for example 75000.0 as "75000".
        minPurchase.value = promo.minPurchaseAmount.toLong().toString()
        freeProduct.value = pickedProduct(context, promo.freeProductId, promo.freeVariantId); freeQty.value = promo.freeQuantity.toString()
        maxUsage.value = promo.maxUsagePerTransaction.toString()
        // Set last; from here on, saving updates and the delete button shows.
        loaded.value = promo
    }
    PromoScreen(navController, "Promo Beli Gratis") {
        PField("Nama Promo", name)
        // Switching the type keeps every field's text and pick, but saving uses only the fields
        // that type needs.
        Choice(
            "Jenis", listOf("SAME_PRODUCT" to "Beli X gratis X", "DIFFERENT_PRODUCT" to "Beli X gratis Y",
                "COMBO_PRODUCT" to "Beli X + Y gratis Z", "MIN_PURCHASE" to "Belanja minimal gratis Y"), type
        )
        // MIN_PURCHASE replaces the bought product and its quantity with a minimum amount.
        if (type.value == "MIN_PURCHASE") PField("Minimal Belanja", minPurchase) else {
            // Each pick has its own key (bgfBuy, bgfCombo, bgfFree), so every result lands in its
            // own slot.
            ProductPick(navController, "Produk Dibeli", "bgfBuy", buyProduct)
            PField("Jumlah Beli", buyQty)
        }
        if (type.value == "COMBO_PRODUCT") {
            ProductPick(navController, "Produk Kedua", "bgfCombo", comboProduct)
            PField("Jumlah Beli Kedua", comboQty)
        }
        // SAME_PRODUCT hides the free product pick, since the bought product is the one given.
        if (type.value != "SAME_PRODUCT") ProductPick(navController, "Produk Gratis", "bgfFree", freeProduct)
        // The free quantity is asked for every type.
        PField("Jumlah Gratis", freeQty)
        PField("Maks per Transaksi", maxUsage)
        error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        // Quantities that are not numbers count as 0, so the check reports them. The name is
        // checked only after the type's checks pass.
        Button(onClick = {
            val t = type.value
            val buy = buyQty.value.toIntOrNull() ?: 0
            val combo = comboQty.value.toIntOrNull() ?: 0
            val min = amount(minPurchase.value) ?: 0.0
            val free = freeQty.value.toIntOrNull() ?: 0
            error.value = buyGetFreeError(t, buyProduct.value?.productId, buy, comboProduct.value?.productId, combo, min, freeProduct.value?.productId, free)
                ?: if (name.value.isBlank()) "Nama promo wajib diisi" else null
            if (error.value != null) return@Button
            scope.launch {
                // Fields that the type does not use are saved empty: no bought product for
                // MIN_PURCHASE, and no second product outside COMBO_PRODUCT.
                val bought = if (t == "MIN_PURCHASE") null else buyProduct.value
                val second = if (t == "COMBO_PRODUCT") comboProduct.value else null
                // This is non-null because the check that just passed requires a free product,
                // which is the bought one for SAME_PRODUCT.
                val given = (if (t == "SAME_PRODUCT") buyProduct.value else freeProduct.value)!!
                // New promos have no dates or description and start active; quantities and the
                // minimum outside the type are saved as 0.
                val promo = BuyGetFreePromo(
                    name = name.value.trim(), promoType = t,
                    buyProductId = bought?.productId, buyVariantId = bought?.variantId, buyQuantity = if (t == "MIN_PURCHASE") 0 else buy,
                    buyProductId2 = second?.productId, buyVariantId2 = second?.variantId, buyQuantity2 = if (t == "COMBO_PRODUCT") combo else 0,
                    minPurchaseAmount = if (t == "MIN_PURCHASE") min else 0.0,
                    freeProductId = given.productId, freeVariantId = given.variantId, freeQuantity = free,
                    // An empty maximum is 1, as the form's quantity.
                    maxUsagePerTransaction = maxUsage.value.toIntOrNull() ?: 1,
                    effectiveFrom = null, effectiveTo = null, isActive = true, description = null
                )
                // Without a loaded promo, a new one is inserted.
                val old = loaded.value
                if (old == null) dao.insert(promo)
                else dao.update(promo.copy(id = old.id, effectiveFrom = old.effectiveFrom, effectiveTo = old.effectiveTo, isActive = old.isActive, description = old.description, createdAt = old.createdAt))
                // Pops only after the write has finished.
                navController.controller.popBackStack()
            }
        }, Modifier.fillMaxWidth()) { Text("Simpan") }
        // Shown only when editing; it deletes the promo by its id and goes back.
        loaded.value?.let { promo -> DeleteButton(navController) { dao.deleteById(promo.id) } }
    }
}

/** The buy-get-free form's values, kept by the route's back-stack entry while a product choice is open. */
class BuyGetFreePromoFormStates : ViewModel() {
    /**
     * Set on the first load attempt and kept for the entry's lifetime.
     */
    var read = false
    val name = mutableStateOf("")
    /**
     * A new form starts as "Beli X gratis X".
     */
    val type = mutableStateOf("SAME_PRODUCT")
    val buyProduct = mutableStateOf<PickedProduct?>(null)
    val buyQty = mutableStateOf("")
    val comboProduct = mutableStateOf<PickedProduct?>(null)
    val comboQty = mutableStateOf("")
    val minPurchase = mutableStateOf("")
    val freeProduct = mutableStateOf<PickedProduct?>(null)
    val freeQty = mutableStateOf("")
    /**
     * Empty by default, which saves as 1.
     */
    val maxUsage = mutableStateOf("")
    /**
     * null means a new promo; otherwise this is the promo being edited.
     */
    val loaded = mutableStateOf<BuyGetFreePromo?>(null)
}

/** [title] and its pick; a tap opens bgf_product_select, which hands the pick back under [key]. */
@Composable
private fun ProductPick(navController: NavController, title: String, key: String, state: MutableState<PickedProduct?>) {
    // Registers the listener under this pick's key, so only results sent to that key fill this
    // state.
    OnProductPicked(key) { state.value = it }
    // The title goes into the query and is encoded, so "Produk Dibeli" travels as
    // "Produk%20Dibeli".
    TextButton(onClick = { navController.navigate("bgf_product_select?resultKey=$key&title=" + Uri.encode(title)) }) {
        Text("$title: " + (state.value?.label ?: "Pilih"))
    }
}

/** "stamp_promos": the stamp-card promos. */
@Composable
fun StampPromosRoute(navController: NavController) {
    val context = LocalContext.current
    // Here getAll is collected as a flow, starting empty until it emits.
    val promos = remember { SelberelDatabase.PROVIDER.getDatabase(context).stampPromoDao().getAll() }.collectAsState(emptyList())
    // Bar 22 is passed, so the list draws that bar in place of its own title and back button.
    PromoList(navController, "Promo Stamp", promos.value.map { Triple(it.name, "${it.stampsRequired} stamp · ${it.rewardType} · ${activeText(it.isActive)}", "stamp_promo_form?promoId=${it.id}") }, "stamp_promo_form", 22)
}

/** The stamp form's values, kept by the route's back-stack entry while the product choice is open. */
class StampPromoFormStates : ViewModel() {
    /**
     * Set on the first load attempt and kept for the entry's lifetime.
     */
    var read = false
    val name = mutableStateOf("")
    /**
     * A new stamp promo starts with the PER_VISIT rule and a FREE_PRODUCT reward.
     */
    val rule = mutableStateOf("PER_VISIT")
    val minPurchase = mutableStateOf("")
    val stamps = mutableStateOf("")
    val rewardType = mutableStateOf("FREE_PRODUCT")
    val rewardProduct = mutableStateOf<Long?>(null)
    val rewardValue = mutableStateOf("")
    val loaded = mutableStateOf<StampPromo?>(null)
    /**
     * These hold the PER_QUALIFYING filter items and keep them across trips to the product choice.
     */
    val included = ArrayListCopy()
    val excluded = ArrayListCopy()
    /**
     * When it holds "EXCLUDE", the next picked product goes to the excluded list; any other value
     * sends it to the included list.
     */
    val picker = StateBox(mutableStateOf<Any?>(null))
}

/**
 * "stamp_promo_form": a stamp card: how a stamp is earned (per transaction, per purchase of chosen
 * products, or per transaction of a minimum purchase), the stamps a card needs and its reward, saved
 * as StampPromoLauncher saves one (the reward on the promo and as its one reward row; the minimum
 * kept only for MIN_PURCHASE, the chosen products only for PER_QUALIFYING).
 */
@Composable
fun StampPromoFormRoute(navController: NavController, promoId: Long?) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Only active products appear as reward choices and go to the rule fields.
    val products = rememberProducts()
    val form = viewModel<StampPromoFormStates>()
    val name = form.name
    val rule = form.rule
    val minPurchase = form.minPurchase
    val stamps = form.stamps
    val rewardType = form.rewardType
    val rewardProduct = form.rewardProduct
    val rewardValue = form.rewardValue
    val error = remember { mutableStateOf<String?>(null) }
    val loaded = form.loaded
    val db = remember { SelberelDatabase.PROVIDER.getDatabase(context) }
    // The first commit's rule fields (LoyaltyRewardContent case 6): PER_QUALIFYING's entries that
    // earn (included) or not (excluded), each a StampPromoFilterItem; "Tambah" opens the product
    // choice, whose pick comes back through this entry's saved state into the list [picker] names.
    val included = form.included
    val excluded = form.excluded
    val picker = form.picker
    // Rebuilt when the product list changes, so the rule fields get the loaded products rather
    // than the first, empty list.
    val rules = remember(products.value) {
        LoyaltyRewardContent(StateBox(rule), included, products.value, picker, navController, excluded, StateBox(minPurchase))
    }
    val handle = (LocalViewModelStoreOwner.current as? NavBackStackEntry)?.savedStateHandle
    LaunchedEffect(handle) {
        // Picks arrive under "dayDiscountProductId" in this entry's saved state, each as a product
        // id.
        handle?.getStateFlow<Long?>("dayDiscountProductId", null)?.collect { id ->
            if (id == null) return@collect
            val exclusion = picker.value == "EXCLUDE"
            (if (exclusion) excluded else included).list.add(StampPromoFilterItem(promoId = 0, itemType = "PRODUCT", itemId = id, isExclusion = exclusion))
            // Resetting the key to null lets the same id be picked again, since a new value is
            // needed for the flow to emit.
            handle["dayDiscountProductId"] = null
        }
    }
    // Loads once per entry. A null promoId or an unknown id leaves the defaults in place.
    LaunchedEffect(promoId) {
        if (form.read) return@LaunchedEffect
        form.read = true
        val promo = promoId?.let { db.stampPromoDao().getById(it) } ?: return@LaunchedEffect
        // Stored filter items are sorted back into the two lists by their exclusion flag.
        db.stampPromoFilterItemDao().getByPromoId(promo.id).forEach { (if (it.isExclusion) excluded else included).list.add(it) }
        // The minimum is shown as whole-number text, so 20000.0 becomes "20000".
        name.value = promo.name; rule.value = promo.ruleType; minPurchase.value = promo.minPurchaseAmount.toLong().toString()
        stamps.value = promo.stampsRequired.toString(); rewardType.value = promo.rewardType
        rewardProduct.value = promo.rewardProductId; rewardValue.value = promo.rewardValue.toString()
        // Set last; from here on, saving updates and the delete button shows.
        loaded.value = promo
    }
    PromoScreen(navController, "Promo Stamp") {
        PField("Nama Promo", name)
        Text("Aturan Stamp", Modifier.padding(top = 8.dp), style = MaterialTheme.typography.titleSmall)
        // Draws the remembered rule fields inside this column.
        rules.invoke(null, ComposerJoin.wrap(currentComposer), 0)
        PField("Jumlah Stamp", stamps)
        Choice("Hadiah", listOf("FREE_PRODUCT" to "Produk Gratis", "PERCENT_DISCOUNT" to "Diskon Persen", "FIXED_DISCOUNT" to "Diskon Nominal"), rewardType)
        // A free-product reward is picked from the active products; any other reward type takes a
        // numeric value instead.
        if (rewardType.value == "FREE_PRODUCT") ProductChoice("Produk Hadiah", products.value, rewardProduct) else PField("Nilai Hadiah", rewardValue)
        error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        Button(onClick = {
            val count = stamps.value.toIntOrNull() ?: 0
            val min = if (rule.value == "MIN_PURCHASE") amount(minPurchase.value) ?: 0.0 else 0.0
            val value = if (rewardType.value == "FREE_PRODUCT") 0.0 else rewardValue.value.toDoubleOrNull() ?: 0.0
            error.value = when {
                // Only the first failing check is shown, in this order.
                name.value.isBlank() -> "Nama promo wajib diisi"
                count <= 0 -> "Jumlah stamp wajib diisi"
                rule.value == "MIN_PURCHASE" && min <= 0.0 -> "Minimal belanja wajib diisi"
                rewardType.value == "FREE_PRODUCT" && rewardProduct.value == null -> "Pilih produk hadiah"
                rewardType.value != "FREE_PRODUCT" && value <= 0.0 -> "Nilai hadiah wajib diisi"
                // A percentage of exactly 100 passes; anything above it fails.
                rewardType.value == "PERCENT_DISCOUNT" && value > 100.0 -> "Diskon maksimal 100%"
                else -> null
            }
            if (error.value != null) return@Button
            val productId = if (rewardType.value == "FREE_PRODUCT") rewardProduct.value else null
            scope.launch {
                // New promos use FINAL_PICK for both modes, have no expiry, no dates and no single
                // qualifying product or category, and start active.
                val promo = StampPromo(
                    name = name.value.trim(), description = null, ruleType = rule.value, qualifyingProductId = null,
                    qualifyingCategoryId = null, minPurchaseAmount = min, stampsRequired = count, rewardType = rewardType.value,
                    rewardProductId = productId, rewardValue = value, rewardMode = "FINAL_PICK", redemptionMode = "FINAL_PICK",
                    expiryMode = "NONE", expiryDays = null, effectiveFrom = null, effectiveTo = null, isActive = true
                )
                val old = loaded.value
                // An edit updates the stored row but keeps its description, modes, expiry, dates,
                // active state and createdAt.
                val id = if (old != null) old.id.also {
                    db.stampPromoDao().update(promo.copy(id = it, description = old.description, rewardMode = old.rewardMode, redemptionMode = old.redemptionMode, expiryMode = old.expiryMode, expiryDays = old.expiryDays, effectiveFrom = old.effectiveFrom, effectiveTo = old.effectiveTo, isActive = old.isActive, createdAt = old.createdAt))
                    // Old rewards and filter items are removed so the inserts below leave exactly
                    // one reward and the current entries.
                    db.stampPromoRewardDao().deleteByPromoId(it)
                    db.stampPromoFilterItemDao().deleteByPromoId(it)
                } else {
                    db.stampPromoDao().insert(promo)
                    // The new promo's id is taken as the largest id in the first list getAll emits
                    // after the insert.
                    db.stampPromoDao().getAll().first().maxOf { it.id }
                }
                // The single reward row mirrors the promo's reward and unlocks at the promo's
                // stamp count.
                val reward = StampPromoReward(promoId = id, rewardType = rewardType.value, rewardProductId = productId, rewardValue = value, stampsThreshold = count, sortOrder = 0)
                db.stampPromoRewardDao().insertAll(arrayListOf(reward))
                // Entries are kept only for PER_QUALIFYING, the included ones first (StampPromoLauncher's order).
                if (rule.value == "PER_QUALIFYING") db.stampPromoFilterItemDao().insertAll(
                    ArrayList((included.list + excluded.list).map { (it as StampPromoFilterItem).copy(id = 0, promoId = id) })
                )
                // Pops only after every write has finished.
                navController.controller.popBackStack()
            }
        }, Modifier.fillMaxWidth()) { Text("Simpan") }
        // Shown only when editing. It removes the rewards and filter items before the promo
        // itself.
        loaded.value?.let { promo ->
            DeleteButton(navController) {
                db.stampPromoRewardDao().deleteByPromoId(promo.id); db.stampPromoFilterItemDao().deleteByPromoId(promo.id); db.stampPromoDao().deleteById(promo.id)
            }
        }
    }
}

/** "day_discounts": the discounts of given weekdays. */
@Composable
fun DayDiscountsRoute(navController: NavController) {
    val context = LocalContext.current
    // The flow is remembered across recompositions and starts as an empty list.
    val discounts = remember { SelberelDatabase.PROVIDER.getDatabase(context).dayDiscountDao().observeAllDiscounts() }.collectAsState(emptyList())
    // Rows open day_discount_form with the discount's id; the detail shows its schedule and active
    // state.
    PromoList(navController, "Diskon Hari", discounts.value.map { Triple(it.name, "${it.schedule} · ${activeText(it.isActive)}", "day_discount_form?id=${it.id}") }, "day_discount_form")
}

/** The checks of a day discount: a name, a value above zero (a percentage at most 100) and a day. */
fun dayDiscountError(name: String, type: String, value: Double?, days: Int): String? = when {
    // The checks run in order and only the first failure is returned. For example, a blank name
    // with no days reports only the name.
    name.isBlank() -> "Nama diskon wajib diisi"
    value == null || value <= 0.0 -> "Nilai diskon wajib diisi"
    type == "PERCENT" && value > 100.0 -> "Diskon maksimal 100%"
    // days is a count of chosen days, so 0 means no day was picked.
    days == 0 -> "Pilih minimal satu hari"
    else -> null
}


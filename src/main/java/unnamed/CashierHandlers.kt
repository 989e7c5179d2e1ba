/*
 * Holds the cashier screen's cart and dialog logic as plain functions that close over the screen's
 * Compose state holders and return the lambdas it wires to taps, scans, dialogs and effects. A
 * tapped product goes through openProduct and a scanned or typed code goes through addByCode. Both
 * end in addToCart, which checks stock in base units and then merges into a matching plain line or
 * appends a new CartItem. The quantity, price and redemption handlers rewrite the cart list,
 * finding lines by identity. The effects reload units, variants, promos and discounts, and most of
 * them write the cart only when the result differs. The checkout handlers serialize the cart to
 * JSON inside the payment route. Several builders choose their body by an int kind and throw for a
 * kind they do not know.
 */
@file:Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")

package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.IntOffset
import androidx.navigation.NavController
import com.google.gson.Gson
import id.selberel.bengkel.data.dao.DayDiscountDao
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.CustomerOrder
import id.selberel.bengkel.data.entity.OpenOrder
import id.selberel.bengkel.data.entity.Product
import id.selberel.bengkel.data.entity.ProductUnit
import id.selberel.bengkel.data.entity.ProductVariant
import id.selberel.bengkel.data.entity.RedemptionProduct
import id.selberel.bengkel.data.model.CartItem
import id.selberel.bengkel.sync.client.SyncApiClient
import id.selberel.bengkel.ui.barcode.BarcodeScannerActivity
import id.selberel.bengkel.util.FeatureManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Calendar

// The lambdas KasirScreen builds, under the names it gives them (their compiled bodies are not in
// the tree): each does what its name and arguments imply. The trailing null and int arguments are
// the compiled lambdas' continuation and merged-class index. Client mode (LAN multi-cashier) has no
// product listing request in SyncApiClient, so the client-mode loads leave the lists as they are.

/** Messages to the cashier, shown as toasts. */
class MessageHost(private val context: Context) {
    /**
     * Each call builds and shows a new short toast on the held context. addToCart and
     * PairStateLambda may pass no host, and then nothing is shown.
     */
    fun show(text: String) = Toast.makeText(context, text, Toast.LENGTH_SHORT).show()

    /**
     * These static composables draw a MessageDispatcher's messages as a snackbar, separate from
     * the instance's toast path.
     */
    companion object {
        /** [render] under WorkOrderScreen's name. */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun show(dispatcher: MessageDispatcher, modifier: unnamed.Modifier? = null) = render(dispatcher, modifier)

        /** The newest of [dispatcher]'s messages in a snackbar (the customer page draws it last). */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun render(dispatcher: MessageDispatcher, modifier: unnamed.Modifier? = null) {
            // The host is remembered so the same SnackbarHostState lives across recompositions and
            // queues its snackbars.
            val host = androidx.compose.runtime.remember { androidx.compose.material3.SnackbarHostState() }
            // The effect is keyed on the message count, so it restarts only when that count
            // changes. A restart cancels a snackbar still showing and shows the current last
            // message, and this also happens when a message is removed.
            androidx.compose.runtime.LaunchedEffect(dispatcher.messages.size) {
                dispatcher.messages.lastOrNull()?.let { host.showSnackbar(it.text) }
            }
            // With no wrapper modifier the plain Compose Modifier is used.
            androidx.compose.material3.SnackbarHost(host, modifier?.modifier ?: androidx.compose.ui.Modifier)
        }
    }
}

/**
 * A negative value becomes 0.0, for example -5.0 gives 0.0. NaN is not below zero, so NaN comes
 * back unchanged.
 */
fun clampToZero(value: Double): Double = if (value < 0.0) 0.0 else value

/** A new cart line: defaults everywhere but the product, quantity, unit and variant. */
fun newCartLine(product: Product, quantity: Double, unit: ProductUnit?, variant: ProductVariant?): CartItem =
    CartItem(
        product, quantity, unit, null, variant, false, null, false, false, null, null, 1, false, null, "NONE",
        0.0, 0.0, null, null, emptyList(), null, null, null, null
    )

/** The line with a new quantity, everything else kept. */
fun withQuantity(item: CartItem, quantity: Double): CartItem =
    CartItem.copy(item, quantity, false, null, false, null, 0.0, 0.0, null, null, null, null, null, 0x3FFFFD)

/** The line with a tiered price set or cleared, everything else kept. */
fun withTieredPrice(item: CartItem, price: Double?, using: Boolean): CartItem =
    CartItem.copy(item, 0.0, false, price, using, null, 0.0, 0.0, null, null, null, null, null, 0x3FFF3F)

/**
 * Sums baseQuantity over every line of the product, whatever its unit, variant, redemption or
 * free-promo status.
 */
private fun baseQuantityInCart(cart: List<CartItem>, productId: Long): Double =
    cart.filter { it.product.id == productId }.sumOf { it.baseQuantity }

/**
 * Adds [quantity] of the product (in [unit], of [variant]) to the cart: to the matching plain line
 * if there is one, else as a new line. A stock-tracked product cannot go over its stock (a variant
 * over the variant's stock); the message says so and the cart is left as it was.
 */
fun addToCart(
    cart: MutableState<List<CartItem>>, product: Product, quantity: Double, unit: ProductUnit?,
    variant: ProductVariant?, messages: MessageHost?
): Boolean {
    // The cart is read once here and written once below. The write replaces the whole list built
    // from this snapshot.
    val lines = cart.value
    // With no unit the factor is 1.0, so the quantity is already in base units.
    val factor = unit?.conversionFactor ?: 1.0
    // Only stock-tracked products are checked; others are added with no limit.
    if (product.trackStock) {
        val stock = variant?.stock ?: product.stock
        // With a variant, only lines of that variant id count toward its stock. Without a variant,
        // every line of the product counts against product.stock.
        val inCart = if (variant != null) {
            lines.filter { it.selectedVariant?.id == variant.id }.sumOf { it.baseQuantity }
        } else baseQuantityInCart(lines, product.id)
        // The new amount goes into base units before the comparison. For example, with stock 10, 6
        // already in the cart and 1 of a unit with factor 12, 6 + 12 = 18 > 10, so the add is
        // rejected. The 1e-9 margin keeps floating-point sums such as 0.1 + 0.2 from failing an
        // exact limit.
        if (inCart + quantity * factor > stock + 1e-9) {
            // A null host means the rejection shows no message.
            messages?.show("Stok ${product.name} tidak cukup")
            return false
        }
    }
    // A line merges only when product, unit id and variant id all match, with null matching null.
    // Redemption and free-promo lines never merge, so their quantities stay as their own rules set
    // them.
    val same = lines.firstOrNull {
        it.product.id == product.id && it.selectedUnit?.id == unit?.id && it.selectedVariant?.id == variant?.id &&
            !it.isRedemptionItem && !it.isFreePromoItem
    }
    // The merged line keeps its own unit, so the added quantity is in that unit. The line is
    // matched by identity.
    cart.value = if (same != null) {
        lines.map { if (it === same) withQuantity(it, it.quantity + quantity) else it }
    } else lines + newCartLine(product, quantity, unit, variant)
    // Callers use true to show a confirmation or close their dialog.
    return true
}

/** A product tapped: the variant picker, the unit selector, or straight into the cart. */
fun openProduct(
    product: Product, isVariantEnabled: Boolean, isClient: Boolean, scope: CoroutineScope, priceState: PriceState,
    variantPickerProduct: MutableState<Product?>, showVariantPicker: MutableState<Boolean>,
    unitSelectorProduct: MutableState<Product?>, showUnitSelector: MutableState<Boolean>, add: (Product) -> Unit
) {
    // The variant picker takes precedence and returns before any units are looked up.
    if (isVariantEnabled && product.hasVariants) {
        variantPickerProduct.value = product
        showVariantPicker.value = true
        return
    }
    // Looking up units suspends, so it runs in scope, and the dialog flags are written from that
    // coroutine.
    scope.launch {
        // A client looks up no units, so its products always go straight to add.
        val units = if (isClient) emptyList() else priceState.getUnits(product.id)
        // Only a non-base unit opens the selector. A product with just its base unit, or with no
        // units, is added directly.
        if (units.any { !it.isBaseUnit }) {
            unitSelectorProduct.value = product
            showUnitSelector.value = true
        } else add(product)
    }
}

/**
 * The states are bound once. Each tap passes the product and the caller's add callback on to
 * openProduct.
 */
fun ProductClickHandler(
    isVariantEnabled: Boolean, scope: CoroutineScope, featureManager: FeatureManager, messageHost: MessageHost,
    variantPickerProduct: MutableState<Product?>, showVariantPicker: MutableState<Boolean>, isClient: Boolean,
    syncViewModel: SyncViewModel, priceState: PriceState, unitSelectorProduct: MutableState<Product?>,
    showUnitSelector: MutableState<Boolean>, selectedUnit: MutableState<ProductUnit?>,
    showUnitQuantity: MutableState<Boolean>
): (Product, (Product) -> Unit) -> Unit = { product, add ->
    openProduct(
        product, isVariantEnabled, isClient, scope, priceState, variantPickerProduct, showVariantPicker,
        unitSelectorProduct, showUnitSelector, add
    )
}

/**
 * A scanned or typed code, in BarcodeScanCoroutine's order: a product's code (barcode or SKU), a
 * variant's barcode, then a unit's barcode. A product with units of which one has no barcode of
 * its own opens the unit selector, as scanning cannot tell them apart.
 */
suspend fun addByCode(
    code: String, isVariantEnabled: Boolean, isClient: Boolean, syncViewModel: SyncViewModel,
    priceState: PriceState, messageHost: MessageHost, variantSource: ProductVariantSource,
    productSource: ProductSource, variantPickerProduct: MutableState<Product?>,
    showVariantPicker: MutableState<Boolean>, cart: MutableState<List<CartItem>>, unitSelectorProduct: Any? = null,
    showUnitSelector: Any? = null
) {
    // Trimming drops spaces or line breaks a scanner may append. Blank input returns with no
    // message.
    val text = code.trim()
    if (text.isEmpty()) return
    // The code is matched against products first, in client or local mode alike.
    val product = fetchProductByBarcode(isClient, syncViewModel, productSource, text)
    if (product != null) {
        // Base units are removed, so the check below looks only at extra units. A client gets
        // none.
        val units = if (isClient) emptyList() else priceState.getUnits(product.id).filter { !it.isBaseUnit }
        // The order of choice is variant picker, then unit selector, then a direct add of 1 base
        // unit. The unit selector opens only when the caller supplied its states.
        if (isVariantEnabled && product.hasVariants) {
            variantPickerProduct.value = product
            showVariantPicker.value = true
        } else if (units.any { it.barcode.isNullOrBlank() } && unitSelectorProduct is MutableState<*>) {
            (unitSelectorProduct as MutableState<Product?>).value = product
            (showUnitSelector as MutableState<Boolean>).value = true
        } else if (addToCart(cart, product, 1.0, null, null, messageHost)) {
            // The confirmation shows only on a successful add. On failure addToCart has already
            // shown the stock message.
            messageHost.show("${product.name} ditambahkan")
        }
        // Returning here keeps the not-found message from showing for a matched product.
        return
    }
    // Variant and unit barcodes are looked up only in local data. A client's unmatched code goes
    // straight to not found.
    if (!isClient) {
        // A variant barcode wins, and a unit barcode is tried only when no variant matched.
        val variant = variantSource.variantDao.findByBarcode(text)
        val unit = if (variant == null) priceState.unitDao.findByBarcode(text) else null
        // The parent is the variant's product, or else the unit's. A missing parent falls through
        // to not found.
        val parent = (variant?.productId ?: unit?.productId)?.let { productSource.getProductById(it) }
        if (parent != null) {
            // A unit barcode that belongs to a variant brings that variant onto the line.
            val lineVariant = variant ?: unit?.variantId?.let { variantSource.getVariantById(it) }
            // One of the scanned unit is added, so the stock check uses that unit's conversion
            // factor.
            if (addToCart(cart, parent, 1.0, unit, lineVariant, messageHost)) {
                // Names are joined with " - ", and the variant name is left out when there is
                // none.
                messageHost.show(listOfNotNull(parent.name, lineVariant?.name).joinToString(" - ") + " ditambahkan")
            }
            return
        }
    }
    // Reached for an unknown code, for a variant or unit whose product is missing, and for any
    // unmatched code in client mode.
    messageHost.show("Barcode tidak ditemukan: $text")
}

/**
 * The returned lambda suspends, so it must be called from a coroutine. BarcodeSubmitLauncher takes
 * a lambda of this shape and launches it.
 */
fun BarcodeLookupHandler(
    isVariantEnabled: Boolean, isClient: Boolean, syncViewModel: SyncViewModel, priceState: PriceState,
    messageHost: MessageHost, variantSource: ProductVariantSource, productSource: ProductSource,
    variantPickerProduct: MutableState<Product?>, showVariantPicker: MutableState<Boolean>,
    cart: MutableState<List<CartItem>>, stockState: StockViewModel, unitSelectorProduct: Any?, showUnitSelector: Any?,
    priceEditProduct: Any?, priceEditVariant: Any?, priceEditUnit: Any?, priceEditOriginalPrice: Any?,
    priceEditCurrentPrice: Any?, showPriceEdit: Any?, continuation: Any?
): suspend (String) -> Unit = { code ->
    addByCode(
        code, isVariantEnabled, isClient, syncViewModel, priceState, messageHost, variantSource, productSource,
        variantPickerProduct, showVariantPicker, cart, unitSelectorProduct, showUnitSelector
    )
}

/**
 * A null code, which BarcodeScanContract returns when the scanner is backed out or has no result,
 * does nothing.
 */
fun ScanResultHandler(
    scope: CoroutineScope, isVariantEnabled: Boolean, isClient: Boolean, syncViewModel: SyncViewModel,
    priceState: PriceState, messageHost: MessageHost, variantSource: ProductVariantSource,
    productSource: ProductSource, variantPickerProduct: MutableState<Product?>,
    showVariantPicker: MutableState<Boolean>, cart: MutableState<List<CartItem>>, stockState: StockViewModel,
    unitSelectorProduct: Any?, showUnitSelector: Any?, priceEditProduct: Any?, priceEditVariant: Any?,
    priceEditUnit: Any?, priceEditOriginalPrice: Any?, priceEditCurrentPrice: Any?, showPriceEdit: Any?
): (String?) -> Unit = { code ->
    if (code != null) scope.launch {
        // The lookup runs in scope, so the activity-result callback returns at once.
        addByCode(
            code, isVariantEnabled, isClient, syncViewModel, priceState, messageHost, variantSource, productSource,
            variantPickerProduct, showVariantPicker, cart, unitSelectorProduct, showUnitSelector
        )
    }
}

/**
 * Each submitted code starts its own coroutine in scope, and the call returns without waiting.
 */
fun BarcodeSubmitLauncher(kind: Int, scope: CoroutineScope, onBarcode: suspend (String) -> Unit): (String) -> Unit =
    { code -> scope.launch { onBarcode(code) } }

/** The camera scanner, BarcodeScannerActivity as UiTask opens it: its code, or null when backed out. */
class BarcodeScanContract(private val kind: Int) : ActivityResultContract<Unit, String?>() {
    /**
     * The intent carries no extras. The input is Unit, and kind does not change the intent.
     */
    override fun createIntent(context: Context, input: Unit): Intent = Intent(context, BarcodeScannerActivity::class.java)

    /**
     * RESULT_OK without the result extra gives null, the same as a cancel.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): String? =
        if (resultCode == Activity.RESULT_OK) intent?.getStringExtra(BarcodeScannerActivity.EXTRA_RESULT) else null
}

/**
 * Lines are read from latestCart, so a lambda built once still sees the newest list. The item is
 * found by identity, so a line already replaced elsewhere matches nothing, and no branch changes
 * the cart.
 */
fun QuantityChangeHandler(
    scope: CoroutineScope, latestCart: State<List<CartItem>>, cart: MutableState<List<CartItem>>,
    messageHost: MessageHost, isClient: Boolean, syncViewModel: SyncViewModel, stockState: StockViewModel,
    priceState: PriceState
): (CartItem, Double) -> Unit = { item, quantity ->
    val lines = latestCart.value
    if (item.isFreePromoItem) {
        // The promo sets a free line's quantity.
    } else if (quantity <= 0.0) {
        // Zero or a negative quantity removes the line instead of setting it.
        cart.value = lines.filter { it !== item }
    } else if (item.isRedemptionItem && quantity > item.maxRedemptionQty) {
        // A redemption line cannot pass its maxRedemptionQty, and the cart stays as it was.
        messageHost.show("Maksimal ${item.maxRedemptionQty} untuk ${item.product.name}")
    } else {
        val product = item.product
        // The other lines of the same product are summed in base units. For an item with a variant
        // only lines of that variant count; for one without, every line of the product counts.
        val others = lines.filter {
            it !== item && it.product.id == product.id &&
                (item.selectedVariant == null || it.selectedVariant?.id == item.selectedVariant?.id)
        }.sumOf { it.baseQuantity }
        // The new quantity replaces the item's old one, so the item's own line is left out of the
        // sum. For example, with stock 20, others at 8 and a unit factor of 6, a quantity of 2
        // gives 8 + 12 = 20 and is accepted. A quantity of 3 gives 26 and is rejected.
        val factor = item.selectedUnit?.conversionFactor ?: 1.0
        val stock = item.selectedVariant?.stock ?: product.stock
        // Redemption lines skip this stock check. Their cap is maxRedemptionQty, checked above.
        if (product.trackStock && !item.isRedemptionItem && others + quantity * factor > stock + 1e-9) {
            messageHost.show("Stok ${product.name} tidak cukup")
        } else {
            // The new list is built from the latestCart snapshot and written to cart.
            cart.value = lines.map { if (it === item) withQuantity(it, quantity) else it }
            // Only lines with no unit and no variant are repriced. The coroutine is launched after
            // the new quantity is written.
            if (item.selectedUnit == null && item.selectedVariant == null) scope.launch {
                updateSingleUnitPrice(priceState, isClient, syncViewModel, stockState, cart, product.id)
            }
        }
    }
}

/**
 * The line is removed by identity, so an item no longer in the list leaves the cart unchanged.
 */
fun RemoveItemHandler(latestCart: State<List<CartItem>>, cart: MutableState<List<CartItem>>, kind: Int): (CartItem) -> Unit =
    { item -> cart.value = latestCart.value.filter { it !== item } }

/**
 * The old line is replaced with the new one by identity. This reads cart.value directly, not a
 * latest-state holder.
 */
fun CartItemAction(kind: Int, cart: MutableState<List<CartItem>>): (CartItem, CartItem) -> Unit =
    { old, new -> cart.value = cart.value.map { if (it === old) new else it } }

/**
 * The setter writes whatever it is given into the state. kind does not change what it does.
 */
fun <T> StateSetter(kind: Int, state: MutableState<T>): (T) -> Unit = { state.value = it }

/**
 * KasirScreen's actions on one flag: 11 the saved orders, 12 the category picker and 17 the
 * reward sheet open; 14 the favourites filter toggles; 15, 18, 19, 21 and 23 close the cart sheet,
 * the reward sheet, the message, the unit selector and the category picker. 24 (StartupGate's
 * expiry warning, also the saved-orders dialog here) sets the flag.
 */
@JvmName("flagStateAction")
fun StateAction(kind: Int, flag: MutableState<Boolean>): () -> Unit = {
    when (kind) {
        // The kind is checked only when the returned action runs, so a kind that is not listed
        // throws when tapped, not when built.
        11, 12, 17, 24 -> flag.value = true
        14 -> flag.value = !flag.value
        15, 18, 19, 21, 23 -> flag.value = false
        else -> throw IllegalArgumentException("StateAction has no body $kind")
    }
}

/** The cart's figures: 16 the total, 20 the number of lines; 25 empties the cart. */
@JvmName("cartStateAction")
fun StateAction(kind: Int, cart: MutableState<List<CartItem>>): () -> Any = {
    when (kind) {
        // Sums netTotal over every line, free-promo and redemption lines included. An empty cart
        // gives 0.0. The result is returned as Any, so callers cast it.
        16 -> cart.value.sumOf { it.netTotal }
        20 -> cart.value.size
        // An assignment in this branch makes the action's result Unit.
        25 -> cart.value = emptyList()
        else -> throw IllegalArgumentException("StateAction has no body $kind")
    }
}

/** 6 empties the cart and closes the sheet; 7 closes the variant picker; 8 closes the print dialog unless printing. */
fun DismissAction(first: MutableState<*>, second: MutableState<*>, kind: Int): () -> Unit = {
    when (kind) {
        // Kind 6 expects first to hold the cart and second a flag. The casts are unchecked, so a
        // holder of the wrong type is not caught here.
        6 -> {
            (first as MutableState<List<CartItem>>).value = emptyList()
            (second as MutableState<Boolean>).value = false
        }
        // Kind 7 expects first to hold the picker flag and second the picked product, which is
        // cleared.
        7 -> {
            (first as MutableState<Boolean>).value = false
            (second as MutableState<Any?>).value = null
        }
        // Kind 8 expects first to hold the printing flag and second the dialog flag. While
        // printing, the dismiss does nothing.
        8 -> if (!(first as MutableState<Boolean>).value) (second as MutableState<Boolean>).value = false
        else -> throw IllegalArgumentException("DismissAction has no body $kind")
    }
}

/** 16 adds a tapped product to the cart; 17 is the print dialog's cancel button. */
fun <F> PairStateLambda(first: State<*>, second: MutableState<*>, kind: Int): F = when (kind) {
    // Adds 1 base unit with no variant and no message host, so a stock rejection leaves the cart
    // unchanged and shows nothing.
    16 -> { product: Product -> addToCart(second as MutableState<List<CartItem>>, product, 1.0, null, null, null); Unit }
    // The two holders are cast to Boolean states for PrintCancelButton. The whole result is cast
    // to F without a check, so the caller must expect the matching lambda type.
    17 -> PrintCancelButton(first as MutableState<Boolean>, second as MutableState<Boolean>)
    else -> throw IllegalArgumentException("PairStateLambda has no body $kind")
} as F

/**
 * The result is cast to T without a check, so the caller must ask for the type that matches the
 * kind. For example, kind 6 needs an animation spec over IntOffset.
 */
fun <T> ScreenEffects(kind: Int): T = when (kind) {
    // The summary bar's slide.
    6 -> tween<IntOffset>(250)
    // Nothing to undo when the screen leaves.
    7 -> { scope: DisposableEffectScope -> scope.onDispose { } }
    else -> throw IllegalArgumentException("ScreenEffects has no body $kind")
} as T

fun ProductSourceAction(kind: Int, productSource: ProductSource): () -> Unit = {}

/**
 * The trigger is true once the last visible index is within 4 of the end. With 40 items, index 36
 * gives true and 35 gives false. An empty grid, or one with no visible items (index -1), gives
 * false.
 */
fun LoadMoreTrigger(gridState: LazyGridState, kind: Int): () -> Boolean = {
    val info = gridState.layoutInfo
    val last = info.visibleItemsInfo.lastOrNull()?.index ?: -1
    info.totalItemsCount > 0 && last >= info.totalItemsCount - 4
}

/**
 * fireSyncIfIdle receives the products holder before the units and variants holders, an order that
 * differs from this function's own parameters.
 */
fun RefreshProductsHandler(
    isClient: Boolean, productSource: ProductSource, syncViewModel: SyncViewModel, scope: CoroutineScope,
    clientLoadingMore: MutableState<Boolean>, clientHasMore: MutableState<Boolean>, clientPage: MutableIntState,
    clientUnitsByProduct: MutableState<*>, clientVariantsByProduct: MutableState<*>, clientProducts: MutableState<*>
): () -> Unit = {
    fireSyncIfIdle(
        isClient, syncViewModel, scope, clientLoadingMore, clientHasMore, clientPage, clientProducts,
        clientUnitsByProduct, clientVariantsByProduct
    )
}

/**
 * The task resets both flags, pending first, so a later trigger can start again. Page, products
 * and maps are not touched.
 */
fun ClientLoadMoreTask(
    client: SyncApiClient, page: MutableIntState, products: MutableState<*>, unitMap: MutableState<*>,
    variantMap: MutableState<*>, pending: MutableState<Boolean>, busy: MutableState<Boolean>, continuation: Any?
): suspend CoroutineScope.() -> Unit = {
    pending.value = false
    busy.value = false
}

/**
 * The query suspends on the DAO and gives null when no unit has that id.
 */
fun UnitByIdQuery(priceState: PriceState, unitId: Long, continuation: Any?, kind: Int): suspend CoroutineScope.() -> ProductUnit? =
    { priceState.unitDao.getById(unitId) }

// Effects

fun SearchDebounceEffect(
    searchQuery: MutableState<String>, debouncedQuery: MutableState<String>, continuation: Any?, kind: Int
): suspend CoroutineScope.() -> Unit = {
    delay(300)
    debouncedQuery.value = searchQuery.value
}

/**
 * The local list is filtered by the debounced query, the selected category and the filter flag. In
 * client mode this effect does nothing.
 */
fun ProductFilterEffect(
    isClient: Boolean, productSource: ProductSource, debouncedQuery: MutableState<String>,
    selectedCategoryId: MutableState<Long?>, isFilterActive: MutableState<Boolean>, continuation: Any?
): suspend CoroutineScope.() -> Unit = {
    if (!isClient) productSource.filter(debouncedQuery.value, selectedCategoryId.value, isFilterActive.value)
}

/**
 * Nothing happens unless the app is a client and the manager has an API client.
 */
fun ClientInitialLoadEffect(
    isClient: Boolean, syncViewModel: SyncViewModel, connectionStatusState: State<ConnectionStatus>,
    clientLoading: MutableState<Boolean>, clientError: MutableState<String?>, clientPage: MutableIntState,
    clientHasMore: MutableState<Boolean>, clientCategories: MutableState<List<Any>>,
    clientCategoryCounts: MutableState<Map<Long, Any>>, clientUnitsByProduct: MutableState<*>,
    clientVariantsByProduct: MutableState<*>, clientProducts: MutableState<List<Product>>, continuation: Any?
): suspend CoroutineScope.() -> Unit = {
    val client = if (isClient) syncViewModel.manager.getApiClient() else null
    if (client != null) {
        // The loading flag is on only while the categories request is in flight.
        clientLoading.value = true
        // getCategories returns a Result. Success replaces the categories, and failure stores the
        // error's message, which may be null.
        client.getCategories().onSuccess { clientCategories.value = it }.onFailure { clientError.value = it.message }
        // The flag is cleared after either outcome, since the Result handlers run before this
        // line.
        clientLoading.value = false
    }
}

/**
 * Only a non-empty trimmed query on a client with an API client sends a request.
 */
fun ClientSearchEffect(
    isClient: Boolean, syncViewModel: SyncViewModel, connectionStatusState: State<ConnectionStatus>,
    debouncedQuery: MutableState<String>, selectedCategoryId: MutableState<Long?>,
    clientProducts: MutableState<List<Product>>, clientPage: MutableIntState, clientHasMore: MutableState<Boolean>,
    continuation: Any?
): suspend CoroutineScope.() -> Unit = {
    val client = if (isClient) syncViewModel.manager.getApiClient() else null
    val query = debouncedQuery.value.trim()
    // The server answers single products by code; a typed code shows that product.
    if (client != null && query.isNotEmpty()) {
        // A match replaces the list with that one product. A failure leaves the list as it was.
        client.findProductByBarcode(query).onSuccess { clientProducts.value = listOf(it) }
    }
}

/**
 * The effect acts only while shouldLoadMore holds when it runs.
 */
fun LoadMoreEffect(
    shouldLoadMore: State<Boolean>, isClient: Boolean, productSource: ProductSource,
    clientHasMore: MutableState<Boolean>, clientLoadingMore: MutableState<Boolean>, syncViewModel: SyncViewModel,
    scope: CoroutineScope, clientPage: MutableIntState, clientUnitsByProduct: MutableState<*>,
    clientVariantsByProduct: MutableState<*>, clientProducts: MutableState<*>, hasMoreProductsState: State<Boolean>,
    isLoadingMoreState: State<Boolean>, continuation: Any?
): suspend CoroutineScope.() -> Unit = {
    // Local products are all loaded at once; only the client pages.
    if (shouldLoadMore.value) {
        // Uses the same fireSyncIfIdle call and argument order as RefreshProductsHandler.
        fireSyncIfIdle(
            isClient, syncViewModel, scope, clientLoadingMore, clientHasMore, clientPage, clientProducts,
            clientUnitsByProduct, clientVariantsByProduct
        )
    }
}

/**
 * The unit selection is cleared only when both unit dialogs are closed.
 */
fun UnitDialogResetEffect(
    showUnitSelector: MutableState<Boolean>, showUnitQuantity: MutableState<Boolean>,
    unitSelectorProduct: MutableState<Product?>, selectedUnit: MutableState<ProductUnit?>, continuation: Any?,
    kind: Int
): suspend CoroutineScope.() -> Unit = {
    if (!showUnitSelector.value && !showUnitQuantity.value) {
        // UnitSelectHandler closes the selector and opens the quantity dialog in one step. The
        // product therefore survives the change and is cleared only once the quantity dialog
        // closes too.
        unitSelectorProduct.value = null
        selectedUnit.value = null
    }
}

/**
 * The keyboard is hidden while any of the four dialogs is open. A null controller does nothing.
 */
fun HideKeyboardEffect(
    focusRequester: Any?, keyboardController: SoftwareKeyboardController?, showVariantPicker: MutableState<Boolean>,
    showUnitSelector: MutableState<Boolean>, showPriceEdit: MutableState<Boolean>,
    showMessageDialog: MutableState<Boolean>, continuation: Any?, kind: Int
): suspend CoroutineScope.() -> Unit = {
    if (showVariantPicker.value || showUnitSelector.value || showPriceEdit.value || showMessageDialog.value) {
        // Nothing reopens the keyboard when the dialogs close.
        keyboardController?.hide()
    }
}

/**
 * The order is loaded only with hasOrder and a non-null id. The stored value is whatever getOrder
 * returns.
 */
fun LoadOrderEffect(
    hasOrder: Boolean, customerOrderViewModel: CustomerOrderViewModel, orderId: Long?,
    loadedOrder: MutableState<CustomerOrder?>, continuation: Any?
): suspend CoroutineScope.() -> Unit = {
    if (hasOrder && orderId != null) loadedOrder.value = customerOrderViewModel.getOrder(orderId)
}

fun CartSizeEffect(
    focusRequester: Any?, keyboardController: Any?, cart: MutableState<List<CartItem>>, continuation: Any?, kind: Int
): suspend CoroutineScope.() -> Unit = {}

/**
 * Each run saves the whole current cart.
 */
fun SaveCartEffect(
    cartViewModel: CartViewModel, cart: MutableState<List<CartItem>>, continuation: Any?, kind: Int
): suspend CoroutineScope.() -> Unit = { cartViewModel.saveCart(cart.value) }

/**
 * The route's reorderTransactionId: that sale's lines replace the cart, with
 * PosSuspendActions.addItemsToCart's rules: a missing or inactive product is dropped, one out of
 * stock (or whose unit or variant is gone, for a stock-tracked product) is skipped and named, the
 * stored unit price holds while its unit exists. Free promo lines are left to the promo.
 */
fun IncomingProductEffect(
    transactionId: Long?, context: Context, messageHost: MessageHost, cart: MutableState<List<CartItem>>,
    continuation: Any?
): suspend CoroutineScope.() -> Unit = {
    if (transactionId != null && transactionId > 0L) {
        // The database comes from the provider for this context, not from the screen's data
        // sources.
        val db = SelberelDatabase.PROVIDER.getDatabase(context)
        val lines = mutableListOf<CartItem>()
        val skipped = mutableListOf<String>()
        // Each stored line of that transaction is looked at in turn.
        for (item in db.transactionDao().loadTransactionsById(transactionId)) {
            val product = db.productDao().getById(item.productId)
            // Free-promo lines and lines whose product is missing or inactive are dropped without
            // being named in skipped.
            if (item.isFreePromoItem || product == null || !product.isActive) continue
            val unit = item.productUnitId?.let { db.productUnitDao().getById(it) }
            val variant = item.variantId?.let { db.productVariantDao().getById(it) }
            // The first matching reason wins, and stock is checked first. The check uses
            // product.stock even for a variant line. Writing !(stock > 0.0) makes a NaN stock
            // count as empty.
            val reason = when {
                product.trackStock && !(product.stock > 0.0) -> "stok habis"
                // Only stock-tracked products are skipped for a lost unit or variant. Other
                // products keep the line with a null unit or variant.
                product.trackStock && item.productUnitId != null && unit == null -> "unit tidak tersedia"
                product.trackStock && item.variantId != null && variant == null -> "varian tidak tersedia"
                else -> null
            }
            // A skipped line is named with its reason in the message, and the loop goes on.
            if (reason != null) {
                skipped += "${product.name} ($reason)"
                continue
            }
            // The stored unit price is used only when a unit price was stored and its unit still
            // exists; otherwise productPrice is used. For example, if the unit was deleted, the
            // line gets productPrice instead.
            val price = if (unit != null && item.unitPrice != null) item.unitPrice else item.productPrice
            // The stored quantity is used as is. Beyond the check for stock above zero, it is not
            // compared with the stock.
            lines += CartItem(
                product, item.quantity, unit, price, variant, false, null, false, false, null, null, 1, false, null,
                "NONE", 0.0, 0.0, null, null, emptyList(), null, null, null, null
            )
        }
        when {
            // Every skipped line is listed with the "stok habis" label in the text, whatever its
            // reason.
            lines.isNotEmpty() && skipped.isNotEmpty() ->
                messageHost.show("${lines.size} item ditambahkan. ${skipped.size} item dilewati (stok habis): ${skipped.joinToString(", ")}")
            // With nothing skipped, only the count of added lines is shown.
            lines.isNotEmpty() -> messageHost.show("${lines.size} item ditambahkan ke keranjang")
            // When every line is skipped the cart stays untouched. With no lines and nothing
            // skipped, no message shows.
            skipped.isNotEmpty() -> messageHost.show("Semua item stok habis: ${skipped.joinToString(", ")}")
        }
        // The restored lines replace the cart instead of joining it.
        if (lines.isNotEmpty()) cart.value = lines
    }
}

/**
 * The Tebus Murah promos the paid subtotal reaches (tiers), their rewards whose product exists
 * (products), and each reward's product by reward id (quotas: a reward line's quantity is capped
 * by the reward's own maxQty). A client has no rewards (the sync server sends promos, not their
 * products).
 */
fun RedemptionEligibilityEffect(
    subtotal: Double, isClient: Boolean, syncViewModel: SyncViewModel, redemptionViewModel: RedemptionViewModel,
    redemptionTiers: MutableState<List<Any>>, cartProductKeys: Set<Pair<Long, Long?>>,
    redemptionProducts: MutableState<*>, productSource: ProductSource, redemptionQuotas: MutableState<*>,
    continuation: Any?
): suspend CoroutineScope.() -> Unit = {
    val reached = if (isClient) emptyList() else redemptionViewModel.validPromos().filter { subtotal >= it.minPurchaseAmount }
    val products = HashMap<Any, Any>()
    val rewards = reached.flatMap { redemptionViewModel.rewards(it.id) }.filter { reward ->
        val product = productSource.getProductById(reward.productId)
        // The product is kept under the reward's id so each reward line can find its product.
        if (product != null) products[reward.id] = product
        // Rewards whose product is missing are dropped from the list.
        product != null
    }
    redemptionTiers.value = reached
    (redemptionProducts as MutableState<List<RedemptionProduct>>).value = rewards
    (redemptionQuotas as MutableState<Map<Any, Any>>).value = products
}

/** The valid buy-get-free promos with their free products, and the valid Tebus Murah promos (a client's from the sync server). */
fun LoadPromosEffect(
    isClient: Boolean, syncViewModel: SyncViewModel, promoViewModel: PromoViewModel,
    activePromos: MutableState<List<Any>>, continuation: Any?
): suspend CoroutineScope.() -> Unit = {
    val client = if (isClient) syncViewModel.manager.getApiClient() else null
    activePromos.value = if (client != null) promoViewModel.activePromos(client) else if (isClient) emptyList() else promoViewModel.activePromos()
}

/**
 * The cart is written only when applyCartPromos returns a different list instance, so an unchanged
 * result causes no state write.
 */
fun ApplyPromosEffect(
    activePromos: MutableState<List<Any>>, cart: MutableState<List<CartItem>>, isClient: Boolean,
    syncViewModel: SyncViewModel, productSource: ProductSource, continuation: Any?
): suspend CoroutineScope.() -> Unit = {
    val updated = applyCartPromos(cart.value, activePromos.value)
    if (updated !== cart.value) cart.value = updated
}

/**
 * The discount products are not queried when there are no discounts. The current time comes from
 * the default Calendar.
 */
fun DayDiscountEffect(
    messageHost: MessageHost, cart: MutableState<List<CartItem>>, dayDiscountDao: DayDiscountDao, continuation: Any?
): suspend CoroutineScope.() -> Unit = {
    val discounts = dayDiscountDao.getAllDiscounts()
    val products = if (discounts.isEmpty()) emptyList() else dayDiscountDao.getAllDiscountProducts()
    val updated = applyDayDiscounts(cart.value, discounts, products, Calendar.getInstance())
    if (updated != cart.value) cart.value = updated
}

fun DialogVisibilityEffect(anyDialogOpen: Boolean, continuation: Any?): suspend CoroutineScope.() -> Unit = {}

/** Hardware keyboards and scanners type into the search field, which handles them itself. */
fun KeyboardInputEffect(
    keyboardController: Any?, focusManager: Any?, third: Any?, searchQuery: MutableState<String>,
    continuation: Any?, kind: Int
): suspend CoroutineScope.() -> Unit = {}

/** The rewards' variants by variant id. */
fun RewardVariantsEffect(
    redemptionProducts: Any?, loadVariant: suspend (Long) -> ProductVariant?, rewardVariants: MutableState<*>,
    continuation: Any?, kind: Int
): suspend CoroutineScope.() -> Unit = {
    val variants = HashMap<Any, Any>()
    for (reward in redemptionProducts as List<RedemptionProduct>) {
        // Rewards with no variant id are skipped.
        val id = reward.variantId ?: continue
        // Variants that do not load are left out. Loads run one after another in reward order.
        loadVariant(id)?.let { variants[id] = it }
    }
    (rewardVariants as MutableState<Map<Any, Any>>).value = variants
}

/**
 * Nothing happens while no product is picked, and the old options stay.
 */
fun UnitOptionsLoader(
    unitSelectorProduct: MutableState<Product?>, isClient: Boolean, syncViewModel: SyncViewModel,
    priceState: PriceState, unitOptions: MutableState<List<ProductUnit>>, continuation: Any?
): suspend CoroutineScope.() -> Unit = {
    val product = unitSelectorProduct.value
    if (product != null) {
        // A client asks the server for wholesale units. A missing client or a failed request gives
        // an empty list. Local data gives every unit, the base unit included.
        unitOptions.value = if (isClient) {
            syncViewModel.manager.getApiClient()?.getWholesaleUnits(product.id)?.getOrNull() ?: emptyList()
        } else priceState.getUnits(product.id)
    }
}

/**
 * With no picked product the old options stay.
 */
fun VariantOptionsLoader(
    variantPickerProduct: MutableState<Product?>, isClient: Boolean, syncViewModel: SyncViewModel,
    variantSource: ProductVariantSource, variantOptions: MutableState<List<ProductVariant>>, continuation: Any?
): suspend CoroutineScope.() -> Unit = {
    val product = variantPickerProduct.value
    if (product != null) {
        // A client asks the server. A missing client or a failed request gives an empty list.
        variantOptions.value = if (isClient) {
            syncViewModel.manager.getApiClient()?.getVariantsByProduct(product.id)?.getOrNull() ?: emptyList()
        } else variantSource.getVariants(product.id)
    }
}

/**
 * A client always gets no units for a variant.
 */
fun VariantUnitsLoader(
    isClient: Boolean, syncViewModel: SyncViewModel, priceState: PriceState,
    variantPickerProduct: MutableState<Product?>, continuation: Any?
): suspend (Long) -> List<ProductUnit> = { variantId -> if (isClient) emptyList() else priceState.getVariantUnits(variantId) }

/**
 * Gives null while no product is picked. Otherwise it asks fetchUnitDiscount for that product,
 * variant and quantity.
 */
fun VariantPriceLoader(
    isClient: Boolean, syncViewModel: SyncViewModel, stockState: StockViewModel,
    variantPickerProduct: MutableState<Product?>, priceState: PriceState, continuation: Any?
): suspend (Long, Double) -> Double? = { variantId, quantity ->
    val product = variantPickerProduct.value
    if (product == null) null
    else fetchUnitDiscount(priceState, isClient, syncViewModel, stockState, product.id, variantId, quantity)
}

/**
 * Each call delegates to fetchVariantFromMasterHost with the given id.
 */
fun VariantLoader(
    isClient: Boolean, syncViewModel: SyncViewModel, variantSource: ProductVariantSource, continuation: Any?, kind: Int
): suspend (Long) -> ProductVariant? = { id -> fetchVariantFromMasterHost(isClient, syncViewModel, variantSource, id) }

// Dialog actions

fun UnitSelectHandler(
    selectedUnit: MutableState<ProductUnit?>, showUnitSelector: MutableState<Boolean>,
    showUnitQuantity: MutableState<Boolean>, kind: Int
): (ProductUnit) -> Unit = { unit ->
    selectedUnit.value = unit
    showUnitSelector.value = false
    showUnitQuantity.value = true
}

/**
 * maxQuantity is compared with the quantity as typed, in the chosen unit. addToCart then checks
 * stock again, in base units.
 */
fun UnitQuantityConfirmHandler(
    product: Product, unit: ProductUnit, scope: CoroutineScope, showUnitQuantity: MutableState<Boolean>,
    cart: MutableState<List<CartItem>>, maxQuantity: Double, messageHost: MessageHost, isClient: Boolean,
    syncViewModel: SyncViewModel, stockState: StockViewModel, selectedUnit: MutableState<ProductUnit?>,
    unitSelectorProduct: MutableState<Product?>
): (Double) -> Unit = { quantity ->
    if (quantity > maxQuantity) {
        // The dialog stays open, so the cashier can enter a smaller quantity.
        messageHost.show("Stok ${product.name} tidak cukup")
    } else if (quantity > 0.0 && addToCart(cart, product, quantity, unit, null, messageHost)) {
        // The dialog closes and its selection clears only after a positive quantity has been
        // added. Zero or less does nothing.
        showUnitQuantity.value = false
        selectedUnit.value = null
        unitSelectorProduct.value = null
    }
}

/**
 * Closing the dialog also clears the unit and product, so the next product starts fresh.
 */
fun UnitQuantityDismissHandler(
    showUnitQuantity: MutableState<Boolean>, selectedUnit: MutableState<ProductUnit?>,
    unitSelectorProduct: MutableState<Product?>, kind: Int
): () -> Unit = {
    showUnitQuantity.value = false
    selectedUnit.value = null
    unitSelectorProduct.value = null
}

/**
 * With no message host passed, a stock rejection shows nothing.
 */
fun VariantSelectHandler(
    scope: CoroutineScope, variantPickerProduct: MutableState<Product?>, cart: MutableState<List<CartItem>>,
    isClient: Boolean, syncViewModel: SyncViewModel, stockState: StockViewModel, priceState: PriceState,
    showVariantPicker: MutableState<Boolean>
): (ProductVariant, Double) -> Unit = { variant, quantity ->
    val product = variantPickerProduct.value
    if (product != null && addToCart(cart, product, quantity, null, variant, null)) {
        // The picker closes only on a successful add, so a rejected quantity keeps it open.
        showVariantPicker.value = false
        variantPickerProduct.value = null
    }
}

/** A changed price is kept on the line as its tiered price. */
fun PriceEditSaveHandler(
    scope: CoroutineScope, priceEditProduct: MutableState<Product?>, priceEditVariant: MutableState<ProductVariant?>,
    priceEditUnit: MutableState<ProductUnit?>, priceEditCurrentPrice: MutableState<Double>,
    priceEditOriginalPrice: MutableState<Double>, cart: MutableState<List<CartItem>>, messageHost: MessageHost,
    showPriceEdit: MutableState<Boolean>
): (Double) -> Unit = { price ->
    val product = priceEditProduct.value
    if (product != null) {
        // Every line with the same product, variant id and unit id gets the price, redemption
        // lines included.
        cart.value = cart.value.map {
            if (it.product.id == product.id && it.selectedVariant?.id == priceEditVariant.value?.id &&
                it.selectedUnit?.id == priceEditUnit.value?.id
            ) withTieredPrice(it, price, true) else it
        }
        // Only the current price is updated, and the original price stays as it was.
        priceEditCurrentPrice.value = price
    }
    showPriceEdit.value = false
}

/**
 * Every price-edit state is cleared so the next edit starts fresh.
 */
fun PriceEditDismissHandler(
    showPriceEdit: MutableState<Boolean>, priceEditProduct: MutableState<Product?>,
    priceEditVariant: MutableState<ProductVariant?>, priceEditUnit: MutableState<ProductUnit?>, kind: Int
): () -> Unit = {
    showPriceEdit.value = false
    priceEditProduct.value = null
    priceEditVariant.value = null
    priceEditUnit.value = null
}

/**
 * The casts fail with ClassCastException when the dialog passes other types.
 */
fun RedeemHandler(
    scope: CoroutineScope, cart: MutableState<List<CartItem>>, messageHost: MessageHost,
    showRedemptionDialog: MutableState<Boolean>, kind: Int
): (Any?, Any?, Any?) -> Unit = { reward, variant, product ->
    reward as RedemptionProduct
    product as Product
    variant as ProductVariant?
    val stock = variant?.stock ?: product.stock
    val inCart = cart.value.filter { it.product.id == product.id && it.selectedVariant?.id == variant?.id }.sumOf { it.baseQuantity }
    if (product.trackStock && inCart + 1.0 > stock + 1e-9) {
        // The check is for one more base unit of that product and variant, so the dialog stays
        // open on a rejection.
        messageHost.show("Stok ${product.name} tidak cukup")
    } else {
        // Each redemption adds its own line instead of merging, with the reward's price, promo id
        // and maxQty.
        cart.value = cart.value + redemptionLine(product, variant, reward.redemptionPrice, reward.promoId, reward.maxQty)
        showRedemptionDialog.value = false
    }
}

// Orders and checkout: payment is the payment_confirmation route's.

fun paymentRoute(cart: List<CartItem>): String = "payment_confirmation/" + Uri.encode(Gson().toJson(cart))

/** With addToCustomerOrderId the lines join that order and the screen closes; else payment. */
fun CheckoutHandler(
    hasOrder: Boolean, customerOrderViewModel: CustomerOrderViewModel, orderId: Long?,
    cart: MutableState<List<CartItem>>, isOrderLoaded: MutableState<Boolean>, navController: NavController,
    messageHost: MessageHost
): () -> Unit = {
    if (cart.value.isEmpty()) messageHost.show("Keranjang masih kosong")
    else if (hasOrder && orderId != null) addToOrder(customerOrderViewModel, orderId, cart, isOrderLoaded, navController, messageHost)
    else navController.navigate(paymentRoute(cart.value))
}

/**
 * Both outcomes arrive through callbacks from addItems.
 */
private fun addToOrder(
    customerOrderViewModel: CustomerOrderViewModel, orderId: Long, cart: MutableState<List<CartItem>>,
    isOrderLoaded: MutableState<Boolean>, navController: NavController, messageHost: MessageHost
) {
    // On success the order is marked loaded, the cart emptied and the message shown. Leaving the
    // screen comes last, after the state is cleared.
    customerOrderViewModel.addItems(orderId, cart.value, {
        isOrderLoaded.value = true
        cart.value = emptyList()
        messageHost.show("Item ditambahkan ke order")
        // Pops back to the screen that opened this one.
        navController.popBackStack()
    }, { error -> messageHost.show((error as? Throwable)?.message ?: "Gagal menambah item") })
}

/**
 * Like CheckoutHandler, this also closes the sheet and passes along an open saved order.
 */
fun CartSheetCheckoutHandler(
    hasOrder: Boolean, customerOrderViewModel: CustomerOrderViewModel, orderId: Long?, navController: NavController,
    isOrderLoaded: MutableState<Boolean>, cart: MutableState<List<CartItem>>, showCartSheet: MutableState<Boolean>,
    messageHost: MessageHost, currentOrderId: MutableState<Long?>
): () -> Unit = {
    if (cart.value.isEmpty()) messageHost.show("Keranjang masih kosong")
    else if (hasOrder && orderId != null) {
        // The sheet closes before addItems starts.
        showCartSheet.value = false
        addToOrder(customerOrderViewModel, orderId, cart, isOrderLoaded, navController, messageHost)
    } else {
        showCartSheet.value = false
        // The id of a saved order opened with SavedOrderOpenHandler is passed on so payment can
        // settle it.
        val openOrder = currentOrderId.value
        // For order 5 the route ends with "?openOrderId=5". Without an open order it has no query.
        navController.navigate(paymentRoute(cart.value) + if (openOrder != null) "?openOrderId=$openOrder" else "")
    }
}

/**
 * saveMode=true is always the first query parameter, so openOrderId joins with &.
 */
fun SaveToOrderHandler(
    kind: Int, showCartSheet: MutableState<Boolean>, cart: MutableState<List<CartItem>>,
    currentOrderId: MutableState<Long?>, navController: NavController
): () -> Unit = {
    showCartSheet.value = false
    val openOrder = currentOrderId.value
    navController.navigate(paymentRoute(cart.value) + "?saveMode=true" + if (openOrder != null) "&openOrderId=$openOrder" else "")
}

/**
 * The stored JSON replaces the cart. A null Gson result gives an empty cart. The order's id is
 * kept, so a later checkout is tied to it.
 */
fun SavedOrderOpenHandler(
    scope: CoroutineScope, orderViewModel: OrderViewModel, messageHost: MessageHost, isClient: Boolean,
    syncViewModel: SyncViewModel, productSource: ProductSource, priceState: PriceState,
    variantSource: ProductVariantSource, cart: MutableState<List<CartItem>>, currentOrderId: MutableState<Long?>,
    receiptHeader: MutableState<String>, receiptBody: MutableState<String>, receiptFooter: MutableState<String>,
    showSavedOrders: MutableState<Boolean>
): (OpenOrder) -> Unit = { order ->
    cart.value = Gson().fromJson(order.cartJson, Array<CartItem>::class.java)?.toList() ?: emptyList()
    currentOrderId.value = order.id
    showSavedOrders.value = false
}

/**
 * The stored JSON goes to payment unchanged, not the current cart, with the order's id attached.
 */
fun SavedOrderPayHandler(
    scope: CoroutineScope, orderViewModel: OrderViewModel, navController: NavController, messageHost: MessageHost,
    isClient: Boolean, syncViewModel: SyncViewModel, productSource: ProductSource, priceState: PriceState,
    variantSource: ProductVariantSource, showSavedOrders: MutableState<Boolean>
): (OpenOrder) -> Unit = { order ->
    showSavedOrders.value = false
    navController.navigate("payment_confirmation/" + Uri.encode(order.cartJson) + "?openOrderId=${order.id}")
}

/**
 * The cart is cleared only when the deleted order is the one open.
 */
fun SavedOrderDeleteHandler(
    orderViewModel: OrderViewModel, scope: CoroutineScope, messageHost: MessageHost,
    currentOrderId: MutableState<Long?>, cart: MutableState<List<CartItem>>, kind: Int
): (OpenOrder) -> Unit = { order ->
    if (currentOrderId.value == order.id) {
        // Clearing the id unlinks later checkouts from the deleted order.
        currentOrderId.value = null
        cart.value = emptyList()
    }
}

/**
 * Empties the cart, unlinks the open order and blanks all three receipt texts.
 */
fun OrderClearHandler(
    cart: MutableState<List<CartItem>>, currentOrderId: MutableState<Long?>, receiptHeader: MutableState<String>,
    receiptBody: MutableState<String>, receiptFooter: MutableState<String>, kind: Int
): () -> Unit = {
    cart.value = emptyList()
    currentOrderId.value = null
    receiptHeader.value = ""
    receiptBody.value = ""
    receiptFooter.value = ""
}

/*
 * Builds the cashier screen as one large Compose function that gathers state from many Koin view
 * models and switches data access between the local database and a host's API client whenever the
 * sync mode is CLIENT. KasirScreen keeps every piece of screen state in remembered MutableState
 * holders. It passes those holders into small effect and handler objects, so a dialog opens when a
 * handler fills a product holder and sets a show flag, and closes when they are cleared. The cart
 * list is the shared hub: effects rerun promos, day discounts, redemption eligibility and cart
 * saving when it changes. The top-level suspend helpers choose a local repository or the remote
 * client per call; on the remote path they return null when no client exists or the call fails.
 */
@file:JvmName("CashierScreenKt")

package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import id.selberel.bengkel.data.dao.CategoryProductCount
import id.selberel.bengkel.data.dao.DayDiscountDao
import id.selberel.bengkel.data.dao.ProductDao
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.CustomerOrder
import id.selberel.bengkel.data.entity.Product
import id.selberel.bengkel.data.entity.ProductUnit
import id.selberel.bengkel.data.entity.ProductVariant
import id.selberel.bengkel.data.entity.RedemptionProduct
import id.selberel.bengkel.data.model.CartItem
import id.selberel.bengkel.sync.MultiKasirManager
import id.selberel.bengkel.sync.client.SyncApiClient
import id.selberel.bengkel.util.BluetoothPrinterHelper
import id.selberel.bengkel.util.FeatureManager
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.compose.koinViewModel

/**
 * Entry composable for the cashier. A non-empty cartJson seeds the cart, productId keys an
 * incoming-product effect, and orderId above zero ties the screen to an existing customer order,
 * which changes the checkout handlers and the checkout button label. Screens at least 600dp wide
 * get TabletCashierLayout; narrower ones get a Scaffold with a bottom cart sheet.
 */
@Composable
fun KasirScreen(navController: NavController, cartJson: String?, productId: Long?, orderId: Long?) {
    // koinViewModel resolves each view model from the current ViewModelStoreOwner, so the same
    // instances survive recomposition and configuration changes.
    val productSource: ProductSource = koinViewModel()
    val categoryViewModel: CategoryViewModel = koinViewModel()
    val priceState: PriceState = koinViewModel()
    val syncViewModel: SyncViewModel = koinViewModel()
    val variantSource: ProductVariantSource = koinViewModel()
    val orderViewModel: OrderViewModel = koinViewModel()
    val cartViewModel: CartViewModel = koinViewModel()
    val stockState: StockViewModel = koinViewModel()
    val redemptionViewModel: RedemptionViewModel = koinViewModel()
    val promoViewModel: PromoViewModel = koinViewModel()
    val customerOrderViewModel: CustomerOrderViewModel = koinViewModel()
    val optionViewModel: OptionViewModel = koinViewModel()
    koinViewModel<CashierSessionViewModel>()

    // collectAsState without an initial value only exists for StateFlow, so the sources collected
    // without one are StateFlows read through their current value, while those given an initial
    // value are plain Flows.
    val optionsState = optionViewModel.options.collectAsState(initial = emptyList())
    val productsState = productSource.products.collectAsState()
    productSource.pagedProducts.collectAsState()
    val isLoadingMoreState = productSource.isLoadingMore.collectAsState()
    val hasMoreProductsState = productSource.hasMoreProducts.collectAsState()
    val categoriesState = categoryViewModel.categories.collectAsState(initial = emptyList())
    val savedOrdersState = orderViewModel.savedOrders.collectAsState(initial = emptyList())
    val savedOrderCountState = orderViewModel.savedOrderCount.collectAsState(initial = 0)
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // Created once per composition entry; later recompositions reuse the same FeatureManager.
    val featureManager = remember { FeatureManager(context) }
    // Coroutines launched in this scope are cancelled when KasirScreen leaves the composition.
    val scope = rememberCoroutineScope()
    val messageHost = rememberMessageHost()
    val prefs: SharedPreferences = context.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE)
    // Both flags are read once under remember with no key, so a settings change takes effect only
    // when the screen is composed again from scratch.
    val isVariantEnabled = remember { prefs.getBoolean("is_variant_enabled", true) }
    val isRestoCafeEnabled = remember { prefs.getBoolean("is_resto_cafe_enabled", false) }
    val modeState = syncViewModel.mode.collectAsState()
    val connectionStatusState = syncViewModel.connectionStatus.collectAsState()
    val syncInfoState = syncViewModel.syncInfo.collectAsState()
    // Recomputed on every recomposition from the current sync mode, and every products, prices,
    // units and variants branch below keys off it.
    val isClient = modeState.value == MultiKasirManager.Mode.CLIENT

    // In client mode, show the offline banner once the host is lost or reconnecting keeps failing
    val showOfflineBanner = if (isClient) {
        if (connectionStatusState.value == ConnectionStatus.Disconnected) {
            true
        } else {
            val status = connectionStatusState.value
            // Reconnecting attempts 1 to 3 keep the banner hidden; attempt 4 shows it. Connected
            // or any other status also leaves it hidden.
            status is ConnectionStatus.Reconnecting && status.attempt > 3
        }
    } else {
        false
    }

    // State used only in client mode, filled by the client effects and loaders below. clientPage
    // starts at 0 and clientHasMore at true, so the first load-more request is allowed.
    val clientProducts = remember { mutableStateOf<List<Product>>(emptyList()) }
    val clientCategories = remember { mutableStateOf<List<Any>>(emptyList()) }
    val clientCategoryCounts = remember { mutableStateOf<Map<Long, Any>>(emptyMap()) }
    val clientUnitsByProduct = remember { mutableStateOf<Map<Any, Any>>(emptyMap()) }
    val clientVariantsByProduct = remember { mutableStateOf<Map<Any, Any>>(emptyMap()) }
    val clientLoading = remember { mutableStateOf(false) }
    val clientError = remember { mutableStateOf<String?>(null) }
    val clientPage = remember { mutableIntStateOf(0) }
    val clientHasMore = remember { mutableStateOf(true) }
    val clientLoadingMore = remember { mutableStateOf(false) }
    // Keyed on isClient and the connection status object, so the initial client load restarts on
    // every status change, including each new Reconnecting attempt.
    LaunchedEffect(
        isClient,
        connectionStatusState.value,
        block = ClientInitialLoadEffect(
            isClient, syncViewModel, connectionStatusState, clientLoading, clientError, clientPage, clientHasMore,
            clientCategories, clientCategoryCounts, clientUnitsByProduct, clientVariantsByProduct, clientProducts, null
        )
    )

    // The shown lists switch wholesale between the client copies and the local flows; the data of
    // the two modes is never merged.
    val products = if (isClient) clientProducts.value else productsState.value
    val categories = if (isClient) clientCategories.value else categoriesState.value
    val categoryCountsState = productSource.getCategoryCounts().collectAsState(initial = emptyList())
    // Local counts with a null categoryId are dropped. For example, rows (3, 10) and (null, 4)
    // give {3L: 10}. In client mode the map filled by the client load is used unchanged.
    val categoryCounts: Map<Long, Any> = remember(categoryCountsState.value, clientCategoryCounts.value, isClient) {
        if (isClient) {
            clientCategoryCounts.value
        } else {
            categoryCountsState.value.mapNotNull { count: CategoryProductCount ->
                count.categoryId?.let { it.toLong() to count.productCount }
            }.toMap()
        }
    }

    // searchQuery holds what was typed, and debouncedQuery is written only by
    // SearchDebounceEffect. That effect restarts on every change of searchQuery because the query
    // is its key.
    val searchQuery = remember { mutableStateOf("") }
    val debouncedQuery = remember { mutableStateOf("") }
    val focusRequester = remember { FocusRequester() }
    val lastInputTime = remember { mutableStateOf(0L) }
    LaunchedEffect(searchQuery.value, block = SearchDebounceEffect(searchQuery, debouncedQuery, null, 0))
    val selectedCategoryId = remember { mutableStateOf<Long?>(null) }
    val isFilterActive = remember { mutableStateOf(false) }
    // Restarts when the debounced query, category or filter flag changes. isClient is passed in as
    // a plain value but is not a key, so a mode change alone does not restart it.
    LaunchedEffect(
        debouncedQuery.value,
        selectedCategoryId.value,
        isFilterActive.value,
        block = ProductFilterEffect(isClient, productSource, debouncedQuery, selectedCategoryId, isFilterActive, null)
    )
    // The client search also restarts on mode and connection changes, and writes into
    // clientProducts, clientPage and clientHasMore.
    LaunchedEffect(
        isClient,
        debouncedQuery.value,
        selectedCategoryId.value,
        connectionStatusState.value,
        block = ClientSearchEffect(
            isClient, syncViewModel, connectionStatusState, debouncedQuery, selectedCategoryId, clientProducts,
            clientPage, clientHasMore, null
        )
    )
    val gridState = rememberLazyGridState()
    // derivedStateOf notifies readers only when LoadMoreTrigger's result changes, so the load-more
    // effect below restarts on transitions rather than on every scroll frame.
    val shouldLoadMore = remember { derivedStateOf(LoadMoreTrigger(gridState, 0)) }
    // Receives both the client paging holders and the local hasMore/isLoadingMore states; the
    // branch it takes depends on the isClient value captured at launch.
    LaunchedEffect(
        shouldLoadMore.value,
        isClient,
        block = LoadMoreEffect(
            shouldLoadMore, isClient, productSource, clientHasMore, clientLoadingMore, syncViewModel, scope,
            clientPage, clientUnitsByProduct, clientVariantsByProduct, clientProducts, hasMoreProductsState,
            isLoadingMoreState, null
        )
    )

    // Show flags and their payload holders for each dialog. A dialog below is composed only while
    // its flag is true and, where checked, its product holder is non-null.
    val showCategoryPicker = remember { mutableStateOf(false) }
    val showMessageDialog = remember { mutableStateOf(false) }
    val messageDialogText = remember { mutableStateOf("") }
    val showSavedOrders = remember { mutableStateOf(false) }
    val currentOrderId = remember { mutableStateOf<Long?>(null) }
    val showRedemptionDialog = remember { mutableStateOf(false) }
    val redemptionTiers = remember { mutableStateOf<List<Any>>(emptyList()) }
    val redemptionProducts = remember { mutableStateOf<List<RedemptionProduct>>(emptyList()) }
    val redemptionQuotas = remember { mutableStateOf<Map<Any, Any>>(emptyMap()) }
    val activePromos = remember { mutableStateOf<List<Any>>(emptyList()) }
    val showPrintDialog = remember { mutableStateOf(false) }
    val receiptHeader = remember { mutableStateOf("") }
    val receiptBody = remember { mutableStateOf("") }
    val receiptFooter = remember { mutableStateOf("") }
    val isPrinting = remember { mutableStateOf(false) }
    val printFullReceipt = remember { mutableStateOf(true) }
    val showUnitSelector = remember { mutableStateOf(false) }
    val unitSelectorProduct = remember { mutableStateOf<Product?>(null) }
    val showUnitQuantity = remember { mutableStateOf(false) }
    val selectedUnit = remember { mutableStateOf<ProductUnit?>(null) }
    // Keyed on all four unit-dialog values, so it reruns whenever either flag, the product or the
    // chosen unit changes.
    LaunchedEffect(
        showUnitSelector.value,
        showUnitQuantity.value,
        unitSelectorProduct.value,
        selectedUnit.value,
        block = UnitDialogResetEffect(showUnitSelector, showUnitQuantity, unitSelectorProduct, selectedUnit, null, 0)
    )
    val showVariantPicker = remember { mutableStateOf(false) }
    val variantPickerProduct = remember { mutableStateOf<Product?>(null) }
    val showPriceEdit = remember { mutableStateOf(false) }
    val priceEditProduct = remember { mutableStateOf<Product?>(null) }
    val priceEditVariant = remember { mutableStateOf<ProductVariant?>(null) }
    val priceEditUnit = remember { mutableStateOf<ProductUnit?>(null) }
    val priceEditOriginalPrice = remember { mutableStateOf(0.0) }
    val priceEditCurrentPrice = remember { mutableStateOf(0.0) }
    // Restarts whenever one of the four flags changes, hiding or refocusing input around these
    // dialogs; the cart sheet and other dialogs are not keys.
    LaunchedEffect(
        showVariantPicker.value,
        showUnitSelector.value,
        showPriceEdit.value,
        showMessageDialog.value,
        block = HideKeyboardEffect(
            focusRequester, keyboardController, showVariantPicker, showUnitSelector, showPriceEdit,
            showMessageDialog, null, 1
        )
    )

    // Zero or a negative id counts as no order, the same as null.
    val hasOrder = orderId != null && orderId > 0L
    val loadedOrder = remember { mutableStateOf<CustomerOrder?>(null) }
    val isOrderLoaded = remember { mutableStateOf(false) }
    // Reloads into loadedOrder whenever orderId changes.
    LaunchedEffect(orderId, block = LoadOrderEffect(hasOrder, customerOrderViewModel, orderId, loadedOrder, null))

    // Cart passed in as JSON, otherwise the last saved cart
    val initialCart: List<CartItem> = remember(cartJson) {
        try {
            // The literal text "null" is treated like an absent or empty argument and falls back
            // to the saved cart.
            if (!cartJson.isNullOrEmpty() && cartJson != "null") {
                // TypeToken keeps the element type List<CartItem>, which generic erasure would
                // otherwise lose, so Gson builds CartItem objects. A null result becomes an empty
                // list.
                val type: Type = object : TypeToken<List<CartItem>>() {}.type
                Gson().fromJson<List<CartItem>>(cartJson, type) ?: emptyList()
            } else {
                CartCache.getSavedCart() ?: emptyList()
            }
        } catch (e: Exception) {
            emptyList()
        }
    }
    // Keyed on cartJson, so arriving with a different cartJson replaces the whole cart with the
    // newly parsed list.
    val cart = remember(cartJson) { mutableStateOf(initialCart) }
    // Keyed on the item count only, so quantity or price edits that keep the size do not restart
    // it.
    LaunchedEffect(cart.value.size, false, block = CartSizeEffect(focusRequester, keyboardController, cart, null, 12))
    // Runs after every new cart list, so each edit goes through SaveCartEffect.
    LaunchedEffect(cart.value, block = SaveCartEffect(cartViewModel, cart, null, 27))
    KeepScreenOn()
    val showCartSheet = remember { mutableStateOf(false) }
    rememberCoroutineScope()
    // Restarts only when productId changes, so the same id arriving again is not handled twice.
    LaunchedEffect(productId, block = IncomingProductEffect(productId, context, messageHost, cart, null))

    // Redemption and free promo lines do not count. For example, lines of 20000 and 15000 plus a
    // free promo line of 5000 give 35000.
    val subtotal = remember(cart.value) {
        cart.value.filter { !it.isRedemptionItem && !it.isFreePromoItem }.sumOf { it.netTotal }
    }
    // Product and variant pairs of paid lines, with a null variant for plain products. As a Set,
    // two lines of the same product and variant count once.
    val cartProductKeys: Set<Pair<Long, Long?>> = remember(cart.value) {
        cart.value.filter { !it.isRedemptionItem && !it.isFreePromoItem }.map { it.product.id to it.selectedVariant?.id }.toSet()
    }
    // Restarts when the subtotal or the set of paid products changes, refilling redemptionTiers,
    // redemptionProducts and redemptionQuotas.
    LaunchedEffect(
        subtotal,
        cartProductKeys,
        block = RedemptionEligibilityEffect(
            subtotal, isClient, syncViewModel, redemptionViewModel, redemptionTiers, cartProductKeys,
            redemptionProducts, productSource, redemptionQuotas, null
        )
    )
    // Keyed on Unit, so promos load once per screen entry and are not reloaded after a mode
    // switch.
    LaunchedEffect(Unit, block = LoadPromosEffect(isClient, syncViewModel, promoViewModel, activePromos, null))
    // Changes whenever a product, quantity or variant in the cart changes
    val cartSignature = remember(cart.value) {
        // Free promo lines are left out, so adding or removing them alone leaves the signature
        // unchanged and does not restart ApplyPromosEffect. Product 5 with quantity 2 and no
        // variant gives "5:2:null".
        cart.value.filter { !it.isFreePromoItem }
            .map { "${it.product.id}:${it.quantity}:${it.selectedVariant?.id}" }
            .joinToString(",")
    }
    // Keyed on the signature rather than the cart list, so price-only edits do not rerun promo
    // application; a change to activePromos does.
    LaunchedEffect(
        cartSignature,
        activePromos.value,
        block = ApplyPromosEffect(activePromos, cart, isClient, syncViewModel, productSource, null)
    )
    // The DAO is fetched once from the database provider and reused across recompositions.
    val dayDiscountDao: DayDiscountDao = remember { SelberelDatabase.PROVIDER.getDatabase(context).dayDiscountDao() }
    LaunchedEffect(cart.value, block = DayDiscountEffect(messageHost, cart, dayDiscountDao, null))

    // Scan results go through ScanResultHandler, which receives the same dialog holders as
    // onBarcode and so can open the variant, unit or price-edit dialogs.
    val scanLauncher = rememberLauncherForActivityResult(
        BarcodeScanContract(5),
        ScanResultHandler(
            scope, isVariantEnabled, isClient, syncViewModel, priceState, messageHost, variantSource, productSource,
            variantPickerProduct, showVariantPicker, cart, stockState, unitSelectorProduct, showUnitSelector,
            priceEditProduct, priceEditVariant, priceEditUnit, priceEditOriginalPrice, priceEditCurrentPrice,
            showPriceEdit
        )
    )
    // Each derived value reads cart.value, so it is recomputed only when the cart list is
    // replaced.
    val cartTotal = remember { derivedStateOf(StateAction(16, cart)) }
    val cartCount = remember { derivedStateOf(StateAction(20, cart)) }
    val configuration: Configuration = LocalConfiguration.current
    // 599dp wide gives the phone layout; 600dp gives the tablet layout.
    val isTablet = configuration.screenWidthDp >= 600
    // latestCart always holds the cart value of the most recent composition, for handlers that
    // read it after this composition has passed.
    val latestCart = rememberUpdatedState(cart.value)
    val onQuantityChange = QuantityChangeHandler(
        scope, latestCart, cart, messageHost, isClient, syncViewModel, stockState, priceState
    )
    val onRemoveItem = RemoveItemHandler(latestCart, cart, 17)
    val onBarcode = BarcodeLookupHandler(
        isVariantEnabled, isClient, syncViewModel, priceState, messageHost, variantSource, productSource,
        variantPickerProduct, showVariantPicker, cart, stockState, unitSelectorProduct, showUnitSelector,
        priceEditProduct, priceEditVariant, priceEditUnit, priceEditOriginalPrice, priceEditCurrentPrice,
        showPriceEdit, null
    )
    // With a Unit key this effect starts once on entry, and its dispose side runs when the screen
    // leaves the composition.
    DisposableEffect(Unit, ScreenEffects(7))

    // Only these five overlays count. The redemption, category, saved-orders and print dialogs are
    // not included.
    val anyDialogOpen = showVariantPicker.value || showUnitSelector.value || showPriceEdit.value ||
        showMessageDialog.value || showCartSheet.value
    LaunchedEffect(anyDialogOpen, block = DialogVisibilityEffect(anyDialogOpen, null))
    val focusManager = LocalFocusManager.current
    val lastKeyTime = remember { mutableStateOf(0L) }
    // Both keyboard effects are keyed on Unit, so each starts once and runs for the life of the
    // screen. The second receives onBarcode as built at first composition.
    LaunchedEffect(Unit, block = KeyboardInputEffect(keyboardController, focusManager, lastKeyTime, searchQuery, null, 19))
    LaunchedEffect(Unit, block = KeyboardInputEffect(keyboardController, focusManager, onBarcode, searchQuery, null, 20))

    // Tablet mode gets all state through TabletCashierLayout's parameters and composes no cart
    // sheet or summary bar. Its loading and hasMore flags come from the client holders or the
    // local flows by mode.
    if (isTablet) {
        TabletCashierLayout(
            navController, cart.value, cartTotal.value, cartCount.value, onQuantityChange, onRemoveItem,
            StateAction(25, cart), CartItemAction(1, cart), products, searchQuery.value, StateSetter(2, searchQuery),
            selectedCategoryId.value, categories, messageHost, scope, context, scanLauncher, variantSource,
            priceState, featureManager, isVariantEnabled, isRestoCafeEnabled, savedOrderCountState.value,
            currentOrderId.value, StateAction(11, showSavedOrders), StateAction(12, showCategoryPicker),
            ProductClickHandler(
                isVariantEnabled, scope, featureManager, messageHost, variantPickerProduct, showVariantPicker,
                isClient, syncViewModel, priceState, unitSelectorProduct, showUnitSelector, selectedUnit,
                showUnitQuantity
            ),
            PairStateLambda(latestCart, cart, 16),
            BarcodeSubmitLauncher(12, scope, onBarcode),
            if (isClient) clientLoadingMore.value else isLoadingMoreState.value,
            if (isClient) clientHasMore.value else hasMoreProductsState.value,
            RefreshProductsHandler(
                isClient, productSource, syncViewModel, scope, clientLoadingMore, clientHasMore, clientPage,
                clientUnitsByProduct, clientVariantsByProduct, clientProducts
            ),
            hasOrder, loadedOrder.value, isOrderLoaded.value,
            CheckoutHandler(hasOrder, customerOrderViewModel, orderId, cart, isOrderLoaded, navController, messageHost),
            clientUnitsByProduct.value, clientVariantsByProduct.value, isClient, isFilterActive.value,
            StateAction(14, isFilterActive), ProductSourceAction(27, productSource)
        )
    } else {
        // Phone-only bottom sheet, composed only while showCartSheet is true.
        if (showCartSheet.value) {
            CartSheet(
                cart.value, isRestoCafeEnabled, currentOrderId.value, onQuantityChange, onRemoveItem,
                DismissAction(cart, showCartSheet, 6), StateAction(15, showCartSheet),
                CartSheetCheckoutHandler(
                    hasOrder, customerOrderViewModel, orderId, navController, isOrderLoaded, cart, showCartSheet,
                    messageHost, currentOrderId
                ),
                if (isRestoCafeEnabled && !hasOrder) {
                    SaveToOrderHandler(0, showCartSheet, cart, currentOrderId, navController)
                } else {
                    null
                },
                CartItemAction(0, cart), optionsState.value, StateContentLambda(14, cart),
                if (hasOrder) "Simpan ke Order" else "Lanjut Bayar", isOrderLoaded.value
            )
        }
        // The outer boxes let the summary bar overlay the bottom of the Scaffold.
        Box {
            Box(Modifier.fillMaxSize()) {
                Scaffold(
                    topBar = CashierTopBar(
                        navController, isRestoCafeEnabled, isClient, showSavedOrders, savedOrderCountState,
                        connectionStatusState, syncInfoState
                    ),
                    snackbarHost = CashierScreenSingletons.snackbarHost,
                    content = CashierContent(
                        showOfflineBanner, syncViewModel, navController, connectionStatusState, syncInfoState,
                        messageHost, hasOrder, products, gridState, featureManager, cart, categories, isClient, scope,
                        priceState, latestCart, variantSource, productSource, isLoadingMoreState, loadedOrder,
                        focusRequester, keyboardController, stockState, context, scanLauncher, searchQuery,
                        lastKeyTime, lastInputTime, isVariantEnabled, variantPickerProduct, showVariantPicker,
                        unitSelectorProduct, showUnitSelector, priceEditProduct, priceEditVariant, priceEditUnit,
                        priceEditOriginalPrice, priceEditCurrentPrice, showPriceEdit, showCategoryPicker,
                        categoryCounts, selectedCategoryId, isFilterActive, isRestoCafeEnabled,
                        clientUnitsByProduct, clientVariantsByProduct, selectedUnit, showUnitQuantity,
                        clientLoadingMore
                    )
                )
                // The summary bar slides in when the first item is added and slides out once the
                // cart is empty.
                AnimatedVisibility(
                    visible = cart.value.isNotEmpty(),
                    modifier = Modifier.align(Alignment.BottomCenter),
                    enter = slideInVertically(ScreenEffects(6)) + fadeIn(),
                    exit = slideOutVertically(ScreenEffects(6)) + fadeOut(),
                    content = CartSummaryBar(showCartSheet, cartCount, cartTotal, 16)
                )
            }
        }
    }

    // Floating badge for rewards that can still be redeemed
    if (redemptionTiers.value.isNotEmpty() && redemptionProducts.value.isNotEmpty()) {
        // Rewards already in the cart are matched by product and variant pair, so the same product
        // under another variant still shows as available.
        val claimedKeys = cart.value.filter { it.isRedemptionItem }.map { it.product.id to it.selectedVariant?.id }.toSet()
        val availableRewards = redemptionProducts.value.filter { product: RedemptionProduct ->
            !claimedKeys.contains(product.productId to product.variantId)
        }
        // The badge appears only if at least one reward is unclaimed; it opens the redemption
        // sheet.
        if (availableRewards.isNotEmpty()) {
            Box(
                Modifier.fillMaxSize().padding(bottom = 110.dp),
                contentAlignment = Alignment.BottomCenter
            ) {
                Surface(
                    modifier = Modifier.clickable(onClick = StateAction(17, showRedemptionDialog)),
                    shape = RoundedCornerShape(24.dp),
                    color = Color(0xFFE91E63),
                    shadowElevation = 4.dp,
                    content = RedemptionBadge(availableRewards, 0)
                )
            }
        }
    }

    // RenderCartPanel is used here as the redemption sheet, with RedeemHandler adding chosen
    // rewards into the cart.
    if (showRedemptionDialog.value) {
        RenderCartPanel(
            StateAction(18, showRedemptionDialog),
            redemptionTiers.value,
            redemptionProducts.value,
            redemptionQuotas.value,
            cart.value,
            RedeemHandler(scope, cart, messageHost, showRedemptionDialog, 13),
            VariantLoader(isClient, syncViewModel, variantSource, null, 1)
        )
    }

    if (showMessageDialog.value) {
        AlertDialog(
            onDismissRequest = StateAction(19, showMessageDialog),
            confirmButton = StateContentLambda(15, showMessageDialog),
            icon = CashierScreenSingletons.messageIcon,
            title = CashierScreenSingletons.messageTitle,
            text = StateContentLambda(16, messageDialogText)
        )
    }

    if (showPriceEdit.value && priceEditProduct.value != null) {
        // The subtitle prefers the variant name, then the unit name. With neither set it stays
        // empty.
        var variantName = ""
        if (priceEditVariant.value != null) {
            variantName = priceEditVariant.value!!.name
        } else if (priceEditUnit.value != null) {
            variantName = priceEditUnit.value!!.unitName
        }
        PriceEditDialog(
            priceEditProduct.value!!.name,
            variantName,
            priceEditOriginalPrice.value,
            priceEditCurrentPrice.value,
            PriceEditSaveHandler(
                scope, priceEditProduct, priceEditVariant, priceEditUnit, priceEditCurrentPrice,
                priceEditOriginalPrice, cart, messageHost, showPriceEdit
            ),
            PriceEditDismissHandler(showPriceEdit, priceEditProduct, priceEditVariant, priceEditUnit, 3)
        )
    }

    if (showUnitSelector.value && unitSelectorProduct.value != null) {
        // Remembered inside the conditional, so the loaded options are discarded when the selector
        // closes and reloaded the next time it opens.
        val unitOptions = remember { mutableStateOf<List<ProductUnit>>(emptyList()) }
        LaunchedEffect(
            unitSelectorProduct.value,
            isClient,
            block = UnitOptionsLoader(unitSelectorProduct, isClient, syncViewModel, priceState, unitOptions, null)
        )
        // UnitSelectHandler stores the chosen unit and moves from the selector to the quantity
        // dialog.
        UnitSelectorDialog(
            unitSelectorProduct.value!!,
            unitOptions.value,
            null,
            UnitSelectHandler(selectedUnit, showUnitSelector, showUnitQuantity, 0),
            StateAction(21, showUnitSelector)
        )
    }

    if (showUnitQuantity.value && unitSelectorProduct.value != null && selectedUnit.value != null) {
        val product = unitSelectorProduct.value!!
        val unit = selectedUnit.value!!
        // Quantity of this product already in the cart, in base units
        var inCart = 0.0
        for (item in cart.value.filter { it.product.id == product.id }) {
            val itemUnit = item.selectedUnit
            // A line with unit factor 12 and quantity 2 adds 24, and a plain line of quantity 3
            // adds 3, giving 27.
            inCart += if (itemUnit != null) itemUnit.conversionFactor * item.quantity else item.quantity
        }
        // The stock limit applies only to stock-tracked products and only when resto-cafe mode is
        // off; otherwise the maximum stays Double.MAX_VALUE.
        val limitStock = product.trackStock && !isRestoCafeEnabled
        var maxQuantity = Double.MAX_VALUE
        // The remaining base stock is product.stock minus the base quantity already in the cart,
        // passed through clampToZero.
        val remaining = if (limitStock) clampToZero(product.stock - inCart) else Double.MAX_VALUE
        if (limitStock) {
            // Converts base units to the chosen unit. Stock 30 with 27 in cart leaves 3, and with
            // factor 12 the maximum is 0.25 of that unit.
            maxQuantity = remaining / unit.conversionFactor
        }
        UnitQuantityDialog(
            product,
            unit,
            maxQuantity,
            product.allowDecimal,
            optionsState.value,
            UnitQuantityConfirmHandler(
                product, unit, scope, showUnitQuantity, cart, maxQuantity, messageHost, isClient, syncViewModel,
                stockState, selectedUnit, unitSelectorProduct
            ),
            UnitQuantityDismissHandler(showUnitQuantity, selectedUnit, unitSelectorProduct, 4)
        )
    }

    if (showVariantPicker.value && variantPickerProduct.value != null) {
        // Options are reset each time the picker is composed again and are refilled by
        // VariantOptionsLoader when the product or mode changes.
        val variantOptions = remember { mutableStateOf<List<ProductVariant>>(emptyList()) }
        LaunchedEffect(
            variantPickerProduct.value,
            isClient,
            block = VariantOptionsLoader(variantPickerProduct, isClient, syncViewModel, variantSource, variantOptions, null)
        )
        // Nothing is drawn until variantOptions has at least one entry.
        if (variantOptions.value.isNotEmpty()) {
            // Sums cart quantity per variant id across all cart lines that have a variant,
            // regardless of product or unit. Lines for variant 7 with quantities 1 and 2 give {7:
            // 3.0}.
            val quantityByVariant: Map<Long, Double> = remember(cart.value, variantOptions.value) {
                cart.value.filter { it.selectedVariant != null }
                    .groupBy { it.selectedVariant!!.id }
                    .mapValues { (_, items) -> items.sumOf { it.quantity } }
            }
            val product = variantPickerProduct.value!!
            VariantPickerDialog(
                showVariantPicker.value,
                DismissAction(showVariantPicker, variantPickerProduct, 7),
                product.name,
                product,
                variantOptions.value,
                VariantSelectHandler(
                    scope, variantPickerProduct, cart, isClient, syncViewModel, stockState, priceState,
                    showVariantPicker
                ),
                product.trackStock,
                optionsState.value,
                quantityByVariant,
                featureManager.isAdvancedPricingEnabled(),
                product.unit,
                VariantUnitsLoader(isClient, syncViewModel, priceState, variantPickerProduct, null),
                product.allowDecimal,
                isRestoCafeEnabled,
                VariantPriceLoader(isClient, syncViewModel, stockState, variantPickerProduct, priceState, null)
            )
        }
    }

    // Always composed; visibility is passed in as its first argument rather than decided by an if
    // here.
    CategoryPickerDialog(
        showCategoryPicker.value,
        categories,
        selectedCategoryId.value,
        StateSetter(1, selectedCategoryId),
        StateAction(23, showCategoryPicker),
        productCounts = categoryCounts
    )

    // The open, pay and delete handlers load, pay or remove saved orders. The clear handler
    // empties the cart, the current order id and the receipt texts together.
    SavedOrdersDialog(
        showSavedOrders.value,
        StateAction(24, showSavedOrders),
        savedOrdersState.value,
        SavedOrderOpenHandler(
            scope, orderViewModel, messageHost, isClient, syncViewModel, productSource, priceState, variantSource,
            cart, currentOrderId, receiptHeader, receiptBody, receiptFooter, showSavedOrders
        ),
        SavedOrderPayHandler(
            scope, orderViewModel, navController, messageHost, isClient, syncViewModel, productSource, priceState,
            variantSource, showSavedOrders
        ),
        SavedOrderDeleteHandler(orderViewModel, scope, messageHost, currentOrderId, cart, 9),
        OrderClearHandler(cart, currentOrderId, receiptHeader, receiptBody, receiptFooter, 1)
    )

    if (showPrintDialog.value) {
        // The dialog title and the confirm path depend on whether a saved order is currently
        // loaded.
        val hasOrderId = currentOrderId.value != null
        // Remembered only while the dialog is composed, so a new helper is created each time the
        // dialog opens.
        val printerHelper = remember { BluetoothPrinterHelper(context) }
        AlertDialog(
            onDismissRequest = DismissAction(isPrinting, showPrintDialog, 8),
            confirmButton = PrintConfirmButton(
                scope, messageHost, cart, isPrinting, printFullReceipt, receiptHeader, receiptBody, receiptFooter,
                showPrintDialog, currentOrderId, orderViewModel, printerHelper, hasOrderId
            ),
            dismissButton = PairStateLambda(showPrintDialog, isPrinting, 17),
            title = PrintDialogTitle(hasOrderId, 7),
            text = PrintDialogText(receiptHeader, receiptBody, receiptFooter, printFullReceipt, 4)
        )
    }
}

/**
 * Starts one client page load when enabled, not busy and more pages remain. busy is set before
 * launching, so a repeat call before the task finishes does nothing. With no API client nothing
 * launches and busy stays false.
 */
fun fireSyncIfIdle(
    enabled: Boolean,
    viewModel: SyncViewModel,
    scope: CoroutineScope,
    busy: MutableState<Boolean>,
    pending: MutableState<Boolean>,
    page: MutableIntState,
    products: MutableState<*>,
    unitMap: MutableState<*>,
    variantMap: MutableState<*>
) {
    if (enabled && !busy.value && pending.value) {
        val client: SyncApiClient? = viewModel.manager.getApiClient()
        if (client != null) {
            busy.value = true
            scope.launch(block = ClientLoadMoreTask(client, page, products, unitMap, variantMap, pending, busy, null))
        }
    }
}

/**
 * Reprices plain lines of a product, meaning lines with neither unit nor variant. Returns early if
 * the product has no base unit or the cart has no plain line for it.
 */
suspend fun updateSingleUnitPrice(
    priceState: PriceState,
    enabled: Boolean,
    viewModel: SyncViewModel,
    stockState: StockViewModel,
    cartItems: MutableState<List<CartItem>>,
    productId: Long
) {
    val unit = priceState.getBaseUnit(productId) ?: return
    // The price is asked for using the quantity of the first plain line found.
    val singleItem = cartItems.value.firstOrNull {
        it.product.id == productId && it.selectedUnit == null && it.selectedVariant == null
    } ?: return
    // A missing client or a failed remote call gives null, the same as no local price.
    val discounted: Double? = if (enabled) {
        viewModel.manager.getApiClient()?.getPrice(unit.id, singleItem.quantity, null)?.getOrNull()
    } else {
        stockState.priceRepository.getUnitPrice(unit.id, singleItem.quantity)
    }
    // Every plain line of the product is rewritten. The two copy calls differ only in the price
    // value and the boolean passed beside it.
    cartItems.value = cartItems.value.map { item ->
        if (item.product.id == productId && item.selectedUnit == null && item.selectedVariant == null) {
            if (discounted != null) CartItem.copy(item, 0.0, false, discounted, true, null, 0.0, 0.0, null, null, null, null, null, 0x3FFF3F)
            else CartItem.copy(item, 0.0, false, null, false, null, 0.0, 0.0, null, null, null, null, null, 0x3FFF3F)
        } else item
    }
}

/**
 * Redemption bottom sheet. skipPartiallyExpanded opens it fully expanded. claimedKeys is rebuilt
 * when the cart list changes. RewardVariantsEffect fills rewardVariants through loadVariant and
 * restarts when redemptionProducts changes.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RenderCartPanel(
    onDismiss: () -> Unit,
    redemptionTiers: List<Any>,
    redemptionProducts: List<RedemptionProduct>,
    redemptionQuotas: Map<Any, Any>,
    cartItems: List<CartItem>,
    onRedeem: (Any?, Any?, Any?) -> Unit,
    loadVariant: suspend (Long) -> ProductVariant?
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    rememberCoroutineScope()
    // Rewards already placed in the cart
    val claimedKeys = remember(cartItems) {
        cartItems.filter { it.isRedemptionItem }.map { it.product.id to it.selectedVariant?.id }.toSet()
    }
    val rewardVariants = remember { mutableStateOf<Map<Any, Any>>(emptyMap()) }
    LaunchedEffect(
        redemptionProducts,
        block = RewardVariantsEffect(redemptionProducts, loadVariant, rewardVariants, null, 9)
    )
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.surface,
        content = RedemptionSheetContent(
            redemptionTiers, redemptionProducts, redemptionQuotas, claimedKeys, onRedeem, rewardVariants
        )
    )
}

/**
 * Local mode asks the price repository for the unit price at this quantity. Client mode asks the
 * host with no variant, and gives null with no client or on failure.
 */
suspend fun fetchMembershipDiscount(
    enabled: Boolean,
    viewModel: SyncViewModel,
    stockState: StockViewModel,
    productId: Long,
    quantity: Double
): Double? {
    return if (!enabled) stockState.priceRepository.getUnitPrice(productId, quantity)
    else {
        val client = viewModel.manager.getApiClient() ?: return null
        client.getPrice(productId, quantity, null).getOrNull()
    }
}

/**
 * Same local or remote choice for a variant price. Note that the local repository call takes
 * quantity first, then product and variant ids.
 */
suspend fun fetchVariantDiscount(
    enabled: Boolean,
    viewModel: SyncViewModel,
    stockState: StockViewModel,
    productId: Long,
    variantId: Long,
    quantity: Double
): Double? {
    return if (!enabled) stockState.priceRepository.getVariantPrice(quantity, productId, variantId)
    else {
        val client = viewModel.manager.getApiClient() ?: return null
        client.getPrice(productId, quantity, variantId).getOrNull()
    }
}

/**
 * Returns null when the product has no base unit; otherwise it forwards to fetchVariantDiscount
 * with the base unit's id as the first id.
 */
suspend fun fetchUnitDiscount(
    priceState: PriceState,
    enabled: Boolean,
    viewModel: SyncViewModel,
    stockState: StockViewModel,
    productId: Long,
    variantId: Long,
    quantity: Double
): Double? {
    val unit = priceState.getBaseUnit(productId) ?: return null
    return fetchVariantDiscount(enabled, viewModel, stockState, unit.id, variantId, quantity)
}

/**
 * Local lookup casts the repository's productDao to ProductDao, which throws ClassCastException if
 * it is another type. Remote lookup gives null with no client or on failure.
 */
suspend fun fetchProductByBarcode(
    enabled: Boolean,
    viewModel: SyncViewModel,
    productSource: ProductSource,
    barcode: String
): Product? {
    return if (!enabled) (productSource.repository.productDao as ProductDao).findByCode(barcode)
    else {
        val client = viewModel.manager.getApiClient() ?: return null
        client.findProductByBarcode(barcode).getOrNull()
    }
}

/**
 * Local mode reads the product through ProductSource; client mode fetches it from the host.
 */
suspend fun fetchProductById(
    enabled: Boolean,
    viewModel: SyncViewModel,
    productSource: ProductSource,
    id: Long
): Product? {
    return if (!enabled) productSource.getProductById(id)
    else {
        val client = viewModel.manager.getApiClient() ?: return null
        client.getProduct(id).getOrNull()
    }
}

/**
 * Local mode runs UnitByIdQuery on Dispatchers.IO and suspends until it returns. Client mode
 * fetches the unit from the host.
 */
suspend fun fetchUnitFromMasterHost(
    enabled: Boolean,
    viewModel: SyncViewModel,
    priceState: PriceState,
    unitId: Long
): ProductUnit? {
    return if (!enabled) {
        withContext(Dispatchers.IO, UnitByIdQuery(priceState, unitId, null, 5))
    } else {
        val client = viewModel.manager.getApiClient() ?: return null
        client.getUnit(unitId).getOrNull()
    }
}

/**
 * Local mode reads the variant through ProductVariantSource; client mode fetches it by id from the
 * host, with null when there is no client or the call fails.
 */
suspend fun fetchVariantFromMasterHost(
    enabled: Boolean,
    viewModel: SyncViewModel,
    variantSource: ProductVariantSource,
    variantId: Long
): ProductVariant? {
    return if (!enabled) variantSource.getVariantById(variantId)
    else {
        val client = viewModel.manager.getApiClient() ?: return null
        client.getVariantById(variantId).getOrNull()
    }
}

/** The name ActionRouter gives KasirScreen for the route kasir?cartJson&reorderTransactionId&addToCustomerOrderId. */
@Composable
fun CashierScreen(navController: NavController, cartJson: String?, reorderTransactionId: Long?, addToCustomerOrderId: Long?) =
    KasirScreen(navController, cartJson, reorderTransactionId, addToCustomerOrderId)

/** The same for the controller ActionRouter holds (its case 12). */
@Composable
fun CashierScreen(navController: unnamed.NavController, cartJson: String?, reorderTransactionId: Long?, addToCustomerOrderId: Long?) =
    KasirScreen(navController.controller, cartJson, reorderTransactionId, addToCustomerOrderId)

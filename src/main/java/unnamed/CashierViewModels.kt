/*
 * Puts the cashier's view models into one Koin module and gives most of them a thin layer over
 * SelberelDatabase's DAOs, reached through db() with the Android context. Most DAO calls happen
 * each time a method is called or a flow is collected, so results show the rows at that moment.
 * ProductSource and SyncViewModel keep their state in flows that they set themselves. CartCache is
 * a process-wide holder, so a cart saved through CartViewModel outlives the view model.
 */
package unnamed

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.selberel.bengkel.data.dao.CategoryProductCount
import com.google.gson.reflect.TypeToken
import id.selberel.bengkel.data.dao.ProductDao
import id.selberel.bengkel.data.entity.BuyGetFreePromo
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Category
import id.selberel.bengkel.data.entity.CustomerOrder
import id.selberel.bengkel.data.entity.CustomerOrderItem
import id.selberel.bengkel.data.entity.OpenOrder
import id.selberel.bengkel.data.entity.Product
import id.selberel.bengkel.data.entity.ProductUnit
import id.selberel.bengkel.data.entity.ProductVariant
import id.selberel.bengkel.data.entity.RedemptionProduct
import id.selberel.bengkel.data.entity.RedemptionPromo
import id.selberel.bengkel.data.model.CartItem
import id.selberel.bengkel.sync.MultiKasirManager
import id.selberel.bengkel.sync.client.SyncApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

// The view models and repositories KasirScreen takes from Koin, with the members it and its
// handlers call, over the app's DAOs. The Application starts cashierModule.

private fun db(context: Context) = SelberelDatabase.PROVIDER.getDatabase(context)

/**
 * Each entry is a viewModel definition, so Koin builds one instance per ViewModelStore owner;
 * androidContext() is the context the Application gave when it started Koin.
 */
val cashierModule = module {
    viewModel { ProductSource(androidContext()) }
    viewModel { CategoryViewModel(androidContext()) }
    viewModel { PriceState(androidContext()) }
    viewModel { SyncViewModel(androidContext()) }
    viewModel { ProductVariantSource(androidContext()) }
    viewModel { OrderViewModel(androidContext()) }
    viewModel { CartViewModel() }
    viewModel { StockViewModel(androidContext()) }
    viewModel { RedemptionViewModel(androidContext()) }
    viewModel { PromoViewModel(androidContext()) }
    viewModel { CustomerOrderViewModel(androidContext()) }
    viewModel { OptionViewModel() }
    viewModel { CashierSessionViewModel() }
}

/**
 * Only holds the DAO; ProductSource reaches the products through repository.productDao.
 */
class ProductRepository(val productDao: ProductDao)

/** The products the cashier shows: the active ones matching the search, the category and the favourites filter. */
class ProductSource(context: Context) : ViewModel() {
    val repository = ProductRepository(db(context).productDao())
    /**
     * filter writes the same list to both products and pagedProducts; nothing in this class
     * changes isLoadingMore or hasMoreProducts from false.
     */
    val products = MutableStateFlow<List<Product>>(emptyList())
    val pagedProducts = MutableStateFlow<List<Product>>(emptyList())
    val isLoadingMore = MutableStateFlow(false)
    val hasMoreProducts = MutableStateFlow(false)

    /**
     * Loads every product and filters in memory. A blank query matches all, and a null categoryId
     * matches any category. The name match ignores case, but barcode and sku must equal the
     * trimmed query exactly. For example, " 123 " becomes "123": it matches sku "123" or a name
     * containing "123", but not barcode "01234".
     */
    suspend fun filter(query: String, categoryId: Long?, favoritesOnly: Boolean) {
        val q = query.trim()
        val found = repository.productDao.getAllProducts().filter {
            it.isActive && (categoryId == null || it.categoryId == categoryId) && (!favoritesOnly || it.isFavorite) &&
                (q.isEmpty() || it.name.contains(q, ignoreCase = true) || it.barcode == q || it.sku == q)
        }
        products.value = found
        pagedProducts.value = found
    }

    /**
     * A cold flow that emits once per collection and rereads the table each time. Inactive
     * products are left out, so a category whose products are all inactive gets no entry. For
     * example, three active products and one inactive one in category 4 give (4, 3).
     */
    fun getCategoryCounts(): Flow<List<CategoryProductCount>> = flow {
        emit(repository.productDao.getAllProducts().filter { it.isActive }.groupBy { it.categoryId }
            .map { (id, list) -> CategoryProductCount(id, list.size) })
    }

    /**
     * Unlike filter, this does not check isActive, so an inactive product is still returned.
     */
    suspend fun getProductById(id: Long): Product? = repository.productDao.getById(id)
}

open class CategoryViewModel(context: Context) : ViewModel() {
    private val dao = db(context).categoryDao()
    /**
     * Emits the categories once per collection; later changes are seen only by collecting again.
     */
    val categories: Flow<List<Category>> = flow { emit(dao.getAllCategories()) }
}

/** Units of measure and their prices. */
class PriceState(context: Context) : ViewModel() {
    val unitDao = db(context).productUnitDao()

    suspend fun getBaseUnit(productId: Long): ProductUnit? = unitDao.getBaseUnit(productId)

    suspend fun getUnits(productId: Long): List<ProductUnit> = unitDao.getProductLevelUnits(productId)

    suspend fun getVariantUnits(variantId: Long): List<ProductUnit> = unitDao.getUnitsByVariant(variantId)
}

sealed class ConnectionStatus {
    object Connected : ConnectionStatus()
    object Disconnected : ConnectionStatus()
    data class Reconnecting(val attempt: Int) : ConnectionStatus()
}

/** The LAN multi-cashier mode of this device and its link to the main cashier. */
class SyncViewModel(context: Context) : ViewModel() {
    val manager: MultiKasirManager = MultiKasirManager.getInstance(context)
    /**
     * These are exposed as read-only StateFlows and nothing here updates them. mode is
     * manager.getMode() as it was when this view model was built.
     */
    val mode: StateFlow<MultiKasirManager.Mode> = MutableStateFlow(manager.getMode())
    val connectionStatus: StateFlow<ConnectionStatus> = MutableStateFlow(ConnectionStatus.Connected)
    val syncInfo: StateFlow<String?> = MutableStateFlow(null)
}

class ProductVariantSource(context: Context) : ViewModel() {
    val variantDao = db(context).productVariantDao()

    suspend fun getVariantById(id: Long): ProductVariant? = variantDao.getById(id)

    /**
     * Inactive variants are dropped here, while getVariantById returns a variant whatever its
     * isActive.
     */
    suspend fun getVariants(productId: Long): List<ProductVariant> =
        variantDao.getByProductId(productId).filter { it.isActive }
}

/** Saved (open) orders of resto/cafe mode; saving them is the open-order screen's job. */
/** The saved (open) resto orders, newest first. */
class OrderViewModel(context: Context) : ViewModel() {
    val savedOrders: Flow<List<OpenOrder>> = db(context).openOrderDao().observeAll()
    /**
     * Recomputed on each emission of savedOrders, so the count follows the same observed list.
     */
    val savedOrderCount: Flow<Int> = savedOrders.map { it.size }
}

/** The cart kept while the cashier screen is away, offered again when it opens without a cart. */
object CartCache {
    /**
     * Volatile, so a cart saved on one thread is seen by readers on others; save replaces the
     * list, and nothing in this object clears it.
     */
    @Volatile
    private var saved: List<CartItem>? = null

    /**
     * Null until save has been called once.
     */
    fun getSavedCart(): List<CartItem>? = saved

    fun save(cart: List<CartItem>) {
        saved = cart
    }
}

class CartViewModel : ViewModel() {
    /**
     * Holds no state itself; the cart lives in CartCache, so it survives this view model being
     * cleared.
     */
    fun saveCart(cart: List<CartItem>) = CartCache.save(cart)
}

/** Price tiers of units and variants by quantity. */
class PricingRepository(private val tierDao: id.selberel.bengkel.data.dao.PriceTierDao) {
    /**
     * Looks up the tier with a null variant; gives null when no tier matches the quantity.
     */
    suspend fun getUnitPrice(unitId: Long, quantity: Double): Double? = tierDao.findTier(unitId, null, quantity)?.price

    // Callers pass the base unit's id as productId.
    suspend fun getVariantPrice(quantity: Double, productId: Long, variantId: Long): Double? =
        tierDao.findTier(productId, variantId, quantity)?.price
}

class StockViewModel(context: Context) : ViewModel() {
    val priceRepository = PricingRepository(db(context).priceTierDao())
    /**
     * Lazy, so StockRepository is built from the application context only on first access;
     * priceRepository is built with the view model.
     */
    val repository by lazy { StockRepository(context.applicationContext as Application) }
}

class RedemptionViewModel(context: Context) : ViewModel() {
    private val database = db(context)

    /**
     * Validity is judged against the clock at each call.
     */
    suspend fun validPromos(): List<RedemptionPromo> =
        database.redemptionPromoDao().getValidPromos(System.currentTimeMillis())

    suspend fun rewards(promoId: Long): List<RedemptionProduct> = database.redemptionProductDao().getByPromo(promoId)
}

/** The promos the cashier applies to its cart (CartPromos.kt). */
class PromoViewModel(context: Context) : ViewModel() {
    private val database = db(context)

    /** The valid buy-get-free promos whose free product exists, and the valid Tebus Murah promos. */
    suspend fun activePromos(): List<Any> {
        // One timestamp is used for both promo lists, so both are judged at the same instant.
        val now = System.currentTimeMillis()
        // A promo whose free product is not found is dropped. A missing variant keeps the promo
        // with a null variant.
        val free = database.buyGetFreePromoDao().getValidPromos(now).mapNotNull { promo ->
            val product = database.productDao().getById(promo.freeProductId) ?: return@mapNotNull null
            ActivePromo(promo, product, promo.freeVariantId?.let { database.productVariantDao().getById(it) })
        }
        // The result mixes ActivePromo and RedemptionPromo objects, buy-get-free ones first, so
        // callers must tell them apart by type.
        return free + database.redemptionPromoDao().getValidPromos(now)
    }

    /** The same from the main cashier's sync server (GET /api/promos/...); a failed request gives none. */
    suspend fun activePromos(client: SyncApiClient): List<Any> {
        // getOrNull turns a failed request into null, and orEmpty turns that, or a missing promos
        // field, into an empty list. Each promo then costs one product request and maybe one
        // variant request.
        val free = client.fetch("/api/promos/buy-get-free", object : TypeToken<PromoListResponse<BuyGetFreePromo>>() {})
            .getOrNull()?.promos.orEmpty().mapNotNull { promo ->
                val product = client.getProduct(promo.freeProductId).getOrNull() ?: return@mapNotNull null
                ActivePromo(promo, product, promo.freeVariantId?.let { client.getVariantById(it).getOrNull() })
            }
        // Fetched separately, so a failure of the buy-get-free list does not stop the redemption
        // list.
        return free + client.fetch("/api/promos/redemption", object : TypeToken<PromoListResponse<RedemptionPromo>>() {})
            .getOrNull()?.promos.orEmpty()
    }
}

/** The sync server's promo lists: {"promos": [...]}. */
class PromoListResponse<T>(val promos: List<T>? = null)

class CustomerOrderViewModel(context: Context) : ViewModel() {
    private val dao = db(context).customerOrderDao()
    private val service = CustomerOrderService(context.applicationContext as Application)

    suspend fun getOrder(id: Long): CustomerOrder? = dao.getOrderById(id)

    /**
     * The cart's lines join order [orderId] through AddOrderItemCoroutine (locally, or on the main
     * cashier in client mode); one of the callbacks then runs on the main thread.
     */
    fun addItems(orderId: Long, cart: List<CartItem>, onSuccess: () -> Unit, onError: (Any?) -> Unit) {
        // One timestamp for all lines, so every item of this call gets the same updatedAt.
        val now = System.currentTimeMillis()
        // Each cart line becomes one order item; the discount amount is recomputed from the line,
        // and the unit name comes from the selected unit.
        val items = cart.map {
            CustomerOrderItem(
                orderId = orderId, productId = it.product.id, productName = it.product.name,
                productPrice = it.effectivePrice, productPurchasePrice = it.product.purchasePrice,
                variantId = it.selectedVariant?.id, variantName = it.selectedVariant?.name, quantity = it.quantity,
                subtotal = it.netTotal, notes = null, unit = it.product.unit, unitId = it.selectedUnit?.id,
                unitName = it.selectedUnit?.unitName, baseQuantity = it.baseQuantity,
                itemDiscountType = it.itemDiscountType, itemDiscountValue = it.itemDiscountValue,
                itemDiscountAmount = it.computeItemDiscountAmount(), updatedAt = now
            )
        }
        // Wraps the callbacks in the ExportTask and Callback types AddOrderItemCoroutine takes;
        // each invoke returns what the Kotlin callback returns.
        val done = object : ExportTask {
            override fun invoke(): Any = onSuccess()
        }
        val failed = object : Callback {
            override fun invoke(value: Any?): Any = onError(value)
        }
        // Runs in viewModelScope on the IO dispatcher. If the view model is cleared first, the
        // coroutine is cancelled and neither callback may run. The items go as a new ArrayList.
        viewModelScope.launch(Dispatchers.IO) { AddOrderItemCoroutine(service, orderId, ArrayList(items), done, failed).run() }
    }
}

/** Quick quantity options offered in the quantity dialogs. */
class OptionViewModel : ViewModel() {
    /**
     * A fixed list, emitted once per collection.
     */
    val options: Flow<List<Double>> = flowOf(listOf(1.0, 2.0, 5.0, 10.0))
}

/**
 * Has no members; it is registered in cashierModule so Koin can supply it.
 */
class CashierSessionViewModel : ViewModel()

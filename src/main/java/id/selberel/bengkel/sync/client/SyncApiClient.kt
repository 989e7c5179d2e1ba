package id.selberel.bengkel.sync.client

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import id.selberel.bengkel.data.entity.Category
import id.selberel.bengkel.data.entity.Customer
import id.selberel.bengkel.data.entity.CustomerDebt
import id.selberel.bengkel.data.entity.CustomerDebtPayment
import id.selberel.bengkel.data.entity.CustomerOrder
import id.selberel.bengkel.data.entity.CustomerOrderItem
import id.selberel.bengkel.data.entity.CustomerOrderPayment
import id.selberel.bengkel.data.entity.Expense
import id.selberel.bengkel.data.entity.LoyaltyPointsHistory
import id.selberel.bengkel.data.entity.LoyaltySettings
import id.selberel.bengkel.data.entity.MenuPermission
import id.selberel.bengkel.data.entity.OpenOrder
import id.selberel.bengkel.data.entity.PaymentMethod
import id.selberel.bengkel.data.entity.Transaction
import id.selberel.bengkel.data.entity.Product
import id.selberel.bengkel.data.entity.ProductUnit
import id.selberel.bengkel.data.entity.ProductVariant
import id.selberel.bengkel.data.entity.RedemptionProduct
import id.selberel.bengkel.data.entity.Shift
import id.selberel.bengkel.data.model.CartItem
import java.net.URLEncoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.j
import unnamed.m09
import unnamed.tg7
import unnamed.vg7

class SyncApiClient {

    /**
     * Get all customer debts
     */
    suspend fun getDebts(): Result<List<CustomerDebt>> =
        fetch("/api/debts", object : TypeToken<List<CustomerDebt>>() {})

    /**
     * Get debt payments for a specific debt
     */
    suspend fun getDebtPayments(debtId: Long): Result<List<CustomerDebtPayment>> =
        fetch("/api/debts/$debtId/payments", object : TypeToken<List<CustomerDebtPayment>>() {})

    /**
     * Get all expenses (optionally filter by date)
     */
    suspend fun getExpenses(startDate: Long? = null, endDate: Long? = null): Result<List<Expense>> {
        val params = ArrayList<String>()
        startDate?.let { params.add("start_date=$it") }
        endDate?.let { params.add("end_date=$it") }
        // Only given filters are added, e.g. start 100 alone gives "/api/expenses?start_date=100";
        // with neither, no "?" is sent.
        val path = "/api/expenses" + if (params.isNotEmpty()) "?" + params.joinToString("&") else ""
        // The anonymous TypeToken subclass keeps the List<Expense> element type at runtime, so
        // Gson builds Expense objects.
        return fetch(path, object : TypeToken<List<Expense>>() {})
    }

    /**
     * Get an open order with its items (from /api/open-orders)
     */
    /** The main device's sales (its GET /api/transactions): of the range when both ends are given, of the cashier [userId] when given. */
    suspend fun getTransactions(startDate: Long?, endDate: Long?, userId: Long?): Result<List<Transaction>> {
        val params = ArrayList<String>()
        startDate?.let { params.add("startDate=$it") }
        endDate?.let { params.add("endDate=$it") }
        userId?.let { params.add("userId=$it") }
        val path = "/api/transactions" + if (params.isNotEmpty()) "?" + params.joinToString("&") else ""
        return fetch(path, object : TypeToken<List<Transaction>>() {})
    }

    suspend fun getOpenOrder(orderId: Long): Result<OpenOrderWithItems> =
        fetch("/api/open-orders/$orderId", object : TypeToken<OpenOrderWithItems>() {})

    // ---- Customers, customer orders, debts by customer, loyalty, catalogue, settings ----

    /** GET /api/customers: every customer, by name. */
    suspend fun getCustomers(): Result<List<Customer>> = fetch("/api/customers", CustomerListTypeToken())

    /** GET /api/customers/{customerId}: the customer; a failure (HTTP 404) when the server has none. */
    suspend fun getCustomer(customerId: Long): Result<Customer> =
        fetch("/api/customers/$customerId", CustomerTypeToken())

    /** POST /api/customers: adds [customer] on the server; the answer carries the new id. */
    suspend fun createCustomer(customer: Customer): Result<CreateCustomerResponse> =
        post("/api/customers", customer, CreateCustomerResultType())

    /** PUT /api/customers/{id}: replaces the server's customer with [customer]. */
    suspend fun updateCustomer(customer: Customer): Result<ApiResponse> =
        put("/api/customers/${customer.id}", customer, UpdateCustomerResultType())

    /** GET /api/customer-orders: every customer order with its items and payments. */
    suspend fun getCustomerOrders(): Result<List<CustomerOrderWithItems>> =
        fetch("/api/customer-orders", CustomerOrderWithItemsListTypeToken())

    /** GET /api/customer-orders/{orderId}: the order with its items and payments. */
    suspend fun getCustomerOrder(orderId: Long): Result<CustomerOrderWithItems> =
        fetch("/api/customer-orders/$orderId", CustomerOrderWithItemsTypeToken())

    /** GET /api/debts/customer/{customerId}/unpaid: the customer's unpaid debts. */
    suspend fun getUnpaidDebts(customerId: Long): Result<List<CustomerDebt>> =
        fetch("/api/debts/customer/$customerId/unpaid", CustomerDebtsByCustomerType())

    /** GET /api/debts/customer/{customerId}/paid: the customer's paid debts. */
    suspend fun getPaidDebts(customerId: Long): Result<List<CustomerDebt>> =
        fetch("/api/debts/customer/$customerId/paid", PaidDebtsByCustomerType())

    /** GET /api/loyalty/settings: the server's loyalty settings; null when it has none. */
    suspend fun getLoyaltySettings(): Result<LoyaltySettings?> = fetch("/api/loyalty/settings", LoyaltySettingsType())

    /** GET /api/categories: every product category, by name. */
    suspend fun getCategories(): Result<List<Category>> = fetch("/api/categories", CategoryListTypeToken())

    /** GET /api/payment-methods: every payment method, by name. */
    suspend fun getPaymentMethods(): Result<List<PaymentMethod>> = fetch("/api/payment-methods", PaymentMethodsType())

    /** GET /api/settings/business: the server device's business settings. */
    suspend fun getBusinessSettings(): Result<BusinessSettings> =
        fetch("/api/settings/business", BusinessSettingsTypeToken())

    /** GET /api/menu-permissions: every role's menu permissions. */
    suspend fun getMenuPermissions(): Result<List<MenuPermission>> =
        fetch("/api/menu-permissions", MenuPermissionListType())

    /** GET /api/settings/store: the server device's store details. */
    suspend fun getStoreSettings(): Result<StoreSettings> = fetch("/api/settings/store", StoreSettingsType())

    // ---- Catalogue, pricing, shifts, order items and debts, as the cashier screens call them ----

    /** GET /api/products/{productId}: the product; a failure (HTTP 404) when the server has none. */
    suspend fun getProduct(productId: Long): Result<Product> = fetch("/api/products/$productId", ProductByIdType())

    /** GET /api/products/barcode/{barcode}: the product with that barcode or SKU; a failure (HTTP 404) when none. */
    suspend fun findProductByBarcode(barcode: String): Result<Product> =
        fetch("/api/products/barcode/${URLEncoder.encode(barcode, "UTF-8")}", ProductByBarcodeType())

    /** GET /api/units/{unitId}: the unit; a failure (HTTP 404) when the server has none. */
    suspend fun getUnit(unitId: Long): Result<ProductUnit> =
        fetch("/api/units/$unitId", object : TypeToken<ProductUnit>() {})

    /** GET /api/variants/barcode/{barcode}: the variant with that barcode; a failure (HTTP 404) when none. */
    suspend fun getVariantByBarcode(barcode: String): Result<ProductVariant> =
        fetch("/api/variants/barcode/${URLEncoder.encode(barcode, "UTF-8")}", object : TypeToken<ProductVariant>() {})

    /**
     * GET /api/pricing/tiered: the tiered price of [quantity] by the server's price tiers, [productId]
     * taken as the tiers' unit id as the local price lookup takes it, of variant [variantId] when
     * given; null when no active tier covers the quantity.
     */
    suspend fun getPrice(productId: Long, quantity: Double, variantId: Long?): Result<Double?> {
        val path = "/api/pricing/tiered?productUnitId=$productId&quantity=$quantity" +
            (variantId?.let { "&variantId=$it" } ?: "")
        return fetch(path, CalculateTieredPriceResultType()).map { it.price }
    }

    /** GET /api/shifts/{shiftId}: the shift; a failure (HTTP 404) when the server has none. */
    suspend fun getShift(shiftId: Long): Result<Shift> = fetch("/api/shifts/$shiftId", ShiftType())

    /** GET /api/users/{userId}: the user; a failure (HTTP 404) when the server has none. */
    suspend fun getUserInfo(userId: Long): Result<UserInfo> = fetch("/api/users/$userId", object : TypeToken<UserInfo>() {})

    /** GET /api/users: the server's users, for the login screen to pick from. */
    suspend fun getUsers(): Result<List<UserInfo>> = fetch("/api/users", object : TypeToken<List<UserInfo>>() {})

    /** POST /api/users/verify-pin: whether [pin] is the PIN of user [userId] on the server. */
    suspend fun verifyPin(userId: Long, pin: String): Result<VerifyPinResponse> =
        post("/api/users/verify-pin", mapOf("userId" to userId, "pin" to pin), VerifyPinResponseType())

    /** GET /api/shifts/{shiftId}/summary: the shift's sales totals. */
    suspend fun getShiftSummary(shiftId: Long): Result<ShiftSummaryResponse> =
        fetch("/api/shifts/$shiftId/summary", ShiftSummaryType())

    /** GET /api/shifts/{shiftId}/product-sales: what the shift sold, product by product. */
    suspend fun getShiftProductSales(shiftId: Long): Result<ShiftProductSalesResponse> =
        fetch("/api/shifts/$shiftId/product-sales", ShiftProductSalesType())

    /** POST /api/customer-orders/{orderId}/items: adds [items] to a PENDING order; the server totals it again. */
    suspend fun addOrderItems(orderId: Long, items: List<CustomerOrderItem>): Result<AddItemsResponse> =
        post("/api/customer-orders/$orderId/items", items, AddItemsToCustomerOrderResultType())

    /** GET /api/debts/customer/{customerId}: all the customer's debts, paid or not. */
    suspend fun getDebts(customerId: Long): Result<List<CustomerDebt>> =
        fetch("/api/debts/customer/$customerId", CustomerDebtsByCustomerType())

    /** GET /api/debts/customer/{customerId}/payments: the payments on all the customer's debts. */
    suspend fun getDebtPaymentsByCustomer(customerId: Long): Result<List<CustomerDebtPayment>> =
        fetch("/api/debts/customer/$customerId/payments", CustomerDebtPaymentsByCustomerType())

    // ---- Server address and JSON ----

    /** A server address the caller gave ("http://host:port"); null reads the settings instead. */
    private var fixedBaseUrl: String? = null

    /** The "selberel_settings" preferences the address is read from, when no fixed one was given. */
    private var settings: SharedPreferences? = null

    /** A client for the sync server on this device: http://127.0.0.1:8765. */
    constructor()

    /** A client for the sync server at [baseUrl], e.g. "http://192.168.1.10:8765"; blank means 127.0.0.1. */
    constructor(baseUrl: String) {
        fixedBaseUrl = baseUrl.trim().trimEnd('/').ifEmpty { null }
    }

    /**
     * A client that reads the server address from the "selberel_settings" preferences
     * ([KEY_SERVER_IP], [KEY_SERVER_PORT]) on every request, so a changed setting applies at once.
     */
    constructor(context: Context) {
        settings = (context.applicationContext ?: context).getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    /** "http://host:port" of the sync server, without a trailing slash; endpoints start with "/". */
    internal val baseUrl: String
        get() = fixedBaseUrl ?: settings?.let { baseUrlFrom(it) } ?: baseUrlOf(null, null)

    internal val gson: Gson = Gson()

    // ---- GET: one wrapper under the two names the callers use ----

    /** GET [path], the body parsed as [typeToken]'s type (see [get]); the name this class's own members use. */
    internal suspend fun <T> fetch(path: String, typeToken: TypeToken<T>): Result<T> = get(path, typeToken)

    /** The same GET under the name the getOpenOrders/getProducts/getOverdueDebts/getStockHistory extensions use. */
    internal suspend fun <T> request(path: String, typeToken: TypeToken<T>): Result<T> = fetch(path, typeToken)

    // ---- ping, post, put ----
    //
    // Each runs its compiled lambda class (PingLambda, PostLambda, PutLambda) on Dispatchers.IO through
    // withContext. Each comes in two forms. The suspend member is what Kotlin callers call. The member
    // taking an explicit continuation is the compiled form that the decompiled continuation classes
    // call (`this$0.ping(this)`): it is the state machine, and the suspend member goes through it. The
    // two do not clash on the JVM: a suspend member returning kotlin.Result compiles to a mangled
    // name (ping-IoAF18A, post-BWLJW6A, put-BWLJW6A), the explicit form to the plain one. The explicit
    // form returns COROUTINE_SUSPENDED, or the outcome unboxed (the value, or a tg7 failure), as
    // compiled code does; its continuation class boxes it again when it resumes its caller.

    /** True when GET /api/ping answers 200, false for any other status; a failure when unreachable. */
    suspend fun ping(): Result<Boolean> {
        val outcome = suspendCoroutineUninterceptedOrReturn<Any?> { c -> boxUnlessSuspended(ping(c)) }
        @Suppress("UNCHECKED_CAST")
        return outcome as Result<Boolean>
    }

    /** [ping] in compiled form: [continuation] is the caller's, or on resume this call's own PingContinuation. */
    fun ping(continuation: Continuation<Any?>): Any? {
        val state = if (continuation is PingContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            continuation
        } else {
            PingContinuation(this, continuation)
        }
        return when (state.label) {
            0 -> {
                state.label = 1
                runOnIo(PingLambda(this, null), state)
            }
            1 -> unboxResumed(state.result)
            else -> j.v("call to 'resume' before 'invoke' with coroutine")
        }
    }

    /** POST [body] as JSON (nothing when null) to [endpoint]; a 200 or 201 body parsed as [typeToken]'s type. */
    suspend fun <T> post(endpoint: String, body: Any?, typeToken: TypeToken<T>): Result<T> {
        val outcome = suspendCoroutineUninterceptedOrReturn<Any?> { c -> boxUnlessSuspended(post(endpoint, body, typeToken, c)) }
        @Suppress("UNCHECKED_CAST")
        return outcome as Result<T>
    }

    /** [post] in compiled form; on resume (PostContinuation) the other arguments are not read. */
    fun post(endpoint: String?, body: Any?, typeToken: TypeToken<*>?, continuation: Continuation<Any?>): Any? {
        val state = if (continuation is PostContinuation<*> && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            continuation
        } else {
            PostContinuation<Any?>(this, continuation)
        }
        return when (state.label) {
            0 -> {
                state.label = 1
                @Suppress("UNCHECKED_CAST")
                val token = requireNotNull(typeToken) { "typeToken" } as TypeToken<Any>
                runOnIo(PostLambda(this, requireNotNull(endpoint) { "endpoint" }, body, token, null), state)
            }
            1 -> unboxResumed(state.result)
            else -> j.v("call to 'resume' before 'invoke' with coroutine")
        }
    }

    /** PUT [body] as JSON (nothing when null) to [endpoint]; a 200 or 201 body parsed as [typeToken]'s type. */
    suspend fun <T> put(endpoint: String, body: Any?, typeToken: TypeToken<T>): Result<T> {
        val outcome = suspendCoroutineUninterceptedOrReturn<Any?> { c -> boxUnlessSuspended(put(endpoint, body, typeToken, c)) }
        @Suppress("UNCHECKED_CAST")
        return outcome as Result<T>
    }

    /** [put] in compiled form; on resume (PutContinuation) the other arguments are not read. */
    fun put(endpoint: String?, body: Any?, typeToken: TypeToken<*>?, continuation: Continuation<Any?>): Any? {
        val state = if (continuation is PutContinuation<*> && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            continuation
        } else {
            PutContinuation<Any?>(this, continuation)
        }
        return when (state.label) {
            0 -> {
                state.label = 1
                @Suppress("UNCHECKED_CAST")
                val token = requireNotNull(typeToken) { "typeToken" } as TypeToken<Any>
                runOnIo(PutLambda(this, requireNotNull(endpoint) { "endpoint" }, body, token, null), state)
            }
            1 -> unboxResumed(state.result)
            else -> j.v("call to 'resume' before 'invoke' with coroutine")
        }
    }

    // ---- Calls with compiled continuation classes ----
    //
    // As with ping, post and put, the suspend member is what Kotlin callers call, and the member taking
    // an explicit continuation is the compiled form that the call's continuation class
    // (GetVariantByIdContinuation, ...) calls on resume.

    /** GET /api/variants/{variantId}: the variant; a failure (HTTP 404) when the server has none. */
    suspend fun getVariantById(variantId: Long): Result<ProductVariant> = callCompiled { getVariantById(variantId, it) }

    /** [getVariantById] in compiled form. */
    fun getVariantById(variantId: Long, continuation: Continuation<Any?>): Any? {
        val state = if (continuation is GetVariantByIdContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            continuation
        } else {
            GetVariantByIdContinuation(this, continuation)
        }
        return when (state.label) {
            0 -> {
                state.label = 1
                runCall({ fetch("/api/variants/$variantId", GetVariantByIdTypeToken()) }, state)
            }
            1 -> unboxResumed(state.result)
            else -> j.v("call to 'resume' before 'invoke' with coroutine")
        }
    }

    /** GET /api/variants/product/{productId}: the product's variants. */
    suspend fun getVariantsByProduct(productId: Long): Result<List<ProductVariant>> =
        callCompiled { getVariantsByProduct(productId, it) }

    /** [getVariantsByProduct] in compiled form. */
    fun getVariantsByProduct(productId: Long, continuation: Continuation<Any?>): Any? {
        val state = if (continuation is GetVariantsByProductContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            continuation
        } else {
            GetVariantsByProductContinuation(this, continuation)
        }
        return when (state.label) {
            0 -> {
                state.label = 1
                runCall({ fetch("/api/variants/product/$productId", GetVariantsByProductTypeToken()) }, state)
            }
            1 -> unboxResumed(state.result)
            else -> j.v("call to 'resume' before 'invoke' with coroutine")
        }
    }

    /** GET /api/units/product/{productId}: the units the product sells in, its variants' included. */
    suspend fun getWholesaleUnits(productId: Long): Result<List<ProductUnit>> =
        callCompiled { getWholesaleUnits(productId, it) }

    /** [getWholesaleUnits] in compiled form. */
    fun getWholesaleUnits(productId: Long, continuation: Continuation<Any?>): Any? {
        val state = if (continuation is GetWholesaleUnitsContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            continuation
        } else {
            GetWholesaleUnitsContinuation(this, continuation)
        }
        return when (state.label) {
            0 -> {
                state.label = 1
                runCall({ fetch("/api/units/product/$productId", GetWholesaleUnitsTypeToken()) }, state)
            }
            1 -> unboxResumed(state.result)
            else -> j.v("call to 'resume' before 'invoke' with coroutine")
        }
    }

    /** GET /api/units/product/{productId}/has-multiple: whether the product has more than one unit. */
    suspend fun hasMultipleUnits(productId: Long): Result<Boolean> = callCompiled { hasMultipleUnits(productId, it) }

    /** [hasMultipleUnits] in compiled form. */
    fun hasMultipleUnits(productId: Long, continuation: Continuation<Any?>): Any? {
        val state = if (continuation is HasMultipleUnitsContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            continuation
        } else {
            HasMultipleUnitsContinuation(this, continuation)
        }
        return when (state.label) {
            0 -> {
                state.label = 1
                runCall({
                    fetch("/api/units/product/$productId/has-multiple", HasMultipleUnitsResultTypeToken())
                        .map { it["hasMultipleUnits"] == true }
                }, state)
            }
            1 -> unboxResumed(state.result)
            else -> j.v("call to 'resume' before 'invoke' with coroutine")
        }
    }

    /**
     * POST /api/shifts/open: opens a shift for [userId] with [openingBalance] in the drawer. The
     * answer's success is false, with the open shift, when the user already has one.
     */
    suspend fun openShift(userId: Long, openingBalance: Double, openingNotes: String?, deviceId: String?): Result<OpenShiftResponse> =
        callCompiled { openShift(openingBalance, userId, it, openingNotes, deviceId) }

    /** [openShift] in compiled form, its arguments in the order OpenShiftContinuation passes them. */
    fun openShift(
        openingBalance: Double,
        userId: Long,
        continuation: Continuation<Any?>,
        openingNotes: String?,
        deviceId: String?
    ): Any? {
        val state = if (continuation is OpenShiftContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            continuation
        } else {
            OpenShiftContinuation(this, continuation)
        }
        return when (state.label) {
            0 -> {
                state.label = 1
                val body = mapOf(
                    "userId" to userId,
                    "openingBalance" to openingBalance,
                    "openingNotes" to openingNotes,
                    "deviceId" to deviceId
                )
                @Suppress("UNCHECKED_CAST")
                runOnIo(PostLambda(this, "/api/shifts/open", body, OpenShiftResultTypeToken() as TypeToken<Any>, null), state)
            }
            1 -> unboxResumed(state.result)
            else -> j.v("call to 'resume' before 'invoke' with coroutine")
        }
    }

    /** POST /api/debts/{debtId}/payments: records a payment of [amount] on the debt. */
    suspend fun recordDebtPayment(
        debtId: Long,
        amount: Double,
        paymentMethod: String?,
        notes: String?,
        deviceId: String?
    ): Result<ApiResponse> = callCompiled { recordDebtPayment(debtId, amount, paymentMethod, notes, deviceId, it) }

    /** [recordDebtPayment] in compiled form. */
    fun recordDebtPayment(
        debtId: Long,
        amount: Double,
        paymentMethod: String?,
        notes: String?,
        deviceId: String?,
        continuation: Continuation<Any?>
    ): Any? {
        val state = if (continuation is RecordDebtPaymentContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            continuation
        } else {
            RecordDebtPaymentContinuation(this, continuation)
        }
        return when (state.label) {
            0 -> {
                state.label = 1
                val body = mapOf(
                    "amount" to amount,
                    "paymentMethod" to paymentMethod,
                    "notes" to notes,
                    "deviceId" to deviceId
                )
                @Suppress("UNCHECKED_CAST")
                val token = RecordDebtPaymentResultTypeToken() as TypeToken<Any>
                runOnIo(PostLambda(this, "/api/debts/$debtId/payments", body, token, null), state)
            }
            1 -> unboxResumed(state.result)
            else -> j.v("call to 'resume' before 'invoke' with coroutine")
        }
    }

    /** A sale of this client, numbered and saved on the main device (its /api/transactions/process). */
    suspend fun processSale(request: unnamed.SaleRequest): Result<ProcessSaleResponse> =
        post("/api/transactions/process", request, object : TypeToken<ProcessSaleResponse>() {})

    /**
     * POST /api/customer-orders/{orderId}/process: the id the server answers with.
     * ProcessCustomerOrderContinuation holds this call's whole state machine; started here, it
     * answers boxed already.
     */
    suspend fun processCustomerOrder(orderId: Long): Result<Long> {
        val outcome = suspendCoroutineUninterceptedOrReturn<Any?> { c ->
            ProcessCustomerOrderContinuation(this, c).apply { `J$0` = orderId }.w(m09.a)
        }
        @Suppress("UNCHECKED_CAST")
        return outcome as Result<Long>
    }

    /** Runs a compiled form with this call's continuation; its outcome boxed as the suspend member returns it. */
    private suspend fun <T> callCompiled(compiled: (Continuation<Any?>) -> Any?): Result<T> {
        val outcome = suspendCoroutineUninterceptedOrReturn<Any?> { c -> boxUnlessSuspended(compiled(c)) }
        @Suppress("UNCHECKED_CAST")
        return outcome as Result<T>
    }

    /**
     * Starts [call] (a GET) with [state] as its continuation: COROUTINE_SUSPENDED, or the call's
     * kotlin.Result unboxed when it finished without suspending.
     */
    private fun runCall(call: suspend () -> Any?, state: Continuation<Any?>): Any? {
        val outcome = call.startCoroutineUninterceptedOrReturn(state)
        return if (outcome === COROUTINE_SUSPENDED) outcome else unbox(outcome)
    }

    /**
     * Starts `withContext(Dispatchers.IO, block)` with [state] as its continuation: COROUTINE_SUSPENDED,
     * or the block's kotlin.Result unboxed when it finished without suspending.
     */
    private fun runOnIo(block: Any, state: Continuation<Any?>): Any? {
        @Suppress("UNCHECKED_CAST")
        val onIo: suspend () -> Any? = { withContext(Dispatchers.IO, block as suspend CoroutineScope.() -> Any?) }
        val outcome = onIo.startCoroutineUninterceptedOrReturn(state)
        return if (outcome === COROUTINE_SUSPENDED) outcome else unbox(outcome)
    }

    /** The value a continuation class was resumed with (a kotlin.Result holding the block's Result), unboxed. */
    internal fun unboxResumed(resumed: Any?): Any? = unbox((resumed as Result<*>).getOrThrow())

    /** A boxed kotlin.Result in its unboxed form: the value, or the failure that tg7 makes. */
    private fun unbox(boxed: Any?): Any? {
        val result = boxed as Result<*>
        return result.exceptionOrNull()?.let { tg7(it) } ?: result.getOrNull()
    }

    private fun boxUnlessSuspended(outcome: Any?): Any? = if (outcome === COROUTINE_SUSPENDED) outcome else vg7(outcome)

    companion object {
        const val PREFS_NAME = "selberel_settings"
        const val KEY_SERVER_IP = "multi_kasir_server_ip"
        const val KEY_SERVER_PORT = "multi_kasir_server_port"
        const val DEFAULT_HOST = "127.0.0.1"

        /** The port the server-connection dialog falls back to (SuspendActionTask, case 8). */
        const val DEFAULT_PORT = 8765

        /** The server address in [prefs]; a missing or blank host is 127.0.0.1, a missing or bad port 8765. */
        fun baseUrlFrom(prefs: SharedPreferences): String {
            val all = prefs.all
            val port = when (val raw = all[KEY_SERVER_PORT]) {
                is Int -> raw
                is Long -> raw.toInt()
                is String -> raw.trim().toIntOrNull()
                else -> null
            }
            return baseUrlOf(all[KEY_SERVER_IP] as? String, port)
        }

        /** "http://host:port"; a null or blank [host] is 127.0.0.1, a null or out-of-range [port] 8765. */
        fun baseUrlOf(host: String?, port: Int?): String {
            val h = host?.trim()?.takeIf { it.isNotEmpty() } ?: DEFAULT_HOST
            val p = port?.takeIf { it in 1..65535 } ?: DEFAULT_PORT
            return "http://$h:$p"
        }

        /** [baseUrl], as the compiled lambdas read it. */
        internal fun getBaseUrl(client: SyncApiClient): String = client.baseUrl

        /** [gson], as the compiled lambdas read it (k = toJson, f = fromJson: SyncApiClientGson.kt). */
        internal fun gson(client: SyncApiClient): Gson = client.gson
    }

    // ---- Response shapes ----
    // Gson fills these by field name. Every field has a default, so Gson builds them through the
    // no-argument constructor and a key the server leaves out keeps its default. Where no file in
    // the tree reads a class, its fields are a guess at the plainest answer the server would send;
    // each says so.

    /** success and message of a plain write (update, cancel, release, debt payment). Guess. */
    data class ApiResponse(val success: Boolean = false, val message: String? = null)

    /** The main device's answer to a sale sent with [processSale]. */
    data class ProcessSaleResponse(
        val success: Boolean = false, val message: String? = null, val transactionId: Long = 0, val documentNumber: String? = null,
    )

    /** An open (unpaid) order and its cart lines (getOpenOrder, getOpenOrders). Guess. */
    data class OpenOrderWithItems(val order: OpenOrder? = null, val items: List<CartItem> = emptyList())

    /** A page of products: data is read (getProducts); total, page and limit are a guess. */
    data class ProductsResponse(
        val data: List<Product> = emptyList(),
        val total: Int = 0,
        val page: Int = 1,
        val limit: Int = 0
    )

    /**
     * A user as the server's user handlers send it. name, username and avatarUrl are read
     * (ShiftLoginScreen, DetailContent, LoadShiftCoroutine); the server sends the name as "fullName".
     */
    data class UserInfo(
        val id: Long = 0,
        val username: String = "",
        @SerializedName(value = "name", alternate = ["fullName"]) val name: String = "",
        val role: String = "",
        val avatarUrl: String? = null
    )

    /** Guess. */
    data class AddPaymentResponse(val success: Boolean = false, val message: String? = null, val paymentId: Long = 0)

    /** Guess. */
    data class AddItemsResponse(val success: Boolean = false, val message: String? = null)

    /** Guess. */
    data class AllSettings(
        val store: StoreSettings? = null,
        val business: BusinessSettings? = null,
        val loyalty: LoyaltySettings? = null
    )

    /** Guess. */
    data class AvailableStockResponse(val productId: Long = 0, val availableStock: Double = 0.0)

    /** The business settings a client caches (SettingsSyncManager.BusinessSettings, read by resolveStartRoute). */
    data class BusinessSettings(val requireShiftForKasir: Boolean = false)

    /** The tier's price; null when no tier covers the quantity (getPrice). */
    data class TieredPriceResponse(val price: Double? = null)

    /** Guess. */
    data class CheckoutResponse(
        val success: Boolean = false,
        val message: String? = null,
        val transactionId: Long = 0,
        val transactionNumber: String? = null
    )

    /** Guess. */
    data class CompleteOrderResponse(val success: Boolean = false, val message: String? = null, val transactionId: Long = 0)

    /** Guess. */
    data class CreateCustomerOrderResponse(
        val success: Boolean = false,
        val message: String? = null,
        val id: Long = 0,
        val orderNumber: String? = null
    )

    /** Guess. */
    data class CreateCustomerResponse(val success: Boolean = false, val message: String? = null, val id: Long = 0)

    /** Guess. */
    data class CreateDebtResponse(val success: Boolean = false, val message: String? = null, val id: Long = 0)

    /** Guess. */
    data class CreateExpenseResponse(val success: Boolean = false, val message: String? = null, val id: Long = 0)

    /** Guess. */
    data class CreateOpenOrderResponse(val success: Boolean = false, val message: String? = null, val id: Long = 0)

    /** Guess. */
    data class CreateTransactionResponse(
        val success: Boolean = false,
        val message: String? = null,
        val id: Long = 0,
        val transactionNumber: String? = null
    )

    /** Guess. */
    data class CustomerDebtReportResponse(
        val customerId: Long = 0,
        val customerName: String = "",
        val totalDebt: Double = 0.0,
        val totalPaid: Double = 0.0,
        val remainingDebt: Double = 0.0
    )

    /** Guess. */
    data class CustomerOrderWithItems(
        val order: CustomerOrder? = null,
        val items: List<CustomerOrderItem> = emptyList(),
        val payments: List<CustomerOrderPayment> = emptyList()
    )

    /** Guess. */
    data class CustomerWithStatsResponse(
        val customer: Customer? = null,
        val transactionCount: Int = 0,
        val totalSpent: Double = 0.0,
        val totalDebt: Double = 0.0
    )

    /** Guess. */
    data class DashboardTodayResponse(val totalSales: Double = 0.0, val transactionCount: Int = 0)

    /** Guess. */
    data class DebtStatsResponse(
        val totalDebt: Double = 0.0,
        val totalPaid: Double = 0.0,
        val totalRemaining: Double = 0.0,
        val unpaidCount: Int = 0,
        val overdueCount: Int = 0
    )

    /** Guess. */
    data class EarnPointsResponse(
        val success: Boolean = false,
        val message: String? = null,
        val pointsEarned: Int = 0,
        val totalPoints: Int = 0
    )

    /** Guess. */
    data class LoyaltyHistoryResponse(val history: List<LoyaltyPointsHistory> = emptyList(), val totalPoints: Int = 0)

    /** Guess. */
    data class NextNumberResponse(val number: String = "")

    /** Guess. */
    data class OpenShiftResponse(val success: Boolean = false, val message: String? = null, val shift: Shift? = null)

    /** Guess. */
    data class OverdueDebtResponse(
        val debt: CustomerDebt? = null,
        val customerName: String? = null,
        val customerPhone: String? = null
    )

    /** id is read (ProcessCustomerOrderContinuation); success and message are a guess. */
    data class ProcessOrderResponse(val success: Boolean = false, val message: String? = null, val id: Long = 0)

    /** Guess. */
    data class RedeemPointsResponse(
        val success: Boolean = false,
        val message: String? = null,
        val pointsRedeemed: Int = 0,
        val remainingPoints: Int = 0
    )

    /** An object holding a list, as the server sends redemption promos ({"promos": [...]}). Guess. */
    data class RedemptionProductsResponse(val products: List<RedemptionProduct> = emptyList())

    /** Guess. */
    data class StockReservationResponse(val success: Boolean = false, val message: String? = null, val reservationId: String? = null)

    /** items and each item's fields are read (LoadShiftCoroutine); the number types are a guess. */
    data class ShiftProductSalesResponse(val items: List<ShiftProductSaleItem> = emptyList())

    /** One product line of [ShiftProductSalesResponse]. */
    data class ShiftProductSaleItem(
        val productName: String = "",
        val category: String? = null,
        val quantity: Double = 0.0,
        val totalRevenue: Double = 0.0,
        val averagePrice: Double = 0.0
    )

    /**
     * Read in two shapes: serviceCount, transactionCount, transactionTotal (ShiftSummaryLoader) and
     * totalSales, totalTransactions, totalItems (LoadShiftCoroutine); it carries both. Number types are a guess.
     */
    data class ShiftSummaryResponse(
        val serviceCount: Int = 0,
        val transactionCount: Int = 0,
        val transactionTotal: Double = 0.0,
        val totalSales: Double = 0.0,
        val totalTransactions: Int = 0,
        val totalItems: Int = 0
    )

    /** The store details a client shows (as ShiftLoginScreen keeps store_name, store_address, store_logo_path). Guess. */
    data class StoreSettings(
        val storeName: String? = null,
        val storeAddress: String? = null,
        val storePhone: String? = null,
        val storeLogoPath: String? = null
    )

    /** Guess. */
    data class VerifyPinResponse(val success: Boolean = false, val message: String? = null, val user: UserInfo? = null)

}

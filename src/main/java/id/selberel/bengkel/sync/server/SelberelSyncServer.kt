package id.selberel.bengkel.sync.server

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import fi.iki.elonen.NanoHTTPD
import id.selberel.bengkel.data.dao.BuyGetFreePromoDao
import id.selberel.bengkel.data.dao.CustomerDao
import id.selberel.bengkel.data.dao.CustomerDebtDao
import id.selberel.bengkel.data.dao.CustomerOrderDao
import id.selberel.bengkel.data.dao.ProductVariantDao
import id.selberel.bengkel.data.dao.RedemptionPromoDao
import id.selberel.bengkel.data.dao.TransactionDao
import id.selberel.bengkel.data.dao.UserDao
import id.selberel.bengkel.data.database.SelberelDatabase
import java.io.ByteArrayOutputStream
import java.util.Collections
import java.util.IdentityHashMap
import kotlinx.coroutines.runBlocking

/**
 * The LAN multi-cashier sync server on the main device: an HTTP server (NanoHTTPD) that answers the
 * other cashiers' SyncApiClient from this device's database. Each request goes to one handler (the
 * `SelberelSyncServerHandle*.kt` extensions in this package); answers are JSON. [hostname] null
 * listens on every interface; [port] 0 takes a free port ([getListeningPort] tells which).
 */
class SelberelSyncServer(context: Context, hostname: String?, port: Int) : NanoHTTPD(hostname, port) {

    /** The app's context: its settings and files, which some handlers serve. */
    internal val appContext: Context = context.applicationContext ?: context

    /** The app's database; the handlers name it both `db` and `_database`. */
    internal val db: SelberelDatabase = SelberelDatabase.PROVIDER.getDatabase(appContext)
    internal val _database: SelberelDatabase get() = db

    internal val transactionDao: TransactionDao get() = db.transactionDao()
    internal val customerDao: CustomerDao get() = db.customerDao()
    internal val customerDebtDao: CustomerDebtDao get() = db.customerDebtDao()
    internal val customerOrderDao: CustomerOrderDao get() = db.customerOrderDao()
    internal val userDao: UserDao get() = db.userDao()
    internal val buyGetFreePromoDao: BuyGetFreePromoDao get() = db.buyGetFreePromoDao()
    internal val redemptionPromoDao: RedemptionPromoDao get() = db.redemptionPromoDao()
    internal val productVariantDao: ProductVariantDao get() = db.productVariantDao()

    internal val gson = Gson()

    /** Request bodies, read by [serve] before routing (see [requestBody]). */
    private val bodies: MutableMap<IHTTPSession, String> = Collections.synchronizedMap(IdentityHashMap())

    /**
     * Runs the request's handler; a handler that throws answers 500 with the error's message. The
     * body is read first: one a handler leaves unread (an unknown id answered at once) would
     * otherwise be taken as the start of the kept-alive connection's next request.
     */
    override fun serve(session: IHTTPSession): Response {
        bodies[session] = readBody(session)
        return try {
            runBlocking { route(session, session.uri.trimEnd('/')) } as Response
        } catch (e: Exception) {
            Log.e(TAG, "${session.method} ${session.uri} failed", e)
            errorResponse(Response.Status.INTERNAL_ERROR, e.message ?: e.toString())
        } finally {
            bodies.remove(session)
        }
    }

    /** The handler for [uri] (the path without a trailing slash) and the request's method. */
    private suspend fun route(session: IHTTPSession, uri: String): Any? {
        val get = session.method == Method.GET
        val post = session.method == Method.POST
        val put = session.method == Method.PUT
        return when {
            get && uri == "/api/ping" -> jsonResponse(mapOf("status" to "ok"))

            get && uri == "/api/products" -> handleGetProducts()
            get && uri.startsWith("/api/products/barcode/") -> handleGetProductByBarcode(uri)
            get && uri.startsWith("/api/products/") -> handleGetProduct(uri)
            get && uri == "/api/pricing/tiered" -> handleCalculateTieredPrice(session)
            get && uri == "/api/categories" -> handleGetCategories()
            get && uri == "/api/stock-history" -> handleGetStockHistory(session)
            get && uri.startsWith("/api/shifts/active/") -> handleGetActiveShift(uri)
            post && uri == "/api/shifts/open" -> handleOpenShift(session)
            get && uri.startsWith("/api/shifts/") && uri.endsWith("/summary") -> handleGetShiftSummary(uri)
            get && uri.startsWith("/api/shifts/") && uri.endsWith("/product-sales") -> handleGetShiftProductSales(uri)
            get && uri.startsWith("/api/shifts/") -> handleGetShift(uri)

            post && uri == "/api/transactions/process" -> handleProcessSale(session)
            get && uri == "/api/transactions" -> handleGetTransactions(session)
            get && uri.startsWith("/api/transactions/customer/") -> handleGetTransactionsByCustomer(uri)
            get && uri.startsWith("/api/transactions/") -> handleGetTransactionById(uri)

            get && uri.startsWith("/api/units/barcode/") -> handleGetUnitByBarcode(uri)
            get && uri.startsWith("/api/units/product/") && uri.endsWith("/has-multiple") -> handleHasMultipleUnits(uri)
            get && uri.startsWith("/api/units/product/") -> handleGetUnitsByProduct(uri)
            get && uri.startsWith("/api/units/variant/") -> handleGetUnitsByVariant(uri)
            get && uri.startsWith("/api/units/") -> handleGetUnitById(uri)

            get && uri.startsWith("/api/variants/barcode/") -> handleGetVariantByBarcode(uri)
            get && uri.startsWith("/api/variants/product/") -> handleGetVariantsByProduct(uri)
            get && uri.startsWith("/api/variants/") -> handleGetVariantById(uri)

            get && uri == "/api/debts" -> handleGetDebts()
            get && uri == "/api/debts/unpaid" -> handleGetUnpaidDebts()
            get && uri == "/api/debts/upcoming" -> handleGetUpcomingDebts()
            get && uri == "/api/debts/overdue" -> handleGetOverdueDebts()
            get && uri.startsWith("/api/debts/customer/") && uri.endsWith("/unpaid") -> handleGetUnpaidDebtsByCustomer(uri)
            get && uri.startsWith("/api/debts/customer/") && uri.endsWith("/paid") -> handleGetPaidDebtsByCustomer(uri)
            get && uri.startsWith("/api/debts/customer/") && uri.endsWith("/payments") -> handleGetDebtPaymentsByCustomer(uri)
            get && uri.startsWith("/api/debts/customer/") -> handleGetDebtsByCustomer(uri)
            get && uri.startsWith("/api/debts/") && uri.endsWith("/payments") -> handleGetDebtPayments(uri)
            post && uri.startsWith("/api/debts/") && uri.endsWith("/payments") -> handleRecordDebtPayment(uri, session)

            get && uri == "/api/customers" -> handleGetCustomers()
            post && uri == "/api/customers" -> handleCreateCustomer(session)
            get && uri.startsWith("/api/customers/") -> handleGetCustomer(uri)
            put && uri.startsWith("/api/customers/") -> handleUpdateCustomer(uri, session)

            get && uri == "/api/customer-orders" -> handleGetCustomerOrders()
            get && uri.startsWith("/api/customer-orders/") -> handleGetCustomerOrder(uri)
            post && uri.startsWith("/api/customer-orders/") && uri.endsWith("/items") -> handleAddCustomerOrderItems(uri, session)

            get && uri.startsWith("/api/open-orders/") -> handleGetOpenOrder(uri)

            get && uri == "/api/expenses" -> handleGetExpenses(session)
            get && uri == "/api/loyalty/settings" -> handleGetLoyaltySettings()
            get && uri == "/api/payment-methods" -> handleGetPaymentMethods()
            get && uri == "/api/menu-permissions" -> handleGetMenuPermissions()
            get && uri == "/api/settings/business" -> handleGetBusinessSettings()
            get && uri == "/api/settings/store" -> handleGetStoreSettings()
            get && uri.startsWith("/api/images/") -> handleGetImage(uri)

            get && uri == "/api/users" -> handleGetUsers()
            post && uri == "/api/users/verify-pin" -> handleVerifyPin(session)
            get && uri.startsWith("/api/users/") -> handleGetUser(uri)

            get && uri == "/api/promos/buy-get-free" -> handleGetValidBuyGetFreePromos()
            get && uri == "/api/promos/redemption" -> handleGetValidRedemptionPromos()

            else -> respondError(16, "Endpoint not found: ${session.method} $uri")
        }
    }

    /** The id in the last path segment ("/api/users/7" gives 7); 0, which no row has, when it is not a number. */
    internal fun parseId(uri: String): Long = uri.trimEnd('/').substringAfterLast('/').toLongOrNull() ?: 0L

    /** The first value of query parameter [name]; null when absent. */
    internal fun queryParam(session: IHTTPSession, name: String): String? = session.parameters[name]?.firstOrNull()

    /** The request body as text ("" when there is none). */
    internal fun requestBody(session: IHTTPSession): String = bodies[session] ?: readBody(session)

    /** The request body as text ("" when there is none), read by its Content-Length. */
    private fun readBody(session: IHTTPSession): String {
        val length = session.headers["content-length"]?.toIntOrNull() ?: 0
        val out = ByteArrayOutputStream()
        val buffer = ByteArray(8192)
        var read = 0
        while (read < length) {
            val n = session.inputStream.read(buffer, 0, minOf(buffer.size, length - read))
            if (n < 0) break
            out.write(buffer, 0, n)
            read += n
        }
        return String(out.toByteArray(), Charsets.UTF_8)
    }

    /** 200 with [data] as JSON. */
    internal fun jsonResponse(data: Any?): Response =
        newFixedLengthResponse(Response.Status.OK, MIME_JSON, gson.toJson(data))

    /** [this] as a 200 JSON answer (see [jsonResponse]). */
    internal fun Any.toResponse(): Response = jsonResponse(this)

    /**
     * An error answer: [status] counts NanoHTTPD's Response.Status from 1 in declaration order
     * (16 is NOT_FOUND, 13 BAD_REQUEST); the body is {"success": false, "message": [message]}.
     */
    internal fun respondError(status: Int, message: String): Response =
        errorResponse(Response.Status.values()[status - 1], message)

    private fun errorResponse(status: Response.Status, message: String): Response =
        newFixedLengthResponse(status, MIME_JSON, gson.toJson(mapOf("success" to false, "message" to message)))

    companion object {
        private const val TAG = "SelberelSyncServer"
        const val MIME_JSON = "application/json"
    }
}

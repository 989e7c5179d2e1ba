package id.selberel.bengkel.sync

import android.content.Context
import com.google.gson.Gson
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Category
import id.selberel.bengkel.data.entity.Customer
import id.selberel.bengkel.data.entity.CustomerDebt
import id.selberel.bengkel.data.entity.CustomerDebtPayment
import id.selberel.bengkel.data.entity.CustomerOrder
import id.selberel.bengkel.data.entity.CustomerOrderItem
import id.selberel.bengkel.data.entity.Expense
import id.selberel.bengkel.data.entity.LoyaltySettings
import id.selberel.bengkel.data.entity.PaymentMethod
import id.selberel.bengkel.data.entity.Product
import id.selberel.bengkel.data.entity.ProductUnit
import id.selberel.bengkel.data.entity.ProductVariant
import id.selberel.bengkel.data.entity.Shift
import id.selberel.bengkel.data.entity.Transaction
import id.selberel.bengkel.data.entity.TransactionItem
import id.selberel.bengkel.data.model.CartItem
import id.selberel.bengkel.sync.client.SyncApiClient
import id.selberel.bengkel.sync.client.downloadImage
import id.selberel.bengkel.sync.client.getProducts
import java.io.File
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.getActiveShift

/** A client-mode device reads and writes the server-mode device's database over HTTP on 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
class MultiKasirSyncTest {
    /**
     * The Robolectric application context. Its SharedPreferences and files directory stand in for
     * the device's, on both the server side and the client side.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var manager: MultiKasirManager

    @Before
    fun setUp() {
        // Fetched in setUp so that tearDown can stop whichever server the test started.
        manager = MultiKasirManager.getInstance(context)
    }

    @After
    fun tearDown() {
        // The server is stopped before the database is closed, so no request is handled against a
        // closed database.
        manager.stopServer()
        SelberelDatabase.instance?.close()
        // Clearing the field after closing it means no closed instance is left in the shared field
        // for the next test.
        SelberelDatabase.instance = null
    }

    /**
     * Uses commit rather than apply, so the mode is written synchronously before the manager reads
     * it in the next call.
     */
    private fun setMode(mode: MultiKasirManager.Mode) {
        context.getSharedPreferences(MultiKasirManager.PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putString(MultiKasirManager.KEY_MODE, mode.name).commit()
    }

    @Test
    fun clientCallsAnswerFromTheServersDatabase() = runBlocking {
        // Port 0 asks the OS for a free port. The socket is closed at once so that the server can
        // bind that port itself.
        val port = ServerSocket(0).use { it.localPort }
        context.getSharedPreferences(SyncApiClient.PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putString(SyncApiClient.KEY_SERVER_IP, "127.0.0.1")
            .putInt(SyncApiClient.KEY_SERVER_PORT, port)
            .commit()
        setMode(MultiKasirManager.Mode.SERVER)
        // Starting the server is allowed only once the mode is SERVER. The port it listens on must
        // equal the one stored just above.
        assertEquals(port, manager.startServer()!!.listeningPort)

        // This is the same database the server answers from, so rows inserted here become visible
        // through the client.
        val db = SelberelDatabase.PROVIDER.getDatabase(context)
        val productId = db.productDao().insert(
            Product(
                name = "Oli Mesin", price = 55000.0, purchasePrice = 45000.0, stock = 10.0, minStock = 2.0,
                unit = "botol", categoryId = null, isFavorite = false, trackStock = true,
                createdAt = 1L, updatedAt = 1L, productType = "GOODS"
            )
        )
        val variantId = db.productVariantDao().insert(
            ProductVariant(
                productId = productId, name = "1 Liter", sku = null, barcode = "899100", price = 55000.0,
                creditPrice = null, purchasePrice = 45000.0, stock = 10.0, minStock = null, photo = null,
                isActive = true, createdAt = 1L, updatedAt = 1L
            )
        )
        // Two units for one product. The client must return both, in this order, and report that
        // the product has more than one unit.
        db.productUnitDao().insert(ProductUnit(productId = productId, unitName = "botol", conversionFactor = 1.0, isBaseUnit = true))
        db.productUnitDao().insert(ProductUnit(productId = productId, unitName = "dus", conversionFactor = 12.0))

        // The mode switch leaves the running server alone and only changes what getApiClient hands
        // back.
        setMode(MultiKasirManager.Mode.CLIENT)
        val client = manager.getApiClient()!!
        assertEquals(true, client.ping().getOrThrow())

        @Suppress("UNCHECKED_CAST")
        val products = client.getProducts().getOrThrow() as List<Product>
        assertEquals(listOf("Oli Mesin"), products.map { it.name })
        assertEquals("1 Liter", client.getVariantById(variantId).getOrThrow().name)
        assertEquals(listOf(variantId), client.getVariantsByProduct(productId).getOrThrow().map { it.id })
        assertEquals(listOf("botol", "dus"), client.getWholesaleUnits(productId).getOrThrow().map { it.unitName })
        assertEquals(true, client.hasMultipleUnits(productId).getOrThrow())

        // An unknown id gets the handler's error.
        val missing = client.getVariantById(variantId + 100).exceptionOrNull()!!.message!!
        // The failure message begins with the HTTP status and carries the handler's own text.
        assertTrue(missing, missing.startsWith("HTTP 404") && missing.contains("Variant not found"))

        // A shift opened from the client lands in the server's database, once.
        val opened = client.openShift(4L, 150000.0, "pagi", "kasir-2").getOrThrow()
        // After opening, the shift is found as the open shift of user 4, with the balance sent
        // from the client.
        assertTrue(opened.success)
        assertEquals(opened.shift!!.id, db.shiftDao().getOpenShift(4L)!!.id)
        assertEquals(150000.0, db.shiftDao().getOpenShift(4L)!!.openingBalance, 0.0)
        // A second open for the same user fails as an unsuccessful response rather than as an
        // exception, and leaves the first shift in place.
        assertEquals(false, client.openShift(4L, 1.0, null, null).getOrThrow().success)

        assertEquals(opened.shift!!.id, client.getActiveShift(4L).getOrThrow()!!.id)

        // Customers: created and changed from the client, read back; an unknown id gets the handler's error.
        val created = client.createCustomer(Customer(name = "Budi", phone = "0812", isActive = true)).getOrThrow()
        assertTrue(created.success)
        val budi = client.getCustomer(created.id).getOrThrow()
        assertEquals("Budi", budi.name)
        // The update is checked in the server's database, not only through the client.
        assertTrue(client.updateCustomer(budi.copy(address = "Jl. Merdeka 1")).getOrThrow().success)
        assertEquals("Jl. Merdeka 1", db.customerDao().getCustomerById(created.id)!!.address)
        assertEquals(listOf("Budi"), client.getCustomers().getOrThrow().map { it.name })
        assertTrue(client.getCustomer(created.id + 100).exceptionOrNull()!!.message!!.contains("Customer not found"))

        // Customer orders come with their items.
        val orderId = db.customerOrderDao().insertOrder(
            CustomerOrder(
                orderNumber = "PO-0001", customerId = created.id, customerName = "Budi", customerPhone = "0812",
                pickupDate = 2L, status = "PENDING", subtotalAmount = 110000.0, discountAmount = 0.0, taxAmount = 0.0,
                additionalFee = 0.0, deliveryFee = 0.0, totalAmount = 110000.0, paidAmount = 0.0,
                remainingAmount = 110000.0, paymentStatus = "UNPAID", paymentMethodId = null, paymentMethodName = null,
                notes = null, reminderSent = false, createdAt = 1L, updatedAt = 1L, completedAt = null, transactionId = null
            )
        )
        db.customerOrderDao().insertOrderItems(
            listOf(
                CustomerOrderItem(
                    orderId = orderId, productId = productId, productName = "Oli Mesin", productPrice = 55000.0,
                    productPurchasePrice = 45000.0, variantId = null, variantName = null, quantity = 2.0, subtotal = 110000.0,
                    notes = null, unit = "botol", unitId = null, unitName = null, baseQuantity = null,
                    itemDiscountType = "NONE", itemDiscountValue = 0.0, itemDiscountAmount = 0.0, updatedAt = 1L
                )
            )
        )
        // An order comes back with its items; the quantity of 2 is the one inserted below the
        // order.
        val order = client.getCustomerOrder(orderId).getOrThrow()
        assertEquals("PO-0001", order.order!!.orderNumber)
        assertEquals(listOf(2.0), order.items.map { it.quantity })
        assertEquals(listOf(orderId), client.getCustomerOrders().getOrThrow().map { it.order!!.id })
        assertTrue(client.getCustomerOrder(orderId + 100).exceptionOrNull()!!.message!!.contains("Customer order not found"))
        // The order id reaches the path (no handler answers processing: what it does is not in the code).
        val process = client.processCustomerOrder(7L).exceptionOrNull()!!.message!!
        assertTrue(process, process.contains("/api/customer-orders/7/process"))

        // Open orders: the cart a cashier parked on the server comes back line by line.
        val product = db.productDao().getById(productId)!!
        // A CartItem list serialized with Gson is inserted as cartJson by raw SQL. This is the
        // first row of the table, which the test expects to get id 1.
        val cart = Gson().toJson(listOf(CartItem(product, 2.0, null, null, null, false, null, false, false, null, null, 1, false, null, "NONE", 0.0, 0.0, null, null, emptyList(), null, null, null, null)))
        db.openHelper.writableDatabase.execSQL(
            "INSERT INTO open_orders (tableNumber, customerName, cartJson, totalAmount, notes, createdAt, updatedAt) VALUES (?, ?, ?, ?, NULL, 1, 1)",
            arrayOf("Meja 3", "Budi", cart, 110000.0)
        )
        val parked = client.getOpenOrder(1L).getOrThrow()
        assertEquals("Meja 3", parked.order!!.tableNumber)
        // The lines are decoded back from cartJson, so the product and quantity survive the round
        // trip.
        assertEquals(listOf("Oli Mesin" to 2.0), parked.items.map { it.product.name to it.quantity })
        assertTrue(client.getOpenOrder(101L).exceptionOrNull()!!.message!!.contains("Open order not found"))

        // Debts and payments: a payment from the client settles the debt on the server.
        val debtId = db.customerDebtDao().insertDebt(
            CustomerDebt(
                customerId = created.id, transactionId = null, debtAmount = 100000.0, paidAmount = 0.0,
                remainingAmount = 100000.0, dueDate = null, isPaid = false, paidAt = null, notes = null,
                createdAt = 1L, updatedAt = 1L, deviceId = null, documentNumber = null
            )
        ) as Long
        // The debt id from insertDebt is cast to Long for comparison with the ids the client
        // returns.
        assertEquals(listOf(debtId), client.getUnpaidDebts(created.id).getOrThrow().map { it.id })
        // Reads the all-customers unpaid list with a plain HTTP GET and Gson, straight from the
        // server's endpoint.
        fun allUnpaid() = Gson().fromJson(java.net.URL("http://127.0.0.1:$port/api/debts/unpaid").readText(), Array<CustomerDebt>::class.java).map { it.id }
        assertEquals(listOf(debtId), allUnpaid())
        // Paying the full 100,000 must move the debt from the unpaid list to the paid list and
        // record one payment of that amount.
        assertTrue(client.recordDebtPayment(debtId, 100000.0, "Tunai", null, "kasir-2").getOrThrow().success)
        assertEquals(emptyList<Long>(), allUnpaid())
        assertEquals(listOf(100000.0), client.getDebtPayments(debtId).getOrThrow().map { it.amount })
        assertEquals(listOf(debtId), client.getPaidDebts(created.id).getOrThrow().map { it.id })
        assertTrue(client.recordDebtPayment(debtId + 100, 1.0, null, null, null).exceptionOrNull()!!.message!!.contains("Debt not found"))

        // Expenses, whole and by date.
        db.expenseDao().insert(
            Expense(
                date = 500L, name = "Listrik", notes = "", amount = 250000.0, categoryId = null, userId = null,
                createdAt = 500L, deviceId = null, documentNumber = null, isNonCash = false, receiptPath = null,
                paymentMethodId = null, shiftId = null, updatedAt = 500L
            )
        )
        assertEquals(listOf("Listrik"), client.getExpenses().getOrThrow().map { it.name })
        // The expense is dated 500, which falls inside 100..1000. A start date of 1000 alone
        // excludes it.
        assertEquals(listOf("Listrik"), client.getExpenses(100L, 1000L).getOrThrow().map { it.name })
        assertEquals(emptyList<String>(), client.getExpenses(startDate = 1000L).getOrThrow().map { it.name })

        // Loyalty settings, categories, payment methods.
        db.loyaltySettingsDao().insertSettings(LoyaltySettings(1L, true, 10000L, 1L, 100L, 100.0, 365, "ALL", "", 1L))
        assertEquals(10000L, client.getLoyaltySettings().getOrThrow()!!.pointsPerRupiah)
        db.categoryDao().insert(Category(name = "Oli Sintetis", type = "PRODUCT", createdAt = 1L))
        assertTrue(client.getCategories().getOrThrow().any { it.name == "Oli Sintetis" })
        db.paymentMethodDao().insert(PaymentMethod(name = "QRIS Toko", isActive = true, createdAt = 1L))
        assertTrue(client.getPaymentMethods().getOrThrow().any { it.name == "QRIS Toko" })

        // Menu permissions, as the server's admin set them.
        db.openHelper.writableDatabase.execSQL(
            "INSERT INTO menu_permissions (menuRoute, menuName, role, canCreate, canRead, canUpdate, canDelete, updatedAt) VALUES (?, ?, ?, 0, 1, 0, 0, 1)",
            arrayOf("reports", "Laporan", "KASIR")
        )
        val permission = client.getMenuPermissions().getOrThrow().single()
        assertEquals(listOf("reports", "KASIR"), listOf(permission.menuRoute, permission.role.name))

        // Settings: the server device's own.
        context.getSharedPreferences(SyncApiClient.PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putBoolean("require_shift_for_kasir", true).putString("store_name", "Bengkel Maju").commit()
        assertTrue(client.getBusinessSettings().getOrThrow().requireShiftForKasir)
        assertEquals("Bengkel Maju", client.getStoreSettings().getOrThrow().storeName)

        // Images: a file under the server's files directory comes down byte for byte; a missing one fails.
        val image = File(context.filesDir, "product_images/oli.png").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1, 2, 3)) }
        val local = File(context.cacheDir, "oli.png")
        assertTrue(client.downloadImage(image.absolutePath, local).isSuccess)
        assertEquals(listOf<Byte>(1, 2, 3), local.readBytes().toList())
        assertTrue(client.downloadImage("product_images/none.png", File(context.cacheDir, "none.png")).isFailure)
    }

    /** Server mode started on a free port of 127.0.0.1, then the device switched to client mode: its client. */
    private fun startServerThenClient(): SyncApiClient {
        val port = ServerSocket(0).use { it.localPort }
        context.getSharedPreferences(SyncApiClient.PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putString(SyncApiClient.KEY_SERVER_IP, "127.0.0.1")
            .putInt(SyncApiClient.KEY_SERVER_PORT, port)
            .commit()
        setMode(MultiKasirManager.Mode.SERVER)
        // The server must be listening on the port the client will use before the mode switches to
        // CLIENT.
        assertEquals(port, manager.startServer()!!.listeningPort)
        setMode(MultiKasirManager.Mode.CLIENT)
        return manager.getApiClient()!!
    }

    /**
     * Every product shares the same prices and stock and differs only in name, barcode and product
     * type. GOODS is the default type.
     */
    private fun product(name: String, barcode: String?, type: String = "GOODS") = Product(
        name = name, price = 55000.0, purchasePrice = 45000.0, stock = 10.0, minStock = 2.0, unit = "botol",
        categoryId = null, barcode = barcode, isFavorite = false, trackStock = true, createdAt = 1L, updatedAt = 1L,
        productType = type
    )

    @Test
    fun cashierScreenCallsAnswerFromTheServersDatabase() = runBlocking {
        val db = SelberelDatabase.PROVIDER.getDatabase(context)
        val client = startServerThenClient()

        // Products by id and by barcode; units by id; variants by barcode.
        val productId = db.productDao().insert(product("Oli Mesin", "899200"))
        val variantId = db.productVariantDao().insert(
            ProductVariant(
                productId = productId, name = "1 Liter", sku = null, barcode = "899100", price = 55000.0,
                creditPrice = null, purchasePrice = 45000.0, stock = 10.0, minStock = null, photo = null,
                isActive = true, createdAt = 1L, updatedAt = 1L
            )
        )
        val unitId = db.productUnitDao().insert(ProductUnit(productId = productId, unitName = "botol", conversionFactor = 1.0, isBaseUnit = true))
        assertEquals("Oli Mesin", client.getProduct(productId).getOrThrow().name)
        assertEquals(productId, client.findProductByBarcode("899200").getOrThrow().id)
        // An unknown id and an unknown barcode both fail with the same "Product not found" text.
        assertTrue(client.getProduct(productId + 100).exceptionOrNull()!!.message!!.contains("Product not found"))
        assertTrue(client.findProductByBarcode("000").exceptionOrNull()!!.message!!.contains("Product not found"))
        assertEquals("botol", client.getUnit(unitId).getOrThrow().unitName)
        assertEquals(variantId, client.getVariantByBarcode("899100").getOrThrow().id)

        // Tiered prices: the tier whose range holds the quantity, the variant's own when one is asked.
        val tiers = "INSERT INTO price_tiers (productUnitId, variantId, minQuantity, maxQuantity, price, isActive, createdAt, updatedAt) VALUES (?, ?, ?, ?, ?, 1, 1, 1)"
        db.openHelper.writableDatabase.execSQL(tiers, arrayOf(unitId, null, 1.0, 9.0, 54000.0))
        db.openHelper.writableDatabase.execSQL(tiers, arrayOf(unitId, null, 10.0, null, 50000.0))
        db.openHelper.writableDatabase.execSQL(tiers, arrayOf(unitId, variantId, 10.0, null, 48000.0))
        // 5 falls in 1..9, so the price is 54,000. 12 falls in the open 10-and-up tier, so it is
        // 50,000.
        assertEquals(54000.0, client.getPrice(unitId, 5.0, null).getOrThrow()!!, 0.0)
        assertEquals(50000.0, client.getPrice(unitId, 12.0, null).getOrThrow()!!, 0.0)
        // When the variant is asked for, its own tier for 10 and up, 48,000, is chosen over the
        // unit-wide 50,000.
        assertEquals(48000.0, client.getPrice(unitId, 12.0, variantId).getOrThrow()!!, 0.0)
        // 0.5 is below every tier's minimum, so there is no price and the result is null.
        assertNull(client.getPrice(unitId, 0.5, null).getOrThrow())

        // Items added to a pending order from the client: stored on the server, the order totalled again.
        val orderId = db.customerOrderDao().insertOrder(
            CustomerOrder(
                orderNumber = "PO-0002", customerId = null, customerName = "Budi", customerPhone = "0812",
                pickupDate = 2L, status = "PENDING", subtotalAmount = 0.0, discountAmount = 0.0, taxAmount = 0.0,
                additionalFee = 5000.0, deliveryFee = 0.0, totalAmount = 5000.0, paidAmount = 0.0,
                remainingAmount = 5000.0, paymentStatus = "UNPAID", paymentMethodId = null, paymentMethodName = null,
                notes = null, reminderSent = false, createdAt = 1L, updatedAt = 1L, completedAt = null, transactionId = null
            )
        )
        // The item carries orderId 0. The server stores it under the order id given in the call,
        // as the item lookup by orderId below shows.
        val item = CustomerOrderItem(
            orderId = 0L, productId = productId, productName = "Oli Mesin", productPrice = 55000.0,
            productPurchasePrice = 45000.0, variantId = null, variantName = null, quantity = 2.0, subtotal = 110000.0,
            notes = null, unit = "botol", unitId = null, unitName = null, baseQuantity = null,
            itemDiscountType = "NONE", itemDiscountValue = 0.0, itemDiscountAmount = 0.0, updatedAt = 1L
        )
        assertTrue(client.addOrderItems(orderId, listOf(item)).getOrThrow().success)
        assertEquals(listOf(2.0), db.customerOrderDao().getOrderItems(orderId).map { it.quantity })
        // 110,000 for the added item plus the 5,000 fee gives a new total of 115,000.
        assertEquals(115000.0, db.customerOrderDao().getOrderById(orderId)!!.totalAmount, 0.0)
        assertTrue(client.addOrderItems(orderId + 100, listOf(item)).exceptionOrNull()!!.message!!.contains("Customer order not found"))

        // A customer's debts, paid or not, and the payments on them.
        val debt = CustomerDebt(
            customerId = 7L, transactionId = null, debtAmount = 100000.0, paidAmount = 0.0,
            remainingAmount = 100000.0, dueDate = null, isPaid = false, paidAt = null, notes = null,
            createdAt = 1L, updatedAt = 1L, deviceId = null, documentNumber = null
        )
        // Two debts for customer 7, one of them a paid copy. getDebts must return both.
        val debtId = db.customerDebtDao().insertDebt(debt) as Long
        db.customerDebtDao().insertDebt(debt.copy(isPaid = true, remainingAmount = 0.0))
        db.customerDebtPaymentDao().insert(
            CustomerDebtPayment(
                debtId = debtId, amount = 25000.0, paymentDate = 3L, paymentMethod = "Tunai", paymentMethodId = null,
                notes = null, recordedBy = null, createdAt = 3L, deviceId = null, shiftId = null, updatedAt = 3L
            )
        )
        assertEquals(2, client.getDebts(7L).getOrThrow().size)
        // The single 25,000 payment is found through its debt's customer.
        assertEquals(listOf(25000.0), client.getDebtPaymentsByCustomer(7L).getOrThrow().map { it.amount })
    }

    @Test
    fun shiftCallsAnswerFromTheServersDatabase() = runBlocking {
        val db = SelberelDatabase.PROVIDER.getDatabase(context)
        val client = startServerThenClient()
        // The user is inserted by raw SQL with an empty pin. getUserInfo returns the full name as
        // name.
        db.openHelper.writableDatabase.execSQL(
            "INSERT INTO users (username, pinHash, pinSalt, role, fullName, photoPath, phoneNumber, isActive, createdAt, lastLoginAt, updatedAt) VALUES (?, '', '', 'KASIR', ?, NULL, NULL, 1, 1, NULL, 1)",
            arrayOf("sari", "Sari Kasir")
        )
        // single() proves this is the only user, so its id is the one just inserted.
        val userId = db.userDao().getAllUsers().single().id
        assertEquals("Sari Kasir", client.getUserInfo(userId).getOrThrow().name)

        val shiftId = db.shiftDao().save(
            Shift(
                userId = userId, openingBalance = 100000.0, closingBalance = null, expectedBalance = null, variance = null,
                openedAt = 1L, closedAt = null, status = "OPEN", totalCashSales = 0.0, totalNonCashSales = 0.0,
                totalExpenses = 0.0, totalExpensesCash = null, totalSupplierPaymentCash = null, totalCashPurchases = null,
                totalDebtPaymentCash = null, totalOrderPaymentCash = null, totalWithdrawals = 0.0, totalDeposits = 0.0,
                transactionCount = 0, openingNotes = null, closingNotes = null, deviceId = null, updatedAt = 1L
            )
        )
        val oli = db.productDao().insert(product("Oli Mesin", null))
        val servis = db.productDao().insert(product("Servis Ringan", null, "SERVICE"))
        // Two sales in the shift and one refund, which the totals leave out.
        for ((total, type) in listOf(110000.0 to "SALE", 50000.0 to "SALE", 55000.0 to "REFUND")) {
            val transactionId = db.transactionDao().insert(
                Transaction(
                    totalAmount = total, paymentMethodId = 1L, paymentAmount = total, changeAmount = 0.0,
                    discountAmount = 0.0, taxAmount = 0.0, additionalFee = 0.0, deliveryFee = 0.0, userId = userId,
                    customerId = null, shiftId = shiftId, type = type, notes = null, deviceId = null,
                    documentNumber = null, isSplitPayment = false
                )
            )
            // The 50,000 transaction is the only one that uses the SERVICE product. Its unit price
            // is total divided by quantity.
            val (productId, name, quantity) = if (total == 50000.0) Triple(servis, "Servis Ringan", 1.0) else Triple(oli, "Oli Mesin", 2.0)
            db.transactionDao().insertItem(
                TransactionItem(
                    transactionId = transactionId, productId = productId, productName = name, productPrice = total / quantity,
                    productPurchasePrice = 0.0, quantity = quantity, subtotal = total, productUnitId = null, unitName = null,
                    unitQuantity = null, baseQuantity = null, unitPrice = null, variantId = null, variantName = null
                )
            )
        }

        assertEquals(userId, client.getShift(shiftId).getOrThrow().userId)
        assertTrue(client.getShift(shiftId + 100).exceptionOrNull()!!.message!!.contains("Shift not found"))
        val summary = client.getShiftSummary(shiftId).getOrThrow()
        // Sales are 110,000 + 50,000 = 160,000, over 2 transactions with 2 + 1 = 3 items, one of
        // them a service. The refund's 55,000 and its 2 items are not counted.
        assertEquals(listOf(160000.0, 2.0, 3.0, 1.0), listOf(summary.totalSales, summary.totalTransactions.toDouble(), summary.totalItems.toDouble(), summary.serviceCount.toDouble()))
        assertEquals(160000.0, summary.transactionTotal, 0.0)
        val sales = client.getShiftProductSales(shiftId).getOrThrow().items
        // Oli's quantity is 2, from the sale alone, so its average price is 110,000 / 2 = 55,000.
        assertEquals(listOf("Oli Mesin" to 2.0, "Servis Ringan" to 1.0), sales.map { it.productName to it.quantity })
        assertEquals(55000.0, sales.first().averagePrice, 0.0)
    }
}

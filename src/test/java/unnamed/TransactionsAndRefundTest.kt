/*
 * Opens one ComponentActivity and the database when the test class is constructed. Tests seed data
 * with sale() and openShift(), then show AppNavHost at a route with show(), which keeps the
 * NavHostController in nav so a test can navigate or read the current route. Most tests go through
 * the history list to a sale's detail with openSale; the last one calls loadRefundForm and
 * submitRefund directly. The @After step stops the multi-kasir server, clears its instance, closes
 * the screens, stops Koin and closes the shared database.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.Role
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import id.selberel.bengkel.ComposeScreen
import id.selberel.bengkel.connectPrinter
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Product
import id.selberel.bengkel.data.entity.ProductBatch
import id.selberel.bengkel.data.entity.Shift
import id.selberel.bengkel.data.entity.Transaction
import id.selberel.bengkel.data.entity.TransactionBatchUsage
import id.selberel.bengkel.data.entity.TransactionItem
import id.selberel.bengkel.data.entity.WorkOrder
import id.selberel.bengkel.sync.MultiKasirManager
import id.selberel.bengkel.sync.becomeClientOfOwnServer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Transactions from the app's navigation host: the history list (its 30-day limit, a date range, a
 * search, a multi-kasir client's list from the main device), a sale's reprint and reorder from its
 * detail, and its partial refund (refund transaction, stock back, work order marked refunded), a
 * refund of more than was sold being refused. Native graphics, in the sandbox of the transaction
 * detail's test (see TransactionDetailScreenTest).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TransactionsAndRefundTest {
    /**
     * The activity is built at construction so that db can be opened with it as its context.
     */
    private val activity = ComposeScreen.open(Robolectric.buildActivity(ComponentActivity::class.java))
    private val db = SelberelDatabase.PROVIDER.getDatabase(activity)
    /**
     * nav is set inside the composition, so it is only read after show has run.
     */
    private lateinit var nav: NavHostController

    @After
    fun close() {
        MultiKasirManager.getInstance(activity).stopServer()
        // Once the server is stopped, reflection sets the private static field named instance to
        // null.
        MultiKasirManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        ComposeScreen.closeAll()
        // Only one test starts Koin, but Koin refuses to start twice, so stopping it here lets a
        // later startKoin run.
        GlobalContext.stopKoin()
        SelberelDatabase.instance?.close()
        SelberelDatabase.instance = null
    }

    /** A sale of [quantity] of a stock-tracked product (10 in stock before it), [daysAgo] days back. */
    private fun sale(number: String, quantity: Double, daysAgo: Int = 0, shiftId: Long? = null): Long = runBlocking {
        // Each sale gets its own product, whose stock is 10 minus the quantity sold, for example 7
        // for a sale of 3.
        val productId = db.productDao().insert(
            Product(
                name = "Kampas Rem", price = 50000.0, purchasePrice = 30000.0, stock = 10.0 - quantity, minStock = 0.0,
                unit = "pcs", categoryId = null, isFavorite = false, trackStock = true, createdAt = 1L, updatedAt = 1L,
                productType = "GOODS",
            )
        )
        // createdAt goes back in whole days; daysAgo 40 is 40 × 86 400 000 ms. The total and
        // payment are 50000 per unit, with no change.
        val saleId = db.transactionDao().insert(
            Transaction(
                totalAmount = 50000.0 * quantity, paymentMethodId = 1, paymentAmount = 50000.0 * quantity, changeAmount = 0.0,
                discountAmount = 0.0, taxAmount = 0.0, additionalFee = 0.0, deliveryFee = 0.0, userId = null, customerId = null,
                shiftId = shiftId, createdAt = System.currentTimeMillis() - daysAgo * 86_400_000L, notes = null, deviceId = null,
                documentNumber = number, isSplitPayment = false, customerName = "Budi",
            )
        )
        db.transactionDao().insertTransactionItem(
            TransactionItem(
                transactionId = saleId, productId = productId, productName = "Kampas Rem", productPrice = 50000.0,
                productPurchasePrice = 30000.0, quantity = quantity, subtotal = 50000.0 * quantity, productUnitId = null,
                unitName = null, unitQuantity = null, baseQuantity = null, unitPrice = null, variantId = null, variantName = null,
            )
        )
        saleId
    }

    /**
     * setContent replaces whatever the activity showed before. The wait only needs some text,
     * since each caller then waits for its own.
     */
    private fun show(start: String) {
        activity.setContent {
            nav = rememberNavController()
            AppNavHost(nav, start)
        }
        ComposeScreen.waitUntil("the screen") { ComposeScreen.texts().isNotEmpty() }
    }

    /**
     * The start route keeps its {startDate} and {endDate} placeholders unfilled. The detail counts
     * as open once "Pesan Lagi" shows.
     */
    private fun openSale(number: String) {
        show("transactions?startDate={startDate}&endDate={endDate}")
        ComposeScreen.waitForText(number)
        ComposeScreen.click(number)
        ComposeScreen.waitForText("Pesan Lagi")
    }

    /**
     * With sales from today, 10 days back and 40 days back, the list shows the first two, the
     * first with its total of Rp 50.000, but not the 40-day one.
     */
    @Test
    fun theListShowsTheLast30DaysAndADateRangeFilters() {
        sale("TRX-0001", 1.0)
        sale("TRX-LAMA", 2.0, daysAgo = 10)
        sale("TRX-KUNO", 1.0, daysAgo = 40)
        show("transactions?startDate={startDate}&endDate={endDate}")
        ComposeScreen.waitForText("TRX-LAMA")
        assertTrue(ComposeScreen.texts().toString(), "TRX-0001" in ComposeScreen.texts() && "Rp 50.000" in ComposeScreen.texts())
        // Without a licence the history stops 30 days back while nothing is searched.
        assertFalse(ComposeScreen.texts().any { "TRX-KUNO" in it })

        val day = 86_400_000L
        val now = System.currentTimeMillis()
        // The range from 12 to 8 days back holds only the 10-day sale.
        activity.runOnUiThread { nav.navigate("transactions?startDate=${now - 12 * day}&endDate=${now - 8 * day}") }
        ComposeScreen.waitUntil("the range alone") { "TRX-LAMA" in ComposeScreen.texts() && "TRX-0001" !in ComposeScreen.texts() }
    }

    /**
     * The only sale is 40 days old, so the list first shows its empty text until the search finds
     * it.
     */
    @Test
    fun aSearchReachesPastTheThirtyDays() {
        sale("TRX-KUNO", 1.0, daysAgo = 40)
        show("transactions?startDate={startDate}&endDate={endDate}")
        ComposeScreen.waitForText("Belum ada transaksi")
        ComposeScreen.type("Cari transaksi...", "KUNO")
        ComposeScreen.waitForText("TRX-KUNO")

        // Each search pages the list anew; the pages of the search before stop running.
        val jobs = ViewModelProvider(nav.currentBackStackEntry!!)[RefundMethod::class.java].viewModelScope.coroutineContext[Job]!!
        val running = jobs.children.count()
        // (a filled search field is found by the text it holds, its placeholder gone)
        ComposeScreen.type("KUNO", "LAMA")
        ComposeScreen.waitForText("Tidak ada transaksi ditemukan")
        ComposeScreen.type("LAMA", "KUNO")
        ComposeScreen.waitForText("TRX-KUNO")
        // After two more searches the count is back where it started, so each search's job
        // replaced the one before it rather than adding to it.
        assertEquals(running, jobs.children.count())
    }

    /**
     * After becomeClientOfOwnServer the device lists the sale as a client, and clicking the sale
     * still reaches the detail route.
     */
    @Test
    fun aClientListsTheMainDevicesSales() {
        sale("TRX-SRV", 1.0)
        becomeClientOfOwnServer(activity)

        show("transactions?startDate={startDate}&endDate={endDate}")
        ComposeScreen.waitForText("TRX-SRV")
        ComposeScreen.click("TRX-SRV")
        ComposeScreen.waitUntil("the detail") { nav.currentDestination?.route == "transaction_detail/{transactionId}" }
    }

    @Test
    fun theDetailReprintsOnThePrinterAndReordersIntoTheCashier() {
        val saleId = sale("TRX-0001", 1.0)
        // connectPrinter returns the paper whose text the reprint is checked against.
        val paper = connectPrinter(activity, "saved_printer_address")

        openSale("TRX-0001")
        ComposeScreen.click("Cetak Ulang")
        ComposeScreen.waitForText("Struk dicetak")
        assertTrue(paper.text(), paper.text().contains("TRX-0001") && paper.text().contains("Kampas Rem"))
        // Printed as the payment's receipt: its customer named, no placeholder left.
        assertTrue(paper.text(), paper.text().contains("Budi") && !paper.text().contains("{{"))

        // The cashier takes its view models from Koin, which SelberelApplication starts.
        startKoin { androidContext(activity.application); modules(cashierModule) }
        ComposeScreen.click("Pesan Lagi")
        ComposeScreen.waitUntil("the cashier") { nav.currentDestination?.route?.startsWith("kasir?") == true }
        // The cashier route carries the sale's id as reorderTransactionId, and the cart is filled
        // from that sale: 1 item, total Rp 50.000.
        assertEquals(saleId, nav.currentBackStackEntry?.arguments?.getLong("reorderTransactionId"))
        ComposeScreen.waitForText("Di keranjang: 1")
        assertTrue(ComposeScreen.texts().toString(), "Total Rp 50.000" in ComposeScreen.texts())
    }

    /**
     * Saves an OPEN shift with an opening balance of 100000 and returns its id, for use as a
     * sale's shiftId.
     */
    private fun openShift(): Long = runBlocking {
        db.shiftDao().save(
            Shift(
                userId = 1, openingBalance = 100000.0, closingBalance = null, expectedBalance = null, variance = null,
                openedAt = 1L, closedAt = null, status = "OPEN", totalCashSales = 0.0, totalNonCashSales = 0.0,
                totalExpenses = 0.0, totalExpensesCash = null, totalSupplierPaymentCash = null, totalCashPurchases = null,
                totalDebtPaymentCash = null, totalOrderPaymentCash = null, totalWithdrawals = 0.0, totalDeposits = 0.0,
                transactionCount = 0, openingNotes = null, closingNotes = null, deviceId = null, updatedAt = 1L,
            )
        )
    }

    /**
     * A sale of 3 leaves 7 in stock and is linked to a delivered, paid work order. A refund of 4
     * is refused before anything is written. A refund of 2 writes a REFUND transaction of 2 ×
     * 50000 = 100000 and a payment of the same amount.
     */
    @Test
    fun aPartialRefundWritesTheRefundAndStockBackAndMoreThanSoldIsRefused() {
        val shiftId = openShift()
        val saleId = sale("TRX-0001", 3.0, shiftId = shiftId)
        val workOrderId = runBlocking { db.workOrderDao().insertWorkOrder(workOrder(saleId)) }
        openSale("TRX-0001")
        ComposeScreen.click("Refund")
        ComposeScreen.waitForText("Proses Refund")

        ComposeScreen.type("Qty Kampas Rem", "4")
        ComposeScreen.click("Proses Refund")
        ComposeScreen.waitForText("melebihi jumlah terjual")
        assertTrue(runBlocking { db.transactionDao().findRefunds(saleId) }.isEmpty())

        ComposeScreen.type("Qty Kampas Rem", "2")
        ComposeScreen.type("Alasan Refund", "Salah ukuran")
        ComposeScreen.click("Proses Refund")
        ComposeScreen.waitForText("Refund Berhasil")
        ComposeScreen.waitForText("Rp 100.000")

        runBlocking {
            val refund = db.transactionDao().findRefunds(saleId).single()
            assertEquals(listOf("REFUND", "Salah ukuran", 100000.0), listOf(refund.type, refund.refundReason, refund.totalAmount))
            assertEquals(listOf(2.0), db.transactionDao().findItems(refund.id).map { it.quantity })
            // Paid back from the sale's shift drawer.
            assertEquals(shiftId, refund.shiftId)
            assertEquals(listOf(100000.0), db.transactionPaymentDao().findByTransactionId(refund.id).map { it.amount })
            val item = db.transactionDao().findItems(saleId).single()
            // 7 left after the sale of 3; 2 come back.
            assertEquals(9.0, db.productDao().getById(item.productId)!!.stock, 0.0)
            assertEquals("REFUNDED", db.workOrderDao().getWorkOrderById(workOrderId)!!.status)
        }
    }

    /** With one open shift the picker is a switch: off, the refund is paid from outside the drawer. */
    @Test
    fun withTheOneShiftsSwitchOffTheRefundIsPaidFromOutsideTheDrawer() {
        val saleId = sale("TRX-0001", 1.0, shiftId = openShift())
        openSale("TRX-0001")
        ComposeScreen.click("Refund")
        ComposeScreen.waitForText("mengurangi \"Uang di Kasir\" shift #")
        // The first switch is the route's "Kembalikan barang ke stok".
        ComposeScreen.clickRole(Role.Switch, 1)
        ComposeScreen.waitForText("Dibayar dari luar laci (uang owner/transfer)")
        ComposeScreen.type("Qty Kampas Rem", "1")
        ComposeScreen.click("Proses Refund")
        ComposeScreen.waitForText("Total Refund")
        assertEquals(null, runBlocking { db.transactionDao().findRefunds(saleId).single().shiftId })
    }

    /**
     * Batch B-1 and a usage row record that the sale took 3 of the batch's 10. Refunding 2 puts
     * them back into that batch (7 to 9) and into the product (7 to 9).
     */
    @Test
    fun aRefundGoesBackIntoTheSalesBatchAndALaterOneMayTakeOnlyWhatIsLeft() = runBlocking {
        val saleId = sale("TRX-0001", 3.0)
        val productId = db.transactionDao().findItems(saleId).single().productId
        // The sale took 3 of the batch's 10.
        val batchId = db.productBatchDao().insert(
            ProductBatch(
                productId = productId, variantId = null, batchNumber = "B-1", remainingQuantity = 7.0, initialQuantity = 10.0,
                expiryDate = null, receivedDate = 1L, purchasePrice = 30000.0, supplierInfo = null, notes = null,
            )
        )
        db.transactionBatchUsageDao().insertAll(
            listOf(
                TransactionBatchUsage(
                    transactionId = saleId, productId = productId, variantId = null, batchId = batchId, batchNumber = "B-1",
                    quantityUsed = 3.0, purchasePrice = 30000.0, expiryDate = null, receivedDate = 1L,
                    batchInitialQuantity = 10.0, supplierInfo = null, createdAt = 1L,
                )
            )
        )
        val form = loadRefundForm(activity, saleId)!!
        form.lines.single().quantity.value = "2"
        assertTrue(submitRefund(activity, form, null, null, "", true).isSuccess)
        assertEquals(9.0, db.productBatchDao().getById(batchId)!!.remainingQuantity, 0.0)
        assertEquals(9.0, db.productDao().getById(productId)!!.stock, 0.0)

        val later = loadRefundForm(activity, saleId)!!
        // The new form subtracts the earlier refund: 3 sold − 2 refunded = 1 refundable. Asking
        // for 2 therefore fails, and no second refund is written.
        assertEquals(1.0, later.lines.single().refundable, 0.0)
        later.lines.single().quantity.value = "2"
        assertTrue(submitRefund(activity, later, null, null, "", true).isFailure)
        assertEquals(1, db.transactionDao().findRefunds(saleId).size)
    }

    /**
     * The work order is delivered, fully paid and linked to the sale by transactionId; the refund
     * test expects its status to become REFUNDED.
     */
    private fun workOrder(transactionId: Long) = WorkOrder(
        woNumber = "WO-0001", customerId = null, customerName = "Pak Budi", customerPhone = null, vehicleId = null,
        plateNumber = "B 1 AB", vehicleType = "MOTOR", vehicleBrand = null, vehicleModel = null, vehicleYear = null,
        vehicleColor = null, kmIn = null, customerComplaint = null, diagnosis = null, serviceAdvisorEmployeeId = null,
        serviceAdvisorName = null, estimatedCompletionDate = null, actualCompletionDate = null, status = "DELIVERED",
        isEstimateApproved = true, approvedAt = null, approvedBy = null, subtotalAmount = 150000.0, discountAmount = 0.0,
        taxAmount = 0.0, additionalFee = 0.0, totalAmount = 150000.0, downPayment = 0.0, downPaymentMethodId = null,
        downPaymentMethodName = null, downPaymentPaidAt = null, paidAmount = 150000.0, remainingAmount = 0.0,
        paymentStatus = "PAID", transactionId = transactionId, shiftId = null, notes = null, nextServiceDate = null,
        nextServiceKm = null, reminderDismissed = false, createdAt = 1L, updatedAt = 1L,
    )
}

/*
 * Runs the shift jobs the way their screens run them and compares the results with figures worked
 * out by hand. Each test writes shifts, transactions, items, expenses, order payments, work orders
 * and goods receivings straight through the DAOs of the database from SelberelDatabase.PROVIDER.
 * It then runs ShiftSummaryLoader, checkShift, ReportDataSource or LoadShiftCoroutine and reads
 * the states or report they fill. Every timestamp is an offset from one fixed opening time, so a
 * row can fall inside the shift or just before it. The @After method stops the sync server, clears
 * the MultiKasirManager and database singletons, and closes the database, so each test gets new
 * instances.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.CustomerOrderPayment
import id.selberel.bengkel.data.entity.Expense
import id.selberel.bengkel.data.entity.GoodsReceiving
import id.selberel.bengkel.data.entity.Product
import id.selberel.bengkel.data.entity.Shift
import id.selberel.bengkel.data.entity.Transaction
import id.selberel.bengkel.data.entity.TransactionItem
import id.selberel.bengkel.data.entity.WorkOrder
import id.selberel.bengkel.sync.MultiKasirManager
import id.selberel.bengkel.sync.becomeClientOfOwnServer
import id.selberel.bengkel.util.SessionManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The shift jobs, run as their screens run them: the shift summary (the same numbers from this
 * device's database as from the sync server), the opening-balance check, and the shift's payment
 * report.
 */
@RunWith(RobolectricTestRunner::class)
class ShiftReportJobsTest {
    /**
     * The Robolectric application, used for the database, the shared preferences and the sync
     * manager alike.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Opening time stamped on every shift built here. Transactions use opened + n to land inside
     * the shift and opened - 1 to land before it.
     */
    private val opened = 1_773_136_800_000L

    @After
    fun close() {
        // The server is stopped while the singleton that owns it can still be reached through
        // getInstance.
        MultiKasirManager.getInstance(context).stopServer()
        // Sets the private static "instance" field to null by reflection, so a later getInstance
        // call does not hand back this test's manager.
        MultiKasirManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // Closes this test's database and clears the static reference to it.
        SelberelDatabase.instance?.close()
        SelberelDatabase.instance = null
    }

    /**
     * Polls up to 50 times, 100 ms apart (about 5 s at most), for at least two payment methods. It
     * returns the database either way; if the methods never appear, the callers' lookups by name
     * hit their !! operators.
     */
    private suspend fun openWithPaymentMethods(): SelberelDatabase {
        val db = SelberelDatabase.PROVIDER.getDatabase(context)
        // The callback fills the default payment methods (Cash, Transfer Bank) in the background.
        repeat(50) {
            // Returns as soon as two rows exist, so a quick callback costs no delay.
            if (db.paymentMethodDao().getAll().size >= 2) return db
            delay(100)
        }
        return db
    }

    /**
     * Builds an OPEN shift at the fixed opening time, with every total at zero and every closing
     * field null. The id is left to its default, and the caller uses the id that save returns.
     * Only the user and the opening cash vary.
     */
    private fun shift(userId: Long, openingBalance: Double) = Shift(
        userId = userId, openingBalance = openingBalance, closingBalance = null, expectedBalance = null, variance = null,
        openedAt = opened, closedAt = null, status = "OPEN", totalCashSales = 0.0, totalNonCashSales = 0.0,
        totalExpenses = 0.0, totalExpensesCash = null, totalSupplierPaymentCash = null, totalCashPurchases = null,
        totalDebtPaymentCash = null, totalOrderPaymentCash = null, totalWithdrawals = 0.0, totalDeposits = 0.0,
        transactionCount = 0, openingNotes = null, closingNotes = null, deviceId = null, updatedAt = opened
    )

    /**
     * Derives changeAmount as paid minus total: 100000 paid on an 80000 total gives 20000 change,
     * and callers that pass the total as paid get zero. Discount, tax and fees are zero, so
     * totalAmount alone drives every sum.
     */
    private fun transaction(shiftId: Long, total: Double, paid: Double, type: String, methodId: Long, at: Long) = Transaction(
        totalAmount = total, paymentMethodId = methodId, paymentAmount = paid, changeAmount = paid - total,
        discountAmount = 0.0, taxAmount = 0.0, additionalFee = 0.0, deliveryFee = 0.0, userId = null,
        customerId = null, shiftId = shiftId, type = type, createdAt = at, notes = null, deviceId = null,
        documentNumber = null, isSplitPayment = false
    )

    @Test
    fun summaryCountsTheSameHereAsOnTheServer() = runBlocking {
        // Puts the device into the sync mode this test needs, so getApiClient below returns a
        // client whose getShiftSummary can answer for this shift.
        becomeClientOfOwnServer(context)
        val manager = MultiKasirManager.getInstance(context)
        val client = manager.getApiClient()!!

        val db = SelberelDatabase.PROVIDER.getDatabase(context)
        val shiftId = db.shiftDao().save(shift(1L, 100000.0))
        // A service product with stock tracking off. The id that insert returns becomes each
        // item's productId, which is what serviceCount counts.
        val service = db.productDao().insert(
            Product(
                name = "Servis Ringan", price = 50000.0, purchasePrice = 0.0, stock = 0.0, minStock = 0.0, unit = "jasa",
                categoryId = null, isFavorite = false, trackStock = false, createdAt = 1L, updatedAt = 1L, productType = "SERVICE"
            )
        )
        // Two sales with a service line each and a refund, which the summary leaves out.
        for ((total, type) in listOf(110000.0 to "SALE", 50000.0 to "SALE", 55000.0 to "REFUND")) {
            // Each transaction is paid exactly, so there is no change. Payment method 1 is used
            // without a lookup because this test checks counts and totals, not methods.
            val transactionId = db.transactionDao().insert(transaction(shiftId, total, total, type, 1L, opened + 1))
            db.transactionDao().insertItem(
                TransactionItem(
                    transactionId = transactionId, productId = service, productName = "Servis Ringan", productPrice = total,
                    productPurchasePrice = 0.0, quantity = 1.0, subtotal = total, productUnitId = null, unitName = null,
                    unitQuantity = null, baseQuantity = null, unitPrice = null, variantId = null, variantName = null
                )
            )
        }
        // Reads back the stored shift so both loaders get the row with its assigned id.
        val savedShift = db.shiftDao().getShiftById(shiftId)!!

        val remote = mutableStateOf<ShiftSummary?>(null)
        // getOrThrow fails the test if the request fails. The server's summary goes in through the
        // input state, and the loader writes its result into remote.
        ShiftSummaryLoader(true, savedShift, mutableStateOf(client.getShiftSummary(shiftId).getOrThrow()), remote, ShiftRepository(db)).load()
        val local = mutableStateOf<ShiftSummary?>(null)
        // No server summary is given, so this loader has only ShiftRepository to fill local from.
        ShiftSummaryLoader(false, savedShift, mutableStateOf(null), local, ShiftRepository(db)).load()

        // Worked count: 110000 + 50000 = 160000 over 2 sales. The 55000 refund and its service
        // line are left out, so serviceCount is 2, not 3.
        assertEquals(ShiftSummary(serviceCount = 2, transactionCount = 2, transactionTotal = 160000.0), local.value)
        // Equal values show the server path and the local path agree on every field.
        assertEquals(local.value, remote.value)
    }

    @Test
    fun checkShiftShowsAnOpeningBalanceBelowTheThreshold() = runBlocking {
        val db = SelberelDatabase.PROVIDER.getDatabase(context)
        // commit writes synchronously, so checkShift reads user 4 from the session and finds the
        // shift saved for that user.
        context.getSharedPreferences(SessionManager.PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putLong(SessionManager.KEY_USER_ID, 4L).commit()
        db.shiftDao().save(shift(4L, 100000.0))
        var proceeded = 0
        // Counts how many times checkShift lets the job go ahead. Returning Unit satisfies the Any
        // return type.
        val listener = object : ExportTask {
            override fun invoke(): Any {
                proceeded++
                return Unit
            }
        }
        val amount = mutableStateOf(0.0)
        val shown = mutableStateOf(false)

        checkShift(context, 150000.0, listener, ReportDataSource(RuntimeEnvironment.getApplication()), amount, shown)
        assertEquals(100000.0, amount.value, 0.0)
        assertTrue(shown.value)
        assertEquals(0, proceeded)

        // Resets the flag so the next assertion shows the second call left it false, rather than
        // relying on the earlier value.
        shown.value = false
        checkShift(context, 50000.0, listener, ReportDataSource(RuntimeEnvironment.getApplication()), amount, shown)
        assertFalse(shown.value)
        // A count of 1 means only the second call, the one above its threshold, went ahead.
        assertEquals(1, proceeded)
    }

    @Test
    fun shiftReportSplitsCashFromNonCash() = runBlocking {
        // Needs the default methods, because both ids are looked up by name.
        val db = openWithPaymentMethods()
        val cash = db.paymentMethodDao().getPaymentMethodByName("Cash")!!.id
        val transfer = db.paymentMethodDao().getPaymentMethodByName("Transfer Bank")!!.id
        val shiftId = db.shiftDao().save(shift(1L, 100000.0))
        val tx = db.transactionDao()
        // 80000 paid with 100000 in cash (20000 change), 50000 by transfer, 30000 refunded in cash,
        // and a sale stamped before the shift opened, which is left out.
        val cashSale = tx.insert(transaction(shiftId, 80000.0, 100000.0, "SALE", cash, opened + 1))
        tx.insert(transaction(shiftId, 50000.0, 50000.0, "SALE", transfer, opened + 2))
        tx.insert(transaction(shiftId, 30000.0, 30000.0, "REFUND", cash, opened + 3))
        tx.insert(transaction(shiftId, 99000.0, 99000.0, "SALE", cash, opened - 1))
        db.expenseDao().insert(
            Expense(
                date = opened + 4, name = "Bensin", notes = "", amount = 10000.0, categoryId = null, userId = null,
                createdAt = opened + 4, deviceId = null, documentNumber = null, isNonCash = false, receiptPath = null,
                paymentMethodId = null, shiftId = shiftId, updatedAt = opened + 4
            )
        )
        // An order payment by transfer counts; one settled in a sale (linked to it) does not.
        db.customerOrderPaymentDao().upsertPayment(CustomerOrderPayment(orderId = 1L, amount = 25000.0, paymentMethodId = transfer, shiftId = shiftId))
        db.customerOrderPaymentDao().upsertPayment(CustomerOrderPayment(orderId = 2L, amount = 40000.0, transactionId = cashSale, shiftId = shiftId))
        db.workOrderDao().insertWorkOrder(
            WorkOrder(
                woNumber = "WO-0001", customerId = null, customerName = "Budi", customerPhone = null, vehicleId = null,
                plateNumber = "B 1234 CD", vehicleType = "MOTOR", vehicleBrand = null, vehicleModel = null, vehicleYear = null,
                vehicleColor = null, kmIn = null, customerComplaint = null, diagnosis = null, serviceAdvisorEmployeeId = null,
                serviceAdvisorName = null, estimatedCompletionDate = null, actualCompletionDate = null, status = "OPEN",
                isEstimateApproved = false, approvedAt = null, approvedBy = null, subtotalAmount = 60000.0, discountAmount = 0.0,
                taxAmount = 0.0, additionalFee = 0.0, totalAmount = 60000.0, downPayment = 15000.0, downPaymentMethodId = null,
                downPaymentMethodName = null, downPaymentPaidAt = opened + 5, paidAmount = 15000.0, remainingAmount = 45000.0,
                paymentStatus = "PARTIAL", transactionId = null, shiftId = shiftId, notes = null, nextServiceDate = null,
                nextServiceKm = null, reminderDismissed = false, createdAt = opened + 5, updatedAt = opened + 5
            )
        )
        // One receiving in this shift and one under shiftId + 1, so the report must sum only its
        // own shift. Names come out as "GR-200000.0" and "GR-70000.0".
        for ((total, shift) in listOf(200000.0 to shiftId, 70000.0 to shiftId + 1)) {
            db.goodsReceivingDao().insertGoodsReceiving(
                GoodsReceiving(0L, "GR-$total", 0L, 0L, total, null, opened + 6, null, opened + 6, null, shift, 0.0, null, null, opened + 6)
            )
        }

        // A new ReportDataSource reads everything for this shift id from the same database.
        val report = ReportDataSource(RuntimeEnvironment.getApplication()).loadShiftSummary(shiftId)

        assertEquals(cash, report.methodId)
        // Cash total: the 80000 sale minus the 30000 cash refund gives 50000, and the 99000 sale
        // before opening is excluded. Change due: 100000 - 80000 = 20000, since every other row
        // was paid exactly.
        assertEquals(listOf(50000.0, 50000.0, 20000.0), listOf(report.cashGrandTotal, report.cashConfirmedTotal, report.totalChangeDue))
        // The cash sale and the transfer sale. The refund and the pre-shift sale are not counted.
        assertEquals(2, report.transactionCount)
        // The cash row is net of the refund, with one sale counted. The transfer row holds its
        // single 50000 sale.
        assertEquals(
            listOf(PaymentSummaryRow(cash, "Cash", 50000.0, 1), PaymentSummaryRow(transfer, "Transfer Bank", 50000.0, 1)),
            report.paymentSummaryRows
        )
        // The single 10000 expense has isNonCash false, so all of it is cash.
        assertEquals(listOf(10000.0, 10000.0, 0.0), listOf(report.expenseTotalAmount, report.expenseCashTotal, report.expenseNonCashTotal))
        // The 15000 cash is the work order's down payment, which has no method id. The 25000 is
        // the transfer order payment. The 40000 payment linked to the cash sale is in neither
        // total.
        assertEquals(listOf(15000.0, 25000.0), listOf(report.orderPaymentCashTotal, report.orderPaymentNonCashTotal))
        // The transfer order payment and the work order's down payment.
        assertEquals(2, report.orderPaymentCount)
        // Only 200000 counts; the 70000 receiving belongs to a different shift id.
        assertEquals(200000.0, report.goodsReceivingTotal, 0.0)
        assertEquals(0, report.debtPaymentCount)
    }

    @Test
    fun loadShiftFillsTheReportAndTheNetProductSales() = runBlocking {
        val db = openWithPaymentMethods()
        val cash = db.paymentMethodDao().getPaymentMethodByName("Cash")!!.id
        val shiftId = db.shiftDao().save(shift(1L, 100000.0))
        val oil = db.productDao().insert(
            Product(
                name = "Oli Mesin", price = 45000.0, purchasePrice = 30000.0, stock = 10.0, minStock = 0.0, unit = "botol",
                categoryId = null, isFavorite = false, trackStock = true, createdAt = 1L, updatedAt = 1L, productType = "PART"
            )
        )
        // 3 bottles sold, 1 refunded: 2 net.
        for ((quantity, type) in listOf(3.0 to "SALE", 1.0 to "REFUND")) {
            // 135000 for the sale and 45000 for the refund. Each item's subtotal equals its
            // transaction total.
            val total = 45000.0 * quantity
            val transactionId = db.transactionDao().insert(transaction(shiftId, total, total, type, cash, opened + 1))
            db.transactionDao().insertItem(
                TransactionItem(
                    transactionId = transactionId, productId = oil, productName = "Oli Mesin", productPrice = 45000.0,
                    productPurchasePrice = 30000.0, quantity = quantity, subtotal = total, productUnitId = null, unitName = null,
                    unitQuantity = null, baseQuantity = null, unitPrice = null, variantId = null, variantName = null
                )
            )
        }
        // Each call makes a new nullable state. The coroutine's unused slots get throwaway ones,
        // while summary and sales are kept to read afterwards.
        val live = { mutableStateOf<Any?>(null) }
        val summary = live()
        val sales = live()
        // Called through run() and read right after it returns, so the states are filled by then.
        // The current shift is passed in already loaded.
        LoadShiftCoroutine(
            false, MultiKasirManager.getInstance(context), shiftId, live(), live(), summary, sales,
            mutableStateOf(db.shiftDao().getShiftById(shiftId)), ReportDataSource(RuntimeEnvironment.getApplication()), context
        ).run()

        // 135000 sold minus 45000 refunded gives 90000.
        assertEquals(90000.0, (summary.value as SalesReport).totalSales, 0.0)
        // single() needs the sale and the refund merged into one row for the product.
        val sale = (sales.value as List<*>).single() as ShiftProductSale
        // Net quantity 3 - 1 = 2, net amount 90000, cost 2 × 30000 = 60000, and average price
        // 90000 / 2 = 45000.
        assertEquals(listOf(2.0, 90000.0, 60000.0, 45000.0), listOf(sale.netQuantity, sale.netAmount, sale.netCost, sale.averagePrice))
    }
}

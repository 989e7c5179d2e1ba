/*
 * Runs whole checkout flows through AppNavHost on a Robolectric activity with native graphics,
 * backed by the app's Room database and a Koin module started for each test. openKasirWithOil
 * seeds a cashier session, one product and an empty cart, opens the kasir route and leaves the
 * cart sheet showing. Each test then drives the payment, credit, split, client-mode or open-order
 * screens by their visible texts. Results are read back from the DAOs after polling, since the
 * rows may land after the success text shows. Every test relies on a fresh database, so the first
 * sale has id 1 and the first document numbers.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.compose.rememberNavController
import id.selberel.bengkel.ComposeScreen
import id.selberel.bengkel.connectPrinter
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Customer
import id.selberel.bengkel.data.entity.Product
import id.selberel.bengkel.data.entity.User
import id.selberel.bengkel.data.entity.UserRole
import id.selberel.bengkel.sync.MultiKasirManager
import id.selberel.bengkel.sync.becomeClientOfOwnServer
import id.selberel.bengkel.util.CurrencyFormatter
import id.selberel.bengkel.util.SessionManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * A cashier sells one product for cash from the kasir route: too little cash is refused, enough
 * saves the sale (transaction, line, payment, stock) and shows the change; its receipt prints.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaymentCheckoutTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun startKoinModule() {
        // Stops any Koin left running by an earlier test, since startKoin fails while a global
        // Koin is already started.
        GlobalContext.stopKoin()
        startKoin {
            androidContext(context)
            modules(cashierModule)
        }
    }

    @After
    fun close() {
        ComposeScreen.closeAll()
        GlobalContext.stopKoin()
        // Closes the database and clears the shared instance so the next test does not get this
        // closed one back.
        SelberelDatabase.instance?.close()
        SelberelDatabase.instance = null
    }

    /**
     * Polls through ComposeScreen.waitUntil; each poll first draws the whole window into an
     * off-screen ARGB bitmap, so the content is laid out and drawn before its texts are collected
     * and handed to done.
     */
    private fun waitFor(activity: Activity, what: String, done: (List<String>) -> Boolean) =
        ComposeScreen.waitUntil(what) {
            val decor = activity.window.decorView
            decor.draw(Canvas(Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)))
            done(ComposeScreen.texts())
        }

    /**
     * Lazy, so the database opens on first use inside a test, after Koin has started.
     */
    private val db by lazy { SelberelDatabase.PROVIDER.getDatabase(context) }

    /** A signed-in cashier, the default payment methods, one oil (10 in stock), and the kasir route open. */
    private fun openKasirWithOil(price: Double = 55000.0): Pair<Activity, Long> {
        // productId is the value of the block's last expression, the product insert.
        val productId = runBlocking {
            val now = System.currentTimeMillis()
            val userId = db.userDao().insertUser(
                User(
                    username = "rina", pinHash = "", pinSalt = "", role = UserRole.KASIR, fullName = "Rina", photoPath = null,
                    phoneNumber = null, isActive = true, createdAt = now, lastLoginAt = null, updatedAt = now
                )
            )
            // The session must name the new user as KASIR before the kasir route opens.
            SessionManager(context).saveSession(userId, UserRole.KASIR)
            // The default payment methods may not be in the table yet; this polls up to 50 times,
            // 100 ms apart (about 5 s), and carries on even if the table stays empty.
            repeat(50) { if (db.paymentMethodDao().getAll().isEmpty()) delay(100) }
            db.productDao().insert(
                Product(
                    name = "Oli Mesin 1L", price = price, purchasePrice = 40000.0, stock = 10.0, minStock = 1.0, unit = "pcs",
                    categoryId = null, isFavorite = false, trackStock = true, createdAt = 1L, updatedAt = 1L, productType = "PRODUCT"
                )
            )
        }
        // Starts from an empty saved cart so nothing from another test shows up in it.
        CartCache.save(emptyList())
        val activity = ComposeScreen.open(Robolectric.buildActivity(ComponentActivity::class.java))
        activity.setContent {
            // The start destination is the kasir route pattern itself, so none of its optional
            // arguments is given.
            AppNavHost(
                rememberNavController(),
                "kasir?cartJson={cartJson}&reorderTransactionId={reorderTransactionId}&addToCustomerOrderId={addToCustomerOrderId}"
            )
        }
        waitFor(activity, "the product") { "Oli Mesin 1L" in it }
        ComposeScreen.click("Oli Mesin 1L")
        // One tap adds one unit; with the default price the footer reads Total followed by 55000
        // in the app's currency format.
        waitFor(activity, "the oil in the cart") { "Total " + CurrencyFormatter.format(price) in it }
        ComposeScreen.click("Keranjang")
        waitFor(activity, "the cart sheet") { "Lanjut Bayar" in it }
        return activity to productId
    }

    @Test
    fun cashSaleIsSavedWithItsStockAndPaymentAndPrints() {
        // Connects a printer under the saved address key; paper.text() is read at the end for what
        // the receipt printed.
        val paper = connectPrinter(context, "saved_printer_address")
        val (activity, productId) = openKasirWithOil()
        ComposeScreen.click("Lanjut Bayar")
        waitFor(activity, "the payment screen") { "Konfirmasi Pembayaran" in it && "Cash" in it }

        // 50000 is under the 55000 total and no customer is picked, so the sale is refused and
        // nothing is saved, which the null last document number confirms.
        ComposeScreen.type("Uang Diterima", "50000")
        ComposeScreen.click("Bayar")
        waitFor(activity, "the refusal") { "Jumlah pembayaran kurang dari total. Pilih pelanggan untuk kredit." in it }
        assertTrue(runBlocking { db.transactionDao().getLastDocumentNumber() } == null)

        // 60000 covers the total; change is 60000 - 55000 = 5000, shown as Rp 5.000.
        ComposeScreen.type("Uang Diterima", "60000")
        ComposeScreen.click("Bayar")
        waitFor(activity, "the success screen") { "Pembayaran Berhasil" in it && "Kembalian Rp 5.000" in it }
        // A finished sale empties the saved cart.
        assertEquals(emptyList<Any>(), CartCache.getSavedCart())

        val sale = runBlocking {
            // Id 1 is the first transaction in the fresh database; the loop waits up to about 5 s
            // for the payment row and for stock to fall from 10 to 9, then reads everything again.
            var payments = db.transactionPaymentDao().getPaymentsByTransaction(1L)
            repeat(50) { if (payments.isEmpty() || db.productDao().getById(productId)!!.stock != 9.0) delay(100) }
            payments = db.transactionPaymentDao().getPaymentsByTransaction(1L)
            Triple(db.transactionDao().getById(1L)!!, db.transactionDao().getItemsForTransaction(1L), payments)
        }
        val (transaction, items, payments) = sale
        assertEquals(listOf(55000.0, 60000.0, 5000.0), listOf(transaction.totalAmount, transaction.paymentAmount, transaction.changeAmount))
        assertTrue(transaction.documentNumber!!, transaction.documentNumber!!.matches(Regex("TRX-0001")))
        assertEquals(listOf(Triple(productId, 1.0, 55000.0)), items.map { Triple(it.productId, it.quantity, it.subtotal) })
        // The line stores the product's purchase price, 40000, beside its selling subtotal.
        assertEquals(40000.0, items.single().productPurchasePrice, 0.0)
        assertEquals(listOf(Triple(55000.0, 60000.0, 5000.0)), payments.map { Triple(it.amount, it.paidAmount, it.changeAmount) })
        // 10 in stock less the one sold.
        assertEquals(9.0, runBlocking { db.productDao().getById(productId)!!.stock }, 0.0)

        ComposeScreen.click("Lihat Struk")
        waitFor(activity, "the receipt") { texts -> texts.any { "Oli Mesin 1L" in it } && "Cetak" in texts }
        ComposeScreen.click("Cetak")
        waitFor(activity, "the print") { "Struk berhasil dicetak" in it }
        // The printed text must hold the product name and its price in dotted thousands.
        listOf("Oli Mesin 1L", "55.000").forEach { assertTrue(paper.text(), paper.text().contains(it)) }
    }

    @Test
    fun creditToACustomerStaysWithinTheCreditLimit() {
        val customerId = runBlocking {
            // A credit limit of 40000 with 10000 already owed leaves room for 30000 more.
            db.customerDao().insertCustomer(Customer(name = "Budi", phone = null, creditLimit = 40000.0, currentDebt = 10000.0, isActive = true))
        }
        val (activity, _) = openKasirWithOil()
        ComposeScreen.click("Lanjut Bayar")
        waitFor(activity, "the payment screen") { "Konfirmasi Pembayaran" in it && "Cash" in it }
        ComposeScreen.type("Pelanggan", "bud")
        waitFor(activity, "the customer") { "Budi" in it }
        ComposeScreen.click("Budi")
        // Paying 10000 of 55000 would add 45000 of debt, above the 30000 room, so the sale is
        // refused with the limit and current debt in the message.
        ComposeScreen.type("Uang Diterima", "10000")
        ComposeScreen.click("Bayar")
        waitFor(activity, "the refusal") { "Melebihi limit kredit. Limit: Rp 40.000, Piutang saat ini: Rp 10.000" in it }

        // Paying 30000 leaves 25000 on credit, within the 30000 room; the screen shows that amount
        // and a due date before Bayar is pressed.
        ComposeScreen.type("Uang Diterima", "30000")
        waitFor(activity, "the credit and its due date") { "Piutang Rp 25.000" in it && it.any { t -> t.startsWith("Jatuh Tempo: ") } }
        ComposeScreen.click("Bayar")
        waitFor(activity, "the success screen") { "Pembayaran Berhasil" in it }
        val (transaction, debts, customer) = runBlocking {
            // Waits for the debt row, since the debt is what these checks read.
            repeat(50) { if (db.customerDebtDao().getDebtsByCustomer(customerId).isEmpty()) delay(100) }
            Triple(db.transactionDao().getById(1L)!!, db.customerDebtDao().getDebtsByCustomer(customerId), db.customerDao().getCustomerById(customerId)!!)
        }
        assertEquals(listOf(customerId, 25000.0, false), listOf(transaction.customerId, transaction.debtAmount, transaction.isPaid))
        // One debt tied to transaction 1 with nothing paid off yet, so the remaining amount equals
        // the debt.
        assertEquals(listOf(Triple(1L, 25000.0, 25000.0)), debts.map { Triple(it.transactionId, it.debtAmount, it.remainingAmount) })
        assertTrue(debts.single().documentNumber!!, debts.single().documentNumber!!.matches(Regex("HT-0001")))
        // The earlier 10000 plus the new 25000.
        assertEquals(35000.0, customer.currentDebt, 0.0)
        // Due 7 days ahead, as none was picked.
        assertEquals(7.0, (debts.single().dueDate!! - System.currentTimeMillis()) / 86_400_000.0, 0.01)
    }

    @Test
    fun fullCreditPaysNothingNow() {
        val customerId = runBlocking {
            // A limit of 100000 is above the 55000 total, so the whole sale fits on credit.
            db.customerDao().insertCustomer(Customer(name = "Sari", phone = null, creditLimit = 100000.0, isActive = true))
        }
        val (activity, _) = openKasirWithOil()
        ComposeScreen.click("Lanjut Bayar")
        waitFor(activity, "the payment screen") { "Konfirmasi Pembayaran" in it && "Cash" in it }
        ComposeScreen.type("Pelanggan", "sar")
        waitFor(activity, "the customer") { "Sari" in it }
        ComposeScreen.click("Sari")
        waitFor(activity, "the credit choice") { "Bayar Nanti (Kredit Penuh)" in it }
        // With full credit chosen, no cash is typed before Bayar.
        ComposeScreen.click("Bayar Nanti (Kredit Penuh)")
        ComposeScreen.click("Bayar")
        waitFor(activity, "the success screen") { "Pembayaran Berhasil" in it }
        val (transaction, payments) = runBlocking {
            repeat(50) { if (db.customerDebtDao().getDebtsByCustomer(customerId).isEmpty()) delay(100) }
            db.transactionDao().getById(1L)!! to db.transactionPaymentDao().getPaymentsByTransaction(1L)
        }
        assertEquals(listOf(0.0, 55000.0), listOf(transaction.paymentAmount, transaction.debtAmount))
        // Even with nothing paid now, one payment row records the 55000 amount with 0 paid.
        assertEquals(listOf(55000.0 to 0.0), payments.map { it.amount to it.paidAmount })
        assertEquals(55000.0, runBlocking { db.customerDao().getCustomerById(customerId)!!.currentDebt }, 0.0)
    }

    @Test
    fun discountedSplitPaymentWritesOnePaymentPerMethod() {
        val (activity, _) = openKasirWithOil()
        ComposeScreen.click("Lanjut Bayar")
        waitFor(activity, "the payment screen") { "Konfirmasi Pembayaran" in it && "Cash" in it }
        // 5000 off 55000 gives the 50000 total.
        ComposeScreen.type("Diskon (Rp)", "5000")
        waitFor(activity, "the discounted total") { "Total Rp 50.000" in it }
        ComposeScreen.click("Bayar Terpisah")
        waitFor(activity, "the first line") { "Jumlah 1" in it }
        // The first line takes 30000 of the 50000.
        ComposeScreen.type("Jumlah 1", "30000")
        ComposeScreen.click("Tambah Pembayaran")
        // The added line comes prefilled with the 20000 still owed.
        waitFor(activity, "the second line") { "Jumlah 2" in it && "20000" in it }
        // last = true picks the last Transfer Bank on screen, which sets the method of the second
        // line.
        ComposeScreen.click("Transfer Bank", last = true)
        ComposeScreen.click("Bayar")
        waitFor(activity, "the success screen") { "Pembayaran Berhasil" in it }
        val payments = runBlocking {
            repeat(50) { if (db.transactionPaymentDao().getPaymentsByTransaction(1L).isEmpty()) delay(100) }
            db.transactionPaymentDao().getPaymentsByTransaction(1L)
        }
        assertEquals(
            listOf("Cash" to 30000.0, "Transfer Bank" to 20000.0),
            payments.sortedBy { it.paymentOrder }.map { it.paymentMethodName to it.amount }
        )
        val (transaction, items) = runBlocking { db.transactionDao().getById(1L)!! to db.transactionDao().getItemsForTransaction(1L) }
        assertEquals(listOf(true, 50000.0, 5000.0), listOf(transaction.isSplitPayment, transaction.totalAmount, transaction.discountAmount))
        // The single line carries the whole 5000 transaction discount.
        assertEquals(5000.0, items.single().allocatedTransactionDiscount, 0.0)
    }

    @Test
    fun aClientsSaleIsSavedByTheMainDevice() {
        val (activity, productId) = openKasirWithOil()
        // After the kasir screen is up, this device becomes a client of a server it runs itself,
        // so the sale goes through that server yet lands in this same database.
        becomeClientOfOwnServer(context)
        try {
            ComposeScreen.click("Lanjut Bayar")
            waitFor(activity, "the payment screen") { "Konfirmasi Pembayaran" in it && "Cash" in it }
            ComposeScreen.type("Uang Diterima", "55000")
            ComposeScreen.click("Bayar")
            waitFor(activity, "the success screen") { "Pembayaran Berhasil" in it }
            val (transaction, stock) = runBlocking {
                repeat(50) { if (db.productDao().getById(productId)!!.stock != 9.0) delay(100) }
                db.transactionDao().getById(1L)!! to db.productDao().getById(productId)!!.stock
            }
            assertTrue(transaction.documentNumber!!, transaction.documentNumber!!.matches(Regex("TRX-0001")))
            assertEquals(listOf(55000.0, 9.0), listOf(transaction.totalAmount, stock))
        } finally {
            // The server is stopped even when a check fails, so it does not outlive the test.
            MultiKasirManager.getInstance(context).stopServer()
        }
    }

    @Test
    fun restoOrderIsSavedWithItsKitchenTicketAndPaidLater() {
        // Both settings flags are committed before the screen opens; the resto/cafe flag is what
        // brings up Simpan Pesanan, as the last test also shows.
        context.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE).edit().putBoolean("is_resto_cafe_enabled", true)
            .putBoolean("printer_struk_keep_alive", true).commit()
        val paper = connectPrinter(context, "saved_printer_address")
        val (activity, _) = openKasirWithOil()
        ComposeScreen.click("Simpan Pesanan")
        waitFor(activity, "the order form") { "Nomor Meja" in it }
        ComposeScreen.type("Nomor Meja", "7")
        ComposeScreen.click("Simpan Order")
        waitFor(activity, "the saved order") { "Pesanan Tersimpan" in it && "Meja 7" in it }
        // The first open order in the fresh database, so id 1.
        val order = runBlocking { db.openOrderDao().getById(1L) }!!
        // Comparing the total as a string checks for exactly 55000.0.
        assertEquals(listOf("7", "55000.0"), listOf(order.tableNumber, order.totalAmount.toString()))

        ComposeScreen.click("Cetak Tiket Dapur")
        waitFor(activity, "the kitchen ticket") { "KOT berhasil dicetak" in it }
        listOf("Oli Mesin 1L", "7").forEach { assertTrue(paper.text(), paper.text().contains(it)) }
        ComposeScreen.click("Cetak Struk Pesanan")
        waitFor(activity, "the order slip") { "Struk pesanan berhasil dicetak" in it }
        // The order slip marks the order as open and unpaid.
        assertTrue(paper.text(), paper.text().let { "PESANAN TERBUKA" in it && "BELUM DIBAYAR" in it })

        ComposeScreen.click("Kembali ke Kasir")
        // The cashier's button counts the saved orders: one.
        waitFor(activity, "the saved order on the cashier") { "Pesanan (1)" in it }
        // Opened and saved again, the order is updated under its own id, not saved a second time.
        ComposeScreen.click("Pesanan (1)")
        waitFor(activity, "the saved orders") { "Buka" in it }
        ComposeScreen.click("Buka")
        ComposeScreen.click("Keranjang")
        waitFor(activity, "the cart sheet") { "Simpan Pesanan" in it }
        ComposeScreen.click("Simpan Pesanan")
        waitFor(activity, "the order form") { "Nomor Meja" in it }
        ComposeScreen.type("Nomor Meja", "8")
        ComposeScreen.click("Simpan Order")
        waitFor(activity, "the updated order") { "Pesanan Diperbarui" in it }
        // observeAll's first emission lists every open order: still a single row, id 1, now at
        // table 8.
        assertEquals(listOf(1L to "8"), runBlocking { db.openOrderDao().observeAll().first() }.map { it.id to it.tableNumber })
        ComposeScreen.click("Kembali ke Kasir")
        waitFor(activity, "the saved order on the cashier") { "Pesanan (1)" in it }
        ComposeScreen.click("Pesanan (1)")
        waitFor(activity, "the saved orders") { "Bayar" in it }
        // last = true picks the last Bayar on screen, the one in the order list.
        ComposeScreen.click("Bayar", last = true)
        waitFor(activity, "the payment screen") { "Konfirmasi Pembayaran" in it && "Cash" in it }
        ComposeScreen.type("Uang Diterima", "55000")
        ComposeScreen.click("Bayar")
        waitFor(activity, "the success screen") { "Pembayaran Berhasil" in it }
        val (transaction, left) = runBlocking {
            // Paying the order removes it; this waits up to about 5 s for the row to go.
            repeat(50) { if (db.openOrderDao().getById(1L) != null) delay(100) }
            db.transactionDao().getById(1L) to db.openOrderDao().getById(1L)
        }
        assertEquals(55000.0, transaction!!.totalAmount, 0.0)
        assertEquals(null, left)
    }

    @Test
    fun aSavedOrderOfMoreThanSixteenMillionShowsItsWholeTotal() {
        context.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE).edit().putBoolean("is_resto_cafe_enabled", true).commit()
        // 16,777,217 cannot be held exactly by a Float (it would read 16,777,216), so the expected
        // text only appears if the total keeps every digit all the way to the screen.
        val (activity, _) = openKasirWithOil(16_777_217.0)
        ComposeScreen.click("Simpan Pesanan")
        waitFor(activity, "the order form") { "Nomor Meja" in it }
        ComposeScreen.type("Nomor Meja", "7")
        ComposeScreen.click("Simpan Order")
        // One item, and the total in dotted thousands.
        waitFor(activity, "the saved order's total") { "1 item · Rp 16.777.217" in it }
    }
}

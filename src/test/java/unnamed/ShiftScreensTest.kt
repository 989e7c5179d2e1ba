/*
 * Drives a cashier's shift screens through a Compose NavHost on a Robolectric activity, using
 * ComposeScreen to type, click and wait on visible texts, then reads the rows back through the
 * DAOs. signIn must come first: it creates the KASIR user, saves the session and waits for the
 * payment methods that cashSale looks up by name. shiftWithASale then opens a shift through
 * openShift and records a 50000 cash sale in it. show mounts the routes and sets nav, which tests
 * read to see where navigation went. Printed receipts land on the object from connectPrinter,
 * whose text the tests search.
 */
package unnamed

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import id.selberel.bengkel.ComposeScreen
import id.selberel.bengkel.connectPrinter
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Transaction
import id.selberel.bengkel.data.entity.TransactionItem
import id.selberel.bengkel.data.entity.User
import id.selberel.bengkel.data.entity.UserRole
import id.selberel.bengkel.sync.MultiKasirManager
import id.selberel.bengkel.sync.client.SyncApiClient
import id.selberel.bengkel.util.SessionManager
import java.net.ServerSocket
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A cashier's shift through its screens: opening it with the opening cash, the cash status after a
 * cash sale, closing it with the counted cash, and the detail with the variance, whose shift
 * receipt prints on the printer stand-in; a multi-kasir client opens its shift on the sync server.
 */
@RunWith(RobolectricTestRunner::class)
class ShiftScreensTest {
    /**
     * JUnit builds a new test instance per test, so each test gets its own activity and its own
     * database handle.
     */
    private val activity = ComposeScreen.open(Robolectric.buildActivity(ComponentActivity::class.java))
    private val db = SelberelDatabase.PROVIDER.getDatabase(activity)
    /**
     * Assigned inside the composition in show. Reading it before show runs throws, as lateinit
     * does.
     */
    private lateinit var nav: NavHostController
    /**
     * Set by signIn. The shift lookups and the sales rows use it.
     */
    private var userId = 0L

    @After
    fun close() {
        // Stops any server the client test started, closes the activity's screens, then drops the
        // database singleton.
        MultiKasirManager.getInstance(activity).stopServer()
        ComposeScreen.closeAll()
        SelberelDatabase.instance?.close()
        SelberelDatabase.instance = null
    }

    /** A cashier signed in, the default payment methods (Cash first) in place. */
    private fun signIn() = runBlocking {
        val now = System.currentTimeMillis()
        // insertUser returns the new user id, which the session and getOpenShift both use.
        userId = db.userDao().insertUser(
            User(
                username = "rina", pinHash = "", pinSalt = "", role = UserRole.KASIR, fullName = "Rina", photoPath = null,
                phoneNumber = null, isActive = true, createdAt = now, lastLoginAt = null, updatedAt = now
            )
        )
        // Saves the session so openShift and the screens act for this user as a KASIR.
        SessionManager(activity).saveSession(userId, UserRole.KASIR)
        // Unlike openWithPaymentMethods, this loop always runs 50 times. Once two methods exist it
        // skips the delay, so the extra passes cost almost nothing; otherwise it waits up to about
        // 5 s.
        repeat(50) { if (db.paymentMethodDao().getAll().size < 2) delay(100) }
    }

    /** An open shift with 100000 in the drawer and a 50000 cash sale (paid with 60000) in it. */
    private fun shiftWithASale(): Long = runBlocking {
        // openShift returns null on success. The client test shows it returns a value when it
        // cannot open.
        assertNull(openShift(activity, 100000.0, null))
        val shift = db.shiftDao().getOpenShift(userId)!!
        // Placed one millisecond after opening, so the sale falls inside the shift.
        cashSale(shift.id, 50000.0, shift.openedAt + 1)
        shift.id
    }

    /**
     * Always pays 10000 over the amount, so each sale records 10000 change, and uses the Cash
     * method so it counts as cash.
     */
    private suspend fun cashSale(shiftId: Long, amount: Double, at: Long) {
        val cash = db.paymentMethodDao().getPaymentMethodByName("Cash")!!.id
        db.transactionDao().insert(
            Transaction(
                totalAmount = amount, paymentMethodId = cash, paymentAmount = amount + 10000.0, changeAmount = 10000.0,
                discountAmount = 0.0, taxAmount = 0.0, additionalFee = 0.0, deliveryFee = 0.0, userId = userId,
                customerId = null, shiftId = shiftId, type = "SALE", createdAt = at, notes = null,
                deviceId = null, documentNumber = null, isSplitPayment = false
            )
        )
    }

    /**
     * Mounts the five routes with the given start route and waits until the first composition
     * shows any text.
     */
    private fun show(start: String) {
        activity.setContent {
            MaterialTheme {
                nav = rememberNavController()
                val navigator = NavController(nav)
                // The argument is declared as Long so the screens can read it with getLong.
                val id = listOf(navArgument("shiftId") { type = NavType.LongType })
                NavHost(nav, start) {
                    composable("home") { Text("home") }
                    composable("open_shift") { OpenShiftScreen(navigator) }
                    composable("cash_status") { CashStatusScreen(navigator) }
                    composable("close_shift/{shiftId}", id) { CloseShiftScreen(navigator, it.arguments!!.getLong("shiftId")) }
                    composable("shift_detail/{shiftId}", id) { ShiftDetailScreen(navigator, it.arguments!!.getLong("shiftId")) }
                }
            }
        }
        ComposeScreen.waitUntil("the screen") { ComposeScreen.texts().isNotEmpty() }
    }

    @Test
    fun aCashierOpensAShiftWithOpeningCash() {
        signIn()
        show("open_shift")
        ComposeScreen.type("Modal Awal (Kas)", "150000")
        ComposeScreen.type("Catatan", "Laci 1")
        ComposeScreen.click("Simpan")
        // Saving navigates away, so the test waits on the route rather than on a text.
        ComposeScreen.waitUntil("home") { nav.currentDestination?.route == "home" }

        val shift = runBlocking { db.shiftDao().getOpenShift(userId) }!!
        assertEquals(150000.0, shift.openingBalance, 0.0)
        assertEquals("Laci 1", shift.openingNotes)
        assertEquals("OPEN", shift.status)
        // open_shift is gone from the back stack.
        assertNull(nav.previousBackStackEntry)
    }

    @Test
    fun cashStatusCountsTheSale() {
        signIn()
        shiftWithASale()
        show("cash_status")
        ComposeScreen.waitForText("Uang Seharusnya")
        // Amounts are matched exactly as the screen formats them, with dots grouping the
        // thousands.
        val texts = ComposeScreen.texts()
        // 100000 opening cash + 50000 cash sale.
        assertTrue(texts.toString(), "Rp 50.000" in texts && "Rp 150.000" in texts && "1 transaksi" in texts)
    }

    @Test
    fun closingWithCountedCashShowsTheVarianceAndPrintsTheReceipt() {
        signIn()
        val shiftId = shiftWithASale()
        // Connects through the saved-address key. The returned paper collects whatever the screens
        // print.
        val paper = connectPrinter(activity, "saved_printer_address")
        show("cash_status")
        ComposeScreen.waitForText("Tutup Shift")
        ComposeScreen.click("Tutup Shift")
        ComposeScreen.waitForText("Uang Aktual (Dihitung)")
        ComposeScreen.type("Uang Aktual (Dihitung)", "140000")
        ComposeScreen.click("Simpan")
        // The first commit's report: the counted cash against the system count, and the shortage.
        ComposeScreen.waitForText("SELISIH (VARIANCE)")
        ComposeScreen.waitForText("KURANG")
        val report = ComposeScreen.texts()
        listOf("UANG AKTUAL (DIHITUNG)", "-Rp 10.000", "Uang di laci kurang Rp 10.000 dari hitungan sistem")
            .forEach { assertTrue(report.toString(), it in report) }

        val closed = runBlocking { db.shiftDao().getShiftById(shiftId) }!!
        assertEquals("CLOSED", closed.status)
        // Counted 140000, expected 150000, variance 140000 - 150000 = -10000. The 10000 change
        // does not enter the expected cash.
        assertEquals(listOf(140000.0, 150000.0, -10000.0), listOf(closed.closingBalance, closed.expectedBalance, closed.variance))
        assertTrue(closed.closedAt != null)

        ComposeScreen.click("Cetak Laporan")
        ComposeScreen.waitForText("Bagikan")
        // last = true picks the last match for "Cetak" instead of the first.
        ComposeScreen.click("Cetak", last = true)
        ComposeScreen.waitForText("Laporan shift dicetak")
        // The receipt carries its title, the cashier's name, and the counted and expected cash.
        listOf("LAPORAN SHIFT", "Rina", "Rp 140.000", "Rp 150.000").forEach { assertTrue(it, paper.text().contains(it)) }
    }

    /** A sale recorded in a shift after it closed (synced late) is counted in when the report recalculates it. */
    @Test
    fun recalculateRecountsAClosedShift() {
        signIn()
        val shiftId = shiftWithASale()
        runBlocking {
            closeShift(activity, shiftId, 140000.0, null)
            // Stamped at the current time, so it lands after the close.
            cashSale(shiftId, 20000.0, System.currentTimeMillis())
        }
        show("shift_detail/$shiftId")
        ComposeScreen.waitForText("Recalculate")
        ComposeScreen.click("Recalculate")
        ComposeScreen.waitForText("-Rp 30.000")
        val recounted = runBlocking { db.shiftDao().getShiftById(shiftId) }!!
        assertEquals(listOf(170000.0, -30000.0), listOf(recounted.expectedBalance, recounted.variance))
    }

    /** A shift's product sales (net of refunds, LoadShiftCoroutine on this device) print as "PRODUK TERJUAL". */
    @Test
    fun theShiftDetailPrintsItsProductSales() {
        signIn()
        val shiftId = shiftWithASale()
        runBlocking {
            // single() relies on shiftWithASale having made exactly one transaction in the shift.
            val sale = db.transactionDao().getTransactionsByShift(shiftId).single()
            db.transactionDao().insertTransactionItem(
                TransactionItem(
                    transactionId = sale.id, productId = 1, productName = "Kampas Rem", productPrice = 50000.0, productPurchasePrice = 30000.0,
                    quantity = 1.0, subtotal = 50000.0, productUnitId = null, unitName = null, unitQuantity = null, baseQuantity = null,
                    unitPrice = null, variantId = null, variantName = null
                )
            )
        }
        val paper = connectPrinter(activity, "saved_printer_address")
        show("shift_detail/$shiftId")
        ComposeScreen.waitForText("Cetak Produk Terjual")
        ComposeScreen.click("Cetak Produk Terjual")
        ComposeScreen.waitForText("Produk terjual dicetak")
        assertTrue(paper.text(), paper.text().let { "PRODUK TERJUAL" in it && "Kampas Rem" in it })
    }

    @Test
    fun aClientOpensItsShiftOnTheSyncServer() = runBlocking {
        signIn()
        // Binding port 0 gets a free port, and closing the socket at once frees it for the server
        // to bind.
        val port = ServerSocket(0).use { it.localPort }
        activity.getSharedPreferences(SyncApiClient.PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putString(SyncApiClient.KEY_SERVER_IP, "127.0.0.1").putInt(SyncApiClient.KEY_SERVER_PORT, port).commit()
        // commit writes the mode synchronously, so the next call already sees the new mode.
        fun setMode(mode: MultiKasirManager.Mode) = activity.getSharedPreferences(MultiKasirManager.PREFS_NAME, Context.MODE_PRIVATE)
            .edit().putString(MultiKasirManager.KEY_MODE, mode.name).commit()
        setMode(MultiKasirManager.Mode.CLIENT)
        // No server yet: nothing is opened on this device either.
        assertNotNull(openShift(activity, 75000.0, null))
        assertNull(db.shiftDao().getOpenShift(userId))

        setMode(MultiKasirManager.Mode.SERVER)
        // The mode must read SERVER while startServer runs. The !! operator asserts it returned a
        // value.
        MultiKasirManager.getInstance(activity).startServer()!!
        // Switches back so the next openShift goes through the client.
        setMode(MultiKasirManager.Mode.CLIENT)
        assertNull(openShift(activity, 75000.0, "Laci 2"))
        // The server writes to this device's database, so the shift opened through it can be read
        // here.
        val shift = db.shiftDao().getOpenShift(userId)!!
        assertEquals(listOf(75000.0, "Laci 2"), listOf(shift.openingBalance, shift.openingNotes))

        // The client's shift report is the server's shift (LoadShiftCoroutine's client path).
        show("shift_detail/${shift.id}")
        ComposeScreen.waitForText("KAS AWAL")
        assertTrue(ComposeScreen.texts().toString(), "Rp 75.000" in ComposeScreen.texts() && "Rina" in ComposeScreen.texts())
    }
}

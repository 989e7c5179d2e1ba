/*
 * Seeds the database with an open shift, two cash sales, a cash expense and a low-stock product.
 * It points the settings at a stub announcement server and logs in user 1 as owner, then composes
 * HomeScreen and waits for the matching figures and the announcement. The stub is started when the
 * test object is built and is stopped after the test together with the database.
 * openWithPaymentMethods waits for payment methods to exist before the test looks up Cash by name.
 */
package unnamed

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.NavHostController
import id.selberel.bengkel.ComposeScreen
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Expense
import id.selberel.bengkel.data.entity.Product
import id.selberel.bengkel.data.entity.Shift
import id.selberel.bengkel.data.entity.Transaction
import id.selberel.bengkel.data.model.Announcement
import id.selberel.bengkel.util.SessionManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import selberel.stubserver.AnnouncementServerStub

/**
 * The home screen shows today's figures from the database (sales, transactions, stock, expenses,
 * the drawer) and the owner the announcement server's newest announcement.
 */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val now = System.currentTimeMillis()

    /**
     * Each test instance gets its own running stub, and its baseUrl goes into the settings below.
     */
    private val announcements = AnnouncementServerStub().apply { start() }

    @After
    fun close() {
        ComposeScreen.closeAll()
        announcements.stop()
        SelberelDatabase.instance?.close()
        SelberelDatabase.instance = null
    }

    private suspend fun openWithPaymentMethods(): SelberelDatabase {
        val db = SelberelDatabase.PROVIDER.getDatabase(context)
        // Polls at most 50 times, 100 ms apart, for at least two payment methods. It returns the
        // database even if they never appear, in which case the Cash lookup with !! throws.
        repeat(50) {
            if (db.paymentMethodDao().getAll().size >= 2) return db
            delay(100)
        }
        return db
    }

    /**
     * A sale paid exactly: paymentAmount equals the total, with no change, discount, tax or fees.
     */
    private fun sale(shiftId: Long, total: Double, methodId: Long, at: Long) = Transaction(
        totalAmount = total, paymentMethodId = methodId, paymentAmount = total, changeAmount = 0.0,
        discountAmount = 0.0, taxAmount = 0.0, additionalFee = 0.0, deliveryFee = 0.0, userId = 1L,
        customerId = null, shiftId = shiftId, type = "SALE", createdAt = at, notes = null, deviceId = null,
        documentNumber = null, isSplitPayment = false
    )

    @Test
    fun showsTodaysFiguresFromTheDatabase() {
        announcements.announcements += Announcement("a1", "Versi baru tersedia", "Perbarui aplikasi")
        // commit writes synchronously, so the value is stored before HomeScreen is composed.
        context.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE).edit()
            .putString("announcement_server_url", announcements.baseUrl).commit()
        context.getSharedPreferences(SessionManager.PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putLong(SessionManager.KEY_USER_ID, 1L).putString(SessionManager.KEY_USER_ROLE, "OWNER").commit()
        runBlocking {
            val db = openWithPaymentMethods()
            val cash = db.paymentMethodDao().getPaymentMethodByName("Cash")!!.id
            // The shift is OPEN, opened two minutes ago with 100000, and both sales and the
            // expense carry its id. It is the one active cashier in the figures.
            val shiftId = db.shiftDao().save(
                Shift(
                    userId = 1L, openingBalance = 100000.0, closingBalance = null, expectedBalance = null, variance = null,
                    openedAt = now - 120_000, closedAt = null, status = "OPEN", totalCashSales = 0.0, totalNonCashSales = 0.0,
                    totalExpenses = 0.0, totalExpensesCash = null, totalSupplierPaymentCash = null, totalCashPurchases = null,
                    totalDebtPaymentCash = null, totalOrderPaymentCash = null, totalWithdrawals = 0.0, totalDeposits = 0.0,
                    transactionCount = 0, openingNotes = null, closingNotes = null, deviceId = null, updatedAt = now - 120_000
                )
            )
            db.transactionDao().insert(sale(shiftId, 25000.0, cash, now - 60_000))
            db.transactionDao().insert(sale(shiftId, 50000.0, cash, now - 30_000))
            db.expenseDao().insert(
                Expense(
                    date = now - 20_000, name = "Bensin", notes = "", amount = 10000.0, categoryId = null, userId = null,
                    createdAt = now - 20_000, deviceId = null, documentNumber = null, isNonCash = false, receiptPath = null,
                    paymentMethodId = null, shiftId = shiftId, updatedAt = now - 20_000
                )
            )
            // Stock 1 below minStock 5 makes this the single product under Stok Menipis.
            db.productDao().insert(
                Product(
                    name = "Oli Mesin", price = 45000.0, purchasePrice = 38000.0, stock = 1.0, minStock = 5.0, unit = "botol",
                    categoryId = null, isFavorite = false, trackStock = true, createdAt = 1L, updatedAt = 1L, productType = "PRODUCT"
                )
            )
        }
        val activity = ComposeScreen.open(Robolectric.buildActivity(ComponentActivity::class.java))
        activity.setContent { HomeScreen(NavController(NavHostController(activity))) }

        ComposeScreen.waitForText("Ringkasan Hari Ini")
        // 100000 opening + 75000 cash sales - 10000 cash expense.
        ComposeScreen.waitForText("Rp 165.000")
        // Labels and values are checked as separate texts: 75000 from 25000 plus 50000, two
        // transactions, one low-stock product and the 10000 expense.
        ComposeScreen.waitUntil("the figures") {
            ComposeScreen.texts().let { texts ->
                listOf("Penjualan", "Rp 75.000", "Transaksi", "2", "Stok Menipis", "1", "Pengeluaran", "Rp 10.000", "1 kasir aktif")
                    .all { it in texts }
            }
        }
        ComposeScreen.waitForText("Versi baru tersedia")
    }
}

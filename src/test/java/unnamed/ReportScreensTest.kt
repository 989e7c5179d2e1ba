/*
 * Exercises the report screens through AppNavHost on data from sellPads and saveExpense. It reads
 * the profit-and-loss rows, opens every report in REPORT_TITLES, and checks that the free tier is
 * held to today with export locked. After a licence is saved, it checks a 7-day period and reads
 * an Excel export back with Apache POI. The activity and database are fields created for each
 * test, and nav is assigned inside setContent so the test can navigate and pop on the UI thread. A
 * second test checks the per-cashier, per-variant, per-transaction and daily reports. A third
 * calls loadReport directly to show a refund coming off sales and cost.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import id.selberel.bengkel.ComposeScreen
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.ProductVariant
import id.selberel.bengkel.data.entity.User
import id.selberel.bengkel.data.entity.UserRole
import id.selberel.bengkel.util.DeviceLicenseManager
import kotlinx.coroutines.runBlocking
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The reports from the app's navigation host, on a sale (2 x 50000, cost 30000 each) and an
 * expense of 20000 made today: the menu, every report opened, the profit and loss figures, the free
 * tier held to today, and with a licence a longer period and an Excel export read back.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReportScreensTest {
    /**
     * Opened as the object is built so the database below can be taken from this activity's
     * context.
     */
    private val activity = ComposeScreen.open(Robolectric.buildActivity(ComponentActivity::class.java))
    private val db = SelberelDatabase.PROVIDER.getDatabase(activity)
    /**
     * lateinit: only assigned once setContent's composition runs, so it must not be read before
     * then.
     */
    private lateinit var nav: NavHostController

    @After
    fun close() {
        ComposeScreen.closeAll()
        SelberelDatabase.instance?.close()
        SelberelDatabase.instance = null
    }

    /**
     * Returns the text that follows label in the screen's text list, which is the value shown
     * beside a report row. If the label is absent, indexOf gives -1 and the first text is
     * returned.
     */
    private fun after(label: String) = ComposeScreen.texts().let { it[it.indexOf(label) + 1] }

    @Test
    fun opensEachReportLimitsTheFreeTierAndExports() {
        // Today's sale of 2 gives 100000 in revenue and 60000 in cost. The sale of 1 from five
        // days back falls outside the default period, as the P&L figures below show.
        sellPads(db, 2.0)
        sellPads(db, 1.0, daysAgo = 5)
        runBlocking { saveExpense(activity, null, "Listrik", 20000.0, "", "", false) }
        activity.setContent {
            nav = rememberNavController()
            AppNavHost(nav, "reports")
        }
        ComposeScreen.waitForText("Laba Rugi")
        ComposeScreen.click("Laba Rugi (P&L)")
        ComposeScreen.waitForText("Laba Bersih")
        // Worked: net sales 2 × 50000 = 100000, cost 2 × 30000 = 60000, expenses 20000, net profit
        // 100000 − 60000 − 20000 = 20000.
        assertEquals("Rp 100.000", after("Penjualan Bersih"))
        assertEquals("Rp 60.000", after("Harga Pokok"))
        assertEquals("Rp 20.000", after("Pengeluaran"))
        assertEquals("Rp 20.000", after("Laba Bersih"))
        // Navigation is driven on the activity's UI thread; popping returns to the reports menu.
        activity.runOnUiThread { nav.popBackStack() }
        ComposeScreen.waitForText("Arus Kas")
        ComposeScreen.click("Arus Kas")
        ComposeScreen.waitForText("Arus Kas Bersih")

        REPORT_TITLES.forEach { (key, title) ->
            activity.runOnUiThread { nav.navigate("report/$key") }
            // A report counts as opened once its title shows and the Memuat... loading text is
            // gone. A report that never loads would fail here.
            ComposeScreen.waitUntil(title) { title in ComposeScreen.texts() && "Memuat..." !in ComposeScreen.texts() }
        }
        activity.runOnUiThread { nav.navigate("report/expense_period") }
        // The expense report for today lists the ISO date and the 20000 expense.
        ComposeScreen.waitUntil("the day's expenses") { ComposeScreen.texts().containsAll(listOf(java.time.LocalDate.now().toString(), "Rp 20.000")) }
        activity.runOnUiThread { nav.navigate("report/payment_method") }
        ComposeScreen.waitUntil("the sales per payment method") { "Cash" in ComposeScreen.texts() && "Rp 100.000" in ComposeScreen.texts() }
        activity.runOnUiThread { nav.navigate("report/product_sales") }
        // Each sellPads call adds its own product, so the product sales report names the product
        // with its quantity in brackets. No supplier-debt payment row is mixed in.
        ComposeScreen.waitUntil("the product sales alone") {
            "Kampas Rem (2)" in ComposeScreen.texts() && "Pembayaran Hutang Supplier" !in ComposeScreen.texts()
        }

        // Free tier: only today, and no export.
        ComposeScreen.click("7 Hari")
        ComposeScreen.waitForText("Tanpa lisensi, laporan hanya untuk hari ini.")
        activity.runOnUiThread { nav.popBackStack() }
        ComposeScreen.waitForText("Ekspor Excel")
        ComposeScreen.click("Ekspor Excel")
        // Unlicensed, export opens the locked-feature screen, which is then popped off.
        ComposeScreen.waitForText("Fitur Terkunci")
        activity.runOnUiThread { nav.popBackStack() }

        // The licence is saved for this device's id while the same composition stays open, so the
        // following steps depend on the screens reacting to it.
        DeviceLicenseManager.saveLicense(activity, "KEY-1", DeviceLicenseManager.getDeviceId(activity), null, null)
        ComposeScreen.waitForText("Ekspor Excel")
        ComposeScreen.click("7 Hari")
        // Over 7 days the older sale of 1 shows up as its own row, because it belongs to a second
        // product with the same name.
        ComposeScreen.waitForText("Kampas Rem (1)")
        ComposeScreen.click("Ekspor Excel")
        ComposeScreen.waitUntil("the export") { ComposeScreen.texts().any { it.startsWith("Tersimpan: ") } }
        // The saved message carries the file name, which is looked up under cacheDir/shared_files.
        val name = ComposeScreen.texts().first { it.startsWith("Tersimpan: ") }.removePrefix("Tersimpan: ")
        XSSFWorkbook(File(File(activity.cacheDir, "shared_files"), name)).use { book ->
            val sheet = book.getSheetAt(0)
            // Row 0 is the title and product rows start at row 4: the 2-unit product at 2 × 50000,
            // then the 1-unit one at 50000.
            assertEquals("Penjualan per Produk", sheet.getRow(0).getCell(0).stringCellValue)
            assertEquals("Kampas Rem (2)", sheet.getRow(4).getCell(0).stringCellValue)
            assertEquals(100000.0, sheet.getRow(4).getCell(1).numericCellValue, 0.0)
            assertEquals(50000.0, sheet.getRow(5).getCell(1).numericCellValue, 0.0)
        }
        assertFalse(ComposeScreen.texts().any { it == "Tidak ada data" })
    }

    @Test
    fun theCashiersTheVariantsEachSalesProfitAndTheDailySalesReportsDrawTheFirstCommitsCards() {
        // One sale of 2 today. Its transaction and line are then rewritten with raw SQL to attach
        // a cashier and a variant.
        sellPads(db, 2.0)
        runBlocking {
            val now = System.currentTimeMillis()
            val rina = db.userDao().insertUser(User(username = "rina", pinHash = "", pinSalt = "", role = UserRole.KASIR, fullName = "Rina", photoPath = null, phoneNumber = null, isActive = true, createdAt = now, lastLoginAt = null, updatedAt = now))
            // productId = 1 points at the product sellPads just inserted, the first product in
            // this database.
            val front = db.productVariantDao().insert(ProductVariant(productId = 1, name = "Depan", sku = null, barcode = null, price = 50000.0, creditPrice = null, purchasePrice = 30000.0, stock = 5.0, minStock = null, photo = null, isActive = true, createdAt = now, updatedAt = now))
            // These UPDATEs have no WHERE clause; here they touch the single sale and its single
            // line.
            db.openHelper.writableDatabase.execSQL("UPDATE transactions SET userId = ?", arrayOf<Any>(rina))
            db.openHelper.writableDatabase.execSQL("UPDATE transaction_items SET variantId = ?, variantName = 'Depan'", arrayOf<Any>(front))
        }
        activity.setContent {
            nav = rememberNavController()
            AppNavHost(nav, "report/user_sales")
        }
        ComposeScreen.waitForText("@rina")
        assertTrue(ComposeScreen.texts().containsAll(listOf("Rina", "Rp 100.000")))
        activity.runOnUiThread { nav.navigate("report/variant_sales") }
        ComposeScreen.waitForText("Kampas Rem - Depan")
        // Worked: profit 100000 − 2 × 30000 = 40000.
        assertTrue(ComposeScreen.texts().containsAll(listOf("Revenue", "Rp 100.000", "Profit", "Rp 40.000")))
        activity.runOnUiThread { nav.navigate("report/transaction_profit") }
        ComposeScreen.waitForText("HPP")
        // TRX-0 is the document number sellPads gives a sale with daysAgo 0.
        assertTrue(ComposeScreen.texts().containsAll(listOf("TRX-0", "Rp 60.000", "Rp 40.000")))
        activity.runOnUiThread { nav.navigate("report/sales_period") }
        ComposeScreen.waitForText("1 transaksi")
        assertTrue(ComposeScreen.texts().containsAll(listOf(java.time.LocalDate.now().toString(), "Rp 100.000")))
    }

    @Test
    fun aRefundComesOffTheSalesAndTheirCost() = runBlocking {
        sellPads(db, 2.0)
        // A REFUND of one pad at 50000, cost 30000, alongside the sale of 2.
        val refundId = db.transactionDao().insert(
            id.selberel.bengkel.data.entity.Transaction(
                totalAmount = 50000.0, paymentMethodId = 1, paymentAmount = 50000.0, changeAmount = 0.0, discountAmount = 0.0,
                taxAmount = 0.0, additionalFee = 0.0, deliveryFee = 0.0, userId = null, customerId = null, shiftId = null,
                createdAt = System.currentTimeMillis(), notes = null, deviceId = null, documentNumber = "RF-1",
                isSplitPayment = false, type = "REFUND",
            )
        )
        db.transactionDao().insertTransactionItem(
            id.selberel.bengkel.data.entity.TransactionItem(
                transactionId = refundId, productId = 1, productName = "Kampas Rem", productPrice = 50000.0,
                productPurchasePrice = 30000.0, quantity = 1.0, subtotal = 50000.0, productUnitId = null, unitName = null,
                unitQuantity = null, baseQuantity = null, unitPrice = null, variantId = null, variantName = null,
            )
        )
        // loadReport is called without any screen, over the whole time range, and its rows are
        // keyed by label.
        val rows = loadReport(db, "profit_loss", 0L, Long.MAX_VALUE).associate { it.label to it.value }
        // Worked: sales 100000 − 50000 = 50000, cost 60000 − 30000 = 30000, profit 50000 − 30000 =
        // 20000 (no expense in this test).
        assertEquals(50000.0, rows["Penjualan Bersih"]!!, 0.0)
        assertEquals(30000.0, rows["Harga Pokok"]!!, 0.0)
        assertEquals(20000.0, rows["Laba Bersih"]!!, 0.0)
    }
}

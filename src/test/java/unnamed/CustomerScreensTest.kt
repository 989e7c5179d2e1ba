/*
 * Drives the customer, customer-order and receivable screens end to end under Robolectric. Each
 * test writes its starting rows straight through the DAOs, opens a start route in AppNavHost
 * through show, then types and clicks through ComposeScreen and checks both the shown texts and
 * the stored rows. A fresh activity and database come with each test instance. The
 * MultiKasirManager singleton is cleared before and after each test, so a server or client mode
 * from one test never carries into the next. Two tests first make the device a client of its own
 * sync server with becomeClientOfOwnServer, then still read the result from the local database.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import id.selberel.bengkel.ComposeScreen
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Customer
import id.selberel.bengkel.data.entity.CustomerDebt
import id.selberel.bengkel.data.entity.CustomerOrder
import id.selberel.bengkel.data.entity.CustomerOrderItem
import id.selberel.bengkel.data.entity.CustomerOrderPayment
import id.selberel.bengkel.data.entity.LoyaltyPointsHistory
import id.selberel.bengkel.data.entity.StampHistory
import id.selberel.bengkel.data.entity.StampPromo
import id.selberel.bengkel.data.entity.Transaction
import id.selberel.bengkel.sync.MultiKasirManager
import id.selberel.bengkel.sync.becomeClientOfOwnServer
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

/** The customer and receivable routes, opened through the app's navigation host. */
@RunWith(RobolectricTestRunner::class)
class CustomerScreensTest {
    /**
     * Kotlin runs init blocks and property initializers in textual order, so this reset happens
     * before activity and db below are built.
     */
    init {
        // An earlier test's instance would keep its application and its mode.
        MultiKasirManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /**
     * The database is opened against this activity; because close sets SelberelDatabase.instance
     * to null, the provider builds a new one for each test.
     */
    private val activity = ComposeScreen.open(Robolectric.buildActivity(ComponentActivity::class.java))
    private val db = SelberelDatabase.PROVIDER.getDatabase(activity)
    private lateinit var nav: NavHostController

    @After
    fun close() {
        // stopServer goes to the current manager before its field is nulled; once the field is
        // null, that manager can no longer be reached to stop it.
        MultiKasirManager.getInstance(activity).stopServer()
        MultiKasirManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        ComposeScreen.closeAll()
        // Closing and then clearing instance makes the next getDatabase open a new database
        // instead of handing back a closed one.
        SelberelDatabase.instance?.close()
        SelberelDatabase.instance = null
    }

    /**
     * nav is assigned inside composition, so it exists only after the first frame; waiting for any
     * text guarantees that before a test reads nav.
     */
    private fun show(start: String) {
        activity.setContent {
            nav = rememberNavController()
            AppNavHost(nav, start)
        }
        ComposeScreen.waitUntil("the screen") { ComposeScreen.texts().isNotEmpty() }
    }

    /**
     * Reads the table directly, so assertions check what was stored, not what the screen shows.
     */
    private fun customers() = runBlocking { db.customerDao().getAllCustomers() }

    /**
     * The list's menu opens the customers' points. Its popup asks for a frame every frame (Compose's
     * Popup polls its place on screen), which Robolectric's choreographer runs at once without end:
     * paused, frames come as the test's clock moves.
     */
    @Test
    fun theListsMenuOpensTheCustomersPoints() {
        show("customers")
        ComposeScreen.waitForText("Tambah Pelanggan")
        // Pausing must come before the click that opens the popup; the popup's own per-frame
        // request would otherwise keep the frame loop running.
        ShadowChoreographer.setPaused(true)
        ComposeScreen.clickDescribed("Menu")
        ComposeScreen.waitForText("Poin Pelanggan")
        ComposeScreen.click("Poin Pelanggan")
        ComposeScreen.waitUntil("the points") { nav.currentDestination?.route == "customer_points" }
    }

    @Test
    fun aCustomerIsAddedFoundEditedAndDeletedAndANamelessOneRefused() {
        show("customers")
        ComposeScreen.waitForText("Tambah Pelanggan")
        ComposeScreen.click("Tambah Pelanggan")
        ComposeScreen.waitForText("Nama Pelanggan *")
        // A name of spaces only is refused like an empty one, and nothing is written, as the empty
        // table check below shows.
        ComposeScreen.type("Nama Pelanggan *", "   ")
        ComposeScreen.click("Simpan")
        ComposeScreen.waitForText("Nama pelanggan wajib diisi")
        assertTrue(customers().isEmpty())

        // The surrounding spaces are trimmed on save, the untouched email is stored as null, and
        // the first customer gets the code CUS-0001.
        ComposeScreen.type("Nama Pelanggan *", " Budi Santoso ")
        ComposeScreen.type("Nomor Telepon", "0812")
        // The limit is typed with dots as thousands separators; "1.500.000" must be stored as
        // 1500000.0.
        ComposeScreen.type("Limit Kredit", "1.500.000")
        ComposeScreen.click("Simpan")
        ComposeScreen.waitUntil("the list") { nav.currentDestination?.route == "customers" && "Budi Santoso" in ComposeScreen.texts() }
        val budi = customers().single()
        assertEquals(listOf("Budi Santoso", "0812", null, "CUS-0001"), listOf(budi.name, budi.phone, budi.email, budi.code))
        assertEquals(1500000.0, budi.creditLimit, 0.0)

        // The search matches on phone as well as name: a query with no match hides the row, and
        // the phone number "0812" brings it back.
        ComposeScreen.type("Cari nama pelanggan...", "ani")
        ComposeScreen.waitUntil("no match") { "Budi Santoso" !in ComposeScreen.texts() }
        ComposeScreen.type("Cari nama pelanggan...", "0812")
        ComposeScreen.waitForText("Budi Santoso")
        ComposeScreen.click("Budi Santoso")
        ComposeScreen.waitForText("Edit Pelanggan")
        ComposeScreen.click("Edit Pelanggan")
        // Typing waits until the stored phone appears, so the new name is not typed into a form
        // whose values are still loading.
        ComposeScreen.waitUntil("the loaded form") { "0812" in ComposeScreen.texts() }
        ComposeScreen.type("Nama Pelanggan *", "Budi S.")
        ComposeScreen.click("Simpan")
        // Leaving the form is seen as "Simpan" gone while the edited name shows in the detail.
        ComposeScreen.waitUntil("the detail") { "Budi S." in ComposeScreen.texts() && "Simpan" !in ComposeScreen.texts() }
        assertEquals("Budi S.", customers().single().name)

        ComposeScreen.click("Edit Pelanggan")
        ComposeScreen.waitUntil("the loaded form") { "0812" in ComposeScreen.texts() }
        ComposeScreen.click("Hapus Pelanggan")
        // More than one node can read "Hapus"; last = true takes the final match, the
        // confirmation's button.
        ComposeScreen.click("Hapus", last = true)
        ComposeScreen.waitUntil("the list again") { nav.currentDestination?.route == "customers" }
        assertTrue(customers().isEmpty())
    }

    @Test
    fun aRowShowsTheReceivableTheCreditLeftAndThePoints() {
        runBlocking {
            // Worked numbers: a limit of 100,000 with 40,000 owed leaves 60,000 of credit. The row
            // also shows the debt, the 150 points and the name's first letter.
            db.customerDao().insertCustomer(Customer(name = "Sari", phone = "0815", isActive = true, creditLimit = 100000.0, currentDebt = 40000.0, loyaltyPoints = 150))
        }
        show("customers")
        ComposeScreen.waitForText("Sisa kredit: Rp 60.000")
        assertTrue(ComposeScreen.texts().toString(), listOf("S", "Piutang: Rp 40.000", "150 poin").all { it in ComposeScreen.texts() })
    }

    @Test
    fun aSecondCustomerWithTheSameNameAndPhoneIsRefused() {
        // An active customer with the same name and phone already exists, so the form must refuse
        // the save and leave the count at 1.
        runBlocking { db.customerDao().insertCustomer(Customer(name = "Ani", phone = "0813", isActive = true)) }
        // The id -1 opens the form for a new customer.
        show("customer_form/-1")
        ComposeScreen.waitForText("Nama Pelanggan *")
        ComposeScreen.type("Nama Pelanggan *", "Ani")
        ComposeScreen.type("Nomor Telepon", "0813")
        ComposeScreen.click("Simpan")
        ComposeScreen.waitForText("Pelanggan dengan nama dan nomor telepon ini sudah ada")
        assertEquals(1, customers().size)
    }

    @Test
    fun aClientSavesTheCustomerOnTheSyncServer() {
        // The client mode is set before the screen opens. Because the server is this device's own,
        // the saved customer is found in the local table.
        becomeClientOfOwnServer(activity)
        show("customers")
        ComposeScreen.waitForText("Tambah Pelanggan")
        ComposeScreen.click("Tambah Pelanggan")
        ComposeScreen.waitForText("Nama Pelanggan *")
        ComposeScreen.type("Nama Pelanggan *", "Joko")
        ComposeScreen.type("Nomor Telepon", "0819")
        ComposeScreen.click("Simpan")
        ComposeScreen.waitUntil("the server's list") { nav.currentDestination?.route == "customers" && "Joko" in ComposeScreen.texts() }
        assertEquals(listOf("0819"), customers().filter { it.name == "Joko" }.map { it.phone })
    }

    @Test
    fun theSavedTemplateFilledInImportsItsRowsAndLeavesOutNamelessAndExistingOnes() {
        runBlocking { db.customerDao().insertCustomer(Customer(name = "Ani", phone = "0813", isActive = true)) }
        // One cache file serves as the result of both the save dialog and the file picker.
        val file = File(activity.cacheDir, "pelanggan.xlsx")
        show("customer_import")
        // The template the screen saves, filled in under its DATA START marker and header.
        ComposeScreen.waitForText("Unduh Template")
        ComposeScreen.click("Unduh Template")
        // The template button starts an activity for a result; answering it with this file's Uri
        // makes the screen write the template into that file.
        val save = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(save.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        ComposeScreen.waitForText("Template disimpan")
        val workbook = file.inputStream().use { XSSFWorkbook(it) }
        workbook.use {
            val sheet = it.getSheet("Data")
            // Row index 6 (the seventh row) holds the header, whose first cell is "nama"; data
            // rows start at index 7.
            assertEquals("nama", sheet.getRow(6).getCell(0).stringCellValue)
            // Three data rows: a complete one, one with no name, and a copy of the seeded
            // customer. They sit at indices 7 to 9, which are sheet rows 8 to 10.
            listOf(listOf("Rudi", "0811", "", "Jl. Mawar 1", "2000000", "Langganan"), listOf("", "0822"), listOf("Ani", "0813"))
                .forEachIndexed { i, cells -> sheet.createRow(7 + i).apply { cells.forEachIndexed { c, v -> createCell(c).setCellValue(v) } } }
            // The workbook is written back over the same file before that file is picked for
            // import.
            file.outputStream().use { out -> it.write(out) }
        }
        ComposeScreen.click("Pilih File Excel")
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // Only the complete row imports. The errors use 1-based row numbers: index 8 is "Baris 9"
        // and index 9 is "Baris 10".
        ComposeScreen.waitForText("1 pelanggan diimport")
        assertTrue(listOf("Baris 9: nama wajib diisi", "Baris 10: Ani: Pelanggan dengan nama dan nomor telepon ini sudah ada").all { it in ComposeScreen.texts() })
        val rudi = customers().single { it.name == "Rudi" }
        // The empty email cell becomes null and "2000000" becomes the credit limit. The table ends
        // with 2 customers: the seeded one and the imported one.
        assertEquals(listOf("0811", null, "Jl. Mawar 1", "Langganan"), listOf(rudi.phone, rudi.email, rudi.address, rudi.notes))
        assertEquals(2000000.0, rudi.creditLimit, 0.0)
        assertEquals(2, customers().size)
    }

    @Test
    fun theDetailOpensTheCustomersPurchasesAndPoints() {
        val now = System.currentTimeMillis()
        // Seeds a sale, the points it earned, a promo with the fixed id 7 and a stamp from that
        // sale, so the detail has one row of each kind to show.
        val id = runBlocking {
            val id = db.customerDao().insertCustomer(Customer(name = "Sari", phone = null, isActive = true, loyaltyPoints = 25, totalPointsEarned = 25))
            val sale = db.transactionDao().insert(
                Transaction(
                    totalAmount = 250000.0, paymentMethodId = 0L, paymentAmount = 250000.0, changeAmount = 0.0,
                    discountAmount = 0.0, taxAmount = 0.0, additionalFee = 0.0, deliveryFee = 0.0, userId = 1L,
                    customerId = id, shiftId = null, type = "SALE", createdAt = now, notes = null,
                    deviceId = null, documentNumber = "TRX-7", isSplitPayment = false
                )
            )
            db.loyaltyPointsHistoryDao().insertHistory(LoyaltyPointsHistory(0L, id, sale, 25L, "EARNED", "Belanja TRX-7", 25L, now, null, now))
            db.stampPromoDao().insert(
                StampPromo(
                    id = 7L, name = "Cuci Gratis", description = null, ruleType = "PER_TRANSACTION", qualifyingProductId = null, qualifyingCategoryId = null,
                    minPurchaseAmount = 0.0, stampsRequired = 5, rewardType = "FREE_PRODUCT", rewardProductId = null, rewardValue = 0.0,
                    rewardMode = "AUTO", redemptionMode = "AUTO", expiryMode = "NONE", expiryDays = null, effectiveFrom = null, effectiveTo = null, isActive = true
                )
            )
            db.stampHistoryDao().insert(StampHistory(customerId = id, promoId = 7L, transactionId = sale, change = 1, type = "EARNED", description = "Stamp TRX-7", balanceAfter = 1, createdAt = now))
            id
        }
        show("customer_detail/$id")
        ComposeScreen.waitForText("Riwayat Transaksi")
        ComposeScreen.click("Riwayat Transaksi")
        ComposeScreen.waitForText("TRX-7")
        assertTrue("Rp 250.000" in ComposeScreen.texts())
        // NavController must be driven on the main thread, so the back step is posted there.
        activity.runOnUiThread { nav.popBackStack() }
        ComposeScreen.waitUntil("the detail") { "Riwayat Poin" in ComposeScreen.texts() && "TRX-7" !in ComposeScreen.texts() }
        ComposeScreen.click("Riwayat Poin")
        ComposeScreen.waitForText("Belanja TRX-7")
        assertTrue("+25" in ComposeScreen.texts())
        // The stamp with its promo.
        ComposeScreen.waitUntil("the stamp") { "Stamp TRX-7" in ComposeScreen.texts() && ComposeScreen.texts().any { it.endsWith("saldo 1 · Cuci Gratis") } }
    }

    @Test
    fun anOrderWithADownPaymentIsPaidOffPickedUpAndItsReceiptPrinted() {
        val now = System.currentTimeMillis()
        val orderId = runBlocking {
            val id = db.customerOrderDao().insertOrder(
                CustomerOrder(
                    orderNumber = "PO-1", customerId = null, customerName = "Rina", customerPhone = null, pickupDate = now + 86_400_000L,
                    status = "PENDING", subtotalAmount = 150000.0, discountAmount = 0.0, taxAmount = 0.0, additionalFee = 0.0,
                    deliveryFee = 0.0, totalAmount = 150000.0, paidAmount = 50000.0, remainingAmount = 100000.0, paymentStatus = "PARTIAL",
                    paymentMethodId = null, paymentMethodName = null, notes = null, reminderSent = false, createdAt = now, updatedAt = now,
                    completedAt = null, transactionId = null
                )
            )
            db.customerOrderDao().insertItems(
                listOf(
                    CustomerOrderItem(
                        orderId = id, productId = null, productName = "Kue Tart", productPrice = 150000.0, productPurchasePrice = 0.0,
                        variantId = null, variantName = null, quantity = 1.0, subtotal = 150000.0, notes = null, unit = null, unitId = null,
                        unitName = null, baseQuantity = null, itemDiscountType = "NONE", itemDiscountValue = 0.0, itemDiscountAmount = 0.0, updatedAt = now
                    )
                )
            )
            id
        }
        // The list opens with initialTab 1, where the pending order PO-1 is expected.
        show("customer_orders?initialTab=1")
        ComposeScreen.waitForText("PO-1")
        ComposeScreen.click("PO-1")
        ComposeScreen.waitForText("Kue Tart")
        // Before handover only the created time shows.
        assertTrue(ComposeScreen.texts().any { it.startsWith("Dibuat: ") } && ComposeScreen.texts().none { it.startsWith("Diserahkan: ") })
        // Worked numbers: "+" raises the quantity from 1 to 2, making 2 × 150,000 = 300,000. Less
        // the 50,000 down payment, 250,000 remains.
        ComposeScreen.click("+")
        ComposeScreen.waitUntil("two cakes") { "2 × Rp 150.000" in ComposeScreen.texts() && "Rp 250.000" in ComposeScreen.texts() }
        ComposeScreen.waitForText("Item berhasil diperbarui")
        // Pickup is refused while money is still owed.
        ComposeScreen.click("Pesanan Diambil")
        ComposeScreen.waitForText("Lunasi sisa pembayaran dulu")
        // 300,000 is more than the 250,000 remaining, so it is refused.
        ComposeScreen.type("Jumlah Bayar", "300000")
        ComposeScreen.click("Bayar Sisa")
        ComposeScreen.waitForText("Jumlah bayar melebihi sisa pembayaran")
        ComposeScreen.type("Jumlah Bayar", "250000")
        // Tapped twice before the screen recomposes, it pays once.
        ComposeScreen.click("Bayar Sisa", times = 2)
        ComposeScreen.waitForText("Menunggu · Lunas")
        ComposeScreen.click("Pesanan Diambil")
        ComposeScreen.waitForText("Selesai · Lunas")
        ComposeScreen.waitUntil("the handed-over time") { ComposeScreen.texts().any { it.startsWith("Diserahkan: ") } }
        val order = runBlocking { db.customerOrderDao().getOrderById(orderId) }!!
        // paidAmount is 50,000 + 250,000 = 300,000. The order has a single payment row of 250,000:
        // the double tap was recorded once, and the seeded down payment has no row.
        assertEquals(listOf("COMPLETED", "PAID"), listOf(order.status, order.paymentStatus))
        assertEquals(300000.0, order.paidAmount, 0.0)
        assertEquals(listOf(250000.0), runBlocking { db.customerOrderPaymentDao().getPaymentsByOrder(orderId) as List<*> }.map { (it as CustomerOrderPayment).amount })

        // Its receipt, on the saved receipt printer.
        val paper = id.selberel.bengkel.connectPrinter(activity, "saved_printer_address")
        ComposeScreen.click("Cetak Struk")
        ComposeScreen.waitForText("Struk pesanan dicetak")
        assertTrue(paper.text().let { "PO-1" in it && "Kue Tart" in it })
    }

    @Test
    fun aClientPaysADebtOnTheSyncServer() {
        val now = System.currentTimeMillis()
        val debtId = runBlocking {
            // The due date is one day (86,400,000 ms) in the past, so the debt appears in the
            // overdue list.
            val customerId = db.customerDao().insertCustomer(Customer(name = "Eko", phone = null, isActive = true, currentDebt = 100000.0))
            db.customerDebtDao().insertDebt(
                CustomerDebt(
                    customerId = customerId, transactionId = null, debtAmount = 100000.0, paidAmount = 0.0, remainingAmount = 100000.0,
                    dueDate = now - 86_400_000L, isPaid = false, paidAt = null, notes = null, createdAt = now, updatedAt = now,
                    deviceId = null, documentNumber = "HTG-002"
                )
            ) as Long
        }
        // The client mode is set after seeding, so the server serves the rows already written.
        becomeClientOfOwnServer(activity)
        show("overdue_debts")
        ComposeScreen.waitForText("Eko")
        ComposeScreen.click("HTG-002")
        ComposeScreen.waitForText("Sisa Piutang Saat Ini")
        ComposeScreen.type("Jumlah Bayar", "30000")
        ComposeScreen.click("Bayar")
        ComposeScreen.waitUntil("back on the list") { nav.currentDestination?.route == "overdue_debts" }
        val debt = runBlocking { db.customerDebtDao().getDebtById(debtId) as CustomerDebt }
        // Worked numbers: 100,000 − 30,000 leaves 70,000 stored.
        assertEquals(70000.0, debt.remainingAmount, 0.0)
    }

    @Test
    fun aDebtIsPaidInPartThenInFullAndShowsInTheHistoryAndOverdueList() {
        val now = System.currentTimeMillis()
        val customerId = runBlocking { db.customerDao().insertCustomer(Customer(name = "Dedi", phone = null, isActive = true, currentDebt = 100000.0)) }
        val saleId = runBlocking {
            db.transactionDao().insert(
                Transaction(
                    totalAmount = 100000.0, paymentMethodId = 1, paymentAmount = 0.0, changeAmount = 0.0, discountAmount = 0.0,
                    taxAmount = 0.0, additionalFee = 0.0, deliveryFee = 0.0, userId = null, customerId = customerId, debtAmount = 100000.0,
                    originalDebtAmount = 100000.0, isPaid = false, shiftId = null, notes = null, deviceId = null, documentNumber = null,
                    isSplitPayment = false,
                )
            )
        }
        runBlocking {
            db.customerDebtDao().insertDebt(
                CustomerDebt(
                    customerId = customerId, transactionId = saleId, debtAmount = 100000.0, paidAmount = 0.0, remainingAmount = 100000.0,
                    dueDate = now - 86_400_000L, isPaid = false, paidAt = null, notes = null, createdAt = now, updatedAt = now,
                    deviceId = null, documentNumber = "HTG-001"
                )
            )
        }
        show("customer_debt_list")
        ComposeScreen.waitForText("Dedi")
        // The list opens on all debts; this button moves to the overdue ones, where the debt dated
        // yesterday shows.
        ComposeScreen.click("Piutang Jatuh Tempo")
        ComposeScreen.waitForText("HTG-001")
        ComposeScreen.click("HTG-001")
        ComposeScreen.waitForText("Sisa Piutang Saat Ini")
        // 150,000 is more than the 100,000 owed, so it is refused.
        ComposeScreen.type("Jumlah Bayar", "150000")
        ComposeScreen.click("Bayar")
        ComposeScreen.waitForText("Jumlah bayar melebihi sisa piutang")
        ComposeScreen.type("Jumlah Bayar", "40000")
        // The summary shows 60,000 left after paying 40,000.
        ComposeScreen.waitUntil("the summary") { "Ringkasan Pembayaran" in ComposeScreen.texts() && "Rp 60.000" in ComposeScreen.texts() }
        ComposeScreen.click("Bayar")
        ComposeScreen.waitUntil("back on the list") { nav.currentDestination?.route == "overdue_debts" }
        // After a partial payment the customer owes 60,000, and the sale's debt is not yet
        // settled.
        assertEquals(60000.0, runBlocking { db.customerDao().getCustomerById(customerId) }!!.currentDebt, 0.0)
        assertFalse(runBlocking { db.transactionDao().getById(saleId) }!!.isDebtSettled)

        // Navigation is posted to the main thread and opens this customer's own debt list.
        activity.runOnUiThread { nav.navigate("debt_list/$customerId") }
        ComposeScreen.waitForText("Belum Lunas")
        ComposeScreen.click("HTG-001")
        ComposeScreen.waitForText("Sisa Piutang Saat Ini")
        // Typing any amount brings up the summary. "Bayar Lunas" then sets the full 60,000, so the
        // balance reaches 0.
        ComposeScreen.type("Jumlah Bayar", "1")
        ComposeScreen.waitForText("Ringkasan Pembayaran")
        ComposeScreen.click("Bayar Lunas")
        ComposeScreen.waitForText("Piutang akan lunas")
        ComposeScreen.click("Bayar")
        ComposeScreen.waitUntil("the debt list") { nav.currentDestination?.route == "debt_list/{customerId}" && "Tidak ada piutang" in ComposeScreen.texts() }
        assertEquals(0.0, runBlocking { db.customerDao().getCustomerById(customerId) }!!.currentDebt, 0.0)
        // Paid off, the sale's debt shows settled in the transaction history.
        assertTrue(runBlocking { db.transactionDao().getById(saleId) }!!.isDebtSettled)
        ComposeScreen.click("Riwayat Pembayaran Piutang")
        ComposeScreen.waitForText("Total Dibayar")
        // The history shows the 100,000 paid in total and both payments, 40,000 and 60,000.
        ComposeScreen.waitUntil("both payments") { listOf("Rp 100.000", "Rp 40.000", "Rp 60.000").all { it in ComposeScreen.texts() } }
        // With inclusive = false, overdue_debts stays on the stack and is shown again, now empty.
        activity.runOnUiThread { nav.popBackStack("overdue_debts", false) }
        ComposeScreen.waitForText("Tidak ada piutang jatuh tempo")
    }

    @Test
    fun theDetailShowsTheCustomersStampsAndOpensTheirPromo() {
        val id = runBlocking {
            val id = db.customerDao().insertCustomer(Customer(name = "Sari", phone = null, isActive = true))
            val promo = StampPromo(
                name = "Cuci Gratis", description = null, ruleType = "PER_TRANSACTION", qualifyingProductId = null, qualifyingCategoryId = null,
                minPurchaseAmount = 0.0, stampsRequired = 5, rewardType = "FREE_PRODUCT", rewardProductId = null, rewardValue = 0.0,
                rewardMode = "SINGLE", redemptionMode = "MANUAL", expiryMode = "NONE", expiryDays = null, effectiveFrom = null,
                effectiveTo = null, isActive = true
            )
            db.stampPromoDao().insert(promo)
            // The new promo's id is read back from the first emission of getAll, since the test
            // does not use the insert's return value.
            val promoId = db.stampPromoDao().getAll().first().single().id
            // The balance row is written with raw SQL into customer_stamp_balances.
            db.openHelper.writableDatabase.execSQL(
                "INSERT INTO customer_stamp_balances (customerId, promoId, stampCount, availableRewards, updatedAt) VALUES (?, ?, ?, ?, ?)",
                arrayOf<Any>(id, promoId, 4, 1, System.currentTimeMillis())
            )
            id
        }
        show("customer_detail/$id")
        // 4 of the promo's 5 stamps are collected and 1 reward is available.
        ComposeScreen.waitUntil("the stamp card") { "Stempel: 4 / 5" in ComposeScreen.texts() }
        assertTrue("Hadiah siap diklaim: 1" in ComposeScreen.texts())
        // Tapping the promo's name opens its form with the promo's id.
        ComposeScreen.click("Cuci Gratis")
        ComposeScreen.waitUntil("the promo") { nav.currentDestination?.route == "stamp_promo_form?promoId={promoId}" }
    }

    @Test
    fun theUnpaidDebtsAreSentToTheCustomersWhatsApp() {
        val now = System.currentTimeMillis()
        val id = runBlocking {
            val id = db.customerDao().insertCustomer(Customer(name = "Tono", phone = "0812-3456", isActive = true, currentDebt = 70000.0))
            // One debt still has 70,000 to pay, and one is fully paid.
            listOf("HTG-1" to false, "HTG-2" to true).forEach { (number, paid) ->
                db.customerDebtDao().insertDebt(
                    CustomerDebt(
                        customerId = id, transactionId = null, debtAmount = 100000.0, paidAmount = if (paid) 100000.0 else 30000.0,
                        remainingAmount = if (paid) 0.0 else 70000.0, dueDate = null, isPaid = paid, paidAt = null, notes = null,
                        createdAt = now, updatedAt = now, deviceId = null, documentNumber = number
                    )
                )
            }
            id
        }
        show("debt_list/$id")
        ComposeScreen.waitForText("Kirim Tagihan")
        ComposeScreen.click("Kirim Tagihan")
        // The message is written after the payments are read, off the main thread.
        ComposeScreen.waitUntil("WhatsApp opened") { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        val uri = Uri.parse(intent.dataString)
        // The phone "0812-3456" reaches the Uri path with its dash removed.
        assertEquals("/08123456", uri.path)
        val text = uri.getQueryParameter("text")!!
        // Only the unpaid debt and its 70,000 are in the message; the paid one is left out.
        assertTrue(text, "Tagihan Piutang Tono (0812-3456)" in text && "HTG-1" in text && "Sisa Piutang: Rp 70.000" in text)
        assertTrue(text, "HTG-2" !in text)
    }
}

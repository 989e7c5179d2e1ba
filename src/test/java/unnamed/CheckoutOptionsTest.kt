/*
 * Drives the payment screen through Compose under Robolectric against the app's database, and
 * checks what each checkout option stores. Every test except the QRIS payload checks starts with
 * openPayment. It inserts a cashier and the oil, waits until payment methods exist, then navigates
 * to payment_confirmation with the cart serialised as JSON. The tests then type and click by
 * visible labels through ComposeScreen and read the results back from the DAOs. sale() reads
 * transaction 1, so it only finds the checkout's sale while no earlier transaction was stored.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.google.gson.Gson
import id.selberel.bengkel.ComposeScreen
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Customer
import id.selberel.bengkel.data.entity.CustomerStampBalance
import id.selberel.bengkel.data.entity.LoyaltyPointsHistory
import id.selberel.bengkel.data.entity.LoyaltySettings
import id.selberel.bengkel.data.entity.PaymentMethod
import id.selberel.bengkel.data.entity.Product
import id.selberel.bengkel.data.entity.StampPromo
import id.selberel.bengkel.data.entity.StampPromoReward
import id.selberel.bengkel.data.entity.Transaction
import id.selberel.bengkel.data.entity.User
import id.selberel.bengkel.data.entity.UserRole
import id.selberel.bengkel.util.DeviceLicenseManager
import id.selberel.bengkel.util.QRISHelper
import id.selberel.bengkel.util.SessionManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The payment screen's other options, each from the payment_confirmation route as the cashier
 * opens it with a cart of one oil (Rp 55.000, 10 in stock): a percent discount, tax and fees, QRIS,
 * points, a stamp reward, and a customer order taken with a down payment.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutOptionsTest {
    /**
     * Created as each test instance is built; openPayment later sets the composed content on this
     * activity.
     */
    private val activity = ComposeScreen.open(Robolectric.buildActivity(ComponentActivity::class.java))
    private val db = SelberelDatabase.PROVIDER.getDatabase(activity)
    /**
     * Assigned inside the composition by rememberNavController, so it stays uninitialised until
     * the content first composes.
     */
    private lateinit var nav: NavHostController
    /**
     * Id of the oil product inserted by openPayment; 0 until then.
     */
    private var oil = 0L

    @After
    fun close() {
        // Closes the composed screens first, then the database, and clears
        // SelberelDatabase.instance so the field never refers to a closed database once the test
        // is over.
        ComposeScreen.closeAll()
        SelberelDatabase.instance?.close()
        SelberelDatabase.instance = null
    }

    /**
     * Inserts an active customer with the given starting point balance and returns the new id,
     * which the tests keep as the customer's key.
     */
    private fun customer(name: String, points: Long = 0L) = runBlocking {
        db.customerDao().insertCustomer(Customer(name = name, phone = "0812", isActive = true, loyaltyPoints = points))
    }

    /** A signed-in cashier and the payment screen for one oil. */
    private fun openPayment() {
        runBlocking {
            val now = System.currentTimeMillis()
            val userId = db.userDao().insertUser(
                User(
                    username = "rina", pinHash = "", pinSalt = "", role = UserRole.KASIR, fullName = "Rina", photoPath = null,
                    phoneNumber = null, isActive = true, createdAt = now, lastLoginAt = null, updatedAt = now
                )
            )
            // Saves the new user's id with the cashier role so the screens run as a signed-in
            // cashier.
            SessionManager(activity).saveSession(userId, UserRole.KASIR)
            // Polls up to 50 times, 100 ms apart, until at least one payment method exists. After
            // about five seconds it gives up silently, leaving the later wait for "Cash" to fail.
            repeat(50) { if (db.paymentMethodDao().getAll().isEmpty()) delay(100) }
            // Price 55.000 with 10 tracked in stock: every total and stock figure below starts
            // from these.
            oil = db.productDao().insert(
                Product(
                    name = "Oli Mesin 1L", price = 55000.0, purchasePrice = 40000.0, stock = 10.0, minStock = 1.0, unit = "pcs",
                    categoryId = null, isFavorite = false, trackStock = true, createdAt = 1L, updatedAt = 1L, productType = "PRODUCT"
                )
            )
        }
        // One line of quantity 1 built from the product as read back from the database.
        val cart = listOf(newCartLine(runBlocking { db.productDao().getById(oil) }!!, 1.0, null, null))
        // The graph starts at payment_methods and payment_confirmation is pushed on top of it. So
        // popBackStack from a screen opened later returns to the payment screen, as the points
        // test relies on.
        activity.setContent { MaterialTheme { nav = rememberNavController(); AppNavHost(nav, "payment_methods") } }
        // Navigating needs the controller assigned and a destination set; ::nav.isInitialized
        // avoids reading the lateinit field before composition sets it.
        ComposeScreen.waitUntil("the start") { ::nav.isInitialized && nav.currentDestination != null }
        // The cart travels in the route itself, as Gson JSON passed through Uri.encode so its
        // braces, quotes and slashes stay inside one path segment.
        nav.navigate("payment_confirmation/" + Uri.encode(Gson().toJson(cart)))
        // Waiting for both the title and the Cash option means the payment methods are on screen
        // before any test clicks.
        ComposeScreen.waitUntil("the payment screen") { "Konfirmasi Pembayaran" in ComposeScreen.texts() && "Cash" in ComposeScreen.texts() }
    }

    /**
     * Typing the first three letters into the Pelanggan field brings up matching customers;
     * waiting for the full name keeps the click from landing before the suggestion is shown.
     */
    private fun pick(name: String) {
        ComposeScreen.type("Pelanggan", name.take(3))
        ComposeScreen.waitForText(name)
        ComposeScreen.click(name)
    }

    /**
     * The success screen can appear before the stored rows are written, which sale() waits out.
     */
    private fun pay(amount: String) {
        ComposeScreen.type("Uang Diterima", amount)
        ComposeScreen.click("Bayar")
        ComposeScreen.waitForText("Pembayaran Berhasil")
    }

    private fun sale() = runBlocking {
        // The payment row is polled because it can land after the success screen, up to 50 tries
        // at 100 ms; the sale is then read by id 1.
        repeat(50) { if (db.transactionPaymentDao().getPaymentsByTransaction(1L).isEmpty()) delay(100) }
        db.transactionDao().getById(1L)!!
    }

    @Test
    fun theFreeTiersTwentiethSaleOfTheDayLeadsToTierLocked() {
        runBlocking {
            // Twenty sales of 1.000 are stored with the current time before the screen opens.
            repeat(20) {
                db.transactionDao().insert(
                    Transaction(
                        totalAmount = 1000.0, paymentMethodId = 1L, paymentAmount = 1000.0, changeAmount = 0.0,
                        discountAmount = 0.0, taxAmount = 0.0, additionalFee = 0.0, deliveryFee = 0.0, userId = 1L,
                        customerId = null, shiftId = null, type = "SALE", createdAt = System.currentTimeMillis(),
                        notes = null, deviceId = null, documentNumber = null, isSplitPayment = false
                    )
                )
            }
        }
        openPayment()
        ComposeScreen.type("Uang Diterima", "60000")
        ComposeScreen.click("Bayar")
        // With twenty sales already stored today, Bayar leads to the tier_locked route instead of
        // a success screen.
        ComposeScreen.waitUntil("tier_locked") { nav.currentDestination?.route == "tier_locked/{route}" }
        // Stock still at 10 shows the blocked sale took nothing off the oil.
        assertEquals(10.0, runBlocking { db.productDao().getById(oil) }!!.stock, 0.0)
    }

    @Test
    fun aPercentDiscountIsTakenOffTheSubtotal() {
        openPayment()
        // Switches the discount field to percent before the rate is typed.
        ComposeScreen.click("%")
        ComposeScreen.type("Diskon (%)", "10")
        // 10 % of 55.000 is 5.500, leaving 49.500.
        ComposeScreen.waitForText("Total Rp 49.500")
        pay("50000")
        val transaction = sale()
        // Paid with 50.000, so the change is 500; the stored discount is the amount, not the rate.
        assertEquals(listOf(49500.0, 5500.0, 500.0), listOf(transaction.totalAmount, transaction.discountAmount, transaction.changeAmount))
        // The only item carries the whole transaction discount.
        assertEquals(5500.0, runBlocking { db.transactionDao().getItemsForTransaction(1L) }.single().allocatedTransactionDiscount, 0.0)
    }

    @Test
    fun taxIsChargedAfterTheDiscountAndTheFeesAreAddedUntaxed() {
        // commit() writes synchronously, so the tax settings are in place before the screen opens.
        activity.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE).edit()
            .putBoolean("tax_enabled", true).putFloat("tax_rate", 11f).commit()
        openPayment()
        // Before any discount the tax is 11 % of 55.000, that is 6.050.
        ComposeScreen.waitForText("Pajak Rp 6.050")
        ComposeScreen.type("Diskon (Rp)", "5000")
        ComposeScreen.type("Biaya Tambahan", "2000")
        // The Biaya Layanan amount ends up in the transaction's deliveryFee.
        ComposeScreen.type("Biaya Layanan", "1000")
        // (55.000 - 5.000) + 11% of 50.000 + 2.000 + 1.000
        ComposeScreen.waitForText("Total Rp 58.500")
        pay("60000")
        val t = sale()
        // Tax 5.500 is 11 % of the discounted 50.000; change is 60.000 - 58.500 = 1.500.
        assertEquals(listOf(58500.0, 5000.0, 5500.0, 2000.0, 1000.0, 1500.0), listOf(t.totalAmount, t.discountAmount, t.taxAmount, t.additionalFee, t.deliveryFee, t.changeAmount))
    }

    @Test
    fun qrisShowsTheAmountsCodeAndIsPaidWithIt() {
        // CRC-16/CCITT-FALSE's check value, which a QRIS reader verifies.
        assertEquals("29B1", QRISHelper.crc16("123456789"))
        // The space only splits the literal and is removed before use.
        val static = "00020101021152045411530336058 02ID5907BENGKEL6007JAKARTA6304ABCD".replace(" ", "")
        val payload = QRISHelper.buildPayload(static, 55000.0)!!
        // The payload without its last four characters must match this fixed text, which carries
        // 55000 and ends where the checksum begins.
        assertEquals("0002010102125204541153033605405550005802ID5907BENGKEL6007JAKARTA6304", payload.dropLast(4))
        // The last four characters are the CRC of everything before them.
        assertEquals(QRISHelper.crc16(payload.dropLast(4)), payload.takeLast(4))
        runBlocking {
            // A QRIS method built from the same static string, so the screen can offer it by name.
            db.paymentMethodDao().insert(PaymentMethod(name = "QRIS Toko", isActive = true, isQRIS = true, qrisStaticString = static, createdAt = 1L))
        }
        openPayment()
        ComposeScreen.click("QRIS Toko")
        ComposeScreen.click("Tampilkan QRIS")
        ComposeScreen.waitForText("Bayar dengan QRIS Toko")
        assertTrue(ComposeScreen.texts().contains("Rp 55.000"))
        // Confirming the QRIS payment fills the received amount with the exact total, 55000.
        ComposeScreen.click("Sudah Dibayar")
        ComposeScreen.waitUntil("the amount taken") { "55000" in ComposeScreen.texts() }
        ComposeScreen.click("Bayar")
        ComposeScreen.waitForText("Pembayaran Berhasil")
        sale()
        val payment = runBlocking { db.transactionPaymentDao().getPaymentsByTransaction(1L) }.single()
        // The single payment row is booked under the QRIS method's name for the full amount.
        assertEquals("QRIS Toko" to 55000.0, payment.paymentMethodName to payment.paidAmount)
    }

    @Test
    fun pointsAreRedeemedOnALicensedDeviceAndTheSaleEarnsMore() {
        runBlocking {
            // Under these settings 50 points take 5.000 off and a 50.000 total earns 5 points, as
            // the checks below show.
            db.loyaltySettingsDao().insertSettings(LoyaltySettings(1L, true, 10000L, 1L, 1L, 100.0, 0, "ALL", "", 1L))
        }
        val budi = customer("Budi", points = 100L)
        openPayment()
        pick("Budi")
        // Budi's 100 points appear on the redeem button once he is picked.
        ComposeScreen.waitForText("Pakai Poin (100)")
        // The free tier books no points, so none are promised; and it keeps points at the checkout locked.
        assertTrue("Poin didapat: 5" !in ComposeScreen.texts())
        ComposeScreen.click("Pakai Poin (100)")
        // Without a saved license the redeem button leads to a notice that points are only for
        // licensed devices.
        ComposeScreen.waitForText("hanya tersedia untuk perangkat berlisensi")
        // Saving a license keyed to this device's own id makes the device count as licensed.
        DeviceLicenseManager.saveLicense(activity, "KEY-1", DeviceLicenseManager.getDeviceId(activity), null, null)
        nav.popBackStack()
        ComposeScreen.waitForText("Konfirmasi Pembayaran")
        // The picked customer may be gone on returning, so Budi is picked again only if his button
        // is missing.
        if ("Pakai Poin (100)" !in ComposeScreen.texts()) pick("Budi")
        ComposeScreen.waitForText("Pakai Poin (100)")
        ComposeScreen.click("Pakai Poin (100)")
        ComposeScreen.type("Jumlah Poin", "50")
        // 50 points take 5.000 off 55.000.
        ComposeScreen.waitForText("Total Rp 50.000")
        // With the device licensed, a 50.000 total now promises 5 points.
        assertTrue(ComposeScreen.texts().contains("Poin didapat: 5"))
        pay("50000")
        sale()
        val history = runBlocking {
            // Both history rows can be written after the payment, so they are polled for until
            // there are two.
            repeat(50) { if (db.loyaltyPointsHistoryDao().getHistoryByTransactionId(1L).size < 2) delay(100) }
            db.loyaltyPointsHistoryDao().getHistoryByTransactionId(1L)
        }
        assertEquals(
            setOf(LoyaltyPointsHistory.TYPE_REDEEMED to -50L, LoyaltyPointsHistory.TYPE_EARNED to 5L),
            history.map { it.pointsType to it.pointsAmount }.toSet()
        )
        // 100 - 50 redeemed + 5 earned = 55.
        assertEquals(55L, runBlocking { db.customerDao().getCustomerById(budi) }!!.loyaltyPoints)
    }

    @Test
    fun aStampRewardIsClaimedAtCheckoutAndTheSaleStampsTheCardAgain() {
        val sari = customer("Sari")
        runBlocking {
            // A per-visit card needing 3 stamps for a 10.000 discount.
            db.stampPromoDao().insert(
                StampPromo(
                    name = "Kartu Servis", description = null, ruleType = "PER_VISIT", qualifyingProductId = null, qualifyingCategoryId = null,
                    minPurchaseAmount = 0.0, stampsRequired = 3, rewardType = "FIXED_DISCOUNT", rewardProductId = null, rewardValue = 10000.0,
                    rewardMode = "FINAL_PICK", redemptionMode = "FINAL_PICK", expiryMode = "NONE", expiryDays = null, effectiveFrom = null,
                    effectiveTo = null, isActive = true
                )
            )
            db.stampPromoRewardDao().insertAll(arrayListOf(StampPromoReward(promoId = 1L, rewardType = "FIXED_DISCOUNT", rewardProductId = null, rewardValue = 10000.0, stampsThreshold = 3, sortOrder = 0)))
            // Sari already holds a full card: 3 stamps and one reward ready.
            db.customerStampBalanceDao().upsert(CustomerStampBalance(customerId = sari, promoId = 1L, stampCount = 3, availableRewards = 1))
        }
        openPayment()
        pick("Sari")
        ComposeScreen.waitForText("Stamp Kartu Servis: 3/3")
        ComposeScreen.waitForText("Tukar dengan 3 stamp")
        ComposeScreen.click("Klaim")
        // The 10.000 reward comes off 55.000.
        ComposeScreen.waitForText("Total Rp 45.000")
        // A claimed card, tapped, drops the claim; its "Klaim" takes it again.
        ComposeScreen.click("Diklaim")
        ComposeScreen.waitForText("Total Rp 55.000")
        ComposeScreen.click("Klaim")
        ComposeScreen.waitForText("Total Rp 45.000")
        // Paid exactly, so there is no change.
        pay("45000")
        assertEquals(10000.0, sale().discountAmount, 0.0)
        val history = runBlocking {
            repeat(50) { if (db.stampHistoryDao().getByCustomerId(sari).size < 2) delay(100) }
            db.stampHistoryDao().getByCustomerId(sari)
        }
        // Redeeming takes the 3 stamps and this visit earns 1.
        assertEquals(setOf("REDEEMED" to -3, "EARNED" to 1), history.map { it.type to it.change }.toSet())
        // 3 - 3 + 1 leaves one stamp on the card.
        assertEquals(1, runBlocking { db.customerStampBalanceDao().getBalance(sari, 1L).first() }!!.stampCount)
    }

    @Test
    fun aCustomerOrderIsTakenWithADownPayment() {
        // Dewi is picked so the order is stored under her name.
        customer("Dewi")
        openPayment()
        pick("Dewi")
        ComposeScreen.click("Pre-Order")
        ComposeScreen.click("DP")
        ComposeScreen.type("Jumlah DP", "55000")
        ComposeScreen.type("Tanggal Ambil (dd-MM-yyyy)", "20-12-2030")
        ComposeScreen.click("Simpan Pre-Order")
        // A down payment equal to the 55.000 total is refused.
        ComposeScreen.waitForText("Jumlah DP harus kurang dari total.")
        ComposeScreen.type("Jumlah DP", "20000")
        ComposeScreen.click("Simpan Pre-Order")
        // Once the down payment is below the total, the order is saved and numbered.
        ComposeScreen.waitForText("ORD-0001")
        val order = runBlocking { db.customerOrderDao().getOrderById(1L) }!!
        // 20.000 paid leaves 35.000 of 55.000; the order waits as PENDING with a PARTIAL payment.
        assertEquals(listOf("Dewi", "PENDING", "PARTIAL", 20000.0, 35000.0), listOf(order.customerName, order.status, order.paymentStatus, order.paidAmount, order.remainingAmount))
        assertEquals(listOf(oil to 1.0), runBlocking { db.customerOrderDao().getOrderItems(1L) }.map { it.productId to it.quantity })
        // Taking the order already takes the one oil out of stock.
        assertEquals(9.0, runBlocking { db.productDao().getById(oil) }!!.stock, 0.0)
    }
}

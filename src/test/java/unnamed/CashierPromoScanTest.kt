/*
 * Drives the Compose cashier screen in a bare ComponentActivity, with Koin started on
 * cashierModule and the cart cache emptied before each test. Products and promos are written
 * straight into the database. Then clicks and waitFor polls check the total and item count shown
 * on screen as the cart changes. Scanning goes through BarcodeScannerActivity: its next code is
 * set, its start is captured, and its result is fed back to the cashier. One test first switches
 * the device into a client of its own sync server. Teardown stops that server, closes the screens,
 * stops Koin and closes the database.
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
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.BuyGetFreePromo
import id.selberel.bengkel.data.entity.DayDiscount
import id.selberel.bengkel.data.entity.DayDiscountProduct
import id.selberel.bengkel.data.entity.Product
import id.selberel.bengkel.data.entity.RedemptionProduct
import id.selberel.bengkel.data.entity.RedemptionPromo
import id.selberel.bengkel.sync.MultiKasirManager
import id.selberel.bengkel.sync.becomeClientOfOwnServer
import id.selberel.bengkel.ui.barcode.BarcodeScannerActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** The cashier's promos in the cart total, and a code from the camera scanner finding its product. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CashierPromoScanTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Opened lazily, on the first use inside a test.
     */
    private val db by lazy { SelberelDatabase.PROVIDER.getDatabase(context) }

    @Before
    fun startKoinModule() {
        // startKoin fails if a Koin application is already running, so any earlier one is stopped
        // first.
        GlobalContext.stopKoin()
        startKoin {
            androidContext(context)
            modules(cashierModule)
        }
        // Clears the saved cart so each test starts with an empty one.
        CartCache.save(emptyList())
    }

    @After
    fun close() {
        // Stops the server that aClientTakesTheFreeItemPromoFromTheSyncServer starts through
        // becomeClientOfOwnServer.
        MultiKasirManager.getInstance(context).stopServer()
        ComposeScreen.closeAll()
        GlobalContext.stopKoin()
        SelberelDatabase.instance?.close()
        SelberelDatabase.instance = null
    }

    private fun product(name: String, price: Double, barcode: String? = null) = runBlocking {
        db.productDao().insert(
            Product(
                name = name, price = price, purchasePrice = price * 0.8, stock = 20.0, minStock = 1.0, unit = "pcs",
                categoryId = null, isFavorite = false, trackStock = true, createdAt = 1L, updatedAt = 1L,
                productType = "PRODUCT", barcode = barcode
            )
        )
    }

    private fun openCashier(): ComponentActivity {
        val activity = ComposeScreen.open(Robolectric.buildActivity(ComponentActivity::class.java))
        // The screen receives a fresh nav controller and null for its other three parameters.
        activity.setContent { CashierScreen(rememberNavController(), null, null, null) }
        return activity
    }

    /**
     * Each poll draws the whole window into a throwaway bitmap before reading
     * ComposeScreen.texts(), then checks the texts with done.
     */
    private fun waitFor(activity: Activity, what: String, done: (List<String>) -> Boolean) =
        ComposeScreen.waitUntil(what) {
            val decor = activity.window.decorView
            decor.draw(Canvas(Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)))
            done(ComposeScreen.texts())
        }

    @Test
    fun dayDiscountFreeItemAndRedemptionInTheTotal() {
        val oil = product("Oli Mesin", 50000.0)
        val coffee = product("Kopi Sachet", 5000.0)
        val glass = product("Gelas", 20000.0)
        runBlocking {
            // Every weekday, so the test holds on any day.
            val discount = db.dayDiscountDao().insertDiscount(
                DayDiscount(name = "Diskon Oli", discountType = "PERCENT", discountValue = 10.0, scheduleType = "RECURRING", recurringDays = 127, isActive = true)
            )
            db.dayDiscountDao().insertDiscountProduct(DayDiscountProduct(dayDiscountId = discount, productId = oil, productName = "Oli Mesin"))
            db.buyGetFreePromoDao().insert(
                BuyGetFreePromo(
                    name = "Beli 2 Gratis 1", promoType = "SAME_PRODUCT", buyProductId = coffee, buyQuantity = 2,
                    buyProductId2 = null, buyQuantity2 = 0, minPurchaseAmount = 0.0, freeProductId = coffee, freeQuantity = 1,
                    maxUsagePerTransaction = 1, effectiveFrom = null, effectiveTo = null, isActive = true, description = null
                )
            )
            val promo = db.redemptionPromoDao().insertPromos(listOf(RedemptionPromo(name = "Tebus Gelas", minPurchaseAmount = 50000.0, isActive = true))).first()
            db.redemptionProductDao().insertProduct(RedemptionProduct(promoId = promo, productId = glass, productName = "Gelas", redemptionPrice = 10000.0))
        }
        val activity = openCashier()
        waitFor(activity, "the products") { "Oli Mesin" in it && "Kopi Sachet" in it }

        ComposeScreen.click("Oli Mesin")
        // The oil at 50000, less 10%, comes to 45000.
        waitFor(activity, "the oil at 10% off") { "Total Rp 45.000" in it }
        ComposeScreen.click("Kopi Sachet")
        ComposeScreen.click("Kopi Sachet")
        // Two coffees paid, the third free on its own line; the paid lines reach the reward's minimum.
        waitFor(activity, "the free coffee and the reward") { "Total Rp 55.000" in it && "3 item" in it && "1 hadiah tersedia" in it }
        ComposeScreen.click("1 hadiah tersedia")
        waitFor(activity, "the reward sheet") { "Gelas Rp 10.000" in it }
        ComposeScreen.click("Gelas Rp 10.000")
        // The glass is added at its redemption price: 55000 + 10000 = 65000.
        waitFor(activity, "the glass at its redemption price") { "Total Rp 65.000" in it && "4 item" in it }

        // Without the oil the paid lines no longer reach the reward's minimum: the glass leaves the cart.
        ComposeScreen.click("Keranjang")
        ComposeScreen.click("-")
        // Only the two paid coffees remain, at 10000. That is below 50000, so the glass is dropped
        // as well.
        waitFor(activity, "the reward gone with the oil") { "Total Rp 10.000" in it && "2 item" in it }
    }

    @Test
    fun scannedCodeAddsTheProduct() {
        product("Kampas Rem", 35000.0, barcode = "8991234567890")
        val activity = openCashier()
        waitFor(activity, "the product") { "Kampas Rem" in it }

        // The scanner returns the code set in nextCode, so the code must be set before each scan.
        BarcodeScannerActivity.nextCode = "8991234567890"
        scan(activity)
        waitFor(activity, "the scanned brake pad in the cart") { "Total Rp 35.000" in it && "1 item" in it }

        BarcodeScannerActivity.nextCode = "0000"
        scan(activity)
        // An unknown code shows a toast naming the code, and the cart keeps its 35000 total.
        waitFor(activity, "the unknown code refused") { ShadowToast.getTextOfLatestToast() == "Barcode tidak ditemukan: 0000" }
        assertEquals(true, "Total Rp 35.000" in ComposeScreen.texts())
    }

    @Test
    fun aClientTakesTheFreeItemPromoFromTheSyncServer() {
        val pad = product("Kampas Rem", 35000.0, barcode = "8991234567890")
        runBlocking {
            db.buyGetFreePromoDao().insert(
                BuyGetFreePromo(
                    name = "Beli 1 Gratis 1", promoType = "SAME_PRODUCT", buyProductId = pad, buyQuantity = 1,
                    buyProductId2 = null, buyQuantity2 = 0, minPurchaseAmount = 0.0, freeProductId = pad, freeQuantity = 1,
                    maxUsagePerTransaction = 1, effectiveFrom = null, effectiveTo = null, isActive = true, description = null
                )
            )
        }
        // From here the cashier runs as a sync client, and the promo inserted above must still
        // apply.
        becomeClientOfOwnServer(context)

        val activity = openCashier()
        waitFor(activity, "the cashier") { "Scan" in it }
        BarcodeScannerActivity.nextCode = "8991234567890"
        scan(activity)
        // One pad is paid at 35000 and the second comes free, so the cart shows 2 items for 35000.
        waitFor(activity, "the pad and its free one") { "Total Rp 35.000" in it && "2 item" in it }
    }

    /** "Scan" opens the scanner; the stand-in answers, and its result comes back to the cashier. */
    private fun scan(activity: ComponentActivity) {
        ComposeScreen.click("Scan")
        // Clicking "Scan" must start the scanner for a result. Calling create() on it with the
        // same intent produces the result code and intent that are handed back to the cashier.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(BarcodeScannerActivity::class.java.name, started.intent.component?.className)
        val scanner = Robolectric.buildActivity(BarcodeScannerActivity::class.java, started.intent).create().get()
        shadowOf(activity).receiveResult(started.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
    }
}

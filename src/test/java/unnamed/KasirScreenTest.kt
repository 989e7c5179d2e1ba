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
import id.selberel.bengkel.data.entity.Product
import kotlinx.coroutines.runBlocking
import org.junit.After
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
import org.robolectric.shadows.ShadowToast

/** The cashier finds products by name, takes them into the cart and shows the cart's total. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class KasirScreenTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /** Unit tests run on a plain Application, so the test starts Koin as SelberelApplication does. */
    @Before
    fun startKoinModule() {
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
        SelberelDatabase.instance?.close()
        SelberelDatabase.instance = null
    }

    private fun product(name: String, price: Double, stock: Double) = Product(
        name = name, price = price, purchasePrice = price * 0.8, stock = stock, minStock = 1.0, unit = "pcs",
        categoryId = null, isFavorite = false, trackStock = true, createdAt = 1L, updatedAt = 1L, productType = "PRODUCT"
    )

    /**
     * Compose measures a changed subcomposition (the Scaffold's body, a lazy grid's items) when the
     * view draws; Robolectric draws nothing on invalidate, so each check draws the window first.
     */
    private fun waitFor(activity: Activity, what: String, done: (List<String>) -> Boolean) =
        ComposeScreen.waitUntil(what) {
            val decor = activity.window.decorView
            decor.draw(Canvas(Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)))
            done(ComposeScreen.texts())
        }

    @Test
    fun searchAddToCartAndTotal() {
        val db = SelberelDatabase.PROVIDER.getDatabase(context)
        runBlocking {
            db.productDao().insert(product("Oli Mesin 1L", 55000.0, 10.0).copy(barcode = "8990001"))
            db.productDao().insert(product("Busi Iridium", 90000.0, 1.0))
        }
        CartCache.save(emptyList())
        val activity = ComposeScreen.open(Robolectric.buildActivity(ComponentActivity::class.java))
        activity.setContent { CashierScreen(rememberNavController(), null, null, null) }

        waitFor(activity, "both products") { "Busi Iridium" in it && "Oli Mesin 1L" in it }
        ComposeScreen.type("Cari produk", "oli")
        waitFor(activity, "the search to leave only the oil") { "Busi Iridium" !in it && "Oli Mesin 1L" in it }
        ComposeScreen.click("Oli Mesin 1L")
        waitFor(activity, "one oil in the cart") { "Total Rp 55.000" in it }
        ComposeScreen.click("Oli Mesin 1L")
        waitFor(activity, "two oils in the cart") { "Total Rp 110.000" in it && "1 item" in it }

        // One spark plug in stock: the second is refused and the total stays.
        ComposeScreen.type("Cari produk", "busi")
        waitFor(activity, "the search to find the spark plug") { "Oli Mesin 1L" !in it && "Busi Iridium" in it }
        ComposeScreen.click("Busi Iridium")
        waitFor(activity, "the spark plug in the cart") { "Total Rp 200.000" in it && "2 item" in it }
        ComposeScreen.click("Busi Iridium")
        waitFor(activity, "the refusal, the cart unchanged") { ShadowToast.getTextOfLatestToast() == "Stok Busi Iridium tidak cukup" && "Total Rp 200.000" in it && "2 item" in it }

        // A scanned code and the keyboard's search key add its product.
        ComposeScreen.type("Cari produk", "8990001")
        ComposeScreen.pressImeAction("Cari produk")
        waitFor(activity, "a third oil in the cart") { "Total Rp 255.000" in it }
    }
}

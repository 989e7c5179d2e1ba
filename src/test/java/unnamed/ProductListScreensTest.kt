/*
 * Renders the product list, the low-stock list and the expiring-batch list over data inserted
 * through the DAOs, and checks the text each shows. Most tests call show, which composes a single
 * screen on a new activity; the expiring test uses the app's navigation host so that tapping a
 * batch can open its detail. The database comes from the application and is closed and cleared
 * after each test.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import id.selberel.bengkel.ComposeScreen
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Category
import id.selberel.bengkel.data.entity.Product
import id.selberel.bengkel.data.entity.ProductBatch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The product list (ProductListContent's rows) and the low-stock and expiring lists show what the DAOs hold. */
@RunWith(RobolectricTestRunner::class)
class ProductListScreensTest {
    private val db = SelberelDatabase.PROVIDER.getDatabase(RuntimeEnvironment.getApplication())
    private val now = System.currentTimeMillis()
    /**
     * One day in milliseconds, for the batch expiry offsets.
     */
    private val day = 24L * 60 * 60 * 1000

    @After
    fun close() {
        ComposeScreen.closeAll()
        SelberelDatabase.instance?.close()
        SelberelDatabase.instance = null
    }

    /**
     * Unlike the form tests' helper, stock, minimum and category are parameters, so a row can be
     * set under or over its minimum.
     */
    private fun product(name: String, stock: Double, minStock: Double, categoryId: Long? = null) = runBlocking {
        db.productDao().insert(
            Product(
                name = name, price = 45000.0, purchasePrice = 38000.0, stock = stock, minStock = minStock, unit = "botol",
                categoryId = categoryId, isFavorite = false, trackStock = true, createdAt = 1L, updatedAt = 1L, productType = "PRODUCT"
            )
        )
    }

    /**
     * Each call opens its own activity and hands the screen a NavController built over a
     * NavHostController for that activity.
     */
    private fun show(screen: @Composable (NavController) -> Unit) {
        val activity = ComposeScreen.open(Robolectric.buildActivity(ComponentActivity::class.java))
        activity.setContent { screen(NavController(NavHostController(activity))) }
    }

    @Test
    fun productListShowsProductsWithTheirCategory() {
        val oil = runBlocking { db.categoryDao().insert(Category(name = "Oli", type = "PRODUCT", createdAt = 1L)) }
        product("Oli Mesin", 10.0, 2.0, oil)
        product("Busi", 4.0, 1.0)
        show { ProductsRoute(it, null) }
        ComposeScreen.waitForText("Oli Mesin")
        ComposeScreen.waitUntil("the rows") {
            // The row shows the category name ("Oli"), the price as "Rp 45.000" and the stock with
            // its unit; Busi has no category.
            ComposeScreen.texts().containsAll(listOf("Busi", "Oli", "Rp 45.000", "Stok: 10 botol", "Stok: 4 botol"))
        }
    }

    @Test
    fun lowStockListsTheProductUnderItsMinimum() {
        product("Oli Mesin", 1.0, 5.0)
        product("Busi", 20.0, 5.0)
        show { LowStockRoute(it) }
        // Stock 1 under a minimum of 5 is listed; Busi at 20 over 5 is not.
        ComposeScreen.waitForText("Stok: 1 botol (minimum 5)")
        ComposeScreen.waitForText("Oli Mesin")
        assertFalse("Busi" in ComposeScreen.texts())
    }

    @Test
    fun expiringListsTheBatchNearExpiryAndAnExpiredOneOpensItsDetail() {
        val productId = product("Minyak Rem", 10.0, 0.0)
        runBlocking {
            // B-1 expired yesterday, B-2 expires in 3 days and B-9 in 90 days.
            for ((number, expiry) in listOf("B-1" to now - day, "B-2" to now + 3 * day, "B-9" to now + 90 * day)) {
                db.productBatchDao().insert(
                    ProductBatch(
                        productId = productId, variantId = null, batchNumber = number, remainingQuantity = 5.0,
                        initialQuantity = 5.0, expiryDate = expiry, receivedDate = now - 30 * day, purchasePrice = 20000.0,
                        supplierInfo = null, notes = null
                    )
                )
            }
        }
        val activity = ComposeScreen.open(Robolectric.buildActivity(ComponentActivity::class.java))
        // The batch detail needs a route to navigate to, so this test composes AppNavHost instead
        // of calling show.
        activity.setContent { AppNavHost(rememberNavController(), "expiring_products") }
        ComposeScreen.waitForText("Batch B-2 · 5 botol")
        ComposeScreen.waitForText("Minyak Rem")
        // The batch 90 days out is not listed.
        assertFalse(ComposeScreen.texts().any { "B-9" in it })
        // The already expired batch is still listed, and tapping it opens its detail.
        ComposeScreen.click("Batch B-1 · 5 botol")
        ComposeScreen.waitForText("Detail Batch")
        ComposeScreen.waitUntil("the expired batch") { "B-1" in ComposeScreen.texts() }
    }
}

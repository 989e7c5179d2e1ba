/*
 * Drives the purchase-order screens end to end under Robolectric. A supplier and a product are
 * first inserted directly through the DAOs. The navigation host is then started on the
 * purchase_orders route, and the test clicks and types through making an order and one partial
 * receipt. The same database object serves the setup, the screens and the final assertions. The
 * @After hook closes the open screens before it closes the database and clears the
 * SelberelDatabase singleton.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.compose.rememberNavController
import id.selberel.bengkel.ComposeScreen
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Product
import id.selberel.bengkel.data.entity.Supplier
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A purchase order from the route purchase_orders: made, then received in part (not beyond what was ordered). */
@RunWith(RobolectricTestRunner::class)
class PurchaseOrderScreensTest {
    /**
     * This is taken when the test object is built, before any screen opens. The rows inserted
     * through it are the ones the screens read and write, as the final assertions show.
     */
    private val db = SelberelDatabase.PROVIDER.getDatabase(RuntimeEnvironment.getApplication())

    @After
    fun close() {
        // Screens are closed before the database, so nothing composed still holds it. Setting
        // instance to null means the next test does not get this closed database back.
        ComposeScreen.closeAll()
        SelberelDatabase.instance?.close()
        SelberelDatabase.instance = null
    }

    @Test
    fun anOrderIsMadeAndReceivedInPart() {
        // Both inserts return the new row ids. They are paired so the assertions at the end can
        // read the product and the supplier back. Stock starts at 2, the same as minStock.
        val (supplierId, productId) = runBlocking {
            db.supplierDao().insert(Supplier(name = "CV Sumber Oli")) to db.productDao().insert(
                Product(
                    name = "Oli Mesin", price = 45000.0, purchasePrice = 38000.0, stock = 2.0, minStock = 2.0, unit = "botol",
                    categoryId = null, isFavorite = false, trackStock = true, createdAt = 1L, updatedAt = 1L, productType = "PRODUCT"
                )
            )
        }
        val activity = ComposeScreen.open(Robolectric.buildActivity(ComponentActivity::class.java))
        activity.setContent { AppNavHost(rememberNavController(), "purchase_orders") }
        ComposeScreen.waitForText("Buat Pesanan")
        ComposeScreen.click("Buat Pesanan")
        ComposeScreen.waitForText("CV Sumber Oli")
        ComposeScreen.click("CV Sumber Oli")
        // The product choice lists what the order does not hold yet.
        ComposeScreen.click("Tambah Produk")
        ComposeScreen.waitForText("Pilih Produk")
        ComposeScreen.click("Oli Mesin")
        ComposeScreen.waitForText("Jumlah Oli Mesin")
        // The second pick comes up empty: Oli Mesin is the only product inserted and it is already
        // on the order.
        ComposeScreen.click("Tambah Produk")
        ComposeScreen.waitForText("Tidak ada produk")
        ComposeScreen.click("Kembali")
        ComposeScreen.waitForText("Jumlah Oli Mesin")
        ComposeScreen.type("Jumlah Oli Mesin", "10")
        ComposeScreen.type("Harga Oli Mesin", "30000")
        ComposeScreen.click("Simpan Pesanan")
        // 10 ordered, none received yet.
        ComposeScreen.waitForText("Oli Mesin · diterima 0 / 10")
        ComposeScreen.click("Terima Barang")
        ComposeScreen.waitForText("Oli Mesin · sisa 10")
        // 12 is more than the 10 still outstanding, so the save is refused and the message quotes
        // the remainder.
        ComposeScreen.type("Terima Oli Mesin", "12")
        ComposeScreen.click("Simpan Penerimaan")
        ComposeScreen.waitForText("Oli Mesin melebihi sisa pesanan (10)")
        ComposeScreen.type("Terima Oli Mesin", "4")
        ComposeScreen.click("Simpan Penerimaan")
        ComposeScreen.waitForText("Oli Mesin · diterima 4 / 10")
        ComposeScreen.waitForText("Status: PARTIAL")
        runBlocking {
            // Worked numbers: stock is 2 + 4 received = 6. Supplier debt is 4 × 30000 = 120000,
            // using the price typed on the order, not the product's purchasePrice of 38000. The
            // single batch holds the 4 at 30000.
            assertEquals(6.0, db.productDao().getById(productId)!!.stock, 0.0)
            assertEquals(120000.0, db.supplierDao().getById(supplierId)!!.currentDebt, 0.0)
            val batch = db.productBatchDao().getByProduct(productId).single()
            assertEquals(listOf(4.0, 30000.0), listOf(batch.remainingQuantity, batch.purchasePrice))
        }
    }
}

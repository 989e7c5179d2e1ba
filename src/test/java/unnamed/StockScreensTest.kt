/*
 * Builds a NavHost starting at the "stock" route from RouteGraph inside a Robolectric activity,
 * drives the screens through ComposeScreen, and checks what they wrote through the DAOs. Every
 * test starts from one product with 10 in stock and no batch, inserted when the class is
 * constructed. openStock must run before any click, and stock() and batches() read the results
 * back. One test calls adjustStock directly, and the two export tests differ only in whether a
 * licence is saved. After each test the screens and the shared database are closed.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import id.selberel.bengkel.util.DeviceLicenseManager
import java.io.File
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import androidx.navigation.compose.rememberNavController
import id.selberel.bengkel.ComposeScreen
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Product
import id.selberel.bengkel.data.entity.ProductBatch
import id.selberel.bengkel.data.entity.ProductVariant
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The stock menu and its jobs, from the route stock: legacy migration, stock in, adjustment, history. */
@RunWith(RobolectricTestRunner::class)
class StockScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = SelberelDatabase.PROVIDER.getDatabase(app)
    /**
     * JUnit builds a new instance for each test, so each test inserts its own product. With stock
     * 10 and no batch, this product is what the migration card counts.
     */
    private val productId = runBlocking {
        db.productDao().insert(
            Product(
                name = "Oli Mesin", price = 45000.0, purchasePrice = 38000.0, stock = 10.0, minStock = 2.0, unit = "botol",
                categoryId = null, isFavorite = false, trackStock = true, createdAt = 1L, updatedAt = 1L, productType = "PRODUCT"
            )
        )
    }

    @After
    fun close() {
        ComposeScreen.closeAll()
        SelberelDatabase.instance?.close()
        SelberelDatabase.instance = null
    }

    /**
     * The tier_locked destination only prints the route argument it got, so a redirect to it can
     * be asserted by text. Waiting for "Tambah Stok" makes sure the menu is composed before a test
     * clicks.
     */
    private fun openStock() {
        val activity = ComposeScreen.open(Robolectric.buildActivity(ComponentActivity::class.java))
        activity.setContent {
            val controller = rememberNavController()
            NavHost(controller, "stock") {
                RouteGraph(NavController(controller), 10).invoke(this)
                composable("tier_locked/{route}") { Text("Terkunci: ${it.arguments?.getString("route")}") }
            }
        }
        ComposeScreen.waitForText("Tambah Stok")
    }

    private fun stock() = runBlocking { db.productDao().getById(productId)!!.stock }

    private fun batches() = runBlocking { db.productBatchDao().getByProduct(productId) }

    /**
     * Migrating the 10 legacy units makes one batch holding 10, while the product's own stock
     * stays at 10.
     */
    @Test
    fun legacyStockMigratesIntoABatch() {
        openStock()
        ComposeScreen.waitForText("1 produk perlu dimigrasi ke batch")
        ComposeScreen.click("Migrasi Stok Legacy")
        ComposeScreen.click("Migrasi", last = true)
        // Success shows as the card's text vanishing, so the wait is for an absence rather than
        // for a new text.
        ComposeScreen.waitUntil("the card gone") { ComposeScreen.texts().none { "perlu dimigrasi" in it } }
        assertEquals(listOf(10.0), batches().map { it.remainingQuantity })
        assertEquals(10.0, stock(), 0.0)
    }

    /**
     * The product had no batch before, so stock in leaves exactly one batch holding the new 5
     * units at 40000, and the stock goes from 10 to 15.
     */
    @Test
    fun stockInWritesABatchAndItsHistory() {
        openStock()
        ComposeScreen.click("Tambah Stok")
        ComposeScreen.waitForText("Oli Mesin")
        ComposeScreen.click("Oli Mesin")
        ComposeScreen.waitForText("Stok sekarang: 10 botol")
        // The form shows the product's current purchase price, 38000, before the test types its
        // own.
        ComposeScreen.waitForText("38000")
        ComposeScreen.type("Jumlah Masuk", "5")
        ComposeScreen.type("Harga Modal per Unit", "40000")
        ComposeScreen.type("No. Batch (opsional)", "B-7")
        ComposeScreen.click("Simpan")
        ComposeScreen.waitForText("Riwayat Stok")
        val batch = batches().single()
        assertEquals(listOf("B-7", 5.0, 40000.0), listOf(batch.batchNumber, batch.remainingQuantity, batch.purchasePrice))
        assertEquals(15.0, stock(), 0.0)
        ComposeScreen.click("Riwayat Stok")
        // The history line shows the change followed by the stock before and after it.
        ComposeScreen.waitForText("+5 botol · 10 → 15")
    }

    /**
     * Counting 7 against a system stock of 10 is a loss of 3, written as quantityAdded -3.
     * Afterwards the batches together hold exactly 7, the same as the product's stock.
     */
    @Test
    fun adjustmentTakesTheLossOutOfTheBatches() {
        openStock()
        ComposeScreen.click("Penyesuaian Stok")
        ComposeScreen.waitForText("Oli Mesin")
        ComposeScreen.click("Oli Mesin")
        ComposeScreen.waitForText("Stok sistem: 10 botol")
        ComposeScreen.type("Stok Sebenarnya", "7")
        ComposeScreen.click("Rusak")
        ComposeScreen.click("Simpan Penyesuaian")
        ComposeScreen.waitForText("Riwayat Stok")
        assertEquals(7.0, stock(), 0.0)
        assertEquals(7.0, batches().sumOf { it.remainingQuantity }, 0.0)
        val row = runBlocking { db.stockHistoryDao().getAll() }.single()
        assertEquals(listOf(-3.0, 10.0, 7.0, "Penyesuaian: Rusak"), listOf(row.quantityAdded, row.previousStock, row.newStock, row.notes))
    }

    /**
     * EXP-1 has expiry 1L, which is already past, so once picked it is labelled "(kedaluwarsa)".
     * Counting 8 against 10 is a loss of 2, which empties that batch to 0 and puts its number on
     * the single history row.
     */
    @Test
    fun adjustmentTakesTheLossOutOfTheBatchPickedInTheFirstCommitsPicker() {
        val batchId = runBlocking {
            db.productBatchDao().insert(
                ProductBatch(
                    productId = productId, variantId = null, batchNumber = "EXP-1", remainingQuantity = 2.0, initialQuantity = 2.0,
                    expiryDate = 1L, receivedDate = 1L, purchasePrice = 38000.0, supplierInfo = null, notes = null
                )
            )
        }
        openStock()
        ComposeScreen.click("Penyesuaian Stok")
        ComposeScreen.waitForText("Oli Mesin")
        ComposeScreen.click("Oli Mesin")
        ComposeScreen.waitForText("Pilih Batch Varian")
        // The picker opens on the automatic option; clicking it lists the batches by number and
        // remaining quantity.
        ComposeScreen.click("Otomatis (batch terlama dulu)")
        ComposeScreen.waitForText("EXP-1 · sisa 2")
        ComposeScreen.click(ComposeScreen.texts().first { it.startsWith("EXP-1") })
        ComposeScreen.waitForText("(kedaluwarsa)")
        ComposeScreen.type("Stok Sebenarnya", "8")
        ComposeScreen.click("Expired")
        ComposeScreen.click("Simpan Penyesuaian")
        ComposeScreen.waitForText("Riwayat Stok")
        assertEquals(8.0, stock(), 0.0)
        assertEquals(0.0, runBlocking { db.productBatchDao().getById(batchId)!!.remainingQuantity }, 0.0)
        assertEquals("EXP-1", runBlocking { db.stockHistoryDao().getAll() }.single().batchNumber)
    }

    /**
     * With hasVariants set, the picker lists the variant as "product - variant" and shows the
     * variant's own stock of 4. Counting 3 writes -1 (from 4 to 3) against the variant id.
     */
    @Test
    fun aVariantPickedForAdjustmentHasItsOwnStockSet() {
        val variantId = runBlocking {
            db.productDao().update(db.productDao().getById(productId)!!.copy(hasVariants = true))
            db.productVariantDao().insert(
                ProductVariant(
                    productId = productId, name = "SAE 40", sku = null, barcode = null, price = 45000.0, creditPrice = null,
                    purchasePrice = 38000.0, stock = 4.0, minStock = null, photo = null, isActive = true, createdAt = 1L, updatedAt = 1L
                )
            )
        }
        openStock()
        ComposeScreen.click("Penyesuaian Stok")
        ComposeScreen.waitForText("Oli Mesin - SAE 40")
        ComposeScreen.click("Oli Mesin - SAE 40")
        ComposeScreen.waitForText("Stok sistem: 4 botol")
        ComposeScreen.type("Stok Sebenarnya", "3")
        ComposeScreen.click("Rusak")
        ComposeScreen.click("Simpan Penyesuaian")
        ComposeScreen.waitForText("Riwayat Stok")
        assertEquals(3.0, runBlocking { db.productVariantDao().getById(variantId)!!.stock }, 0.0)
        val row = runBlocking { db.stockHistoryDao().getAll() }.single()
        assertEquals(listOf(variantId, -1.0, 4.0, 3.0), listOf(row.variantId, row.quantityAdded, row.previousStock, row.newStock))
    }

    /**
     * This test runs without the UI. The chosen batch holds 2, so asking it for 5 returns the
     * refusal message, and the stock staying at 10 shows that nothing was written.
     */
    @Test
    fun adjustmentRefusesMoreThanTheChosenBatchHolds() = runBlocking {
        val batchId = db.productBatchDao().insert(
            ProductBatch(
                productId = productId, variantId = null, batchNumber = "EXP-1", remainingQuantity = 2.0, initialQuantity = 2.0,
                expiryDate = 1L, receivedDate = 1L, purchasePrice = 38000.0, supplierInfo = null, notes = null
            )
        )
        assertEquals("Sisa batch EXP-1 hanya 2", adjustStock(app, productId, 5.0, batchId, "Expired", ""))
        assertEquals(10.0, stock(), 0.0)
    }

    @Test
    fun stockListExportsAWorkbookPoiReadsBack() {
        // A licence saved for this device's id lets Export run instead of redirecting, unlike the
        // free-tier test below.
        DeviceLicenseManager.saveLicense(app, "KEY-1", DeviceLicenseManager.getDeviceId(app), null, null)
        openStock()
        ComposeScreen.click("Daftar Stok")
        ComposeScreen.waitForText("10 botol · Aman")
        ComposeScreen.click("Export Excel")
        ComposeScreen.waitForText("Export Berhasil")
        val file = File(app.cacheDir, "shared_files").listFiles()!!.single { it.name.startsWith("Daftar_Stok") }
        XSSFWorkbook(file).use { workbook ->
            val row = workbook.getSheet("Daftar Stok").getRow(4)
            assertEquals(listOf("Oli Mesin", 10.0, "Aman", 380000.0), listOf(row.getCell(1).stringCellValue, row.getCell(3).numericCellValue, row.getCell(6).stringCellValue, row.getCell(8).numericCellValue))
        }
        // Shared through the app's FileProvider, as another app may read it.
        ComposeScreen.click("Bagikan")
        // Bagikan starts a chooser whose EXTRA_INTENT carries the share intent; that intent's
        // stream is the file's content URI under the shared_files path.
        val shared = shadowOf(app).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("content://id.selberel.bengkel.fileprovider/shared_files/${file.name}", shared.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java).toString())
    }

    /**
     * Without a licence, Export redirects to tier_locked/export, which the destination added in
     * openStock shows as "Terkunci: export".
     */
    @Test
    fun stockExportOnTheFreeTierGoesToTheTierLock() {
        openStock()
        ComposeScreen.click("Daftar Stok")
        ComposeScreen.waitForText("10 botol · Aman")
        ComposeScreen.click("Export Excel")
        ComposeScreen.waitForText("Terkunci: export")
    }
}

/*
 * Drives the product screens through the app's real navigation host under Robolectric and checks
 * what they write to the database. Each test opens a fresh activity and database, seeds rows
 * through the DAOs, starts AppNavHost at a route, then types and clicks through ComposeScreen and
 * waits for text or a route. Assertions read back products, units, batches, stock history,
 * categories and price tiers. Helpers share the activity, the database and the nav controller, and
 * nav only exists once show has composed the host.
 */
package unnamed

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import id.selberel.bengkel.ComposeScreen
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Category
import id.selberel.bengkel.data.entity.Product
import id.selberel.bengkel.data.entity.ProductBatch
import id.selberel.bengkel.data.entity.ProductUnit
import id.selberel.bengkel.data.entity.StockHistory
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The product form, the product detail and the categories, run in the app's navigation host. */
@RunWith(RobolectricTestRunner::class)
class ProductFormScreensTest {
    /**
     * Opened when the test class is constructed, so each test gets its own activity; the database
     * is obtained from that activity.
     */
    private val activity = ComposeScreen.open(Robolectric.buildActivity(ComponentActivity::class.java))
    private val db = SelberelDatabase.PROVIDER.getDatabase(activity)
    private lateinit var nav: NavHostController

    /**
     * Closes every opened screen, then closes the shared database and clears
     * SelberelDatabase.instance, so the next test does not get a closed instance.
     */
    @After
    fun close() {
        ComposeScreen.closeAll()
        SelberelDatabase.instance?.close()
        SelberelDatabase.instance = null
    }

    /**
     * Composes AppNavHost at the given start route and stores its controller in nav; route() and
     * nav.navigate only work after this. The wait returns once any text is on screen.
     */
    private fun show(start: String) {
        activity.setContent {
            nav = rememberNavController()
            AppNavHost(nav, start)
        }
        ComposeScreen.waitUntil("the screen") { ComposeScreen.texts().isNotEmpty() }
    }

    /**
     * Inserts a product straight through the DAO and returns the insert result, which the tests
     * use as its id. Its fixed values are relied on later: a price of 45000 (shown as "Rp
     * 45.000"), stock 3 and unit botol.
     */
    private fun product(name: String) = runBlocking {
        db.productDao().insert(
            Product(
                name = name, price = 45000.0, purchasePrice = 38000.0, stock = 3.0, minStock = 1.0, unit = "botol",
                categoryId = null, isFavorite = false, trackStock = true, createdAt = 1L, updatedAt = 1L, productType = "PART"
            )
        )
    }

    /**
     * Gives the route pattern, not the filled-in path: the product edit form reads as
     * "edit_product/{productId}".
     */
    private fun route() = nav.currentDestination?.route

    @Test
    fun addsAProductWithItsInitialStockAndAnExtraUnit() {
        show("products")
        // Prices are typed with dot thousands separators; the asserts below expect 45.000 to be
        // stored as 45000.0.
        ComposeScreen.click("Tambah Produk")
        ComposeScreen.waitForText("Nama Produk")
        ComposeScreen.type("Nama Produk", "Oli Mesin")
        ComposeScreen.type("Harga Jual", "45.000")
        ComposeScreen.type("Harga Beli", "38.000")
        ComposeScreen.type("Stok Awal", "24")
        ComposeScreen.type("Satuan", "botol")
        ComposeScreen.type("Nama Satuan", "dus")
        ComposeScreen.type("Isi per Satuan", "12")
        ComposeScreen.type("Harga per Satuan", "500.000")
        ComposeScreen.click("Tambah Satuan")
        // A photo picked from the gallery is kept in the app's folder.
        val image = java.io.File(activity.cacheDir, "oli.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        ComposeScreen.click("Pilih Foto")
        val shadow = org.robolectric.Shadows.shadowOf(activity)
        // Answers the picker the screen started with a result holding the file's Uri, as a gallery
        // would.
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(image)))
        // "Ganti Foto" only appears once the form holds a photo, so Simpan is not pressed before
        // the picked image arrives.
        ComposeScreen.waitForText("Ganti Foto")
        ComposeScreen.click("Simpan")
        ComposeScreen.waitUntil("the list") { route() == "products" }
        ComposeScreen.waitForText("Oli Mesin")

        val saved = runBlocking { db.productDao().getAllProducts() }.single()
        assertEquals(45000.0, saved.price, 0.0)
        assertEquals(38000.0, saved.purchasePrice, 0.0)
        // The initial stock enters as a first batch, which adds it to the product.
        assertEquals(24.0, saved.stock, 0.0)
        assertEquals(24.0, runBlocking { db.productBatchDao().getByProduct(saved.id) }.single().remainingQuantity, 0.0)
        // Exactly one history row: the initial 24 units.
        assertEquals(listOf(24.0), runBlocking { db.stockHistoryDao().getAll() }.map { it.quantityAdded })
        val units = runBlocking { db.productUnitDao().getByProductId(saved.id) }.associateBy { it.unitName }
        // The product's own unit (botol) is stored as a unit row marked as the base unit, next to
        // the extra dus unit.
        assertTrue(units.getValue("botol").isBaseUnit)
        assertEquals(12.0, units.getValue("dus").conversionFactor, 0.0)
        assertEquals(500000.0, units.getValue("dus").price!!, 0.0)
        // The saved path points to a file with the picked bytes, not to the cache file itself.
        assertEquals(listOf<Byte>(1, 2, 3), java.io.File(saved.photoPath!!).readBytes().toList())
    }

    @Test
    fun anExtraUnitsPricesAreEditedOnItsPriceCard() {
        val id = product("Oli")
        // The unit id is kept so the purchase price can be checked on this exact row.
        val dus = runBlocking { db.productUnitDao().insert(ProductUnit(productId = id, unitName = "dus", conversionFactor = 12.0)) }
        show("products")
        nav.navigate("edit_product/$id")
        // The form shows the extra unit as its conversion to the base unit: factor 12 gives "dus =
        // 12 botol".
        ComposeScreen.waitForText("dus = 12 botol")
        // Per dus: 480.000 is 40.000 a bottle, 5.000 under the bottle's price.
        ComposeScreen.type("Harga per dus", "480.000")
        // 480000 / 12 = 40000 per bottle, and 45000 - 40000 = 5000 saved; 5000 / 45000 ≈ 11.1%.
        ComposeScreen.waitForText("Hemat Rp 5.000/botol (11.1%)")
        // Entered per bottle, the price is kept per dus.
        ComposeScreen.click("Per botol")
        ComposeScreen.type("Harga per botol", "39.000")
        ComposeScreen.type("Harga Modal per dus", "420.000")
        ComposeScreen.click("Simpan")
        // 39000 per bottle × 12 = 468000 is stored as the dus price. The wait polls the database
        // until the save lands.
        ComposeScreen.waitUntil("saved") { runBlocking { db.productUnitDao().getByProductId(id) }.single().price == 468000.0 }
        assertEquals(420000.0, runBlocking { db.productUnitDao().getByProductId(id) }.single { it.id == dus }.purchasePrice!!, 0.0)
    }

    @Test
    fun aPerBottlePriceWithAFractionIsKeptAsTyped() {
        val id = product("Oli")
        runBlocking { db.productUnitDao().insert(ProductUnit(productId = id, unitName = "dus", conversionFactor = 12.0)) }
        show("products")
        nav.navigate("edit_product/$id")
        ComposeScreen.waitForText("dus = 12 botol")
        ComposeScreen.type("Harga per dus", "500.000")
        // 500.000 a dus is not a whole price a bottle; it shows with a decimal comma, which is read back as one.
        ComposeScreen.click("Per botol")
        // 500000 / 12 = 41666.666…, shown with a decimal comma.
        ComposeScreen.waitForText("41666,666")
        ComposeScreen.type("Harga per botol", "41666,5")
        ComposeScreen.click("Simpan")
        // 41666.5 × 12 = 499998, which shows the comma was read as the decimal point and not
        // dropped.
        ComposeScreen.waitUntil("saved") { runBlocking { db.productUnitDao().getByProductId(id) }.single().price == 499998.0 }
    }

    @Test
    fun aSavedUnitIsDeletedFromTheForm() {
        val id = product("Oli")
        runBlocking { db.productUnitDao().insert(ProductUnit(productId = id, unitName = "dus", conversionFactor = 12.0)) }
        show("products")
        nav.navigate("edit_product/$id")
        // The delete button's label names the unit, so the dus row is found by "Hapus Satuan dus".
        ComposeScreen.waitForText("Hapus Satuan dus")
        ComposeScreen.click("Hapus Satuan dus")
        // Confirms the delete.
        ComposeScreen.click("Hapus")
        ComposeScreen.waitForText("Unit berhasil dihapus")
        assertEquals(emptyList<ProductUnit>(), runBlocking { db.productUnitDao().getByProductId(id) })
        // After the delete the unit list is loaded again, so the conversion line disappears.
        ComposeScreen.waitUntil("unit list reloaded") { "dus = 12 botol" !in ComposeScreen.texts() }
    }

    @Test
    fun addsAProductWithVariants() {
        show("products")
        ComposeScreen.click("Tambah Produk")
        ComposeScreen.waitForText("Nama Produk")
        ComposeScreen.type("Nama Produk", "Ban Dalam")
        ComposeScreen.click("Punya Varian")
        // Each Triple is a variant's name, price and stock; Tambah Varian adds it to the form,
        // which clears the fields for the next variant.
        for ((name, price, stock) in listOf(Triple("17", "35000", "4"), Triple("18", "38000", "6"))) {
            ComposeScreen.type("Nama Varian", name)
            ComposeScreen.type("Harga Varian", price)
            ComposeScreen.type("Stok Varian", stock)
            ComposeScreen.click("Tambah Varian")
        }
        ComposeScreen.click("Simpan")
        ComposeScreen.waitUntil("the list") { route() == "products" }

        val saved = runBlocking { db.productDao().getAllProducts() }.single()
        // The product row is flagged as having variants, and each variant keeps its own price and
        // stock.
        assertTrue(saved.hasVariants)
        val variants = runBlocking { db.productVariantDao().getByProductId(saved.id) }.associateBy { it.name }
        assertEquals(38000.0, variants.getValue("18").price, 0.0)
        assertEquals(6.0, variants.getValue("18").stock, 0.0)
        assertEquals(4.0, variants.getValue("17").stock, 0.0)
    }

    @Test
    fun aProductWithoutPriceIsRefusedAndTheFreeTierStopsAt25() {
        show("products")
        ComposeScreen.click("Tambah Produk")
        ComposeScreen.waitForText("Nama Produk")
        ComposeScreen.type("Nama Produk", "Busi")
        ComposeScreen.type("Harga Beli", "10000")
        ComposeScreen.click("Simpan")
        // Without a selling price the save is refused with a message and nothing is inserted.
        ComposeScreen.waitForText("Lengkapi data yang wajib diisi")
        assertTrue(runBlocking { db.productDao().getAllProducts() }.isEmpty())

        // The form stays open after the refusal. Filling the database up to FREE_PRODUCT_LIMIT
        // behind it means the next save is blocked by the tier.
        repeat(FREE_PRODUCT_LIMIT) { product("Produk $it") }
        ComposeScreen.type("Harga Jual", "15000")
        ComposeScreen.click("Simpan")
        // The save is sent to the tier lock route rather than to the list, and the count stays at
        // the limit.
        ComposeScreen.waitUntil("the tier lock") { route() == "tier_locked/{route}" }
        assertEquals(FREE_PRODUCT_LIMIT, runBlocking { db.productDao().getAllProducts() }.size)
    }

    @Test
    fun theDetailEditsDuplicatesAndDeletes() {
        val id = product("Kampas Rem")
        show("products")
        nav.navigate("product_detail/$id")
        // The detail formats the 45000 price as "Rp 45.000".
        ComposeScreen.waitForText("Harga Jual: Rp 45.000")
        ComposeScreen.click("Edit")
        ComposeScreen.waitUntil("the form") { ComposeScreen.texts().contains("Kampas Rem") }
        ComposeScreen.type("Harga Jual", "50000")
        ComposeScreen.click("Simpan")
        // Saving from the edit opened on the detail returns to the detail, which shows the new
        // price.
        ComposeScreen.waitForText("Harga Jual: Rp 50.000")
        // Editing keeps the stock.
        assertEquals(3.0, runBlocking { db.productDao().getById(id) }!!.stock, 0.0)

        ComposeScreen.click("Duplikat")
        // Duplicating opens the edit form for the copy, and the copy is already in the database.
        ComposeScreen.waitUntil("the copy's form") { route() == "edit_product/{productId}" }
        val copy = runBlocking { db.productDao().getAllProducts() }.single { it.id != id }
        // The copy takes the name with " (Salinan)" appended and starts with no stock, while the
        // original keeps 3.
        assertEquals("Kampas Rem (Salinan)", copy.name)
        assertEquals(0.0, copy.stock, 0.0)

        nav.navigate("product_detail/$id")
        ComposeScreen.waitForText("Harga Jual: Rp 50.000")
        ComposeScreen.click("Hapus")
        // Delete on the detail removes the row; getById then gives null.
        ComposeScreen.waitUntil("deleted") { runBlocking { db.productDao().getById(id) } == null }
    }

    @Test
    fun categoriesAreAddedRenamedKeptUniqueSearchedAndDeleted() {
        runBlocking { db.categoryDao().insert(Category(name = "Oli", type = "product", createdAt = 1L)) }
        show("categories")
        // "Oli" is seeded with type "product", so it appears on the product tab.
        ComposeScreen.waitUntil("the list") { "Oli" in ComposeScreen.texts() }
        ComposeScreen.clickDescribed("Tambah Kategori")
        ComposeScreen.type("Nama Kategori", "Oli")
        ComposeScreen.click("Simpan")
        // A name already present is refused, and the dialog stays open with its field, so a second
        // name can be typed.
        ComposeScreen.waitForText("Kategori sudah ada")
        ComposeScreen.type("Nama Kategori", "Filter")
        ComposeScreen.click("Simpan")
        // "Simpan" gone means the dialog has closed after the save.
        ComposeScreen.waitUntil("the list") { "Filter" in ComposeScreen.texts() && "Simpan" !in ComposeScreen.texts() }

        // Tapping a category opens it for renaming, with its current name filled in.
        ComposeScreen.click("Filter")
        ComposeScreen.waitUntil("the name") { ComposeScreen.texts().contains("Filter") && "Simpan" in ComposeScreen.texts() }
        ComposeScreen.type("Nama Kategori", "Filter Udara")
        ComposeScreen.click("Simpan")
        ComposeScreen.waitUntil("the list") { "Filter Udara" in ComposeScreen.texts() && "Simpan" !in ComposeScreen.texts() }
        // Renaming updates the row: no category named "Filter" is left.
        assertNull(runBlocking { db.categoryDao().findByName("Filter") })

        // The lower-case "oli" still finds "Oli" and hides "Filter Udara".
        ComposeScreen.type("Cari kategori...", "oli")
        ComposeScreen.waitUntil("searched") { "Filter Udara" !in ComposeScreen.texts() && "Oli" in ComposeScreen.texts() }
        // The search text stays in place when the tab changes; the expense tab has no match, so
        // the empty-result message shows.
        ComposeScreen.click("Pengeluaran")
        ComposeScreen.waitForText("Tidak ada kategori yang cocok")
        ComposeScreen.click("Produk")
        ComposeScreen.waitUntil("the product tab") { "Oli" in ComposeScreen.texts() }
        // The delete icon is found by its content description. The confirming button has the same
        // text, so the last "Hapus" on screen is the one clicked.
        ComposeScreen.clickDescribed("Hapus")
        ComposeScreen.click("Hapus", last = true)
        ComposeScreen.waitForText("Kategori Oli dihapus")
        assertEquals(listOf("Filter Udara"), runBlocking { db.categoryDao().getAllCategories() }.map { it.name })

        // On the expense tab, + adds an expense category.
        ComposeScreen.click("Pengeluaran")
        ComposeScreen.clickDescribed("Tambah Kategori")
        ComposeScreen.type("Nama Kategori", "Listrik")
        ComposeScreen.click("Simpan")
        ComposeScreen.waitUntil("an expense category") { runBlocking { db.categoryDao().findByName("Listrik") }?.type == "expense" }
    }

    @Test
    fun aBatchAddsStockAndIsEditedInItsDetail() {
        val id = product("Minyak Rem")
        show("products")
        // Opened with no batches, so the empty message shows first.
        nav.navigate("product_batches/$id")
        ComposeScreen.waitForText("Belum ada batch")
        ComposeScreen.type("Nomor Batch", "B-1")
        ComposeScreen.type("Jumlah", "10")
        ComposeScreen.type("Kedaluwarsa (hari)", "30")
        ComposeScreen.click("Simpan Batch")
        // A batch row starts with its number and remaining/initial quantity, here 10/10.
        ComposeScreen.waitUntil("the batch") { ComposeScreen.texts().any { it.startsWith("B-1: 10/10") } }
        // Receiving the batch adds to stock: 3 + 10 = 13, with one history row from 3 to 13.
        assertEquals(13.0, runBlocking { db.productDao().getById(id) }!!.stock, 0.0)
        assertEquals(listOf(3.0 to 13.0), runBlocking { db.stockHistoryDao().getAll() }.map { it.previousStock to it.newStock })

        // The row's full text is longer than the prefix, so it is looked up on screen before the
        // click.
        ComposeScreen.click(ComposeScreen.texts().first { it.startsWith("B-1: 10/10") })
        // The detail reports remaining and initial quantity in the product's unit.
        ComposeScreen.waitForText("Sisa: 10 dari 10 botol")
        ComposeScreen.type("Nomor Batch", "B-1A")
        ComposeScreen.click("Simpan")
        // Saving the detail returns to the list, which shows the renamed batch.
        ComposeScreen.waitUntil("the list") { ComposeScreen.texts().any { it.startsWith("B-1A: 10/10") } }
    }

    @Test
    fun aPriceTierIsAddedAndReachesTheCashiersPricing() {
        product("Oli Mesin")
        show("price_tier_products")
        ComposeScreen.waitForText("Oli Mesin")
        ComposeScreen.click("Oli Mesin")
        // The product's unit is listed with the product price, so a tier is set per unit.
        ComposeScreen.waitForText("Satuan botol: Rp 45.000")
        ComposeScreen.click("+ Tambah Tier")
        ComposeScreen.type("Jumlah Minimum (botol)", "10")
        ComposeScreen.type("Harga Tier", "40.000")
        ComposeScreen.click("Simpan Tier")
        // A tier with no maximum reads as "10+ botol".
        ComposeScreen.waitForText("10+ botol: Rp 40.000")
        // A second tier over the same quantities is refused.
        ComposeScreen.click("+ Tambah Tier")
        ComposeScreen.type("Jumlah Minimum (botol)", "5")
        ComposeScreen.type("Jumlah Maksimum (botol)", "12")
        ComposeScreen.type("Harga Tier", "42000")
        ComposeScreen.click("Simpan Tier")
        // 5–12 overlaps the existing 10+ tier, so it is refused.
        ComposeScreen.waitForText("Rentang jumlah bertumpuk dengan tier lain")
        // The tier's editor changes its price in place.
        ComposeScreen.click("Batal")
        // Batal closes the refused form; Ubah opens the editor of the existing tier, which
        // replaces its price in place.
        ComposeScreen.click("Ubah")
        ComposeScreen.type("Harga Tier", "38000")
        ComposeScreen.click("Simpan Tier")
        ComposeScreen.waitForText("10+ botol: Rp 38.000")

        // The single unit row is the base unit the tier screen listed for the product; the tier
        // saved above is attached to it.
        val unit = runBlocking { db.productUnitDao().getByProductId(1L) }.single()
        val pricing = PricingRepository(db.priceTierDao())
        // At a quantity of 12 the 10+ tier applies (38000). At 9 no tier matches and getUnitPrice
        // gives null.
        assertEquals(38000.0, runBlocking { pricing.getUnitPrice(unit.id, 12.0) }!!, 0.0)
        assertNull(runBlocking { pricing.getUnitPrice(unit.id, 9.0) })
    }

    @Test
    fun selectedProductsAreBulkEdited() {
        val oil = product("Oli Mesin")
        val plug = product("Busi")
        show("products")
        ComposeScreen.waitForText("Busi")
        // Selects both listed products before the bulk price edit.
        ComposeScreen.click("Pilih Semua")
        ComposeScreen.click("Ubah Harga")
        // The edit loads its products first; a save before that would change none.
        ComposeScreen.waitForText("2 produk dipilih")
        ComposeScreen.type("Harga Jual Baru", "60.000")
        ComposeScreen.click("Simpan")
        ComposeScreen.waitUntil("the list") { route() == "products" }
        assertTrue(runBlocking { db.productDao().getAllProducts() }.all { it.price == 60000.0 })

        // The status edit opens directly with one product id, so only Busi is selected.
        nav.navigate("bulk_edit_status/$plug")
        ComposeScreen.waitForText("1 produk dipilih")
        ComposeScreen.click("○ Nonaktif")
        ComposeScreen.click("Simpan")
        ComposeScreen.waitUntil("inactive") { runBlocking { db.productDao().getById(plug) }?.isActive == false }
        // The product left out of the status edit stays active.
        assertTrue(runBlocking { db.productDao().getById(oil) }!!.isActive)
    }

    @Test
    fun barcodeLabelsPrintOnTheChosenPrinter() {
        runBlocking {
            db.productDao().insert(
                Product(
                    name = "Busi", price = 25000.0, purchasePrice = 18000.0, stock = 3.0, minStock = 1.0, unit = "pcs", categoryId = null,
                    barcode = "8991001", isFavorite = false, trackStock = true, createdAt = 1L, updatedAt = 1L, productType = "PART"
                )
            )
        }
        // One printer for both roles, kept connected between jobs: its one socket is the receipt printer's, then the label printer's.
        val paper = id.selberel.bengkel.connectPrinter(activity, "saved_printer_address", "saved_label_printer_address")
        // commit writes the keep-alive flags before the screen reads them.
        activity.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE).edit()
            .putBoolean("printer_struk_keep_alive", true).putBoolean("printer_label_keep_alive", true).commit()

        show("products")
        ComposeScreen.waitForText("Cetak Label Barcode")
        ComposeScreen.click("Cetak Label Barcode")
        ComposeScreen.waitForText("Busi (8991001)")
        ComposeScreen.click("Cetak")
        // Printing with no label ticked is refused with a message.
        ComposeScreen.waitForText("Tidak ada barcode yang dipilih untuk dicetak")
        ComposeScreen.click("Busi (8991001)")
        // On the receipt printer, a label carries its code and name as text.
        ComposeScreen.click("Cetak")
        ComposeScreen.click("Cetak Label")
        ComposeScreen.waitForText("1 label dicetak")
        // The first job goes to the receipt printer, as text holding the barcode and the name.
        assertTrue(paper.text().let { "8991001" in it && "Busi" in it })
        // On the label printer, each label is an ESC/POS raster image (GS v 0).
        val before = paper.bytes().size
        ComposeScreen.click("Cetak")
        // After "+" the job reports 2 labels, and the scan expects at least two raster headers.
        ComposeScreen.click("+")
        ComposeScreen.click("○ Printer Label")
        ComposeScreen.click("Cetak Label")
        ComposeScreen.waitForText("2 label dicetak")
        val bytes = paper.bytes()
        // Looks for the three-byte header from before onward; stopping two short of the end keeps
        // bytes[it + 2] in range.
        assertTrue((before until bytes.size - 2).count { bytes[it] == 0x1D.toByte() && bytes[it + 1] == 0x76.toByte() && bytes[it + 2] == 0x30.toByte() } >= 2)
    }

    @Test
    fun theStockReportAndSuppliersShowTheProductsHistory() {
        val id = product("Aki")
        // A history row from 3 to 8 and a batch with a supplier are seeded straight into the DAOs
        // for the detail's reports.
        runBlocking {
            db.stockHistoryDao().insert(
                StockHistory(
                    productId = id, productName = "Aki", quantityAdded = 5.0, previousStock = 3.0, newStock = 8.0, notes = "Terima barang"
                )
            )
            db.productBatchDao().insert(
                ProductBatch(
                    productId = id, variantId = null, batchNumber = "A-1", remainingQuantity = 5.0, initialQuantity = 5.0, expiryDate = null,
                    receivedDate = 1L, purchasePrice = 300000.0, supplierInfo = "CV Sumber Aki", notes = null
                )
            )
        }
        show("products")
        nav.navigate("product_detail/$id")
        ComposeScreen.waitForText("Riwayat Stok")
        ComposeScreen.click("Riwayat Stok")
        // The history line shows the change, the stock before and after, and the note.
        ComposeScreen.waitUntil("the history") { ComposeScreen.texts().any { it.contains("+5 (3 → 8) Terima barang") } }
        // Back on the product detail for the second report.
        nav.popBackStack()
        ComposeScreen.waitForText("Pelanggan & Pemasok")
        ComposeScreen.click("Pelanggan & Pemasok")
        ComposeScreen.waitForText("Belum ada pelanggan yang membeli")
        ComposeScreen.click("○ Pemasok")
        // The supplier list takes the batch's supplierInfo with its quantity, 5.
        ComposeScreen.waitForText("CV Sumber Aki: 5")
    }

    @Test
    fun productsAreImportedFromTheSavedTemplateFilledIn() {
        val file = java.io.File(activity.cacheDir, "produk.xlsx")
        val shadow = org.robolectric.Shadows.shadowOf(activity)
        // The template the screen saves, with its guide, filled in under its DATA START marker.
        show("product_import")
        ComposeScreen.click("Unduh Template")
        // Answers the save dialog with the cache file, where the screen writes the workbook.
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(file)))
        ComposeScreen.waitForText("Template disimpan")
        org.apache.poi.xssf.usermodel.XSSFWorkbook(file.inputStream()).use { workbook ->
            assertEquals(2, workbook.numberOfSheets)
            val sheet = workbook.getSheet("Data")
            val rows = listOf(
                listOf("Filter Oli", "Filter", "", "", "", "", "", "", "", "35000", "25000", "12", "2", "pcs", "dus", "400000", "12"),
                listOf("Ban Luar", "", "", "", "ya", "Ukuran", "80/90", "", "", "180000", "", "4"),
                listOf("Ban Luar", "", "", "", "ya", "Ukuran", "90/90", "", "", "200000", "", "3"),
                listOf("Tanpa Harga", "", "", "", "", "", "", "", "", "", "", "")
            )
            rows.forEachIndexed { r, values ->
                val row = sheet.createRow(sheet.lastRowNum + 1 + if (r == 0) 1 else 0)
                values.forEachIndexed { c, v -> row.createCell(c).setCellValue(v) }
            }
            // The filled workbook is written over the file before the import picks it.
            file.outputStream().use(workbook::write)
        }
        ComposeScreen.click("Pilih File Excel")
        val request = shadow.nextStartedActivityForResult
        shadow.receiveResult(request.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(file)))
        // The two "Ban Luar" rows marked "ya" become one product with two variants, with "Filter
        // Oli" as the other product; "Tanpa Harga" has no price and is skipped. That gives 2
        // imported and 1 skipped.
        ComposeScreen.waitForText("2 produk diimpor, 1 baris dilewati")

        val products = runBlocking { db.productDao().getAllProducts() }.associateBy { it.name }
        val filter = products.getValue("Filter Oli")
        assertEquals(12.0, filter.stock, 0.0)
        // The category named in the row is linked to the product by id.
        assertEquals("Filter", runBlocking { db.categoryDao().getAllCategories() }.single { it.id == filter.categoryId }.name)
        // The row's base unit and its extra unit become two unit rows, in that order.
        assertEquals(listOf("pcs", "dus"), runBlocking { db.productUnitDao().getByProductId(filter.id) }.map { it.unitName })
        val tyre = products.getValue("Ban Luar")
        assertEquals(listOf("80/90", "90/90"), runBlocking { db.productVariantDao().getByProductId(tyre.id) }.map { it.name }.sorted())
    }
}

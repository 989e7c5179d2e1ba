/*
 * Creates each kind of promo through its list screen and form in the app's navigation host, then
 * reads the saved rows back from their DAOs. open starts the host on a promo list, which must
 * still be empty, and taps the add button. saveAndReturnTo presses Simpan and waits until the host
 * is back on that list. Several tests first press Simpan on an incomplete form and expect a
 * validation message before finishing it, and the redemption and day-discount tests then edit the
 * saved promo.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import id.selberel.bengkel.ComposeScreen
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.DayDiscount
import id.selberel.bengkel.data.entity.Product
import id.selberel.bengkel.data.entity.ProductVariant
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Each promo kind is created through its list and form in the app's navigation host. */
@RunWith(RobolectricTestRunner::class)
class PromoScreensTest {
    /**
     * One activity and database per test, opened when the class is constructed; close releases
     * both afterwards.
     */
    private val activity = ComposeScreen.open(Robolectric.buildActivity(ComponentActivity::class.java))
    private val db = SelberelDatabase.PROVIDER.getDatabase(activity)
    private lateinit var nav: NavHostController

    @After
    fun close() {
        ComposeScreen.closeAll()
        SelberelDatabase.instance?.close()
        SelberelDatabase.instance = null
    }

    private fun product(name: String) = runBlocking {
        db.productDao().insert(
            Product(
                name = name, price = 45000.0, purchasePrice = 38000.0, stock = 3.0, minStock = 1.0, unit = "botol",
                categoryId = null, isFavorite = false, trackStock = true, createdAt = 1L, updatedAt = 1L, productType = "PART"
            )
        )
    }

    /**
     * Waits for the empty-list text before adding, so it expects no promo of that kind to exist
     * yet.
     */
    private fun open(list: String) {
        activity.setContent {
            nav = rememberNavController()
            AppNavHost(nav, list)
        }
        ComposeScreen.waitForText("Belum ada promo")
        ComposeScreen.click("Tambah Promo")
    }

    /**
     * The wait compares the current route with the list's route.
     */
    private fun saveAndReturnTo(list: String) {
        ComposeScreen.click("Simpan")
        ComposeScreen.waitUntil("the list") { nav.currentDestination?.route == list }
    }

    @Test
    fun aRedemptionPromoIsSavedWithItsProducts() {
        product("Oli Mesin")
        runBlocking {
            // A product with variants, whose variants are offered as separate redemption items.
            val tyre = db.productDao().insert(
                Product(
                    name = "Ban", price = 0.0, purchasePrice = 0.0, stock = 0.0, minStock = 0.0, unit = "pcs", categoryId = null,
                    isFavorite = false, trackStock = true, hasVariants = true, createdAt = 1L, updatedAt = 1L, productType = "PART"
                )
            )
            listOf("Depan", "Belakang").forEach {
                db.productVariantDao().insert(
                    ProductVariant(
                        productId = tyre, name = it, sku = null, barcode = null, price = 200000.0, creditPrice = null, purchasePrice = 0.0,
                        stock = 4.0, minStock = null, photo = null, isActive = true, createdAt = 1L, updatedAt = 1L
                    )
                )
            }
        }
        open("redemption_promos")
        ComposeScreen.type("Nama Promo", "Tebus Oli")
        ComposeScreen.type("Minimal Belanja", "100.000")
        ComposeScreen.click("Simpan")
        // A promo with no redemption product is refused.
        ComposeScreen.waitForText("Tambahkan minimal satu produk tebusan")
        ComposeScreen.click("Pilih Produk Tebusan")
        ComposeScreen.waitForText("Oli Mesin")
        ComposeScreen.click("Oli Mesin")
        ComposeScreen.waitForText("Produk Tebusan: Oli Mesin")
        ComposeScreen.type("Harga Tebus", "30000")
        ComposeScreen.click("Tambah Produk")
        // A product or variant on the promo is not offered again.
        ComposeScreen.click("Pilih Produk Tebusan")
        ComposeScreen.waitForText("Ban - Depan")
        // Once added, a product is left out of the picker.
        assertTrue("Oli Mesin" !in ComposeScreen.texts())
        ComposeScreen.click("Ban - Depan")
        ComposeScreen.waitForText("Produk Tebusan: Ban - Depan")
        ComposeScreen.type("Harga Tebus", "150000")
        ComposeScreen.click("Tambah Produk")
        ComposeScreen.click("Pilih Produk Tebusan")
        ComposeScreen.waitForText("Ban - Belakang")
        // The added variant is left out too, while its sibling variant is still offered.
        assertTrue("Ban - Depan" !in ComposeScreen.texts())
        ComposeScreen.click("Kembali")
        // The item line shows the price, and "maks 1" when no other maximum was entered.
        ComposeScreen.waitForText("Ban - Depan: Rp 150.000 (maks 1)")
        saveAndReturnTo("redemption_promos")
        ComposeScreen.waitForText("Tebus Oli")

        // Read back as the single promo valid now.
        val promo = runBlocking { db.redemptionPromoDao().getValidPromos(System.currentTimeMillis()) }.single()
        assertEquals(100000.0, promo.minPurchaseAmount, 0.0)

        // Edited: a new minimum, its product kept.
        ComposeScreen.click("Tebus Oli")
        // Opening the promo loads its products into the form.
        ComposeScreen.waitForText("Oli Mesin: Rp 30.000 (maks 1)")
        ComposeScreen.type("Minimal Belanja", "150000")
        saveAndReturnTo("redemption_promos")
        val edited = runBlocking { db.redemptionPromoDao().getValidPromos(System.currentTimeMillis()) }.single()
        assertEquals(150000.0, edited.minPurchaseAmount, 0.0)
        // Products keep the order they were added in; the variant row stores the product name and
        // the variant name separately.
        assertEquals(
            listOf(Triple("Oli Mesin", null, 30000.0), Triple("Ban", "Depan", 150000.0)),
            runBlocking { db.redemptionProductDao().getByPromo(edited.id) }.map { Triple(it.productName, it.variantName, it.redemptionPrice) }
        )
    }

    @Test
    fun aBuyGetFreePromoChecksItsProductsAndIsSaved() {
        val oil = product("Oli Mesin")
        val plug = product("Busi")
        open("buy_get_free_promos")
        ComposeScreen.type("Nama Promo", "Beli Oli Gratis Busi")
        ComposeScreen.click("○ Beli X gratis Y")
        ComposeScreen.type("Jumlah Beli", "2")
        ComposeScreen.type("Jumlah Gratis", "1")
        ComposeScreen.click("Simpan")
        // The buy product is checked first, then the free product.
        ComposeScreen.waitForText("Pilih produk yang dibeli")
        ComposeScreen.click("Produk Dibeli: Pilih")
        ComposeScreen.waitForText("Busi")
        ComposeScreen.click("Oli Mesin")
        ComposeScreen.waitForText("Produk Dibeli: Oli Mesin")
        ComposeScreen.click("Simpan")
        ComposeScreen.waitForText("Pilih produk gratis")
        ComposeScreen.click("Produk Gratis: Pilih")
        ComposeScreen.waitForText("Busi")
        ComposeScreen.click("Busi")
        ComposeScreen.waitForText("Produk Gratis: Busi")
        saveAndReturnTo("buy_get_free_promos")

        val promo = runBlocking { db.buyGetFreePromoDao().getAll() }.single()
        // With a different free product chosen, the type is stored as DIFFERENT_PRODUCT. The
        // asserted usage limit of 1 was never entered.
        assertEquals("DIFFERENT_PRODUCT", promo.promoType)
        assertEquals(oil, promo.buyProductId)
        assertEquals(2, promo.buyQuantity)
        assertEquals(plug, promo.freeProductId)
        assertEquals(1, promo.maxUsagePerTransaction)

        ComposeScreen.waitForText("Beli Oli Gratis Busi")
        ComposeScreen.click("Beli Oli Gratis Busi")
        ComposeScreen.waitForText("Hapus Promo")
        ComposeScreen.click("Hapus Promo")
        // Deleting from the promo's form removes the row.
        ComposeScreen.waitUntil("deleted") { runBlocking { db.buyGetFreePromoDao().getAll() }.isEmpty() }
    }

    @Test
    fun aStampPromoIsSavedWithItsReward() {
        product("Oli Mesin")
        open("stamp_promos")
        ComposeScreen.type("Nama Promo", "Kartu Servis")
        ComposeScreen.click("Min. Belanja (1 stamp per transaksi yang memenuhi)")
        ComposeScreen.type("Minimum Belanja", "50000")
        ComposeScreen.type("Jumlah Stamp", "8")
        ComposeScreen.click("○ Diskon Persen")
        ComposeScreen.type("Nilai Hadiah", "150")
        ComposeScreen.click("Simpan")
        // A percentage reward over 100 is refused.
        ComposeScreen.waitForText("Diskon maksimal 100%")
        ComposeScreen.type("Nilai Hadiah", "20")
        saveAndReturnTo("stamp_promos")
        ComposeScreen.waitForText("Kartu Servis")
        ComposeScreen.waitForText("Promo Stamp")

        // getAll gives a Flow; first() takes its current list.
        val promo = runBlocking { db.stampPromoDao().getAll().first() }.single()
        assertEquals("MIN_PURCHASE", promo.ruleType)
        assertEquals(8, promo.stampsRequired)
        assertEquals(50000.0, promo.minPurchaseAmount, 0.0)
        assertEquals(20.0, promo.rewardValue, 0.0)
    }

    @Test
    fun aStampPromoPerProductKeepsItsChosenProducts() {
        val oil = product("Oli Mesin")
        open("stamp_promos")
        ComposeScreen.type("Nama Promo", "Kartu Oli")
        // Choosing this rule shows the item list, where "+ Tambah" opens a product picker.
        ComposeScreen.click("Per Pembelian Produk (multi: produk/varian/kategori)")
        ComposeScreen.click("+ Tambah")
        ComposeScreen.waitForText("Pilih Produk")
        ComposeScreen.click("Oli Mesin")
        // Picking a product returns to the form with the name filled in.
        ComposeScreen.waitForText("Kartu Oli")
        ComposeScreen.waitForText("Oli Mesin")
        ComposeScreen.type("Jumlah Stamp", "5")
        ComposeScreen.click("○ Diskon Persen")
        ComposeScreen.type("Nilai Hadiah", "10")
        saveAndReturnTo("stamp_promos")

        val promo = runBlocking { db.stampPromoDao().getAll().first() }.single()
        assertEquals("PER_QUALIFYING", promo.ruleType)
        val entry = runBlocking { db.stampPromoFilterItemDao().getByPromoId(promo.id) }.single()
        assertEquals(oil, entry.itemId)
        assertEquals("PRODUCT", entry.itemType)
        // The chosen product is stored as a PRODUCT filter item that includes it rather than
        // excludes it.
        assertEquals(false, entry.isExclusion)
    }

    @Test
    fun aDayDiscountIsSavedForItsDaysAndProducts() {
        val oil = product("Oli Mesin")
        product("Busi")
        open("day_discounts")
        ComposeScreen.type("Nama Diskon", "Jumat Hemat")
        ComposeScreen.type("Diskon (%)", "10")
        ComposeScreen.click("Simpan")
        // A discount with no day chosen is refused.
        ComposeScreen.waitForText("Pilih minimal satu hari")
        ComposeScreen.click("Jum")
        ComposeScreen.click("Tambah Produk")
        ComposeScreen.waitForText("Busi")
        ComposeScreen.click("Oli Mesin")
        // Picking a product returns to the discount form, whose route starts with
        // day_discount_form.
        ComposeScreen.waitUntil("the form") { nav.currentDestination?.route?.startsWith("day_discount_form") == true }
        ComposeScreen.waitForText("Oli Mesin")
        saveAndReturnTo("day_discounts")
        ComposeScreen.waitForText("Jumat Hemat")

        val discount = runBlocking { db.dayDiscountDao().getAllDiscounts() }.single()
        assertTrue(DayDiscount.isDaySelected(discount.recurringDays, 4))
        // Selecting "Jum" alone stores a mask with bit 4 set, 1 shl 4 = 16.
        assertEquals(1 shl 4, discount.recurringDays)
        assertEquals(listOf(oil), runBlocking { db.dayDiscountDao().getAllDiscountProducts() }.map { it.productId })

        // Edited: Saturday instead of Friday, the product kept.
        ComposeScreen.click("Jumat Hemat")
        ComposeScreen.waitForText("Oli Mesin")
        // Tapping "Jum" again clears its bit; "Sab" sets bit 5, so the mask becomes 32. On an
        // existing discount the save button reads "Update".
        ComposeScreen.click("Jum")
        ComposeScreen.click("Sab")
        ComposeScreen.click("Update")
        ComposeScreen.waitUntil("the list") { nav.currentDestination?.route == "day_discounts" }
        val edited = runBlocking { db.dayDiscountDao().getAllDiscounts() }.single()
        assertEquals(1 shl 5, edited.recurringDays)
        assertEquals(listOf(oil), runBlocking { db.dayDiscountDao().getAllDiscountProducts() }.map { it.productId })
    }
}

/*
 * Drives the real MainActivity under Robolectric as a signed-in owner and checks what the settings
 * screens write. Each test first seeds an owner through createOwner and saves that owner's
 * session. It then steers the Compose UI only through ComposeScreen's text-based waits, clicks and
 * typing. The second test reads the results back from the "selberel_settings" preferences and from
 * ReceiptPrinter.loadSettings, so the screens and the receipt must agree on those keys. close
 * tears down the shared singletons after every test so the next one starts from an empty database.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import id.selberel.bengkel.ComposeScreen
import id.selberel.bengkel.MainActivity
import id.selberel.bengkel.SelberelApplication
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.sync.MultiKasirManager
import id.selberel.bengkel.util.DeviceLicenseManager
import id.selberel.bengkel.util.SessionManager
import id.selberel.bengkel.util.getTaxRate
import id.selberel.bengkel.util.printer.ReceiptPrinter
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The settings hub as the app opens it: business and receipt settings reach the next receipt's settings and the checkout's purchase price method. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelberelApplication::class)
class SettingsScreensTest {
    private val app: Context = RuntimeEnvironment.getApplication()

    @After
    fun close() {
        // Screens close first, then the application's startupRepairs job is joined, so it has
        // finished before the database is closed and its instance cleared.
        ComposeScreen.closeAll()
        runBlocking { (app as SelberelApplication).startupRepairs.join() }
        // Sets MultiKasirManager's static "instance" field back to null through reflection, so the
        // next test does not reuse this test's manager.
        MultiKasirManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        SelberelDatabase.instance?.close()
        SelberelDatabase.instance = null
    }

    /**
     * Seeds the single owner account and saves its session. The test expects createOwner to return
     * null and the users table to then hold exactly one user, so a user left over from an earlier
     * test fails here.
     */
    private fun signInOwner() {
        val owner = runBlocking {
            assertNull(createOwner(app, "pemilik", "", "2468", "2468"))
            SelberelDatabase.PROVIDER.getDatabase(app).userDao().getAllUsers().single()
        }
        SessionManager(app).saveSession(owner.id, owner.role)
    }

    /** From home, the hub opens the stamp promos and the day discounts, and "Keluar Akun" logs out to login. */
    @Test
    fun theHubReachesStampPromosDayDiscountsAndLogOut() {
        signInOwner()
        val activity = ComposeScreen.open(Robolectric.buildActivity(MainActivity::class.java))
        // Home is ready once its menu shows the "Pengaturan" entry.
        ComposeScreen.waitUntil("home's menu") { "Pengaturan" in ComposeScreen.texts() }
        ComposeScreen.click("Pengaturan")
        for (page in listOf("Promo Stamp", "Diskon Hari")) {
            ComposeScreen.waitForText(page)
            ComposeScreen.click(page)
            // A page counts as open only when its empty-list text shows and the hub's "Keluar
            // Akun" is gone, so a stale hub frame can't pass for the page.
            ComposeScreen.waitUntil(page) { ComposeScreen.texts().let { "Belum ada promo" in it && "Keluar Akun" !in it } }
            // Back returns to the hub, where the next loop pass waits for the next entry.
            activity.onBackPressedDispatcher.onBackPressed()
        }
        ComposeScreen.waitForText("Keluar Akun")
        ComposeScreen.click("Keluar Akun")
        // The first click only opens the log-out page, recognised by "Keluar" being present and
        // the hub's "Promo Stamp" being absent; the second click on the same label confirms.
        ComposeScreen.waitUntil("the log-out page") { ComposeScreen.texts().let { "Keluar" in it && "Promo Stamp" !in it } }
        ComposeScreen.click("Keluar Akun")
        ComposeScreen.waitForText("Pilih user untuk login")
        // A user id of 0 means the session was cleared.
        assertEquals(0L, SessionManager(app).getUserId())
    }

    @Test
    fun businessAndReceiptSettingsReachTheReceiptAndTheCheckout() {
        signInOwner()
        // The "navigate_to" extra set to "settings" starts the activity on the settings hub
        // instead of home.
        val activity = ComposeScreen.open(Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("navigate_to", "settings")))
        ComposeScreen.waitForText("Pengaturan Bisnis")
        ComposeScreen.click("Pengaturan Bisnis")
        // The purchase price's update method: a paid setting, chosen once licensed.
        ComposeScreen.waitForText("Update Harga Beli: Manual")
        ComposeScreen.click("Update Harga Beli: Manual")
        ComposeScreen.click("○ FIFO (batch terlama)")
        // Without a license the FIFO choice is refused with this notice, and after "Kembali" the
        // label still reads "Manual".
        ComposeScreen.waitForText("Cara memperbarui harga beli hanya dapat diubah pada perangkat berlisensi.")
        ComposeScreen.click("Kembali")
        ComposeScreen.waitForText("Update Harga Beli: Manual")
        // Saves a license bound to this device's own id, after which the same choice is accepted
        // and stored as "fifo".
        DeviceLicenseManager.saveLicense(app, "KEY-1", DeviceLicenseManager.getDeviceId(app), null, null)
        ComposeScreen.click("Update Harga Beli: Manual")
        ComposeScreen.click("○ FIFO (batch terlama)")
        ComposeScreen.waitForText("Update Harga Beli: FIFO (batch terlama)")
        assertEquals("fifo", app.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE).getString("purchase_price_update_method", null))
        // The logo, as the picker hands it over.
        val picked = File(app.cacheDir, "logo.png")
        // Writes a 300 by 100 PNG into the cache directory for the picker result below to point
        // at.
        picked.outputStream().use { Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        ComposeScreen.click("Pilih Logo")
        // Answers the picker intent the screen just launched with RESULT_OK and the file's Uri.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        ComposeScreen.waitForText("Logo dipilih. Klik 'Simpan Pengaturan' untuk menyimpan perubahan")
        ComposeScreen.click("Varian Produk")
        ComposeScreen.click("Kasir Wajib Buka Shift")
        ComposeScreen.click("HPP Produk Ber-Kedaluwarsa dari Batch")
        // These three switches are written as soon as they are clicked, before any save. Each
        // getBoolean default is the opposite of the expected value (variants default true,
        // expected false), so an absent key fails the check.
        val prefs = app.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE)
        assertEquals(
            Triple(false, true, false),
            Triple(prefs.getBoolean("is_variant_enabled", true), prefs.getBoolean("require_shift_for_kasir", false), prefs.getBoolean("hpp_expiry_uses_batch_cost", true))
        )
        ComposeScreen.click("Simpan")
        // Saving with an empty store name is rejected with this message.
        ComposeScreen.waitForText("Nama toko wajib diisi")
        ComposeScreen.type("Nama Toko", "Bengkel Maju")
        ComposeScreen.type("Alamat Toko", "Jl. Mawar 5")
        ComposeScreen.type("Tarif Pajak (%)", "10")
        ComposeScreen.click("Simpan")
        ComposeScreen.waitForText("Pengaturan disimpan")
        ComposeScreen.click("Kembali")
        ComposeScreen.click("Pengaturan Struk")
        ComposeScreen.click("Tampilkan Pelanggan")
        ComposeScreen.click("Tampilkan Pembulatan")
        ComposeScreen.click("Mode Ringkas")
        ComposeScreen.type("Teks Footer", "Sampai jumpa")
        ComposeScreen.click("QR Ulasan Google")
        ComposeScreen.type("Link Ulasan", "https://g.page/r/bengkel-maju/review")
        ComposeScreen.click("Simpan")
        ComposeScreen.waitForText("Pengaturan disimpan")

        val settings = ReceiptPrinter(app).loadSettings()
        assertEquals("Bengkel Maju" to "Jl. Mawar 5", settings.storeName to settings.storeAddress)
        assertEquals("Sampai jumpa", settings.footerText)
        // getTaxRate's fallback of 11 differs from the typed 10, so a result of 10 proves the
        // value was stored.
        assertEquals(10f, app.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE).getTaxRate(11f))
        // Both the logo and its printer version must exist as files after the save.
        assertTrue(File(settings.logoPath!!).exists() && File(settings.logoPrinterPath!!).exists())
        // One click each leaves the customer and rounding lines off and compact mode on.
        assertEquals(Triple(false, false, true), Triple(settings.showCustomer, settings.showRounding, settings.compactMode))
        // The review text is never typed in this test, so the expected text is the one the
        // settings hold without input.
        assertEquals(Triple(true, "https://g.page/r/bengkel-maju/review", "Bantu kami dengan ulasan di Google"), Triple(settings.reviewQrEnabled, settings.reviewUrl, settings.reviewText))
    }
}

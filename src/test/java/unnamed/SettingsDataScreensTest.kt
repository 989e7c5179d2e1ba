/*
 * Runs the settings and data screens inside MainActivity, opened on a route passed as the
 * navigate_to extra, with SelberelApplication as the application. Each test signs a user in
 * through SessionManager and seeds rows or preferences. It then clicks and types through a screen
 * and checks the database, preferences, printed output or generated numbers. The database and
 * preferences are getters, so every use asks the provider again. The @After hook joins the
 * application's startup repairs, resets MultiKasirManager's singleton by reflection, and closes
 * and clears the database.
 */
package unnamed

import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.Role
import com.google.gson.Gson
import id.selberel.bengkel.ComposeScreen
import id.selberel.bengkel.connectPrinter
import id.selberel.bengkel.MainActivity
import id.selberel.bengkel.SelberelApplication
import id.selberel.bengkel.data.api.ApiServers
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Customer
import id.selberel.bengkel.data.entity.LoyaltySettings
import id.selberel.bengkel.data.entity.Product
import id.selberel.bengkel.data.entity.SubMenuPermission
import id.selberel.bengkel.data.entity.Transaction
import id.selberel.bengkel.data.entity.User
import id.selberel.bengkel.data.entity.UserRole
import id.selberel.bengkel.data.model.Announcement
import id.selberel.bengkel.sync.MultiKasirManager
import id.selberel.bengkel.util.AnnouncementService
import id.selberel.bengkel.util.DocumentNumberGenerator
import id.selberel.bengkel.util.SessionManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import selberel.stubserver.AnnouncementServerStub
import selberel.stubserver.UpdateServerStub

/** Printers, numbering, menu permissions, reset and demo data, and the app's pages, as the app opens them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelberelApplication::class)
class SettingsDataScreensTest {
    private val app: Context = RuntimeEnvironment.getApplication()
    /**
     * A getter, not a stored value: after close() clears the singleton, each use goes back to the
     * provider.
     */
    private val db get() = SelberelDatabase.PROVIDER.getDatabase(app)
    private val prefs get() = app.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE)

    @After
    fun close() {
        ComposeScreen.closeAll()
        // The application's startup repairs are waited for before the database they may use is
        // closed.
        runBlocking { (app as SelberelApplication).startupRepairs.join() }
        // Reflection resets MultiKasirManager's instance, so a mode written in one test is not
        // kept for the next.
        MultiKasirManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        SelberelDatabase.instance?.close()
        SelberelDatabase.instance = null
    }

    private fun signIn(role: UserRole = UserRole.OWNER) {
        val user = runBlocking {
            // The first call creates an owner with PIN 2468; createOwner returning null is taken
            // as success.
            if (db.userDao().getAllUsers().isEmpty()) assertNull(createOwner(app, "pemilik", "", "2468", "2468"))
            // For OWNER the first user is used. Any other role gets a new user, rina, inserted
            // beside the owner.
            if (role == UserRole.OWNER) db.userDao().getAllUsers().first() else {
                val now = System.currentTimeMillis()
                val id = db.userDao().insertUser(User(username = "rina", pinHash = "", pinSalt = "", role = role, fullName = "Rina",
                    photoPath = null, phoneNumber = null, isActive = true, createdAt = now, lastLoginAt = null, updatedAt = now))
                db.userDao().getUserById(id)!!
            }
        }
        SessionManager(app).saveSession(user.id, user.role)
    }

    /**
     * A minimal sale row with the given document number, for tests that only need a transaction to
     * exist or to number after.
     */
    private fun sale(number: String) = Transaction(
        totalAmount = 5.0, paymentMethodId = 0L, paymentAmount = 5.0, changeAmount = 0.0, discountAmount = 0.0, taxAmount = 0.0,
        additionalFee = 0.0, deliveryFee = 0.0, userId = 1L, customerId = null, shiftId = null, notes = null, deviceId = null,
        documentNumber = number, isSplitPayment = false
    )

    private fun open(route: String) {
        // Started with ACTION_MAIN and navigate_to, so the activity opens on that route.
        ComposeScreen.open(Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("navigate_to", route)))
    }

    @Test
    fun choosesThePairedReceiptPrinterAndTriesItsPagesLogoAndTail() {
        signIn()
        // paper collects what the printer is sent; its text() is read after each print below.
        val paper = connectPrinter(app)
        val adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        // A paired device named RPP02N is set up through Robolectric's Bluetooth shadows so the
        // picker can list it.
        val device = adapter.getRemoteDevice("00:11:22:33:AA:BB")
        shadowOf(device).setName("RPP02N")
        shadowOf(adapter).setBondedDevices(setOf(device))
        // The store name the test print's header is checked for.
        prefs.edit().putString("store_name", "Bengkel Maju").commit()

        open("bluetooth_printer")
        ComposeScreen.waitForText("Belum dipilih")
        ComposeScreen.click("Printer Struk")
        ComposeScreen.click("Test Print")
        // Test Print before any printer is chosen only brings up the prompt.
        ComposeScreen.waitForText("Pilih printer terlebih dahulu")
        ComposeScreen.click("RPP02N")
        ComposeScreen.click("Kertas 80mm")
        // Robolectric hands every RFCOMM connection the same socket: kept connected, the logo's test reuses it.
        ComposeScreen.click("Jaga Koneksi Tetap Tersambung")
        ComposeScreen.click("Test Print")
        ComposeScreen.waitForText("Test print berhasil")

        // The chosen printer's address is what gets saved.
        assertEquals("00:11:22:33:AA:BB", prefs.getString("saved_printer_address", null))
        // Each line's alignment tag is read: the title is centred (ESC a 1).
        listOf("Bengkel Maju", "\u001Ba\u0001TEST PRINT", "Lebar: 48").forEach { assertTrue(paper.text(), paper.text().contains(it)) }

        // The store's logo, test-printed in the mode chosen here.
        val logo = java.io.File(app.filesDir, "logo.png")
        // A 120×40 PNG logo is written under filesDir and pointed to by store_logo_path.
        logo.outputStream().use { android.graphics.Bitmap.createBitmap(120, 40, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        prefs.edit().putString("store_logo_path", logo.path).commit()
        ComposeScreen.click("Mode 2 - Bit Image")
        ComposeScreen.click("Test Logo")
        ComposeScreen.waitForText("Test logo berhasil")
        assertTrue(paper.text().contains("Test Logo: Mode 2 - Bit Image"))

        // Four blank lines after a receipt, tried on paper.
        ComposeScreen.click("+")
        ComposeScreen.click("+")
        ComposeScreen.click("Test Akhir Struk")
        ComposeScreen.waitForText("Kalibrasi dicetak")
        assertTrue(paper.text().let { "Kalibrasi akhir struk: 4 baris" in it && it.endsWith("\n".repeat(4)) })

        // The cash drawer: opened with each receipt once its switch is on, and kicked by its test.
        ComposeScreen.clickRole(Role.Switch)
        // The preference is awaited, so the drawer test runs only once the switch has been stored.
        ComposeScreen.waitUntil("the drawer kept on") { prefs.getBoolean("receipt_open_cash_drawer", false) }
        ComposeScreen.click("Tes Cash Drawer")
        ComposeScreen.waitForText("Cash drawer terbuka")
        // The drawer test's command bytes are the last thing printed.
        assertTrue(paper.text().endsWith("\u001Bp\u0000\u0019\u00FA"))
    }

    @Test
    fun theNextNumbersCarryTheSetPrefixAndCode() {
        signIn()
        open("document_number_settings")
        ComposeScreen.waitForText("Pengaturan Nomor Dokumen")
        // IN-V contains a hyphen, which breaks the 1–5 letters or digits rule, so the save is
        // refused.
        ComposeScreen.type("Prefix Transaksi", "IN-V")
        ComposeScreen.click("Simpan")
        ComposeScreen.waitForText("Prefix harus 1-5 huruf atau angka")
        // Lowercase inv and k1 are accepted and come out in uppercase in the numbers.
        ComposeScreen.type("Prefix Transaksi", "inv")
        ComposeScreen.type("Kode Kasir", "k1")
        ComposeScreen.click("Simpan")
        ComposeScreen.waitForText("Pengaturan nomor dokumen disimpan")

        // The table's highest number is still the old prefix's: the new numbers still run on.
        val numbers = runBlocking {
            db.transactionDao().insert(sale("TRX-0009"))
            val generator = DocumentNumberGenerator(app)
            // Nothing generated is inserted, so both calls get TRX-0009 as the last number, yet
            // the second returns 0002. The debt type, passed null, starts its own count under HT.
            List(2) { generator.generate(DocumentNumberGenerator.DocumentType.TRANSACTION, db.transactionDao().getLastDocumentNumber()) } +
                generator.generate(DocumentNumberGenerator.DocumentType.DEBT, null)
        }
        assertEquals(listOf("INV-K1-0001", "INV-K1-0002", "HT-K1-0001"), numbers)
    }

    @Test
    fun aCashierSeesOnlyTheMenusAndSettingsPagesAllowed() {
        signIn()
        // The about page is stored as allowed for KASIR before the screen opens.
        runBlocking { db.subMenuPermissionDao().upsert(SubMenuPermission(0, "settings", "about", "Tentang Aplikasi", UserRole.KASIR, true, 0)) }
        open("menu_permissions")
        ComposeScreen.waitForText("Hak Akses Menu")
        // The switches show the stored permissions once they are read, the settings pages' one by one (the last, stored on, shows the end);
        // a click before that would be overwritten.
        ComposeScreen.waitUntil("the kasir's permissions") { ComposeScreen.isOn("Kasir") && ComposeScreen.isOn("Tentang Aplikasi") }
        // Each click flips one switch: Pelanggan goes off, and Pengaturan and Printer Bluetooth go
        // on, as the cashier's home and settings checks below show.
        listOf("Pelanggan", "Pengaturan", "Printer Bluetooth").forEach { ComposeScreen.click(it) }
        ComposeScreen.click("Simpan")
        ComposeScreen.waitForText("Hak akses disimpan")
        // Screens are closed before switching user, so the cashier's home is opened fresh.
        ComposeScreen.closeAll()

        signIn(UserRole.KASIR)
        open("home")
        ComposeScreen.waitForText("Riwayat")
        val menus = ComposeScreen.texts()
        assertTrue(menus.toString(), listOf("Kasir", "Work Order", "Pengaturan").all { it in menus })
        assertFalse(menus.toString(), listOf("Pelanggan", "Laporan", "Supplier").any { it in menus })
        ComposeScreen.click("Pengaturan")
        ComposeScreen.waitForText("Printer Bluetooth")
        // Business settings were not allowed for the cashier, so they are not shown.
        assertFalse("Pengaturan Bisnis" in ComposeScreen.texts())

        // A multi-kasir client's permissions are the server's: saving them is refused.
        app.getSharedPreferences(MultiKasirManager.PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putString(MultiKasirManager.KEY_MODE, MultiKasirManager.Mode.CLIENT.name).commit()
        // The singleton is reset so the CLIENT mode just written is what gets read.
        MultiKasirManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // runCatching keeps the refusal so its message can be compared.
        val refused = runCatching { runBlocking { saveMenuPermissions(app, UserRole.KASIR, emptyMap(), emptyMap(), emptyList()) } }
        assertEquals("Permission management tidak tersedia di mode client", refused.exceptionOrNull()?.message)
    }

    @Test
    fun resetClearsTheTrialsTransactionsAndStockAndKeepsTheCatalogue() {
        signIn()
        val productId = runBlocking {
            // One sale numbered by the generator, and a product with stock 7.
            db.transactionDao().insert(sale(DocumentNumberGenerator(app).generate(DocumentNumberGenerator.DocumentType.TRANSACTION, null)))
            db.productDao().insert(Product(name = "Oli", price = 5.0, purchasePrice = 3.0, stock = 7.0, minStock = 1.0, unit = "pcs",
                categoryId = null, isFavorite = false, trackStock = true, createdAt = 1L, updatedAt = 1L, productType = "PRODUCT"))
        }
        open("reset_data_uji_coba")
        ComposeScreen.waitForText("Selalu Dihapus")
        // Picks the loyalty settings for reset as well; the check below reads loyalty as disabled.
        ComposeScreen.click("Pengaturan Loyalty")
        ComposeScreen.click("Lanjut Konfirmasi")
        ComposeScreen.click("Reset Sekarang")
        ComposeScreen.waitForText("Reset selesai")

        runBlocking {
            // Transactions are gone, the product remains with stock 0, and the owner is the only
            // user left.
            assertNull(db.transactionDao().getLastDocumentNumber())
            assertEquals(0.0, db.productDao().getById(productId)!!.stock, 0.0)
            assertFalse(db.loyaltySettingsDao().isLoyaltyEnabled()!!)
            assertEquals(1, db.userDao().getAllUsers().size)
        }
        // After the reset, transaction numbering starts again at TRX-0001.
        assertEquals("TRX-0001", DocumentNumberGenerator(app).generate(DocumentNumberGenerator.DocumentType.TRANSACTION, null))
    }

    @Test
    fun theWorkshopScenarioLoadsOnce() {
        signIn()
        open("seed_test_data")
        ComposeScreen.waitForText("Data Skenario Bengkel Motor")
        ComposeScreen.waitForText("5 motor (Beat, Mio, Vario, NMAX, PCX)")
        // The first load adds the scenario: 5 vehicles and at least 40 products.
        ComposeScreen.click("Tambah")
        ComposeScreen.waitForText("Ditambahkan:")
        val first = ComposeScreen.texts().first { it.startsWith("Ditambahkan") }
        assertTrue(first, first.contains("5 kendaraan"))
        val products = runBlocking { db.productDao().getAllProducts().size }
        assertTrue("$products", products >= 40)
        // A second load adds nothing, and the product count stays the same.
        ComposeScreen.click("Tambah")
        ComposeScreen.waitForText("Ditambahkan: 0 kategori, 0 produk")
        assertEquals(products, runBlocking { db.productDao().getAllProducts().size })
    }

    @Test
    fun announcementsUpdatesAndTheChangelogComeFromTheirServers() {
        // Both stub servers run inside the test. Their base URLs go into the settings so the app
        // calls them, and the finally block stops them even when an assertion fails.
        val announcements = AnnouncementServerStub().apply { start(5000, false) }
        val updates = UpdateServerStub().apply { start(5000, false) }
        try {
            announcements.announcements.add(Announcement("a1", "Libur Lebaran", "Toko tutup tanggal 1"))
            prefs.edit().putString(ApiServers.KEY_ANNOUNCEMENT_SERVER_URL, announcements.baseUrl)
                .putString(ApiServers.KEY_UPDATE_SERVER_URL, updates.baseUrl).commit()
            signIn()
            // The announcements are fetched once before the screen opens.
            runBlocking { AnnouncementService(app).refresh() }
            open("announcements")
            ComposeScreen.waitForText("Libur Lebaran")
            // Once marked read, the only announcement leaves the list.
            ComposeScreen.click("Tandai Dibaca")
            ComposeScreen.waitForText("Belum ada pengumuman")

            // The release is added only now, so the version check from the about page finds 9.0.0.
            updates.releases.add(UpdateServerStub.Release("9.0.0", 900, "Laporan baru"))
            ComposeScreen.click("Kembali")
            ComposeScreen.waitForText("Menu")
            ComposeScreen.click("Pengaturan")
            ComposeScreen.waitForText("Tentang Aplikasi")
            ComposeScreen.click("Tentang Aplikasi")
            ComposeScreen.click("Cek Pembaruan")
            ComposeScreen.waitForText("Versi baru tersedia: 9.0.0")
            ComposeScreen.click("Riwayat Versi")
            ComposeScreen.waitForText("Laporan baru")
        } finally {
            announcements.stop()
            updates.stop()
        }
    }

    @Test
    fun aFractionalRedeemValueStaysWhenTheLoyaltySettingsAreSavedAgain() {
        signIn()
        // Settings are stored with a redeem value of 0.5 per point.
        runBlocking { db.loyaltySettingsDao().insertSettings(LoyaltySettings(1L, true, 10000L, 1L, 1L, 0.5, 0, LoyaltySettings.FILTER_ALL, "", 1L)) }
        open("loyalty_settings")
        ComposeScreen.waitForText("0.5")
        ComposeScreen.click("Simpan")
        ComposeScreen.waitForText("Pengaturan loyalty disimpan")
        // Saving without edits must keep 0.5 as it is.
        assertEquals(0.5, runBlocking { db.loyaltySettingsDao().getSettingsOnce()!! }.redeemValuePerPoint, 0.0)
    }

    @Test
    fun aCustomersSaleEarnsThePointsTheLoyaltySettingsGive() {
        signIn()
        // Two products and a customer. Only the product ids are kept, and Budi is found later by
        // name.
        val (oli, jasa, _) = runBlocking {
            fun product(name: String, price: Double) = Product(name = name, price = price, purchasePrice = 1.0, stock = 9.0, minStock = 1.0,
                unit = "pcs", categoryId = null, isFavorite = false, trackStock = true, createdAt = 1L, updatedAt = 1L, productType = "PRODUCT")
            Triple(db.productDao().insert(product("Oli", 50000.0)), db.productDao().insert(product("Jasa Servis", 30000.0)),
                db.customerDao().insertCustomer(Customer(name = "Budi", phone = null, creditLimit = 0.0, currentDebt = 0.0, isActive = true)))
        }
        open("loyalty_settings")
        ComposeScreen.waitForText("Pengaturan Loyalty")
        ComposeScreen.waitForText("10000")
        ComposeScreen.click("Aktifkan Poin Loyalty")
        // A value of 0 Rp per point is refused at save.
        ComposeScreen.type("Belanja per Poin (Rp)", "0")
        ComposeScreen.click("Simpan")
        ComposeScreen.waitForText("Nilai belanja dan poin harus lebih dari 0")
        ComposeScreen.type("Belanja per Poin (Rp)", "10000")
        // Hanya limits points to chosen products, so saving with none chosen is refused.
        ComposeScreen.click("Hanya")
        ComposeScreen.click("Simpan")
        ComposeScreen.waitForText("Pilih minimal satu produk")
        ComposeScreen.click("Pilih Produk (0)")
        ComposeScreen.waitForText("Produk yang Mendapat Poin")
        ComposeScreen.waitForText("Oli")
        ComposeScreen.click("Oli")
        ComposeScreen.click("Simpan (1)")
        ComposeScreen.waitForText("Pilih Produk (1)")
        ComposeScreen.click("Simpan")
        ComposeScreen.waitForText("Pengaturan loyalty disimpan")

        // Only the oil's id is stored as the product filter.
        assertEquals(listOf(oli), runBlocking { db.loyaltySettingsDao().getSettingsOnce()!! }.filteredProductIdList)

        // The payment screen reads them: of the oil and the service, only the oil earns (Rp 50.000: 5 points),
        // shown on a licensed device (licensed once past the start), where the checkout books them.
        ComposeScreen.closeAll()
        // Cart lines for one of each product are serialised to JSON and URL-encoded into the
        // payment route.
        val cart = runBlocking { listOf(oli, jasa).map { newCartLine(db.productDao().getById(it)!!, 1.0, null, null) } }
        open("payment_confirmation/" + Uri.encode(Gson().toJson(cart)))
        ComposeScreen.waitForText("Konfirmasi Pembayaran")
        id.selberel.bengkel.util.DeviceLicenseManager.saveLicense(app, "KEY-1", id.selberel.bengkel.util.DeviceLicenseManager.getDeviceId(app), null, null)
        // Typing Bud searches the customers, and Budi is picked from the matches.
        ComposeScreen.type("Pelanggan", "Bud")
        ComposeScreen.waitForText("Budi")
        ComposeScreen.click("Budi")
        // Worked: 50000 / 10000 = 5 points from the oil; the 30000 service adds none.
        ComposeScreen.waitForText("Poin didapat: 5")
    }
}

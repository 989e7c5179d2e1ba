/*
 * Runs the multi-cashier, cloud sync, phone transfer, backup and branch screens through
 * MainActivity under the app's own application class. Each test picks a device with useDevice,
 * which switches the database name preference and the Android id. openAt then makes sure an owner
 * exists, saves a session for that owner and opens the activity at a route through the navigate_to
 * extra. Servers started during a test add their stop to closers. close shuts the screens, waits
 * for the application's startup repairs, stops the multi-cashier server and TransferSource, runs
 * the closers and drops the database instance, in that order.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.provider.Settings
import fi.iki.elonen.NanoHTTPD
import id.selberel.bengkel.ComposeScreen
import id.selberel.bengkel.MainActivity
import id.selberel.bengkel.util.DeviceLicenseManager
import id.selberel.bengkel.SelberelApplication
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Supplier
import id.selberel.bengkel.data.entity.Transaction
import id.selberel.bengkel.sync.MultiKasirManager
import id.selberel.bengkel.sync.cloud.CloudSyncManager
import id.selberel.bengkel.sync.cloud.CloudSyncState
import id.selberel.bengkel.sync.migration.MigrationServer
import id.selberel.bengkel.sync.server.SelberelSyncServer
import id.selberel.bengkel.util.DeviceHelper
import id.selberel.bengkel.util.SessionManager
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL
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
import org.robolectric.annotation.Config
import selberel.stubcloud.CloudServerStub

/** Multi-cashier, cloud sync and moving to a new phone, each from its route as the app opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelberelApplication::class)
class DataSyncScreensTest {
    private val app: Context = RuntimeEnvironment.getApplication()
    /**
     * Cleanups added by a test, run in the order they were added.
     */
    private val closers = mutableListOf<() -> Unit>()

    @After
    fun close() {
        ComposeScreen.closeAll()
        // The startup job finishes before the database below is closed and cleared, so it does not
        // touch a closed database.
        runBlocking { (app as SelberelApplication).startupRepairs.join() }
        MultiKasirManager.getInstance(app).stopServer()
        TransferSource.stop()
        closers.forEach { it() }
        SelberelDatabase.instance?.close()
        SelberelDatabase.instance = null
    }

    /**
     * Binding port 0 lets the system pick a free port; the socket closes at once so the code under
     * test can bind that port itself.
     */
    private fun freePort() = ServerSocket(0).use { it.localPort }

    /** The cloud's stand-in, serving the shop "toko-1" with a subscription; stopped after the test. */
    private fun activeCloud() = CloudServerStub().apply { start(); closers += { stop() }; tenant("toko-1").status = "active" }

    /** This device connected to [cloud] as the shop "toko-1". */
    private fun connect(cloud: CloudServerStub) =
        CloudSyncState.load(app).run { set(CloudSyncState.KEY_SERVER_URL, cloud.baseUrl); set(CloudSyncState.KEY_TOKEN, "toko-1") }

    /** Switches to a device: its database and its Android id. */
    private fun useDevice(database: String, androidId: String): SelberelDatabase {
        // commit writes at once, not in the background, so the provider below already reads the
        // new database name.
        app.getSharedPreferences(PreferensiAplikasi.PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putString(PreferensiAplikasi.KEY_NAMA_DATABASE, database).commit()
        // Changing the Android id as well gives each simulated phone its own device id.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, androidId)
        return SelberelDatabase.PROVIDER.getDatabase(app)
    }

    private fun openAt(route: String) {
        val owner = runBlocking {
            // An owner is created only on a database with no users, with "2468" as both PIN and
            // confirmation; a null result means success. A later openAt on the same database
            // reuses that owner.
            if (SelberelDatabase.PROVIDER.getDatabase(app).userDao().getAllUsers().isEmpty()) {
                assertNull(createOwner(app, "pemilik", "", "2468", "2468"))
            }
            SelberelDatabase.PROVIDER.getDatabase(app).userDao().getAllUsers().first()
        }
        // The saved session skips login, so the activity goes straight to the route.
        SessionManager(app).saveSession(owner.id, owner.role)
        ComposeScreen.open(Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("navigate_to", route)))
    }

    @Test
    fun multiKasirRunsAsServerAndAsClientOfAnotherDevicesServer() {
        // A device may open sockets only with the network permission.
        assertTrue(app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_PERMISSIONS)
            .requestedPermissions!!.contains(android.Manifest.permission.INTERNET))
        val port = freePort()
        openAt("multi_kasir")
        ComposeScreen.waitForText("Server (HP Utama)")
        ComposeScreen.click("Server (HP Utama)")
        ComposeScreen.type("Alamat IP Server", "127.0.0.1")
        ComposeScreen.type("Port", "$port")
        ComposeScreen.click("Simpan")
        ComposeScreen.waitForText("Server berjalan")
        // Server mode answers the ping on the chosen port.
        assertEquals(200, (URL("http://127.0.0.1:$port/api/ping").openConnection() as HttpURLConnection).responseCode)

        // The main device's server, which this device joins as a cashier.
        val mainPort = freePort()
        // The second argument false starts the main device's server on a non-daemon thread.
        val main = SelberelSyncServer(app, "127.0.0.1", mainPort).apply { start(NanoHTTPD.SOCKET_READ_TIMEOUT, false) }
        closers += { main.stop() }
        ComposeScreen.click("Client (HP Kasir)")
        // An empty server address is refused.
        ComposeScreen.type("Alamat IP Server", "")
        ComposeScreen.click("Simpan")
        ComposeScreen.waitForText("Alamat IP server wajib diisi")
        ComposeScreen.type("Alamat IP Server", "127.0.0.1")
        ComposeScreen.type("Port", "$mainPort")
        ComposeScreen.click("Simpan")
        ComposeScreen.waitForText("Mode client disimpan")
        ComposeScreen.click("Tes Koneksi")
        ComposeScreen.waitForText("Terhubung ke server")
        val client = MultiKasirManager.getInstance(app).getApiClient()!!
        // The client's user list comes from the main device's server, which holds only the owner.
        assertEquals(listOf("pemilik"), runBlocking { client.getUsers().getOrThrow() }.map { it.username })
        // This device's own server stopped when it became a client.
        // (A new socket: an HTTP connection could be a kept-alive one from the ping above.)
        assertTrue(runCatching { java.net.Socket("127.0.0.1", port).close() }.isFailure)

        // Back to one device: asked first, then the link to the main device is dropped.
        ComposeScreen.click("Mandiri (satu HP)")
        // Saving standalone mode first asks for confirmation; "Matikan" confirms it.
        ComposeScreen.click("Simpan")
        ComposeScreen.click("Matikan")
        ComposeScreen.waitForText("Multi kasir dimatikan")
        assertEquals("Mode standalone aktif", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // After confirming, the mode is STANDALONE and no API client is left.
        assertEquals(listOf(MultiKasirManager.Mode.STANDALONE, null), MultiKasirManager.getInstance(app).let { listOf(it.getMode(), it.getApiClient()) })
    }

    /**
     * Inserts a 55,000 sale tagged with the current device's id and returns its row id.
     */
    private fun sale(db: SelberelDatabase, number: String) = runBlocking {
        db.transactionDao().insert(
            Transaction(
                totalAmount = 55000.0, paymentMethodId = 1, paymentAmount = 55000.0, changeAmount = 0.0,
                discountAmount = 0.0, taxAmount = 0.0, additionalFee = 0.0, deliveryFee = 0.0, userId = null,
                customerId = null, shiftId = null, notes = null, deviceId = DeviceHelper.getDeviceId(app),
                documentNumber = number, isSplitPayment = false
            )
        )
    }

    /**
     * Sorting by document number makes the list order fixed, so it can be compared with equals.
     */
    private fun sales(db: SelberelDatabase) = runBlocking {
        db.openHelper.readableDatabase.query("SELECT documentNumber, notes FROM transactions ORDER BY documentNumber").use { c ->
            buildList { while (c.moveToNext()) add(c.getString(0) to c.getString(1)) }
        }
    }

    @Test
    fun cloudSyncShowsAnotherDevicesSalesAndKeepsBothWhenTheirIdsClash() {
        val cloud = activeCloud()
        var db = useDevice("hp_a", "android-a")
        val idA = sale(db, "TRX-A-001")
        connect(cloud)
        assertTrue(CloudSyncManager.syncNow(app, true).success)

        // Device B made its own first sale under the same id before it joined.
        db = useDevice("hp_b", "android-b")
        // Both databases are new, so B's first sale gets the same row id as A's. That is the clash
        // the sync has to survive.
        assertEquals(idA, sale(db, "TRX-B-001"))
        openAt("sync")
        ComposeScreen.waitForText("Hubungkan")
        ComposeScreen.click("Hubungkan")
        // Connecting with empty fields is refused.
        ComposeScreen.waitForText("Alamat server dan token wajib diisi")
        ComposeScreen.type("Alamat Server Cloud", cloud.baseUrl)
        ComposeScreen.type("Token Toko", "toko-1")
        ComposeScreen.click("Hubungkan")
        ComposeScreen.waitForText("Sync selesai")
        ComposeScreen.waitForText("Sinkron Sekarang")
        assertEquals(listOf("TRX-A-001" to null, "TRX-B-001" to null), sales(db))
        // The screens close before the device switch, so nothing keeps using B's database.
        ComposeScreen.closeAll()

        // A later pull: A's change to its sale reaches B's copy, and B's own sale stays.
        db = useDevice("hp_a", "android-a")
        // The change is made with raw SQL on A's copy; A's sync pushes it, and B's later sync
        // pulls it into B's copy.
        db.openHelper.writableDatabase.execSQL("UPDATE transactions SET notes = ? WHERE id = ?", arrayOf<Any>("lunas", idA))
        assertTrue(CloudSyncManager.syncNow(app, true).success)
        assertEquals(listOf("TRX-A-001" to "lunas", "TRX-B-001" to null), sales(db))
        db = useDevice("hp_b", "android-b")
        assertTrue(CloudSyncManager.syncNow(app, true).success)
        assertEquals(listOf("TRX-A-001" to "lunas", "TRX-B-001" to null), sales(db))
    }

    @Test
    fun whileTheAppIsOpenASaleReachesTheCloudByItselfButNotWithAnExpiredLicence() {
        val cloud = activeCloud()
        val db = useDevice("hp_a", "android-a")
        connect(cloud)
        assertTrue(CloudSyncManager.syncNow(app, true).success)
        val saleInCloud = { cloud.tenant("toko-1").changes.any { it.table == "transactions" && it.row?.get("documentNumber")?.asString == "TRX-A-002" } }
        // The licence expired a second ago.
        DeviceLicenseManager.saveLicense(app, "KEY-1", DeviceLicenseManager.getDeviceId(app), null, System.currentTimeMillis() - 1000)
        openAt("settings")
        ComposeScreen.waitUntil("the expired licence") { ComposeScreen.texts().any { it.startsWith("Masa aktif lisensi perangkat ini sudah habis") } }
        sale(db, "TRX-A-002")
        // Longer than the push watcher's and the ticker's first turns.
        repeat(300) { ComposeScreen.waitUntil("a frame") { true }; Thread.sleep(20) }
        assertFalse(saleInCloud())

        // Without the licence (the trial's limits) the app is let in, and the sale goes by itself.
        ComposeScreen.closeAll()
        // With the licence cleared, the app runs on the trial's limits.
        DeviceLicenseManager.clearLicense(app)
        openAt("settings")
        ComposeScreen.waitForText("Pengaturan")
        ComposeScreen.waitUntil("the sale in the cloud") { saleInCloud() }
    }

    @Test
    fun theShopMovesToANewPhoneThroughTheTransfer() {
        val port = freePort()
        // The migration server's address and port are set before the old phone prepares its data.
        app.getSharedPreferences(MigrationServer.PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putString(MigrationServer.KEY_SERVER_IP, "127.0.0.1").putInt(MigrationServer.KEY_SERVER_PORT, port).commit()
        val old = useDevice("hp_lama", "android-lama")
        runBlocking { old.supplierDao().insert(Supplier(name = "CV Ban Jaya", phone = "0812", isActive = true, createdAt = 1L, updatedAt = 2L)) }
        openAt("device_transfer")
        ComposeScreen.waitForText("Ini HP Lama (kirim data)")
        ComposeScreen.click("Ini HP Lama (kirim data)")
        ComposeScreen.waitForText("Siapkan Data")
        ComposeScreen.click("Siapkan Data")
        ComposeScreen.waitForText("Siap dikirim")
        // The transfer code is the text after the last "kode " in the ready message.
        val code = ComposeScreen.texts().first { "Siap dikirim" in it }.substringAfterLast("kode ")
        ComposeScreen.closeAll()

        // The new phone: its first run, with an empty database.
        useDevice("hp_baru", "android-baru")
        // With the session cleared on an empty database, MainActivity shows its first-run screen.
        SessionManager(app).clear()
        ComposeScreen.open(Robolectric.buildActivity(MainActivity::class.java))
        ComposeScreen.waitForText("Terima Data dari HP Lama")
        ComposeScreen.click("Terima Data dari HP Lama")
        ComposeScreen.waitForText("Alamat IP HP Lama")
        ComposeScreen.type("Alamat IP HP Lama", "127.0.0.1")
        // Port 0 is refused.
        ComposeScreen.type("Port", "0")
        ComposeScreen.click("Terima Data")
        ComposeScreen.waitForText("Port tidak valid")
        ComposeScreen.type("Port", "$port")
        ComposeScreen.type("Kode dari HP Lama", code)
        ComposeScreen.click("Terima Data")
        ComposeScreen.waitUntil("the old phone's supplier") {
            runBlocking { SelberelDatabase.PROVIDER.getDatabase(app).supplierDao().getActiveSuppliers() }.any { it.name == "CV Ban Jaya" }
        }
        // The new phone ends up with only the old phone's owner.
        assertEquals(listOf("pemilik"), runBlocking { SelberelDatabase.PROVIDER.getDatabase(app).userDao().getAllUsers() }.map { it.username })
    }

    @Test
    fun thisDevicesDataReplaceTheCloudsAndAnotherDeviceIsShownHowToJoin() {
        val cloud = activeCloud()
        val db = useDevice("hp_a", "android-a")
        sale(db, "TRX-A-001")
        connect(cloud)
        openAt("sync")
        ComposeScreen.waitForText("Tambah Perangkat")
        ComposeScreen.click("Tambah Perangkat")
        // The screen for adding a device shows the shop's token.
        ComposeScreen.waitForText("Token Toko: toko-1")
        ComposeScreen.click("Kembali")
        ComposeScreen.waitForText("Pakai Data HP Ini")
        ComposeScreen.click("Pakai Data HP Ini")
        ComposeScreen.waitForText("Ganti Data Cloud")
        ComposeScreen.click("Ganti Data Cloud")
        ComposeScreen.waitForText("Cloud dikosongkan")
        ComposeScreen.waitUntil("this device's sale in the cloud") {
            cloud.tenant("toko-1").changes.any { it.table == "transactions" && it.row?.get("documentNumber")?.asString == "TRX-A-001" }
        }
        // Replacing the cloud data goes through the reset-tenant request before this device's sale
        // is pushed again.
        assertTrue(cloud.requests.contains("POST /sync/reset-tenant"))
    }

    @Test
    fun theCloudBackupPageBacksUpAndAfterAConfirmationRestoresTheCloudsData() {
        val cloud = activeCloud()
        val db = useDevice("hp_a", "android-a")
        sale(db, "TRX-A-001")
        openAt("backup_cloud")
        ComposeScreen.waitForText("Backup ke Cloud")
        ComposeScreen.click("Backup ke Cloud")
        // Backing up with empty fields is refused.
        ComposeScreen.waitForText("Alamat server dan token wajib diisi")
        ComposeScreen.type("Alamat Server Cloud", cloud.baseUrl)
        ComposeScreen.type("Token Toko", "toko-1")
        ComposeScreen.click("Backup ke Cloud")
        ComposeScreen.waitForText("Sync selesai")

        // A sale made after the backup is not in the cloud: the restore replaces it.
        sale(db, "TRX-A-002")
        ComposeScreen.click("Pulihkan dari Cloud")
        ComposeScreen.waitForText("Pulihkan dari Cloud?")
        ComposeScreen.click("Batal")
        // Cancelling leaves both sales in place.
        assertEquals(listOf("TRX-A-001" to null, "TRX-A-002" to null), sales(db))
        ComposeScreen.click("Pulihkan dari Cloud")
        ComposeScreen.waitForText("Pulihkan dari Cloud?")
        ComposeScreen.click("Pulihkan")
        ComposeScreen.waitForText("Hasil Pemulihan")
        // The restore keeps only what the cloud has, so the second sale is gone.
        assertEquals(listOf("TRX-A-001" to null), sales(db))
        ComposeScreen.click("OK")
        // After the result, the app returns to choosing a user to log in.
        ComposeScreen.waitForText("Pilih user untuk login")
    }

    @Test
    fun allBranchesShowsEachStoresSalesAndStoreSwitchOpensANewStore() {
        sale(useDevice("cabang_satu", "android-a"), "TRX-1")
        openAt("all_branches")
        // The branch "cabang_satu" shows its single 55,000 sale.
        ComposeScreen.waitForText("cabang_satu: 1 transaksi, Rp 55.000")
        ComposeScreen.click("Ganti Toko")
        ComposeScreen.waitForText("Buka Toko Baru")
        ComposeScreen.click("Buka Toko Baru")
        // Opening a store with no name is refused.
        ComposeScreen.waitForText("Nama toko wajib diisi")
        ComposeScreen.type("Nama Toko Baru", "Cabang Dua")
        ComposeScreen.click("Buka Toko Baru")
        ComposeScreen.waitForText("Pulihkan Data Lama")
        // Worked example: the store name "Cabang Dua" becomes the database name "cabang_dua".
        assertEquals("cabang_dua", PreferensiAplikasi.getNamaDatabaseFinal(app))
    }

    @Test
    fun aNewPhonesFirstRunRestoresTheShopFromTheCloud() {
        val cloud = activeCloud()
        val old = useDevice("hp_a", "android-a")
        // The owner is created on the old database before the sync, so the restore carries that
        // user over.
        runBlocking { assertNull(createOwner(app, "pemilik", "", "2468", "2468")) }
        sale(old, "TRX-A-001")
        connect(cloud)
        assertTrue(CloudSyncManager.syncNow(app, true).success)

        useDevice("hp_baru", "android-baru")
        SessionManager(app).clear()
        ComposeScreen.open(Robolectric.buildActivity(MainActivity::class.java))
        ComposeScreen.waitForText("Pulihkan dari Cloud")
        ComposeScreen.click("Pulihkan dari Cloud")
        ComposeScreen.waitForText("Token Toko")
        ComposeScreen.click("Pulihkan")
        // Restoring with empty fields is refused.
        ComposeScreen.waitForText("Alamat server dan token wajib diisi")
        ComposeScreen.type("Alamat Server Cloud", cloud.baseUrl)
        ComposeScreen.type("Token Toko", "toko-1")
        ComposeScreen.click("Pulihkan")
        ComposeScreen.waitForText("Pilih user untuk login")
        assertEquals(listOf("TRX-A-001" to null), sales(SelberelDatabase.PROVIDER.getDatabase(app)))
    }
}

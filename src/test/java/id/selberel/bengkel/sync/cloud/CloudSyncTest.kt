/*
 * Runs several app databases against an in-process cloud server stub for one tenant token,
 * switching between them by rewriting the database-name preference before each
 * CloudSyncManager.syncNow call. useDevice must run before each sync so that
 * SelberelDatabase.PROVIDER and CloudSyncState refer to that device. setUp starts the server and
 * marks the tenant active. tearDown stops the server and clears the shared database instance so
 * the next test opens a fresh one. The tests check what reached the server (requests, photos,
 * changes) and what each device reads back afterwards.
 */
package id.selberel.bengkel.sync.cloud

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Product
import id.selberel.bengkel.data.entity.Transaction
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import selberel.stubcloud.CloudServerStub
import unnamed.CloudResetCoroutine
import unnamed.MessageDispatcher
import unnamed.PreferensiAplikasi

/** Two devices (two app databases) of one tenant exchange data and photos through the cloud. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CloudSyncTest {
    /**
     * The Robolectric application context, used for the preferences, the database and the sync
     * state alike.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new test instance for each test, so each test gets its own server with empty
     * tenants, photos and request log.
     */
    private val server = CloudServerStub()
    /**
     * Every device in a test connects with this one token, so all of them read and write the same
     * tenant's data on the server.
     */
    private val token = "bengkel-1"

    @Before
    fun setUp() {
        // useDevice copies server.baseUrl into each device's sync state, so the server is started
        // before any test body runs.
        server.start()
        // The stand-in answers like an unpaid service; the test pays for this tenant.
        server.tenant(token).status = "active"
    }

    @After
    fun tearDown() {
        server.stop()
        // Clearing the singleton after closing it makes the next getDatabase call open the
        // database named in the preferences instead of reusing a closed instance.
        SelberelDatabase.instance?.close()
        SelberelDatabase.instance = null
    }

    /** Switches the app to the device's database and connects it to the cloud once. */
    private fun useDevice(name: String): SelberelDatabase {
        // commit() writes synchronously, so the getDatabase call on the next line already sees the
        // new database name.
        context.getSharedPreferences(PreferensiAplikasi.PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putString(PreferensiAplikasi.KEY_NAMA_DATABASE, name).commit()
        val db = SelberelDatabase.PROVIDER.getDatabase(context)
        val state = CloudSyncState.load(context)
        // If the loaded state already reports a connection, it is left as it is, so switching back
        // to a device keeps its existing server URL and token.
        if (!state.isConnected()) {
            state.set(CloudSyncState.KEY_SERVER_URL, server.baseUrl)
            state.set(CloudSyncState.KEY_TOKEN, token)
        }
        return db
    }

    /**
     * Prices, stock and timestamps are fixed; only the name and the optional photo path vary
     * between products.
     */
    private fun product(name: String, photoPath: String? = null) = Product(
        name = name, price = 55000.0, purchasePrice = 45000.0, stock = 10.0, minStock = 2.0,
        unit = "pcs", categoryId = null, photoPath = photoPath, isFavorite = false, trackStock = true,
        createdAt = 1L, updatedAt = 1L, productType = "GOODS"
    )

    /**
     * Writes an 800×600 solid red PNG into filesDir and returns its absolute path, which becomes
     * the product's photoPath.
     */
    private fun photoFile(): String {
        val file = File(context.filesDir, "oli.png")
        val bitmap = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.RED)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absolutePath
    }

    @Test
    fun devicesSeeEachOthersProductsAndTransactionsAndPhotosUploadOnce() = runBlocking {
        var db = useDevice("cloud_a")
        db.productDao().insert(product("Oli Mesin", photoFile()))
        assertTrue(CloudSyncManager.syncNow(context, true).success)
        // A pending count of 0 after a successful sync means the outbox was fully sent.
        assertEquals(0L, CloudSyncState.load(context).getPendingCount())
        val photos = server.tenant(token).photos
        assertEquals(1, photos.size)
        // The single stored photo is keyed by a 64-character lowercase hex string, not by the file
        // name oli.png.
        assertTrue(photos.keys.single().matches(Regex("[0-9a-f]{64}")))

        // Device B's first sync must pull device A's product before B adds its own rows.
        db = useDevice("cloud_b")
        assertTrue(CloudSyncManager.syncNow(context, true).success)
        assertTrue(db.productDao().getAllProducts().any { it.name == "Oli Mesin" })
        db.productDao().insert(product("Busi"))
        val saleId = db.transactionDao().insert(
            Transaction(
                totalAmount = 55000.0, paymentMethodId = 1, paymentAmount = 60000.0, changeAmount = 5000.0,
                discountAmount = 0.0, taxAmount = 0.0, additionalFee = 0.0, deliveryFee = 0.0, userId = null,
                customerId = null, shiftId = null, notes = null, deviceId = null, documentNumber = "TRX-B-001",
                isSplitPayment = false
            )
        )
        assertTrue(CloudSyncManager.syncNow(context, true).success)

        db = useDevice("cloud_a")
        // PUT requests are counted before A's second sync, so any photo upload during that sync
        // would raise the count checked below.
        val putsBefore = server.requests.count { it.startsWith("PUT ") }
        assertTrue(CloudSyncManager.syncNow(context, true).success)
        assertTrue(db.productDao().getAllProducts().any { it.name == "Busi" })
        // saleId is B's local row id; finding it on A shows that the synced row keeps the same id
        // on both devices.
        val sale = db.transactionDao().findById(saleId)!!
        assertEquals("TRX-B-001", sale.documentNumber)
        assertEquals(55000.0, sale.totalAmount, 0.0)
        // The photo is already recorded in sync_photos, so it is not sent again.
        assertEquals(putsBefore, server.requests.count { it.startsWith("PUT ") })
        assertEquals(1, server.tenant(token).photos.size)
    }

    @Test
    fun pausedSubscriptionStopsSync() = runBlocking {
        // The tenant is paused before any device connects, so the very first sync already meets
        // the paused state.
        server.tenant(token).status = "paused"
        val db = useDevice("cloud_paused")
        db.productDao().insert(product("Oli Mesin"))
        // The sync fails, the paused flag is stored locally, and no change reaches the server.
        assertFalse(CloudSyncManager.syncNow(context, true).success)
        assertTrue(CloudSubscriptionStore.isPaused(context))
        assertTrue(server.tenant(token).changes.isEmpty())
    }

    @Test
    fun tenantResetClearsTheOutbox() = runBlocking {
        // Device B uploads Kampas Rem first, so the tenant holds another device's data before A
        // runs the reset.
        useDevice("cloud_reset_b").productDao().insert(product("Kampas Rem"))
        assertTrue(CloudSyncManager.syncNow(context, true).success)
        val db = useDevice("cloud_reset_a")
        // A's first sync pulls Kampas Rem into A's database, which puts it in the snapshot A sends
        // later.
        assertTrue(CloudSyncManager.syncNow(context, true).success)
        db.productDao().insert(product("Oli Mesin"))
        val state = CloudSyncState.load(context)
        // Oli Mesin was inserted after A's sync, so it is the one entry waiting in the outbox.
        assertEquals(1L, state.getPendingCount())

        // The screen runs the reset on a background dispatcher; its result step runs on the main
        // thread and starts the upload in the screen's scope.
        val screenJob = Job()
        // CloudResetCoroutine takes sixteen state holders positionally; the test only needs the
        // reset to run and reads none of them.
        val states = List(16) { mutableStateOf<Any?>(null) }
        val reporter = MessageDispatcher()
        // Running the reset on IO leaves the test thread free to pump the main looper, where the
        // reset's result step is posted.
        val reset = CoroutineScope(Dispatchers.IO).async {
            CloudResetCoroutine(
                CoroutineScope(screenJob), reporter, states[0], states[1], states[2], states[3], states[4], states[5],
                states[6], states[7], states[8], states[9], states[10], states[11], states[12], states[13], states[14],
                states[15], context
            ).run()
        }
        // Idling the main looper every 20 ms, for at most 30 s, lets the posted main-thread step
        // run; without idling, that step would never execute.
        val deadline = System.currentTimeMillis() + 30_000
        while (!reset.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("the reset did not finish", reset.isCompleted)
        // await rethrows any exception from the reset, so a failure inside it fails the test here.
        reset.await()
        // complete() lets the job finish once its children are done, and join() waits for the
        // upload the result step started in that scope.
        screenJob.complete()
        screenJob.join()

        assertTrue(server.requests.contains("POST /sync/reset-tenant"))
        assertEquals(0L, state.getPendingCount())
        // The tenant now holds only this device's snapshot, each row once: the change that waited
        // in the outbox was dropped, not sent beside the snapshot.
        val changes = server.tenant(token).changes
        val deviceId = state.getString(CloudSyncState.KEY_DEVICE_ID)
        assertTrue(changes.all { it.deviceId == deviceId })
        // Every change comes from this device, and each (table, id) pair appears once, so no row
        // was sent twice.
        assertEquals(changes.size, changes.map { it.table to it.id }.toSet().size)
        // Kampas Rem is present because A pulled it before the reset; Oli Mesin is present because
        // it was in A's database, not because the outbox was sent.
        assertEquals(
            setOf("Kampas Rem", "Oli Mesin"),
            changes.filter { it.table == "products" }.map { it.row!!.get("name").asString }.toSet()
        )
    }
}

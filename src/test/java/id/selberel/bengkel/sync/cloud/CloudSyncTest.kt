package id.selberel.bengkel.sync.cloud

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Product
import java.io.File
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
import org.robolectric.annotation.GraphicsMode
import selberel.stubcloud.CloudServerStub
import unnamed.PreferensiAplikasi

/** Two devices (two app databases) of one tenant exchange products and photos through the cloud. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CloudSyncTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = CloudServerStub()
    private val token = "bengkel-1"

    @Before
    fun setUp() {
        server.start()
        // The stand-in answers like an unpaid service; the test pays for this tenant.
        server.tenant(token).status = "active"
    }

    @After
    fun tearDown() {
        server.stop()
        SelberelDatabase.instance?.close()
        SelberelDatabase.instance = null
    }

    /** Switches the app to the device's database and connects it to the cloud once. */
    private fun useDevice(name: String): SelberelDatabase {
        context.getSharedPreferences(PreferensiAplikasi.PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putString(PreferensiAplikasi.KEY_NAMA_DATABASE, name).commit()
        val db = SelberelDatabase.PROVIDER.getDatabase(context)
        val state = CloudSyncState.load(context)
        if (!state.isConnected()) {
            state.set(CloudSyncState.KEY_SERVER_URL, server.baseUrl)
            state.set(CloudSyncState.KEY_TOKEN, token)
        }
        return db
    }

    private fun product(name: String, photoPath: String? = null) = Product(
        name = name, price = 55000.0, purchasePrice = 45000.0, stock = 10.0, minStock = 2.0,
        unit = "pcs", categoryId = null, photoPath = photoPath, isFavorite = false, trackStock = true,
        createdAt = 1L, updatedAt = 1L, productType = "GOODS"
    )

    private fun photoFile(): String {
        val file = File(context.filesDir, "oli.png")
        val bitmap = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.RED)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absolutePath
    }

    @Test
    fun devicesSeeEachOthersProductsAndPhotosUploadOnce() = runBlocking {
        var db = useDevice("cloud_a")
        db.productDao().insert(product("Oli Mesin", photoFile()))
        assertTrue(CloudSyncManager.syncNow(context, true).success)
        assertEquals(0L, CloudSyncState.load(context).getPendingCount())
        val photos = server.tenant(token).photos
        assertEquals(1, photos.size)
        assertTrue(photos.keys.single().matches(Regex("[0-9a-f]{64}")))

        db = useDevice("cloud_b")
        assertTrue(CloudSyncManager.syncNow(context, true).success)
        assertTrue(db.productDao().getAllProducts().any { it.name == "Oli Mesin" })
        db.productDao().insert(product("Busi"))
        assertTrue(CloudSyncManager.syncNow(context, true).success)

        db = useDevice("cloud_a")
        val putsBefore = server.requests.count { it.startsWith("PUT ") }
        assertTrue(CloudSyncManager.syncNow(context, true).success)
        assertTrue(db.productDao().getAllProducts().any { it.name == "Busi" })
        // The photo is already recorded in sync_photos, so it is not sent again.
        assertEquals(putsBefore, server.requests.count { it.startsWith("PUT ") })
        assertEquals(1, server.tenant(token).photos.size)
    }

    @Test
    fun pausedSubscriptionStopsSync() = runBlocking {
        server.tenant(token).status = "paused"
        val db = useDevice("cloud_paused")
        db.productDao().insert(product("Oli Mesin"))
        assertFalse(CloudSyncManager.syncNow(context, true).success)
        assertTrue(CloudSubscriptionStore.isPaused(context))
        assertTrue(server.tenant(token).changes.isEmpty())
    }
}

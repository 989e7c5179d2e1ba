package id.selberel.bengkel.sync

import android.content.Context
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Product
import id.selberel.bengkel.data.entity.ProductUnit
import id.selberel.bengkel.data.entity.ProductVariant
import id.selberel.bengkel.sync.client.SyncApiClient
import id.selberel.bengkel.sync.client.getProducts
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A client-mode device reads and writes the server-mode device's database over HTTP on 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
class MultiKasirSyncTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var manager: MultiKasirManager

    @Before
    fun setUp() {
        // The one instance per process would keep an earlier test's application.
        MultiKasirManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        manager = MultiKasirManager.getInstance(context)
    }

    @After
    fun tearDown() {
        manager.stopServer()
        SelberelDatabase.instance?.close()
        SelberelDatabase.instance = null
    }

    private fun setMode(mode: MultiKasirManager.Mode) {
        context.getSharedPreferences(MultiKasirManager.PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putString(MultiKasirManager.KEY_MODE, mode.name).commit()
    }

    @Test
    fun clientCallsAnswerFromTheServersDatabase() = runBlocking {
        val port = ServerSocket(0).use { it.localPort }
        context.getSharedPreferences(SyncApiClient.PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putString(SyncApiClient.KEY_SERVER_IP, "127.0.0.1")
            .putInt(SyncApiClient.KEY_SERVER_PORT, port)
            .commit()
        setMode(MultiKasirManager.Mode.SERVER)
        assertEquals(port, manager.startServer()!!.listeningPort)

        val db = SelberelDatabase.PROVIDER.getDatabase(context)
        val productId = db.productDao().insert(
            Product(
                name = "Oli Mesin", price = 55000.0, purchasePrice = 45000.0, stock = 10.0, minStock = 2.0,
                unit = "botol", categoryId = null, isFavorite = false, trackStock = true,
                createdAt = 1L, updatedAt = 1L, productType = "GOODS"
            )
        )
        val variantId = db.productVariantDao().insert(
            ProductVariant(
                productId = productId, name = "1 Liter", sku = null, barcode = "899100", price = 55000.0,
                creditPrice = null, purchasePrice = 45000.0, stock = 10.0, minStock = null, photo = null,
                isActive = true, createdAt = 1L, updatedAt = 1L
            )
        )
        db.productUnitDao().insert(ProductUnit(productId = productId, unitName = "botol", conversionFactor = 1.0, isBaseUnit = true))
        db.productUnitDao().insert(ProductUnit(productId = productId, unitName = "dus", conversionFactor = 12.0))

        setMode(MultiKasirManager.Mode.CLIENT)
        val client = manager.getApiClient()!!
        assertEquals(true, client.ping().getOrThrow())

        @Suppress("UNCHECKED_CAST")
        val products = client.getProducts().getOrThrow() as List<Product>
        assertEquals(listOf("Oli Mesin"), products.map { it.name })
        assertEquals("1 Liter", client.getVariantById(variantId).getOrThrow().name)
        assertEquals(listOf(variantId), client.getVariantsByProduct(productId).getOrThrow().map { it.id })
        assertEquals(listOf("botol", "dus"), client.getWholesaleUnits(productId).getOrThrow().map { it.unitName })
        assertEquals(true, client.hasMultipleUnits(productId).getOrThrow())

        // An unknown id gets the handler's error.
        val missing = client.getVariantById(variantId + 100).exceptionOrNull()!!.message!!
        assertTrue(missing, missing.startsWith("HTTP 404") && missing.contains("Variant not found"))

        // A shift opened from the client lands in the server's database, once.
        val opened = client.openShift(4L, 150000.0, "pagi", "kasir-2").getOrThrow()
        assertTrue(opened.success)
        assertEquals(opened.shift!!.id, db.shiftDao().getOpenShift(4L)!!.id)
        assertEquals(150000.0, db.shiftDao().getOpenShift(4L)!!.openingBalance, 0.0)
        assertEquals(false, client.openShift(4L, 1.0, null, null).getOrThrow().success)

        // The order id reaches the path (no handler answers customer orders yet).
        val process = client.processCustomerOrder(7L).exceptionOrNull()!!.message!!
        assertTrue(process, process.contains("/api/customer-orders/7/process"))
    }
}

/*
 * Stores a product whose stock (10) disagrees with its only batch (7 remaining), runs
 * autoMigrateLegacyStock, and checks that the stock now equals the batch. It also checks that
 * three one-time repair flags are saved as true in "selberel_settings".
 */
package unnamed

import android.content.Context
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Product
import id.selberel.bengkel.data.entity.ProductBatch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The start-up repairs (autoMigrateLegacyStock) bring a product's stock back to what its batches
 * hold, and record the one-time repairs as done in "selberel_settings".
 */
@RunWith(RobolectricTestRunner::class)
class StartupRepairTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @After
    fun close() {
        SelberelDatabase.instance?.close()
        SelberelDatabase.instance = null
    }

    @Test
    fun stockThatDisagreesWithItsBatchesIsRepairedAtStart() = runBlocking {
        val db = SelberelDatabase.PROVIDER.getDatabase(context)
        val productId = db.productDao().insertProduct(
            Product(
                name = "Kampas Rem", price = 45000.0, purchasePrice = 30000.0, stock = 10.0, minStock = 1.0,
                unit = "set", categoryId = null, isFavorite = false, trackStock = true,
                createdAt = 1L, updatedAt = 1L, productType = "PART"
            )
        )
        db.productBatchDao().insert(
            ProductBatch(
                productId = productId, variantId = null, batchNumber = "B-1", remainingQuantity = 7.0,
                initialQuantity = 8.0, expiryDate = null, receivedDate = 1L, purchasePrice = 30000.0,
                supplierInfo = null, notes = null
            )
        )

        // Runs the start-up repairs directly against the database opened above.
        autoMigrateLegacyStock(context)

        // 7 is the batch's remainingQuantity: neither its initialQuantity of 8 nor the old stock
        // of 10.
        assertEquals(7.0, db.productDao().getById(productId)!!.stock, 0.0001)
        val prefs = context.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE)
        // Each flag defaults to false here, so true means the repair recorded itself as done.
        assertTrue(prefs.getBoolean("orphan_variant_batch_claimed_v1", false))
        assertTrue(prefs.getBoolean("po_batch_surplus_repaired_v1", false))
        assertTrue(prefs.getBoolean("wo_approval_stock_restored_v1", false))
    }
}

/*
 * Tests RefundStockBlock, which takes a quantity, a StockRepository and a product id, puts the
 * refunded stock back into that product's batches and returns what did not fit. Two batches, each
 * with a capacity of 4, are set up through the DAOs. The block is invoked twice. After each call,
 * the product stock, the batch remainders and the stock history rows are read back.
 */
package unnamed

import android.content.Context
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Product
import id.selberel.bengkel.data.entity.ProductBatch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A consignment refund puts stock back into the batches that have room, oldest first. */
@RunWith(RobolectricTestRunner::class)
class RefundStockBlockTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @After
    fun close() {
        SelberelDatabase.instance?.close()
        SelberelDatabase.instance = null
    }

    /**
     * Every batch shares the purchase price and supplier; only the remaining and initial
     * quantities and receivedDate differ. receivedDate is what makes B-1 the older batch.
     */
    private fun batch(productId: Long, number: String, remaining: Double, initial: Double, received: Long) = ProductBatch(
        productId = productId, variantId = null, batchNumber = number, remainingQuantity = remaining,
        initialQuantity = initial, expiryDate = null, receivedDate = received, purchasePrice = 30000.0,
        supplierInfo = "PT Sumber", notes = null,
    )

    @Test
    fun aRefundFillsTheOldestBatchFirstAndReturnsWhatFitsNowhere() = runBlocking {
        val db = SelberelDatabase.PROVIDER.getDatabase(context)
        val oli = db.productDao().insert(
            Product(
                name = "Oli Mesin", price = 50000.0, purchasePrice = 30000.0, stock = 1.0, minStock = 0.0, unit = "botol",
                categoryId = null, isFavorite = false, trackStock = true, createdAt = 1000L, updatedAt = 1000L,
                productType = "GOODS",
            )
        )
        // B-1 has room for 3 (1 of 4) and B-2 has room for 4 (0 of 4), 7 free in all.
        val early = db.productBatchDao().insert(batch(oli, "B-1", 1.0, 4.0, 1000L))
        val later = db.productBatchDao().insert(batch(oli, "B-2", 0.0, 4.0, 2000L))
        val stock = StockRepository(RuntimeEnvironment.getApplication())

        // Refund of 5: 3 go into B-1 (up to 4) and 2 into B-2 (up to 2). Nothing is left over, and
        // stock goes from 1 to 6.
        assertEquals(0.0, RefundStockBlock(5.0, null, stock, oli, null)(), 0.0)
        assertEquals(4.0, db.productBatchDao().getById(early)!!.remainingQuantity, 0.0)
        assertEquals(2.0, db.productBatchDao().getById(later)!!.remainingQuantity, 0.0)
        assertEquals(6.0, db.productDao().getById(oli)!!.stock, 0.0)
        val history = db.stockHistoryDao().getAll().sortedBy { it.id }
        // There is one history row per batch filled, in fill order. Each row's previous and new
        // product stock chain on: 1 to 4, then 4 to 6.
        assertEquals(listOf(3.0, 2.0), history.map { it.quantityAdded })
        assertEquals(listOf(1.0 to 4.0, 4.0 to 6.0), history.map { it.previousStock to it.newStock })
        assertEquals(listOf("B-1", "B-2"), history.map { it.batchNumber })
        // The note argument was null here, so the rows carry this note.
        assertEquals("Refund konsinyasi", history[0].notes)

        // Only 2 more fit (batch B-2); the rest is handed back.
        assertEquals(1.0, RefundStockBlock(3.0, null, stock, oli, "Retur supplier")(), 0.0)
        // Stock goes from 6 to 8, and the note passed in is the one stored on the newest history
        // row.
        assertEquals(8.0, db.productDao().getById(oli)!!.stock, 0.0)
        assertEquals("Retur supplier", db.stockHistoryDao().getAll().maxBy { it.id }.notes)
    }
}

/*
 * Seeds two stock-tracked products, two batches for one of them and a "fifo" purchase-price
 * setting, then calls reduceStockForCart once. It then checks each product's stock and purchase
 * price, the batch usage rows and the stock history. The helpers build entities with fixed prices
 * and dates, so only the name, stock, quantity and receive date vary. The @After step closes the
 * shared database and clears its instance field.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Product
import id.selberel.bengkel.data.entity.ProductBatch
import id.selberel.bengkel.data.model.CartItem
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A paid cart takes its stock from the batches (FIFO), or from the product when it has none. */
@RunWith(RobolectricTestRunner::class)
class StockReductionCoroutineTest {
    /**
     * The Robolectric application serves as the context for both the settings preferences and the
     * database.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    @After
    fun close() {
        SelberelDatabase.instance?.close()
        SelberelDatabase.instance = null
    }

    /**
     * The price is 50000 and the purchase price 25000 for every product; trackStock is true, so a
     * sale lowers the stock.
     */
    private fun product(name: String, stock: Double) = Product(
        name = name, price = 50000.0, purchasePrice = 25000.0, stock = stock, minStock = 0.0, unit = "pcs",
        categoryId = null, isFavorite = false, trackStock = true, createdAt = 1000L, updatedAt = 1000L,
        productType = "GOODS",
    )

    /**
     * A batch starts full: its remaining quantity equals its initial quantity, and the receive
     * date sets its age.
     */
    private fun batch(productId: Long, number: String, qty: Double, price: Double, received: Long) = ProductBatch(
        productId = productId, variantId = null, batchNumber = number, remainingQuantity = qty,
        initialQuantity = qty, expiryDate = null, receivedDate = received, purchasePrice = price,
        supplierInfo = null, notes = null,
    )

    private fun line(product: Product, quantity: Double) = CartItem(
        product, quantity, null, null, null, false, null, false, false, null, null, 1, false, null, "NONE",
        0.0, 0.0, null, null, emptyList(), null, null, null, null,
    )

    @Test
    fun aSaleDrawsOnTheOldestBatchesAndRecordsWhichItUsed() = runBlocking {
        // commit() writes synchronously, so the "fifo" setting is stored before the stock
        // reduction runs.
        context.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE).edit()
            .putString("purchase_price_update_method", "fifo").commit()
        val db = SelberelDatabase.PROVIDER.getDatabase(context)
        val oli = db.productDao().insert(product("Oli Mesin", 5.0))
        val busi = db.productDao().insert(product("Busi", 4.0))
        // X is received at 1000 and Y at 2000, so X is the older batch; their 2 + 3 units match
        // the product's stock of 5.
        db.productBatchDao().insert(batch(oli, "X", 2.0, 30000.0, 1000L))
        db.productBatchDao().insert(batch(oli, "Y", 3.0, 35000.0, 2000L))
        val stock = StockRepository(RuntimeEnvironment.getApplication())
        val services = object : PaymentServices(RuntimeEnvironment.getApplication()) {
            override fun setSelected(productId: Long, selected: Boolean) {}
            override val repository = stock
        }
        val cart = mutableStateOf(listOf(line(db.productDao().getById(oli)!!, 3.0), line(db.productDao().getById(busi)!!, 1.0)))

        // 77 is the transaction id that the usage rows are filed under, and "INV-1" is the
        // document number that begins each history note; the linked map keeps oli before busi.
        reduceStockForCart(context, linkedMapOf(oli to 3.0, busi to 1.0), stock, 77L, services, "INV-1", cart)

        // Oli goes from 5 to 2, taking all 2 units of X and 1 of Y. Y is the batch left, at 35000,
        // and that becomes the purchase price. Busi has no batches, so its own stock drops from 4
        // to 3.
        assertEquals(2.0, db.productDao().getById(oli)!!.stock, 0.0)
        assertEquals(35000.0, db.productDao().getById(oli)!!.purchasePrice, 0.0)
        assertEquals(3.0, db.productDao().getById(busi)!!.stock, 0.0)
        val usages = db.transactionBatchUsageDao().getByTransactionId(77L)
        assertEquals(listOf("X" to 2.0, "Y" to 1.0), usages.map { it.batchNumber to it.quantityUsed })
        val history = db.stockHistoryDao().getAll().sortedBy { it.createdAt }
        // Sorted by createdAt, oli gets one row per batch it used (X takes it from 5 to 3, Y from
        // 3 to 2), then busi gets one plain row (4 to 3).
        assertEquals(listOf("INV-1 - Batch: X", "INV-1 - Batch: Y", "INV-1"), history.map { it.notes })
        assertEquals(listOf(5.0 to 3.0, 3.0 to 2.0, 4.0 to 3.0), history.map { it.previousStock to it.newStock })
    }
}

/*
 * Inserts two stocked products and a pending order with one line for each, then deletes the lines
 * through deleteOrderItem and checks the order's items and the product stock. The delete helper
 * runs the suspend call on Dispatchers.IO while pumping the main looper, and returns what the
 * success and error callbacks recorded. The first delete must return its quantity to stock. The
 * second, on the order's last line, must fail with a message and change nothing.
 */
package unnamed

import android.os.Looper
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.CustomerOrder
import id.selberel.bengkel.data.entity.CustomerOrderItem
import id.selberel.bengkel.data.entity.Product
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DeleteOrderItemTest {
    private val service = CustomerOrderService(RuntimeEnvironment.getApplication())
    /**
     * The test seeds and reads the same database object the service holds.
     */
    private val db = service.database

    @After
    fun close() {
        SelberelDatabase.instance?.close()
        SelberelDatabase.instance = null
    }

    private fun product(name: String, stock: Double) = Product(
        name = name, price = 50000.0, purchasePrice = 40000.0, stock = stock, minStock = 0.0, unit = "pcs",
        categoryId = null, isFavorite = false, trackStock = true, createdAt = 1000L, updatedAt = 1000L, productType = "GOODS",
    )

    /**
     * Each unit costs 50000 with no discount, so subtotal is 50000 times the quantity: 150000 for
     * three Oli.
     */
    private fun item(orderId: Long, productId: Long, name: String, qty: Double) = CustomerOrderItem(
        orderId = orderId, productId = productId, productName = name, productPrice = 50000.0, productPurchasePrice = 40000.0,
        variantId = null, variantName = null, quantity = qty, subtotal = 50000.0 * qty, notes = null, unit = "pcs",
        unitId = null, unitName = null, baseQuantity = null, itemDiscountType = "NONE", itemDiscountValue = 0.0,
        itemDiscountAmount = 0.0, updatedAt = 1000L,
    )

    /** Runs the job off the main thread and the main looper until both callbacks had their chance. */
    private fun delete(item: CustomerOrderItem): Pair<Boolean, Exception?> {
        var succeeded = false
        var error: Exception? = null
        // Running on a background dispatcher leaves this thread free to drive Robolectric's main
        // looper while the job works.
        val job = CoroutineScope(Dispatchers.IO).async {
            deleteOrderItem(service, item, { succeeded = true }, { error = it })
        }
        // Polls at most 200 times, each turn sleeping 10 ms of real time and advancing the main
        // looper 10 ms. Once the job has completed, the remaining turns do nothing.
        repeat(200) {
            if (!job.isCompleted) {
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            }
        }
        // If the polling ran out, the test fails here instead of reading callbacks that never ran.
        assertTrue("deleteOrderItem did not finish", job.isCompleted)
        return Pair(succeeded, error)
    }

    @Test
    fun deletingAnItemRestoresItsStockAndTheLastItemStays() {
        val (oli, ban, orderId) = runBlocking {
            val oli = db.productDao().insert(product("Oli", 10.0))
            val ban = db.productDao().insert(product("Ban", 4.0))
            val orderId = db.customerOrderDao().insertOrder(
                CustomerOrder(
                    orderNumber = "PO-1", customerId = null, customerName = "Budi", customerPhone = null, pickupDate = 2000L,
                    status = "PENDING", subtotalAmount = 200000.0, discountAmount = 0.0, taxAmount = 0.0, additionalFee = 0.0,
                    deliveryFee = 0.0, totalAmount = 200000.0, paidAmount = 0.0, remainingAmount = 200000.0,
                    paymentStatus = "UNPAID", paymentMethodId = null, paymentMethodName = null, notes = null,
                    reminderSent = false, createdAt = 1000L, updatedAt = 1000L, completedAt = null, transactionId = null,
                )
            )
            db.customerOrderDao().insertItems(listOf(item(orderId, oli, "Oli", 3.0), item(orderId, ban, "Ban", 1.0)))
            Triple(oli, ban, orderId)
        }
        // Items are read once, before any delete, and items[0] is taken to be the Oli line, as the
        // asserts that follow show.
        val items = runBlocking { db.customerOrderDao().getOrderItems(orderId) }

        assertEquals(Pair(true, null), delete(items[0]))
        runBlocking {
            assertEquals(listOf("Ban"), db.customerOrderDao().getOrderItems(orderId).map { it.productName })
            // Oli had 10 in stock and its line held 3, so deleting the line gives 13, while Ban
            // stays at 4.
            assertEquals(13.0, db.productDao().getById(oli)!!.stock, 0.0)
            assertEquals(4.0, db.productDao().getById(ban)!!.stock, 0.0)
        }

        // items[1] is now the order's only line, so the delete reports through the error callback
        // and neither the line nor Ban's stock changes.
        val (succeeded, error) = delete(items[1])
        assertEquals(false, succeeded)
        assertEquals("Tidak bisa hapus item terakhir. Batalkan pesanan jika ingin membatalkan.", error?.message)
        runBlocking {
            assertEquals(listOf("Ban"), db.customerOrderDao().getOrderItems(orderId).map { it.productName })
            assertEquals(4.0, db.productDao().getById(ban)!!.stock, 0.0)
        }
    }
}

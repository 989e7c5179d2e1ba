/*
 * Runs AddOrderItemCoroutine against a real CustomerOrderService database and checks how it
 * recalculates a pending order. The add helper starts the task on an IO coroutine and passes it
 * success and error callbacks that record what they receive. It then alternates short sleeps with
 * idling the main looper, so callbacks posted to the main thread can run. The test seeds an order
 * and one item, adds a second item, and checks the new subtotal, tax, total and remainder. It also
 * checks the error reported for an order id that does not exist.
 */
package unnamed

import android.os.Looper
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.CustomerOrder
import id.selberel.bengkel.data.entity.CustomerOrderItem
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
class AddOrderItemCoroutineTest {
    private val service = CustomerOrderService(RuntimeEnvironment.getApplication())
    /**
     * The test seeds and reads back rows through the service's own database, so it sees exactly
     * what the task wrote.
     */
    private val db = service.database

    @After
    fun close() {
        SelberelDatabase.instance?.close()
        SelberelDatabase.instance = null
    }

    /**
     * Every line is priced at 50000, and its subtotal is 50000 × qty.
     */
    private fun item(orderId: Long, name: String, qty: Double) = CustomerOrderItem(
        orderId = orderId, productId = null, productName = name, productPrice = 50000.0, productPurchasePrice = 40000.0,
        variantId = null, variantName = null, quantity = qty, subtotal = 50000.0 * qty, notes = null, unit = "pcs",
        unitId = null, unitName = null, baseQuantity = null, itemDiscountType = "NONE", itemDiscountValue = 0.0,
        itemDiscountAmount = 0.0, updatedAt = 1000L,
    )

    /** Runs the job off the main thread and the main looper until a callback had its chance. */
    private fun add(orderId: Long, items: List<CustomerOrderItem>): Pair<Boolean, Any?> {
        var succeeded = false
        var error: Any? = null
        // The task runs off the main thread, while the loop below keeps the main looper moving.
        val job = CoroutineScope(Dispatchers.IO).async {
            val onSuccess = object : ExportTask {
                override fun invoke(): Any? {
                    succeeded = true
                    return Unit
                }
            }
            val onError = object : Callback {
                override fun invoke(value: Any?): Any? {
                    error = value
                    return Unit
                }
            }
            // onSuccess and onError only set the local flags, and add returns those flags once the
            // job has finished.
            AddOrderItemCoroutine(service, orderId, ArrayList(items), onSuccess, onError).run()
        }
        // Polls at most 200 times. Each pass sleeps 10 ms and idles the main looper by 10 ms,
        // giving the task about two seconds before the assertion below fails.
        repeat(200) {
            if (!job.isCompleted) {
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            }
        }
        assertTrue("AddOrderItemCoroutine did not finish", job.isCompleted)
        return Pair(succeeded, error)
    }

    @Test
    fun addingAnItemTotalsThePendingOrderAgainWithItsTaxAndFees() {
        val orderId = runBlocking {
            // Stored totals: 100000 - 10000 = 90000, with 11% tax of 9900, plus 5000 + 2000 in
            // fees, for 106900. After the 50000 paid, 56900 remains.
            val id = db.customerOrderDao().insertOrder(
                CustomerOrder(
                    orderNumber = "PO-1", customerId = null, customerName = "Budi", customerPhone = null, pickupDate = 2000L,
                    status = "PENDING", subtotalAmount = 100000.0, discountAmount = 10000.0, taxAmount = 9900.0,
                    additionalFee = 5000.0, deliveryFee = 2000.0, totalAmount = 106900.0, paidAmount = 50000.0,
                    remainingAmount = 56900.0, paymentStatus = "PARTIAL", paymentMethodId = null, paymentMethodName = null,
                    notes = null, reminderSent = false, createdAt = 1000L, updatedAt = 1000L, completedAt = null, transactionId = null,
                )
            )
            // The existing item is Oli × 2 = 100000, which matches the stored subtotal.
            db.customerOrderDao().insertItems(listOf(item(id, "Oli", 2.0)))
            id
        }

        // Adding Ban × 1 (50000) must succeed with no error and raise the subtotal to 150000.
        assertEquals(Pair(true, null), add(orderId, listOf(item(orderId, "Ban", 1.0))))
        runBlocking {
            val order = db.customerOrderDao().getOrderById(orderId)!!
            // 150000 - 10000 discount, 11% tax on 140000 (15400), plus 5000 and 2000 in fees.
            assertEquals(150000.0, order.subtotalAmount, 0.001)
            assertEquals(15400.0, order.taxAmount, 0.001)
            assertEquals(162400.0, order.totalAmount, 0.001)
            // The new total of 162400 minus the 50000 already paid leaves 112400.
            assertEquals(112400.0, order.remainingAmount, 0.001)
        }

        // The next id has no order, so the task must report "Order tidak ditemukan" through
        // onError and never call onSuccess.
        val (succeeded, error) = add(orderId + 1, listOf(item(orderId + 1, "Ban", 1.0)))
        assertEquals(false, succeeded)
        assertEquals("Order tidak ditemukan", (error as Exception).message)
    }
}

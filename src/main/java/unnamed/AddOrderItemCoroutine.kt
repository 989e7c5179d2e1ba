/*
 * Adds a list of items to one order, then reports success or failure to the caller's callbacks on
 * the main thread. In client mode the items are sent to the server through the API client.
 * Otherwise the local order must be PENDING: the items are inserted, and the order's totals are
 * recomputed from every stored item. Any exception thrown along either path is caught in run() and
 * passed to errorCallback.
 */
package unnamed

import id.selberel.bengkel.data.entity.CustomerOrderItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddOrderItemCoroutine(
    private val service: CustomerOrderService,
    private val orderId: Long,
    private val items: ArrayList<CustomerOrderItem>,
    private val successCallback: ExportTask,
    private val errorCallback: Callback
) {

    suspend fun run() {
        try {
            addItem()
        } catch (ex: Exception) {
            // Callbacks are switched to the main thread here, as on the success paths, so the
            // caller always receives them there.
            withContext(Dispatchers.Main) {
                errorCallback.invoke(ex)
            }
        }
    }

    private suspend fun addItem() {
        if (service.kasirManager.isClientMode()) {
            val client = service.kasirManager.getApiClient()
                ?: throw Exception("Tidak terhubung ke server")
            val result = client.addOrderItems(orderId, items)
            // A failed server call is reported without going through the catch in run()
            val error = result.exceptionOrNull()
            if (error != null) {
                withContext(Dispatchers.Main) {
                    errorCallback.invoke(error)
                }
                return
            }
            withContext(Dispatchers.Main) {
                successCallback.invoke()
            }
            return
        }

        val order = service.orderRepository.orderDao.getOrderById(orderId)
            ?: throw Exception("Order tidak ditemukan")

        if (order.status != "PENDING") {
            throw Exception("Hanya bisa tambah item untuk pesanan PENDING")
        }

        service.database.customerOrderDao().insertItems(items)

        // Reloading after the insert makes the subtotal cover both the earlier items and the new
        // ones.
        val allItems = service.orderRepository.orderDao.getOrderItems(orderId)
        val subtotal = allItems.sumOf { it.subtotal }
        val discount = order.discountAmount
        // Tax is recomputed only if the order already carried some tax, so an untaxed order stays
        // untaxed.
        val taxable = order.taxAmount > 0
        // With a subtotal of 100, a discount of 10 and a rate of 0.1, tax is 9. The clamp stops a
        // discount above the subtotal from producing negative tax.
        val tax = if (taxable) {
            (subtotal - discount).coerceAtLeast(0.0) * service.taxRate()
        } else {
            0.0
        }

        val grandTotal = subtotal - discount + tax + order.deliveryFee + order.additionalFee
        // Continuing the example, a delivery fee of 5 gives a grand total of 104. Paying 50 leaves
        // 54. Overpayment clamps to 0.
        val remaining = (grandTotal - order.paidAmount).coerceAtLeast(0.0)

        service.database.customerOrderDao().updateTotals(
            orderId,
            subtotal,
            grandTotal,
            remaining,
            tax,
            System.currentTimeMillis()
        )

        withContext(Dispatchers.Main) {
            successCallback.invoke()
        }
    }
}

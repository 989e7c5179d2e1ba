/*
 * Applies an edit to one order line: it loads the owning order and rejects the edit unless that
 * order is PENDING. It then prices the new quantity with the chosen discount, saves the changed
 * item and asks the service to recalculate the order. The outcome goes to one of two callbacks on
 * the main dispatcher: the first on success, the second with the exception.
 */
package unnamed

import id.selberel.bengkel.data.entity.CustomerOrderItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EditOrderItemBlock(
    private val service: CustomerOrderService,
    private val item: CustomerOrderItem,
    private val rate: Double,
    private val discountType: String,
    private val discountValue: Double,
    private val note: String,
    private val context: () -> Unit,
    private val scope: (Exception) -> Unit
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        try {
            val order = service.orderRepository.orderDao.getOrderById(item.orderId) ?: throw Exception("Order tidak ditemukan")
            if (order.status != "PENDING") throw Exception("Hanya bisa edit item untuk pesanan PENDING")

            val grossAmount = item.productPrice * rate
            // Example with productPrice 10000 and rate 3, so gross is 30000: PERCENT 10 gives
            // 3000, PER_ITEM 2000 gives 6000 (capped at gross), AMOUNT 5000 gives 5000 uncapped,
            // and any other type gives 0.
            val discountAmount = when (discountType) {
                "PERCENT" -> discountValue / 100.0 * grossAmount
                "PER_ITEM" -> (discountValue * rate).coerceAtMost(grossAmount)
                "AMOUNT" -> discountValue
                else -> 0.0
            }
            val totalAmount = grossAmount - discountAmount

            val updated = item.copy(
                quantity = rate,
                subtotal = totalAmount,
                notes = note,
                itemDiscountType = discountType,
                itemDiscountValue = discountValue,
                itemDiscountAmount = discountAmount
            )
            service.database.customerOrderDao().updateItem(updated)
            // This runs after updateItem, so the order recalculation comes after the edited item
            // is stored.
            service.recalculateOrder(item.orderId, order)
            withContext(Dispatchers.Main) {
                context()
            }
        } catch (e: Exception) {
            // Any failure, including the missing-order and non-PENDING checks, is passed to the
            // error callback instead of being thrown to the caller.
            withContext(Dispatchers.Main) {
                scope(e)
            }
        }
    }
}

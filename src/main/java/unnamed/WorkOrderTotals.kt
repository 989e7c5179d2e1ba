package unnamed

import android.app.Application
import id.selberel.bengkel.data.database.SelberelDatabase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The view model that keeps a work order's totals (WorkOrderTotalsSync launches the update in its
 * scope); its body is not in the tree, so it holds only that.
 */
class PrintOrderSource(application: Application) : dm(application) {
    @JvmField
    val repository = WorkOrderRepository(SelberelDatabase.PROVIDER.getDatabase(application).workOrderDao())
}

/**
 * The update WorkOrderTotalsSync launches (a suspend block of scope and continuation): the order's
 * subtotal, discount, tax, fee and total, and what is left to pay.
 */
class WorkOrderCoroutine(
    private val source: PrintOrderSource, private val id: Long, private val subtotal: Double, private val discount: Double,
    private val tax: Double, private val fee: Double, private val total: Double, completion: Continuation<*>?
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        ::update.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    private suspend fun update() {
        val dao = source.repository.dao
        val order = dao.getWorkOrderById(id) ?: return
        dao.updateWorkOrder(
            order.copy(
                subtotalAmount = subtotal, discountAmount = discount, taxAmount = tax, additionalFee = fee, totalAmount = total,
                remainingAmount = (total - order.paidAmount).coerceAtLeast(0.0), updatedAt = System.currentTimeMillis()
            )
        )
    }
}

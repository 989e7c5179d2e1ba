package unnamed

import androidx.compose.runtime.MutableState
import id.selberel.bengkel.data.entity.CustomerOrderItem
import kotlinx.coroutines.coroutineScope

// The parts of OrderItemSaveAction (an order item's edit: quantity, discount type and value, note)
// whose classes the first commit does not hold; the edit itself is the first commit's
// EditOrderItemBlock, whose arguments these carry in the same order.

/** The launched edit: EditOrderItemBlock run in the launch's scope, calling back on the main thread. */
class SaveOrderItemTask(
    service: CustomerOrderService, item: CustomerOrderItem, quantity: Double, discountType: String, discountValue: Double,
    note: String, onSuccess: n94, onError: p94, continuation: Any?
) : CheckoutBlock() {
    private val edit = EditOrderItemBlock(service, item, quantity, discountType, discountValue, note, { onSuccess.b() }, { onError.p(it) })

    override suspend fun run(): Any? = coroutineScope { edit(this) }
}

/** Case 1: the edit is saved: loading off, the message, the edited item closed and the items' reload counter moved on. */
class SaveSuccessHandler(
    private val messages: MessageDispatcher, isEditable: Boolean, private val isLoading: MutableState<Any?>, amount: MutableState<Any?>,
    private val orderItem: MutableState<Any?>, private val reload: IntStateHolder, kind: Int
) : n94 {
    override fun b(): Any? {
        isLoading.value = false
        messages.showInfo("Item berhasil diperbarui")
        orderItem.value = null
        reload.intValue += 1
        return Unit
    }
}

/** Case 4: the edit failed: loading off and the error's message. */
class SaveErrorHandler(private val messages: MessageDispatcher, private val isLoading: MutableState<Any?>, kind: Int) : p94 {
    override fun p(value: Any?): Any? {
        isLoading.value = false
        messages.showError((value as? Throwable)?.message ?: "Gagal memperbarui item")
        return Unit
    }
}

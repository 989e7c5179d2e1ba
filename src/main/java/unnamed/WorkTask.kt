package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import id.selberel.bengkel.data.entity.WorkOrder
import id.selberel.bengkel.data.entity.WorkOrderItem
import id.selberel.bengkel.util.BluetoothPrinterHelper
import kotlinx.coroutines.CoroutineScope

/** The printer and work-order jobs SuspendActionTask launches (cases 2 and 14, and label 17). */
class WorkTask private constructor(private val job: suspend () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = job()

    /** Case 2: a test page on the printer at [address]; [result] gets what to show, [printing] ends false. */
    constructor(
        dispatcher: MessageDispatcher, printer: BluetoothPrinterHelper, address: String,
        printing: MutableState<Any?>, result: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") completion: Any?,
    ) : this({
        printer.testPrint(address)
            .onSuccess { result.value = it; dispatcher.showInfo("Test print berhasil") }
            .onFailure { result.value = it.message; dispatcher.showError("Gagal mencetak: ${it.message}") }
        printing.value = false
    })

    /** Case 14: the work order's receipt on the saved printer, [busy] true meanwhile; [done] gets null or the error. */
    constructor(
        context: Context, workOrder: WorkOrder, done: OnDoneCallback, busy: MutableState<Any?>,
        @Suppress("UNUSED_PARAMETER") completion: Any?, @Suppress("UNUSED_PARAMETER") kind: Int,
    ) : this({
        busy.value = true
        val result = WorkOrderJobs.print(context, workOrder)
        busy.value = false
        done.onDone(result.exceptionOrNull()?.let { it.message ?: "Gagal mencetak" })
    })

    /** Label 17, the detail's "Antar & Bayar": the order's [items] as a cart on the payment screen. */
    constructor(
        dispatcher: MessageDispatcher, navigator: RouteNavigator, workOrder: WorkOrder, context: Context,
        items: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") completion: Any?, @Suppress("UNUSED_PARAMETER") kind: Int,
    ) : this({
        @Suppress("UNCHECKED_CAST")
        val lines = items.value as List<WorkOrderItem>
        if (lines.isEmpty()) dispatcher.showError("Belum ada item di work order ini")
        else navigator.navigate(checkoutRoute(context, workOrder, lines))
    })
}

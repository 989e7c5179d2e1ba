/*
 * Launches one coroutine in scope that loads the saved work order by id, prints it and reports the
 * result through the dispatcher, with busy set to true for the run.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import id.selberel.bengkel.data.database.SelberelDatabase
import kotlinx.coroutines.launch

/** WorkOrderScreen's "Cetak Nota Service": the order as it is saved, on the saved printer; [busy] true meanwhile. */
class LoadAction(
    private val scope: nm2, private val context: Context, private val dispatcher: MessageDispatcher,
    @Suppress("UNUSED_PARAMETER") viewModel: WorkOrderViewModel, private val workOrderId: Long, private val busy: MutableState<Any?>,
) : Action {
    override fun invoke(): Any? = scope.launch {
        busy.value = true
        val wo = SelberelDatabase.PROVIDER.getDatabase(context).workOrderDao().getWorkOrderById(workOrderId)
        // An id with no saved order skips printing without any message, and busy still returns to
        // false.
        if (wo != null) {
            // A failure whose message is null shows "Gagal mencetak" instead.
            WorkOrderJobs.print(context, wo)
                .onSuccess { dispatcher.showInfo(it) }.onFailure { dispatcher.showError(it.message ?: "Gagal mencetak") }
        }
        busy.value = false
    }
}

package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import id.selberel.bengkel.data.database.SelberelDatabase
import kotlinx.coroutines.launch

/**
 * WorkOrderScreen's document actions, [busy] true while one runs: 0 shares the order's text, 1
 * saves it as a PDF (by the work order's [id]), 2 prints the sale's receipt again (by its
 * transaction [id]).
 */
class RangeCallback(
    private val scope: nm2, private val context: Context, private val id: Long,
    private val dispatcher: MessageDispatcher, private val busy: MutableState<Any?>, private val kind: Int,
) : Action {
    override fun invoke(): Any? = scope.launch {
        busy.value = true
        try {
            if (kind == 2) {
                if (!reprintReceipt(context, id)) dispatcher.showError("Gagal mencetak struk")
            } else {
                val dao = SelberelDatabase.PROVIDER.getDatabase(context).workOrderDao()
                val wo = dao.getWorkOrderById(id) ?: return@launch
                val items = dao.getItemsByOrderId(id)
                val message = if (kind == 0) WorkOrderJobs.share(context, wo, items) else WorkOrderJobs.savePdf(context, wo, items)
                message?.let { dispatcher.showInfo(it) }
            }
        } catch (e: Exception) {
            dispatcher.showError(e.message ?: "Gagal")
        } finally {
            busy.value = false
        }
    }
}

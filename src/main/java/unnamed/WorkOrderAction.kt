package unnamed

import androidx.lifecycle.viewModelScope
import id.selberel.bengkel.data.entity.WorkOrder
import kotlinx.coroutines.launch

/** WorkOrderScreen's status steps: 0 start the work, 1 wait for parts, 2 mark it done (WorkOrderJobs.setStatus). */
class WorkOrderAction(private val viewModel: WorkOrderViewModel, private val workOrder: WorkOrder, private val kind: Int) : Action {
    override fun invoke(): Any? = viewModel.viewModelScope.launch {
        val status = when (kind) {
            0 -> "IN_PROGRESS"
            1 -> "WAITING_PART"
            else -> "DONE"
        }
        WorkOrderJobs.setStatus(viewModel.getApplication(), workOrder, status)
    }
}

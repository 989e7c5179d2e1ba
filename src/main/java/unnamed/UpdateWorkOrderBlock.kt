package unnamed

import id.selberel.bengkel.data.dao.WorkOrderDao
import kotlin.coroutines.Continuation

/** WorkOrderViewModel.updateWorkOrder's job: the work order gets [status] (and a new updatedAt). */
class UpdateWorkOrderBlock(
    private val viewModel: WorkOrderViewModel, private val id: Long, private val status: String,
    completion: Continuation<*>?, private val kind: Int,
) : EffectBlock() {
    override suspend fun run() {
        (viewModel.repository.dao as WorkOrderDao).updateWorkOrderStatus(id, status, System.currentTimeMillis())
    }
}

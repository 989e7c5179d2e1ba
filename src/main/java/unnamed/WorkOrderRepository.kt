package unnamed

import id.selberel.bengkel.data.dao.WorkOrderDao
import kotlinx.coroutines.flow.first

/** The work orders' data, as WorkOrderViewModel reaches it: its DAO (`dao` to the view model, `workOrderDao` to its coroutines). */
class WorkOrderRepository(@JvmField val dao: WorkOrderDao) {
    val workOrderDao: WorkOrderDao get() = dao
}

/** Reloads the view model's list (the work orders' summaries, as WorkOrdersRoute fills it) after a change. */
suspend fun WorkOrderViewModel.refresh() = workOrdersMutable.postValue(repository.dao.observeWorkOrderSummaries().first())

/*
 * Exposes work-order data from the app database: the constructor takes the DAO from
 * SelberelDatabase, wraps it in a WorkOrderRepository and keeps observeAllItems as allWorkOrders.
 * getWorkOrdersInRange reads through the repository's DAO, and updateWorkOrder hands its work to a
 * coroutine in the view-model scope.
 */
package unnamed;

import android.app.Application;

import id.selberel.bengkel.data.dao.WorkOrderDao;
import id.selberel.bengkel.data.database.SelberelDatabase;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class WorkOrderViewModel extends dm {
    public final ku5 workOrdersMutable;
    public final ku5 workOrders;
    public final WorkOrderRepository repository;
    public final rc5 allWorkOrders;
    /** The list screen's message to show (a WorkOrderEvent, as workOrdersMutable.emit gives it), null when none. */
    public final kotlinx.coroutines.flow.MutableStateFlow event;

    public WorkOrderViewModel(Application application) {
        super(application);
        SelberelDatabase instance = SelberelDatabase.PROVIDER.getDatabase(application);
        ku5 mutableLiveData = new ku5();
        this.workOrdersMutable = mutableLiveData;
        // Both fields point at the same ku5, and event takes that object's events flow, so all
        // three share one instance.
        this.workOrders = mutableLiveData;
        this.event = mutableLiveData.events;
        WorkOrderDao workOrdersOpen = instance.workOrderDao();
        this.repository = new WorkOrderRepository(workOrdersOpen);
        this.allWorkOrders = workOrdersOpen.observeAllItems();
        workOrdersOpen.observeOpenWorkOrders();
        workOrdersOpen.observeAllWorkOrders();
    }

    public final rc5 getWorkOrdersInRange(long from, long to) {
        return ((WorkOrderDao) this.repository.dao).observeItemCount(from, to);
    }

    public final void startCloudSync() {
        WorkManagerHelper.enqueue(b);
    }

    public final void updateWorkOrder(long id, String description) {
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        // UpdateWorkOrderBlock receives this view model, the id and the description, and is passed
        // to aba.d with the view-model scope and the IO dispatcher.
        aba.d(scope, Dispatchers.getIO(), null, new UpdateWorkOrderBlock(this, id, description, null, 5), 2);
    }
}

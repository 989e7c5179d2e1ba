package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.lifecycle.LiveData;

/** Stand-in: Flow.collectAsState(initial) as the transaction detail calls it, {@code cja.e} (held as a MutableState whose writes are dropped, as CommissionScreenKt types it); the work-order list's {@code e} of a LiveData and {@code d}. */
@SuppressWarnings("unchecked")
public final class cja {
    private cja() {
    }

    public static nv5 e(Flow<?> flow, Object initial, Composer composer, int changed) {
        return WorkOrderPartsKt.readOnlyState(SnapshotStateKt.collectAsState(flow, initial, EmptyCoroutineContext.INSTANCE, composer, 0, 0));
    }

    /** LiveData.observeAsState(initial), the work-order list's form of {@code e}. */
    public static z68 e(LiveData<?> liveData, Object initial, Composer composer, int changed) {
        return z68.of(LiveDataAdapterKt.observeAsState((LiveData<Object>) liveData, initial, composer, 0));
    }

    /** StateFlow.collectAsState(), held as a MutableState whose writes are dropped (WorkOrderParts.kt). */
    public static nv5 d(StateFlow<?> flow, Composer composer) {
        return WorkOrderPartsKt.readOnlyState(SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0));
    }
}

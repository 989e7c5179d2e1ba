package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import kotlinx.coroutines.flow.StateFlow;

/** Stand-in: collectAsState of a StateFlow (default context: bit 0 of the defaults mask, the receiver not counted) as DashboardScreenContent calls it. */
public final class FlowStates {
    private FlowStates() {
    }

    public static StateValue collect(StateFlow<?> flow, UiComposer composer) {
        return new CollectedState(SnapshotStateKt.collectAsState(flow, null, composer, 0, 1));
    }

    /** collectAsState of a StateFlow under TransactionComposables' name, held as a MutableValue it only reads. */
    public static CollectedValue collect(StateFlow<?> flow, androidx.compose.runtime.Composer composer) {
        return new CollectedValue(SnapshotStateKt.collectAsState(flow, null, composer, 0, 1));
    }
}

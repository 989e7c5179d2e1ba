package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/** Stand-in: collectAsState (default context) as CustomerStampPage calls it, and LocalViewModelStoreOwner.current. */
public final class ValueHelper {
    private ValueHelper() {
    }

    /** A Flow collected from [initial]; the changed flags are the caller's for (flow, initial). */
    public static State collectWithInitial(Flow flow, Object initial, Composer composer, int changed) {
        return SnapshotStateKt.collectAsState(flow, initial, null, composer, changed, 2);
    }

    /** A StateFlow collected from its value. */
    public static State collect(StateFlow flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }
}

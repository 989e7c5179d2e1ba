package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.Flow;

/** Stand-in: Flow.collectAsState(initial) as the transaction detail calls it, {@code cja.e}. */
public final class cja {
    private cja() {
    }

    public static z68 e(Flow<?> flow, Object initial, Composer composer, int changed) {
        return z68.of(SnapshotStateKt.collectAsState(flow, initial, EmptyCoroutineContext.INSTANCE, composer, 0, 0));
    }
}

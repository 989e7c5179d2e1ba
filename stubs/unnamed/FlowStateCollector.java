package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.Collections;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;

/**
 * Stand-in: collectAsState(initial = emptyList(), context) of a list flow as TransactionComposables
 * calls it (its day summaries and payment methods), read as a MutableValue or a ReadableValue.
 */
public final class FlowStateCollector {
    private FlowStateCollector() {
    }

    public static CollectedValue collect(Flow<?> flow, CoroutineContext context, Composer composer) {
        return new CollectedValue(SnapshotStateKt.collectAsState(flow, Collections.emptyList(), context, composer, 0, 0));
    }
}

package unnamed;

/**
 * Stand-in name: kotlinx.coroutines' CoroutineScope as CloudSyncScreenKt holds the composition's
 * scope (what Effects.createCompositionScope gives, an nm2).
 */
public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}

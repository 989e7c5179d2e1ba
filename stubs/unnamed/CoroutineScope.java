package unnamed;

/**
 * Stand-in name: kotlinx.coroutines' CoroutineScope as CloudSyncScreenKt holds the composition's
 * scope (what Effects.createCompositionScope gives, an nm2); the decompiled tasks hold it as a LaunchScope.
 */
public interface CoroutineScope extends LaunchScope {
}

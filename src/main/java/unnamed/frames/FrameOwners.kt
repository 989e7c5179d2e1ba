// The lost owners of two continuation frames, each declaring the suspend function its frame
// re-enters (as ServiceSource does for ResumeContinuation); the bodies are not in the tree.
// Package unnamed gives both names to other classes (the constraint solver's cache, the refund's
// navigator), so the frames import these.
package unnamed.frames

/** LoyaltySettingsContinuation's owner: it computes a loyalty figure. */
interface SolverCache {
    suspend fun computeLoyalty(first: Long, second: Any?, third: Long): Any?
}

/** SuspendWrapper's owner: it runs an action with two ids and an amount. */
interface ActionNavigator {
    suspend fun execute(first: Long, second: Long, amount: Double, fourth: Any?, fifth: Any?): Any?
}

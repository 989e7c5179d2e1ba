package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * The job LifecycleResumeObserver launches on each ON_RESUME with its session, user, sync and
 * analytics holders. Its body was lost and nothing in the app creates that observer, so it does
 * nothing.
 */
class ResumeTask(
    context: Context, sessionStore: nv5, userRepository: nv5, syncRepository: nv5, analytics: nv5, completion: Any?, kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

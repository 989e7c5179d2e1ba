package unnamed

import id.selberel.bengkel.util.SimpleBackup
import kotlinx.coroutines.CoroutineScope

/** SuspendActionTask case 13: the backup could not be opened with [app]; the user is told. */
class ShowFallbackTask(
    private val dispatcher: MessageDispatcher,
    private val app: SimpleBackup.OwnerApp,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = dispatcher.showError("File tidak dapat dibuka dengan ${app.label}")
}

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** A launched block that tells the user, through [messages], that the list to export is empty (ExportLauncher). */
class EmptyListAlert(private val messages: MessageDispatcher, completion: Continuation<*>?, private val selector: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        messages.showMessage(EMPTY_EXPORT)
    }
}

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A launched block that tells the user, through [messages], that there is nothing to act on
 * (ExportLauncher: the list to export is empty). [selector] is the merged lambda case it was.
 */
class ShowErrorAction(private val messages: MessageDispatcher, completion: Continuation<*>?, private val selector: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        messages.showMessage(EMPTY_EXPORT)
    }
}

/** The message of an export whose list is empty. */
const val EMPTY_EXPORT = "Tidak ada data untuk diekspor"

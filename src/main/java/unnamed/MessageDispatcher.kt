package unnamed

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * The app's message host: screens and jobs hand it the messages they have for the user, and it
 * keeps each one (kind and text), oldest first, in [messages], a Compose state that the screen's
 * message host reads and shows.
 */
class MessageDispatcher : MessageHostState {
    /** What a message tells of; the host picks the look by it. */
    enum class Kind { INFO, ERROR }

    /** One message for the user. */
    data class Message(val kind: Kind, val text: String)

    /** The messages given so far, oldest first. */
    val messages: SnapshotStateList<Message> = mutableStateListOf()

    fun showInfo(text: String) {
        messages.add(Message(Kind.INFO, text))
    }

    fun showError(text: String) {
        messages.add(Message(Kind.ERROR, text))
    }

    companion object {
        /** [showInfo] as the decompiled tasks call it. */
        @JvmStatic
        fun showMessage(dispatcher: MessageDispatcher, text: String) = dispatcher.showInfo(text)
    }
}

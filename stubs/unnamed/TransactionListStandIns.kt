// Stand-ins: the Compose, Lifecycle and Kotlin pieces TransactionComposables' list screen calls
// under names of its own (its view-model lookup, remembered session, its DAO's flow, isBlank).
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import id.selberel.bengkel.util.SessionManager
import kotlinx.coroutines.flow.Flow

/** viewModel(modelClass, owner, key, extras) under TransactionComposables' name. */
object ViewModelLookup {
    @JvmStatic
    fun get(type: Any, owner: da9, key: String?, extras: ro2, composer: androidx.compose.runtime.Composer): ViewModel =
        viewModelFor(type, owner, key, extras)
}

/** The owner's default CreationExtras, held as ViewModelExtras. */
object ExtrasProvider {
    @JvmStatic
    fun defaultExtras(owner: da9): ViewModelExtras = ViewModelExtras.defaultExtras(owner)
}

/** remember { SessionManager(context) }, the caller having read the slot: creates and remembers it. */
object SessionCache {
    @JvmStatic
    fun rememberSession(context: Context, composer: androidx.compose.runtime.Composer): SessionManager =
        SessionManager(context).also { composer.updateRememberedValue(it) }
}

/** A DAO's flow as TransactionComposables remembers it (its day summaries). */
class QueryFlow(flow: Flow<Any?>) : Flow<Any?> by flow

/** StringsKt.isBlank. */
object Strings {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}

// Stand-in name: kotlinx.coroutines' CoroutineScope under the decompiled code's name.
package unnamed

import kotlinx.coroutines.CoroutineScope

/** CoroutineScope (Java names it, so an interface; [scope] joins a real one). */
interface TaskScope : CoroutineScope {
    companion object {
        @JvmStatic
        fun scope(scope: CoroutineScope): TaskScope =
            scope as? TaskScope ?: object : TaskScope, CoroutineScope by scope {}
    }
}

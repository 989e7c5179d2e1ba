// Stand-in name: kotlinx.coroutines' CoroutineScope as the decompiled tasks hold it; [of] joins a real one.
package unnamed

import kotlinx.coroutines.CoroutineScope

interface TaskScope : CoroutineScope {
    companion object {
        @JvmStatic
        fun of(scope: CoroutineScope): TaskScope = scope as? TaskScope ?: object : TaskScope, CoroutineScope by scope {}
    }
}

// Stand-in name: kotlinx.coroutines' Dispatchers: [DEFAULT] (and INSTANCE) the object itself,
// [background] Dispatchers.IO.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

object DispatcherProvider : DispatcherHolder() {
    @JvmField
    val DEFAULT: DispatcherHolder = this

    @JvmField
    val background: CoroutineContext = Dispatchers.IO
}

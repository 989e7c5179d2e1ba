// Stand-in name: kotlinx.coroutines' CoroutineScope as a view model's scope is held (CoroutineScopeRef is one).
package unnamed

import kotlinx.coroutines.CoroutineScope

interface CoroutineContextType : CoroutineScope

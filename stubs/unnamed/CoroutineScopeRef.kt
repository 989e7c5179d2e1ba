// Stand-in name: a CoroutineScope as the decompiled code holds it (CoroutineScopeProvider's scopes).
package unnamed

import kotlinx.coroutines.CoroutineScope

class CoroutineScopeRef(scope: CoroutineScope) : CoroutineScope by scope, CoroutineContextType

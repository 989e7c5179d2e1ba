package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stand-in name: a coroutine context (CoroutineContext) as the decompiled code holds it. */
public interface ContextMap extends CoroutineContext {
}

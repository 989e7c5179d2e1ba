package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stand-in name: an element of a coroutine context (CoroutineContext.Element), as the decompiled code folds a context over it. */
public interface ContextEntry extends CoroutineContext.Element {
}

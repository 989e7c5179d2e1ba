// Stand-in name: kotlin.coroutines.Continuation as the decompiled Java continuations name it (cl2).
// Kotlin sees cl2 through the typealias in unnamed/CoroutineRuntime.kt, which Java cannot read; a
// Java file takes this interface by importing it.
package unnamed.runtime;

public interface cl2<T> extends kotlin.coroutines.Continuation<T> {
}

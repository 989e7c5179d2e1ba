package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in: CoroutineScope as the decompiled Java code names it (nm2). Kotlin code resolves the
 * name to the typealias in CoroutineRuntime.kt (CoroutineScope itself); Java code sees this
 * interface, which the composition scope of hka.i implements.
 */
public interface nm2 extends CoroutineScope {
}

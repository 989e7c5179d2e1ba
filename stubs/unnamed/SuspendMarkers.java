// Stand-in name: kotlin.coroutines.intrinsics.CoroutineSingletons as ResultContinuation names it;
// COROUTINE_SUSPENDED is the real marker a suspend call returns when it suspends.
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SuspendMarkers {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private SuspendMarkers() {
    }
}

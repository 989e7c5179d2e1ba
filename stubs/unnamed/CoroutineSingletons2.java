// Stand-in name: kotlin.coroutines.intrinsics.CoroutineSingletons, whose COROUTINE_SUSPENDED is
// the marker a suspend call returns when it suspends.
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** The real COROUTINE_SUSPENDED marker, under the name the decompiled DAO code gives its class. */
public final class CoroutineSingletons2 {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineSingletons2() {
    }
}

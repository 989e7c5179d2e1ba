/*
 * Pairs a supplier of the current bounds with the suspended continuation waiting on them, and
 * renders both for debugging; each toString call invokes the supplier again, so the text shows the
 * bounds at the time it is printed.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.text.CharsKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineName;

public final class BoundsRequest {
    public final Function0 bounds;
    public final CancellableContinuation continuation;

    public BoundsRequest(Function0 bounds, CancellableContinuation continuation) {
        this.bounds = bounds;
        this.continuation = continuation;
    }

    @Override
    public String toString() {
        CancellableContinuation continuation = this.continuation;
        // The label is added only when the continuation's context has a CoroutineName. The label
        // text is fixed, not read from that context.
        CoroutineName contextName = (CoroutineName) continuation.getContext().get(CoroutineName.Key);
        String kotlinConsumingName;
        if (contextName != null) {
            kotlinConsumingName = "Room Invalidation Tracker Refresh";
        } else {
            kotlinConsumingName = null;
        }

        StringBuilder hashCodeHex = new StringBuilder("Request@");
        int verifiedAction = hashCode();
        int radix = 16;
        CharsKt.checkRadix(radix);
        // Integer.toString with radix 16 is signed, so a negative hash prints with a leading
        // minus, e.g. -255 gives -ff rather than a two's-complement string.
        String hex = Integer.toString(verifiedAction, radix);
        hex.getClass();
        // Result shape, e.g. hash 255 with no CoroutineName: Request@ff(currentBounds()=<bounds>,
        // continuation=<continuation>); with a name, the bracketed label sits right before the
        // opening parenthesis.
        StringBuilder targetUrl = hashCodeHex.append(hex).append(kotlinConsumingName != null ? ErrorReporter.concat("[", kotlinConsumingName, "](") : "(").append("currentBounds()=").append(bounds.invoke()).append(", continuation=").append(continuation).append(')');
        return targetUrl.toString();
    }
}

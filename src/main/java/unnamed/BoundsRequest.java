package unnamed;

public final class BoundsRequest {
    public final BoundsProvider bounds;
    public final PendingContinuation continuation;

    public BoundsRequest(BoundsProvider bounds, PendingContinuation continuation) {
        this.bounds = bounds;
        this.continuation = continuation;
    }

    @Override
    public String toString() {
        PendingContinuation continuation = this.continuation;
        // The label is added only when the continuation's context has a NamedContext. The label
        // text is fixed, not read from that context.
        NamedContext contextName = (NamedContext) continuation.context.get(NamedContext.KEY);
        String kotlinConsumingName;
        if (contextName != null) {
            kotlinConsumingName = "Room Invalidation Tracker Refresh";
        } else {
            kotlinConsumingName = null;
        }

        StringBuilder hashCodeHex = new StringBuilder("Request@");
        int verifiedAction = hashCode();
        int radix = 16;
        RadixChecks.checkRadix(radix);
        // The hash is printed in base 16 with a sign, so negative hashes start with "-". Example
        // output: "Request@1f[Room Invalidation Tracker Refresh](currentBounds()=...,
        // continuation=...)".
        String hex = Integer.toString(verifiedAction, radix);
        hex.getClass();
        StringBuilder targetUrl = hashCodeHex.append(hex).append(kotlinConsumingName != null ? ErrorReporter.concat("[", kotlinConsumingName, "](") : "(").append("currentBounds()=").append(bounds.currentBounds()).append(", continuation=").append(continuation).append(')');
        return targetUrl.toString();
    }
}

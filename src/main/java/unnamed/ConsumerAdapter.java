/*
 * Adapts one consumer call to one of three behaviours chosen by kind. Kind 0 reads a Map of
 * OffsetKey to Target from target and posts one Job per entry for the incoming Frame. Kind 1 logs
 * and releases a Releasable. Any other kind forwards the Result to a Listener.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class ConsumerAdapter implements bk2 {
    public final int kind;
    public final Object target;

    public ConsumerAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                Map map = (Map) this.target;
                Frame frame = (Frame) obj;
                // Hand every registered target its offset relative to the frame
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    // The offset is the frame timestamp minus the key's offset. For example,
                    // timestamp 100 and key offset 30 give 70, which becomes -70 when the key is
                    // negative, before it is normalized.
                    int offset = frame.timestamp - ((OffsetKey) entry.getKey()).offset;
                    if (((OffsetKey) entry.getKey()).negative) {
                        offset = -offset;
                    }
                    int normalized = OffsetMath.normalize(offset);
                    Target target = (Target) entry.getValue();
                    // getClass() throws NullPointerException on a null target, so no Job is posted
                    // for a null entry value.
                    target.getClass();
                    Dispatcher.post(new Job(target, normalized, -1));
                }
                return;
            case 1:
                Releasable releasable = (Releasable) this.target;
                Result result = (Result) obj;
                // The log line runs before the null check, so it appears even when there is
                // nothing to release.
                tja.d("SurfaceViewImpl", "Safe to release surface.");
                if (releasable != null) {
                    releasable.release();
                    return;
                }
                return;
            default:
                ((Listener) this.target).onResult((Result) obj);
                return;
        }
    }
}

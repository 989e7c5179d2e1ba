/*
 * Holds runFrame's locals across suspensions. w stores the resumed value, sets label's sign bit,
 * and re-enters MutableState.runFrame with placeholder arguments and this object.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class FrameSuspendContinuation extends el2 {
    public long elapsedMillis;
    public Object input;
    public FrameOwner owner;
    public PendingFrame pending;
    public nv5 state;
    public boolean flag;
    public int label;

    @Override
    public final Object w(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return MutableState.runFrame(null, false, null, null, null, 0L, this);
    }

    public FrameSuspendContinuation(cl2 continuation) {
        super(continuation);
    }
}

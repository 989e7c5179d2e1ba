/*
 * Keeps an nv5 across suspension for WorkOrderRoutes.awaitState. w stores the resumed value, sets
 * label's sign bit, and re-enters awaitState with this object.
 */
package unnamed;

import unnamed.runtime.cl2;

public final class StateSuspendContinuation extends el2 {
    public nv5 state;
    public Object input;
    public int label;

    @Override
    public final Object w(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return WorkOrderRoutes.awaitState(null, null, this);
    }

    public StateSuspendContinuation(cl2 continuation) {
        super(continuation);
    }
}

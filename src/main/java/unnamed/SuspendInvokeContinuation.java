/*
 * Continuation that keeps the resumed value and calls SuspendTask.run again with itself, so run
 * can pick up from the saved state.
 */
package unnamed;

import unnamed.runtime.cl2;

public final class SuspendInvokeContinuation extends el2 {
    public TaskOwner owner;
    public int state;
    public final SuspendTask suspendFunction;
    public SuspendTask sharedBlock;
    public Object input;

    public SuspendInvokeContinuation(SuspendTask suspendFunction, cl2 continuation) {
        super(continuation);
        this.suspendFunction = suspendFunction;
    }

    @Override
    public final Object w(Object result) {
        // Stores the result and sets the sign bit of state before re-entering run with a null
        // first argument.
        this.input = result;
        this.state |= Integer.MIN_VALUE;
        return this.suspendFunction.run(null, this);
    }
}

/*
 * Continuation object for ActionNavigator.execute: invokeSuspend keeps the resumed result, sets
 * the sign bit of label, and calls execute again with zero and null arguments and itself as the
 * continuation.
 */
package unnamed;

import unnamed.frames.ActionNavigator;

public final class SuspendWrapper extends BaseContinuation {
    public Object result;
    public int label;
    public final ActionNavigator owner;

    public SuspendWrapper(ActionNavigator actionNavigator, BaseContinuation continuation) {
        super(continuation);
        this.owner = actionNavigator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(0L, 0L, 0.0d, null, null, this);
    }
}

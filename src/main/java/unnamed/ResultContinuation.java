/*
 * Resumes a suspended call: it stores the resumed value, marks the label, re-enters the owner's
 * execute with itself as the continuation, and returns the suspended marker.
 */
package unnamed;

public final class ResultContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final SuspendingOperation owner;

    public ResultContinuation(SuspendingOperation owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the label so the resumed call recognises this continuation
        this.label |= Integer.MIN_VALUE;
        this.owner.execute(null, this);
        return SuspendMarkers.COROUTINE_SUSPENDED;
    }
}

/*
 * Continuation for SuspendSource.start: invokeSuspend records the result, sets the sign bit of
 * labelBits, restarts start with a null first argument and itself, discards what start returns,
 * and always reports COROUTINE_SUSPENDED.
 */
package unnamed;

public final class SuspendInvocation extends BaseContinuation {
    public final SuspendSource owner;
    public Object result;

    public int labelBits;

    public SuspendInvocation(final SuspendSource owner, final BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        this.owner.start((Object) null, (BaseContinuation) this);
        return CoroutineSingletons2.COROUTINE_SUSPENDED;
    }
}

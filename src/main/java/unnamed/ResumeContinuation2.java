package unnamed;

public final class ResumeContinuation2 extends BaseContinuation {
    public final SuspendBody delegate;
    public int flags;
    public Object input;

    public ResumeContinuation2(SuspendBody suspendBody, Continuation continuation) {
        super(continuation);
        delegate = suspendBody;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        // Stored before re-entering, because the body receives only this object and not obj
        // itself.
        input = obj;
        // set the high bit of the state label before re-entering the body
        flags = flags | Integer.MIN_VALUE;
        return delegate.execute(null, this);
    }
}

/*
 * Holds the resume state for ArrayFlow.collect. On resumption, invokeSuspend stores the incoming
 * result, sets the sign bit of labelBits and calls collect again with a null first argument and
 * itself as the continuation.
 */
package unnamed;

// Continuation state for a suspended call into ArrayFlow.collect.
public final class ResumableContinuation extends BaseContinuation {

    public int labelBits;
    public Object result;
    public SavedFrame savedState;
    public int savedLabel;

    public ArrayFlow continuationOwner;
    public final ArrayFlow owner;
    public int resumeIndex;

    public ResumableContinuation(final ArrayFlow arrayFlow, final cl2 computeEnvironment) {
        super(computeEnvironment);
        this.owner = arrayFlow;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets bit 31 and leaves the lower label bits as they were.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }

}

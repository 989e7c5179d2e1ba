/*
 * Resumption frame for owner.f: w stores the result, sets the sign bit of stateFlags, and
 * re-enters owner.f with null arguments plus this frame.
 */
package unnamed;

public final class ContinuationWrapper extends el2 {
    public int stateFlags;

    public Object result;

    public final ContinuationOwner owner;

    public ContinuationWrapper(ContinuationOwner owner, el2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object w(Object $result) {
        this.result = $result;
        this.stateFlags |= Integer.MIN_VALUE;
        return owner.f(null, null, this);
    }
}

/*
 * Holds resume state for a suspending SyncOperations.run call and re-enters that call with this
 * object when resumed.
 */
package unnamed;

public final class SyncContinuation extends BaseContinuation {
    public int flags;
    public SyncSource source;
    public SyncDrawer drawer;
    public SyncTarget bank;
    public Object result;

    public SyncContinuation(CoroutineContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        // The other two arguments are passed as null and 0 on re-entry.
        return SyncOperations.run(null, 0L, this);
    }
}

/*
 * Holds the locals of SolverCache.computeLoyalty while it is suspended. w stores the resumed
 * result, sets the sign bit of label, and calls computeLoyalty again with zero and null arguments
 * plus this object.
 */
package unnamed;

import unnamed.frames.SolverCache;
import id.selberel.bengkel.data.entity.LoyaltySettings;

/** Suspension state of {@link SolverCache#computeLoyalty}. */
public final class LoyaltySettingsContinuation extends el2
{
    public LoyaltySettings savedSettings;
    public double savedDouble;
    public long savedLong1;
    public long savedLong2;
    public long savedLong3;
    public Long savedBoxedLong;
    public Object result;
    public int label;
    public final SolverCache owner;
    
    public LoyaltySettingsContinuation(final SolverCache owner, final el2 completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object w(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.computeLoyalty(0L, null, 0L, this);
    }
}

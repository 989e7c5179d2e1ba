/*
 * Mutable measuring state for one node: its Zoomer scope, a weight, the node and packed
 * constraints that start out from ConstraintsFactory with zeros.
 */
package unnamed;

public final class MeasureNodeState {
    public final Zoomer scope;
    public float weight;
    public MeasuredNode node;
    public long constraints;

    public MeasureNodeState(Zoomer measureScope) {
        this.scope = measureScope;
        this.constraints = ConstraintsFactory.create(0, 0, 0, 0, 15);
    }
}

/*
 * Creates a StateHolderNode for its StateHolder, and on update moves an existing node onto the
 * current holder with a new SolverCache. Equality goes through dt4.h on the holders.
 */
package unnamed;

final class StateHolderElement extends iq5 {
    public final StateHolder holder;

    public StateHolderElement(StateHolder holder) {
        this.holder = holder;
    }

    @Override
    public final cq5 f() {
        return new StateHolderNode(this.holder, null);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof StateHolderElement) && dt4.h(((StateHolderElement) obj).holder, this.holder);
    }

    @Override
    public final int hashCode() {
        return this.holder.hashCode() * 31;
    }

    @Override
    public final void h(cq5 node) {
        StateHolderNode stateHolderNode = (StateHolderNode) node;
        StateHolder stateHolder = this.holder;
        stateHolderNode.holder = stateHolder;
        SolverCache cache = stateHolderNode.cache;
        // The old cache is released only while it still points at this node, so a cache that
        // another node owns is left alone.
        if (((StateHolderNode) cache.owner) == stateHolderNode) {
            cache.owner = null;
        }
        SolverCache newCache = new SolverCache(16);
        stateHolderNode.cache = newCache;
        // An unattached node keeps an empty cache. When the node is attached, the cache is linked
        // back, data and cachedValue are cleared and the callback is set before computeValue runs.
        if (stateHolderNode.attached) {
            newCache.owner = stateHolderNode;
            newCache.data = null;
            stateHolderNode.cachedValue = null;
            newCache.callback = new StateCallback(15, stateHolderNode);
            newCache.value = stateHolderNode.computeValue();
        }
    }
}

/*
 * Callback over a shared StateHolder whose index picks the behaviour. Index 0 stores the value and
 * returns TRUE. Index 1 keeps only the first selectable item. Any other index returns false at the
 * first active node after storing it. All instances built with the same holder write to the same
 * value field.
 */
package unnamed;

public final class StateUpdateLambda extends LambdaBase implements Callback {
    public final int index;
    public final StateHolder holder;

    public StateUpdateLambda(StateHolder stateHolder, int i) {
        super(1);
        this.index = i;
        this.holder = stateHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        StateHolder holder = this.holder;
        switch (this.index) {
            case 0:
                // Stores obj unconditionally, replacing any earlier value, even when obj is null.
                holder.value = (CapturedValue) obj;
                return Boolean.TRUE;
            case 1: {
                ItemState item = (ItemState) obj;
                Object current = holder.value;
                // Keep the first selectable item only
                if (current == null && item.selectable) {
                    holder.value = item;
                } else if (current != null) {
                    // Once a value is held, later items are only checked through getClass(), which
                    // throws on a null item.
                    item.getClass();
                }
                return Boolean.TRUE;
            }
            default: {
                SnapshotNode node = (SnapshotNode) obj;
                boolean keepGoing;
                // Stop at the first active node and remember it
                if (((NodeElement) node).node.active) {
                    holder.value = node;
                    keepGoing = false;
                } else {
                    keepGoing = true;
                }
                // Returns false on a match and true otherwise; if the caller keeps calling after a
                // false, a later active node overwrites the stored one.
                return keepGoing;
            }
        }
    }
}

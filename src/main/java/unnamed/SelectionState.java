/*
 * Value pairing a set of keys with an optional Ordering; EMPTY has an empty key set and no
 * ordering.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

public final class SelectionState {
    public final Set keys;
    public final Ordering ordering;
    public static final SelectionState EMPTY = new SelectionState(g62.j0(new ArrayList<>()), null);

    public SelectionState(Set set, Ordering ordering) {
        this.keys = set;
        this.ordering = ordering;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof SelectionState) {
            SelectionState selectionState = (SelectionState) obj;
            if (selectionState.keys.equals(this.keys) && dt4.h(selectionState.ordering, this.ordering)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Worked example: an empty key set (hash 0) with a null ordering gives 1517 * 41 = 62197.
        // keys must be non-null here and in equals.
        int iHashCode = (this.keys.hashCode() + 1517) * 41;
        Ordering ordering = this.ordering;
        return iHashCode + (ordering == null ? 0 : ordering.hashCode());
    }
}

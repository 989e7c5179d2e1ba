/*
 * Makes a copy of the held list with the entry at index removed and passes the copy to the
 * callback, so the list given to the constructor stays unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** PriceTierContent's remove action (kind 2): the list without the tier at {@code index} goes to the callback. */
public final class IndexedListAction implements ExportTask {
    private final int index;
    private final int kind;
    private final Callback callback;
    private final List list;

    public IndexedListAction(int index, int kind, Callback callback, List list) {
        this.index = index;
        this.kind = kind;
        this.callback = callback;
        this.list = list;
    }

    @Override
    public Object invoke() {
        if (kind != 2) {
            throw new IllegalArgumentException("IndexedListAction has no body " + kind);
        }
        List<Object> next = new ArrayList<>(list);
        // remove(int) drops by position: [A, B, C] with index 1 gives [A, C], and an index outside
        // the list throws.
        next.remove(index);
        callback.invoke(next);
        return kotlin.Unit.INSTANCE;
    }
}

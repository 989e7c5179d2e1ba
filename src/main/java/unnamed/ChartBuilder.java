/*
 * Fills a lazy list in a fixed order. The order is a title from the tag, a summary of state and
 * scope, a separator, one row per entry with a positive value, a placeholder when there is no such
 * row, and a total row when the threshold is positive. Action and confirm rows and a bottom spacer
 * follow. The list scope arrives as the invoke argument, and the stored fields only feed the slots
 * built here.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ChartBuilder implements Callback {
    public final ChartState state;
    public final double threshold;
    public final String tag;
    public final LongToStringMap scope;
    public final double scale;
    public final MutableState callbacks;
    public final ReadOnlyValue controller;
    public final MutableState onDismiss;

    public ChartBuilder(ChartState state, double threshold, String tag, LongToStringMap scope, double scale, MutableState callbacks, ReadOnlyValue controller, MutableState onDismiss) {
        this.state = state;
        this.threshold = threshold;
        this.tag = tag;
        this.scope = scope;
        this.scale = scale;
        this.callbacks = callbacks;
        this.controller = controller;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj) {
        ScopeBuilder lazyList = (ScopeBuilder) obj;
        // getClass() makes a null list scope fail with NullPointerException before any item is
        // added.
        lazyList.getClass();
        TitleSlot title = new TitleSlot(this.tag, 3);
        ScopeBuilder.item(lazyList, null, new ComposableLambda(title, true, -1381373724), 3);
        ChartState state = this.state;
        LongToStringMap scope = this.scope;
        SummarySlot summary = new SummarySlot(6, state, scope);
        ScopeBuilder.item(lazyList, null, new ComposableLambda(summary, true, 1589391835), 3);
        ScopeBuilder.item(lazyList, null, ChartSlots.SECTION_SEPARATOR, 3);
        // Only values strictly above zero pass, so entries valued 3.0, 0.0 and -1.0 yield exactly
        // one row.
        List list = state.entries;
        ArrayList visible = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((ChartEntry) next).value > 0.0d) {
                visible.add(next);
            }
        }
        // The keys, content types and item slot all read the same filtered list, so index i means
        // the same entry in each, and the count must come from that list rather than from
        // state.entries.
        DaoQueryCallable daoQueryCallable = new DaoQueryCallable(2);
        int size = visible.size();
        IndexedLookup keys = new IndexedLookup(21, daoQueryCallable, visible);
        ContentTypeLookup contentTypes = new ContentTypeLookup(0, visible);
        ItemSlot itemSlot = new ItemSlot(visible, scope, 2);
        lazyList.items(size, keys, contentTypes, new ComposableLambda(itemSlot, true, 802480018));
        // Placeholder when no entry has a positive value
        boolean anyVisible = false;
        // This repeats the value-above-zero test on the unfiltered list, so it finds a match
        // exactly when the filtered list is non-empty, and the placeholder appears only when no
        // row was added.
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            if (((ChartEntry) it2.next()).value > 0.0d) {
                anyVisible = true;
                break;
            }
        }
        if (!anyVisible) {
            ScopeBuilder.item(lazyList, null, ChartSlots.EMPTY_PLACEHOLDER, 3);
        }
        double threshold = this.threshold;
        // A zero or negative threshold skips the total row, yet the confirm row below still
        // receives that same threshold.
        if (threshold > 0.0d) {
            TotalSlot total = new TotalSlot(threshold, this.scale, 3);
            ScopeBuilder.item(lazyList, null, new ComposableLambda(total, true, 2052592438), 3);
        }
        ActionSlot actions = new ActionSlot(7, this.callbacks);
        ScopeBuilder.item(lazyList, null, new ComposableLambda(actions, true, 791966301), 3);
        ConfirmSlot confirm = new ConfirmSlot(threshold, this.controller, this.onDismiss, 1);
        ScopeBuilder.item(lazyList, null, new ComposableLambda(confirm, true, 393253534), 3);
        // The bottom spacer is always the last item added.
        ScopeBuilder.item(lazyList, null, ChartSlots.BOTTOM_SPACER, 3);
        return UnitValue.INSTANCE;
    }
}

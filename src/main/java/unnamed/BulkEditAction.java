/*
 * One callback with two behaviours, chosen by which constructor built it. The (by5, nv5, nv5)
 * constructor sets mode 0: given a BulkEditMode, it builds a bulk-edit route from the selected set
 * and navigates there through the by5 store. It then sets loading to false and replaces the
 * selection with zp3.c. The (nv5, by5, nv5) constructor sets mode 1: given a q65 builder, it sorts
 * the list held in selection with VariantSorter, registers one item per sorted variant, then calls
 * q65.e.
 */
package unnamed;

import id.selberel.bengkel.util.VariantSorter;

import java.util.List;
import java.util.Set;

public final class BulkEditAction implements p94 {
    public final int mode;
    public final by5 store;
    public final nv5 selection;
    public final nv5 loading;

    public BulkEditAction(by5 store, nv5 selection, nv5 loading) {
        this.mode = 0;
        this.store = store;
        this.selection = selection;
        this.loading = loading;
    }

    @Override
    public final Object p(Object o) {
        int i = this.mode;
        kotlin.Unit unit = m09.a;
        nv5 mutableState = this.loading;
        by5 navController = this.store;
        nv5 mutableState2 = this.selection;
        switch (i) {
            case 0:
                BulkEditMode mode = (BulkEditMode) o;
                mode.getClass();
                // The set is read before the selection is reset below, so the route carries the
                // set as it was when the action ran; g62.O receives it with "," to form the route
                // suffix.
                String join = g62.O((Set) mutableState2.getValue(), ",", null, null, null, 62);
                String route;
                switch (mode) {
                    case PRICE:
                        route = "bulk_edit_price/" + join;
                        break;
                    case CATEGORY:
                        route = "bulk_edit_category/" + join;
                        break;
                    case MIN_STOCK:
                        route = "bulk_edit_minstock/" + join;
                        break;
                    case STATUS:
                        route = "bulk_edit_status/" + join;
                        break;
                    default:
                        j.c();
                        return null;
                }
                by5.e(navController, route);
                mutableState.setValue(false);
                mutableState2.setValue(zp3.c);
                return unit;
            default:
                q65 scopeBuilder = (q65) o;
                scopeBuilder.getClass();
                List variants = (List) mutableState2.getValue();
                VariantSorter.INSTANCE.getClass();
                // The item count, the eh5 key lookup, uw6 and the db7 content all read this same
                // sorted list, so sizes and item lookups refer to one order.
                List validVariants = VariantSorter.sort(variants);
                g47 keyFn = new g47(11);
                int size = validVariants.size();
                eh5 itemFn = new eh5(16, keyFn, validVariants);
                uw6 variant = new uw6(validVariants, 10);
                db7 itemContent = new db7(0, mutableState, navController, validVariants);
                ca2 content = new ca2(itemContent, true, 802480018);
                scopeBuilder.f(size, itemFn, variant, content);
                q65.e(scopeBuilder, null, mba.b, 3);
                return unit;
        }
    }

    public BulkEditAction(nv5 mutableState, by5 navController, nv5 mutableState2) {
        this.mode = 1;
        this.selection = mutableState;
        this.store = navController;
        this.loading = mutableState2;
    }
}

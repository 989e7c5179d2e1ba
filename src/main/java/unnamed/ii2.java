/*
 * Adapts the three-argument Scaffold content callback to WorkOrderListContent. The constructor
 * captures the snackbar, search query, orders, navigator, filter and tabs, and invoke casts the
 * padding and composer before passing them on with those values.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The work-order list's Scaffold content (padding, composer, changed): WorkOrderListContent. */
public final class ii2 implements Function3<Object, Object, Object, Object> {
    private final fx4 snackbar;
    private final nv5 searchQuery;
    private final List orders;
    private final by5 navController;
    private final ie6 filter;
    private final List tabs;

    public ii2(fx4 snackbar, nv5 searchQuery, List orders, by5 navController, ie6 filter, List tabs) {
        this.snackbar = snackbar;
        this.searchQuery = searchQuery;
        this.orders = orders;
        this.navController = navController;
        this.filter = filter;
        this.tabs = tabs;
    }

    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        // The incoming changed argument is dropped and 0 is passed in its place. A padding or
        // composer of another type throws ClassCastException.
        WorkOrderListPartsKt.WorkOrderListContent((PaddingValues) padding, snackbar, searchQuery, orders, navController, filter, tabs, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}

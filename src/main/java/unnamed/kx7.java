/*
 * Draws one work-order card by handing the two captured values to WorkOrderRow; the kind argument
 * is discarded.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import id.selberel.bengkel.data.dao.WorkOrderSummary;

import kotlin.Unit;

/** Case 11: a work order's card content (WorkOrderRow), with its status's style. */
public final class kx7 implements da4 {
    private final Object first;
    private final Object second;

    public kx7(int kind, Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Object m(Object composer, Object changed) {
        // first must be a WorkOrderSummary and second a WorkOrderStatusStyle, or the casts throw.
        WorkOrderListPartsKt.WorkOrderRow((WorkOrderSummary) first, (WorkOrderStatusStyle) second, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}

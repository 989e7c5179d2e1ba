/*
 * A no-argument action that passes the route prefix purchase_order_detail/, the order's id and the
 * NavController held in repository to Checks.navigateWithArg, then returns Unit. Every kind,
 * including values outside 0 to 3, makes that same call.
 */
package unnamed;

import androidx.navigation.NavController;
import id.selberel.bengkel.data.entity.PurchaseOrder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PurchaseOrderDetailFetcher implements Function0 {
    public final int kind;
    public final NavController repository;
    public final PurchaseOrder order;

    public PurchaseOrderDetailFetcher(NavController navController, PurchaseOrder purchaseOrder, int i) {
        this.kind = i;
        this.repository = navController;
        this.order = purchaseOrder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // getId is called when the action runs, not at construction, so a null order only
                // fails then, with a NullPointerException.
                Checks.navigateWithArg("purchase_order_detail/", this.order.getId(), this.repository);
                return Unit.INSTANCE;
            case 1:
                Checks.navigateWithArg("purchase_order_detail/", this.order.getId(), this.repository);
                return Unit.INSTANCE;
            case 2:
                Checks.navigateWithArg("purchase_order_detail/", this.order.getId(), this.repository);
                return Unit.INSTANCE;
            default:
                Checks.navigateWithArg("purchase_order_detail/", this.order.getId(), this.repository);
                return Unit.INSTANCE;
        }
    }
}

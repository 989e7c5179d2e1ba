/*
 * A one-argument callback bound to a purchase-order DAO and one order, run against the
 * SqlConnection passed to invoke. caseIndex picks the action: 0 inserts the order and returns
 * whatever insertOrder returns, and any other value updates the order and returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import id.selberel.bengkel.data.dao.PurchaseOrderDao_Impl;
import id.selberel.bengkel.data.entity.PurchaseOrder;

public final class PurchaseOrderSuspendFunction implements Callback {

    public final PurchaseOrderDao_Impl repository;
    public final PurchaseOrder order;

    public PurchaseOrderSuspendFunction(final PurchaseOrderDao_Impl repository, final PurchaseOrder order,
            final int caseIndex) {
        this.caseIndex = caseIndex;
        this.repository = repository;
        this.order = order;
    }
    /**
     * Set once in the constructor; only 0 is special, so 1, -1 or 7 all take the update branch.
     */
    public final int caseIndex;

    @Override
    public final Object invoke(final Object arg) {
        switch (caseIndex) {
            case 0:
                return PurchaseOrderDao_Impl.insertOrder((PurchaseOrderDao_Impl) repository, (PurchaseOrder) order,
                        (SqlConnection) arg);
            default:
                PurchaseOrderDao_Impl.updateOrder(repository, (PurchaseOrder) order, (SqlConnection) arg);
                return UnitValue.INSTANCE;
        }
    }
}

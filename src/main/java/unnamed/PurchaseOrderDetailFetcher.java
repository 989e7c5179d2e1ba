package unnamed;

import id.selberel.bengkel.data.entity.PurchaseOrder;

public final class PurchaseOrderDetailFetcher implements n94 {
    public final int kind;
    public final by5 repository;
    public final PurchaseOrder order;

    /**
     * The constructor parameters come in a different order from the fields: controller, order,
     * then kind.
     */
    public PurchaseOrderDetailFetcher(by5 navController, PurchaseOrder purchaseOrder, int i) {
        this.kind = i;
        this.repository = navController;
        this.order = purchaseOrder;
    }

    @Override // unnamed.n94
    public final Object b() {
        // Every kind, including unknown ones, navigates to the same detail route with the order's
        // id. order must be non-null, because getId() is called on it.
        switch (this.kind) {
            case 0:
                Checks.navigateTo("purchase_order_detail/", this.order.getId(), this.repository);
                return m09.a;
            case 1:
                Checks.navigateTo("purchase_order_detail/", this.order.getId(), this.repository);
                return m09.a;
            case 2:
                Checks.navigateTo("purchase_order_detail/", this.order.getId(), this.repository);
                return m09.a;
            default:
                Checks.navigateTo("purchase_order_detail/", this.order.getId(), this.repository);
                return m09.a;
        }
    }
}

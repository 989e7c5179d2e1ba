/*
 * Applies one single-order write of CustomerOrderDao_Impl to the connection passed to call. It
 * delegates to the Impl's static perform methods with the stored dao and order. The insert returns
 * the new id and the others return Unit.
 */
package unnamed;

import id.selberel.bengkel.data.dao.CustomerOrderDao_Impl;
import id.selberel.bengkel.data.entity.CustomerOrder;

/**
 * CustomerOrderDao_Impl's writes of one order through its adapters, chosen by kind: 0 deleteOrder,
 * 1 insertOrder (returns the row id), 2 updateOrder.
 */
public final class OrderSaveCallable implements Callback {
    public final CustomerOrderDao_Impl dao;
    public final CustomerOrder order;
    public final int kind;

    public OrderSaveCallable(CustomerOrderDao_Impl dao, CustomerOrder order, int kind) {
        this.dao = dao;
        this.order = order;
        this.kind = kind;
    }

    @Override
    public final Object call(Object obj) {
        SqlConnection connection = (SqlConnection) obj;
        switch (this.kind) {
            case 0:
                CustomerOrderDao_Impl.performDeleteOrder(this.dao, this.order, connection);
                return UnitValue.INSTANCE;
            case 1:
                // The primitive id is boxed because call returns Object. A caller must cast the
                // result to Long for kind 1 and expect Unit for the other kinds.
                return Long.valueOf(CustomerOrderDao_Impl.performInsertOrder(this.dao, this.order, connection));
            case 2:
                CustomerOrderDao_Impl.performUpdateOrder(this.dao, this.order, connection);
                return UnitValue.INSTANCE;
            default:
                // Reached for any kind other than 0, 1 or 2, after the cast, with no write done.
                throw new IllegalArgumentException("OrderSaveCallable: no case " + this.kind);
        }
    }
}

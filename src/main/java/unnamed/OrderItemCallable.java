/*
 * Runs one delete or one update of a single order item on the given connection, passing the item
 * and the DAO to CustomerOrderDao_Impl's static helpers. kind picks which, and any other kind
 * throws.
 */
package unnamed;

import id.selberel.bengkel.data.dao.CustomerOrderDao_Impl;
import id.selberel.bengkel.data.entity.CustomerOrderItem;

/**
 * CustomerOrderDao_Impl's writes of one order item through its adapters, chosen by kind:
 * 0 deleteOrderItem (and deleteItem), 1 updateOrderItem (and updateItem).
 */
public final class OrderItemCallable implements Callback {
    public final CustomerOrderDao_Impl dao;
    public final CustomerOrderItem item;
    public final int kind;

    public OrderItemCallable(CustomerOrderDao_Impl dao, CustomerOrderItem item, int kind) {
        this.dao = dao;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object call(Object obj) {
        // The argument must be a SqlConnection, and any other type fails here with
        // ClassCastException.
        SqlConnection connection = (SqlConnection) obj;
        switch (this.kind) {
            case 0:
                CustomerOrderDao_Impl.performDeleteOrderItem(this.dao, this.item, connection);
                return UnitValue.INSTANCE;
            case 1:
                // Both cases return UnitValue.INSTANCE, so the callable gives no result of its
                // own.
                CustomerOrderDao_Impl.performUpdateOrderItem(this.dao, this.item, connection);
                return UnitValue.INSTANCE;
            default:
                throw new IllegalArgumentException("OrderItemCallable: no case " + this.kind);
        }
    }
}

/*
 * Runs one of two list inserts of CustomerOrderDao_Impl on the connection passed to call. It hands
 * the stored dao and list to the matching static perform method and returns Unit, so every
 * successful call gives the caller the same value.
 */
package unnamed;

import id.selberel.bengkel.data.dao.CustomerOrderDao_Impl;

import java.util.List;

/**
 * CustomerOrderDao_Impl's list inserts through its adapters, chosen by kind: 0 insertOrders,
 * 1 insertOrderItems (and insertItems).
 */
public final class OrderListCallable implements Callback {
    public final CustomerOrderDao_Impl dao;
    public final List list;
    public final int kind;

    public OrderListCallable(CustomerOrderDao_Impl dao, List list, int kind) {
        this.dao = dao;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public final Object call(Object obj) {
        // The argument is cast before the switch, so a non-connection argument fails with
        // ClassCastException even when the kind is unknown.
        SqlConnection connection = (SqlConnection) obj;
        switch (this.kind) {
            case 0:
                CustomerOrderDao_Impl.performInsertOrders(this.dao, this.list, connection);
                return UnitValue.INSTANCE;
            case 1:
                CustomerOrderDao_Impl.performInsertOrderItems(this.dao, this.list, connection);
                return UnitValue.INSTANCE;
            default:
                // Reached for any kind other than 0 or 1, after the cast, with nothing written.
                throw new IllegalArgumentException("OrderListCallable: no case " + this.kind);
        }
    }
}

package unnamed;

import id.selberel.bengkel.data.entity.CustomerOrder;

import java.util.ArrayList;

/**
 * CustomerOrderDao_Impl's queries that bind one long, chosen by kind (the numbers the Impl
 * passes). id is an order id, except for case 24, where it is a transaction id.
 */
public final class OrderIdCallable implements Callback {
    public final long id;
    public final int kind;

    public OrderIdCallable(long id, int kind) {
        this.id = id;
        this.kind = kind;
    }

    /** Returns the first order the query gives, or null when it gives none. */
    private static Object firstOrNull(ArrayList<CustomerOrder> orders) {
        return orders.isEmpty() ? null : orders.get(0);
    }

    @Override
    public final Object call(Object obj) {
        switch (this.kind) {
            case 18:
                // getItemsByOrderId
            case 21:
                // observeItemsByOrder
            case 22:
                // getOrderItems: all three run the same query.
                return OrderQueryCallable.queryItems(obj, OrderQueryCallable.ITEM_COLUMNS + " WHERE orderId = ? ORDER BY id ASC", this.id);
            case 19:
                // deleteItemsByOrder
                return OrderQueryCallable.execute(obj, "DELETE FROM customer_order_items WHERE orderId = ?", this.id);
            case 20:
                // observeOrderById
            case 23:
                // getOrderById
                return firstOrNull(OrderQueryCallable.queryOrders(obj, OrderQueryCallable.ORDER_COLUMNS + " WHERE id = ?", this.id));
            case 24:
                // getOrderByTransactionId
                return firstOrNull(OrderQueryCallable.queryOrders(obj, OrderQueryCallable.ORDER_COLUMNS + " WHERE transactionId = ? LIMIT 1", this.id));
            case 25: {
                // countItems: COUNT(*) always gives one row.
                QueryCursor statement = ((SqlConnection) obj).prepare("SELECT COUNT(*) FROM customer_order_items WHERE orderId = ?");
                try {
                    statement.bindLong(1, this.id);
                    int count = 0;
                    if (statement.step()) {
                        count = (int) statement.getLong(0);
                    }
                    return Integer.valueOf(count);
                } finally {
                    statement.close();
                }
            }
            default:
                throw new IllegalArgumentException("OrderIdCallable: no case " + this.kind);
        }
    }
}

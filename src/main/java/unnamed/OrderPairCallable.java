package unnamed;

/**
 * CustomerOrderDao_Impl's queries that bind two longs, chosen by kind (the numbers the Impl
 * passes). The kind sits between the two values in the constructor, as the Impl calls it.
 */
public final class OrderPairCallable implements Callback {
    // startDate for 8 and 11, updatedAt for 9, pickupDate for 10.
    public final long first;
    public final int kind;
    // endDate for 8 and 11, the order id for 9 and 10.
    public final long second;

    public OrderPairCallable(long first, int kind, long second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final Object call(Object obj) {
        switch (this.kind) {
            case 8:
                // getOrdersInRange
            case 11:
                // observeOrdersInRange: the same query.
                return OrderQueryCallable.queryOrders(obj, OrderQueryCallable.ORDER_COLUMNS + "\n        WHERE createdAt BETWEEN ? AND ?\n        ORDER BY createdAt DESC\n    ", this.first, this.second);
            case 9:
                // markReminderSent
                return OrderQueryCallable.execute(obj, "UPDATE customer_orders SET reminderSent = 1, updatedAt = ? WHERE id = ?", this.first, this.second);
            case 10:
                // updatePickupDate
                return OrderQueryCallable.execute(obj, "UPDATE customer_orders SET pickupDate = ? WHERE id = ?", this.first, this.second);
            default:
                throw new IllegalArgumentException("OrderPairCallable: no case " + this.kind);
        }
    }
}

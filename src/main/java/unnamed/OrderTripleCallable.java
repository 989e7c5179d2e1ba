package unnamed;

/**
 * CustomerOrderDao_Impl's updates that bind three longs, chosen by kind (the numbers the Impl
 * passes). The values come in the Impl's order, which is not the SQL's: for 3 updatedAt,
 * transactionId, orderId; for 4 completedAt, updatedAt, orderId.
 */
public final class OrderTripleCallable implements Callback {
    public final long first;
    public final long second;
    public final long third;
    public final int kind;

    public OrderTripleCallable(long first, long second, long third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object call(Object obj) {
        switch (this.kind) {
            case 3:
                // updateOrderTransaction: transactionId, then updatedAt, then the order id.
                return OrderQueryCallable.execute(obj, "UPDATE customer_orders SET transactionId = ?, updatedAt = ? WHERE id = ?", this.second, this.first, this.third);
            case 4:
                // updateOrderCompletion: completedAt, then updatedAt, then the order id.
                return OrderQueryCallable.execute(obj, "UPDATE customer_orders SET completedAt = ?, updatedAt = ? WHERE id = ?", this.first, this.second, this.third);
            default:
                throw new IllegalArgumentException("OrderTripleCallable: no case " + this.kind);
        }
    }
}

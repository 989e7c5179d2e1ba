/*
 * Sets one order's status and updatedAt in a single UPDATE on the connection passed to call. Kind
 * 0 is the only case, so any other value throws before a statement is prepared, and the statement
 * is closed in finally.
 */
package unnamed;

/**
 * CustomerOrderDao_Impl.updateOrderStatus (kind 0): status, updatedAt, then the order id.
 */
public final class OrderStatusCallable implements Callback {
    public final String status;
    public final long updatedAt;
    public final long orderId;
    public final int kind;

    public OrderStatusCallable(String status, long updatedAt, long orderId, int kind) {
        this.status = status;
        this.updatedAt = updatedAt;
        this.orderId = orderId;
        this.kind = kind;
    }

    @Override
    public final Object call(Object obj) {
        switch (this.kind) {
            case 0: {
                QueryCursor statement = ((SqlConnection) obj).prepare("UPDATE customer_orders SET status = ?, updatedAt = ? WHERE id = ?");
                try {
                    // Status is the only text bind. The id goes last, at 3, to match the WHERE
                    // clause.
                    statement.bindText(1, this.status);
                    statement.bindLong(2, this.updatedAt);
                    statement.bindLong(3, this.orderId);
                    // The result is ignored, so an unknown id updates nothing and still returns
                    // Unit.
                    statement.step();
                    return UnitValue.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            default:
                throw new IllegalArgumentException("OrderStatusCallable: no case " + this.kind);
        }
    }
}

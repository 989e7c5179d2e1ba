/*
 * Writes an order's subtotal, total, remaining balance and tax plus updatedAt in one UPDATE on the
 * connection passed to call. Columns outside the SET list are left as stored, and the statement is
 * closed in finally.
 */
package unnamed;

/**
 * CustomerOrderDao_Impl.updateTotals (the interface's method for AddOrderItemCoroutine, which the
 * decompiled Impl lacked): the four amounts in the method's order, then updatedAt, then the order
 * id last.
 */
public final class OrderTotalsCallable implements Callback {
    public final double subtotalAmount;
    public final double totalAmount;
    public final double remainingAmount;
    public final double taxAmount;
    public final long updatedAt;
    public final long orderId;

    public OrderTotalsCallable(double subtotalAmount, double totalAmount, double remainingAmount, double taxAmount, long updatedAt, long orderId) {
        this.subtotalAmount = subtotalAmount;
        this.totalAmount = totalAmount;
        this.remainingAmount = remainingAmount;
        this.taxAmount = taxAmount;
        this.updatedAt = updatedAt;
        this.orderId = orderId;
    }

    @Override
    public final Object call(Object obj) {
        // Binds follow the SET list: 1 subtotal, 2 total, 3 remaining, 4 tax, 5 updatedAt, 6 id.
        // All four amounts are doubles, so a swapped bind would not fail but would store a value
        // in the wrong column.
        QueryCursor statement = ((SqlConnection) obj).prepare("\n        UPDATE customer_orders\n        SET subtotalAmount = ?,\n            totalAmount = ?,\n            remainingAmount = ?,\n            taxAmount = ?,\n            updatedAt = ?\n        WHERE id = ?\n    ");
        try {
            statement.bindDouble(1, this.subtotalAmount);
            statement.bindDouble(2, this.totalAmount);
            statement.bindDouble(3, this.remainingAmount);
            statement.bindDouble(4, this.taxAmount);
            statement.bindLong(5, this.updatedAt);
            statement.bindLong(6, this.orderId);
            // No row count is checked, so an id that matches nothing goes unnoticed.
            statement.step();
            return UnitValue.INSTANCE;
        } finally {
            statement.close();
        }
    }
}

/*
 * Writes one order's six price amounts and updatedAt in a single UPDATE on the connection passed
 * to call. The stored fields are bound by position into eight placeholders, one step runs the
 * statement, and the statement is closed whether or not a bind or the step throws.
 */
package unnamed;

/**
 * CustomerOrderDao_Impl.updateOrderTotals: the six amounts in the method's order, then updatedAt,
 * then the order id last.
 */
public final class OrderPricingCallable implements Callback {
    public final double subtotalAmount;
    public final double discountAmount;
    public final double taxAmount;
    public final double additionalFee;
    public final double deliveryFee;
    public final double totalAmount;
    public final long updatedAt;
    public final long orderId;

    public OrderPricingCallable(double subtotalAmount, double discountAmount, double taxAmount, double additionalFee, double deliveryFee, double totalAmount, long updatedAt, long orderId) {
        this.subtotalAmount = subtotalAmount;
        this.discountAmount = discountAmount;
        this.taxAmount = taxAmount;
        this.additionalFee = additionalFee;
        this.deliveryFee = deliveryFee;
        this.totalAmount = totalAmount;
        this.updatedAt = updatedAt;
        this.orderId = orderId;
    }

    @Override
    public final Object call(Object obj) {
        // Placeholders 1 to 6 are the amounts, 7 is updatedAt and 8 the id. The binds below must
        // keep this order, because a swapped double would go into the wrong column without any
        // error.
        QueryCursor statement = ((SqlConnection) obj).prepare("\n        UPDATE customer_orders\n        SET subtotalAmount = ?,\n            discountAmount = ?,\n            taxAmount = ?,\n            additionalFee = ?,\n            deliveryFee = ?,\n            totalAmount = ?,\n            updatedAt = ?\n        WHERE id = ?\n    ");
        try {
            statement.bindDouble(1, this.subtotalAmount);
            statement.bindDouble(2, this.discountAmount);
            statement.bindDouble(3, this.taxAmount);
            statement.bindDouble(4, this.additionalFee);
            statement.bindDouble(5, this.deliveryFee);
            statement.bindDouble(6, this.totalAmount);
            statement.bindLong(7, this.updatedAt);
            statement.bindLong(8, this.orderId);
            // The step's result is ignored, so an id that matches no row changes nothing and still
            // returns Unit.
            statement.step();
            return UnitValue.INSTANCE;
        } finally {
            // Closing in finally releases the prepared statement even when a bind or the step
            // throws.
            statement.close();
        }
    }
}

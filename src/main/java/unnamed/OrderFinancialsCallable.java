/*
 * Writes an order's new total, paid, remaining and discount amounts and its update time with one
 * UPDATE on customer_orders, matched by id. The values are fixed at construction. call binds them
 * in order, steps once and returns UnitValue.INSTANCE.
 */
package unnamed;

/**
 * CustomerOrderDao_Impl.updateOrderPayment: the four amounts in the method's order, then
 * updatedAt, then the order id last.
 */
public final class OrderFinancialsCallable implements Callback {
    public final double totalAmount;
    public final double paidAmount;
    public final double remainingAmount;
    public final double discountAmount;
    public final long updatedAt;
    public final long orderId;

    public OrderFinancialsCallable(double totalAmount, double paidAmount, double remainingAmount, double discountAmount, long updatedAt, long orderId) {
        this.totalAmount = totalAmount;
        this.paidAmount = paidAmount;
        this.remainingAmount = remainingAmount;
        this.discountAmount = discountAmount;
        this.updatedAt = updatedAt;
        this.orderId = orderId;
    }

    @Override
    public final Object call(Object obj) {
        // Placeholders are numbered from 1 in text order, so each bind index must follow the SET
        // list, with id sixth in the WHERE clause.
        QueryCursor statement = ((SqlConnection) obj).prepare("\n        UPDATE customer_orders\n        SET totalAmount = ?,\n            paidAmount = ?,\n            remainingAmount = ?,\n            discountAmount = ?,\n            updatedAt = ?\n        WHERE id = ?\n    ");
        try {
            statement.bindDouble(1, this.totalAmount);
            statement.bindDouble(2, this.paidAmount);
            statement.bindDouble(3, this.remainingAmount);
            statement.bindDouble(4, this.discountAmount);
            statement.bindLong(5, this.updatedAt);
            statement.bindLong(6, this.orderId);
            // A single step runs the UPDATE. An id that matches no row changes nothing and raises
            // no error here.
            statement.step();
            return UnitValue.INSTANCE;
        } finally {
            // finally closes the statement even when a bind or the step throws.
            statement.close();
        }
    }
}

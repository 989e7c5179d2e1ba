/*
 * Runs one UPDATE that writes a customer's current debt, total purchases and total transactions,
 * matched by id, on the connection passed to call, and returns the unit value.
 */
package unnamed;

/**
 * CustomerDao_Impl.updateDebt (kind 0, its only case): sets a customer's currentDebt,
 * totalPurchases and totalTransactions. The argument of call is the connection the statement runs
 * on.
 */
public final class DebtCallable implements Callback {
    public final double currentDebt;
    public final long totalPurchases;
    public final long totalTransactions;
    public final long id;
    /**
     * call never reads kind.
     */
    public final int kind;

    public DebtCallable(double currentDebt, long totalPurchases, long totalTransactions, long id, int kind) {
        this.currentDebt = currentDebt;
        this.totalPurchases = totalPurchases;
        this.totalTransactions = totalTransactions;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public final Object call(Object obj) {
        SqlConnection _connection = (SqlConnection) obj;
        // Parameters are numbered from 1 in statement order: debt, purchases and transactions,
        // then the id in the WHERE clause.
        QueryCursor cursor = _connection.prepare("\n        UPDATE customers\n        SET currentDebt = ?,\n            totalPurchases = ?,\n            totalTransactions = ?\n        WHERE id = ?\n    ");
        try {
            cursor.bindDouble(1, this.currentDebt);
            cursor.bindLong(2, this.totalPurchases);
            cursor.bindLong(3, this.totalTransactions);
            cursor.bindLong(4, this.id);
            // A single step runs the UPDATE; an id that matches no row changes nothing, and the
            // code does not check that.
            cursor.step();
        } finally {
            // Closing in finally releases the cursor even when a bind or the step throws.
            cursor.close();
        }
        return UnitValue.INSTANCE;
    }
}

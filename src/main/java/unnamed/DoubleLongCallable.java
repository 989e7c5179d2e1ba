package unnamed;

/**
 * CustomerDao_Impl's updates that take an amount, a timestamp and a customer id: kind 0 adds a sale
 * (addTransaction), kind 1 sets the credit limit (updateCreditLimit). The argument of call is the
 * connection the statement runs on.
 */
public final class DoubleLongCallable implements Callback {
    public final double amount;
    public final int kind;
    public final long timestamp;
    public final long id;

    public DoubleLongCallable(double amount, int kind, long timestamp, long id) {
        this.amount = amount;
        this.kind = kind;
        this.timestamp = timestamp;
        this.id = id;
    }

    @Override
    public final Object call(Object obj) {
        SqlConnection _connection = (SqlConnection) obj;
        String sql;
        switch (this.kind) {
            case 0:
                // amount is added to totalPurchases, one to totalTransactions, and the timestamp
                // becomes lastTransactionDate.
                sql = "\n        UPDATE customers\n        SET totalPurchases = totalPurchases + ?,\n            totalTransactions = totalTransactions + 1,\n            lastTransactionDate = ?\n        WHERE id = ?\n    ";
                break;
            default:
                // amount is the new creditLimit and the timestamp the new updatedAt.
                sql = "UPDATE customers SET creditLimit = ?, updatedAt = ? WHERE id = ?";
                break;
        }
        QueryCursor cursor = _connection.prepare(sql);
        try {
            cursor.bindDouble(1, this.amount);
            cursor.bindLong(2, this.timestamp);
            cursor.bindLong(3, this.id);
            cursor.step();
        } finally {
            cursor.close();
        }
        return UnitValue.INSTANCE;
    }
}

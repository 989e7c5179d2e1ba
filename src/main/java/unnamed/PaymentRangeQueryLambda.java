package unnamed;

/**
 * ExpenseDao_Impl's query that takes a key and a date range, chosen by kind and run on the
 * connection call gets: 7 is observeExpensesByEmployee, whose key is a user id. A kind the Impl
 * does not use throws IllegalArgumentException.
 */
public final class PaymentRangeQueryLambda implements Callback {
    public final long key;
    public final long startOfDay;
    public final long endOfDay;
    // Selects which query runs.
    public final int kind;

    public PaymentRangeQueryLambda(long key, long startOfDay, long endOfDay, int kind) {
        this.key = key;
        this.startOfDay = startOfDay;
        this.endOfDay = endOfDay;
        this.kind = kind;
    }

    @Override
    public final Object call(Object object) {
        SqlConnection _connection = (SqlConnection) object;
        switch (kind) {
            case 7:
                // The expenses this user (the userId column) entered dated in [startOfDay,
                // endOfDay], newest first.
                return IdQueryLambda.queryExpenses(_connection, "SELECT " + IdQueryLambda.EXPENSE_COLUMNS + " FROM expenses WHERE userId = ? AND date BETWEEN ? AND ? ORDER BY date DESC, createdAt DESC", key, startOfDay, endOfDay);
            default:
                throw new IllegalArgumentException("PaymentRangeQueryLambda: no query for kind " + kind);
        }
    }
}

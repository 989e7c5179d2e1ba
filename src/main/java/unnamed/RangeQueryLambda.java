package unnamed;

import id.selberel.bengkel.data.dao.DailyExpenseReport;
import id.selberel.bengkel.data.dao.ExpenseCategoryTotal;

import java.util.ArrayList;

/**
 * ExpenseDao_Impl's queries that take two longs, chosen by kind and run on the connection call
 * gets. For 18 to 26, first and second are the start and end of a date range (both ends
 * included); for 17 they are an expense id and its new amount. A kind the Impl does not use throws
 * IllegalArgumentException.
 */
public final class RangeQueryLambda implements Callback {
    public final long first;
    // Selects which query runs.
    public final int kind;
    public final long second;

    public RangeQueryLambda(long first, int kind, long second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    /** The sum of the amounts of the expenses dated in [start, end], 0.0 when there are none. */
    private static Double sumBetween(SqlConnection _connection, long start, long end) {
        QueryCursor cursor = _connection.prepare("SELECT COALESCE(SUM(amount), 0.0) FROM expenses WHERE date BETWEEN ? AND ?");
        try {
            cursor.bindLong(1, start);
            cursor.bindLong(2, end);
            return cursor.step() && !cursor.isNull(0) ? Double.valueOf(cursor.getDouble(0)) : Double.valueOf(0.0);
        } finally {
            cursor.close();
        }
    }

    @Override
    public final Object call(Object object) {
        SqlConnection _connection = (SqlConnection) object;
        switch (kind) {
            case 17: {
                // ExpenseDao.updateAmount: first is the expense id, second its new amount.
                QueryCursor cursor = _connection.prepare("UPDATE expenses SET amount = ? WHERE id = ?");
                try {
                    cursor.bindLong(1, second);
                    cursor.bindLong(2, first);
                    cursor.step();
                    return UnitValue.INSTANCE;
                } finally {
                    cursor.close();
                }
            }
            case 18:
            case 20:
            case 21:
                // ExpenseDao.observeTotal (18), observeSumBetween (20) and getSumBetween (21).
                return sumBetween(_connection, first, second);
            case 19: {
                // ExpenseDao.observeTotalByCategory: one row per categoryId (null for expenses
                // without a category), largest total first.
                QueryCursor cursor = _connection.prepare("SELECT categoryId, SUM(amount) AS totalAmount FROM expenses WHERE date BETWEEN ? AND ? GROUP BY categoryId ORDER BY totalAmount DESC");
                try {
                    cursor.bindLong(1, first);
                    cursor.bindLong(2, second);
                    ArrayList<ExpenseCategoryTotal> list = new ArrayList<>();
                    while (cursor.step()) {
                        list.add(new ExpenseCategoryTotal(cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0)), cursor.getDouble(1)));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
            case 22:
            case 23:
            case 24:
                // ExpenseDao.observeExpensesByDateRange (22), observeExpensesBetween (23) and
                // observeByPeriod (24): the expenses dated in the range, newest first.
                return IdQueryLambda.queryExpenses(_connection, "SELECT " + IdQueryLambda.EXPENSE_COLUMNS + " FROM expenses WHERE date BETWEEN ? AND ? ORDER BY date DESC, createdAt DESC", first, second);
            case 25:
                // ExpenseDao.getExpensesBetween: the expenses dated in the range, oldest first.
                return IdQueryLambda.queryExpenses(_connection, "SELECT " + IdQueryLambda.EXPENSE_COLUMNS + " FROM expenses WHERE date BETWEEN ? AND ? ORDER BY date ASC, createdAt ASC", first, second);
            case 26: {
                // ExpenseDao.getDailyExpenseReport: one row per local calendar day (yyyy-MM-dd),
                // as TransactionDao's daily sales report groups its days.
                QueryCursor cursor = _connection.prepare("SELECT DATE(date / 1000, 'unixepoch', 'localtime') AS day, COUNT(*), SUM(amount) FROM expenses WHERE date BETWEEN ? AND ? GROUP BY day ORDER BY day ASC");
                try {
                    cursor.bindLong(1, first);
                    cursor.bindLong(2, second);
                    ArrayList<DailyExpenseReport> list = new ArrayList<>();
                    while (cursor.step()) {
                        list.add(new DailyExpenseReport(cursor.getText(0), (int) cursor.getLong(1), cursor.getDouble(2)));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
            default:
                throw new IllegalArgumentException("RangeQueryLambda: no query for kind " + kind);
        }
    }
}

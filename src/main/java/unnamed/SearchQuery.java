package unnamed;

import androidx.sqlite.SQLiteStatement;

import id.selberel.bengkel.data.dao.TransactionDaySummary;

import java.util.ArrayList;

/**
 * The five optional filters of the transaction list (TransactionDao.getTransactionsPaged and
 * observeTransactionsPaged). A null filter is off; search is also off when empty. Both queries
 * write the filters as the same 14 placeholders, bound by bindFilters.
 */
public final class SearchQuery implements Callback {
    public final Long startDate;
    public final Long endDate;
    public final Long paymentMethodId;
    public final String orderType;
    public final String search;
    public final int kind;

    public SearchQuery(Long startDate, Long endDate, Long paymentMethodId, String orderType,
            String search, int kind) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.paymentMethodId = paymentMethodId;
        this.orderType = orderType;
        this.search = search;
        this.kind = kind;
    }

    /**
     * Binds the filters to placeholders 1 to 14: each of startDate, endDate, paymentMethodId and
     * orderType twice ("? IS NULL OR column = ?"), search six times.
     */
    private void bindFilters(SQLiteStatement statement) {
        int index = 1;
        for (int i = 0; i < 2; i++) {
            bindLong(statement, index++, this.startDate);
        }
        for (int i = 0; i < 2; i++) {
            bindLong(statement, index++, this.endDate);
        }
        for (int i = 0; i < 2; i++) {
            bindLong(statement, index++, this.paymentMethodId);
        }
        for (int i = 0; i < 2; i++) {
            bindText(statement, index++, this.orderType);
        }
        for (int i = 0; i < 6; i++) {
            bindText(statement, index++, this.search);
        }
    }

    private static void bindLong(SQLiteStatement statement, int index, Long value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value.longValue());
        }
    }

    private static void bindText(SQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindText(index, value);
        }
    }

    @Override
    public final Object call(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    // TransactionDao.observeTransactionsPaged: per local day, count and net total
                    // of
                    // the transactions that pass the filters, newest day first.
                    SqlConnection connection = (SqlConnection) obj;
                    QueryCursor cursor = connection.prepare("SELECT DATE(t.createdAt / 1000, 'unixepoch', 'localtime') AS day,\n" +
                            "       COUNT(*) AS count,\n" +
                            "       IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN -t.totalAmount ELSE t.totalAmount END), 0.0) AS total\n" +
                            "FROM transactions t\n" +
                            "LEFT JOIN customers c ON t.customerId = c.id\n" +
                            "WHERE (? IS NULL OR t.createdAt >= ?)\n" +
                            "    AND (? IS NULL OR t.createdAt <= ?)\n" +
                            "    AND (? IS NULL OR t.paymentMethodId = ?)\n" +
                            "    AND (? IS NULL OR t.orderType = ?)\n" +
                            "    AND (? IS NULL OR ? = ''\n" +
                            "        OR COALESCE(c.companyName, c.name, t.customerName) LIKE '%' || ? || '%'\n" +
                            "        OR t.notes LIKE '%' || ? || '%'\n" +
                            "        OR t.documentNumber LIKE '%' || ? || '%'\n" +
                            "        OR CAST(t.id AS TEXT) LIKE '%' || ? || '%')\n" +
                            "GROUP BY DATE(t.createdAt / 1000, 'unixepoch', 'localtime')\n" +
                            "ORDER BY day DESC");
                    try {
                        bindFilters(cursor);
                        ArrayList result = new ArrayList();
                        while (cursor.moveToNext()) {
                            result.add(new TransactionDaySummary(cursor.getText(0), (int) cursor.getLong(1), cursor.getDouble(2)));
                        }
                        return result;
                    } finally {
                        cursor.close();
                    }
                }
                case 1:
                    // TransactionDao_Impl.getTransactionsPaged: the binding function of its query,
                    // handed the statement that runs it.
                    bindFilters((SQLiteStatement) obj);
                    return UnitValue.INSTANCE;
                default:
                    throw new IllegalStateException("SearchQuery: no query of kind " + this.kind);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

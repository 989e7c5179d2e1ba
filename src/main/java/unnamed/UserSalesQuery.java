/*
 * Builds one report row per user who has sale or refund transactions in the window, highest net
 * sales first. call binds the bounds, reads every row into a list and closes the cursor on success
 * or failure; any throwable leaves through sneakyThrow unwrapped. A NULL type counts as a sale,
 * while refunds subtract from each money total but add nothing to the transaction count.
 */
package unnamed;

import id.selberel.bengkel.data.dao.UserSalesReport;

import java.util.ArrayList;

/**
 * Runs TransactionDao.observeUserItemsInRange on the connection it is handed: sales per user over
 * the part of [fromEpochMillis, toEpochMillis] that also lies in [firstDate, lastDate]; a null
 * lastDate leaves that window open-ended.
 */
public final class UserSalesQuery implements Callback {
    public final long toEpochMillis;
    /**
     * firstDate is parameter 3 and fromEpochMillis parameter 1, so rows start at the later of the
     * two: from 100 with firstDate 250 keeps only createdAt 250 and up.
     */
    public final long firstDate;
    public final long fromEpochMillis;
    /**
     * When null, parameters 4 and 5 are both bound NULL, so the IS NULL test passes and only
     * toEpochMillis limits the end.
     */
    public final Long lastDate;

    public UserSalesQuery(long toEpochMillis, long firstDate, long fromEpochMillis, Long lastDate) {
        this.toEpochMillis = toEpochMillis;
        this.firstDate = firstDate;
        this.fromEpochMillis = fromEpochMillis;
        this.lastDate = lastDate;
    }

    @Override
    public final Object call(Object obj) {
        try {
            // TransactionDao.observeUserItemsInRange
            SqlConnection connection = (SqlConnection) obj;
            // For one user, sales of 100 and 50 and a refund of 30 give transactionCount 2,
            // totalSales 120 and avgTransactionValue 60. A user with only refunds gets count 0 and
            // average 0.0 from the ELSE branch. The inner join leaves out users without matching
            // rows.
            QueryCursor cursor = connection.prepare("SELECT u.id AS id, u.username AS username, u.fullName AS fullName,\n" +
                    "       SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN 1 ELSE 0 END) AS transactionCount,\n" +
                    "       IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) * t.totalAmount), 0.0) AS totalSales,\n" +
                    "       CASE\n" +
                    "           WHEN SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN 1 ELSE 0 END) > 0\n" +
                    "           THEN IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) * t.totalAmount), 0.0) /\n" +
                    "                SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN 1 ELSE 0 END)\n" +
                    "           ELSE 0.0\n" +
                    "       END AS avgTransactionValue,\n" +
                    "       IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) * t.discountAmount), 0.0) AS totalDiscount,\n" +
                    "       IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) * t.taxAmount), 0.0) AS totalTax,\n" +
                    "       IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) * t.additionalFee), 0.0) AS totalAdditionalFee,\n" +
                    "       IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) * t.deliveryFee), 0.0) AS totalDeliveryFee\n" +
                    "FROM users u\n" +
                    "INNER JOIN transactions t ON t.userId = u.id\n" +
                    "WHERE t.createdAt BETWEEN ? AND ?\n" +
                    "  AND t.createdAt >= ?\n" +
                    "  AND (? IS NULL OR t.createdAt <= ?) AND (t.type IS NULL OR t.type IN ('SALE', 'REFUND'))\n" +
                    "GROUP BY u.id, u.username, u.fullName\n" +
                    "ORDER BY totalSales DESC");
            try {
                cursor.bindLong(1, this.fromEpochMillis);
                cursor.bindLong(2, this.toEpochMillis);
                cursor.bindLong(3, this.firstDate);
                // lastDate fills two placeholders, one for the IS NULL test and one for the
                // comparison, so both bindings must stay in step.
                if (this.lastDate == null) {
                    cursor.bindNull(4);
                } else {
                    cursor.bindLong(4, this.lastDate.longValue());
                }
                if (this.lastDate == null) {
                    cursor.bindNull(5);
                } else {
                    cursor.bindLong(5, this.lastDate.longValue());
                }
                ArrayList result = new ArrayList();
                while (cursor.moveToNext()) {
                    // Columns are read by position in SELECT order, and transactionCount is
                    // narrowed from long to int.
                    result.add(new UserSalesReport(cursor.getLong(0), cursor.getText(1), cursor.getText(2), (int) cursor.getLong(3), cursor.getDouble(4), cursor.getDouble(5), cursor.getDouble(6), cursor.getDouble(7), cursor.getDouble(8), cursor.getDouble(9)));
                }
                return result;
            } finally {
                cursor.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable itself is thrown. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}

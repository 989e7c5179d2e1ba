package unnamed;

/**
 * ExpenseDao_Impl's getCount, run on the connection call gets: the number of expense rows. None of
 * the query bodies the decompiled Impl calls counts rows, so this one has a class of its own.
 */
public final class ExpenseCountQuery implements Callback {
    @Override
    public final Object call(Object object) {
        SqlConnection _connection = (SqlConnection) object;
        QueryCursor cursor = _connection.prepare("SELECT COUNT(*) FROM expenses");
        try {
            // COUNT(*) answers one row even for an empty table.
            return cursor.step() ? Integer.valueOf((int) cursor.getLong(0)) : Integer.valueOf(0);
        } finally {
            cursor.close();
        }
    }
}

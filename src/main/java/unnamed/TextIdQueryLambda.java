package unnamed;

/**
 * ExpenseDao_Impl's query that takes a text and an id, chosen by kind and run on the connection
 * call gets: 2 is getByIdAndCategory. A kind the Impl does not use throws IllegalArgumentException.
 */
public final class TextIdQueryLambda implements Callback {
    public final String text;
    public final long id;
    // Selects which query runs.
    public final int kind;

    public TextIdQueryLambda(String text, long id, int kind) {
        this.text = text;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public final Object call(Object object) {
        SqlConnection _connection = (SqlConnection) object;
        switch (kind) {
            case 2: {
                // The expense with this id if its category is named text, else null.
                QueryCursor cursor = _connection.prepare("SELECT " + IdQueryLambda.EXPENSE_COLUMNS + " FROM expenses WHERE id = ? AND categoryId IN (SELECT id FROM categories WHERE name = ?) LIMIT 1");
                try {
                    cursor.bindLong(1, id);
                    cursor.bindText(2, text);
                    return cursor.step() ? IdQueryLambda.readExpense(cursor) : null;
                } finally {
                    cursor.close();
                }
            }
            default:
                throw new IllegalArgumentException("TextIdQueryLambda: no query for kind " + kind);
        }
    }
}

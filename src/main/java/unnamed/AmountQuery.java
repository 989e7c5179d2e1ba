package unnamed;

/**
 * Runs TransactionDao.updateTransactionPaid on the connection it is handed: sets the paid amount of
 * transaction id to amount.
 */
public final class AmountQuery implements Callback {
    public final double amount;
    public final long id;
    public final int kind;

    public AmountQuery(double amount, long id, int kind) {
        this.amount = amount;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public final Object call(Object obj) {
        try {
            switch (this.kind) {
                case 7: {
                    // TransactionDao.updateTransactionPaid: amount = total
                    SqlConnection connection = (SqlConnection) obj;
                    QueryCursor cursor = connection.prepare("UPDATE transactions SET paymentAmount = ? WHERE id = ?");
                    try {
                        cursor.bindDouble(1, this.amount);
                        cursor.bindLong(2, this.id);
                        cursor.moveToNext();
                        return UnitValue.INSTANCE;
                    } finally {
                        cursor.close();
                    }
                }
                default:
                    throw new IllegalStateException("AmountQuery: no query of kind " + this.kind);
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

package unnamed;

/**
 * Runs TransactionDao.updateTransactionFlag on the connection it is handed: sets isPaid of
 * transaction id to flag.
 */
public final class FlagQuery implements Callback {
    public final long id;
    public final int kind;
    public final boolean flag;

    public FlagQuery(long id, int kind, boolean flag) {
        this.id = id;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object call(Object obj) {
        try {
            switch (this.kind) {
                case 1: {
                    // TransactionDao.updateTransactionFlag: id = transactionId, flag = isPaid
                    SqlConnection connection = (SqlConnection) obj;
                    QueryCursor cursor = connection.prepare("UPDATE transactions SET isPaid = ? WHERE id = ?");
                    try {
                        cursor.bindLong(1, this.flag ? 1L : 0L);
                        cursor.bindLong(2, this.id);
                        cursor.moveToNext();
                        return UnitValue.INSTANCE;
                    } finally {
                        cursor.close();
                    }
                }
                default:
                    throw new IllegalStateException("FlagQuery: no query of kind " + this.kind);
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

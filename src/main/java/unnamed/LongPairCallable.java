package unnamed;

/**
 * CustomerDao_Impl's updates that set one long column of a customer: kind 0 sets isActive
 * (updateStatus), kind 1 sets currentDebt (updateCustomerDebt). The value is bound first and the
 * id second. The argument of call is the connection the statement runs on.
 */
public final class LongPairCallable implements Callback {
    public final long value;
    public final int kind;
    public final long id;

    public LongPairCallable(long value, int kind, long id) {
        this.value = value;
        this.kind = kind;
        this.id = id;
    }

    @Override
    public final Object call(Object obj) {
        SqlConnection _connection = (SqlConnection) obj;
        String sql;
        switch (this.kind) {
            case 0:
                sql = "UPDATE customers SET isActive = ? WHERE id = ?";
                break;
            default:
                sql = "UPDATE customers SET currentDebt = ? WHERE id = ?";
                break;
        }
        QueryCursor cursor = _connection.prepare(sql);
        try {
            cursor.bindLong(1, this.value);
            cursor.bindLong(2, this.id);
            cursor.step();
        } finally {
            cursor.close();
        }
        return UnitValue.INSTANCE;
    }
}

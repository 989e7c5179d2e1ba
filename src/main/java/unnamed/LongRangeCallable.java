package unnamed;

/**
 * CustomerDao_Impl's loyalty point updates: kind 0 changes the balance only (adjustPoints; points
 * may be negative), kind 1 adds to the balance and to the lifetime earned total (addPoints). Both
 * set updatedAt to the transaction's timestamp. The argument of call is the connection the
 * statement runs on.
 */
public final class LongRangeCallable implements Callback {
    public final long points;
    public final long timestamp;
    public final long customerId;
    public final int kind;

    public LongRangeCallable(long points, long timestamp, long customerId, int kind) {
        this.points = points;
        this.timestamp = timestamp;
        this.customerId = customerId;
        this.kind = kind;
    }

    @Override
    public final Object call(Object obj) {
        SqlConnection _connection = (SqlConnection) obj;
        switch (this.kind) {
            case 0: {
                QueryCursor cursor = _connection.prepare("\n        UPDATE customers\n        SET loyaltyPoints = loyaltyPoints + ?,\n            updatedAt = ?\n        WHERE id = ?\n    ");
                try {
                    cursor.bindLong(1, this.points);
                    cursor.bindLong(2, this.timestamp);
                    cursor.bindLong(3, this.customerId);
                    cursor.step();
                } finally {
                    cursor.close();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                // points is bound at both of its places.
                QueryCursor cursor = _connection.prepare("\n        UPDATE customers\n        SET loyaltyPoints = loyaltyPoints + ?,\n            totalPointsEarned = totalPointsEarned + ?,\n            updatedAt = ?\n        WHERE id = ?\n    ");
                try {
                    cursor.bindLong(1, this.points);
                    cursor.bindLong(2, this.points);
                    cursor.bindLong(3, this.timestamp);
                    cursor.bindLong(4, this.customerId);
                    cursor.step();
                } finally {
                    cursor.close();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}

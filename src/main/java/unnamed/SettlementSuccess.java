/*
 * A settlement success state that carries a result and its creation time, with value equality over
 * both.
 */
package unnamed;

public final class SettlementSuccess extends SettlementState {
    public final SettlementResult data;
    public final long timestamp;

    public SettlementSuccess(SettlementResult settlementResult) {
        super();
        // The time is taken at construction, so two instances with equal data created in different
        // milliseconds are unequal and usually hash differently.
        this.timestamp = System.currentTimeMillis();
        this.data = settlementResult;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof SettlementSuccess) && this.timestamp == ((SettlementSuccess) obj).timestamp && Equality.areEqual(this.data, ((SettlementSuccess) obj).data)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int c = HashHelpers.combine(this.timestamp, 1059139962, 31);
        SettlementResult settlementResult = this.data;
        // A null result adds nothing, which leaves only the value derived from the timestamp.
        if (settlementResult == null) {
            return c;
        }
        return c + settlementResult.hashCode();
    }

    @Override
    public final String toString() {
        // The message text is fixed here rather than stored in a field.
        return "Success(message=Settlement berhasil dibuat, timestamp=" + this.timestamp + ", data=" + this.data + ")";
    }
}

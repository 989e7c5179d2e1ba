/*
 * Error status carrying a message and the wall-clock time in milliseconds at which it was created.
 */
package unnamed;

public final class TimestampedError extends StatusState {
    public final String message;
    public final long timestamp;
    
    public TimestampedError(final String s) {
        super();
        final long currentTimeMillis = System.currentTimeMillis();
        this.message = s;
        this.timestamp = currentTimeMillis;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Equality needs both the message and the timestamp to match, so two errors with the same
        // text created a millisecond apart are unequal.
        return this == o || (o instanceof TimestampedError && this.message.equals(((TimestampedError)o).message) && this.timestamp == ((TimestampedError)o).timestamp);
    }
    
    @Override
    public final int hashCode() {
        // Combines the same two fields as equals, so equal objects always have equal hashes.
        return Long.hashCode(this.timestamp) + this.message.hashCode() * 31;
    }
    
    @Override
    public final String toString() {
        final String message = this.message;
        final long timestamp = this.timestamp;
        final StringBuilder append = new StringBuilder("Error(message=");
        append.append(message);
        append.append(", timestamp=");
        append.append(timestamp);
        append.append(")");
        return append.toString();
    }
}

/*
 * Immutable value record for one analytics event: a timestamp, a type string and app, device, log
 * and rollouts parts, where only log and rollouts may be null. toBuilder copies every field into a
 * fresh oz so that a changed copy can be built. equals, hashCode and toString all read the same
 * six fields, so the three stay consistent with each other.
 */
package unnamed;

public final class AnalyticsEvent extends co2 {
    public final long timestamp;
    public final String type;
    public final wn2 app;
    public final xn2 device;
    public final yn2 log;
    public final bo2 rollouts;

    public AnalyticsEvent(long timestamp, String type, wn2 app, xn2 device, yn2 log, bo2 rollouts) {
        this.timestamp = timestamp;
        this.type = type;
        this.app = app;
        this.device = device;
        this.log = log;
        this.rollouts = rollouts;
    }

    /**
     * Each field goes to the builder slot in the same order, a through f, and g is also set to 1.
     */
    public final oz toBuilder() {
        oz builder = new oz();
        builder.a = this.timestamp;
        builder.b = this.type;
        builder.c = this.app;
        builder.d = this.device;
        builder.e = this.log;
        builder.f = this.rollouts;
        builder.g = 1;
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof co2) {
            AnalyticsEvent analyticsEvent = (AnalyticsEvent) ((co2) obj);
            // Timestamp, type, app and device are compared directly, so these four must be
            // non-null on this instance.
            if (this.timestamp == analyticsEvent.timestamp && this.type.equals(analyticsEvent.type) && this.app.equals(analyticsEvent.app) && this.device.equals(analyticsEvent.device)) {
                yn2 otherLog = analyticsEvent.log;
                yn2 ownLog = this.log;
                // Log and rollouts are optional: two nulls count as equal, but a null against a
                // non-null does not.
                if (ownLog != null ? ownLog.equals(otherLog) : otherLog == null) {
                    bo2 otherRollouts = analyticsEvent.rollouts;
                    bo2 ownRollouts = this.rollouts;
                    if (ownRollouts != null ? ownRollouts.equals(otherRollouts) : otherRollouts == null) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.timestamp;
        int iHashCode = this.device.hashCode();
        yn2 ownLog = this.log;
        // This is the 1000003 multiply-then-xor chain. The long timestamp is first folded to 32
        // bits by xoring its high and low halves, so timestamp 0x100000002 gives 1 ^ 2 = 3 before
        // the first xor with 1000003.
        int iHashCode2 = ((((((((int) ((j >>> 32) ^ j)) ^ 1000003) * 1000003) ^ this.type.hashCode()) * 1000003) ^ this.app.hashCode()) * 1000003) ^ iHashCode;
        // A null log or null rollouts contributes 0, which matches equals treating two nulls as
        // equal.
        int iHashCode3 = ownLog == null ? 0 : ownLog.hashCode();
        bo2 ownRollouts = this.rollouts;
        return ((iHashCode2 * 1000003) ^ iHashCode3) * 1000003 ^ (ownRollouts != null ? ownRollouts.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Event{timestamp=" + this.timestamp + ", type=" + this.type + ", app=" + this.app + ", device=" + this.device + ", log=" + this.log + ", rollouts=" + this.rollouts + "}";
    }
}

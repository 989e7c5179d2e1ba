/*
 * Sets received once a value identical to expected arrives; nothing here ever clears it.
 */
package unnamed;

public final class SingleTargetListener implements yr7 {
    public final sv7 expected;
    public boolean received;

    public SingleTargetListener(sv7 expected) {
        this.expected = expected;
    }

    @Override // unnamed.yr7
    public final void a(xr7 event, Object value) {
        // The check uses reference identity, not equals, and ignores the event argument, so an
        // equal but distinct object leaves received false.
        if (value == this.expected) {
            this.received = true;
        }
    }
}

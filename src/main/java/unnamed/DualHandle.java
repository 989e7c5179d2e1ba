/*
 * Immutable holder that pairs a Handle with a Checks instance.
 */
package unnamed;

public final class DualHandle
{
    public final Handle handle;
    public final Checks checks;
    
    public DualHandle(final Handle handle, final Checks checks) {
        this.handle = handle;
        this.checks = checks;
    }
}

/*
 * Forwards each DataSource call it implements to a wrapped source. Subclasses can override only
 * getFacing, getLabel, getImplementation and adjustRotation; all other methods here are final and
 * always pass straight through.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Executor;

public abstract class DelegatingSource implements DataSource {
    /**
     * Set once in the constructor, and every call here goes through it, so a null source fails on
     * the first call.
     */
    public final DataSource delegate;

    public DelegatingSource(DataSource dataSource) {
        this.delegate = dataSource;
    }

    @Override
    public final int getRotationDegrees() {
        return this.delegate.getRotationDegrees();
    }

    @Override
    public final void addListener(Executor executor, Listener listener) {
        this.delegate.addListener(executor, listener);
    }

    @Override
    public final void removeObserver(SessionObserver observer) {
        this.delegate.removeObserver(observer);
    }

    @Override
    public int getFacing() {
        return this.delegate.getFacing();
    }

    @Override
    public final String getName() {
        return this.delegate.getName();
    }

    @Override
    public final SourceSnapshot getSnapshot() {
        return this.delegate.getSnapshot();
    }

    @Override
    public String getLabel() {
        return this.delegate.getLabel();
    }

    /**
     * Returns the delegate's implementation, not this wrapper.
     */
    @Override
    public DataSource getImplementation() {
        return this.delegate.getImplementation();
    }

    @Override
    public int adjustRotation(int value) {
        return this.delegate.adjustRotation(value);
    }

    @Override
    public final List getOptions(int value) {
        return this.delegate.getOptions(value);
    }
}

/*
 * Snapshot that allows only reads. It reports a read observer but no write observer, ignores
 * modification notices, and throws when a state object is overwritten. Its lifetime is reference
 * counted, and dispose drops the creator's reference once and closes the snapshot under
 * SnapshotKernel.LOCK.
 */
package unnamed;

public final class ReadOnlyStateRecord extends SnapshotBase {
    public final Callback readObserver;
    /**
     * Starts at 1 for the creator. retain adds one, and release calls onReleased when the count
     * reaches 0. For example, after two retains the count is 3, and the third release triggers
     * onReleased.
     */
    public int refCount;

    public ReadOnlyStateRecord(long j, Marker marker, Callback callback) {
        super(j, marker);
        this.readObserver = callback;
        this.refCount = 1;
    }

    @Override
    public void dispose() {
        // The disposed flag turns repeated dispose calls into no-ops, so the creator's reference
        // is released only once.
        if (!this.disposed) {
            release();
            this.disposed = true;
            synchronized (SnapshotKernel.LOCK) {
                closeLocked();
            }
        }
    }

    @Override
    public SnapshotBase createWritableRecord(Callback callback) {
        SnapshotKernel.checkUsable(this);
        // The nested record shares this snapshot's id and invalid set, and merges the given
        // observer with this snapshot's read observer.
        return new NestedReadOnlyRecord(this.id, this.invalid, SnapshotKernel.mergeObservers(callback, this.readObserver, true), this);
    }

    @Override
    public Callback getReadObserver() {
        return this.readObserver;
    }

    @Override
    public Callback getWriteObserver() {
        return null;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public void onModified() {
    }

    @Override
    public void overwrite(StateRecordHolder record) {
        DbQueryTask dbQuery = SnapshotKernel.GLOBAL_STATE;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public void release() {
        int i = this.refCount - 1;
        this.refCount = i;
        if (i == 0) {
            onReleased();
        }
    }

    @Override
    public void retain() {
        this.refCount++;
    }
}

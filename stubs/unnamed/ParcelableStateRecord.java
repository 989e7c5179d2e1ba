// Stand-in name: the StateRecord of ParcelableMutableState (Compose's
// SnapshotMutableStateImpl.StateStateRecord, which is private to androidx.compose.runtime): one
// value for one snapshot id. StateRecord's snapshotId and next are Kotlin-internal (Kotlin here
// cannot set them), so they are set through their compiled accessors.
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.StateRecord;

public final class ParcelableStateRecord extends StateRecord {
    public Object value;

    public ParcelableStateRecord(long snapshotId, Object value) {
        this.value = value;
        setSnapshotId$runtime_release((int) snapshotId);
    }

    /** StateRecord.next: the record chained after this one. */
    public void setNext(StateRecord record) {
        setNext$runtime_release(record);
    }

    @Override
    public void assign(StateRecord value) {
        this.value = ((ParcelableStateRecord) value).value;
    }

    @Override
    public StateRecord create() {
        return new ParcelableStateRecord(Snapshot.Companion.getCurrent().getId(), this.value);
    }
}

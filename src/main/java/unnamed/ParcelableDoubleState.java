/*
 * Holds a double as snapshot state that readers can observe, and that can also be written into a
 * Parcel. The value lives in a chain of DoubleStateRecord entries starting at state. Reads go
 * through SnapshotOps.readable or SnapshotOps.current, and writes take an overwritable record
 * under SnapshotOps.lock before sending a notification. Only the readable value is written to the
 * Parcel.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableDoubleState extends StateObjectBase implements Parcelable, MutableSnapshotValue, ReadOnlyValue, MutableState {
    public static final Parcelable.Creator<ParcelableDoubleState> CREATOR = new ParcelCreator(15);
    public DoubleStateRecord state;

    public ParcelableDoubleState(double d) {
        StateSnapshot snapshot = SnapshotOps.currentSnapshot();
        DoubleStateRecord record = new DoubleStateRecord(d, snapshot.getId());
        // When created inside a non-global snapshot, the state also gets a record tagged with
        // snapshot id 1, so a value is still present for readers outside that snapshot.
        if (!(snapshot instanceof GlobalStateSnapshot)) {
            record.next = new DoubleStateRecord(d, 1L);
        }
        this.state = record;
    }

    @Override
    public final void setFirstStateRecord(SnapshotRecord value) {
        this.state = (DoubleStateRecord) value;
    }

    @Override
    public final MutationPolicy getMutationPolicy() {
        return StatePolicies.STRUCTURAL_EQUALITY;
    }

    @Override
    public final SnapshotRecord getFirstStateRecord() {
        return this.state;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final SnapshotRecord mergeRecords(SnapshotRecord previous, SnapshotRecord current, SnapshotRecord applied) {
        DoubleStateRecord currentRecord = (DoubleStateRecord) current;
        DoubleStateRecord appliedRecord = (DoubleStateRecord) applied;
        // Concurrent writes merge only when both sides hold the same value: 2.0 against 2.0 keeps
        // current, while 2.0 against 3.0 returns null and leaves the conflict unmerged.
        if (currentRecord.value == appliedRecord.value) {
            return current;
        }
        return null;
    }

    public final void setDoubleValue(double d) {
        DoubleStateRecord currentRecord = (DoubleStateRecord) SnapshotOps.current(this.state);
        // Writing the value that is already current is skipped, so it causes no record write and
        // no notification.
        if (currentRecord.value == d) {
            return;
        }
        DoubleStateRecord firstRecord = this.state;
        StateSnapshot snapshot;
        synchronized (SnapshotOps.lock) {
            snapshot = SnapshotOps.currentSnapshot();
            DoubleStateRecord writable = (DoubleStateRecord) SnapshotOps.overwritableRecord(firstRecord, this, snapshot, currentRecord);
            writable.value = d;
        }
        // The notification is sent after the lock is released, for the snapshot captured inside
        // it.
        SnapshotOps.notifyWrite(snapshot, this);
    }

    @Override
    public final Object getValue() {
        return Double.valueOf(((DoubleStateRecord) SnapshotOps.readable(this.state, this)).value);
    }

    @Override
    public final void setValue(Object obj) {
        setDoubleValue(((Number) obj).doubleValue());
    }

    @Override
    public final String toString() {
        return "MutableDoubleState(value=" + ((DoubleStateRecord) SnapshotOps.current(this.state)).value + ")@" + hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeDouble(((DoubleStateRecord) SnapshotOps.readable(this.state, this)).value);
    }
}

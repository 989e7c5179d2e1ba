/*
 * A snapshot-aware mutable state that holds one value in a chain of ParcelableStateRecord objects
 * and can also be written to a Parcel. Reads pick the record visible in the current snapshot.
 * Writes compare against the current value under the policy, overwrite a writable record under the
 * snapshot lock and then notify. Merges of concurrent writes succeed only when both values are
 * equivalent under the same policy.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.GlobalSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateObjectImpl;
import androidx.compose.runtime.snapshots.StateRecord;

public final class ParcelableMutableState
extends StateObjectImpl
implements Parcelable,
SnapshotState {
    /**
     * Android looks up a static field named CREATOR to rebuild Parcelable objects.
     */
    public static final Parcelable.Creator<ParcelableMutableState> CREATOR = new StateCreator(0);
    public ParcelableStateRecord head;
    public final SnapshotMutationPolicy<Object> policy;

    public ParcelableMutableState(Object value, SnapshotMutationPolicy<Object> policy) {
        this.policy = policy;
        Snapshot snapshot = SnapshotKt.currentSnapshot();
        // The first record is stamped with the id of the snapshot active at construction. Inside a
        // non-global snapshot, a second record with id 1 and the same value is chained behind it,
        // so the state also has a record under that id.
        ParcelableStateRecord record = new ParcelableStateRecord(snapshot.getId(), value);
        if (!(snapshot instanceof GlobalSnapshot)) {
            record.setNext(new ParcelableStateRecord(1L, value));
        }
        this.head = record;
    }

    @Override
    public final void prependStateRecord(StateRecord record) {
        // Replaces the head outright; a record of any other StateRecord type fails the cast.
        this.head = (ParcelableStateRecord) record;
    }

    @Override
    public final SnapshotMutationPolicy<Object> getPolicy() {
        return this.policy;
    }

    @Override
    public final StateRecord getFirstStateRecord() {
        return this.head;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied) {
        Object currentValue = ((ParcelableStateRecord) current).value;
        Object appliedValue = ((ParcelableStateRecord) applied).value;
        // Equivalent current and applied values keep current, for example two writes of the same
        // value under structural equality. Returning null reports the writes as conflicting.
        if (this.policy.equivalent(currentValue, appliedValue)) {
            return current;
        }
        return null;
    }

    @Override
    public final Object getValue() {
        return ((ParcelableStateRecord) SnapshotKt.readable(this.head, this)).value;
    }

    @Override
    public final void setValue(Object value) {
        ParcelableStateRecord current = (ParcelableStateRecord) SnapshotKt.current(this.head);
        // An equivalent value returns before any record is touched, so no write notification is
        // sent.
        if (this.policy.equivalent(current.value, value)) {
            return;
        }
        ParcelableStateRecord record = this.head;
        Snapshot snapshot;
        // The writable record is found and updated under SnapshotKt's lock. Observers are notified
        // only after the lock is released.
        synchronized (SnapshotKt.getLock()) {
            snapshot = SnapshotKt.currentSnapshot();
            ((ParcelableStateRecord) SnapshotKt.overwritableRecord(record, this, snapshot, current)).value = value;
        }
        SnapshotKt.notifyWrite(snapshot, this);
    }

    @Override
    public final String toString() {
        // Reads through SnapshotKt.current, as setValue's comparison does, rather than the
        // readable path used by getValue.
        return "MutableState(value=" + ((ParcelableStateRecord) SnapshotKt.current(this.head)).value + ")@" + this.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Parcel layout is the value first, then a policy code: 0 structural, 1 referential, 2
        // never-equal. A reader must read them in this order. Any other policy goes to
        // an IllegalStateException (j.v) after the value is already written.
        parcel.writeValue(this.getValue());
        SnapshotMutationPolicy<Object> policy = this.policy;
        int policyType;
        if (policy.equals(SnapshotStateKt.structuralEqualityPolicy())) {
            policyType = 0;
        } else if (policy.equals(SnapshotStateKt.referentialEqualityPolicy())) {
            policyType = 1;
        } else {
            if (!policy.equals(SnapshotStateKt.neverEqualPolicy())) {
                j.v("Only known types of MutableState's SnapshotMutationPolicy are supported");
                return;
            }
            policyType = 2;
        }
        parcel.writeInt(policyType);
    }
}

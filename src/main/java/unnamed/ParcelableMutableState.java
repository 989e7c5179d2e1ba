package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableMutableState
extends StateObjectBase
implements Parcelable,
SnapshotState {
    public static final Parcelable.Creator<ParcelableMutableState> CREATOR = new StateCreator(0);
    public ParcelableStateRecord head;
    public final MutationPolicy policy;

    public ParcelableMutableState(Object value, MutationPolicy policy) {
        this.policy = policy;
        Snapshot snapshot = Snapshots.currentSnapshot();
        ParcelableStateRecord record = new ParcelableStateRecord(snapshot.getId(), value);
        if (!(snapshot instanceof RootSnapshot)) {
            // Inside a non-root snapshot, a second record with id 1 and the same value is chained
            // after the snapshot's own record.
            record.next = new ParcelableStateRecord(1L, value);
        }
        this.head = record;
    }

    @Override
    public final void assign(StateRecord record) {
        this.head = (ParcelableStateRecord) record;
    }

    @Override
    public final MutationPolicy getPolicy() {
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
        // A merge succeeds only when the current and applied values are equivalent under the
        // policy. Otherwise null is returned and no merged record exists.
        if (this.policy.equivalent(currentValue, appliedValue)) {
            return current;
        }
        return null;
    }

    @Override
    public final Object getValue() {
        return ((ParcelableStateRecord) Snapshots.readable(this.head, this)).value;
    }

    @Override
    public final void setValue(Object value) {
        ParcelableStateRecord current = (ParcelableStateRecord) Snapshots.current(this.head);
        // An equivalent value returns early. It takes no lock and sends no write notification.
        if (this.policy.equivalent(current.value, value)) {
            return;
        }
        ParcelableStateRecord record = this.head;
        Snapshot snapshot;
        // The writable record is found and updated under Snapshots.LOCK. Observers are notified
        // only after the lock is released.
        synchronized (Snapshots.LOCK) {
            snapshot = Snapshots.currentSnapshot();
            ((ParcelableStateRecord) Snapshots.overwritable(record, this, snapshot, current)).value = value;
        }
        Snapshots.notifyWrite(snapshot, this);
    }

    @Override
    public final String toString() {
        return "MutableState(value=" + ((ParcelableStateRecord) Snapshots.current(this.head)).value + ")@" + this.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Parcel layout is the value first, then a policy code: 0 structural, 1 referential, 2
        // never-equal. A reader must read them in this order. Any other policy goes to
        // illegalState after the value is already written.
        parcel.writeValue(this.getValue());
        MutationPolicy policy = this.policy;
        int policyType;
        if (policy.equals(StructuralPolicy.INSTANCE)) {
            policyType = 0;
        } else if (policy.equals(ReferentialPolicy.INSTANCE)) {
            policyType = 1;
        } else {
            if (!policy.equals(NeverEqualsPolicy.INSTANCE)) {
                CoroutineStateChecks.illegalState("Only known types of MutableState's SnapshotMutationPolicy are supported");
                return;
            }
            policyType = 2;
        }
        parcel.writeInt(policyType);
    }
}

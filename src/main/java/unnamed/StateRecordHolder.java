/*
 * Holds StateRecords: addRecord adds one, getHead returns the first, and merge returns null unless
 * overridden.
 */
package unnamed;

import androidx.compose.runtime.snapshots.StateRecord;

public interface StateRecordHolder {
    void addRecord(StateRecord record);

    StateRecord getHead();

    default StateRecord merge(StateRecord previous, StateRecord current, StateRecord applied) {
        return null;
    }
}

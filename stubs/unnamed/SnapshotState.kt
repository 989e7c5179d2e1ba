// Stand-in name: androidx.compose.runtime.snapshots.SnapshotMutableState, as ParcelableMutableState
// implements it. MutableState's component1/component2 get their bodies here (as in Compose's
// SnapshotMutableStateImpl), so the Java class need not write them.
package unnamed

import androidx.compose.runtime.snapshots.SnapshotMutableState

interface SnapshotState : SnapshotMutableState<Any?> {
    override fun component1(): Any? = value

    override fun component2(): (Any?) -> Unit = { value = it }
}

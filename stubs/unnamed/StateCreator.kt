// Stand-in name: Compose's ParcelableSnapshotMutableState.CREATOR, for ParcelableMutableState. It
// reads back what ParcelableMutableState.writeToParcel writes: the value, then the policy code
// (0 structural, 1 referential, 2 never-equal).
package unnamed

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.structuralEqualityPolicy

/** [kind] is the decompiled creator class's case number; 0, the only one used, is this creator. */
class StateCreator(@Suppress("UNUSED_PARAMETER") kind: Int) : Parcelable.ClassLoaderCreator<ParcelableMutableState> {
    override fun createFromParcel(parcel: Parcel, loader: ClassLoader?): ParcelableMutableState {
        val value = parcel.readValue(loader ?: javaClass.classLoader)
        val policyType = parcel.readInt()
        val policy: SnapshotMutationPolicy<Any?> = when (policyType) {
            0 -> structuralEqualityPolicy()
            1 -> referentialEqualityPolicy()
            2 -> neverEqualPolicy()
            else -> throw IllegalStateException("Unsupported MutableState policy $policyType was restored")
        }
        return ParcelableMutableState(value, policy)
    }

    override fun createFromParcel(parcel: Parcel): ParcelableMutableState = createFromParcel(parcel, null)

    override fun newArray(size: Int): Array<ParcelableMutableState?> = arrayOfNulls(size)
}

package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList

/** Stand-in: Compose's SnapshotStateList (mutableStateListOf()) under the name the decompiled screens give it. */
class ArrayListCopy(private val list: SnapshotStateList<Any?> = SnapshotStateList()) : MutableList<Any?> by list

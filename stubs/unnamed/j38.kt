// Stand-in name: Compose's SnapshotStateList (mutableStateListOf) as the decompiled code makes it
// (`new j38()`); reads and writes go to a real SnapshotStateList, so Compose sees them.
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList

class j38 private constructor(list: SnapshotStateList<Any?>) : MutableList<Any?> by list {
    constructor() : this(SnapshotStateList())
}

// Stand-in name: Compose's LazyListState made at a first visible item and its offset.
package unnamed

import androidx.compose.foundation.lazy.LazyListState

class ScrollPosition(firstVisibleItemIndex: Int, firstVisibleItemScrollOffset: Int) {
    @JvmField
    val state = LazyListState(firstVisibleItemIndex, firstVisibleItemScrollOffset)
}

// Stand-in name: Compose's LazyColumn as the decompiled code calls it.
package unnamed

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** [a] LazyColumn(modifier, state, contentPadding, reverseLayout, arrangement, alignment, fling) { content(q65) }. */
object fha {
    @JvmStatic
    @Composable
    fun a(
        modifier: unnamed.Modifier? = null,
        state: LazyListState? = null,
        contentPadding: ia6? = null,
        verticalArrangement: jt? = null,
        horizontalAlignment: Alignment.Horizontal? = null,
        flingBehavior: FlingBehavior? = null,
        reverseLayout: Boolean = false,
        overscroll: Any? = null,
        content: Function1<Any?, Any?>,
    ) {
        LazyColumn(
            modifier?.modifier ?: Modifier,
            state ?: rememberLazyListState(),
            contentPadding ?: PaddingValues(0.dp),
            reverseLayout,
            verticalArrangement ?: Arrangement.Top,
            horizontalAlignment ?: Alignment.Start,
            flingBehavior ?: ScrollableDefaults.flingBehavior(),
        ) {
            content.invoke(q65.of(this))
        }
    }
}

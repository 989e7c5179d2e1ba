package unnamed

import androidx.compose.runtime.Composable

/** material3's TopAppBar as BranchSelectorContent calls it: [render] hands on to [tp.c]. */
object AppBar {
    @JvmStatic
    @Composable
    fun render(
        title: Any, modifier: Modifier? = null, navigationIcon: Any? = null, actions: Any? = null,
        expandedHeight: Float = 0f, windowInsets: Any? = null, colors: zt8? = null
    ) = tp.c(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors)
}

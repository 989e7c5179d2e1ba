package unnamed

import androidx.compose.ui.layout.SubcomposeLayoutState

/** Stand-in: Compose UI's SubcomposeLayoutState as ContentWrapper holds it. */
class LayoutState @JvmOverloads constructor(@JvmField val state: SubcomposeLayoutState = SubcomposeLayoutState())

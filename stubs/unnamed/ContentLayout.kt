package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints

/** Stand-in: Compose UI's SubcomposeLayout(state, modifier, measurePolicy) as ContentWrapper restarts it. */
object ContentLayout {
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun render(state: LayoutState, modifier: Modifier, measurePolicy: TwoArgFunction) {
        // The policy's argument and result types go unchecked here, so a mismatch fails only when
        // SubcomposeLayout measures.
        SubcomposeLayout(state.state, modifier.modifier, measurePolicy as SubcomposeMeasureScope.(Constraints) -> MeasureResult)
    }
}

package unnamed

import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable

/** Stand-in: material3's RadioButton as RefundDetailContent calls it; [colors] keeps the defaults. */
object RadioButtons {
    @JvmStatic
    @Composable
    fun radio(selected: Boolean, onClick: Action0?, modifier: UiModifier? = null, enabled: Boolean = true, colors: Any? = null) {
        RadioButton(selected, onClick?.let { action -> { action.invoke() } }, modifier?.modifier ?: androidx.compose.ui.Modifier, enabled)
    }
}

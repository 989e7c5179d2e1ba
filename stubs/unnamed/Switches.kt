package unnamed

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable

/** Stand-in: material3's Switch as RefundDetailContent calls it; [colors] keeps the defaults. */
object Switches {
    @JvmStatic
    @Composable
    fun toggle(checked: Boolean, onCheckedChange: Action1?, modifier: UiModifier? = null, enabled: Boolean = true, colors: Any? = null) {
        Switch(
            checked, onCheckedChange?.let { action -> { value: Boolean -> action.invoke(value) } },
            modifier?.modifier ?: androidx.compose.ui.Modifier, enabled = enabled,
        )
    }
}

/*
 * Draws material3's Switch; of the colours, only a nonzero checked track colour overrides its
 * defaults.
 */
package unnamed

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Stand-in: material3's Switch as the decompiled screens call it, `vg8.a(checked, onCheckedChange, modifier, enabled, colors, ...)`. */
object vg8 {
    @JvmStatic
    @Composable
    fun a(checked: Boolean, onCheckedChange: Function1<Any?, Any?>?, modifier: dq5? = null, enabled: Boolean = true, colors: aka? = null) {
        val track = colors?.checkedTrack ?: 0L
        Switch(
            checked, onCheckedChange?.let { change -> { value: Boolean -> change(value) } }, modifier?.modifier ?: Modifier, enabled = enabled,
            colors = if (track == 0L) SwitchDefaults.colors() else SwitchDefaults.colors(checkedTrackColor = Color(track.toULong()))
        )
    }
}

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build

/** Stand-in: Modifier.clickable as the decompiled screens call it, `xo9.d(defaults, onClick, modifier, label, enabled)` (enabled by default). */
object xo9 {
    @JvmStatic
    fun d(defaults: Int, onClick: n94, modifier: dq5, onClickLabel: String?, enabled: Boolean): dq5 =
        dq5(modifier.modifier.clickable(enabled = defaults and 1 != 0 || enabled, onClickLabel = onClickLabel) { onClick.b() })

    /** The work order's vehicle icon (the nearest material-icons-core icon: Build). */
    @JvmStatic
    fun f(): unnamed.ImageVector = nn4(Icons.Filled.Build)
}

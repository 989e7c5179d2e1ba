package unnamed

import androidx.compose.foundation.clickable

/** Stand-in: Modifier.clickable as the decompiled screens call it, `xo9.d(defaults, onClick, modifier, label, enabled)` (enabled by default). */
object xo9 {
    @JvmStatic
    fun d(defaults: Int, onClick: n94, modifier: dq5, onClickLabel: String?, enabled: Boolean): dq5 =
        dq5(modifier.modifier.clickable(enabled = defaults and 1 != 0 || enabled, onClickLabel = onClickLabel) { onClick.b() })
}

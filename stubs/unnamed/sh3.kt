// Stand-in name: androidx.compose.ui.unit.Dp, boxed, as the decompiled animation converters make
// and read it.
package unnamed

import androidx.compose.ui.unit.Dp

/** Dp from its float value, and [c] the value back. */
object sh3 {
    @JvmStatic
    fun box(value: Float): Any = Dp(value)

    @JvmStatic
    fun c(value: Any?): Float = (value as Dp).value
}

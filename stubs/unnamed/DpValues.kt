// Stand-in name: androidx.compose.ui.unit.Dp's equality and toString on the raw float value, which
// Java code cannot call by their mangled names. These hand on to Dp itself.
package unnamed

import androidx.compose.ui.unit.Dp

object DpValues {
    /** Dp(a) == Dp(b). */
    @JvmStatic
    fun equal(a: Float, b: Float): Boolean = Dp(a) == Dp(b)

    /** Dp(value).toString(), such as "10.0.dp". */
    @JvmStatic
    fun format(value: Float): String = Dp(value).toString()
}

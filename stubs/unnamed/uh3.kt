// Stand-in name: androidx.compose.ui.unit.DpOffset (a pair of Dp packed in a Long), boxed, as the
// decompiled animation converters make and read it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.DpOffset

/** DpOffset from its packed value (the library's own layout), and [a] its packed value back. */
object uh3 {
    @JvmStatic
    fun box(packedValue: Long): Any = DpOffset(packedValue)

    @JvmStatic
    fun a(value: Any?): Long = (value as DpOffset).packedValue
}

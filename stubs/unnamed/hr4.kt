// Stand-in name: androidx.compose.ui.unit.IntOffset (x and y ints packed in a Long), boxed, as the
// decompiled animation converters make and read it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.IntOffset

/** IntOffset from its packed value (the library's own layout), and [a] its packed value back. */
object hr4 {
    @JvmStatic
    fun box(packedValue: Long): Any = IntOffset(packedValue)

    @JvmStatic
    fun a(value: Any?): Long = (value as IntOffset).packedValue
}

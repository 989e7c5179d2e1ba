// Stand-in name: androidx.compose.ui.unit.IntSize (width and height ints packed in a Long), boxed,
// as the decompiled animation converters make and read it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.IntSize

/** IntSize from its packed value (the library's own layout), and [a] its packed value back. */
object or4 {
    @JvmStatic
    fun box(packedValue: Long): Any = IntSize(packedValue)

    @JvmStatic
    fun a(value: Any?): Long = (value as IntSize).packedValue
}

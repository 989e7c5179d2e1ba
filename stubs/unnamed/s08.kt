// Stand-in name: androidx.compose.ui.geometry.Size (width and height floats packed in a Long),
// boxed, as the decompiled animation converters make and read it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.geometry.Size

/** Size from its packed value (the library's own layout), and [a] its packed value back. */
object s08 {
    @JvmStatic
    fun box(packedValue: Long): Any = Size(packedValue)

    @JvmStatic
    fun a(value: Any?): Long = (value as Size).packedValue
}

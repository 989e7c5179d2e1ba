// Stand-in name: Compose's TextRange(start, end) under the decompiled code's name.
package unnamed

import androidx.compose.ui.text.TextRange

/** [of] TextRange(start, end), boxed so Java can hand it to [PointerOffsetHolder]. */
object TextRanges {
    @JvmStatic
    fun of(start: Int, end: Int): Any = TextRange(start, end)
}

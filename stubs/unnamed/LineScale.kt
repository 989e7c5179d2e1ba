package unnamed

import androidx.compose.ui.text.style.TextAlign

/** Stand-in: a TextAlign by its value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End), as CartItemPrinter builds it. */
class LineScale(@JvmField val value: Int) {
    /** The TextAlign, boxed, as Text takes it from Java. */
    fun align(): Any = when (value) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> TextAlign.Unspecified
    }
}

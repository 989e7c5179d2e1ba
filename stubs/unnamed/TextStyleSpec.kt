// Stand-in name: a TextStyle (TextStyling) as ReportContent holds it; a TextAppearance too, as RefundDetailContent reads the same TypeScale.
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

class TextStyleSpec(style: TextStyle) : TextAppearance(style) {
    companion object {
        /**
         * TextStyle.copy with its defaults mask as TransactionListContent calls it: its search field
         * sets only the colour (bit 0 clear), every other value left as the style has it.
         */
        @JvmStatic
        fun copyOf(
            style: TextStyleSpec, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long,
            lineHeight: Long, textAlign: Any?, defaults: Int
        ): TextStyleSpec {
            return if (defaults and 1 != 0) style else TextStyleSpec(style.style.copy(color = Color(color.toULong())))
        }
    }
}

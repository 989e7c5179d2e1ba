// Stand-in name: a TextStyle (TextStyling) as ReportContent holds it; a TextAppearance too, as RefundDetailContent reads the same TypeScale.
package unnamed

import androidx.compose.ui.text.TextStyle

class TextStyleSpec(style: TextStyle) : TextAppearance(style)

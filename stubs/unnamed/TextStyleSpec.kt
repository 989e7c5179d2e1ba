// Stand-in name: a TextStyle (TextStyling) as ReportContent holds it.
package unnamed

import androidx.compose.ui.text.TextStyle

class TextStyleSpec(style: TextStyle) : TextStyling(style)

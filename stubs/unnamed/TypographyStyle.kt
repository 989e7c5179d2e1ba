// Stand-in name: a TextStyle from the theme's typography, as OrderDatesComposable holds it.
package unnamed

import androidx.compose.ui.text.TextStyle as UiTextStyle

/** A typography entry; Text takes it as a [TextStyle]. */
open class TypographyStyle(style: UiTextStyle) : TextStyling(style)

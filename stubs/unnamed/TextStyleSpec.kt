package unnamed

import androidx.compose.ui.text.TextStyle as UiTextStyle

/** Stand-in name: a TextStyle as ProductUnitPriceSection holds it. */
class TextStyleSpec(style: UiTextStyle) : TextStyle(style)

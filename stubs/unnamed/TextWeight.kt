package unnamed

import androidx.compose.ui.text.font.FontWeight

/** Stand-in name: a FontWeight as RefundDetailContent holds it. */
class TextWeight private constructor(weight: FontWeight) : ColorValue(weight) {
    companion object {
        @JvmField
        val MEDIUM = TextWeight(FontWeight.Medium)

        @JvmField
        val SEMI_BOLD = TextWeight(FontWeight.SemiBold)
    }
}

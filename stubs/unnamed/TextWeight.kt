// Stand-in name: a FontWeight (FontWeights) as ReportContent and RefundDetailContent hold it.
package unnamed

import androidx.compose.ui.text.font.FontWeight

class TextWeight private constructor(weight: FontWeight) : FontWeights(weight) {
    companion object {
        @JvmField
        val bold = TextWeight(FontWeight.Bold)

        @JvmField
        val semiBold = TextWeight(FontWeight.SemiBold)

        @JvmField
        val medium = TextWeight(FontWeight.Medium)

        @JvmField
        val MEDIUM = medium

        @JvmField
        val SEMI_BOLD = semiBold
    }
}

// Stand-in name: material3's ColorScheme as TransactionComposables reads its colours, packed
// (ColorPalette under that file's name, with the card's outline).
package unnamed

import androidx.compose.material3.ColorScheme

class Palette(scheme: ColorScheme) : ColorPalette(scheme) {
    /** A card's outline (TransactionItem). */
    @JvmField
    val outlineVariant: Long = mutedOutline
}

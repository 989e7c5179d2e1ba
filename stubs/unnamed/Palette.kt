// Stand-in name: material3's ColorScheme as TransactionComposables reads its colours, packed.
package unnamed

import androidx.compose.material3.ColorScheme

class Palette(scheme: ColorScheme) {
    /** The day header's title (SummaryRow). */
    @JvmField
    val onSurface: Long = scheme.onSurface.value.toLong()

    /** The day header's caption (SummaryRow). */
    @JvmField
    val onSurfaceVariant: Long = scheme.onSurfaceVariant.value.toLong()

    /** A sale card's accent (TransactionItem). */
    @JvmField
    val primary: Long = scheme.primary.value.toLong()

    /** A card's background (TransactionItem). */
    @JvmField
    val surface: Long = scheme.surface.value.toLong()

    /** A card's outline (TransactionItem). */
    @JvmField
    val outlineVariant: Long = scheme.outlineVariant.value.toLong()
}

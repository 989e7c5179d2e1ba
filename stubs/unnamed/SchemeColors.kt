package unnamed

import androidx.compose.material3.ColorScheme

/** Stand-in name: material3's ColorScheme as RefundDetailContent reads it: [secondaryText] onSurfaceVariant, packed. */
class SchemeColors(scheme: ColorScheme) {
    @JvmField
    val secondaryText: Long = scheme.onSurfaceVariant.value.toLong()

    // ProductUnitPriceSection's: muted text, a toggle's panel and its selected option, the summary, a saving.
    @JvmField
    val mutedText: Long = secondaryText

    @JvmField
    val panelBackground: Long = scheme.surfaceVariant.value.toLong()

    @JvmField
    val selectedBackground: Long = scheme.primaryContainer.value.toLong()

    @JvmField
    val accent: Long = scheme.primary.value.toLong()

    @JvmField
    val positive: Long = androidx.compose.ui.graphics.Color(0xFF2E7D32).value.toLong()

    // DetailContent's, by the scheme's own names.
    @JvmField
    val primary: Long = scheme.primary.value.toLong()

    @JvmField
    val primaryContainer: Long = scheme.primaryContainer.value.toLong()

    @JvmField
    val onPrimaryContainer: Long = scheme.onPrimaryContainer.value.toLong()

    @JvmField
    val secondary: Long = scheme.secondary.value.toLong()

    @JvmField
    val surfaceVariant: Long = scheme.surfaceVariant.value.toLong()

    @JvmField
    val onSurface: Long = scheme.onSurface.value.toLong()

    @JvmField
    val onSurfaceVariant: Long = scheme.onSurfaceVariant.value.toLong()

    /** ReceiptPanels' divider under the shift header. */
    @JvmField
    val outlineVariant: Long = scheme.outlineVariant.value.toLong()
}

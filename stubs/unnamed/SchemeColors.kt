package unnamed

import androidx.compose.material3.ColorScheme

/** Stand-in name: material3's ColorScheme as RefundDetailContent reads it: [secondaryText] onSurfaceVariant, packed. */
class SchemeColors(scheme: ColorScheme) {
    @JvmField
    val secondaryText: Long = scheme.onSurfaceVariant.value.toLong()
}

package unnamed

import androidx.compose.material3.Typography

/** Stand-in: material3's Typography as CartItemPrinter reads it (LocalThemeConfig.typography): [body] bodyMedium. */
class ThemeTypography(typography: Typography) {
    @JvmField
    val body = TypeStyle(typography.bodyMedium)
}

package unnamed

import androidx.compose.material3.Typography

/** Stand-in name: material3's Typography as RefundDetailContent reads it. */
class TypeScale(typography: Typography) {
    @JvmField
    val titleLarge = TextAppearance(typography.titleLarge)

    @JvmField
    val titleMedium = TextAppearance(typography.titleMedium)

    @JvmField
    val bodyMedium = TextAppearance(typography.bodyMedium)

    @JvmField
    val bodySmall = TextAppearance(typography.bodySmall)

    // ProductUnitPriceSection's.
    @JvmField
    val headingStyle = TextStyleSpec(typography.titleSmall)

    @JvmField
    val bodyStyle = TextStyleSpec(typography.bodyMedium)

    @JvmField
    val captionStyle = TextStyleSpec(typography.labelSmall)
}

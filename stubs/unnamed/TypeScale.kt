// Stand-in name: material3's Typography as ReportContent, SalesReportRenderer, RefundDetailContent, ProductUnitPriceSection and TransactionListContent read its styles.
package unnamed

import androidx.compose.material3.Typography

open class TypeScale(typography: Typography) {
    @JvmField
    val mediumTitle = TextStyleSpec(typography.titleMedium)

    @JvmField
    val smallTitle = TextStyleSpec(typography.titleSmall)

    @JvmField
    val mediumBody = TextStyleSpec(typography.bodyMedium)

    @JvmField
    val smallBody = TextStyleSpec(typography.bodySmall)

    @JvmField
    val smallLabel = TextStyleSpec(typography.labelSmall)

    // SalesReportRenderer's and RefundDetailContent's names.
    @JvmField
    val titleLarge = TextStyleSpec(typography.titleLarge)

    @JvmField
    val titleMedium = mediumTitle

    @JvmField
    val bodyLarge = TextStyleSpec(typography.bodyLarge)

    @JvmField
    val bodyMedium = mediumBody

    @JvmField
    val bodySmall = smallBody


    // ProductUnitPriceSection's.
    @JvmField
    val headingStyle = TextStyleSpec(typography.titleSmall)

    @JvmField
    val bodyStyle = TextStyleSpec(typography.bodyMedium)

    @JvmField
    val captionStyle = TextStyleSpec(typography.labelSmall)

    // DetailContent's row titles and badges.
    @JvmField
    val titleStyle = TextStyleSpec(typography.titleMedium)

    @JvmField
    val smallStyle = TextStyleSpec(typography.labelSmall)

    // TransactionComposables' day header (SummaryRow): its day and its count-and-total caption.
    @JvmField
    val primaryText = TextStyleSpec(typography.titleSmall)

    @JvmField
    val secondaryText = TextStyleSpec(typography.bodySmall)

    // TransactionListContent's: the search field's text, the state messages and their hint.
    @JvmField
    val bodyText = mediumBody

    @JvmField
    val titleText = mediumTitle

    @JvmField
    val captionText = smallBody

    // ReceiptPanels'.
    @JvmField
    val titleSmall = smallTitle

    @JvmField
    val labelMedium = TextStyleSpec(typography.labelMedium)

    @JvmField
    val labelSmall = smallLabel
}

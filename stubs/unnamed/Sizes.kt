// Stand-in name: androidx.compose.ui.graphics.Color (a boxed colour and its statics: Unspecified, Black, toString), as
// the decompiled Java reads them from packed colour Longs; Java cannot reach the value-class
// members by their Kotlin names.

package unnamed

import androidx.compose.ui.graphics.Color

/** A boxed Color: its [packed] value. */
open class Sizes @JvmOverloads constructor(@JvmField val packed: Long, @JvmField val onSurfaceVariant: Long = packed, @JvmField val onSurface: Long = packed) {
    /** The packed value under PaymentMethodRenderer's name. */
    @JvmField
    val value: Long = packed

    /** The scheme's primary where the block reads the scheme as a Sizes (ClaimStampCard). */
    @JvmField
    val primary: Long = packed

    companion object {
        /** Color.Unspecified, packed. */
        @JvmField
        val UNSPECIFIED: Long = Color.Unspecified.value.toLong()

        /** White, packed: the content colour on the branch pages' coloured bar. */
        @JvmField
        val CONTENT_COLOR: Long = Color.White.value.toLong()

        /** The same white under DetailContent's name: an initial on a selected (primary) avatar. */
        @JvmField
        val contrast: Long = CONTENT_COLOR

        /**
         * A Compose `$stable` field that R8 left read where it inlined Color's helpers; the read only
         * keeps the class initialised and its value is never used (0: stable).
         */
        @JvmField
        val stable: Int = 0

        /** The components of a packed colour. */
        @JvmStatic
        fun red(color: Long): Float = Color(color.toULong()).red

        @JvmStatic
        fun green(color: Long): Float = Color(color.toULong()).green

        @JvmStatic
        fun blue(color: Long): Float = Color(color.toULong()).blue

        @JvmStatic
        fun alpha(color: Long): Float = Color(color.toULong()).alpha

        /** Color.toString for a packed colour. */
        @JvmStatic
        fun format(color: Long): String = Color(color.toULong()).toString()

        /** Color.White, packed. */
        @JvmField
        val white: Long = Color.White.value.toLong()

        /** The content colour of the pages' top bars (title, back icon): white on the bar's colour. */
        @JvmField
        val TOP_BAR_CONTENT: Long = white

        @JvmField
        val WHITE: Long = white

        /** color.copy(alpha = [alpha]), packed. */
        @JvmStatic
        fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        /** [withAlpha] under TransactionListContent's name (its search field's outline colour). */
        @JvmStatic
        fun stroke(alpha: Float, color: Long): Long = withAlpha(alpha, color)

        /** An icon's tint where ComposableActions gives none of the theme's: Color.Unspecified (no tint). */
        @JvmField
        val defaultTint: Long = Color.Unspecified.value.toLong()

        /** The content colour on a top bar (white), packed, as the customer blocks tint it. */
        @JvmField
        val contentColor: Long = Color.White.value.toLong()

        /** A warning red, packed, as ActionButtonContent2 draws the delete action. */
        @JvmField
        val dangerColor: Long = Color(0xFFD32F2F).value.toLong()

        /** An icon path's fill, Color.Black, packed. */
        @JvmField
        val iconFillColor: Long = Color.Black.value.toLong()

        /** An icon path's fill, Color.Black, packed, under ReportMenu's name. */
        @JvmField
        val defaultColor: Long = Color.Black.value.toLong()

        /** Color.Black, packed. */
        @JvmField
        val DEFAULT: Long = Color.Black.value.toLong()

        /** The top bar's back icon tint (white), under IntegerSwitchFunction's name. */
        @JvmField
        val standard: Long = Color.White.value.toLong()

        /** Color.Unspecified, packed, under PaymentMethodRenderer's name. */
        @JvmField
        val Unspecified: Long = UNSPECIFIED
    }
}

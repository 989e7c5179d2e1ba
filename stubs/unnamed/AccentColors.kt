// Stand-in name: the app's accent colour (its brand primary), packed, as DetailContent reads it.
package unnamed

object AccentColors {
    @JvmField
    val accent: Long = BrandColors.primary
}

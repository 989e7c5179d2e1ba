// Stand-in name: MaterialTheme's typography and colours as ReportContent reads them.
package unnamed

object AppTheme {
    @JvmStatic
    fun typography(composer: UiComposer) = composer.consume(TypeScaleLocals.local) as TypeScale

    @JvmStatic
    fun colors(composer: UiComposer) = composer.consume(PaletteLocals.PALETTE) as ColorPalette
}

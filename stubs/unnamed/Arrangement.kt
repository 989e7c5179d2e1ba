// Stand-in name: Arrangement.Top and Arrangement.Start (Defaults'), as DetailContent reads them.
package unnamed

object Arrangement {
    @JvmField
    val top: VerticalArrangement = Defaults.top

    @JvmField
    val start: HorizontalArrangement = Defaults.start
}

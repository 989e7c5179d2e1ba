package unnamed

import androidx.compose.ui.Alignment

/** Stand-in name: Alignment's companion: [START], [END] (a Column's), [TOP], [CENTER_VERTICALLY] (a Row's). */
object AlignmentSet {
    @JvmField
    val START = HorizontalAlign(Alignment.Start)

    @JvmField
    val END = HorizontalAlign(Alignment.End)

    @JvmField
    val TOP = VerticalAlign(Alignment.Top)

    @JvmField
    val CENTER_VERTICALLY = VerticalAlign(Alignment.CenterVertically)
}

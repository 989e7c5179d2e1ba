// Stand-in name: Compose's Constraints(minWidth, maxWidth, minHeight, maxHeight) with its defaults
// mask, as its packed Long (the value class's value is internal to ui-unit).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.Constraints

object ConstraintsFactory {
    /** Bits 1, 2, 4, 8 of [mask] leave minWidth 0, maxWidth, minHeight 0, maxHeight unbounded. */
    @JvmStatic
    fun create(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long = Constraints(
        if (mask and 1 != 0) 0 else minWidth,
        if (mask and 2 != 0) Constraints.Infinity else maxWidth,
        if (mask and 4 != 0) 0 else minHeight,
        if (mask and 8 != 0) Constraints.Infinity else maxHeight,
    ).value
}

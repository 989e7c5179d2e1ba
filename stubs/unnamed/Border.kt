// Stand-in name: a BorderStroke as TransactionComposables' TransactionItem holds it (Borders.stroke).
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class Border(@JvmField val stroke: BorderStroke) {
    /** BorderStroke(width dp, a packed colour). */
    constructor(width: Float, color: Long) : this(BorderStroke(Dp(width), Color(color.toULong())))
}

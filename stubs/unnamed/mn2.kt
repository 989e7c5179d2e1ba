// Stand-in name: Compose's RectangleShape as the decompiled screens read it.
package unnamed

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** [a] RectangleShape. */
object mn2 {
    @JvmField
    val a: Shape = RectangleShape
}

// Stand-in name: foundation's Modifier.background as the decompiled screens call it.
package unnamed

import androidx.compose.foundation.background
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** [b] Modifier.background(color, shape): the colour packed, the shape an ij7 or a Shape. */
object if9 {
    @JvmStatic
    fun b(modifier: dq5, color: Long, shape: Any?): dq5 =
        dq5(modifier.modifier.background(Color(color.toULong()), (shape as? ij7)?.shape ?: shape as? Shape ?: RectangleShape))

    /** The delete icon (ScreenContentLambda's "Selalu Dihapus"), under the same renamed name. */
    @JvmStatic
    fun f() = nn4(Icons.Filled.Delete)
}

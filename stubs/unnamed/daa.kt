package unnamed

import androidx.compose.foundation.border
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** Stand-in name: foundation's Modifier.border as the decompiled screens call it, [a] (modifier, width in dp, packed colour, shape). */
object daa {
    @JvmStatic
    fun a(modifier: dq5, width: Float, color: Long, shape: Any?): dq5 =
        dq5(modifier.modifier.border(Dp(width), Color(color.toULong()), (shape as? ij7)?.shape ?: shape as? Shape ?: RectangleShape))
}

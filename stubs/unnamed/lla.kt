// Stand-in name: material3's IconButton as the decompiled screens call it (its onClick a Function0,
// its content a composable lambda, held as ca2 or not; colours and interaction source keep their
// defaults).
package unnamed

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

object lla {
    @JvmStatic
    @Composable
    fun b(
        onClick: Function0<*>, modifier: Modifier? = null, enabled: Boolean = true, colors: Any? = null,
        interactionSource: Any? = null, content: Any
    ) {
        @Suppress("UNCHECKED_CAST")
        val body = (if (content is ca2) content.lambda else content) as @Composable () -> Unit
        IconButton({ onClick.invoke() }, modifier?.modifier ?: androidx.compose.ui.Modifier, enabled, content = body)
    }
}

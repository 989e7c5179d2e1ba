// Stand-in name: material3's TextButton as PriceTierContent calls it (its onClick an ExportTask,
// its label a composable lambda of the RowScope).
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

object Buttons {
    @JvmStatic
    @Composable
    fun flat(
        onClick: ExportTask, modifier: Modifier? = null, enabled: Boolean = true, shape: CornerShape? = null,
        colors: ButtonColors? = null, border: Any? = null, content: Any
    ) {
        TextButton(
            { onClick.invoke() }, modifier?.modifier ?: androidx.compose.ui.Modifier, enabled, shape?.shape ?: ButtonDefaults.textShape,
            colors ?: ButtonDefaults.textButtonColors(), null, border as? BorderStroke,
            content = content.uncheckedSlot<@Composable RowScope.() -> Unit>()
        )
    }
}

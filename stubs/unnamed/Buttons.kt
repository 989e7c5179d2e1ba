// Stand-in name: material3's TextButton as PriceTierContent calls it (its onClick an ExportTask,
// its label a composable lambda of the RowScope) and as ReceiptPanels calls it (textButton, its
// onClick an Action), and its Button as VehicleFormComposable calls it.
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object Buttons {
    /** TextButton under ReceiptPanels' name, its onClick an Action (the elevation slot unused, as TextButton's is null). */
    @JvmStatic
    @Composable
    fun textButton(
        onClick: Action, modifier: Modifier? = null, enabled: Boolean = true, shape: CornerShape? = null,
        colors: ButtonColors? = null, elevation: Any? = null, border: Any? = null, content: Any,
    ) {
        TextButton(
            { onClick.invoke() }, modifier?.modifier ?: androidx.compose.ui.Modifier, enabled, shape?.shape ?: ButtonDefaults.textShape,
            colors ?: ButtonDefaults.textButtonColors(), null, border as? BorderStroke,
            content = content.uncheckedSlot<@Composable RowScope.() -> Unit>(),
        )
    }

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

    /** Button, its colours packed as ButtonKt.colors gives them (0 keeps the default), its shape an InputSpacing. */
    @JvmStatic
    @Composable
    fun button(
        onClick: Action, modifier: Modifier? = null, enabled: Boolean = true, shape: InputSpacing? = null, colors: hl0? = null,
        elevation: Any? = null, border: Any? = null, contentPadding: Any? = null, content: Any
    ) {
        Button(
            { onClick.invoke() }, modifier?.modifier ?: androidx.compose.ui.Modifier, enabled, shape?.shape ?: ButtonDefaults.shape,
            if (colors == null || colors.containerColor == 0L) ButtonDefaults.buttonColors()
            else ButtonDefaults.buttonColors(containerColor = Color(colors.containerColor.toULong())),
            border = border as? BorderStroke, content = content.uncheckedSlot<@Composable RowScope.() -> Unit>()
        )
    }
}

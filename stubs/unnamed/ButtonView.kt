// Stand-in name: material3's Button as ClaimStampCard calls it (its onClick an ExportTask, its
// colours and padding as the block holds them, its label a composable lambda of the RowScope).
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composable

object ButtonView {
    @JvmStatic
    @Composable
    fun show(
        onClick: ExportTask, modifier: Modifier? = null, enabled: Boolean = true, shape: CornerShape? = null,
        colors: ButtonColorSet? = null, elevation: Any? = null, border: Any? = null, contentPadding: Padding? = null, content: Any
    ) {
        Button(
            { onClick.invoke() }, modifier?.modifier ?: androidx.compose.ui.Modifier, enabled, shape?.shape ?: ButtonDefaults.shape,
            colors?.colors ?: ButtonDefaults.buttonColors(), elevation as? ButtonElevation, border as? BorderStroke,
            contentPadding?.values ?: ButtonDefaults.ContentPadding, null, content.uncheckedSlot<@Composable RowScope.() -> Unit>()
        )
    }
}

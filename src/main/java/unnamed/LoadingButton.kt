package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * The app's button with an icon (WorkOrderActions calls it; its body is not in the tree): its
 * colour packed; while [loading] it shows [loadingText] with a spinner and does not take clicks.
 */
@Composable
fun LoadingButton(
    text: String,
    icon: unnamed.ImageVector,
    containerColor: Long,
    onClick: n94,
    modifier: Modifier?,
    loading: Boolean = false,
    loadingText: String? = null,
) {
    val colors = if (containerColor == 0L) ButtonDefaults.buttonColors() else ButtonDefaults.buttonColors(containerColor = Color(containerColor.toULong()))
    Button({ onClick.invoke() }, modifier?.modifier ?: androidx.compose.ui.Modifier, enabled = !loading, colors = colors) {
        if (loading) {
            CircularProgressIndicator(androidx.compose.ui.Modifier.size(16.dp), strokeWidth = 2.dp)
        } else {
            Icon(icon.image, null, androidx.compose.ui.Modifier.size(18.dp))
        }
        Spacer(androidx.compose.ui.Modifier.width(6.dp))
        Text(if (loading) loadingText ?: text else text)
    }
}

/** The same button for the icons that WorkOrderActions passes as Compose's ImageVector. */
@Composable
fun LoadingButton(
    text: String,
    icon: ImageVector,
    containerColor: Long,
    onClick: n94,
    modifier: Modifier?,
    loading: Boolean = false,
    loadingText: String? = null,
) = LoadingButton(text, unnamed.ImageVector(icon), containerColor, onClick, modifier, loading, loadingText)

package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** An error message in [color] (packed), with a warning icon before it when [showIcon]. */
@Composable
fun ErrorText(text: String, showIcon: Boolean, color: Long) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        if (showIcon) {
            Icon(Icons.Filled.Warning, contentDescription = null, modifier = Modifier.size(20.dp), tint = Color(color.toULong()))
            Spacer(Modifier.width(8.dp))
        }
        Text(text, color = Color(color.toULong()))
    }
}

package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * One line of the demo data's "what is added" list (ScreenContentLambda case 16): an icon, held as
 * [nn4] or as an [IconImage], then its label.
 */
@Composable
fun IconLabelRow(icon: Any, label: String) {
    val image = when (icon) {
        is unnamed.ImageVector -> icon.image
        else -> (icon as IconImage).image
    }
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(image, null, Modifier.size(18.dp), tint = MaterialTheme.colorScheme.primary)
        Spacer(Modifier.width(8.dp))
        Text(label, style = MaterialTheme.typography.bodyMedium)
    }
}

/*
 * Renders one full-width action card: an icon beside a title and subtitle, then a description,
 * then a full-width button that the caller wires up and can disable.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The import page's action cards. */
object ImportSection {
    /** A card: [icon] in [iconColor] (packed) beside [title] and [subtitle], [description], and a button. */
    @JvmStatic
    @Composable
    fun actionCard(
        title: String, subtitle: String, description: String, icon: unnamed.ImageVector, iconColor: Long,
        buttonText: String, enabled: Boolean, onClick: Function0<Any?>
    ) {
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp)) {
                // Centering vertically keeps the icon level with the middle of the two-line title
                // and subtitle column.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The Long is reinterpreted as the packed ULong colour value, and the null
                    // content description means accessibility services skip the icon.
                    Icon(icon.image, null, tint = Color(iconColor.toULong()))
                    Spacer(Modifier.width(12.dp))
                    Column {
                        Text(title, style = MaterialTheme.typography.titleMedium)
                        Text(subtitle, style = MaterialTheme.typography.bodySmall)
                    }
                }
                // The vertical padding spaces the description from both the header row and the
                // button.
                Text(description, Modifier.padding(vertical = 8.dp), style = MaterialTheme.typography.bodyMedium)
                // Wrapping onClick discards its Any? result so it fits Button's Unit callback, and
                // a disabled button ignores clicks.
                Button({ onClick() }, Modifier.fillMaxWidth(), enabled = enabled) { Text(buttonText) }
            }
        }
    }
}

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * One figure of the dashboard (DashboardScreenContent): a clickable card with [icon] in [color]
 * (packed), [title], [value] and an optional [subtitle] under it. The code gives no use of
 * [flag5] (true for the cards in rows); it is kept for the callers' defaults mask.
 */
@Composable
@NonRestartableComposable
fun statCard(
    title: String,
    value: String,
    icon: IconVector,
    color: Long,
    modifier: UiModifier,
    flag5: Boolean = false,
    subtitle: String? = null,
    onClick: Callback0,
) {
    val tint = Color(color.toULong())
    Card(onClick = onClick, modifier = modifier.modifier) {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(icon.image, contentDescription = null, tint = tint, modifier = Modifier.size(28.dp))
            Spacer(Modifier.width(8.dp))
            Column {
                Text(title, style = MaterialTheme.typography.labelMedium)
                Text(value, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold, color = tint)
                if (subtitle != null) Text(subtitle, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The red that the reset page's "always deleted" icon is tinted with (ScreenContentLambda case 14), packed. */
@JvmField
val dangerColor: Long = Color(0xFFC62828).value.toLong()

/** The reset page's lists (ScreenContentLambda cases 10 and 14): one "• item" line each. */
@Composable
fun BulletList(items: List<*>) {
    Column(Modifier.padding(start = 8.dp)) {
        items.forEach { Text("\u2022 $it", style = MaterialTheme.typography.bodySmall) }
    }
}

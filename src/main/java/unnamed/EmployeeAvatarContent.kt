package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import id.selberel.bengkel.data.entity.Employee

/**
 * An employee row's avatar (DetailContent kind 1): the name's initial, centred in the avatar's
 * Surface, orange like the avatar's tint for an active employee, muted for an inactive one.
 */
class EmployeeAvatarContent(private val kind: Int, private val employee: Employee) : ComposableBlock {
    private val content: @Composable () -> Unit = {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(
                employee.name.take(1).uppercase(),
                color = if (employee.isActive) Color(0xFFFF9800) else MaterialTheme.colorScheme.onSurfaceVariant,
                fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium
            )
        }
    }

    override fun invoke(composer: Any?, changed: Any?): Any? =
        content.uncheckedSlot<(Any?, Int) -> Unit>().invoke(composer, changed as Int)
}

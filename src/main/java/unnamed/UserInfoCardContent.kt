package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import id.selberel.bengkel.sync.client.SyncApiClient

/**
 * The user-info header's role chip (DetailContent kind 4): the user's role on the chip's Surface
 * (primary when selected, else secondary), in that colour's content colour.
 */
class UserInfoCardContent(private val user: SyncApiClient.UserInfo, private val selected: Boolean, private val kind: Int) : ComposableBlock {
    private val content: @Composable () -> Unit = {
        Text(
            user.role, Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
            color = if (selected) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSecondary,
            fontWeight = FontWeight.Medium, style = MaterialTheme.typography.labelMedium
        )
    }

    override fun invoke(composer: Any?, changed: Any?): Any? =
        content.uncheckedSlot<(Any?, Int) -> Unit>().invoke(composer, changed as Int)
}

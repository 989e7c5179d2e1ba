/*
 * Lays out the badge's text with 8 by 2 dp padding, medium weight and the small label style,
 * turning the packed Long into a Color through its unsigned bits. invoke passes the composer and
 * the change flags to the lambda built at construction.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** An employee row's role badge (DetailContent kind 1): the role's label in its colour, inside the badge's Surface. */
class UserAccount(private val label: String, private val color: Long, private val kind: Int) : ComposableBlock {
    private val content: @Composable () -> Unit = {
        Text(
            label, Modifier.padding(horizontal = 8.dp, vertical = 2.dp), color = Color(color.toULong()),
            fontWeight = FontWeight.Medium, style = MaterialTheme.typography.labelSmall
        )
    }

    /**
     * changed must be an Int, or the cast throws before anything is drawn.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? =
        content.uncheckedSlot<(Any?, Int) -> Unit>().invoke(composer, changed as Int)
}

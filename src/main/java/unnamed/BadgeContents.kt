/*
 * Keeps an inactive employee's badge label as a stored composable lambda, so a tinted Surface can
 * take it as its content.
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

/** An inactive employee's badge (DetailContent kind 1), drawn inside its tinted Surface. */
object BadgeContents {
    /**
     * The padding gives the badge its inner margin, and the fixed orange colour stays the same
     * whatever the theme is.
     */
    @JvmField
    val inactive: @Composable () -> Unit = {
        Text(
            "Nonaktif", Modifier.padding(horizontal = 6.dp, vertical = 2.dp), color = Color(0xFFFF5722),
            fontWeight = FontWeight.Medium, style = MaterialTheme.typography.labelSmall
        )
    }
}

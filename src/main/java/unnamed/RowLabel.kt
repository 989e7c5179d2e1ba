package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

/** A report card's line: [label] at the start, [value] at the end. */
object RowLabel {
    /**
     * [bold] for a total; [highlighted] shows the value in the primary colour, [outgoing] (money
     * paid out, as the debts-paid card passes it) in the error colour.
     */
    @JvmStatic
    @Composable
    fun labelRow(label: String, value: String, bold: Boolean = false, highlighted: Boolean = false, outgoing: Boolean = false) {
        val weight = if (bold) FontWeight.Bold else null
        val color = when {
            outgoing -> MaterialTheme.colorScheme.error
            highlighted -> MaterialTheme.colorScheme.primary
            else -> MaterialTheme.colorScheme.onSurface
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(label, fontWeight = weight)
            Text(value, fontWeight = weight, color = color)
        }
    }
}

package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment.Companion.Top
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Column as UiColumn
import androidx.compose.ui.Modifier as UiModifierChain

/**
 * The small app composables BackupFlowContent calls, written from its calls (their bodies are not
 * in the tree): an information card with an icon, and the numbered steps and bullet notes of the
 * move-to-a-new-phone guide.
 */
object InfoCard {
    @JvmStatic
    @Composable
    fun show(icon: IconImage, title: String, text: String) {
        Card(UiModifierChain.fillMaxWidth()) {
            Row(UiModifierChain.padding(16.dp), verticalAlignment = Top) {
                Icon(icon.image, null)
                Spacer(UiModifierChain.width(12.dp))
                UiColumn {
                    Text(title, fontWeight = FontWeight.Bold)
                    Text(text, style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}

object Steps {
    @JvmStatic
    @Composable
    fun step(number: Int, text: String) {
        Row {
            Text("$number.", fontWeight = FontWeight.Bold)
            Spacer(UiModifierChain.width(8.dp))
            Text(text)
        }
    }

    @JvmStatic
    @Composable
    fun note(text: String) {
        Text("\u2022 $text", style = MaterialTheme.typography.bodySmall)
    }
}

package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier

/**
 * The data export page's list (LoyaltyRewardContent case 1, its ContextAction): what the export
 * does and its button, which asks for the confirmation ([confirm]); while [loading] a spinner; the
 * last message and the exported file ([result]).
 */
internal fun contextActionList(list: LazyListScope, loading: MutableState, message: MutableState, result: MutableState, confirm: MutableState) {
    list.item {
        Text("Ekspor Data", style = MaterialTheme.typography.titleMedium)
        Text("Simpan semua data ke file backup di perangkat ini.")
        Button({ confirm.value = true }, Modifier.fillMaxWidth(), enabled = loading.value != true) { Text("Ekspor Sekarang") }
    }
    if (loading.value == true) list.item { CircularProgressIndicator() }
    (message.value as? String)?.let { list.item { Text(it) } }
    (result.value as? String)?.let { list.item { Text("File: $it", style = MaterialTheme.typography.bodySmall) } }
}

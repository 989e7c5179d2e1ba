package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * Dialog parts drawn from one state of StartupGate.
 * - 24: the licence message's text slot (a MutableState<String>).
 * - 25: the expiry warning's confirm slot, "Mengerti", which sets its dismissed flag (a
 *   MutableState<Boolean>).
 * (A function returning the slot's lambda; see DialogButtonContent for why not a class.)
 */
@Suppress("UNCHECKED_CAST")
fun StateTextContent(kind: Int, state: MutableState<*>): @Composable () -> Unit = when (kind) {
    24 -> {
        { Text(text = (state as MutableState<String>).value) }
    }
    25 -> {
        {
            TextButton(onClick = { (state as MutableState<Boolean>).value = true }) {
                Text("Mengerti")
            }
        }
    }
    else -> throw IllegalArgumentException("StateTextContent has no body $kind")
}

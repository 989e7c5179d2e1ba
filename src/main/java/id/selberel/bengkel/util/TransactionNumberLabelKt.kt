/*
 * Exposes the transaction label to Compose: the padded-id fallback shows at once, then the loaded
 * label replaces it, and changing transactionId restarts the load.
 */
package id.selberel.bengkel.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import androidx.compose.ui.platform.LocalContext

@Composable
fun rememberTransactionNumber(transactionId: Long): String {
    val context = LocalContext.current
    return produceState(initialValue = "#${"%04d".format(transactionId)}", transactionId) {
        value = TransactionNumberLabel.load(context, transactionId)
    }.value
}

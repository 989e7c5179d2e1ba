package unnamed

import androidx.compose.runtime.Composable

/**
 * refund_confirmation/{transactionId} (ActionRouter case 23) under the name ActionRouter calls it:
 * the refund form written new, for the controller [onBack] holds; a refund made opens its
 * refund_success, as [onRefunded] does.
 */
@Composable
fun TransactionScreen(
    transactionId: Long, onBack: ExportTask, onRefunded: Callback, a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?,
) = RefundConfirmationScreen((onBack as ScreenAction).navigator, transactionId)

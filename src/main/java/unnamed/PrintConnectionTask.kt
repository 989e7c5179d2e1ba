package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import id.selberel.bengkel.util.BluetoothPrinterHelper
import id.selberel.bengkel.util.printer.ReceiptPrinter
import kotlinx.coroutines.CoroutineScope

/**
 * SuspendActionTask case 10, the cash drawer's test: the saved printer opens the drawer, [testing]
 * true meanwhile; [done] gets null or the error.
 */
class PrintConnectionTask(
    @Suppress("UNUSED_PARAMETER") printer: BluetoothPrinterHelper,
    private val testing: MutableState<Any?>,
    private val done: OnDoneCallback,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        testing.value = true
        val result = ReceiptPrinter(context).openCashDrawer()
        testing.value = false
        done.onDone(result.exceptionOrNull()?.let { it.message ?: "Laci tidak terbuka" })
    }
}

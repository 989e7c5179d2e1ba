package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * The merged suspend lambda whose bodies are ReportBuilderJob.kt's functions. LoadShiftCoroutine
 * runs it on the IO dispatcher with a shift id: the shift's product sales (loadSalesAndRefunds)
 * into [live]. TransactionUiKt's five-argument form waits with that file.
 */
class ReportBuilderJob(
    private val context: Context,
    private val shiftId: Long,
    private val live: CartGroup<Any?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadSalesAndRefunds(context, shiftId, live)
}

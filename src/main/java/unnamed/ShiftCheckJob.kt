/*
 * Compares the active shift's opening balance with a threshold and either publishes the balance
 * with a true flag or invokes the listener.
 */
package unnamed

import android.content.Context
import id.selberel.bengkel.util.ActiveShiftHelper

suspend fun checkShift(
    context: Context,
    threshold: Double,
    listener: ExportTask,
    repository: ReportDataSource,
    amountLive: CartGroup<Double>,
    shiftLive: CartGroup<Boolean>,
) {
    val activeShiftId = ActiveShiftHelper.getActiveShiftId(context)
    val snapshot = activeShiftId?.let { repository.getShiftSummary(it) }
    val openingBalance = snapshot?.openingBalance

    // No active shift, no summary or no balance all reach the listener. With balance 50 and
    // threshold 100, the value 50 is published.
    if (openingBalance != null && threshold > openingBalance) {
        amountLive.value = openingBalance
        shiftLive.value = true
    } else {
        listener.invoke()
    }
}

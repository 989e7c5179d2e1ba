/*
 * Two suspend functions format a millisecond date range as text and run an export task on the IO
 * dispatcher. They then publish the resulting file and a true success value to the given state
 * holders. Failures are reported through host.showMessage.
 */
package unnamed

import android.content.Context
import id.selberel.bengkel.data.entity.User
import unnamed.AnyValueState as CartGroup
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun exportReport(
    format: SimpleDateFormat,
    startMillis: Long,
    endMillis: Long,
    host: MessageDispatcher,
    context: Context,
    items: List<*>,
    errorFlag: ReadOnlyValue,
    loadingFlag: CartGroup,
    fileResult: CartGroup,
    successFlag: CartGroup,
) {
    try {
        val startText = format.format(Date(startMillis))
        val endText = format.format(Date(endMillis))
        // A null result from the task counts as failure in the branch below and does not raise an
        // exception.
        val file = withContext(Dispatchers.IO) { ExportReportTask(context, items, startText, endText, errorFlag) }
        // Loading is cleared before branching so both outcomes end it; the catch clears it again
        // because an exception skips this line.
        loadingFlag.setValue(false)
        if (file != null) {
            fileResult.setValue(file)
            successFlag.setValue(true)
        } else {
            host.showMessage("Gagal mengekspor laporan")
        }
    } catch (e: Exception) {
        loadingFlag.setValue(false)
        host.showMessage("Error: " + e.message)
    }
}

suspend fun exportUserReport(
    context: Context,
    items: List<*>,
    startMillis: Long,
    endMillis: Long,
    host: MessageDispatcher,
    user: User,
    loadingFlag: CartGroup,
    fileResult: CartGroup,
    successFlag: CartGroup,
    errorFlag: CartGroup,
) {
    try {
        // The Indonesian locale makes month abbreviations come out in Indonesian.
        val format = SimpleDateFormat("dd MMM yyyy", Locale.forLanguageTag("id-ID"))
        val startText = format.format(Date(startMillis))
        val endText = format.format(Date(endMillis))
        val file = withContext(Dispatchers.IO) {
            // The loading holder is passed into the task, so this function never sets it.
            ExportUserReportTask(context, items, startText, endText, user, loadingFlag)
        }
        // Unlike exportReport, the file is published without a null check.
        fileResult.setValue(file)
        successFlag.setValue(true)
    } catch (e: Exception) {
        host.showMessage("Gagal ekspor: " + e.message)
    } finally {
        // Runs on success and failure alike, so the holder named errorFlag always ends false.
        errorFlag.setValue(false)
    }
}

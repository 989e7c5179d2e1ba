package unnamed

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.Continuation

/**
 * ExportLauncher's export of [items] for [startMillis]..[endMillis] (report [variant]): writes the
 * workbook off the main thread, then clears [loading] and sets [success], or sets [failed] and
 * tells the user through [messages].
 */
class ExportJob(
    private val startMillis: Long,
    private val endMillis: Long,
    private val messages: MessageDispatcher,
    private val context: Context,
    private val items: MutableValue,
    private val loading: MutableValue,
    private val success: MutableValue,
    private val failed: MutableValue,
    completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val format = SimpleDateFormat("dd MMM yyyy", Locale.forLanguageTag("id-ID"))
        try {
            val file = withContext(Dispatchers.IO) {
                ExportReportTask(context, items.value as List<*>, format.format(Date(startMillis)), format.format(Date(endMillis)), ReadOnlyValue.of(mutableStateOf(null)))
            }
            loading.value = false
            if (file != null) {
                success.value = true
            } else {
                failed.value = true
                messages.showMessage("Gagal mengekspor laporan")
            }
        } catch (e: Exception) {
            loading.value = false
            failed.value = true
            messages.showMessage("Error: " + e.message)
        }
    }
}

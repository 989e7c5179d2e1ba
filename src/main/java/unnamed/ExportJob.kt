package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.coroutines.Continuation

/**
 * ExportLauncher's export of [items] for [startMillis]..[endMillis] (report [variant]): the report
 * export [exportReport] (which clears [loading] and tells the user through [messages] on failure),
 * then [success], or [failed] when no file was written.
 */
class ExportJob(
    private val startMillis: Long,
    private val endMillis: Long,
    private val messages: MessageDispatcher,
    private val context: Context,
    private val items: MutableValue,
    private val loading: MutableValue,
    private val success: MutableState<Any?>,
    private val failed: MutableState<Any?>,
    completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val exported = mutableStateOf<Any?>(false)
        exportReport(SimpleDateFormat("dd MMM yyyy", Locale.forLanguageTag("id-ID")), startMillis, endMillis, messages, context,
            items.value as List<*>, ReadOnlyValue.of(mutableStateOf(null)), loading, mutableStateOf(null), exported)
        if (exported.value == true) success.value = true else failed.value = true
    }
}

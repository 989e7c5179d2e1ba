// Names that unnamed/ReportBuilderJob.kt and unnamed/LoadShiftCoroutine.kt use besides the app's
// own classes: kotlinx.coroutines' Dispatchers under the name the decompiled code gives it, and the
// case of the merged lambda class DuplicateProductAction that buildReport runs, whose body was lost
// with the class.
package unnamed

import id.selberel.bengkel.data.database.SelberelDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx.coroutines.Dispatchers. */
object DispatcherType {
    val io: CoroutineDispatcher get() = Dispatchers.IO

    /** Dispatchers.IO under the name UiTask reads. */
    @JvmField
    val IO: CoroutineDispatcher = Dispatchers.IO
}

/** DuplicateProductAction's case for buildReport (a report between two ids): lost; it does nothing. */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun DuplicateProductAction(
    startId: Long?, database: SelberelDatabase, endId: Long?, storeId: Long,
    reportLive: CartGroup<Any?>, stampsLive: CartGroup<Any?>, promosLive: CartGroup<Any?>, resultLive: CartGroup<Any?>,
): Any? = null

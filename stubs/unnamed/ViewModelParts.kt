// Stand-in names: the Lifecycle, LiveData and coroutine pieces that unnamed/WorkOrderViewModel.java
// (and the view-model coroutines beside it) name: AndroidViewModel (dm, its application in b),
// MutableLiveData (ku5), launch with its defaults mask (aba.d), and a Flow a DAO gives back (rc5),
// joined to the libraries.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** AndroidViewModel; [b] is its application. */
abstract class dm(application: Application) : AndroidViewModel(application) {
    @JvmField
    val b: Application = application
}

/** MutableLiveData; [emit] hands a one-off message (a screen's event) to [events], beside the value. */
class ku5 : MutableLiveData<Any?>() {
    @JvmField
    val events = MutableStateFlow<Any?>(null)

    suspend fun emit(event: Any?) = events.emit(event)
}

/** A Flow as the view model holds it; [d] its first value, null (a DAO's flow has none before it loads). */
class rc5<T>(flow: Flow<T>) : Flow<T> by flow {
    fun d(): T? = null
}

/** CoroutineScope.launch(context, start, block); bit 0 of [defaults] leaves the context out, bit 1 the start. */
object aba {
    @JvmStatic
    fun d(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, defaults: Int): Job =
        scope.launch(
            if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (defaults and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
            block as suspend CoroutineScope.() -> Unit
        )
}

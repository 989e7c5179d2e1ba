// Stand-ins: the library code R8 inlined into TransactionComposables' paged list under invented
// names. Paging's `Pager(config) { source }.flow.cachedIn(viewModelScope)` became a chain of flow
// links (PageLoader, PagerSource, FlowTransform, TakeFlow, MappedFlow, ScanFlow, CompletionFlow)
// ending in coroutines' shareIn(scope, SharingStarted.Lazily, 1) (SharingConfigs, SharedFlows,
// Launcher, ShareTask, SharedView); paging-compose's collectAsLazyPagingItems became PagedItems
// and PagedItemsCollector (TransactionProvider, ItemSnapshot, LoadStates being LazyPagingItems'
// members as the list and its rows read them). paging-compose is not served here, so PagedItems
// presents the pages with paging-common's PagingDataPresenter, as LazyPagingItems does.
// The multicasting the chain's lambdas did (MulticastedPagingData, internal to paging) is done by
// paging's own cachedIn in the link that holds the scope; the later links hand the flow on.
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** A Flow as the chain's links hold it. */
interface DataFlow : Flow<Any?>

/** A link of the chain that hands [upstream] on unchanged (its work being cachedIn's, see the file's head). */
open class FlowLink(private val upstream: Flow<Any?>) : DataFlow, Flow<Any?> by upstream

/** The list's paging configuration (Pager's config). */
class PagerLambda(private val kind: Int) {
    fun config() = PagingConfig(pageSize = 20, enablePlaceholders = false)
}

/** Pager's suspending source factory around [factory] (the app's `() -> PagingSource`). */
class PagerSource(private val factory: Function0<*>, completion: Any?, kind: Int) {
    fun create(): PagingSource<Any, Any> = factory.invoke() as PagingSource<Any, Any>
}

/** Pager(config, pagingSourceFactory): [flow] is its flow of PagingData. */
class PageLoader(source: PagerSource, config: PagerLambda) {
    @JvmField
    val flow: DataFlow = FlowLink(Pager(config.config(), null) { source.create() }.flow as Flow<Any?>)
}

/** cachedIn's lambda that held the view model's [scope] (a CoroutineScope held as a Scope). */
class PagingLambda(completion: Any?, scope: Any, kind: Int) {
    @JvmField
    val scope = scope as kotlinx.coroutines.CoroutineScope
}

/** The lambdas of cachedIn's later links (the previous generation's close, asPagingData, the start and completion trackers). */
class FlowLambda(arity: Int, completion: Any?, kind: Int)

class StartLambda(arity: Int, completion: Any?, kind: Int)

class CompletionLambda(arity: Int, completion: Any?, kind: Int)

/** The link that multicasts each generation: paging's cachedIn in the scope its [PagingLambda] holds. */
class FlowTransform(upstream: Flow<Any?>, lambda: Any?, completion: Any?, kind: Int) : FlowLink(
    if (lambda is PagingLambda) (upstream as Flow<PagingData<Any>>).cachedIn(lambda.scope) as Flow<Any?> else upstream
)

class TakeFlow(count: Int, upstream: Flow<Any?>) : FlowLink(upstream)

class MappedFlow(upstream: Flow<Any?>, kind: Int) : FlowLink(upstream)

class ScanFlow(kind: Int, lambda: StartLambda, upstream: Flow<Any?>) : FlowLink(upstream)

class CompletionFlow(upstream: Flow<Any?>, lambda: CompletionLambda) : FlowLink(upstream)

/** shareIn's buffer overflow policy. */
class OverflowPolicy(@JvmField val overflow: BufferOverflow)

/** The context shareIn launches its sharing in. */
class JobContext(context: CoroutineContext) : CoroutineContext by context

/** shareIn's configuration of [upstream]: no extra buffer, suspending on overflow, in no extra context. */
class SharingConfig(@JvmField val upstream: Any?) {
    @JvmField
    val bufferSize = 0

    @JvmField
    val overflow: Any = OverflowPolicy(BufferOverflow.SUSPEND)

    @JvmField
    val context: Any = JobContext(EmptyCoroutineContext)
}

object SharingConfigs {
    @JvmStatic
    fun configure(upstream: Flow<Any?>) = SharingConfig(upstream)
}

/** The MutableSharedFlow shareIn emits into. */
class SharedBuffer(@JvmField val flow: MutableSharedFlow<Any?>)

/** shareIn's "no value yet" marker. */
class Marker

object SharedFlows {
    @JvmField
    val NO_VALUE = Marker()

    /** MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow). */
    @JvmStatic
    fun create(replay: Int, bufferSize: Int, overflow: OverflowPolicy) =
        SharedBuffer(MutableSharedFlow(replay, bufferSize, overflow.overflow))
}

/** SharingStarted: Eagerly starts at once, Lazily with the first subscriber. */
open class SharingMode(@JvmField val lazy: Boolean)

object SharingModes {
    @JvmField
    val EAGERLY: SharedDefaults = SharedDefaults()

    @JvmField
    val LAZILY = SharingMode(true)
}

object StartMode {
    @JvmField
    val UNDISPATCHED = CoroutineStart.UNDISPATCHED

    @JvmField
    val DEFAULT = CoroutineStart.DEFAULT
}

/** shareIn's sharing coroutine: waits for the first subscriber when started lazily, then collects [upstream] into [shared]. */
class ShareTask(
    private val started: SharingMode, private val upstream: Flow<Any?>, private val shared: SharedBuffer,
    noValue: Marker, completion: Any?, kind: Int,
) {
    suspend fun run() {
        if (started.lazy) shared.flow.subscriptionCount.first { it > 0 }
        upstream.collect(shared.flow as FlowCollector<Any?>)
    }
}

object Launcher {
    @JvmStatic
    fun launch(scope: Any, context: CoroutineContext, start: CoroutineStart, task: ShareTask) =
        (scope as kotlinx.coroutines.CoroutineScope).launch(context, start) { task.run() }
}

/** The shared flow as its subscribers see it (asSharedFlow); [close] cancels the [scope] its sharing runs in. */
class SharedView(shared: SharedBuffer, private val scope: Scope) : FlowLink(shared.flow.asSharedFlow()) {
    fun close() = (scope as CoroutineScope).cancel()
}

/** A view model's viewModelScope, under the name TransactionComposables holds it (ReportMenu's icon holder Scope). */
class ViewModelCoroutineScope(scope: kotlinx.coroutines.CoroutineScope) : Scope(EmptyVector.IMAGE), kotlinx.coroutines.CoroutineScope by scope

object ViewModelScopes {
    /** A scope of its own inside the view model's: cancelled alone, or with the view model. */
    @JvmStatic
    fun childOf(viewModel: ViewModel): Scope = viewModel.viewModelScope.coroutineContext.let { context ->
        ViewModelCoroutineScope(CoroutineScope(context + Job(context[Job])))
    }
}

/** collectAsLazyPagingItems' default context. */
object LazyPagingDefaults {
    @JvmField
    val CONTEXT = ContextElement()
}

/** LazyPagingItems' load state as the list reads its refresh: loading, an error, or neither. */
open class LoadStatus

class LoadingStatus : LoadStatus()

class ErrorStatus(@JvmField val error: Throwable) : LoadStatus()

class LoadStates(@JvmField val refresh: LoadStatus) {
    companion object {
        fun of(states: CombinedLoadStates) = LoadStates(
            when (val refresh = states.refresh) {
                is LoadState.Loading -> LoadingStatus()
                is LoadState.Error -> ErrorStatus(refresh.error)
                else -> LoadStatus()
            }
        )
    }
}

/** A snapshot State of LazyPagingItems as the list reads it. */
class ObservedState(initial: Any?) : MutableState<Any?> by mutableStateOf(initial)

/** LazyPagingItems' item snapshot ([items]), as the screen (ItemSnapshot) and its rows (TransactionList) read it. */
interface TransactionList : List<Any?>

class ItemSnapshot(@JvmField val items: List<Any?>) : AbstractList<Any?>(), TransactionList {
    override val size: Int get() = items.size

    override fun get(index: Int): Any? = items[index]
}

/** LazyPagingItems as the list and its rows read it: the snapshot, its load state, and an item that also asks for more pages. */
abstract class TransactionProvider {
    @JvmField
    val snapshot = ObservedState(ItemSnapshot(emptyList()))

    /** The same snapshot under the list's name for it. */
    @JvmField
    val itemSnapshot = snapshot

    @JvmField
    val loadState = ObservedState(LoadStates(LoadingStatus()))

    /** The item at [index], telling the pages it was shown (which loads the next page near the end). */
    abstract fun itemAt(index: Int): Any?

    abstract fun retry()
}

/** collectAsLazyPagingItems' LazyPagingItems over [flow], presented through PagingDataPresenter on the main thread. */
class PagedItems(private val flow: Flow<Any?>) : TransactionProvider() {
    private val presenter = object : PagingDataPresenter<Any>(Dispatchers.Main) {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<Any>) {
            this@PagedItems.snapshot.value = ItemSnapshot(snapshot().items)
        }
    }

    override fun itemAt(index: Int): Any? {
        presenter[index]
        return (snapshot.value as ItemSnapshot)[index]
    }

    override fun retry() = presenter.retry()

    suspend fun collectPagingData() = flow.collectLatest { presenter.collectFrom(it as PagingData<Any>) }

    suspend fun collectLoadState() = presenter.loadStateFlow.filterNotNull().collect { loadState.value = LoadStates.of(it) }
}

/** collectAsLazyPagingItems' two effects: the pages (kind 0) and the load states (kind 1) of [items], in [context]. */
class PagedItemsCollector(private val context: CoroutineContext, private val items: PagedItems, completion: Any?, private val kind: Int) :
    SuspendFunction2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val body: suspend () -> Unit = {
            withContext(context) { if (kind == 0) items.collectPagingData() else items.collectLoadState() }
        }
        return (body as (Any?) -> Any?)(p2)
    }
}

/** An image with nothing drawn, for a Scope that is no icon. */
object EmptyVector {
    @JvmField
    val IMAGE = androidx.compose.ui.graphics.vector.ImageVector.Builder(
        defaultWidth = androidx.compose.ui.unit.Dp(1f), defaultHeight = androidx.compose.ui.unit.Dp(1f),
        viewportWidth = 1f, viewportHeight = 1f,
    ).build()
}

// Stand-ins for the owners of unnamed/UpdateWorkOrderCoroutine.kt's other bodies (all but
// runUpdateWorkOrder, kind 26, the only one launched): Compose, AndroidX, Firebase-sessions and
// DataStore internals and app classes that no file holds, with only the members those bodies call.
// Nothing in the build creates them or runs those bodies; where a public library class does the
// work (Compose's Offset, Animatable, SnackbarVisuals/SnackbarResult, Recomposer.State, SharedFlow,
// coroutineScope, Flow.first, AccessibilityManager) they hand on to it.
package unnamed

import android.content.Context
import android.os.Message
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.annotation.RequiresApi
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.SnackbarVisuals
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.geometry.Offset
import androidx.lifecycle.ViewModel
import id.selberel.bengkel.sync.MultiKasirManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.first

/** scrollByDelta: a drag's delta, reversed or not. */
interface ScrollDelta { val reversed: Boolean; val offset: Offset }

/** Where a scrollable node hands its scroll ([ScrollableNode.scrollDispatcher]). */
interface ScrollDispatcher { suspend fun dispatch(delta: Offset, fling: Boolean) }

object OffsetMath { fun scale(factor: Float, offset: Offset): Offset = offset * factor }

interface FlowHolder { val source: Flow<Any?> }

interface FlowTarget : FlowCollector<Any?>

/** A flow's collector (case 11): hands each value to its target. */
class FlowCollectors(kind: Int, target: FlowCollector<Any?>) : FlowCollector<Any?> by target

/** The session repository's owner: its context, whose [sessionStore] keeps the session. */
interface SessionRepository {
    val context: Context

    companion object { val Context.sessionStore: SessionDataStore get() = SessionDataStore }
}

/** The session data kept in memory, replaced as a DataStore's updateData does. */
object SessionDataStore {
    private var current: SessionData? = null

    suspend fun updateData(transform: suspend (SessionData?) -> SessionData): SessionData = transform(current).also { current = it }
}

class SessionData(val sessionId: String?, val backgroundTime: Any?, mask: Int)

/** updateData's transform (case 1): the stored session becomes [data]. */
class SessionUpdater(private val data: SessionData, continuation: Any?, kind: Int) : suspend (SessionData?) -> SessionData {
    override suspend fun invoke(old: SessionData?): SessionData = data
}

/** The bound service's messenger ([target]), the queue of what it has not taken, and the drain's state. */
interface MessageBridge {
    val target: Any?
    val remaining: Any?
    val scope: Any?
    val queue: Any?
    fun queueMessage(message: Message)

    companion object {
        /** The latest of [queued] with this [what], or null when it holds none. */
        fun latestMessage(what: Int, queued: List<Message>): Message? = queued.filter { it.what == what }.maxByOrNull { it.`when` }
    }
}

/** The dependent SDKs registered for session events: none in this app. */
object SubscriberRegistry { fun registeredSubscribers(): Map<String, Any?> = emptyMap() }

interface SubscriberEntry { val subscriber: SessionSubscriber }

interface SessionSubscriber { fun isDataCollectionEnabled(): Boolean }

/** Messages in the order they were made (case 1). */
class MessageComparators(kind: Int) : Comparator<Message> {
    override fun compare(a: Message, b: Message): Int = a.`when`.compareTo(b.`when`)
}

interface PreferenceStore { val data: Flow<Any?> }

interface PreferenceCache { val store: PreferenceStore; fun update(snapshot: PreferenceSnapshot) }

class PreferenceSnapshot(val values: Map<Any?, Any?>, val frozen: Boolean)

/** Flow.first, with or without a predicate. */
object FlowOps {
    suspend fun first(flow: Flow<*>): Any? = flow.first()

    suspend fun first(flow: Flow<*>, predicate: suspend (Any?) -> Boolean): Any? = flow.first { predicate(it) }

    /** buffer(), as TransactionComposables' paged list collects through it (PagingChain.kt). */
    @JvmStatic
    fun buffered(flow: Flow<Any?>): DataFlow = FlowLink(flow.buffer())
}

/** A channel as runThenClose and drainQueue use it. */
interface BufferedQueue {
    suspend fun receive(): Any?
    fun close(cause: Throwable?): Boolean
    fun cancel(cause: Throwable?, wasClosed: Boolean)
}

/** coroutineScope. */
object Scopes { suspend fun runScoped(block: suspend (CoroutineScope) -> Any?): Any? = coroutineScope { block(this) } }

/** runThenClose's scoped block (case 27): the block with the scope and the queue. */
class QueueTasks(private val queue: BufferedQueue, private val block: (Any?, Any?) -> Any?, continuation: Any?, kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = block(scope, queue)
}

/** A snackbar shown: its visuals and the continuation waiting for its result. */
interface SnackbarEntry { val visuals: SnackbarVisuals; val result: SnackbarResultSlot }

interface SnackbarResultSlot { fun state(): Any?; fun resume(value: SnackbarResult) }

/** A continuation's state before it completes. */
interface Incomplete

typealias SnackbarOutcome = SnackbarResult

interface AccessibilityInfo

class AndroidAccessibilityInfo(val manager: AccessibilityManager) : AccessibilityInfo

object AccessibilityCompat {
    @RequiresApi(29)
    fun recommendedTimeout(manager: AccessibilityManager, millis: Int, flags: Int): Int = manager.getRecommendedTimeoutMillis(millis, flags)
}

typealias SharedHotFlow = SharedFlow<Any?>

/** relay's collector (case 9): keeps the latest value in [holder] and passes it on. */
class RelayCollectors(kind: Int, private val holder: ValueHolder, private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        holder.state.value = value
        collector.emit(value)
    }
}

interface AnimatedHolder { val animator: Any? }

typealias FloatAnimator = Animatable<Float, AnimationVector1D>

typealias AnimSpec = AnimationSpec<Float>

/** The reset screen's view model as resetTestData reads it (the app's reset is ResetAndDemoDataScreens' TestDataReset). */
abstract class TestDataResetViewModel : ViewModel() {
    abstract val state: FlowCollector<Any?>
    abstract val resetter: TestDataResetter
    abstract fun applyResult(result: Any?)
}

interface TestDataResetter { suspend fun reset(request: ResetRequest): Any? }

interface ResetRequest

/** The reset's follow-up (case 8); its body is not in the tree. */
class ResetFollowUp(viewModel: TestDataResetViewModel, continuation: Any?, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}

class ResetSucceeded(val result: Any?)

class ResetFailed(val message: String)

/** The menu-permission screen's view model: the multi-kasir mode and the permissions' repository. */
interface SubMenuPermissionViewModel { val sessionMode: MultiKasirManager; val repository: SubMenuPermissionRepository }

interface Preparable { suspend fun prepare() }

interface Startable { fun start() }

interface KeyLoader { suspend fun loadKeys() }

interface Tracker { fun finish() }

/** A view's recomposer and its state. */
interface ViewRecomposer { val state: Flow<Any?> }

/** The view's recomposer, kept in its tag 2131296334. */
object ViewRecomposers { fun of(view: View): Any? = view.getTag(2131296334) }

/** awaitRecomposerState's predicate (case 2): the recomposer has shut down. */
class StatePredicates(kind: Int, continuation: Any?, mask: Int) : suspend (Any?) -> Boolean {
    override suspend fun invoke(state: Any?): Boolean = state == Recomposer.State.ShutDown
}

interface ListState { val value: Any? }

/** exportList's writer; no file holds it, so it refuses. */
object ExportHelper {
    fun export(context: Context, list: List<*>): Any? = throw UnsupportedOperationException("no export for this list in the build")
}

// Stand-in names: the Compose, navigation, coroutine and cart pieces that the non-DAO cases
// (0 to 3 and 6 to 24, but not the DAO cases among them) of the R8-merged unnamed/SwitchedLambda
// name: an effect's registration, NavHost's lifecycle hook, border and shadow drawing, a pager's
// event, a job's shutdown, a cart list, a drag. Nothing in this tree creates SwitchedLambda with
// those selectors (only the stamp DAOs create it, with 26, 27 and 28); these let the class
// compile. Where a body was lost with the class that held it, the member is abstract.
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** What an effect registered on a state (case 0); its members are not read. */
class Producer

/** The navigation controller as NavHost's lifecycle effect reads it (case 1). */
class AppNavigator(@JvmField val state: NavState) {
    companion object {
        /** NavController.navigate([route]) as ExportLauncher calls it. */
        @JvmStatic
        fun navigate(navController: NavController, route: String) = NavController.navigate(navController, route)
    }
}

/** Where a navigation controller keeps its lifecycle [observer] and the owner it sits on. */
class NavState(@JvmField val observer: LifecycleObserver) {
    @JvmField
    var currentHost: LifecycleOwner? = null
}

/** The onDispose result of NavHost's lifecycle effect (case 1): it has nothing to undo. */
class SignalResult(action: Int) : DisposableEffectResult {
    override fun dispose() {}
}

/** A draw scope of a border or shadow; [toPx] takes dp. [batching] is set while a [ListCommand] runs. */
abstract class EventSink {
    @JvmField
    var batching = false

    abstract fun toPx(dp: Float): Float

    abstract fun drawRect(brush: PaintBrush, start: Float, end: Float, radius: Float)

    abstract fun border(brush: PaintBrush, start: Float, end: Float)

    abstract fun roundedBorder(brush: PaintBrush, width: Int, height: Int)

    abstract fun pathBorder(brush: PaintBrush, width: Int, height: Int, path: Any?)

    /** Sends [value] to [target] (SwitchLambda case 18). */
    abstract fun emit(target: EventTarget, value: Long)

    companion object {
        @JvmStatic
        fun drawBorder(scope: EventSink, brush: PaintBrush, start: Float, end: Float) = scope.border(brush, start, end)

        @JvmStatic
        fun drawBorderRounded(scope: EventSink, brush: PaintBrush, width: Int, height: Int) =
            scope.roundedBorder(brush, width, height)

        /** With [mask] the defaults-filling form: [path] may be left out. */
        @JvmStatic
        @JvmName("drawBorderPath\$default")
        fun drawBorderPathDefault(scope: EventSink, brush: PaintBrush, width: Int, height: Int, path: Any?, mask: Int) =
            scope.pathBorder(brush, width, height, path)

        @JvmStatic
        fun emit(sink: EventSink, target: EventTarget, value: Long) = sink.emit(target, value)
    }
}

/** The colour or brush a border or shadow is drawn with (cases 2, 3, 7). */
class PaintBrush

/** A border's stroke flag and its start and end, in dp (case 2). */
class BorderStyle(@JvmField val hasStroke: Boolean, @JvmField val startOffset: Float, @JvmField val endOffset: Float)

/** A shadow's flag and its start and end, in dp (case 7). */
class ShadowStyle(@JvmField val hasShadow: Boolean, @JvmField val startOffset: Float, @JvmField val endOffset: Float)

/** A border drawn at the size [sizeProvider] gives; [endOffset] picks the rounded form (case 3). */
class BorderShape(@JvmField val sizeProvider: (EventSink) -> PackedSize, @JvmField val endOffset: Boolean)

/** Two ints packed in a long: the first in the high 32 bits, the second in the low 32 bits. */
class PackedSize(@JvmField val packedValue: Long)

/** A pager's event and its value (case 8). */
class PagerEvent(@JvmField val value: Any?)

/** Hands a pager's events on under a session's key (case 8). */
interface PageDispatcher {
    fun dispatch(value: Any?, key: Any?)
}

/** A session whose config carries the key its events go under (case 8). */
interface Session {
    fun getConfig(): Config

    class Config(@JvmField val key: Any?)
}

/** A command over a list, run on a sink while it batches (case 9); its body was lost with the class that held it. */
class ListCommand(action: Int, @JvmField val list: List<*>) : (EventSink) -> Unit {
    override fun invoke(sink: EventSink): Unit = throw UnsupportedOperationException("ListCommand's body is not in this tree")
}

/** Stand-in for a missing app class (case 12): the products' view model. */
open class PaymentServices(application: android.app.Application) : androidx.lifecycle.AndroidViewModel(application) {
    /** A product ticked in a list (case 12, which nothing in the build creates; the selection's reader is not in the tree). */
    open fun setSelected(productId: Long, selected: Boolean) {}

    /** The product repository behind it; reduceStockForCart (StockReductionCoroutine) takes its productDao. */
    open val repository: StockRepository = StockRepository(application)

    /** The catalogue, read when collected (the work order's line editor, WorkOrderItemEditorKt, reads it as a field). */
    @JvmField
    val products: kotlinx.coroutines.flow.Flow<List<id.selberel.bengkel.data.entity.Product>> =
        kotlinx.coroutines.flow.flow { emit(repository.productDao.getAllProducts()) }
}

/** A result that waits for its value (case 17). */
interface DeferredResult {
    fun resume(value: Any?)
}

/** Sees a result after [DeferredResult] did (case 17). */
fun interface ResultCallback {
    fun onResult(value: Any?)
}

/** A job's states. */
enum class JobState { Running, ShutDown }

/** Moves a job from one state to another. */
interface JobMachine {
    fun setState(expected: Any?, state: JobState)
}

/** A job's cause and state, written under [lock] (case 18). */
class JobHolder {
    @JvmField
    val lock = Any()

    @JvmField
    var cause: Throwable? = null

    @JvmField
    var machine: JobMachine? = null
}

/** Stand-in for a missing app class (case 22): what a cart's list change is told to. */
class NavigationEvents

/** Stand-in for a missing app class (case 22): one line of a cart, by group and key. */
class CartEntry(@JvmField val groupId: Long, @JvmField val key: Any?) {
    /** The same two under the names UiTask case 9 reads: the item and its variant. */
    @JvmField
    val itemId: Long = groupId

    @JvmField
    val variant: Any? = key
}

/** Stand-in for a missing app class (case 22): puts a cart's new list in its state. */
object CartUpdater {
    @JvmStatic
    fun update(events: NavigationEvents, state: MutableState<Any?>, items: List<*>) {
        state.value = items
    }
}

/** A holder of the last change of an item (case 23). */
class ValueHolder {
    @JvmField
    val state: MutableState<Any?> = mutableStateOf(null)
}

/** An item and the one that followed it (case 23). */
data class ItemChange(val previous: Item?, val next: Item?)

/** Where a drag's scroll goes: [dispatchScroll] takes a source and a packed Offset (case 24). */
interface DragState {
    fun dispatchScroll(source: Int, offset: Long)
}

/** A drag and its axis (case 24). */
class Drag(@JvmField val orientation: Orientation)

/** A drag's step: its velocity and whether it runs reversed (case 24). */
class DragDelta(@JvmField val reverse: Boolean, @JvmField val velocity: Float)

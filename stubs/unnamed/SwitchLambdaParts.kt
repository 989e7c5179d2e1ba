// Stand-in names: the Compose, navigation, coroutine and view internals that the non-DAO cases
// (0, 3 to 6, 9 to 18, 20, 23 to 28 and the default) of the R8-merged unnamed/SwitchLambda name: a
// date-range picker's drawing, a drag, click semantics, effect results, a handler's callback, a
// lazy grid's spans, saveable-state registries, a sheet's predictive-back scale, snapshot
// observation, a navigation pop. Nothing in this tree creates SwitchLambda with those selectors
// (only GoodsReceivingAdjustmentDao_Impl creates it, with its DAO case 7); these let the class
// compile. They hand on to the real library where it does the work; where a body was lost with
// the class that held it, the member is abstract, or, when Java instantiates the class, does
// nothing.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.os.Handler
import android.view.View
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavOptions
import androidx.navigation.NavigatorProvider
import androidx.navigation.navOptions
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.graphics.drawscope.DrawScope as ComposeDrawScope

/** A date-range picker's selected range (case 0): cells packed column-high, row-low; half-cell ends. */
class RangeSelection(
    @JvmField val startCell: Long,
    @JvmField val endCell: Long,
    @JvmField val startsAtHalf: Boolean,
    @JvmField val endsAtHalf: Boolean,
)

/** The range's colour, a packed Color (case 0). */
class RangeColors(@JvmField val rangeColor: Long)

/** The picker's style; case 0 reads it without using it. */
class PickerStyle

object PickerDefaults {
    @JvmField
    val STYLE = PickerStyle()
}

/** The height, in dp, of the bar that marks a selected range (Material3's date-range picker). */
object PickerTokens {
    @JvmField
    val rangeHeight = 40f
}

/** ContentDrawScope with its draw context [c]; [K] takes dp, [b] draws the content. */
abstract class j35(@JvmField val c: CanvasDrawer) : ContentDrawScope {
    fun K(dp: Float): Float = dp.dp.toPx()

    fun b() = drawContent()
}

/** A draw context: [getSize] is its packed Size. */
class CanvasDrawer(private val context: DrawContext) {
    fun getSize(): Long = context.size.packedValue

    companion object {
        /** DrawScope.drawRect with its defaults: [color], [topLeft] and [size] packed. */
        @JvmStatic
        fun fillRect(scope: ComposeDrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, mask: Int) =
            scope.drawRect(Color(color.toULong()), Offset(topLeft), Size(size), alpha)
    }
}

/** A drag's step: its packed Offset delta (case 3). */
class DeltaEvent(@JvmField val delta: Long)

/** A scrollable node and its axis (case 3), and where it hands its scroll (UpdateWorkOrderCoroutine.scrollByDelta). */
class ScrollableNode(@JvmField val orientation: Orientation) {
    lateinit var scrollDispatcher: ScrollDispatcher
}

/**
 * The scroll configuration; case 3 reads it without using it. VehicleFormComposable gives the
 * theme's typography this name (LocalConfiguration is one), reading its titleStyle.
 */
open class ScrollConfig(typography: androidx.compose.material3.Typography = androidx.compose.material3.Typography()) :
    TypographySet(typography)

object ScrollDefaults {
    @JvmField
    val CONFIG = ScrollConfig()
}

/** Where a drag's deltas go (case 3). */
class DragDelegate(@JvmField val state: DragProgress)

/** A drag in progress: [consume] turns a delta into what the drag takes; [target] receives it. */
abstract class DragProgress(@JvmField val target: (Float) -> Unit) {
    abstract fun consume(delta: Float): Float
}

/** Hands a consumed delta to its target. */
object DragDispatcher {
    @JvmStatic
    fun dispatch(target: (Float) -> Unit, delta: Float) = target(delta)
}

/** What a click action closes (cases 4, 13). */
interface ClosableHandle

abstract class ClosableHandleImpl : ClosableHandle {
    abstract fun close()
}

/** What a click action acts on (case 4). */
class ActionTarget

/** The click action of case 4 over [target] and [handle]. Its body was lost with the class that held it: it does nothing. */
class TargetAction(target: ActionTarget, handle: ClosableHandle) : () -> Boolean {
    override fun invoke(): Boolean = false
}

/** A click action that runs [task] (case 23). */
class TaskAction(action: Int, private val task: ExportTask) : () -> Boolean {
    override fun invoke(): Boolean {
        task.invoke()
        return true
    }
}

/** An effect's result (case 5, default). Its body was lost with the class that held it: it has nothing to undo. */
class DisposeResult(action: Int, target: Any?) : DisposableEffectResult {
    override fun dispose() {}
}

/** A view and the task run for it (case 5). */
class ViewTaskObserver(@JvmField val view: View, @JvmField val task: ExportTask)

/** A queue of tasks (case 6). */
abstract class TaskQueue {
    abstract fun remove(task: QueuedTask)
}

class QueuedTask

/** The handler a callback was posted to (case 9). */
class HandlerOwner(@JvmField val handler: Handler)

/** A posted callback (case 9). */
interface PendingCallback : Runnable

/**
 * The navigation controller as case 10 and 28 read it: [b] its back stack; [e] navigates to a
 * route (navigate with its defaults).
 */
open class by5(@JvmField val b: RouteStack) : ScreenNavigator(null) {
    override fun navigate(route: String) = b.navigate(route)

    override fun navigate(route: String, options: RouteOptions) = b.navigate(route, navOptions { options.invoke(this) })

    /** The context the controller was made with (NavigationAction3 case 16). */
    lateinit var a: Context

    /** Whether the system back callback may be on (enableOnBackPressedCallback); on by default. */
    @JvmField
    var g: Boolean = true

    /** The system back callback; its [BackCallback.f] switches it on or off. */
    @JvmField
    val f: BackCallback = BackCallback(this)

    /** Whether a deep link was handled (restored with the saved state). */
    @JvmField
    var e: Boolean = false

    /** Navigates to [route] with the options [builder] sets on a NavOptionsBuilder. */
    fun d(route: String, builder: Callback) = b.navigate(route, navOptions { builder.invoke(this) })

    /** Pops the current destination (popBackStack); false when nothing was popped. */
    fun f(): Boolean = b.pop()

    /** The number of destinations on the back stack. */
    fun b(): Int = b.depth()

    companion object {
        @JvmStatic
        fun e(navigator: by5, route: String) = navigator.b.navigate(route)
    }
}

/** A navigation back stack: its graph, its current destination, and navigation to a route. */
abstract class RouteStack : NavStateHolder() {
    /** The navigators by name (NavController.navigatorProvider). */
    @JvmField
    val s: NavigatorProvider = NavigatorProvider()

    abstract fun graph(): RouteGroup

    /** Navigates to [route] with [options]. */
    abstract fun navigate(route: String, options: NavOptions)

    /** Pops the current destination; false when nothing was popped. */
    abstract fun pop(): Boolean

    /** The number of destinations on the stack. */
    abstract fun depth(): Int

    abstract fun current(): RouteNode?

    abstract fun navigate(route: String)
}

/** A destination: [entry] carries its id, [parent] the graph that holds it. */
open class RouteNode(id: Int, @JvmField val parent: RouteGroup?) {
    @JvmField
    val entry = Entry(id)

    class Entry(@JvmField val id: Int)

    companion object {
        const val DEFAULT_ID = 0
    }
}

/** A navigation graph: a destination that holds others and starts at [startNode]. */
abstract class RouteGroup(id: Int, parent: RouteGroup?) : RouteNode(id, parent) {
    abstract fun startNode(): RouteNode

    companion object {
        const val GROUP_ID = 0
    }
}

object RouteTree {
    /** The destination and the graphs above it, nearest first (NavDestination.hierarchy). */
    @JvmStatic
    fun ancestors(route: RouteNode): Sequence<RouteNode> = generateSequence(route) { it.parent }
}

object GraphLookup {
    /** The graph's start destination, followed down through nested graphs (findStartDestination). */
    @JvmStatic
    fun startOf(graph: RouteGroup): RouteNode {
        var node = graph.startNode()
        while (node is RouteGroup) {
            node = node.startNode()
        }
        return node
    }
}

/** The options of a navigation (case 28): transitions, the destination to pop up to and how. */
class PopBuilder {
    @JvmField
    val options = TransitionSpec()

    @JvmField
    var popUpToId = -1

    @JvmField
    var popIncluded = false

    @JvmField
    var keepState = false

    fun popUpTo(id: Int) {
        popUpToId = id
    }
}

/** A navigation's enter and exit animations (resource ids; 0 for none). */
class TransitionSpec {
    @JvmField
    var enter = -1

    @JvmField
    var exit = -1
}

/** A registry of listeners and whether it is active (case 11). */
class ListenerRegistry(@JvmField val active: MutableState<Boolean>) {
    @JvmField
    val listeners = Registrations()

    class Registrations {
        @JvmField
        val registered: MutableList<RegistryListener> = ArrayList()

        fun register(listener: RegistryListener) {
            registered.add(listener)
        }
    }
}

class RegistryListener

/** A coroutine block that hands [text] to [update], a suspend (String) -> Unit (case 12). */
class TextUpdateJob(
    private val update: Function2<*, *, *>,
    private val text: String,
    completion: Any?,
    action: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        (update as suspend (String) -> Unit).invoke(text)
    }
}

/** A panel (case 13). */
interface PanelState

abstract class PanelStateImpl : PanelState {
    abstract fun update(action: Int, animate: Boolean, visible: Boolean)
}

/** A lazy grid's lines and spans (cases 14, 15). */
abstract class SpanLayout(@JvmField val slotCount: Int) {
    abstract fun lineAt(index: Int): LineInfo

    abstract fun spanOf(index: Int): Int
}

/** A grid line: its first item and its items' spans ([ItemSpan]s). */
class LineInfo(@JvmField val firstIndex: Int, @JvmField val spans: List<ItemSpan>)

/** A grid item's span, packed in a long (the span in the low 32 bits). */
class ItemSpan(@JvmField val packed: Long)

/** Measures a grid's items: [childConstraints] gives the packed Constraints of a span from a slot. */
abstract class SpanMeasurer(@JvmField val spanLayout: SpanLayout) {
    abstract fun childConstraints(startSlot: Int, span: Int): Long
}

/** A pair of values (cases 14, 18); [count] and [total] are the same two under TransactionRowContent's names. */
class CountAndTotal(@JvmField val first: Any?, @JvmField val second: Any?) {
    @JvmField
    val count: Any? = first

    @JvmField
    val total: Any? = second
}

/** A boxed packed Constraints (case 14). */
open class PackedConstraints(@JvmField val value: Long)

/** Makes a grid's measured item (case 15). */
abstract class ItemFactory(@JvmField val config: Any?) {
    abstract fun create(index: Int, slot: Int, span: Int, config: Any?, constraints: Long): Any?
}

/** A saveable-state registry made by case 17; [i] keeps the keys case 16 hands it. */
class i75(owner: RegistryOwner, restored: Map<*, *>, parent: ParentRegistry) {
    @JvmField
    val i = Keys()

    class Keys {
        @JvmField
        val keys: MutableSet<Any?> = LinkedHashSet()

        fun i(key: Any?) {
            keys.add(key)
        }
    }
}

class RegistryOwner

class ParentRegistry

/** Where case 18's items come from: [selector] picks them. */
class ItemSource(@JvmField val selector: Any?)

object Matching {
    /** The items of [list] that [selector] picks, each with its task. Its body was lost with the class that held it: it picks none. */
    @JvmStatic
    fun match(selector: ExportTask, list: List<*>): ArrayList<Any?>? = null
}

/** Where an emitted value goes (case 18). */
class EventTarget

/** A measured value (case 18). */
class Measurement(@JvmField val value: Long)

/** What a list row does (case 20). */
class RowHandler

/** A list item's key (case 20). Its body was lost with the class that held it: an item is its own key. */
class KeyFactory(action: Int) : Callback {
    override fun invoke(value: Any?): Any? = value
}

/** A list item's content (case 20). Its body was lost with the screen that held it: it shows nothing. */
class ItemContent(list: List<*>, handler: RowHandler, action: Int) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {}
}

/** A sheet's swipe state (case 24): [layout]'s offset is where the sheet stands now. */
class SwipeState(@JvmField val layout: Layout) {
    class Layout(@JvmField val offset: Offset)

    fun interface Offset {
        fun getCurrent(): Float
    }
}

/** An animated value (case 24). */
fun interface AnimatedValue {
    fun currentValue(): Any?
}

/** GraphicsLayerScope as case 24 sets it: [size] packed, scale and transform origin. */
class LayerProperties(@JvmField val scope: GraphicsLayerScope) {
    @JvmField
    val size: Long = scope.size.packedValue

    fun setHorizontal(scale: Float) {
        scope.scaleX = scale
    }

    fun setVertical(scale: Float) {
        scope.scaleY = scale
    }

    /** [origin] as a packed TransformOrigin (see [PointPacking]). */
    fun setOrigin(origin: Long) {
        scope.transformOrigin = TransformOrigin(origin)
    }
}

object PointPacking {
    /** A packed TransformOrigin at the fractions [x], [y]. */
    @JvmStatic
    fun pack(x: Float, y: Float): Long = TransformOrigin(x, y).packedValue
}

/** Snapshot observation (cases 25, 26): which scopes read which values, and what to invalidate. */
class ObservationTracker(@JvmField val scopeMap: ScopeMultimap, @JvmField val invalidated: ScopeSet) {
    @JvmField
    val pending: MutableList<PendingObservation> = ArrayList()
}

/** The scope, or [ScopeSet] of scopes, that read a value. */
fun interface ScopeMultimap {
    fun lookup(value: Any?): Any?
}

/** A set of scopes, laid out as a scatter set's [elements] and [metadata]; [addScope] keeps one more. */
class ScopeSet(@JvmField val elements: Array<Any?>, @JvmField val metadata: LongArray) {
    @JvmField
    val added: MutableSet<ObservedScope> = LinkedHashSet()

    fun addScope(scope: ObservedScope) {
        added.add(scope)
    }
}

class ObservedScope

/** A value read in [scope], waiting to be recorded. */
class PendingObservation(@JvmField val value: Any?, @JvmField val scope: ObservedScope)

/** A cache whose entries are released (default case). */
abstract class SolverCache {
    abstract fun release(entry: CacheEntry)

    companion object {
        @JvmStatic
        fun release(cache: SolverCache, entry: CacheEntry) = cache.release(entry)
    }
}

class CacheEntry

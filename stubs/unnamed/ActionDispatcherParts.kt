// Stand-in names: Compose, coroutine and view internals as the non-DAO cases of the R8-merged
// unnamed/ActionDispatcher name them (a lazy list's item blocks, link styles, a clip path, a clock
// dial, effect scopes). Only TransactionDao_Impl creates an ActionDispatcher in this tree, with its
// DAO case (12); these let the class compile. They hand on to the real library where it does the
// work; where a body was lost with the class that held it, the member is abstract
// or does nothing.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.runtime.internal.ComposableLambda as RuntimeComposableLambda
import androidx.compose.ui.graphics.drawscope.DrawScope as ComposeDrawScope
import androidx.compose.ui.text.SpanStyle as TextSpanStyle

/** BuildersKt.launch with its defaults (a null [context] or [start] takes launch's own), and withContext. */
object CoroutineLauncher {
    /** The renamer gave a settings page's navigation icon (SettingsScreenLambda case 5) this name too: the back arrow. */
    @JvmField
    val icon = ca2(barBackIcon)

    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
    ): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

    /** BuildersKt.withContext. */
    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)

    /** withContext with a merged lambda class's block (da4: scope, continuation), run as a suspend lambda is. */
    suspend fun withContext(context: CoroutineContext, block: da4): Any? =
        kotlinx.coroutines.withContext(context) {
            kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block.m(this, continuation) }
        }
}

/** A composable lambda as the compiler makes one: composableLambdaInstance(key, tracked, block). */
class ComposableLambda(lambda: RuntimeComposableLambda) : RuntimeComposableLambda by lambda {
    constructor(block: Any, tracked: Boolean, key: Int) : this(composableLambdaInstance(key, tracked, block))
}

/** LazyListScope; [items] takes the item content as the composable lambda Java code holds. */
interface ScopeBuilder : LazyListScope {
    fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, content: ComposableLambda) {
        @Suppress("UNCHECKED_CAST")
        items(count, key, contentType, content as @Composable LazyItemScope.(Int) -> Unit)
    }
}

/** The state that a list's item content reads. */
class StateSource

/** items(list, key): the key of the item at an index is [key] of that item. */
open class ListBlock(action: Int, private val key: Callback, private val list: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key.invoke(list[index])!!
}

/** items(list) with no content type: every item's type is null. */
open class ListItemBlock(list: List<*>, action: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}

/** The content of one list item. Its body was lost with the screen that held it: it shows nothing. */
class ListItemContent(list: List<*>, source: StateSource, action: Int) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {}
}

/** CacheDrawScope: [owner] gives the size and layout direction; [draw] is onDrawBehind. */
abstract class ScopeLambda(@JvmField val owner: DrawCacheParams) : ScreenDensity {
    abstract fun draw(block: ActionWrapper): Any
}

/** Where a drawn shape reads its colour (a boxed packed colour, see [Sizes]). */
class SizeSource(@JvmField val ref: java.util.function.Supplier<Any?>)

/** The draw block of a cached drawing: hands the draw scope to [block]. */
class ActionWrapper(action: Int, private val block: Callback) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = block.invoke(scope)
}

/** DrawScope with the defaults-filling helpers Java calls ([blendMode] as its Int value). */
interface DrawScope : ComposeDrawScope {
    companion object {
        @JvmStatic
        fun drawCircle(scope: DrawScope, color: Long, radius: Float, center: Long, style: Any?, blendMode: Int, mask: Int) =
            scope.drawCircle(Color(color.toULong()), radius, Offset(center), blendMode = BlendMode(blendMode))

        @JvmStatic
        fun drawLine(scope: DrawScope, color: Long, start: Long, end: Long, width: Float, cap: Int, effect: Any?, mask: Int) =
            scope.drawLine(Color(color.toULong()), Offset(start), Offset(end), width)

        /** drawRect(color, topLeft, size, alpha); a [mask] bit set (2, 4, 8) leaves that argument at its default. */
        @JvmStatic
        fun drawRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, mask: Int) {
            val origin = if (mask and 2 != 0) Offset.Zero else Offset(topLeft)
            val area = if (mask and 4 != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y) else Size(size)
            scope.drawRect(Color(color.toULong()), origin, area, if (mask and 8 != 0) 1.0f else alpha)
        }
    }
}

/** ContentDrawScope of a drawing whose sizes come from [context]; [toPx] takes dp. */
abstract class DrawingContext(@JvmField val context: RenderNode) : DrawScope, ContentDrawScope {
    fun toPx(dp: Float): Float = dp.dp.toPx()
}

/** Outline drawing. */
open class Painter {
    companion object {
        @JvmStatic
        fun drawTile(scope: DrawScope, outline: Outline, color: Long) = scope.drawOutline(outline, Color(color.toULong()))
    }
}

/** Something with a close. */
fun interface Sink {
    fun close()
}

/** A range of an annotated text and the annotation on it. */
class SpanRecord(@JvmField val item: Any?, @JvmField val start: Int, @JvmField val end: Int)

/** A link's interaction state: focused 1, hovered 2, pressed 4. */
class SpanState(@JvmField val flags: IntState)

/** Compose's MutableIntState; intValue() its value under the decompiled name (setIntValue is its setter). */
interface IntState : androidx.compose.runtime.MutableIntState {
    fun intValue(): Int = this.intValue
}

/** A link annotation and its styles. */
class LinkSpan(private val styles: SpanStyle?) {
    fun style(): SpanStyle? = styles
}

/** A link's styles: plain, focused, hovered and pressed. */
class SpanStyle(
    @JvmField val base: Brush?,
    @JvmField val focused: Brush?,
    @JvmField val hovered: Brush?,
    @JvmField val pressed: Brush?,
)

/** A text span style; [merge] lays [other] over it. */
class Brush(@JvmField val style: TextSpanStyle) {
    fun merge(other: Brush?): Brush = if (other == null) this else Brush(style.merge(other.style))
}

/** A value that a block fills in. */
class Ref {
    @JvmField
    var element: Any? = null
}

/** Where a link's text is built: [source] builds it and [result] keeps what it built. */
class Holder(@JvmField val source: Source) {
    @JvmField
    var result: Any? = null

    fun interface Source {
        fun build(block: ReadBlock): Any?
    }
}

/** The block that styles a link's range with [style]. */
class ReadBlock(
    @JvmField val ref: Ref,
    @JvmField val record: SpanRecord,
    @JvmField val style: Brush?,
    action: Int,
)

/** An annotated text. */
class AnnotatedText

/**
 * A text layout and the text it was made for. DashboardScreenContent gives the same name to a
 * Compose State that it reads ([value]; MutableStateValue), which is no text layout.
 */
abstract class StateValue(@JvmField val entry: StateEntry?, @JvmField val layout: Layout?) {
    protected constructor() : this(null, null)

    open fun getPath(start: Int, end: Int): Paint = throw UnsupportedOperationException("not a text layout")

    open fun boxAt(offset: Int): CornerRadii = throw UnsupportedOperationException("not a text layout")

    /** The offset after the last character the layout shows. */
    open fun lastOffset(): Int = throw UnsupportedOperationException("not a text layout")

    /** The state's value. */
    open val value: Any?
        get() = throw UnsupportedOperationException("not a state")
}

class StateEntry(@JvmField val text: AnnotatedText)

fun interface Layout {
    fun lineOf(offset: Int): Int
}

/** A rectangle's left and top. */
class CornerRadii(@JvmField val left: Float, @JvmField val top: Float) {
    /** A packed Offset moved by this corner (UiTask case 15, which no code of the app reaches), packed. */
    fun resolve(offset: Long): Any = (Offset(offset) + Offset(left, top)).packedValue
}

/** A path; [translate] moves it by a packed Offset. */
class Paint(@JvmField val path: Path) {
    fun translate(offset: Long) = path.translate(Offset(offset))
}

/** GraphicsLayerScope: Java sets its shape and clip. */
interface PathSink : GraphicsLayerScope

/** The shape of a path. */
class Wrapper(private val paint: Paint) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        Outline.Generic(paint.path)
}

/** An animated selector: its progress, its angle and where it stands (a packed Offset). */
abstract class Animation(@JvmField val angle: Angle) {
    abstract fun value(): Float

    abstract fun center(): Long

    fun interface Angle {
        fun current(): Any?
    }
}

/** Where an animated selector stands, as a packed Offset. */
object Geometry {
    @JvmStatic
    fun centerOf(animation: Animation): Long = animation.center()

    /** Where an anchor stands, as a packed Offset. */
    @JvmStatic
    fun positionOf(anchor: AnchorElement): Long = anchor.position()
}

/** Two packed colours. */
class Style(@JvmField val primary: Long, @JvmField val secondary: Long)

/** Sizes of a drawing node. */
abstract class RenderNode {
    abstract fun measure(value: Float): Float

    abstract fun size(): Long
}

/** The sizes, in dp, of Material3's clock dial: selector handle, outer radius, track width, centre dot. */
object Dimens {
    /** Modifier.fillMaxWidth(fraction). */
    @JvmStatic
    fun fillWidth(modifier: Modifier, fraction: Float) = Modifier(modifier.modifier.fillMaxWidth(fraction))

    /** Modifier.size(dp) and Modifier.width(dp), as BatchSelectionLambda calls them. */
    @JvmStatic
    fun size(modifier: Modifier, size: Float) = Modifier(modifier.modifier.size(androidx.compose.ui.unit.Dp(size)))

    @JvmStatic
    fun width(modifier: Modifier, width: Float) = Modifier(modifier.modifier.width(androidx.compose.ui.unit.Dp(width)))

    /** Modifier.height(dp) (DetailContent's spacers). */
    @JvmStatic
    fun height(modifier: Modifier, height: Float) = Modifier(modifier.modifier.height(androidx.compose.ui.unit.Dp(height)))

    @JvmField val WIDTH = 48f
    @JvmField val RADIUS = 101f
    @JvmField val OFFSET = 2f
    @JvmField val STROKE = 8f

    /** The empty Modifier (StockScreenContent's chains start from it). */
    @JvmField val BASE = Modifier(androidx.compose.ui.Modifier)

    /** Modifier.fillMaxSize() and fillMaxWidth(fraction) under VehicleFormComposable's names. */
    @JvmField val fillMaxSize = FillModifier()

    /** [fillMaxSize] under VehicleComposables' name. */
    @JvmField val fillAll = fillMaxSize

    @JvmStatic
    fun fillMaxWidth(modifier: Modifier, fraction: Float) = fillWidth(modifier, fraction)
}

/** A coroutine block that runs [task]. */
class RunTask(private val task: ExportTask, completion: Any?, action: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        task.run()
    }
}

/** A coroutine block that collects [flow]. Its body was lost with the class that held it: it does nothing. */
class Collector(flow: Flow, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

/** A coroutine block that navigates with [id]. Its body was lost with the class that held it: it does nothing. */
class Navigate(nav: androidx.navigation.NavController, id: Long, completion: Any?, action: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

/** An effect result with nothing to undo. */
class Done(action: Int) : DisposableEffectResult {
    override fun dispose() {}
}

/** The effect result that unregisters what [handle] registered. */
class Disposer(action: Int, private val handle: Handle) : DisposableEffectResult {
    override fun dispose() = handle.unregister()
}

/** A task that hands what it is given to [callback]. */
class ThreadTask(private val callback: Callback) : (ExportTask) -> Unit {
    override fun invoke(task: ExportTask) {
        callback.invoke(task)
    }
}

interface Handle {
    fun unregister()
}

abstract class HandleImpl : Handle {
    abstract fun register(task: ThreadTask)
}

/** A node with listeners and children that effects add and their results remove. */
class Flow {
    @JvmField
    val listeners: MutableList<Any?> = ArrayList()

    @JvmField
    val children: MutableList<Any?> = ArrayList()
}

class Listener

class NodeWatcher

/** A value that builds up between reads. */
class Ticker {
    @JvmField
    var value = 0f
}

/** Follows the views it is attached to. */
interface ViewTracker {
    fun attach(view: View)

    fun detach(view: View)
}

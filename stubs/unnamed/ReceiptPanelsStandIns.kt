// Stand-ins: the Compose, foundation, material3 and text pieces ReceiptPanels (the shift summary and
// header, supplier payment, reset options, refund status, wholesale note, vehicle info and card and
// work-order cards, the pointer-input modifier and the typeface span) calls under names of its own,
// handing on to real Compose: the layout node's setters, Column/Row/Box policies, Text, Icon,
// TextButton, the theme's locals, states, effects, pointerInput, ImageVector.Builder with its path
// nodes, FontFamily.Resolver; and the rows and badges whose bodies no file holds, drawn with material3.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier as UiModifierChain
import androidx.compose.runtime.Composer as RuntimeComposer
import id.selberel.bengkel.data.entity.Shift
import id.selberel.bengkel.data.entity.Vehicle
import id.selberel.bengkel.util.CurrencyFormatter
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** The composer's CompositionLocalMap as ReceiptPanels holds it (LocalMap is one). */
interface UIRoot

/** The value Composer.Empty and Arrangement.SpaceBetween share in ReceiptPanels (ComposerEmpty.VALUE, SpaceBetweenArrangement). */
interface MarkerObject : HorizontalArrangement

/** ComposeUiNode's constructor and setters (UiNodeOps') under ReceiptPanels' names. */
object NodeUpdaters {
    @JvmField
    val nodeFactory: NodeConstructor = UiNodeOps.CONSTRUCTOR

    @JvmField
    val setMeasurePolicy: NodeSetter = UiNodeOps.SET_MEASURE_POLICY

    @JvmField
    val setLocals: NodeSetter = UiNodeOps.SET_LOCALS

    @JvmField
    val setKeyHash: NodeSetter = UiNodeOps.SET_KEY_HASH

    @JvmField
    val nodeAction: NodeAction = UiNodeOps.KEY_HASH_UPDATE

    @JvmField
    val setModifier: NodeSetter = UiNodeOps.SET_MODIFIER
}

/** Compose's Updater (NodeApplier's set and update); a Box's policy is given as its MeasurePolicy. */
object ComposerHelpers {
    @JvmStatic
    fun setValue(setter: NodeSetter, composer: RuntimeComposer, value: Any?) =
        NodeApplier.set(setter, composer, if (value is BoxMeasurePolicy) value.policy else value)

    @JvmStatic
    fun setValueFrom(composer: RuntimeComposer, action: NodeAction) = NodeApplier.update(composer, action.nodeUpdate())
}

/** Composer.materialize (ModifierMaterializer's). */
object ComposedModifiers {
    @JvmStatic
    fun materialize(composer: RuntimeComposer, modifier: UiModifier) = ModifierMaterializer.materialize(composer, modifier)
}

/** A Row's MeasurePolicy as ReceiptPanels holds it. */
class RowMeasurePolicy(policy: androidx.compose.ui.layout.MeasurePolicy) : RowPolicy(policy)

/** The TextStyle the panels' texts take (unnamed.TextStyle is one). */
interface TextStyleData

/** material3's Typography as read through [TypographyKeys.localTypography]. */
class TextStyles(typography: Typography) : TypeScale(typography)

/** LocalTypography, read as TextStyles. */
object TypographyKeys {
    @JvmField
    val localTypography = LocalKey(LocalTypography) { TextStyles(it as Typography) }
}

/** LocalColorScheme, read as a ColorPalette (PaletteLocals'). */
object ColorSchemeKeys {
    @JvmField
    val localColorScheme: LocalKey = PaletteLocals.PALETTE
}

/** A FontWeight as ReceiptPanels holds it. */
class FontWeightValue private constructor(weight: FontWeight) : ColorValue(weight) {
    companion object {
        @JvmField
        val normal = FontWeightValue(FontWeight.Normal)

        @JvmField
        val medium = FontWeightValue(FontWeight.Medium)

        @JvmField
        val semiBold = FontWeightValue(FontWeight.SemiBold)

        @JvmField
        val bold = FontWeightValue(FontWeight.Bold)
    }
}

/** material3's Text (TextField.render), the style a [TextStyleData]. */
object Labels {
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeightValue?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, style: TextStyleData?, composer: RuntimeComposer, changed: Int, changed1: Int, defaults: Int,
    ) = TextField.render(
        text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, style as TextStyle?, composer, changed, changed1, defaults,
    )
}

/** Color(argb), packed. */
object ArgbColors {
    @JvmStatic
    fun of(argb: Long): Long = ColorValues.of(argb)
}

/** A colour read inside its own replace group (RememberHelper.groupColor). */
object ColorGroups {
    @JvmStatic
    fun colorInGroup(composer: unnamed.Composer, key: Int, isNode: Boolean, argb: Long): Long =
        RememberHelper.groupColor(composer, key, isNode, argb)
}

/** The work-order cards' accent: the first commit's default work-order colour. */
object WorkOrderColors {
    @JvmField
    val accent: Long = WorkOrderStatus.defaultColor
}

/** Kotlin's listOf(vararg) and arrayOf(...).filterNotNull(). */
object ListUtils {
    @JvmStatic
    fun listOf(items: Array<Any?>): List<Any?> = items.asList()
}

object ArrayUtils {
    @JvmStatic
    fun filterNotNull(items: Array<Any?>): List<Any> = items.filterNotNull()
}

/** rememberUpdatedState, as StateFactory hands it on (its state is a MutableState). */
object UpdatedStates {
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun remember(value: Any?): MutableValueState = MutableValueState(rememberUpdatedState(value) as MutableState<Any?>)
}

/** An ImageVector as ReceiptPanels holds it. */
class VectorIcon(image: ImageVector) : IconImage(image)

/** material3's Icon (IconComposable's), the icon a [VectorIcon]. */
object IconView {
    @JvmStatic
    @Composable
    fun icon(icon: VectorIcon, contentDescription: String?, modifier: Modifier? = null, tint: Long) =
        IconComposable.show(icon, contentDescription, modifier, tint)
}

// The panels' icons, each the nearest of material-icons-core (the extended set is not a dependency here).
object PaymentIcon {
    @JvmStatic
    fun get() = VectorIcon(Icons.Filled.ShoppingCart)
}

object PersonIcon {
    @JvmStatic
    fun get() = VectorIcon(Icons.Filled.Person)
}

object ChevronRightIcon {
    @JvmStatic
    fun get() = VectorIcon(Icons.Filled.KeyboardArrowRight)
}

object TrendUpIcon {
    @JvmStatic
    fun get() = VectorIcon(Icons.Filled.KeyboardArrowUp)
}

object TrendDownIcon {
    @JvmStatic
    fun get() = VectorIcon(Icons.Filled.KeyboardArrowDown)
}

object TrendFlatIcon {
    @JvmStatic
    fun get() = VectorIcon(Icons.Filled.ArrowForward)
}

object CarIcon {
    @JvmStatic
    fun get() = VectorIcon(CarIcons.get().image)
}

object MotorcycleIcon {
    @JvmStatic
    fun get() = VectorIcon(MotorcycleIcons.get().image)
}

/** The tune icon, built once (Icons.Filled.Tune's lazy field). */
object TuneIconCache {
    @JvmField
    var tune: VectorIcon? = null
}

/** A SolidColor brush of a packed colour. */
class SolidFill(color: Long) {
    @JvmField
    val brush = SolidColor(Color(color.toULong()))
}

/**
 * ImageVector.Builder(name, width dp, height dp, viewport width, viewport height, tint, blend mode,
 * autoMirror), its defaults mask bit 0x20 the tint (Unspecified) and 0x40 the blend mode (SrcIn).
 */
class IconBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float, tintColor: Long,
    tintBlendMode: Int, autoMirror: Boolean, defaults: Int,
) {
    private val builder = ImageVector.Builder(
        name, Dp(defaultWidth), Dp(defaultHeight), viewportWidth, viewportHeight,
        if (defaults and 0x20 != 0) Color.Unspecified else Color(tintColor.toULong()),
        if (defaults and 0x40 != 0) BlendMode.SrcIn else BlendMode(tintBlendMode), autoMirror,
    )

    fun build() = VectorIcon(builder.build())

    companion object {
        /** Builder.addPath(nodes, fill = the brush), the other path values their defaults. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun addPath(builder: IconBuilder, nodes: java.util.ArrayList<*>, fill: SolidFill) {
            builder.builder.addPath(nodes as List<PathNode>, fill = fill.brush)
        }
    }
}

/** PathBuilder: the path's nodes, in order. */
class PathData(capacity: Int) {
    @JvmField
    val nodes = java.util.ArrayList<PathNode>(capacity)

    fun moveTo(x: Float, y: Float) {
        nodes.add(PathNode.MoveTo(x, y))
    }

    fun lineTo(x: Float, y: Float) {
        nodes.add(PathNode.LineTo(x, y))
    }

    fun horizontalLineToRelative(dx: Float) {
        nodes.add(PathNode.RelativeHorizontalTo(dx))
    }

    fun verticalLineToRelative(dy: Float) {
        nodes.add(PathNode.RelativeVerticalTo(dy))
    }

    fun close() {
        nodes.add(PathNode.Close)
    }
}

/** Runs of path commands the compiler outlined from the tune icon. */
object PathShortcuts {
    /** lineTo(x1, y1), lineTo(x2, y2), close. */
    @JvmStatic
    fun lineLineClose(path: PathData, x1: Float, y1: Float, x2: Float, y2: Float) {
        path.lineTo(x1, y1)
        path.lineTo(x2, y2)
        path.close()
    }

    /** lineTo(x, y), horizontal dx, vertical dy (relative), close. */
    @JvmStatic
    fun lineHorizontalVerticalClose(path: PathData, x: Float, y: Float, dx: Float, dy: Float) {
        path.lineTo(x, y)
        path.horizontalLineToRelative(dx)
        path.verticalLineToRelative(dy)
        path.close()
    }
}

object PathSegments {
    /** horizontal dx1 (relative), lineTo(x, y), horizontal dx2 (relative). */
    @JvmStatic
    fun horizontalLineHorizontal(path: PathData, dx1: Float, x: Float, y: Float, dx2: Float) {
        path.horizontalLineToRelative(dx1)
        path.lineTo(x, y)
        path.horizontalLineToRelative(dx2)
    }
}

/** The wholesale note's add button label. */
object WholesaleSingletons {
    @JvmField
    val buttonContent: Any = @Composable { _: androidx.compose.foundation.layout.RowScope ->
        Icon(Icons.Filled.Add, null)
        Text("Tambah")
    }
}

/** The reset panel's note surface content: the first commit's block of what is never deleted (ScreenContentLambda 10). */
object ResetDialogSingletons {
    @JvmField
    val noteContent: Any = @Composable {
        Column(UiModifierChain.padding(8.dp)) { ScreenContentLambda(10).invoke(l72.of(this), ComposerJoin.wrap(currentComposer), 0) }
    }
}

/** A reset option's checkbox row: its title, a hint under it, and the box. */
object ResetOptionRows {
    @JvmStatic
    @Composable
    fun row(title: String, hint: String, checked: Boolean, onChange: Callback) {
        Row(UiModifierChain.fillMaxWidth().toggleable(checked) { onChange.invoke(it) }, verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked, null)
            Column(UiModifierChain.weight(1f)) {
                Text(title, style = MaterialTheme.typography.bodyMedium)
                Text(hint, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
    }
}

/** A reset option's change: the options with option [index] (0 to 8, in the panel's order) set, handed to [onToggle]. */
class ResetOptionToggle(private val onToggle: Callback, private val options: ResetOptions, private val index: Int) : Callback {
    override fun call(value: Any?): Any? {
        val on = value as Boolean
        return onToggle.invoke(
            when (index) {
                0 -> options.copy(deleteProducts = on)
                1 -> options.copy(deleteCategories = on)
                2 -> options.copy(deleteCustomers = on)
                3 -> options.copy(deleteVehicles = on)
                4 -> options.copy(deleteSuppliers = on)
                5 -> options.copy(deleteEmployees = on)
                6 -> options.copy(deletePromos = on)
                7 -> options.copy(resetPaymentMethods = on)
                else -> options.copy(resetLoyaltySettings = on)
            },
        )
    }
}

/** The shift summary's row: a label and its value at either end; [total] in bold, [positive]/[negative] in green/red. */
object ShiftSummaryRows {
    @JvmStatic
    @Composable
    fun row(label: String, value: String, total: Boolean = false, positive: Boolean = false, negative: Boolean = false) {
        val color = when {
            positive -> Color(0xFF4CAF50)
            negative -> Color(0xFFF44336)
            else -> Color.Unspecified
        }
        val weight = if (total) FontWeight.Bold else null
        Row(UiModifierChain.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(label, fontWeight = weight)
            Text(value, color = color, fontWeight = weight)
        }
    }
}

/** The vehicle info's row: its label (a fixed width, muted) and value. */
object VehicleInfoRows {
    @JvmField
    val labelColor: Long = BrandColors.primary

    @JvmStatic
    @Composable
    fun infoRow(label: String, value: String) {
        Row(UiModifierChain.fillMaxWidth()) {
            Text(label, UiModifierChain.width(110.dp), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
            Text(value, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/** A work-order status badge's content: its label in its colour ([kind] 0 the card's, 1 the summary's). */
class StatusBadgeContent(status: StatusStyle, kind: Int) : ComposableBody(@Composable {
    Text(
        status.label, UiModifierChain.padding(horizontal = 8.dp, vertical = 2.dp), color = Color(status.color.toULong()),
        style = MaterialTheme.typography.labelSmall, maxLines = 1,
    )
} as Any)

/** Kind 17: the shift card's variance note (over or short, by how much). */
class IndexedPanel(kind: Int, shift: Shift) : ComposableBody(@Composable {
    val variance = shift.variance ?: 0.0
    Text(
        (if (variance > 0) "Kas lebih " else "Kas kurang ") + CurrencyFormatter.format(Math.abs(variance)),
        UiModifierChain.padding(12.dp), style = MaterialTheme.typography.bodySmall,
    )
} as Any)

/** Kind 4: the vehicle card's icon, a car or a motorcycle by the vehicle's type, centred in its box. */
class InvokeContent(kind: Int, vehicle: Vehicle) : ComposableBody(@Composable {
    Box(UiModifierChain.fillMaxSize(), contentAlignment = Alignment.Center) {
        Icon((if (vehicle.isMobil) CarIcons.get() else MotorcycleIcons.get()).image, null)
    }
} as Any)

/** EmptyCoroutineContext. */
object CoroutineContexts {
    @JvmField
    val EMPTY: CoroutineContext = EmptyCoroutineContext
}

/** The composition's coroutine scope (hka.i's, what rememberCoroutineScope keeps), held as ReceiptPanels holds it. */
interface CoroutineScopeHandle

/** A drag's interaction source as the modifier keys it. */
class InteractionKey(@JvmField val source: MutableInteractionSource)

/** detectDragGestures' callbacks. */
class GestureCallbacks(
    @JvmField val onDragStart: (Offset) -> Unit, @JvmField val onDragEnd: () -> Unit, @JvmField val onDragCancel: () -> Unit,
    @JvmField val onDrag: (PointerInputChange, Offset) -> Unit,
)

/** Kind 6: the effect's dispose: a drag still under way is cancelled on the key's source. */
class InteractionCallback(kind: Int, private val active: MutableValueState, private val key: InteractionKey) : Callback {
    override fun call(value: Any?): Any? {
        val scope = value as DisposableEffectScope
        return scope.onDispose {
            (active.value as? DragInteraction.Start)?.let { key.source.tryEmit(DragInteraction.Cancel(it)) }
            active.value = null
        }
    }
}

/** A pointer-input block (newer Compose's PointerInputEventHandler): invoke runs in the PointerInputScope. */
fun interface PointerInputEventHandler {
    suspend fun invoke(scope: PointerInputScope)
}

/**
 * The drag handler: detectDragGestures with the latest callbacks, each drag's start, stop or
 * cancel emitted on the key's source and held in [active] while it runs.
 */
class DragPointerHandler(
    private val coroutineScope: CoroutineScopeHandle, private val active: MutableValueState, private val key: InteractionKey,
    private val callbacks: MutableValueState,
) : PointerInputEventHandler {
    private fun latest() = callbacks.value as GestureCallbacks

    private fun finish(end: (DragInteraction.Start) -> DragInteraction) {
        (active.value as? DragInteraction.Start)?.let { key.source.tryEmit(end(it)) }
        active.value = null
    }

    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectDragGestures(
            onDragStart = { offset ->
                val start = DragInteraction.Start()
                active.value = start
                key.source.tryEmit(start)
                latest().onDragStart(offset)
            },
            onDragEnd = {
                finish { DragInteraction.Stop(it) }
                latest().onDragEnd()
            },
            onDragCancel = {
                finish { DragInteraction.Cancel(it) }
                latest().onDragCancel()
            },
            onDrag = { change, amount -> latest().onDrag(change, amount) },
        )
    }
}

/** Modifier.pointerInput(key) with a [PointerInputEventHandler]. */
object PointerModifiers {
    @JvmStatic
    fun pointerInput(modifier: Modifier, key: Any?, handler: PointerInputEventHandler) =
        Modifier(modifier.modifier.pointerInput(key) { handler.invoke(this) })
}

// Compose text's typeface-span pieces (AndroidParagraphIntrinsics' resolveTypeface and TypefaceSpan).

/** A FontFamily as a span style holds it. */
class FontFamilySpec(@JvmField val family: FontFamily?)

class FontStyleValue(@JvmField val value: Int)

class FontSynthesisValue(@JvmField val value: Int)

/** A SpanStyle's font parts. */
class SpanStyleData(
    @JvmField val fontFamily: FontFamilySpec?, @JvmField val fontWeight: FontWeightValue?, @JvmField val fontStyle: FontStyleValue?,
    @JvmField val fontSynthesis: FontSynthesisValue?,
)

/** FontFamily.Resolver.resolve, the style and synthesis given by their values. */
class FontResolver(private val resolver: FontFamily.Resolver) {
    fun resolve(family: FontFamilySpec?, weight: FontWeightValue, style: Int, synthesis: Int) =
        ResolvedFont(resolver.resolve(family?.family, weight.weight, FontStyle(style), FontSynthesis(synthesis)))
}

/** A resolved typeface's state; [value] the Typeface. */
class ResolvedFont(@JvmField val state: State<Any>) {
    @JvmField
    val value: Any = state.value
}

/** TypefaceDirtyTrackerLinkedList: the resolved typefaces a paragraph keeps, newest first. */
class ResolvedTypefaceLink(@JvmField val resolved: ResolvedFont, @JvmField val next: ResolvedTypefaceLink?) {
    @JvmField
    val typeface: Any = resolved.state.value
}

/** The paragraph's font resolver and its resolved typefaces. */
class FontResolverHost(@JvmField val fontResolver: Any, @JvmField var resolvedTypefaces: ResolvedTypefaceLink?)

/** The text layout whose owner is the [FontResolverHost]. */
class TextLayoutHolder(@JvmField val owner: Any)

/** TypefaceSpan: the text drawn and measured in [typeface] ([kind] 1). */
class TypefaceSpanHolder(kind: Int, private val typeface: Typeface) : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint) = apply(paint)

    override fun updateMeasureState(paint: TextPaint) = apply(paint)

    private fun apply(paint: Paint) {
        paint.typeface = typeface
    }
}

// Stand-in names: the Compose runtime, UI, foundation-layout and material3 pieces that
// unnamed/DashboardScreenContent.java names (modifiers, the layout-node setters its inlined Column
// and Rows run, arrangements and alignments, colours, the theme's typography and colours,
// composition locals, remembered states and effects, the function types of its blocks and
// actions), joined to the real libraries. UiComposer (the composer) and the Java-only helpers are
// in their own files.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.AccountBox
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.LifecycleOwner
import java.util.WeakHashMap

/** The value a decompiled block gives back (Unit). */
object UnitResult

/** A composable block of the composer and the changed flags (Function2). */
interface ComposableBlock : (Any?, Any?) -> Any?

/** An action without arguments (Function0), such as a card's click. */
interface Callback0 : () -> Unit

/** A function of two arguments (Function2): a list item's action, or an effect's suspend block. */
interface Callback2 : (Any?, Any?) -> Any?

/** A Modifier as the block holds it (unnamed.Modifier is the same wrapper under another name). */
open class UiModifier(@JvmField val modifier: Modifier)

/** The Modifier companion, the empty modifier every chain starts from. */
class RootModifier private constructor() : UiModifier(Modifier) {
    companion object {
        @JvmField
        val INSTANCE = RootModifier()
    }
}

/** Modifier.fillMaxWidth and Modifier.height (dp). */
object SizeModifiers {
    /** Modifier.fillMaxSize(), as CustomerStampPage holds it. */
    @JvmField
    val fillMaxSize = FillModifier()

    /** [fillMaxSize] under TransactionListContent's name. */
    @JvmField
    val FILL_MAX_SIZE = fillMaxSize

    @JvmStatic
    fun fillMaxWidth(modifier: UiModifier, fraction: Float) = unnamed.Modifier(modifier.modifier.fillMaxWidth(fraction))

    @JvmStatic
    fun fillWidth(modifier: UiModifier, fraction: Float) = fillMaxWidth(modifier, fraction)

    /** fillMaxWidth on a [ModifierChain] (TransactionComposables' SummaryRow and TransactionItem). */
    @JvmStatic
    fun fillWidth(modifier: ModifierChain, fraction: Float) = ModifierChain(modifier.modifier.fillMaxWidth(fraction))

    @JvmStatic
    fun height(modifier: UiModifier, height: Float) = UiModifier(modifier.modifier.height(Dp(height)))

    @JvmStatic
    fun width(modifier: UiModifier, width: Float) = unnamed.Modifier(modifier.modifier.width(Dp(width)))

    @JvmStatic
    fun size(modifier: UiModifier, size: Float) = unnamed.Modifier(modifier.modifier.size(Dp(size)))

    /** fillMaxWidth and height on a [dq5] chain (PriceTierContent). */
    @JvmStatic
    fun fillWidth(modifier: dq5, fraction: Float) = dq5(modifier.modifier.fillMaxWidth(fraction))

    @JvmStatic
    fun sized(modifier: dq5, height: Float) = dq5(modifier.modifier.height(Dp(height)))
}

/** RowScope.weight, on the scope the inlined Rows use. */
class WeightedRowScope private constructor() {
    fun weight(modifier: UiModifier, weight: Float, fill: Boolean) =
        UiModifier(with(RowScopeInstance) { modifier.modifier.weight(weight, fill) })

    companion object {
        @JvmField
        val INSTANCE = WeightedRowScope()
    }
}

/** Modifier materialization for a layout node (Composer.materialize). */
object ModifierMaterializer {
    @JvmStatic
    fun materialize(composer: Composer, modifier: UiModifier) = unnamed.Modifier(composer.materialize(modifier.modifier))

    @JvmStatic
    fun materialize(composer: Composer, modifier: unnamed.Modifier) = unnamed.Modifier(composer.materialize(modifier.modifier))

    @JvmStatic
    fun materialize(composer: Composer, modifier: PaddingModifier) = PaddingModifier(composer.materialize(modifier.modifier))

    /** A RowScope.weight modifier, materialized as ReportContent holds it. */
    @JvmStatic
    fun materialize(composer: Composer, modifier: WeightModifier) = unnamed.Modifier(composer.materialize(modifier.modifier))

    /** A [ModifierChain] materialized, as TransactionComposables' SummaryRow holds it. */
    @JvmStatic
    fun materialize(composer: Composer, modifier: ModifierChain) = ModifierChain(composer.materialize(modifier.modifier))

    /** The empty modifier materialized, held as OrderDatesComposable holds it. */
    @JvmStatic
    fun materialize(composer: Composer, modifier: Colors) = PaddingModifier(composer.materialize(modifier.modifier))
}

/** Color(argb), packed; as a Modifier, the empty one (the companion ReportSectionContent starts its chains from). */
object Colors : unnamed.Modifier(androidx.compose.ui.Modifier) {
    /** The empty Modifier itself, under StatusLabelPainter's and IntegerSwitchFunction's names. */
    @JvmField
    val DEFAULT: Colors = this

    @JvmField
    val base: Colors = this

    /** The same under DetailContent's name. */
    @JvmField
    val EMPTY: Colors = this

    @JvmStatic
    fun fromArgb(argb: Long): Long = Color(argb).value.toLong()
}

/** The type the block gives Composer.Empty (ComposerSentinels.EMPTY), the "nothing remembered yet" value. */
interface EmptySentinel

/** A CompositionLocal and how the block reads its value ([read]). */
open class LocalKey(@JvmField val local: CompositionLocal<*>, private val convert: (Any?) -> Any?) {
    fun read(value: Any?): Any? = convert(value)
}

/** A LifecycleOwner as the block holds it; one holder per owner, so that it keys effects as the owner does. */
class ScopeOwner private constructor(@JvmField val owner: LifecycleOwner) {
    companion object {
        private val holders = WeakHashMap<LifecycleOwner, ScopeOwner>()

        @JvmStatic
        fun of(owner: LifecycleOwner): ScopeOwner = synchronized(holders) { holders.getOrPut(owner) { ScopeOwner(owner) } }
    }
}

/** LocalLifecycleOwner, read as a ScopeOwner. */
object OwnerLocals {
    @JvmField
    val OWNER = LocalKey(LocalLifecycleOwner) { ScopeOwner.of(it as LifecycleOwner) }

    /** LocalViewModelStoreOwner.current under TransactionComposables' name (null when none is provided). */
    @JvmStatic
    fun current(composer: androidx.compose.runtime.Composer): StoreOwner? = ViewModelHelper.currentOwner(composer)
}

/** LocalContext. */
object ContextLocals {
    @JvmField
    val CONTEXT = LocalKey(LocalContext) { it }

    /** The same local under TransactionComposables' name. */
    @JvmField
    val LOCAL_CONTEXT = CONTEXT
}

/** A TextStyle as the block holds it (unnamed.TextStyle under DashboardScreenContent's name). */
open class TextStyling(style: TextStyle) : unnamed.TextStyle2(style)

/** material3's Typography as the block reads it: [headingStyle] titleMedium. */
open class TypographySet(typography: Typography) {
    @JvmField
    val headingStyle = TextStyling(typography.titleMedium)

    /** CustomerStampPage's caption style. */
    @JvmField
    val body = TextAppearance(typography.bodyMedium)

    /** titleMedium, as the theme's typography (LocalConfiguration) and BatchSelectionLambda read it. */
    @JvmField
    val titleStyle = TextStyle(typography.titleMedium)

    /** BatchSelectionLambda's caption line. */
    @JvmField
    val captionStyle = TextStyle(typography.bodySmall)

    /** bodySmall (LocalConfiguration's body text), and VehicleComposables' empty-list text and its hint. */
    @JvmField
    val bodyStyle = TextStyle(typography.bodySmall)

    @JvmField
    val hintStyle = captionStyle
}

/** LocalTypography, read as a TypographySet. */
object TypographyLocals {
    @JvmField
    val TYPOGRAPHY = LocalKey(LocalTypography) { TypographySet(it as Typography) }

    /** The same local read as a TypeScale, as RefundDetailContent reads it. */
    @JvmField
    val LOCAL = CompositionKey(LocalTypography) { TypeScale(it as Typography) }
}

/** material3's ColorScheme as the block reads it: [headingColor] primary, packed. */
open class ColorPalette(scheme: ColorScheme) {
    @JvmField
    val headingColor: Long = scheme.primary.value.toLong()

    /** CustomerStampPage's caption colour: onSurfaceVariant. */
    @JvmField
    val mutedColor: Long = scheme.onSurfaceVariant.value.toLong()

    /** ReportContent's muted text (onSurfaceVariant) and divider (outlineVariant) colours. */
    @JvmField
    val mutedContent: Long = mutedColor

    @JvmField
    val mutedOutline: Long = scheme.outlineVariant.value.toLong()

    // SalesReportRenderer's: the scheme's colours by their names, packed.
    @JvmField
    val primary: Long = scheme.primary.value.toLong()

    @JvmField
    val primaryContainer: Long = scheme.primaryContainer.value.toLong()

    @JvmField
    val secondary: Long = scheme.secondary.value.toLong()

    @JvmField
    val tertiary: Long = scheme.tertiary.value.toLong()

    @JvmField
    val error: Long = scheme.error.value.toLong()

    @JvmField
    val onSurface: Long = scheme.onSurface.value.toLong()

    @JvmField
    val onSurfaceVariant: Long = mutedColor

    // TransactionListContent's: the search field's outline and background, its muted text.
    @JvmField
    val outline: Long = scheme.outline.value.toLong()

    @JvmField
    val surface: Long = scheme.surface.value.toLong()

    @JvmField
    val secondaryText: Long = mutedColor

    companion object {
        /** BackupFlowContent's check icon, under this name (nearest material-icons-core icon). */
        @JvmStatic
        fun primary() = IconImage(Icons.Filled.CheckCircle)

        /** OrderDatesComposable's handed-over mark. */
        @JvmStatic
        fun checkIcon() = IconImage(Icons.Filled.CheckCircle)

        /** A `$stable`-like read the icon builders of ActionButtonContent2 keep; never used (0). */
        @JvmField
        val blackColor: Int = 0

        /** ReportSectionContent's check icon (a matching drawer), under this name. */
        @JvmStatic
        fun get() = Scope(Icons.Filled.CheckCircle)

        /** DetailContent's selected-row mark. */
        @JvmStatic
        fun icon() = get()
    }
}

/** LocalColorScheme, read as a ColorPalette. */
object PaletteLocals {
    @JvmField
    val PALETTE = LocalKey(LocalColorScheme) { ColorPalette(it as ColorScheme) }

    @JvmField
    val local = PALETTE
}

/** A FontWeight as the block holds it: [TITLE] Bold ([title] in CustomerFormContent). */
open class FontWeights protected constructor(weight: FontWeight) : ColorValue(weight) {
    companion object {
        @JvmField
        val TITLE = FontWeights(FontWeight.Bold)

        @JvmField
        val title = TITLE

        // WorkOrderDetailContent's.
        @JvmField
        val bold = TITLE

        @JvmField
        val semiBold = FontWeights(FontWeight.SemiBold)

        // ClaimStampCard's.
        @JvmField
        val medium = FontWeights(FontWeight.Medium)

        // ProductUnitPriceSection's.
        @JvmField
        val SEMI_BOLD = semiBold

        @JvmField
        val MEDIUM = medium
    }
}

/** An ImageVector as the block holds it. */
class IconVector(image: ImageVector) : IconImage(image)

/**
 * The dashboard's icon getters, each handing on to the nearest icon of material-icons-core (the
 * icon the app drew is not known from the code; the extended icon set is not a dependency here).
 */
object CashierOpenIcon {
    @JvmStatic
    fun get() = IconVector(Icons.Filled.PlayArrow)
}

object CashDrawerIcon {
    @JvmStatic
    fun get() = IconVector(Icons.Filled.AccountBox)
}

object SalesIcon {
    @JvmStatic
    fun get() = IconVector(Icons.Filled.ShoppingCart)
}

object TransactionsIcon {
    @JvmStatic
    fun get() = IconVector(Icons.AutoMirrored.Filled.List)
}

object LowStockIcon {
    @JvmStatic
    fun get() = IconVector(Icons.Filled.Warning)
}

object ExpenseIcon {
    @JvmStatic
    fun get() = IconVector(Icons.Filled.Edit)
}

object LossSaleIcon {
    @JvmStatic
    fun get() = IconVector(Icons.Filled.Notifications)
}

object ExpiringIcon {
    @JvmStatic
    fun get() = IconVector(Icons.Filled.DateRange)
}

/** The composer's CompositionLocalMap, as the layout node takes it. */
open class LocalMap(@JvmField val map: CompositionLocalMap) : LocalValues, LocalsMap, LocalValueMap, UIRoot

/** A Column's MeasurePolicy. */
open class ColumnPolicy(@JvmField val policy: MeasurePolicy)

/** A Row's MeasurePolicy. */
open class RowPolicy(@JvmField val policy: MeasurePolicy) : Shape(), Path

/** Alignment.Vertical as the block holds it. */
open class VerticalAlignment(@JvmField val alignment: Alignment.Vertical) : CrossAxisAlignment {
    /** The same alignment, as VehicleFormComposable's Rows take it. */
    override val verticalAlignment get() = alignment
}

/** Alignment's companion: [START] Start, [TOP] Top, [CENTER_VERTICALLY] CenterVertically. */
object Alignments {
    @JvmField
    val START = HorizontalAlignment(Alignment.Start)

    @JvmField
    val CENTER_VERTICALLY = VerticalAlignment(Alignment.CenterVertically)

    @JvmField
    val TOP = VerticalAlignment(Alignment.Top)

    /** A Column's default, Alignment.Start, under ReportMenu's name. */
    @JvmField
    val defaultHorizontal = HorizontalAlignment(Alignment.Start)

    // ReportContent's: a Column's start, centre and end; a Row's top and centre.
    @JvmField
    val start = ColumnAlignment(Alignment.Start)

    @JvmField
    val centerHorizontally = ColumnAlignment(Alignment.CenterHorizontally)

    @JvmField
    val end = ColumnAlignment(Alignment.End)

    @JvmField
    val top = RowAlignment(Alignment.Top)

    @JvmField
    val centerVertically = RowAlignment(Alignment.CenterVertically)

    // TransactionListContent's: its Boxes' Center, its inner Columns' CenterHorizontally.
    @JvmField
    val CENTER = BoxAlignment(Alignment.Center)

    /** [CENTER] under ReceiptPanels' name (the avatar's Box). */
    @JvmField
    val center = CENTER

    @JvmField
    val CENTER_HORIZONTALLY = HorizontalAlignment(Alignment.CenterHorizontally)
}

/**
 * The alignment of a spaced arrangement's group in the space left over (given that space and the
 * layout direction); case 10 is Alignment.Start's.
 */
open class ArrangementAlignment(private val kind: Int) : (Int, LayoutDirection) -> Int {
    override fun invoke(space: Int, layoutDirection: LayoutDirection): Int = Alignment.Start.align(0, space, layoutDirection)
}

/** Arrangement.spacedBy: [space] dp between the children, the group placed by [alignment]. */
class SpacedArrangement(space: Float, rtlMirror: Boolean, alignment: ArrangementAlignment) :
    Arrangement.HorizontalOrVertical by Arrangement.spacedBy(Dp(space), object : Alignment.Horizontal {
        override fun align(size: Int, space: Int, layoutDirection: LayoutDirection) = alignment(space, layoutDirection)
    }) as Arrangement.HorizontalOrVertical {
    /** With Alignment.Start's lambda under CustomerStampPage's name (kind 10). */
    constructor(space: Float, rtlMirror: Boolean, alignment: CoroutineChecksKt) : this(space, rtlMirror, ArrangementAlignment(10))

    /** The same with Alignment.Start's lambda under ReceiptPanels' name (kind 10). */
    constructor(space: Float, rtlMirror: Boolean, alignment: IndexedLambda) : this(space, rtlMirror, ArrangementAlignment(alignment.index))

    /** The same with the alignment lambda under BatchSelectionLambda's name. */
    constructor(space: Float, rtlMirror: Boolean, alignment: CoroutineStateChecks) : this(space, rtlMirror, ArrangementAlignment(alignment.kind))
}

/** ComposeUiNode's companion; the block only checks it is there. */
object UiNodeFactory {
    @JvmField
    val COMPANION: Any = ComposeUiNode.Companion
}

/** The layout node's constructor (ComposeUiNode.Constructor). */
interface NodeConstructor : () -> Any?

/** A layout-node setter (ComposeUiNode.Set...). */
open class NodeSetter(@JvmField val block: (Any?, Any?) -> Unit)

/** A check run on the node on every update (newer Compose's; nothing to do in Compose 1.7). */
open class NodeUpdate(@JvmField val block: (Any?) -> Unit) : NodeAction {
    /** The check itself. */
    override fun nodeUpdate() = this
}

/** ComposeUiNode's constructor and setters. */
object UiNodeOps {
    @JvmField
    val CONSTRUCTOR: NodeConstructor = object : NodeConstructor {
        private val constructor = ComposeUiNode.Constructor as () -> Any?

        override fun invoke(): Any? = constructor()
    }

    @JvmField
    val SET_MEASURE_POLICY = NodeSetter(ComposeUiNode.SetMeasurePolicy as (Any?, Any?) -> Unit)

    @JvmField
    val SET_LOCALS = NodeSetter(ComposeUiNode.SetResolvedCompositionLocals as (Any?, Any?) -> Unit)

    @JvmField
    val SET_KEY_HASH = NodeSetter(ComposeUiNode.SetCompositeKeyHash as (Any?, Any?) -> Unit)

    @JvmField
    val SET_MODIFIER = NodeSetter(ComposeUiNode.SetModifier as (Any?, Any?) -> Unit)

    @JvmField
    val KEY_HASH_UPDATE = NodeUpdate {}
}

/** Compose's Updater on the composer: [set] and [update]. */
object NodeApplier {
    /** Updater.set: applies [value] to the node when inserting or when it changed. */
    @JvmStatic
    fun set(setter: NodeSetter, composer: Composer, value: Any?) {
        val real = when (value) {
            is ColumnPolicy -> value.policy
            is RowPolicy -> value.policy
            is LocalMap -> value.map
            is UiModifier -> value.modifier
            else -> value
        }
        if (composer.inserting || composer.rememberedValue() != real) {
            composer.updateRememberedValue(real)
            composer.apply<Any?, Any?>(real) { setter.block(this, it) }
        }
    }

    @JvmStatic
    fun update(composer: Composer, update: NodeUpdate) {
        composer.apply<Unit, Any?>(Unit) { update.block(this) }
    }
}

/** Helpers the compiler outlined from the block: a number joined to a text, the key-hash setter. */
object ComposeSupport {
    @JvmStatic
    fun concat(number: Int, text: String) = "$number$text"

    @JvmStatic
    fun applyKeyHash(hash: Int, composer: Composer, setter: NodeSetter, composer2: Composer, update: NodeUpdate) {
        NodeApplier.set(setter, composer, hash)
        NodeApplier.update(composer2, update)
    }
}

/** List.first. */
object CollectionKit {
    @JvmStatic
    fun first(list: List<*>): Any? = list.first()
}

/** A Compose MutableState as the block holds it (read through StateValue's [value]). */
class MutableStateValue(private val state: MutableState<Any?>) : StateValue(), MutableState<Any?> by state {
    override var value: Any?
        get() = state.value
        set(value) {
            state.value = value
        }
}

/** mutableStateOf. */
object States {
    @JvmStatic
    fun mutableOf(value: Any?) = MutableStateValue(androidx.compose.runtime.mutableStateOf(value))

    /** mutableStateOf under InitialValueFactory's and CloudSyncScreenKt's name, held as their MutableState. */
    @JvmStatic
    fun mutableStateOf(value: Any?): unnamed.MutableState = StateBox(androidx.compose.runtime.mutableStateOf(value))

    /** mutableStateOf under TransactionComposables' name, held as its MutableValue. */
    @JvmStatic
    fun mutable(value: Any?): MutableValue = ScreenState(androidx.compose.runtime.mutableStateOf(value))
}

/** A Compose State read through StateValue's [value] (collectAsState's result). */
class CollectedState(private val state: State<*>) : StateValue() {
    override val value: Any?
        get() = state.value
}

// Stand-in names: the Compose runtime, UI, foundation-layout and material3 pieces that
// unnamed/BackupFlowContent.java names (its composable lambda type, modifiers, the layout-node
// setters of its inlined Columns, Rows and Box, arrangements and alignments, colours, text sizes
// and font weights, the theme's typography and colours, icons, Icon, the progress spinner and the
// divider), and the library names of unnamed/BackupTask.java (its coroutine scope, navigator,
// permission launcher and permission check), joined to the real libraries. Text, Spacer and the
// Column and Row measure policies are in TextField.java, ComposeUtils.java, RememberHelper.java and
// ShapeFactory.java.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.clickable
import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Send
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.Alignment as UiAlignment
import androidx.compose.ui.Modifier as UiModifierChain
import androidx.compose.ui.text.TextStyle as UiTextStyle
import androidx.compose.ui.unit.Dp as UiDp

/** A composable lambda of a scope, the composer and the changed flags (Function3); CartItemPrinter writes its invoke as [render]. */
interface ComposeLambda : (Any?, Any?, Any?) -> Any? {
    fun render(p1: Any?, p2: Any?, p3: Any?): Any? = invoke(p1, p2, p3)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = render(p1, p2, p3)
}

/** The receiver scopes the blocks take (a card's or button's content, a lazy item); they only check it is there. */
class ComposeScopeHolder(@JvmField val scope: Any?)

class ColumnScope(@JvmField val scope: Any?)

class LazyItemScope(@JvmField val scope: Any?)

/** Arrangement.Vertical and Arrangement.Horizontal as the block holds them. */
interface VerticalArrangement {
    val vertical: Arrangement.Vertical
}

interface HorizontalArrangement {
    val horizontal: Arrangement.Horizontal
}

/** Arrangement.Top ([top]) and Arrangement.Start ([start]). */
object Defaults {
    @JvmField
    val top: VerticalArrangement = object : VerticalArrangement {
        override val vertical = Arrangement.Top
    }

    @JvmField
    val start: HorizontalArrangement = object : HorizontalArrangement {
        override val horizontal = Arrangement.Start
    }
}

/** Arrangement.spacedBy([space] dp), for a Column or a Row ([alignment] is Alignment.Start's lambda). */
class BorderStroke(space: Float, rtlMirror: Boolean, alignment: Any?) : VerticalArrangement, HorizontalArrangement {
    private val spaced = Arrangement.spacedBy(UiDp(space))
    override val vertical: Arrangement.Vertical get() = spaced
    override val horizontal: Arrangement.Horizontal get() = spaced
}

/** A Modifier as the block holds it (a UiModifier, the same thing under DashboardScreenContent's name). */
open class Modifier(modifier: UiModifierChain) : UiModifier(modifier)

/** The Modifier companion, the empty modifier every chain starts from. */
class ModifierCompanion private constructor() : Modifier(UiModifierChain) {
    companion object {
        @JvmField
        val INSTANCE = ModifierCompanion()
    }
}

/** RowScope.weight(weight, fill). */
open class FillSize(weight: Float, fill: Boolean) :
    Modifier(with(RowScopeInstance) { UiModifierChain.weight(weight, fill) })

/** Modifier.size, height, width, fillMaxWidth (dp). */
object Dp {
    @JvmStatic
    fun size(modifier: Modifier, size: Float) = Modifier(modifier.modifier.size(UiDp(size)))

    @JvmStatic
    fun height(modifier: Modifier, height: Float) = Modifier(modifier.modifier.height(UiDp(height)))

    @JvmStatic
    fun width(modifier: Modifier, width: Float) = Modifier(modifier.modifier.width(UiDp(width)))

    @JvmStatic
    fun fillHeight(modifier: Modifier, fraction: Float) = Modifier(modifier.modifier.fillMaxWidth(fraction))

    @JvmStatic
    fun fillWidth(base: Colors, fraction: Float) = PaddingModifier(base.modifier.fillMaxWidth(fraction))

    /** A Spacer's Modifier.size from the empty modifier, under TextContentLambda's name. */
    @JvmStatic
    fun padding(base: Colors, size: Float) = Modifier(UiModifierChain.size(UiDp(size)))

    /** Modifier.size from the empty modifier (held as [Colors] in ActionButtonContent2). */
    @JvmStatic
    fun of(base: Colors, size: Float) = Modifier(UiModifierChain.size(UiDp(size)))
}

/** Modifier.padding(all). */
object PaddingModifiers {
    @JvmStatic
    fun padding(modifier: Modifier, all: Float) = Modifier(modifier.modifier.padding(UiDp(all)))

    @JvmStatic
    fun padding(base: Colors, all: Float) = PaddingModifier(base.modifier.padding(UiDp(all)))

    /** Modifier.padding(horizontal, vertical) from the empty modifier (held as [Colors]). */
    @JvmStatic
    fun padding(base: Colors, horizontal: Float, vertical: Float) = Modifier(UiModifierChain.padding(UiDp(horizontal), UiDp(vertical)))

    @JvmStatic
    fun paddingAll(modifier: Modifier, all: Float) = padding(modifier, all)

    /** padding(all) and padding(PaddingValues) on a dq5, as WorkOrderScreen keeps the type. */
    @JvmStatic
    fun paddingAll(modifier: dq5, all: Float) = dq5(modifier.modifier.padding(UiDp(all)))

    @JvmStatic
    fun padding(modifier: dq5, padding: androidx.compose.foundation.layout.PaddingValues) = dq5(modifier.modifier.padding(padding))

    /** Modifier.padding(all) on a UiModifier (ReportContent). */
    @JvmStatic
    fun padding(modifier: UiModifier, all: Float) = UiModifier(modifier.modifier.padding(UiDp(all)))

    /** padding(start, top, end, bottom) with its defaults mask (bit n: the nth side left out, 0), as ReportMenu calls it. */
    @JvmStatic
    fun padding(modifier: UiModifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int) = UiModifier(
        modifier.modifier.padding(
            UiDp(if (defaults and 1 != 0) 0f else start), UiDp(if (defaults and 2 != 0) 0f else top),
            UiDp(if (defaults and 4 != 0) 0f else end), UiDp(if (defaults and 8 != 0) 0f else bottom),
        )
    )

    /** Modifier.padding(paddingValues) with the Scaffold's content padding VehicleFormComposable gets as its scope. */
    @JvmStatic
    fun scoped(modifier: Modifier, scope: RecomposeScope) = Modifier(modifier.modifier.padding(scope.padding))

    /** Modifier.padding(paddingValues): a Scaffold's content insets (CustomerStampPage). */
    @JvmStatic
    fun paddingFor(modifier: Modifier, insets: ContentInsets) = Modifier(modifier.modifier.padding(insets.values))

    /** padding(horizontal, vertical) with its defaults mask (bit 0: horizontal left out). */
    @JvmStatic
    fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int) =
        Modifier(modifier.modifier.padding(UiDp(if (defaults and 1 != 0) 0f else horizontal), UiDp(if (defaults and 2 != 0) 0f else vertical)))

    /** padding(start, top, end, bottom) and padding(horizontal, vertical) on a [ModifierChain], with their defaults masks (TransactionComposables' SummaryRow). */
    @JvmStatic
    fun paddingEach(modifier: ModifierChain, start: Float, top: Float, end: Float, bottom: Float, defaults: Int) =
        ModifierChain(padding(modifier, start, top, end, bottom, defaults).modifier)

    @JvmStatic
    fun paddingSymmetric(modifier: ModifierChain, horizontal: Float, vertical: Float, defaults: Int) =
        ModifierChain(modifier.modifier.padding(UiDp(if (defaults and 1 != 0) 0f else horizontal), UiDp(if (defaults and 2 != 0) 0f else vertical)))

    /** padding(horizontal, vertical), both given (TextLabelContent). */
    @JvmStatic
    fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float) = paddingSymmetric(modifier, horizontal, vertical, 0)

    /** padding(horizontal, vertical) on a [dq5] chain, with its defaults mask (PriceTierContent). */
    @JvmStatic
    fun padAxes(modifier: dq5, horizontal: Float, vertical: Float, defaults: Int) = dq5(paddingSymmetric(modifier, horizontal, vertical, defaults).modifier)

    // TransactionListContent's: padding(start, top, end, bottom) and padding(horizontal, vertical)
    // with their defaults masks, padding(horizontal, vertical), and PaddingValues of the same two forms.
    @JvmStatic
    fun paddingOrDefault(modifier: UiModifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int) =
        padding(modifier, start, top, end, bottom, defaults)

    @JvmStatic
    fun symmetricPaddingOrDefault(modifier: UiModifier, horizontal: Float, vertical: Float, defaults: Int) =
        UiModifier(paddingSymmetric(Modifier(modifier.modifier), horizontal, vertical, defaults).modifier)

    @JvmStatic
    fun symmetricPadding(modifier: UiModifier, horizontal: Float, vertical: Float) =
        symmetricPaddingOrDefault(modifier, horizontal, vertical, 0)

    @JvmStatic
    fun symmetricValuesOrDefault(horizontal: Float, vertical: Float, defaults: Int) = PaddingSpec(
        androidx.compose.foundation.layout.PaddingValues(
            UiDp(if (defaults and 1 != 0) 0f else horizontal), UiDp(if (defaults and 2 != 0) 0f else vertical)
        )
    )

    @JvmStatic
    fun valuesOrDefault(start: Float, top: Float, end: Float, bottom: Float, defaults: Int) = PaddingSpec(
        androidx.compose.foundation.layout.PaddingValues(
            UiDp(if (defaults and 1 != 0) 0f else start), UiDp(if (defaults and 2 != 0) 0f else top),
            UiDp(if (defaults and 4 != 0) 0f else end), UiDp(if (defaults and 8 != 0) 0f else bottom)
        )
    )

    /** padding(start, top, end, bottom) on a [dq5] chain, with its defaults mask (bit n: side n left out). */
    @JvmStatic
    fun padSides(modifier: dq5, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): dq5 {
        fun side(value: Float, bit: Int) = UiDp(if (defaults and bit != 0) 0f else value)
        return dq5(modifier.modifier.padding(side(start, 1), side(top, 2), side(end, 4), side(bottom, 8)))
    }
}

/** A Shape as the block holds it; [RECTANGLE] is the circle its badges draw. */
class Shapes(@JvmField val shape: Shape) {
    companion object {
        @JvmField
        val RECTANGLE = Shapes(CircleShape)

        /** RectangleShape (DetailContent's avatar background, already clipped to a circle). */
        @JvmField
        val rectangle = Shapes(androidx.compose.ui.graphics.RectangleShape)

        /** CircleShape under ReceiptPanels' name (the cashier's avatar). */
        @JvmField
        val circle = Shapes(CircleShape)

        /** RoundedCornerShape(radius), as TransactionComposables' TransactionItem calls it (CornerShapes.rounded). */
        @JvmStatic
        fun rounded(radius: Float) = CornerShapes.rounded(radius)

        /** Modifier.clickable as the decompiled code calls it: defaults mask, onClick, modifier, label, enabled. */
        @JvmStatic
        fun clickable(defaults: Int, onClick: n94, modifier: dq5, label: String?, unused: Boolean): dq5 =
            dq5(modifier.modifier.clickable(onClickLabel = label) { onClick.b() })
    }
}

/** Modifier.background(color, shape); the colour is packed. */
object Backgrounds {
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shapes) =
        Modifier(modifier.modifier.background(Color(color.toULong()), shape.shape))

    /** The same on a UiModifier with a RoundedShape (TransactionListContent's search field). */
    @JvmStatic
    fun background(modifier: UiModifier, color: Long, shape: RoundedShape) =
        UiModifier(modifier.modifier.background(Color(color.toULong()), shape.shape))
}

/** Modifier materialization for a layout node (Composer.materialize). */
object SpacerModifiers {
    @JvmStatic
    fun apply(composer: Composer, modifier: Modifier) = Modifier(composer.materialize(modifier.modifier))

    /** ActionButtonContent2's menu icon, under this name. */
    @JvmStatic
    fun get() = IconImage(Icons.Filled.MoreVert)

    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier) = apply(composer, modifier)

    /** The same for a UiModifier (ClaimStampCard, ProductUnitPriceSection). */
    @JvmStatic
    fun materialize(composer: Composer, modifier: UiModifier) = Modifier(composer.materialize(modifier.modifier))

    @JvmStatic
    fun materialize(composer: Composer, modifier: dq5) = dq5(composer.materialize(modifier.modifier))

    /** [materialize] under WorkOrderScreen's name. */
    @JvmStatic
    fun applyTo(composer: Composer, modifier: dq5) = materialize(composer, modifier)
}

/** Alignment.Horizontal as the block holds it. */
open class HorizontalAlignment(@JvmField val alignment: UiAlignment.Horizontal) : UiAlignment.Horizontal by alignment

/** Alignment's companion: [CENTER] Start (a Column's), [CENTER_START] CenterVertically (a Row's), [TOP_CENTER] Center (a Box's). */
object Alignment {
    @JvmField
    val CENTER = HorizontalAlignment(UiAlignment.Start)

    @JvmField
    val CENTER_START = VerticalAlignment(UiAlignment.CenterVertically)

    @JvmField
    val TOP_CENTER: UiAlignment = UiAlignment.Center

    @JvmField
    val START = HorizontalAlignment(UiAlignment.Start)

    @JvmField
    val TOP = VerticalAlignment(UiAlignment.Top)

    @JvmField
    val CENTER_VERTICALLY = VerticalAlignment(UiAlignment.CenterVertically)

    @JvmField
    val CENTER_VERTICAL = CENTER_VERTICALLY

    /** Start (StockScreenContent's Column) and Center (its Box). */
    @JvmField
    val SurfaceContainer = HorizontalAlignment(UiAlignment.Start)

    @JvmField
    val Middle: UiAlignment = UiAlignment.Center

    // CustomerStampPage's: its Boxes' TopStart and Center, its Columns' Start and CenterHorizontally.
    @JvmField
    val topStart: UiAlignment = UiAlignment.TopStart

    @JvmField
    val center: UiAlignment = UiAlignment.Center

    @JvmField
    val start = HorizontalAlignment(UiAlignment.Start)

    @JvmField
    val centerHorizontally = HorizontalAlignment(UiAlignment.CenterHorizontally)

    /** WorkOrderDetailContent's Row alignment. */
    @JvmField
    val centerVertically = ExtensionProps(UiAlignment.CenterVertically)

    // BatchSelectionLambda's: its Column's Start, its header Row's CenterVertically.
    @JvmField
    val y0 = HorizontalAlignment(UiAlignment.Start)

    @JvmField
    val w0 = VerticalAlignment(UiAlignment.CenterVertically)

    // VehicleFormComposable's: its Box's TopStart and its Rows' Top.
    @JvmField
    val boxDefault: UiAlignment = UiAlignment.TopStart

    @JvmField
    val top = VerticalAlignment(UiAlignment.Top)

    /** VehicleComposables' Center (a Box's) and CenterHorizontally (a Column's). */
    @JvmField
    val Z: UiAlignment = UiAlignment.Center

    @JvmField
    val z0 = centerHorizontally

    /**
     * OutlinedTextFieldDefaults.colors as VehicleFormComposable calls it: the first 40 of its colours
     * in its order, packed (selectionColors the 11th); it gives the five it sets, the disabled ones.
     */
    @JvmStatic
    fun textFieldColors(
        focusedText: Long, unfocusedText: Long, disabledText: Long, errorText: Long, focusedContainer: Long,
        unfocusedContainer: Long, disabledContainer: Long, errorContainer: Long, cursor: Long, errorCursor: Long,
        selectionColors: Any?, focusedBorder: Long, unfocusedBorder: Long, disabledBorder: Long, errorBorder: Long,
        focusedLeadingIcon: Long, unfocusedLeadingIcon: Long, disabledLeadingIcon: Long, errorLeadingIcon: Long,
        focusedTrailingIcon: Long, unfocusedTrailingIcon: Long, disabledTrailingIcon: Long, errorTrailingIcon: Long,
        focusedLabel: Long, unfocusedLabel: Long, disabledLabel: Long, errorLabel: Long, focusedPlaceholder: Long,
        unfocusedPlaceholder: Long, disabledPlaceholder: Long, errorPlaceholder: Long, focusedSupporting: Long,
        unfocusedSupporting: Long, disabledSupporting: Long, errorSupporting: Long, focusedPrefix: Long,
        unfocusedPrefix: Long, disabledPrefix: Long, errorPrefix: Long, focusedSuffix: Long,
        composer: Composer, changed: Int, defaults: Int, defaults1: Int,
    ) = FieldColors(disabledText, disabledBorder, disabledLeadingIcon, disabledTrailingIcon, disabledLabel)
}

/** A Column's MeasurePolicy. */
class RememberValue(@JvmField val policy: MeasurePolicy) : Painter()

/** A Box's MeasurePolicy. */
open class BoxMeasurePolicy(@JvmField val policy: MeasurePolicy)

/** The Box measure policy for an alignment (maybeCachedBoxMeasurePolicy). */
object Boxes {
    @JvmStatic
    fun box(alignment: UiAlignment, propagateMinConstraints: Boolean) =
        BoxMeasurePolicy(maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints))
}

/** The composer's CompositionLocalMap, as the layout node takes it. */
class Placeable(map: CompositionLocalMap) : LocalMap(map), LocalValueMap, ComposeFactoryDetails

/** ComposeUiNode's companion; the block only checks it is there. */
object ColumnDefaults {
    /** The same companion under CustomerStampPage's name. */
    @JvmField
    val COMPANION: Any = androidx.compose.ui.node.ComposeUiNode.Companion

    /** The same under WorkOrderDetailContent's name. */
    @JvmField
    val companion: Any = COMPANION

    /** The same under WorkOrderScreen's name. */
    @JvmField
    val defaults: Any = COMPANION
}

/** The layout node's constructor (ComposeUiNode.Constructor). */
interface FontFamilyHolder : NodeFactory, df2

/** A layout-node setter (ComposeUiNode.Set...). */
class ParamKey(@JvmField val setter: NodeSetter) : NodeSetter(setter.block), KeyHolder, CompositeKeySetter, NodeAction {
    /** Applied without a value (ReportMenu, VehicleFormComposable): the key-hash update. */
    override fun nodeUpdate(): NodeUpdate = UiNodeOps.KEY_HASH_UPDATE
}

/** The check run on the node on every update (nothing to do in Compose 1.7). */
class KeyHashSetter(@JvmField val update: NodeUpdate)

/** ComposeUiNode's constructor and setters, under the names the block reads them by. */
object TextStyleKeys {
    @JvmField
    val NODE_CONSTRUCTOR: FontFamilyHolder = object : FontFamilyHolder {
        override fun invoke(): Any? = UiNodeOps.CONSTRUCTOR()
    }

    @JvmField
    val PAINTER = ParamKey(UiNodeOps.SET_MEASURE_POLICY)

    @JvmField
    val MEASURE_POLICY = ParamKey(UiNodeOps.SET_LOCALS)

    @JvmField
    val HASH_CODE = ParamKey(UiNodeOps.SET_KEY_HASH)

    @JvmField
    val MODIFIER = ParamKey(UiNodeOps.SET_MODIFIER)

    @JvmField
    val DENSITY = KeyHashSetter(UiNodeOps.KEY_HASH_UPDATE)

    // The same, under ReportSectionContent's names.
    @JvmField
    val NODE_FACTORY: FontFamilyHolder = NODE_CONSTRUCTOR

    @JvmField
    val SET_MEASURE_POLICY = PAINTER

    @JvmField
    val SET_LOCAL_MAP = MEASURE_POLICY

    @JvmField
    val SET_KEY_HASH = HASH_CODE

    @JvmField
    val SET_MODIFIER = MODIFIER

    @JvmField
    val KEY_HASH_UPDATE = TextStyle2(UiNodeOps.KEY_HASH_UPDATE)

    // The same, under CustomerStampPage's names.
    @JvmField
    val nodeFactory: FontFamilyHolder = NODE_CONSTRUCTOR

    @JvmField
    val setMeasurePolicy = PAINTER

    @JvmField
    val setLocalMap = MEASURE_POLICY

    @JvmField
    val setKeyHash = HASH_CODE

    @JvmField
    val setModifier = MODIFIER

    @JvmField
    val keyHashUpdate = KEY_HASH_UPDATE

    // SalesReportRenderer's.
    @JvmField
    val setCompositeKeyHash = HASH_CODE

    @JvmField
    val reconcile: NodeUpdate = UiNodeOps.KEY_HASH_UPDATE

    // The same, under WorkOrderDetailContent's names.
    @JvmField
    val constructor: NodeFactory = NodeOps.CONSTRUCTOR

    @JvmField
    val setLocals = MEASURE_POLICY

    @JvmField
    val onAttach = LinkedTreeMap(UiNodeOps.KEY_HASH_UPDATE)

    // The same, under WorkOrderScreen's names.
    @JvmField
    val fontFamilyKey: FontFamilyHolder = NODE_CONSTRUCTOR

    @JvmField
    val boxPolicyKey = PAINTER

    @JvmField
    val placeableKey = MEASURE_POLICY

    @JvmField
    val keyHashKey = HASH_CODE

    @JvmField
    val textStyleKey = KEY_HASH_UPDATE

    @JvmField
    val modifierKey = MODIFIER

    // The same, under PriceTierContent's names.
    @JvmField
    val applyPolicy = PAINTER

    @JvmField
    val applyLocals = MEASURE_POLICY

    @JvmField
    val applyKeyHash = HASH_CODE

    @JvmField
    val applyModifier = MODIFIER

    @JvmField
    val applyCheck = KEY_HASH_UPDATE

    // BatchSelectionLambda's (its setLocals, setKeyHash and setModifier are above).
    @JvmField
    val factory: FontFamilyHolder = NODE_CONSTRUCTOR

    @JvmField
    val setPolicy = PAINTER

    @JvmField
    val keyHashCallback = NodeCallback(UiNodeOps.KEY_HASH_UPDATE.block)
}

/**
 * The check run on the node on every update, under ReportSectionContent's name; DetailContent gives
 * a TextStyle the same name (the typography's styles are TextStyle2s there), so it is one too.
 */
open class TextStyle2(@JvmField val update: NodeUpdate, style: UiTextStyle) : TextStyle(style) {
    constructor(update: NodeUpdate) : this(update, UiTextStyle.Default)

    constructor(style: UiTextStyle) : this(NodeUpdate {}, style)

    companion object {
        /** LocalIndication's default factory, under CompositionLocals' name (the real LocalIndication keeps its own). */
        @JvmField
        val INDICATION_FACTORY = TextStyle2(NodeUpdate {})
    }
}

/** Compose's Updater.set and update, for the values the block holds. */
object ParamSetter {
    @JvmStatic
    fun set(key: NodeSetter, composer: Composer, value: Any?) {
        val real = when (value) {
            is RememberValue -> value.policy
            is BoxMeasurePolicy -> value.policy
            is RowPolicy -> value.policy
            is ColumnPolicy -> value.policy
            is unnamed.MeasurePolicy -> value.policy
            is RowLayoutPolicy -> value.policy
            is RowLayout -> value.policy
            is LocalMap -> value.map
            is Placeable -> value.map
            is kk6 -> value.map
            is k72 -> value.policy
            is gl5 -> value.policy
            is Modifier -> value.modifier
            is BoxPolicy -> value.policy
            else -> value
        }
        NodeApplier.set(key, composer, real)
    }

    @JvmStatic
    fun setDefault(composer: Composer, setter: KeyHashSetter) = NodeApplier.update(composer, setter.update)

    @JvmStatic
    fun update(composer: Composer, setter: TextStyle2) = NodeApplier.update(composer, setter.update)

    /** [update] under WorkOrderDetailContent's name. */
    @JvmStatic
    fun run(composer: Composer, setter: LinkedTreeMap) = NodeApplier.update(composer, setter.update)

    /** [update] under WorkOrderScreen's name. */
    @JvmStatic
    fun setStyle(composer: Composer, setter: TextStyle2) = update(composer, setter)

    /** [update] under CustomerStampPage's name. */
    @JvmStatic
    fun apply(composer: Composer, setter: TextStyle2) = update(composer, setter)

    /** [set] and [update] under PriceTierContent's names. */
    @JvmStatic
    fun update(key: ParamKey, composer: Composer, value: Any?) = set(key, composer, value)

    @JvmStatic
    fun runCheck(composer: Composer, setter: TextStyle2) = update(composer, setter)

    /** ReportMenu applies the key hash's setter (applyKeyHash) without a value: the key-hash update. */
    @JvmStatic
    fun apply(composer: Composer, key: ParamKey) = update(composer, TextStyleKeys.KEY_HASH_UPDATE)

    /** Updater.update with the node's update check, as BatchSelectionLambda holds it. */
    @JvmStatic
    fun apply(composer: Composer, update: NodeUpdate) = NodeApplier.update(composer, update)

    /** The same with the update check as TransactionListContent holds it (NodeOps.KEY_HASH_UPDATER). */
    @JvmStatic
    fun apply(composer: Composer, updater: NodeUpdater) = NodeApplier.update(composer, updater.update)
}

/** A FontWeight as the block holds it: [DEFAULT] SemiBold, [SECONDARY] Bold, [emphasis] SemiBold. */
open class ColorValue(@JvmField val weight: FontWeight) {
    companion object {
        // SalesReportRenderer's.
        @JvmField
        val bold = ColorValue(FontWeight.Bold)

        @JvmField
        val medium = ColorValue(FontWeight.Medium)

        // DetailContent's.
        @JvmField
        val semiBold = ColorValue(FontWeight.SemiBold)

        @JvmField
        val normal = ColorValue(FontWeight.Normal)

        @JvmField
        val DEFAULT = ColorValue(FontWeight.SemiBold)

        @JvmField
        val MEDIUM_WEIGHT = ColorValue(FontWeight.Medium)

        @JvmField
        val SECONDARY = ColorValue(FontWeight.Bold)

        /** ActionButtonContent2's titles. */
        @JvmField
        val PRIMARY = ColorValue(FontWeight.Bold)

        /** ActionButtonContent2's inactive badge. */
        @JvmField
        val MUTED = ColorValue(FontWeight.Medium)

        @JvmField
        val BOLD = SECONDARY

        @JvmField
        val SEMI_BOLD = DEFAULT

        /** The emphasised label's weight (ComposableActions' "Mulai dari awal?"). */
        @JvmField
        val emphasis = ColorValue(FontWeight.SemiBold)

        /** StatusLabelPainter's status label. */
        @JvmField
        val LABEL_WEIGHT = ColorValue(FontWeight.Medium)

        /** TextContentLambda's loading text: the normal weight. */
        @JvmField
        val unspecified = ColorValue(FontWeight.Normal)

        /** IntegerSwitchFunction's report title. */
        @JvmField
        val accent = ColorValue(FontWeight.SemiBold)

        /** CartItemPrinter's quantity. */
        @JvmField
        val highlight = ColorValue(FontWeight.SemiBold)
    }
}

/** n.sp, packed. */
object TextSizes {
    @JvmStatic
    fun sp(size: Int): Long = size.sp.packedValue
}

/** Color(argb), packed. */
object ColorValues {
    /** Color.Transparent, packed (ProductUnitPriceSection's unselected toggle). */
    @JvmField
    val TRANSPARENT = Color.Transparent.value.toLong()

    @JvmStatic
    fun of(argb: Long): Long = Color(argb).value.toLong()

    @JvmStatic
    fun fromArgb(argb: Long): Long = of(argb)

    @JvmStatic
    fun color(argb: Long): Long = of(argb)

    /** [of] under BatchSelectionLambda's name. */
    @JvmStatic
    fun argb(argb: Long): Long = of(argb)

    /** The theme's typography and colours (AppTheme's) under SalesReportRenderer's name. */
    @JvmStatic
    fun typography(composer: UiComposer) = AppTheme.typography(composer)

    @JvmStatic
    fun colors(composer: UiComposer) = AppTheme.colors(composer)
}

/** A TextStyle as the block holds it. */
open class TextStyle(@JvmField val style: UiTextStyle) : TextStyleData

/** The theme's typography as the block reads it. */
open class LocalConfiguration(typography: Typography) : ScrollConfig(typography) {
    companion object {
        /** LocalTypography, read as a LocalThemeConfig (DetailContent). */
        @JvmField
        val typography = CompositionKey(LocalTypography) { LocalThemeConfig(it as Typography) }
    }

    /**
     * Typography's constructor as InitialValueFactory calls it: the fifteen styles, then the
     * fifteen emphasized ones of a newer material3, which this one has not (left unused).
     */
    constructor(
        displayLarge: UiTextStyle, displayMedium: UiTextStyle, displaySmall: UiTextStyle,
        headlineLarge: UiTextStyle, headlineMedium: UiTextStyle, headlineSmall: UiTextStyle,
        titleLarge: UiTextStyle, titleMedium: UiTextStyle, titleSmall: UiTextStyle,
        bodyLarge: UiTextStyle, bodyMedium: UiTextStyle, bodySmall: UiTextStyle,
        labelLarge: UiTextStyle, labelMedium: UiTextStyle, labelSmall: UiTextStyle,
        vararg emphasized: UiTextStyle
    ) : this(
        Typography(
            displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall,
            titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall
        )
    )

    @JvmField
    val labelStyle = TextStyle(typography.labelSmall)

    @JvmField
    val inactiveStyle = TextStyle(typography.labelSmall)

    // ReportSectionContent's: the variance card's label, verdict and amount.
    @JvmField
    val headerStyle = TextStyle(typography.labelLarge)

    @JvmField
    val valueStyle = TextStyle(typography.titleMedium)

    @JvmField
    val amountStyle = TextStyle(typography.headlineSmall)

    /** StatusLabelPainter's smaller status label. */
    @JvmField
    val smallLabelStyle = TextStyle(typography.labelSmall)

    /** TextContentLambda's loading text. */
    @JvmField
    val textStyle = TextStyle(typography.bodyMedium)

    /** IntegerSwitchFunction's summary labels and its "Custom" choice. */
    @JvmField
    val primaryStyle = TextStyle(typography.labelMedium)

    @JvmField
    val secondaryStyle = TextStyle(typography.bodySmall)
}

/** LocalTypography, read as a LocalConfiguration; an instance is the typography as DetailContent reads it. */
class LocalThemeConfig(typography: Typography) {
    @JvmField
    val labelStyle = TextStyle2(typography.titleSmall)

    @JvmField
    val captionStyle = TextStyle2(typography.bodySmall)

    @JvmField
    val subtitleStyle = TextStyle2(typography.titleSmall)

    @JvmField
    val titleStyle = TextStyle2(typography.titleMedium)

    @JvmField
    val smallStyle = TextStyle2(typography.labelSmall)

    companion object {
    @JvmField
    val key = TypographyKey(0, LocalTypography) { LocalConfiguration(it as Typography) }

    /** [key] under CustomerFormContent's and ActionButtonContent2's names. */
    @JvmField
    val current = key

    @JvmField
    val KEY = key

    /** [key] as a TypographyKey (OrderDatesComposable's). */
    @JvmField
    val LOCAL = TypographyKey(0, key.local) { LocalConfiguration(it as Typography) }

    /** LocalTypography, read as a ThemeTypography (CartItemPrinter). */
    @JvmField
    val typography = LocalKey(LocalTypography) { ThemeTypography(it as Typography) }

    /** LocalTypography, read as an nz8 (PriceTierContent). */
    @JvmField
    val local = il3(LocalTypography) { nz8(it as Typography) }
    }
}

/** The theme's colours as the block reads them, packed; also the scheme as a [Sizes] (AppDimensionKey.local). */
class OrderState(scheme: ColorScheme) : Sizes(scheme.primary.value.toLong(), scheme.onSurfaceVariant.value.toLong(), scheme.onSurface.value.toLong()) {
    /** PriceTierContent's placeholder text. */
    @JvmField
    val textColor: Long = scheme.onSurfaceVariant.value.toLong()

    @JvmField
    val onlineColor: Long = scheme.primary.value.toLong()

    @JvmField
    val offlineColor: Long = scheme.tertiary.value.toLong()

    @JvmField
    val accentColor: Long = scheme.primaryContainer.value.toLong()

    @JvmField
    val mutedColor: Long = scheme.onSurface.value.toLong()

    /** BatchSelectionLambda's expired-batch card: the scheme's error colour. */
    @JvmField
    val errorColor: Long = scheme.error.value.toLong()

    @JvmField
    val subtitleColor: Long = scheme.onSurfaceVariant.value.toLong()

    @JvmField
    val debtColor: Long = scheme.error.value.toLong()

    /** The delete, close and generate actions' colours (ComposableActions). */
    @JvmField
    val deleteColor: Long = scheme.error.value.toLong()

    @JvmField
    val closeColor: Long = scheme.onSurfaceVariant.value.toLong()

    @JvmField
    val generateColor: Long = scheme.primary.value.toLong()

    /** OrderDatesComposable's date lines and card. */
    @JvmField
    val mutedContent: Long = scheme.onSurfaceVariant.value.toLong()

    @JvmField
    val cardSurface: Long = scheme.surfaceVariant.value.toLong()

    /** IntegerSwitchFunction's close icon. */
    @JvmField
    val iconTint: Long = scheme.onSurfaceVariant.value.toLong()

    // DetailContent's secondary text and an inactive employee's avatar.
    @JvmField
    val mutedText: Long = scheme.onSurfaceVariant.value.toLong()

    @JvmField
    val neutralContainer: Long = scheme.surfaceVariant.value.toLong()

    /** VehicleFormKt's type tile: its background and border when not selected. */
    @JvmField
    val surface: Long = scheme.surface.value.toLong()

    @JvmField
    val outline: Long = scheme.outline.value.toLong()
}

/** LocalColorScheme, read as an OrderState. */
object AppDimensionKey {
    @JvmField
    val key = LocalKey(LocalColorScheme) { OrderState(it as ColorScheme) }

    /** The scheme's primary, onSurfaceVariant and onSurface as a Sizes (WorkOrderDetailContent, ClaimStampCard). */
    @JvmField
    val local = LocalKey(LocalColorScheme) { OrderState(it as ColorScheme) }
}

/** The same key under ComposableActions' name. */
object StateKey {
    @JvmField
    val current = AppDimensionKey.key

    /** The same key as ShiftReportScreen reads it. */
    @JvmField
    val LOCAL = AppDimensionKey.key

    @JvmField
    val key = AppDimensionKey.key

    /** The same key under DetailContent's name. */
    @JvmField
    val scheme = AppDimensionKey.key

    /** The same key under VehicleFormKt's name. */
    @JvmField
    val colors = AppDimensionKey.key

    /** LocalColorScheme, read as VehicleFormComposable's AppDimensions. */
    @JvmField
    val localColors = LocalKey(LocalColorScheme) { AppDimensions(it as ColorScheme) }
}

/** An ImageVector as the block holds it. */
open class IconImage(@JvmField val image: ImageVector)

/**
 * The block's icon getters, each handing on to the nearest icon of material-icons-core (the icon
 * the app drew is not known from the code; the extended icon set is not a dependency here).
 */
object StatusIcons {
    @JvmStatic
    fun info() = IconImage(Icons.Filled.Info)
}

object SqlExecutor {
    @JvmStatic
    fun cloudIcon() = IconImage(Icons.Filled.Share)
}

object ActionIcons {
    @JvmStatic
    fun icon() = IconImage(Icons.Filled.Add)
}

object PrintIcons {
    @JvmStatic
    fun print() = IconImage(Icons.Filled.Send)
}

object KeyIcons {
    @JvmStatic
    fun key() = IconImage(Icons.Filled.Lock)
}

object ReceiptIcons {
    @JvmStatic
    fun receipt() = IconImage(Icons.Filled.Person)
}

/** material3's Icon; [tint] is a packed Color. */
object ActionButton {
    @JvmStatic
    @Composable
    fun show(
        icon: IconImage,
        contentDescription: String?,
        modifier: Modifier? = null,
        tint: Long = LocalContentColor.current.value.toLong()
    ) {
        Icon(icon.image, contentDescription, modifier?.modifier ?: UiModifierChain, Color(tint.toULong()))
    }

    /** [show] as OrderDatesComposable calls it. */
    @JvmStatic
    @Composable
    fun draw(
        icon: IconImage,
        contentDescription: String?,
        modifier: Modifier? = null,
        tint: Long = LocalContentColor.current.value.toLong()
    ) = show(icon, contentDescription, modifier, tint)

    /** [show] as TextLabelContent calls it, the icon held as an IconImage or an ImageVector. */
    @JvmStatic
    @Composable
    fun icon(
        icon: Any,
        contentDescription: String?,
        modifier: Modifier? = null,
        tint: Long = LocalContentColor.current.value.toLong()
    ) = show(icon as? IconImage ?: IconImage(icon as ImageVector), contentDescription, modifier, tint)

    /** [show] as TextContentLambda calls it, the icon held as an IconImage. */
    @JvmStatic
    @Composable
    fun Button(
        icon: IconImage,
        contentDescription: String?,
        modifier: Modifier? = null,
        tint: Long = LocalContentColor.current.value.toLong()
    ) = show(icon, contentDescription, modifier, tint)

    /** [show] as ComposableActions calls it. */
    @JvmStatic
    @Composable
    fun render(
        icon: IconImage,
        contentDescription: String?,
        modifier: Modifier? = null,
        tint: Long = LocalContentColor.current.value.toLong()
    ) = show(icon, contentDescription, modifier, tint)
}

/** material3's indeterminate CircularProgressIndicator; colours packed, [strokeCap] StrokeCap's value. */
object IconKt {
    /** [spinner] under TextContentLambda's name. */
    @JvmStatic
    @Composable
    fun Icon(
        modifier: Modifier? = null,
        color: Long = ProgressIndicatorDefaults.circularColor.value.toLong(),
        strokeWidth: Float = ProgressIndicatorDefaults.CircularStrokeWidth.value,
        trackColor: Long = ProgressIndicatorDefaults.circularIndeterminateTrackColor.value.toLong(),
        strokeCap: Int = ProgressIndicatorDefaults.CircularIndeterminateStrokeCap.value,
        gapSize: Float = 0f
    ) = spinner(modifier, color, strokeWidth, trackColor, strokeCap, gapSize)

    @JvmStatic
    @Composable
    fun spinner(
        modifier: Modifier? = null,
        color: Long = ProgressIndicatorDefaults.circularColor.value.toLong(),
        strokeWidth: Float = ProgressIndicatorDefaults.CircularStrokeWidth.value,
        trackColor: Long = ProgressIndicatorDefaults.circularIndeterminateTrackColor.value.toLong(),
        strokeCap: Int = ProgressIndicatorDefaults.CircularIndeterminateStrokeCap.value,
        gapSize: Float = 0f
    ) {
        CircularProgressIndicator(
            modifier?.modifier ?: UiModifierChain, Color(color.toULong()), UiDp(strokeWidth),
            Color(trackColor.toULong()), StrokeCap(strokeCap)
        )
    }
}

/** material3's HorizontalDivider; [color] is packed. */
object Dividers {
    @JvmStatic
    @Composable
    fun divider(modifier: Modifier? = null, thickness: Float = 1f, color: Long = 0L) {
        val realColor = if (color == 0L) DividerDefaults.color else Color(color.toULong())
        HorizontalDivider(modifier?.modifier ?: UiModifierChain, UiDp(thickness), realColor)
    }

    /** [divider] under RefundDetailContent's name. */
    @JvmStatic
    @Composable
    fun horizontal(modifier: Modifier? = null, thickness: Float = 1f, color: Long = 0L) = divider(modifier, thickness, color)
}

/** A CoroutineScope as the decompiled tasks hold it (the screen's scope). */
interface LaunchScope : CoroutineScope

/**
 * The navigation controller as the decompiled tasks hold it; [navigate] goes to a route, with the
 * options a RouteOptions sets. by5 (a controller held through its back stack) is one too.
 */
open class ScreenNavigator(controller: NavHostController?) : NavController(controller), RouteNavigator {
    override fun navigate(route: String) = controller!!.navigate(route)

    open fun navigate(route: String, options: RouteOptions) = controller!!.navigate(route, navOptions { options.invoke(this) })

    companion object {
        @JvmStatic
        fun navigateTo(navigator: ScreenNavigator, route: String) = navigator.navigate(route)
    }
}

/** The runtime-permission launcher (ActivityResultLauncher of RequestPermission): [request] launches it. */
class PermissionRequester(private val launcher: ActivityResultLauncher<String>) {
    fun request(permission: String) = launcher.launch(permission)
}

/** ContextCompat.checkSelfPermission: 0 when granted. */
object PermissionStatus {
    @JvmStatic
    fun check(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}

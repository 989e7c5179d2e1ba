// Stand-in names: the Compose, material3 and material-icons pieces that unnamed/ShiftReportScreen
// and unnamed/ReportSectionContent name (an ImageVector builder and its path, SolidColor, the
// theme's shapes, the scroll modifier, button colours, icons, row weights, backgrounds,
// arrangements), joined to the real libraries. Icons are the nearest of material-icons-core (the
// icon the app drew is not known from the code; the extended set is not a dependency here).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBox
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Send
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.ThumbUp
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LocalShapes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.Dp
import androidx.compose.material3.Shapes as ThemeShapesSet

/** The Modifier as imePadding (kept clear of the keyboard). */
object vx9 {
    @JvmStatic
    fun e(modifier: dq5): dq5 = dq5(modifier.modifier.imePadding())
}

/** The theme's shapes as the screen reads them: [c] medium. */
class jw7(shapes: ThemeShapesSet) {
    @JvmField
    val c = ij7(shapes.medium)
}

/** LocalShapes, read as a jw7. */
object kw7 {
    @JvmField
    val a = il3(LocalShapes) { jw7(it as ThemeShapesSet) }
}

/** ImageVector.Builder(name, width, height, viewport width, height, tint, blend mode, auto-mirror); [a] addPath, [b] build. */
class mn4(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, tint: Long, blendMode: Int, autoMirror: Boolean, defaults: Int) {
    private val builder = ImageVector.Builder(name, Dp(width), Dp(height), viewportWidth, viewportHeight, autoMirror = autoMirror)

    fun b(): nn4 = nn4(builder.build())

    /** addPath(steps, fill).build(), as WorkOrderActions builds its check mark. */
    fun path(steps: List<*>, fill: unnamed.SolidColor): ImageVector =
        builder.addPath(steps.map { (it as PathStep).node }, fill = fill.brush).build()

    companion object {
        @JvmStatic
        fun a(builder: mn4, nodes: java.util.ArrayList<*>, fill: v38) {
            @Suppress("UNCHECKED_CAST")
            builder.builder.addPath(nodes as List<PathNode>, fill = fill.brush)
        }
    }
}

/** PathFillType: [a] NonZero. */
object y69 {
    @JvmField
    val a = 0
}

/** SolidColor of a packed colour. */
class v38(color: Long) {
    val brush = SolidColor(Color(color.toULong()))
}

/** A vector path being built; [f] its nodes. */
class cj7(defaults: Int) {
    @JvmField
    val f = java.util.ArrayList<PathNode>()

    /** moveTo. */
    fun D(x: Float, y: Float) = f.add(PathNode.MoveTo(x, y))

    /** horizontalLineTo. */
    fun x(x: Float) = f.add(PathNode.HorizontalTo(x))

    /** horizontalLineToRelative. */
    fun y(dx: Float) = f.add(PathNode.RelativeHorizontalTo(dx))

    /** verticalLineTo. */
    fun M(y: Float) = f.add(PathNode.VerticalTo(y))

    /** verticalLineToRelative. */
    fun N(dy: Float) = f.add(PathNode.RelativeVerticalTo(dy))

    /** lineTo. */
    fun B(x: Float, y: Float) = f.add(PathNode.LineTo(x, y))

    /** lineToRelative. */
    fun C(dx: Float, dy: Float) = f.add(PathNode.RelativeLineTo(dx, dy))

    /** close. */
    fun r() = f.add(PathNode.Close)

    /** curveTo, curveToRelative, reflectiveCurveTo, reflectiveCurveToRelative (IconCatalog's icons). */
    fun s(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = f.add(PathNode.CurveTo(x1, y1, x2, y2, x3, y3))

    fun t(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = f.add(PathNode.RelativeCurveTo(x1, y1, x2, y2, x3, y3))

    fun G(x1: Float, y1: Float, x2: Float, y2: Float) = f.add(PathNode.ReflectiveCurveTo(x1, y1, x2, y2))

    fun H(x1: Float, y1: Float, x2: Float, y2: Float) = f.add(PathNode.RelativeReflectiveCurveTo(x1, y1, x2, y2))
}

/** Where the CompareArrows icon is kept once built. */
object yka {
    @JvmField
    var f: nn4? = null
}

// Icon getters.
object g2a {
    @JvmStatic
    fun f() = nn4(Icons.Filled.ShoppingCart)
}

object mja {
    @JvmStatic
    fun d() = nn4(Icons.Filled.Warning)
}

object ila {
    @JvmStatic
    fun b() = nn4(Icons.Filled.ArrowDropDown)

    /** n.sp, packed (ScreenContentLambda's "Lihat Lisensi"). */
    @JvmStatic
    fun d(size: Int): Long = TextSizes.sp(size)
}

object tga {
    @JvmStatic
    fun b() = nn4(Icons.Filled.Info)
}

object y6a {
    @JvmStatic
    fun b() = nn4(Icons.Filled.AccountBox)
}

object ry9 {
    @JvmStatic
    fun b() = nn4(Icons.Filled.Send)
}

object f4a {
    @JvmStatic
    fun b() = nn4(Icons.Filled.Refresh)
}

object e7a {
    @JvmStatic
    fun e() = nn4(Icons.Filled.Home)
}

/** ButtonColors as the screen holds them: the container colour, packed. */
class hl0(@JvmField val containerColor: Long)

/** ButtonDefaults.buttonColors(containerColor, ...), packed; 0 keeps a default. */
object il0 {
    @JvmStatic
    fun a(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long, composer: Composer, changed: Int) =
        hl0(containerColor)
}

/** An icon as ReportSectionContent holds it (and ActionButtonContent2 builds its toggle icons into). */
/** ReportMenu's icon holder; TransactionComposables gives a view model's scope the same name (ViewModelCoroutineScope). */
open class Scope(image: ImageVector) : IconImage(image) {
    companion object {
        /** VehicleFormComposable's car icon (CarIcons'). */
        @JvmStatic
        fun carIcon() = CarIcons.get()

        /** Modifier.clickable as VehicleFormComposable and VehicleFormKt call it: defaults mask, onClick, modifier, label, enabled (left default). */
        @JvmStatic
        fun clickable(defaults: Int, onClick: Action, modifier: UiModifier, label: String?, enabled: Boolean) =
            Modifier(modifier.modifier.clickable(onClickLabel = label) { onClick.invoke() })
    }
}

object DiscountIcon {
    @JvmStatic
    fun get() = Scope(Icons.Filled.Star)
}

object TaxIcon {
    @JvmStatic
    fun get() = Scope(Icons.Filled.Info)
}

object SurplusIcon {
    @JvmStatic
    fun get() = Scope(Icons.Filled.ThumbUp)
}

object ShortageIcon {
    @JvmStatic
    fun get() = Scope(Icons.Filled.Warning)
}

/** require's failure: IllegalArgumentException. */
object ArgumentErrors {
    @JvmStatic
    fun raise(message: String): Nothing = throw IllegalArgumentException(message)
}

/** RowScope.weight(weight, fill). */
class WeightModifier(weight: Float, fill: Boolean) :
    Modifier(with(RowScopeInstance) { androidx.compose.ui.Modifier.weight(weight, fill) })

/** A Row's measure policy, as ReportSectionContent holds it. */
open class Shape

/** Modifier.background(color, shape), the colour packed. */
object BackgroundModifiers {
    /** On a UiModifier with a RoundedShape (SalesReportRenderer). */
    @JvmStatic
    fun background(modifier: UiModifier, color: Long, shape: RoundedShape) =
        UiModifier(modifier.modifier.background(Color(color.toULong()), shape.shape))

    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shapes) =
        Modifier(modifier.modifier.background(Color(color.toULong()), shape.shape))
}

/** The theme's shapes as ReportSectionContent reads them: [cardShape] medium. */
class ThemeShapes(shapes: ThemeShapesSet) {
    @JvmField
    val cardShape = Shapes(shapes.medium)
}

/** LocalShapes, read as ThemeShapes. */
object ShapeLocals {
    @JvmField
    val LOCAL = LocalKey(LocalShapes) { ThemeShapes(it as ThemeShapesSet) }
}

/** Arrangement: [SPACE_BETWEEN] (a Row's), [TOP] (a Column's). */
object Arrangements {
    @JvmField
    val SPACE_BETWEEN: SingletonMarker = object : SingletonMarker {
        override val horizontal = Arrangement.SpaceBetween
    }

    @JvmField
    val TOP: VerticalArrangement = object : VerticalArrangement {
        override val vertical = Arrangement.Top
    }

    /** RefundDetailContent's: [BETWEEN] SpaceBetween (a Row's), [COLUMN_DEFAULT] Top, [ROW_DEFAULT] Start. */
    @JvmField
    val BETWEEN: BaseValue = object : HorizontalArrangement, BaseValue {
        override val horizontal = Arrangement.SpaceBetween
    }

    @JvmField
    val COLUMN_DEFAULT = TOP

    @JvmField
    val ROW_DEFAULT: HorizontalArrangement = object : HorizontalArrangement {
        override val horizontal = Arrangement.Start
    }

    // ReportContent's: a Column's top, a Row's start and space between.
    @JvmField
    val top: VerticalArrangement = TOP

    @JvmField
    val start: HorizontalArrangement = object : HorizontalArrangement {
        override val horizontal = Arrangement.Start
    }

    @JvmField
    val spaceBetween = SpaceBetweenArrangement()

    /** A Column's Center (VehicleComposables' empty list). */
    @JvmField
    val center: VerticalArrangement = object : VerticalArrangement {
        override val vertical = Arrangement.Center
    }

    /** A Row's Start under TransactionComposables' name (SummaryRow). */
    @JvmField
    val START: HorizontalArrangement = ROW_DEFAULT
}

/** material3's AlertDialog with its slots (held as ca2 or as composable lambdas). */
@Composable
fun JoinedShiftDialog(onDismiss: n94, confirm: Any?, dismiss: Any?, icon: Any?, title: Any?, text: Any?) {
    @Suppress("UNCHECKED_CAST")
    fun slot(held: Any?) = (if (held is ca2) held.lambda else held) as (@Composable () -> Unit)?
    AlertDialog(
        onDismissRequest = { onDismiss.b() },
        confirmButton = slot(confirm) ?: {},
        dismissButton = slot(dismiss),
        icon = slot(icon),
        title = slot(title),
        text = slot(text)
    )
}

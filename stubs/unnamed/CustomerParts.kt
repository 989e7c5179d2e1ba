// Stand-in names: the Compose pieces the customer area's decompiled blocks (PaymentSummaryContent,
// CustomerFormContent) name and no other stub holds: material3's HorizontalDivider (`np9.a`) and
// Icon (`Icon.draw`), Kotlin's Function2 (`TwoArgFunction`, `SuspendFunction`), ImageVector's
// builder and path builder (ActionButtonContent2 builds its toggle icons), and the icon getters,
// each the nearest icon of material-icons-core (the app's icons are not known from the code).
package unnamed

import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Search
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.LocalContentColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.Icons as MaterialIcons
import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.ui.graphics.SolidColor as ComposeSolidColor
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** material3's HorizontalDivider: `np9.a(modifier, thickness, color, composer, changed, default)`. */
object np9 {
    @JvmStatic
    @Composable
    fun a(modifier: dq5? = aq5.c, thickness: Float = DividerDefaults.Thickness.value, color: Long = DividerDefaults.color.value.toLong()) {
        HorizontalDivider((modifier ?: aq5.c).modifier, Dp(thickness), Color(color.toULong()))
    }
}

/** The payment summary's icon. */
object j9a {
    @JvmStatic
    fun b(): nn4 = nn4(MaterialIcons.Filled.Info)
}

/** Function2 as CustomerFormContent implements it: a composable body of composer and changed flags. */
interface TwoArgFunction : Function2<Any?, Any?, Any?>

/** material3's Icon: `Icon.draw(icon, contentDescription, modifier, tint, composer, changed, default)`. */
object Icon {
    @JvmStatic
    @Composable
    fun draw(image: IconImage, contentDescription: String?, modifier: Modifier? = null, tint: Long = LocalContentColor.current.value.toLong()) =
        draw(image.image, contentDescription, modifier, tint)

    @JvmStatic
    @Composable
    fun draw(image: ImageVector, contentDescription: String?, modifier: Modifier? = null, tint: Long = LocalContentColor.current.value.toLong()) {
        androidx.compose.material3.Icon(image, contentDescription, modifier?.modifier ?: UiModifier, Color(tint.toULong()))
    }
}

object AddIcon {
    @JvmStatic
    fun get(): ImageVector = MaterialIcons.Filled.Add
}

object DeleteIcon {
    @JvmStatic
    fun get(): ImageVector = MaterialIcons.Filled.Delete
}

object ShareIcon {
    @JvmStatic
    fun get(): ImageVector = MaterialIcons.Filled.Share
}

/** ActionButtonContent2's cache of its built ToggleOff icon. */
object ComposeRouteRegistrar {
    @JvmField
    var toggleOffIcon: Scope? = null
}

/** ActionButtonContent2's cache of its built ToggleOn icon. */
object ToggleOnCache {
    @JvmField
    var icon: Scope? = null
}

/**
 * ImageVector.Builder as ActionButtonContent2 builds its icons: `(name, defaultWidth,
 * defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, default)`;
 * the icons leave tint colour and blend mode at their defaults (mask 96), so the blend mode is
 * always SrcIn.
 */
open class ImageVectorBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int
) {
    private val builder = ImageVector.Builder(
        name, Dp(defaultWidth), Dp(defaultHeight), viewportWidth, viewportHeight,
        if (defaults and 32 != 0) Color.Unspecified else Color(tintColor.toULong()), BlendMode.SrcIn, autoMirror
    )

    fun build(): Scope = Scope(builder.build())

    companion object {
        /** addPath(nodes, fill) with the path's other attributes at their defaults. */
        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, nodes: ArrayList<*>, fill: SolidColor) {
            @Suppress("UNCHECKED_CAST")
            builder.builder.addPath(nodes as List<PathNode>, fill = ComposeSolidColor(Color(fill.color.toULong())))
        }
    }
}

/**
 * PathBuilder as ActionButtonContent2 spells its steps (its icon's path data tells which): moveTo,
 * horizontalLineTo (absolute), curveTo (a relative curve), relativeCurveTo (a relative reflective
 * curve), verticalLineTo (a relative horizontal line), close; [nodes] the path.
 */
class PathBuilder(defaults: Int) {
    @JvmField
    val nodes = ArrayList<PathNode>()

    fun moveTo(x: Float, y: Float) { nodes += PathNode.MoveTo(x, y) }

    fun horizontalLineTo(x: Float) { nodes += PathNode.HorizontalTo(x) }

    fun curveTo(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) {
        nodes += PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3)
    }

    fun relativeCurveTo(dx1: Float, dy1: Float, dx2: Float, dy2: Float) {
        nodes += PathNode.RelativeReflectiveCurveTo(dx1, dy1, dx2, dy2)
    }

    fun verticalLineTo(dx: Float) { nodes += PathNode.RelativeHorizontalTo(dx) }

    fun close() { nodes += PathNode.Close }
}

object BackIcons {
    @JvmStatic
    fun get() = IconImage(MaterialIcons.AutoMirrored.Filled.ArrowBack)
}

object ClearIcons {
    @JvmStatic
    fun get() = IconImage(MaterialIcons.Filled.Clear)

    @JvmStatic
    fun getIcon() = get()
}

/** A selected filter's check. */
object Modifier2 {
    @JvmStatic
    fun get() = IconImage(MaterialIcons.Filled.Check)

    /** [get] under TextLabelContent's name. */
    @JvmStatic
    fun icon() = get()

    @JvmStatic
    fun getIcon() = get()
}

/** The date filter's icon. */
object MenuIcons {
    @JvmStatic
    fun get() = IconImage(MaterialIcons.Filled.DateRange)
}

object ToggleIcons {
    @JvmStatic
    fun get() = IconImage(MaterialIcons.Filled.MoreVert)
}


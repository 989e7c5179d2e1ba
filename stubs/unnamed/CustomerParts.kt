// Stand-in names: the Compose pieces the customer area's decompiled blocks (PaymentSummaryContent,
// CustomerFormContent) name and no other stub holds: material3's HorizontalDivider (`np9.a`) and
// Icon (`Icon.draw`), Kotlin's Function2 (`TwoArgFunction`), and the icon getters, each the nearest
// icon of material-icons-core (the app's icons are not known from the code).
package unnamed

import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.LocalContentColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.Icons as MaterialIcons
import androidx.compose.ui.Modifier as UiModifier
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
    fun draw(image: ImageVector, contentDescription: String?, modifier: Modifier? = null, tint: Long = LocalContentColor.current.value.toLong()) {
        androidx.compose.material3.Icon(image, contentDescription, modifier?.modifier ?: UiModifier, Color(tint.toULong()))
    }
}

/** Close. */
object Icons {
    @JvmStatic
    fun close(): ImageVector = MaterialIcons.Filled.Close
}

/** Back. */
object Resources {
    @JvmStatic
    fun backArrow(): ImageVector = MaterialIcons.AutoMirrored.Filled.ArrowBack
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

// Stand-in names: the Compose and Kotlin pieces that unnamed/WorkOrderDetailContent.java names
// beside the shared ones (the node's attach check, the theme's typography and brand colour, the
// Row's arrangement, alignment and measure policy, Icon and its vehicle icons, Kotlin's blank
// check, joinToString, listOfNotNull and an outlined string template), joined to the libraries.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer as RuntimeComposer
import androidx.compose.ui.Alignment as UiAlignment
import androidx.compose.material3.Typography as Material3Typography

/** The check run on the node on every update, under WorkOrderDetailContent's name. */
class LinkedTreeMap(@JvmField val update: NodeUpdate)

/** The theme's typography as the block reads it: [headline] titleMedium, [body] bodyMedium. */
class Typography(typography: Material3Typography) {
    @JvmField
    val headline = TextStyle(typography.titleMedium)

    @JvmField
    val body = TextStyle(typography.bodyMedium)

    /** ClaimStampCard's title (titleSmall) and caption (bodySmall). */
    @JvmField
    val title = TextStyle(typography.titleSmall)

    @JvmField
    val caption = TextStyle(typography.bodySmall)
}


/** The app's brand colour: the primary of the default Material3 light scheme the app draws with, packed. */
object BrandColors {
    @JvmField
    val primary: Long = lightColorScheme().primary.value.toLong()
}

/** Alignment.Vertical and Arrangement.Horizontal as the block's Row holds them, and its measure policy. */
class ExtensionProps(alignment: UiAlignment.Vertical) : VerticalAlignment(alignment)

class ExtensionAssociation private constructor(@JvmField val arrangement: Arrangement.Horizontal) {
    companion object {
        @JvmField
        val start = ExtensionAssociation(Arrangement.Start)

        /** Arrangement.Top, for ClaimStampCard's Column. */
        @JvmField
        val top: VerticalArrangement = Defaults.top
    }
}

class RowLayoutPolicy(@JvmField val policy: androidx.compose.ui.layout.MeasurePolicy)

/** material3's Icon; [tint] is a packed Color. */
object IconComposable {
    @JvmStatic
    @Composable
    fun show(icon: IconImage, contentDescription: String?, modifier: Modifier? = null, tint: Long) =
        ActionButton.show(icon, contentDescription, modifier, tint)
}

/** The vehicle icons, the nearest of material-icons-core (the extended set is not a dependency here). */
object CarIcons {
    @JvmStatic
    fun get() = IconImage(Icons.Filled.Build)
}

object MotorcycleIcons {
    @JvmStatic
    fun get() = IconImage(Icons.Filled.Settings)
}

/** Kotlin's isBlank. */
object TextChecks {
    @JvmStatic
    fun isBlank(text: String): Boolean = text.isBlank()
}

/** Composer.Empty under WorkOrderDetailContent's name. */
object ComposeJvmUtils {
    @JvmField
    val EMPTY: Any = RuntimeComposer.Empty
}

/** joinToString with its defaults mask (only the separator given here). */
object CollectionText {
    @JvmStatic
    fun joinToString(items: Iterable<*>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?, transform: Any?, defaults: Int): String =
        items.joinToString(separator)
}

/** listOfNotNull. */
object ArrayLists {
    @JvmStatic
    fun nonNullList(items: Array<String?>): List<String> = listOfNotNull(*items)
}

/** A template of a prefix and a long. */
object TextConcat {
    @JvmStatic
    fun withPrefix(value: Long, prefix: String): String = prefix + value
}

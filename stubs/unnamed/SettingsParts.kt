// Stand-in names for the first commit's settings label blocks (unnamed/TextLabelContent): its
// icons, handing on to material-icons-core (the extended set, with PersonRemove, is not a
// dependency here), and the typography local it reads its badge style from.
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Typography

object InfoIcon {
    @JvmStatic
    fun get() = IconImage(Icons.Filled.Info)
}

object SearchIcon {
    @JvmStatic
    fun get() = IconImage(Icons.Filled.Search)
}

/** "Hapus Karyawan": the nearest core icon. */
object RemovePersonIcon {
    @JvmStatic
    fun get() = IconImage(Icons.Filled.Delete)
}

/** The theme's typography as TextLabelContent casts it. */
class Sizes2Holder(typography: Typography) : LocalConfiguration(typography)

/** LocalTypography, read as a Sizes2Holder. */
object TypographyLocal {
    @JvmField
    val CURRENT = LocalKey(LocalThemeConfig.key.local) { Sizes2Holder(it as Typography) }
}

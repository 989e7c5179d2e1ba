package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search

/**
 * An icon getter under the name IntegerSwitchFunction calls it (the search field's leading icon), handing on to the
 * nearest icon of material-icons-core (the icon the app drew is not known from the code).
 */
object ButtonStyles {
    @JvmStatic
    fun getIcon() = IconImage(Icons.Filled.Search)
}

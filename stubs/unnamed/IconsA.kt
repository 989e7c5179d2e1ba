package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp

/**
 * An icon getter under the name IntegerSwitchFunction calls it (an increase's arrow), handing on to the
 * nearest icon of material-icons-core (the icon the app drew is not known from the code).
 */
object IconsA {
    @JvmStatic
    fun getIcon() = IconImage(Icons.Filled.KeyboardArrowUp)
}

// Stand-in name: the icon getter of BatchSelectionLambda's header, handing on to the nearest icon of
// material-icons-core (the icon the app drew is not known from the code).
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange

object IconSource {
    @JvmStatic
    fun icon() = IconVector(Icons.Filled.DateRange)
}

package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle

/**
 * An icon getter under the name TextContentLambda calls it (the icon beside a finished step's text),
 * handing on to the nearest icon of material-icons-core.
 */
object ProgressDefaults {
    @JvmStatic
    fun defaultColor() = IconImage(Icons.Filled.CheckCircle)
}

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

    /** ReportMenu's payment-method card icon (not in material-icons-core): a placeholder, the same check. */
    @JvmStatic
    fun icon() = Scope(Icons.Filled.CheckCircle)

    /** rememberScrollState (yk5.e) under WorkOrderScreen's name. */
    @JvmStatic
    fun defaultColor(composer: androidx.compose.runtime.Composer) = yk5.e(composer)

    /** verticalScroll (yk5.i) under WorkOrderScreen's name. */
    @JvmStatic
    fun withSize(modifier: dq5, state: androidx.compose.foundation.ScrollState, enabled: Boolean): dq5 = yk5.i(modifier, state, enabled)
}

package unnamed

import androidx.compose.foundation.verticalScroll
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

    /** viewModel(class, owner, key, extras) under VehicleFormKt's name. */
    @JvmStatic
    fun resolveViewModel(type: Any, owner: da9, key: String?, extras: ro2, composer: androidx.compose.runtime.Composer): Any =
        viewModelFor(type, owner, key, extras)

    /** verticalScroll (yk5.i) under WorkOrderScreen's name. */
    @JvmStatic
    fun withSize(modifier: dq5, state: androidx.compose.foundation.ScrollState, enabled: Boolean): dq5 = yk5.i(modifier, state, enabled)

    /** rememberScrollState and Modifier.verticalScroll under VehicleFormComposable's names. */
    @JvmStatic
    fun rememberScrollState(composer: androidx.compose.runtime.Composer) = yk5.e(composer)

    @JvmStatic
    fun verticalScroll(modifier: Modifier, state: androidx.compose.foundation.ScrollState, enabled: Boolean) =
        Modifier(modifier.modifier.verticalScroll(state, enabled))
}

package unnamed

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import id.selberel.bengkel.util.DeviceLicenseManager

/**
 * StartupGate's DisposableEffect(lifecycleOwner): a lifecycle observer, removed again when the
 * effect is disposed. Kind 13 is the only body: on each resume it looks at the stored licence
 * (no network) and, when a licence that was valid at the previous look is still stored but its
 * date has passed, shows the licence message that the licence has run out. The recheck blocks
 * then ask the server.
 */
class DisposableEffectLambda(
    private val lifecycleOwner: LifecycleOwner,
    private val context: Context,
    private val licenseMessage: MutableState<String>,
    private val showLicenseMessage: MutableState<Boolean>,
    private val kind: Int
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        require(kind == 13) { "DisposableEffectLambda has no body $kind" }
        var wasLicensed = DeviceLicenseManager.isLicensed(context)
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                val licensed = DeviceLicenseManager.isLicensed(context)
                if (wasLicensed && !licensed && DeviceLicenseManager.isActivated(context)) {
                    licenseMessage.value = EXPIRED_LICENSE_TEXT
                    showLicenseMessage.value = true
                }
                wasLicensed = licensed
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        return scope.onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}

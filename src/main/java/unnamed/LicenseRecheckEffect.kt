package unnamed

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import id.selberel.bengkel.data.api.DeviceLicenseRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * StartupGate's DisposableEffect(lifecycleOwner) for rechecks on return: when the screen is
 * resumed and LICENSE_RECHECK_INTERVAL_MS has passed since lastCheckTime, the licence is checked
 * again in scope and the answer applied (applyLicenseRecheck: licence form, expiry warning, then
 * onLicenseResult). A check already running is not started twice. The observer is removed when
 * the effect is disposed.
 */
class LicenseRecheckEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val context: Context,
    private val scope: CoroutineScope,
    private val repository: DeviceLicenseRepository,
    private val lastCheckTime: MutableState<Long>,
    private val onLicenseResult: (StartupLicenseState) -> Unit,
    private val showLicenseForm: MutableState<Boolean>,
    private val remainingDays: MutableState<Long?>
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult {
        var running = false
        val observer = LifecycleEventObserver { _, event ->
            val now = System.currentTimeMillis()
            if (event == Lifecycle.Event.ON_RESUME && !running &&
                now - lastCheckTime.value >= LICENSE_RECHECK_INTERVAL_MS
            ) {
                running = true
                lastCheckTime.value = now
                scope.launch {
                    try {
                        val state = checkStartupLicense(context, repository)
                        applyLicenseRecheck(state, showLicenseForm, remainingDays, onLicenseResult)
                    } finally {
                        running = false
                    }
                }
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        return effectScope.onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}

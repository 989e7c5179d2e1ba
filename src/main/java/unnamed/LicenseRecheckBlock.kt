package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import id.selberel.bengkel.data.api.DeviceLicenseRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * StartupGate's LaunchedEffect(Unit) for rechecks while the app stays open: it waits until
 * LICENSE_RECHECK_INTERVAL_MS has passed since lastCheckTime (which LicenseRecheckEffect also
 * moves on), checks the licence again and applies the answer (applyLicenseRecheck), for as long as
 * StartupGate is in composition.
 *
 * completion is the decompiled call's continuation argument (first here); it is always null and
 * not used.
 */
class LicenseRecheckBlock(
    @Suppress("UNUSED_PARAMETER") completion: cl2<*>?,
    private val onLicenseResult: (StartupLicenseState) -> Unit,
    private val lastCheckTime: MutableState<Long>,
    private val showLicenseForm: MutableState<Boolean>,
    private val remainingDays: MutableState<Long?>,
    private val context: Context,
    private val repository: DeviceLicenseRepository
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            val wait = lastCheckTime.value + LICENSE_RECHECK_INTERVAL_MS - System.currentTimeMillis()
            if (wait > 0L) {
                delay(wait)
                continue
            }
            lastCheckTime.value = System.currentTimeMillis()
            val state = checkStartupLicense(context, repository)
            applyLicenseRecheck(state, showLicenseForm, remainingDays, onLicenseResult)
        }
    }
}

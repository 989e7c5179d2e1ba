package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import id.selberel.bengkel.data.api.DeviceLicenseRepository
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.model.VersionCheckResponse
import id.selberel.bengkel.sync.MultiKasirManager
import id.selberel.bengkel.util.SessionManager
import id.selberel.bengkel.util.VersionCheckService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * StartupGate's LaunchedEffect(Unit) that opens the app: the licence is checked once
 * (checkStartupLicense) and its answer applied as a recheck's is (licence form, expiry warning,
 * grace prompt, licence message); onResult gets the licence status word. The start route is then
 * resolved (startRoute), except on Grace, where the grace prompt's button resolves it once the
 * user has read it. Last, the update server is asked: a version it no longer supports gets the
 * update dialog that cannot be put off (showDialog), a newer build the user has not put off gets
 * the update notice (showUpdateNotice).
 *
 * completion is the decompiled call's continuation argument (last here); it is always null and not
 * used.
 */
class StartupCheckBlock(
    private val onResult: (String) -> Unit,
    private val context: Context,
    private val repository: DeviceLicenseRepository,
    private val manager: SessionManager,
    private val service: VersionCheckService,
    private val licenseMessage: MutableState<String>,
    private val showLicenseMessage: MutableState<Boolean>,
    private val startDestination: MutableState<String?>,
    private val showGracePrompt: MutableState<Boolean>,
    private val remainingDays: MutableState<Long?>,
    private val showLicenseForm: MutableState<Boolean>,
    private val availableUpdate: MutableState<VersionCheckResponse?>,
    private val showDialog: MutableState<Boolean>,
    private val showUpdateNotice: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: cl2<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = checkStartupLicense(context, repository)
        applyLicenseRecheck(
            state, showLicenseForm, remainingDays,
            LicenseResultLambda(showGracePrompt, licenseMessage, showLicenseMessage, 1)
        )
        onResult(state.status)
        if (state != StartupLicenseState.Grace) {
            startDestination.value = startRoute(context, manager)
        }
        val update = service.checkForUpdate() ?: return
        val latest = update.latestVersion ?: return
        availableUpdate.value = update
        if (update.currentVersion?.isSupported() == false) {
            showDialog.value = true
        } else if (latest.buildNumber != manager.getSkippedUpdateBuild()) {
            showUpdateNotice.value = true
        }
    }
}

/**
 * The first route the navigation host shows: a signed-in user goes on as resolveStartRoute says
 * (home, or open_shift for a cashier who must open a shift); otherwise the login, or on a device
 * with no user yet (and not a client of another cashier's server) the first-run choice.
 */
suspend fun startRoute(context: Context, manager: SessionManager): String {
    if (manager.getUserId() > 0L) return resolveStartRoute(context, manager)
    if (MultiKasirManager.getInstance(context).isClientMode()) return "login"
    val users = withContext(Dispatchers.IO) {
        SelberelDatabase.PROVIDER.getDatabase(context).userDao().getAllUsers()
    }
    return if (users.isEmpty()) "welcome_choice" else "login"
}

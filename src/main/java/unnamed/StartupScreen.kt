/*
 * Decides which screen the app opens on and keeps the user informed about licensing, expiry and
 * updates while it decides. StartupGate holds all its UI flags in remembered MutableState objects
 * and passes those holders into effect blocks, which write to them. Compose then turns the flags
 * into a loading screen, the navigation host, or AlertDialogs. resolveStartRoute works out the
 * first route ("home" or "open_shift") from the shift settings and the signed-in user. It reads
 * from the synced client settings or from local storage, depending on the mode.
 */
package unnamed

import android.content.Context

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController

import id.selberel.bengkel.data.api.DeviceLicenseRepository
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.UserRole
import id.selberel.bengkel.data.model.VersionCheckResponse
import id.selberel.bengkel.sync.MultiKasirManager
import id.selberel.bengkel.sync.SettingsSyncManager
import id.selberel.bengkel.util.PendingRestoreFile
import id.selberel.bengkel.util.SessionManager
import id.selberel.bengkel.util.VersionCheckService

/**
 * Renders the startup flow. Nothing is navigable until some effect fills startDestination, and
 * dialogs appear purely from state flags, so every state change must come through these holders.
 */
@Composable
fun StartupGate(
    onResult: (String) -> Unit,
    initialStatus: String
) {
    val context = LocalContext.current
    val manager = remember { SessionManager(context) }
    val viewModelStoreOwner = LocalViewModelStoreOwner.current ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    viewModel<StartupViewModel>(viewModelStoreOwner = viewModelStoreOwner)
    val service = remember { VersionCheckService(context) }
    val repository = remember { DeviceLicenseRepository(context) }
    val navController = rememberNavController()
    // Null means the start route is still unknown. While it is null only StartupLoadingScreen is
    // shown and no NavHost exists.
    val startDestination = remember { mutableStateOf<String?>(null) }
    val availableUpdate = remember { mutableStateOf<VersionCheckResponse?>(null) }
    val showDialog = remember { mutableStateOf(false) }
    val showUpdateNotice = remember { mutableStateOf(false) }
    // Seeded once from initialStatus, because remember ignores later changes to that parameter. It
    // is also a key of the navigation effect below, so changing it relaunches that effect.
    val licenseStatus = remember { mutableStateOf(initialStatus) }
    val showGracePrompt = remember { mutableStateOf(false) }
    val showLicenseMessage = remember { mutableStateOf(false) }
    val licenseMessage = remember { mutableStateOf("") }
    val showLicenseForm = remember { mutableStateOf(false) }
    // Stays null until a license check reports a value. A null value suppresses the expiry warning
    // entirely.
    val remainingDays = remember { mutableStateOf<Long?>(null) }
    val expiryWarningDismissed = remember { mutableStateOf(false) }

    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner, DisposableEffectLambda(lifecycleOwner, context, licenseMessage, showLicenseMessage, 13))
    LaunchedEffect(Unit, LifecycleLaunchedBlock(lifecycleOwner, context, null))
    // StartupCheckBlock gets the state holders it writes, such as startDestination, the prompt
    // flags and the update data. The Unit key means it is launched once per composition of this
    // gate, not on recomposition.
    LaunchedEffect(
        Unit,
        StartupCheckBlock(
            onResult, context, repository, manager, service, licenseMessage, showLicenseMessage,
            startDestination, showGracePrompt, remainingDays, showLicenseForm, availableUpdate,
            showDialog, showUpdateNotice, null
        )
    )

    val scope = rememberCoroutineScope()
    // Starts at the time of first composition. The recheck effect and the recheck block below get
    // the same holder, so a time written by one is seen by the other.
    val lastCheckTime = remember { mutableStateOf(System.currentTimeMillis()) }
    // A single callback is shared by both recheck paths. Their results therefore land in the same
    // grace-prompt and message flags.
    val onLicenseResult = StateUpdateLambda(showGracePrompt, licenseMessage, showLicenseMessage, 1)
    DisposableEffect(
        lifecycleOwner,
        LicenseRecheckEffect(lifecycleOwner, context, scope, repository, lastCheckTime, onLicenseResult, showLicenseForm, remainingDays)
    )
    LaunchedEffect(
        Unit,
        LicenseRecheckBlock(null, onLicenseResult, lastCheckTime, showLicenseForm, remainingDays, context, repository)
    )

    val destination = startDestination.value
    if (destination == null) {
        StartupLoadingScreen(DismissAction(2))
    } else {
        // Keyed on licenseStatus and destination, so a status change or a new start route
        // relaunches the navigation step. Unrelated recompositions do not relaunch it.
        LaunchedEffect(licenseStatus.value, destination, NavigateBlock(navController, licenseStatus, startDestination, null, 6))
        val backStackEntry = navController.currentBackStackEntryAsState()
        val pendingUri = PendingRestoreFile.getUri()
        // Re-runs whenever a restore file is pending or the current route changes.
        LaunchedEffect(pendingUri, backStackEntry.value?.destination?.route, RestoreFileBlock(navController, backStackEntry, null, 0))
        AppNavHost(navController, destination)
    }

    if (showGracePrompt.value) {
        AlertDialog(
            onDismissRequest = DismissAction(3),
            confirmButton = DialogButtonContent(context, manager, showGracePrompt, startDestination, 22),
            icon = StartupDialogSlots.gracePromptIcon,
            title = StartupDialogSlots.gracePromptTitle,
            text = StartupDialogSlots.gracePromptText
        )
    }

    if (showLicenseMessage.value) {
        AlertDialog(
            onDismissRequest = DismissAction(4),
            confirmButton = LicenseButtonContent(context, repository, showLicenseMessage, 22),
            icon = StartupDialogSlots.licenseMessageIcon,
            title = StartupDialogSlots.licenseMessageTitle,
            text = StateTextContent(24, licenseMessage)
        )
    }

    if (showLicenseForm.value) {
        // This is remembered inside the if, so it is forgotten when the form closes. Each
        // reopening starts with isSubmitting set to false.
        val isSubmitting = remember { mutableStateOf(false) }
        AlertDialog(
            onDismissRequest = DismissAction(5),
            confirmButton = DialogButtonContent(repository, context, isSubmitting, showLicenseForm, 23),
            dismissButton = ContextButtonContent(context, 0),
            icon = StartupDialogSlots.licenseFormIcon,
            title = StartupDialogSlots.licenseFormTitle,
            text = StartupDialogSlots.licenseFormText
        )
    }

    // For example, days = 30 shows the warning, while 0 or 31 do not. Dismissing sets
    // expiryWarningDismissed, which is never cleared in this composable.
    val days = remainingDays.value
    // Warn while the license expires within the next 30 days, until dismissed.
    if (days != null && 1L <= days && days < 31L && !expiryWarningDismissed.value) {
        AlertDialog(
            onDismissRequest = StateAction(24, expiryWarningDismissed),
            confirmButton = StateTextContent(25, expiryWarningDismissed),
            icon = StartupDialogSlots.expiryWarningIcon,
            title = StartupDialogSlots.expiryWarningTitle,
            text = ValueTextContent(days, 1)
        )
    }

    val info = availableUpdate.value?.latestVersion
    // At most one update dialog is shown. The optional dialog wins over the notice when both flags
    // are set, and neither is shown without a latestVersion.
    if (showDialog.value && info != null) {
        OptionalUpdateDialog(info, DismissAction(6), UpdateAction(navController, info, showDialog, 3))
    } else if (showUpdateNotice.value && info != null) {
        UpdateNoticeDialog(
            info,
            SessionInfoAction(manager, info, showUpdateNotice, 28),
            UpdateAction(navController, info, showUpdateNotice, 2)
        )
    }
}

/**
 * Assigns the flag directly. Setting the same value again does not notify readers, because
 * mutableStateOf uses structural equality.
 */
fun setFlagState(nv: MutableState<Boolean>, z: Boolean) {
    nv.value = z
}

fun setEnabledState(nv: MutableState<Boolean>, z: Boolean) {
    nv.value = z
}

/** Returns "open_shift" when a cashier has to open a shift before working, otherwise "home". */
suspend fun resolveStartRoute(context: Context, manager: SessionManager): String {
    val sharedPreferences = context.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE)
    val multiKasirManager = MultiKasirManager.getInstance(context)
    // In client mode the requirement comes from synced business settings, and missing settings
    // count as false. Otherwise it comes from the local "require_shift_for_kasir" preference,
    // which defaults to false.
    val requireShift = if (multiKasirManager.isClientMode()) {
        SettingsSyncManager.getInstance(context).getBusinessSettings()?.requireShiftForKasir ?: false
    } else {
        sharedPreferences.getBoolean("require_shift_for_kasir", false)
    }
    if (!requireShift) return "home"
    val userId = manager.getUserId()
    // A non-positive id means no signed-in user, so no shift is demanded.
    if (userId <= 0L) return "home"
    val role = manager.getUserRole()
    // A missing role is treated like a cashier and goes on to the shift check. Any other role
    // skips it and falls through to "home".
    if (role == null || role == UserRole.KASIR) {
        // Any exception during the lookup yields "home", so a failing server or database never
        // blocks the user at the shift screen.
        return try {
            if (multiKasirManager.isClientMode()) {
                val client = multiKasirManager.getApiClient()
                // A failed Result becomes null through getOrNull and leads to "open_shift", unlike
                // a thrown exception. A null client behaves the same way.
                val shift = client?.getActiveShift(userId)?.getOrNull()
                if (shift != null) "home" else "open_shift"
            } else {
                val database = SelberelDatabase.PROVIDER.getDatabase(context)
                val user = database.userDao().getById(userId)
                // The local database role wins over the session role: a stored non-cashier user
                // goes "home". A user missing from the database is still checked for an open
                // shift.
                if (user == null || user.role == UserRole.KASIR) {
                    if (database.shiftDao().getOpenShift(userId) != null) "home" else "open_shift"
                } else "home"
            }
        } catch (_: Exception) {
            "home"
        }
    }
    return "home"
}

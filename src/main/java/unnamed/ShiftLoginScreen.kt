/*
 * Builds the shift login screen, which shows store details and a user list and opens a PIN dialog
 * for the chosen user. Users come from the local repository, or from the server once multi-kasir
 * mode is on. All UI state lives in remembered MutableState holders that ShiftLoginContent,
 * submitPin and PinResetDialogContent read and write directly. resolveStartRoute picks the route
 * after login: a kasir with shift mode on goes to "open_shift" unless an active shift is found.
 */
package unnamed

import android.content.Context
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewmodel.compose.viewModel
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Shift
import id.selberel.bengkel.data.entity.User
import id.selberel.bengkel.data.entity.UserRole
import id.selberel.bengkel.sync.MultiKasirManager
import id.selberel.bengkel.sync.SettingsSyncManager
import id.selberel.bengkel.sync.client.SyncApiClient
import id.selberel.bengkel.util.DeviceLicenseManager
import id.selberel.bengkel.util.SessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Composable
fun ShiftLoginScreen(
    navController: NavController,
    pinRepository: PinRepository = viewModel()
) {
    val context = LocalContext.current
    // Same preferences file that resolveStartRoute reads require_shift_for_kasir from.
    val prefs = context.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE)
    val sessionManager = remember { SessionManager(context) }

    val multiKasirManager = remember { MultiKasirManager.getInstance(context) }
    // Starts false, so the local list is shown until loadServerUsers, which receives this holder,
    // changes it.
    val isMultiKasir = remember { mutableStateOf(false) }

    val localUsersState = pinRepository.users.observeAsState(null)
    // observeAsState(null) leaves null until the first emission; the fallback gives an empty list
    // meanwhile, while the raw state is still passed on so the content can tell loading from
    // empty.
    val localUsers = localUsersState.value ?: emptyList()
    val serverUsers = remember { mutableStateOf<List<SyncApiClient.UserInfo>>(emptyList()) }
    val isLoading = remember { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    // Server users replace the local ones while multi-kasir sync is active
    val displayedUsers: List<Any> = if (isMultiKasir.value) serverUsers.value else localUsers
    // Holds either a User or a SyncApiClient.UserInfo, matching the mixed List<Any>; the dialog
    // subtitle branches on the type.
    val selectedUser = remember { mutableStateOf<Any?>(null) }
    val showPinDialog = remember { mutableStateOf(false) }
    val tapCount = remember { mutableStateOf(0) }
    val isVerifying = remember { mutableStateOf(false) }

    // Keyed on Unit, so it runs once when the screen enters composition.
    LaunchedEffect(Unit) {
        loadServerUsers(multiKasirManager, isMultiKasir, isLoading, errorMessage, serverUsers)
    }

    val showResetDialog = remember { mutableStateOf(false) }
    val resetStep = remember { mutableStateOf(1) }
    val resetTargetUser = remember { mutableStateOf<Any?>(null) }
    val resetCode = remember { mutableStateOf("") }
    val isResetLoading = remember { mutableStateOf(false) }
    val newPin = remember { mutableStateOf("") }
    val confirmPin = remember { mutableStateOf("") }
    val showNewPin = remember { mutableStateOf(false) }
    val resetSubmitted = remember { mutableStateOf(false) }

    // remember has no keys, so the license check runs once per composition lifetime.
    val isTrial = remember {
        !DeviceLicenseManager.isLicensed(context) &&
            "5b869a62472d8580553edf1c735a63702ea2c725eadc3339".isNotBlank()
    }

    val resetMessage = remember { mutableStateOf("") }
    val isResetError = remember { mutableStateOf(false) }

    val notifier = rememberNotifier()
    val scope = rememberCoroutineScope()

    // getString returns a nullable type, so the elvis repeats the default; with no saved
    // "store_name" the screen shows "Nama Toko".
    val storeName = remember { mutableStateOf(prefs.getString("store_name", "Nama Toko") ?: "Nama Toko") }
    val storeAddress = remember { mutableStateOf(prefs.getString("store_address", "Alamat Toko") ?: "Alamat Toko") }
    val storeLogoPath = remember { mutableStateOf(prefs.getString("store_logo_path", null)) }

    // Keyed on the multi-kasir flag, so store info is synced again each time the mode flips.
    LaunchedEffect(isMultiKasir.value) {
        syncStoreInfo(multiKasirManager, prefs, isMultiKasir, storeName, storeAddress, storeLogoPath)
    }

    Scaffold { padding ->
        ShiftLoginContent(
            padding,
            scope,
            notifier,
            localUsersState,
            storeLogoPath,
            storeName,
            storeAddress,
            isMultiKasir,
            isLoading,
            errorMessage,
            serverUsers,
            isVerifying,
            selectedUser,
            showPinDialog,
            showResetDialog,
            resetStep,
            resetTargetUser,
            resetCode,
            resetMessage,
            isResetError,
            newPin,
            confirmPin,
            tapCount,
            navController,
            multiKasirManager,
            localUsers,
            displayedUsers
        )
    }

    // Needs both the flag and a selection; dismissing clears both, so the dialog cannot reappear
    // with a stale user.
    if (showPinDialog.value && selectedUser.value != null) {
        val user = selectedUser.value
        // A User or UserInfo with name "A" gives "Login sebagai A"; any other type gives "Login
        // sebagai User".
        val subtitle = "Login sebagai " + when (user) {
            is User -> user.name
            is SyncApiClient.UserInfo -> user.name
            else -> "User"
        }
        PinInputDialog(
            "Masukkan PIN",
            subtitle,
            0,
            0,
            onDismiss = {
                showPinDialog.value = false
                selectedUser.value = null
            },
            onSubmit = { pin ->
                submitPin(
                    pin,
                    scope,
                    notifier,
                    multiKasirManager,
                    pinRepository,
                    isMultiKasir,
                    selectedUser,
                    sessionManager,
                    context,
                    navController,
                    showPinDialog,
                    tapCount,
                    isVerifying
                )
            }
        )
    }

    if (showResetDialog.value) {
        // On dismiss only resetSubmitted and visibility are reset; resetStep, resetCode and the
        // PIN fields keep their values.
        Dialog(
            onDismissRequest = {
                resetSubmitted.value = false
                showResetDialog.value = false
            }
        ) {
            PinResetDialogContent(
                isTrial,
                context,
                resetStep,
                localUsers,
                resetTargetUser,
                isResetError,
                resetMessage,
                pinRepository,
                scope,
                notifier,
                resetCode,
                isResetLoading,
                newPin,
                showNewPin,
                confirmPin,
                resetSubmitted,
                showResetDialog
            )
        }
    }
}

/**
 * Returns either "home" or "open_shift"; any role other than KASIR skips every check.
 */
suspend fun resolveStartRoute(context: Context, userId: Long, role: UserRole): String {
    if (role != UserRole.KASIR) {
        return "home" // Only kasir users need the shift check
    }

    val prefs = context.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE)
    val multiKasirManager = MultiKasirManager.getInstance(context)

    // Is Shift mode (requireShift) enabled for the Kasir?
    val requireShiftMode = if (multiKasirManager.isMultiKasirEnabled()) {
        val settings = SettingsSyncManager.getInstance(context).getBusinessSettings()
        settings?.requireShiftForKasir ?: false
    } else {
        prefs.getBoolean("require_shift_for_kasir", false)
    }
    if (!requireShiftMode) {
        return "home"
    }

    var hasActiveShift = false
    try {
        if (multiKasirManager.isMultiKasirEnabled()) {
            val api = multiKasirManager.getApiClient()
            // Without an API client the kasir is sent to open a shift rather than home.
            if (api == null) {
                return "open_shift"
            }
            // A failed Result becomes null here, so it is handled the same as having no active
            // shift.
            val shift: Shift? = api.getActiveShift(userId).getOrNull()
            hasActiveShift = shift != null
        } else {
            val db = SelberelDatabase.PROVIDER.getDatabase(context)
            // The DAO query runs on the IO dispatcher so the calling coroutine's thread is not
            // blocked.
            hasActiveShift = withContext(Dispatchers.IO) {
                db.shiftDao().getActiveShift(userId) != null
            }
        }
    } catch (e: Exception) {
        // Any failure counts as no shift. For example, a KASIR with shift mode on whose lookup
        // throws is routed to "open_shift".
        hasActiveShift = false
    }

    return if (hasActiveShift) "home" else "open_shift"
}

/*
 * Builds the login screen from functions that share MutableState holders passed in by the caller.
 * loadServerUsers and syncStoreInfo fill the user list and store details when the device is a
 * multi-kasir client. ShiftLoginContent draws from those states, and a tap on a user sets
 * selectedUser and opens the PIN dialog, whose PIN goes to submitPin. syncStoreInfo reads
 * isMultiKasir, so it does anything only after loadServerUsers has set that flag. submitPin checks
 * the PIN locally or against the server by the same flag, saves the session and opens the start
 * route.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import id.selberel.bengkel.data.entity.User
import id.selberel.bengkel.data.entity.UserRole
import id.selberel.bengkel.sync.MultiKasirManager
import id.selberel.bengkel.sync.client.SyncApiClient
import id.selberel.bengkel.util.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// The parts of ShiftLoginScreen (route "login"): its message host, the loading of the server's users
// and store details, the screen's body, the PIN dialog and the PIN check.

/** The login screen's message host, kept across recompositions. */
@Composable
fun rememberNotifier(): MessageDispatcher = remember { MessageDispatcher() }

/**
 * On a multi-kasir client the users to pick are the sync server's: they are loaded into
 * [serverUsers] and [isMultiKasir] is set. Standalone and on the server device the local users stay.
 */
suspend fun loadServerUsers(
    multiKasirManager: MultiKasirManager,
    isMultiKasir: MutableState<Boolean>,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    serverUsers: MutableState<List<SyncApiClient.UserInfo>>
) {
    // The flag is written before the early return, so a later call with no client turns it back
    // off.
    val api = if (multiKasirManager.isMultiKasirEnabled()) multiKasirManager.getApiClient() else null
    isMultiKasir.value = api != null
    if (api == null) return
    // isLoading shows the spinner in ShiftLoginContent; clearing errorMessage first lets a retry
    // from Coba Lagi hide the old error while it loads.
    isLoading.value = true
    errorMessage.value = null
    // On success the list is replaced; on failure the old list stays and the message carries the
    // exception's text.
    api.getUsers()
        .onSuccess { serverUsers.value = it }
        .onFailure { errorMessage.value = "Gagal memuat user dari server: ${it.message}" }
    // Cleared after either outcome, so a failure then shows its message with the retry button.
    isLoading.value = false
}

/**
 * On a multi-kasir client the store's name and address shown are the sync server's, kept in this
 * device's settings too; otherwise they stay as this device's settings have them.
 */
suspend fun syncStoreInfo(
    multiKasirManager: MultiKasirManager,
    prefs: SharedPreferences,
    isMultiKasir: MutableState<Boolean>,
    storeName: MutableState<String>,
    storeAddress: MutableState<String>,
    storeLogoPath: MutableState<String?>
) {
    // Relies on the flag set by loadServerUsers; called before it, this does nothing.
    if (!isMultiKasir.value) return
    // Any null along the chain, either no client or a failed request, returns with the shown name,
    // address and saved settings unchanged.
    val store = multiKasirManager.getApiClient()?.getStoreSettings()?.getOrNull() ?: return
    val editor = prefs.edit()
    // A null or blank value from the server is skipped, so it never blanks the local one; name and
    // address are decided independently.
    store.storeName?.takeIf { it.isNotBlank() }?.let {
        storeName.value = it
        editor.putString("store_name", it)
    }
    store.storeAddress?.takeIf { it.isNotBlank() }?.let {
        storeAddress.value = it
        editor.putString("store_address", it)
    }
    // apply writes the settings asynchronously; if neither field was set it commits an empty edit.
    editor.apply()
}

/**
 * The list holds either local User rows or server UserInfo entries, so each is matched by type;
 * anything else shows the fallback.
 */
private fun displayName(user: Any?): String = when (user) {
    is User -> user.name
    is SyncApiClient.UserInfo -> user.name
    else -> "User"
}

/**
 * A local role is the enum constant's name; the server already sends the role as a string.
 */
private fun displayRole(user: Any?): String = when (user) {
    is User -> user.role.name
    is SyncApiClient.UserInfo -> user.role
    else -> ""
}

/** The login screen's body: the store, the users to pick (a tap asks for the PIN), and "Lupa PIN?". */
@Composable
fun ShiftLoginContent(
    padding: PaddingValues,
    scope: CoroutineScope,
    notifier: MessageDispatcher,
    localUsersState: State<List<User>?>,
    storeLogoPath: MutableState<String?>,
    storeName: MutableState<String>,
    storeAddress: MutableState<String>,
    isMultiKasir: MutableState<Boolean>,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    serverUsers: MutableState<List<SyncApiClient.UserInfo>>,
    isVerifying: MutableState<Boolean>,
    selectedUser: MutableState<Any?>,
    showPinDialog: MutableState<Boolean>,
    showResetDialog: MutableState<Boolean>,
    resetStep: MutableState<Int>,
    resetTargetUser: MutableState<Any?>,
    resetCode: MutableState<String>,
    resetMessage: MutableState<String>,
    isResetError: MutableState<Boolean>,
    newPin: MutableState<String>,
    confirmPin: MutableState<String>,
    tapCount: MutableState<Int>,
    navController: NavController,
    multiKasirManager: MultiKasirManager,
    localUsers: List<User>,
    displayedUsers: List<Any>
) {
    Column(
        modifier = Modifier.fillMaxSize().padding(padding).padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Keyed on the path, so the file is decoded again only when the path changes; a null path
        // or a file BitmapFactory cannot decode gives no image and no spacer.
        val logo = remember(storeLogoPath.value) {
            storeLogoPath.value?.let { BitmapFactory.decodeFile(it) }?.asImageBitmap()
        }
        if (logo != null) {
            Image(bitmap = logo, contentDescription = "Logo toko", modifier = Modifier.size(96.dp))
            Spacer(Modifier.height(12.dp))
        }
        Text(storeName.value, style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
        Text(storeAddress.value, style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
        if (isMultiKasir.value) {
            Text("Mode Multi Kasir", style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.primary)
        }
        Spacer(Modifier.height(24.dp))
        Text("Pilih user untuk login", style = MaterialTheme.typography.titleMedium)
        Spacer(Modifier.height(12.dp))

        val error = errorMessage.value
        // The branches are tried in order, loading first, then the error, then an empty list, so
        // an error stays hidden while a retry is loading.
        when {
            // Local users are null until the database first answers.
            isLoading.value || (!isMultiKasir.value && localUsersState.value == null) -> CircularProgressIndicator()
            error != null -> {
                Text(error, color = MaterialTheme.colorScheme.error, textAlign = TextAlign.Center)
                // The retry calls loadServerUsers again, which clears the error and sets
                // isLoading.
                TextButton(onClick = {
                    scope.launch { loadServerUsers(multiKasirManager, isMultiKasir, isLoading, errorMessage, serverUsers) }
                }) { Text("Coba Lagi") }
            }
            // Reached when the local list loaded empty or the server returned no users.
            displayedUsers.isEmpty() -> Text("Belum ada user")
            else -> LazyColumn(modifier = Modifier.weight(1f).fillMaxWidth()) {
                items(displayedUsers) { user ->
                    Card(
                        onClick = {
                            if (!isVerifying.value) {
                                // Taps are ignored while isVerifying is set, so the selected user
                                // cannot change under a running check; selectedUser holds the
                                // entry untyped and submitPin casts it by mode.
                                selectedUser.value = user
                                showPinDialog.value = true
                            }
                        },
                        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)
                    ) {
                        Column(Modifier.padding(16.dp)) {
                            Text(displayName(user), style = MaterialTheme.typography.titleMedium)
                            Text(displayRole(user), style = MaterialTheme.typography.bodySmall)
                        }
                    }
                }
            }
        }

        if (isVerifying.value) {
            LinearProgressIndicator(Modifier.fillMaxWidth().padding(top = 8.dp))
        }
        // Only the notifier's newest message is shown; its kind picks the error or the primary
        // colour.
        notifier.messages.lastOrNull()?.let { message ->
            Text(
                message.text,
                color = if (message.kind == MessageDispatcher.Kind.ERROR) MaterialTheme.colorScheme.error
                else MaterialTheme.colorScheme.primary,
                modifier = Modifier.padding(top = 8.dp)
            )
        }
        // The reset works on this device's users, so a multi-kasir client has none.
        if (!isMultiKasir.value && localUsers.isNotEmpty()) {
            // Each opening starts the reset at step 1 with every field cleared, so nothing from an
            // earlier attempt carries over.
            TextButton(onClick = {
                resetStep.value = 1
                resetTargetUser.value = null
                resetCode.value = ""
                resetMessage.value = ""
                isResetError.value = false
                newPin.value = ""
                confirmPin.value = ""
                showResetDialog.value = true
            }) { Text("Lupa PIN?") }
        }
    }
}

/**
 * Asks for a PIN. [minLength] and [maxLength] bound its length (0: at least one digit, no upper
 * bound); [onSubmit] gets the PIN typed, and the field is emptied.
 */
@Composable
fun PinInputDialog(
    title: String,
    subtitle: String,
    minLength: Int,
    maxLength: Int,
    onDismiss: () -> Unit,
    onSubmit: (String) -> Unit
) {
    // Lives only while the dialog is composed; submitting also empties it, so a failed attempt
    // starts from a blank field.
    var pin by remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = {
            Column {
                Text(subtitle)
                Spacer(Modifier.height(12.dp))
                // A maxLength of zero or less lets any length through; digits are not enforced,
                // the keyboard type only offers a number pad.
                OutlinedTextField(
                    value = pin,
                    onValueChange = { if (maxLength <= 0 || it.length <= maxLength) pin = it },
                    label = { Text("PIN") },
                    singleLine = true,
                    visualTransformation = PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                    modifier = Modifier.fillMaxWidth()
                )
            }
        },
        confirmButton = {
            TextButton(
                onClick = {
                    onSubmit(pin)
                    pin = ""
                },
                enabled = pin.length >= maxOf(minLength, 1)
            ) { Text("Masuk") }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Batal") } }
    )
}

/**
 * Checks [pin] for the selected user: this device's users against their stored PIN, a multi-kasir
 * client's against the sync server. A match signs the user in ([SessionManager.saveSession]) and
 * opens the start route ([resolveStartRoute]) in place of "login"; a wrong PIN closes the dialog
 * with an error and signs nobody in.
 */
fun submitPin(
    pin: String,
    scope: CoroutineScope,
    notifier: MessageDispatcher,
    multiKasirManager: MultiKasirManager,
    pinRepository: PinRepository,
    isMultiKasir: MutableState<Boolean>,
    selectedUser: MutableState<Any?>,
    sessionManager: SessionManager,
    context: Context,
    navController: NavController,
    showPinDialog: MutableState<Boolean>,
    tapCount: MutableState<Int>,
    isVerifying: MutableState<Boolean>
): Job = scope.launch {
    // Set before any work and cleared in finally, so the progress bar and the tap guard end even
    // if the check throws or the coroutine is cancelled.
    isVerifying.value = true
    try {
        // The default message; it changes only when the server call itself fails, so a server
        // rejection still reads "PIN salah".
        var failure = "PIN salah"
        val signedIn: Pair<Long, UserRole>? = if (isMultiKasir.value) {
            // A selection of the wrong type or a missing client gives null, which ends as the "PIN
            // salah" error.
            val user = selectedUser.value as? SyncApiClient.UserInfo
            val api = multiKasirManager.getApiClient()
            if (user == null || api == null) {
                null
            } else {
                val answer = api.verifyPin(user.id, pin)
                answer.exceptionOrNull()?.let { failure = "Gagal menghubungi server: ${it.message}" }
                // The role in the server's answer wins over the listed user's; it must equal a
                // UserRole name exactly, such as "OWNER", or sign-in fails even when success is
                // true.
                val role = UserRole.entries.firstOrNull { it.name == (answer.getOrNull()?.user?.role ?: user.role) }
                if (answer.getOrNull()?.success == true && role != null) user.id to role else null
            }
        } else {
            val user = selectedUser.value as? User
            // A local user is signed in with the id and role of the user pinRepository.verifyPin
            // returns.
            user?.let { pinRepository.verifyPin(it.id, pin) }?.let { it.id to it.role }
        }
        // The dialog closes on both outcomes.
        showPinDialog.value = false
        if (signedIn == null) {
            notifier.showError(failure)
            return@launch
        }
        val (userId, role) = signedIn
        sessionManager.saveSession(userId, role)
        // Cleared only on success, so after a failure the same user stays selected.
        selectedUser.value = null
        // The route is chosen by resolveStartRoute from the signed-in id and role.
        val route = resolveStartRoute(context, userId, role)
        navController.controller.navigate(route) {
            popUpTo("login") { inclusive = true }
        }
    } finally {
        isVerifying.value = false
    }
}

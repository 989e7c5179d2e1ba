/*
 * Lists users and payment methods and edits them, with forms for users, PINs and payment methods,
 * reading from SelberelDatabase on Dispatchers.IO. Each form saves through a suspend function
 * (saveUser, changePin, savePaymentMethod) that checks the input and writes on Dispatchers.IO.
 * That function gives back a message to show, or null once the write is done. The user and
 * payment-method forms show that message and pop the back stack on null, while the PIN screen
 * shows a success text instead. List rows reach the edit routes by carrying the row's id, and the
 * user form sends an existing user to change_pin with that same id.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.PaymentMethod
import id.selberel.bengkel.data.entity.User
import id.selberel.bengkel.data.entity.UserRole
import id.selberel.bengkel.util.PinHasher
import id.selberel.bengkel.util.SessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The "user_management" route: every user with role and state; a row opens user_form/{userId}. Written new. */
@Composable
fun UserManagementScreen(navController: NavController) {
    val context = LocalContext.current
    val users = remember { mutableStateOf<List<User>>(emptyList()) }
    // Loads the list once while this screen stays composed; until the query returns, the list is
    // empty and only the buttons show.
    LaunchedEffect(Unit) {
        users.value = withContext(Dispatchers.IO) { SelberelDatabase.PROVIDER.getDatabase(context).userDao().getAllUsers() }
    }
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp)) {
            Text("Manajemen User", style = MaterialTheme.typography.headlineSmall)
            users.value.forEach { user ->
                Text(
                    "${user.username} · ${user.role.name}" + if (user.isActive) "" else " · nonaktif",
                    Modifier.fillMaxWidth().clickable { navController.controller.navigate("user_form/${user.id}") }.padding(vertical = 14.dp)
                )
            }
            // No id in the route gives UserFormScreen a null userId, so the form creates a new
            // user with a PIN.
            Button(onClick = { navController.controller.navigate("user_form") }) { Text("Tambah User") }
            TextButton(onClick = { navController.controller.popBackStack() }) { Text("Kembali") }
        }
    }
}

/** The "user_form" and "user_form/{userId}" routes: a new user with role and PIN, or an existing one's details. Written new. */
@Composable
fun UserFormScreen(navController: NavController, userId: Long?) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val username = remember { mutableStateOf("") }
    val fullName = remember { mutableStateOf("") }
    val phone = remember { mutableStateOf("") }
    // New users start as active KASIR with empty fields; for an existing user the effect below
    // overwrites these from the database.
    val role = remember { mutableStateOf(UserRole.KASIR) }
    val active = remember { mutableStateOf(true) }
    val pin = remember { mutableStateOf("") }
    val confirmPin = remember { mutableStateOf("") }
    val message = remember { mutableStateOf<String?>(null) }
    // An existing user's sales, as the first commit's loadUserStats counts them.
    val totalTransactions = remember { mutableStateOf(0) }
    val totalAmount = remember { mutableStateOf("") }
    val statsLoaded = remember { mutableStateOf(false) }
    // Keyed on userId so another id reloads the form; if getUserById finds nothing, the blank
    // defaults stay while the title still says "Edit User".
    LaunchedEffect(userId) {
        if (userId != null) {
            withContext(Dispatchers.IO) { SelberelDatabase.PROVIDER.getDatabase(context).userDao().getUserById(userId) }?.let {
                username.value = it.username
                fullName.value = it.fullName
                phone.value = it.phoneNumber ?: ""
                role.value = it.role
                active.value = it.isActive
                // loadUserStats fills the count, the amount text and statsLoaded; the stats line
                // below waits on statsLoaded, so a new user never shows it.
                loadUserStats(it, UserRepository(context.applicationContext as android.app.Application), totalTransactions, totalAmount, statsLoaded)
            }
        }
    }
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(if (userId == null) "Tambah User" else "Edit User", style = MaterialTheme.typography.headlineSmall)
            // Shown only after the stats have loaded, for example "12 transaksi · " followed by
            // the amount text loadUserStats produced.
            if (statsLoaded.value) Text("${totalTransactions.value} transaksi · ${totalAmount.value}")
            OutlinedTextField(username.value, { username.value = it }, Modifier.fillMaxWidth(), label = { Text("Username") }, singleLine = true)
            OutlinedTextField(fullName.value, { fullName.value = it }, Modifier.fillMaxWidth(), label = { Text("Nama Lengkap") }, singleLine = true)
            OutlinedTextField(
                phone.value, { phone.value = it }, Modifier.fillMaxWidth(), label = { Text("Nomor WhatsApp") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone), singleLine = true
            )
            // One switch per role works like a radio group: tapping any row sets that role, and
            // tapping the checked one leaves it set because the new boolean is ignored.
            UserRole.values().forEach { r ->
                Row(Modifier.fillMaxWidth().toggleable(role.value == r) { role.value = r }, verticalAlignment = Alignment.CenterVertically) {
                    Text("Role ${r.name}", Modifier.weight(1f))
                    Switch(checked = role.value == r, onCheckedChange = null)
                }
            }
            Row(Modifier.fillMaxWidth().toggleable(active.value) { active.value = it }, verticalAlignment = Alignment.CenterVertically) {
                Text("Aktif", Modifier.weight(1f))
                Switch(checked = active.value, onCheckedChange = null)
            }
            // Only a new user's PIN is taken here; an existing user's PIN is changed on change_pin
            // with this id, where no old PIN is asked.
            if (userId == null) {
                PinField(pin, "PIN")
                PinField(confirmPin, "Konfirmasi PIN")
            } else {
                TextButton(onClick = { navController.controller.navigate("change_pin?userId=$userId") }) { Text("Ubah PIN") }
            }
            message.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            Button(onClick = {
                scope.launch {
                    // Runs in the screen's scope while saveUser does its work on IO; a null result
                    // also clears any earlier message before the pop.
                    val result = saveUser(context, userId, username.value, fullName.value, phone.value, role.value, active.value, pin.value, confirmPin.value)
                    message.value = result
                    if (result == null) navController.controller.popBackStack()
                }
            }) { Text("Simpan") }
            TextButton(onClick = { navController.controller.popBackStack() }) { Text("Kembali") }
        }
    }
}

@Composable
private fun PinField(value: androidx.compose.runtime.MutableState<String>, label: String) {
    // An edit is rejected whole when it would pass six characters or hold a non-digit, so typing
    // "12a" leaves "12"; the four-digit minimum is checked only when saving.
    OutlinedTextField(
        value.value, { if (it.length <= 6 && it.all(Char::isDigit)) value.value = it }, Modifier.fillMaxWidth(),
        label = { Text(label) }, visualTransformation = PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword), singleLine = true
    )
}

/**
 * Checks the user form and saves it (a new user with PinHasher's PIN, or an existing user's
 * details); gives the message to show, or null once saved. Usernames are unique.
 */
suspend fun saveUser(
    context: Context, userId: Long?, username: String, fullName: String, phone: String,
    role: UserRole, active: Boolean, pin: String, confirmPin: String
): String? = withContext(Dispatchers.IO) {
    val dao = SelberelDatabase.PROVIDER.getDatabase(context).userDao()
    // The trimmed username is used both for the checks and for what is stored.
    val name = username.trim()
    if (name.isEmpty()) return@withContext "Username wajib diisi"
    // Compares without case against every user except the one being edited, so "Budi" is refused
    // when "budi" exists, but an edit that keeps its own name passes; a null userId matches no
    // row.
    if (dao.getAllUsers().any { it.username.equals(name, ignoreCase = true) && it.id != userId }) return@withContext "Username sudah dipakai"
    val now = System.currentTimeMillis()
    // A blank full name is stored as the username, so "budi" with no full name saves "budi" in
    // both fields.
    val full = fullName.trim().ifEmpty { name }
    // An edit returns here before any PIN check, so the PIN fields are ignored for existing users;
    // a blank phone is stored as null.
    if (userId != null) {
        dao.updateDetails(userId, name, full, role.name, phone.trim().ifEmpty { null }, active, now)
        return@withContext null
    }
    // Length is checked before digits and before the match, so "0123" passes, while "123" and
    // "1234567" are refused with the same message.
    if (pin.length !in 4..6 || !pin.all(Char::isDigit)) return@withContext "PIN harus 4-6 digit angka"
    if (pin != confirmPin) return@withContext "Konfirmasi PIN tidak sama"
    // Each stored PIN gets a fresh salt, and the salt is kept beside the hash so PinHasher.matches
    // can check a PIN later.
    val salt = PinHasher.newSalt()
    dao.insertUser(
        User(
            username = name, pinHash = PinHasher.hash(pin, salt), pinSalt = salt, role = role, fullName = full,
            photoPath = null, phoneNumber = phone.trim().ifEmpty { null }, isActive = active,
            createdAt = now, lastLoginAt = null, updatedAt = now
        )
    )
    null
}

/**
 * The "change_pin?userId={userId}" route: a new PIN for the user given, or for the logged-in user
 * (who must give the old PIN) when none is. Written new.
 */
@Composable
fun ChangePinScreen(navController: NavController, userId: Long?) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // With no userId in the route the PIN is the logged-in user's own, so the old PIN field shows
    // and is required.
    val own = userId == null
    val oldPin = remember { mutableStateOf("") }
    val pin = remember { mutableStateOf("") }
    val confirmPin = remember { mutableStateOf("") }
    val message = remember { mutableStateOf<String?>(null) }
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("Ubah PIN", style = MaterialTheme.typography.headlineSmall)
            if (own) PinField(oldPin, "PIN Lama")
            PinField(pin, "PIN Baru")
            PinField(confirmPin, "Konfirmasi PIN")
            message.value?.let { Text(it) }
            Button(onClick = {
                scope.launch {
                    // The logged-in user's id is read from SessionManager at click time, not when
                    // the screen was composed.
                    val id = userId ?: SessionManager(context).getUserId()
                    // A null from changePin becomes the success text, and failures show in the
                    // same plain style; the screen stays open either way.
                    message.value = changePin(context, id, if (own) oldPin.value else null, pin.value, confirmPin.value) ?: "PIN berhasil diubah"
                }
            }) { Text("Simpan") }
            TextButton(onClick = { navController.controller.popBackStack() }) { Text("Kembali") }
        }
    }
}

/** Sets [userId]'s PIN after the checks (the old PIN when given); the message to show, or null once changed. */
suspend fun changePin(context: Context, userId: Long, oldPin: String?, pin: String, confirmPin: String): String? = withContext(Dispatchers.IO) {
    val dao = SelberelDatabase.PROVIDER.getDatabase(context).userDao()
    val user = dao.getUserById(userId) ?: return@withContext "User tidak ditemukan"
    // The old PIN is checked only when one is passed, which happens only for the logged-in user's
    // own change; a wrong old PIN stops before the new PIN is looked at.
    if (oldPin != null && !PinHasher.matches(user, oldPin)) return@withContext "PIN lama salah"
    if (pin.length !in 4..6 || !pin.all(Char::isDigit)) return@withContext "PIN harus 4-6 digit angka"
    if (pin != confirmPin) return@withContext "Konfirmasi PIN tidak sama"
    val salt = PinHasher.newSalt()
    // A new salt is made on every change, so setting the same PIN again stores a different hash.
    dao.updatePin(userId, PinHasher.hash(pin, salt), salt, System.currentTimeMillis())
    null
}

/** The "payment_methods" route: every method (inactive ones marked); a row opens edit_payment_method/{methodId}. Written new. */
@Composable
fun PaymentMethodsScreen(navController: NavController) {
    val context = LocalContext.current
    val methods = remember { mutableStateOf<List<PaymentMethod>>(emptyList()) }
    LaunchedEffect(Unit) {
        methods.value = withContext(Dispatchers.IO) { SelberelDatabase.PROVIDER.getDatabase(context).paymentMethodDao().getAll() }
    }
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp)) {
            Text("Metode Pembayaran", style = MaterialTheme.typography.headlineSmall)
            methods.value.forEach { method ->
                Text(
                    method.name + (if (method.isDefault) " · utama" else "") + if (method.isActive) "" else " · nonaktif",
                    Modifier.fillMaxWidth().clickable { navController.controller.navigate("edit_payment_method/${method.id}") }.padding(vertical = 14.dp)
                )
            }
            Button(onClick = { navController.controller.navigate("add_payment_method") }) { Text("Tambah Metode") }
            TextButton(onClick = { navController.controller.popBackStack() }) { Text("Kembali") }
        }
    }
}

/** The "add_payment_method" and "edit_payment_method/{methodId}" routes: a method's name and flags. Written new. */
@Composable
fun PaymentMethodFormScreen(navController: NavController, methodId: Long?) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val name = remember { mutableStateOf("") }
    val active = remember { mutableStateOf(true) }
    val isDefault = remember { mutableStateOf(false) }
    val isQris = remember { mutableStateOf(false) }
    val qrisCode = remember { mutableStateOf("") }
    val message = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(methodId) {
        if (methodId != null) {
            // The method is found by scanning every row for the id; an unknown id leaves the blank
            // defaults.
            withContext(Dispatchers.IO) { SelberelDatabase.PROVIDER.getDatabase(context).paymentMethodDao().getAll() }
                .find { it.id == methodId }?.let {
                    name.value = it.name
                    active.value = it.isActive
                    isDefault.value = it.isDefault
                    isQris.value = it.isQRIS
                    qrisCode.value = it.qrisStaticString.orEmpty()
                }
        }
    }
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(if (methodId == null) "Tambah Metode" else "Edit Metode", style = MaterialTheme.typography.headlineSmall)
            OutlinedTextField(name.value, { name.value = it }, Modifier.fillMaxWidth(), label = { Text("Nama Metode") }, singleLine = true)
            // The three flags share one switch row, each pair tying a state to its label; turning
            // Metode Utama on here clears no other method until the save.
            listOf(active to "Aktif", isDefault to "Metode Utama", isQris to "QRIS").forEach { (state, label) ->
                Row(Modifier.fillMaxWidth().toggleable(state.value) { state.value = it }, verticalAlignment = Alignment.CenterVertically) {
                    Text(label, Modifier.weight(1f))
                    Switch(checked = state.value, onCheckedChange = null)
                }
            }
            // The static QRIS code the checkout turns into a QR for each amount (QRISHelper).
            if (isQris.value) OutlinedTextField(qrisCode.value, { qrisCode.value = it }, Modifier.fillMaxWidth(), label = { Text("Kode QRIS") })
            message.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            Button(onClick = {
                scope.launch {
                    val result = savePaymentMethod(context, methodId, name.value, active.value, isDefault.value, isQris.value, qrisCode.value)
                    message.value = result
                    if (result == null) navController.controller.popBackStack()
                }
            }) { Text("Simpan") }
            TextButton(onClick = { navController.controller.popBackStack() }) { Text("Kembali") }
        }
    }
}

/**
 * Checks and saves a payment method (names unique, ignoring case); one default at a time, so a
 * new default clears the others. Gives the message to show, or null once saved.
 */
suspend fun savePaymentMethod(context: Context, methodId: Long?, name: String, active: Boolean, isDefault: Boolean, isQris: Boolean, qrisCode: String = ""): String? =
    withContext(Dispatchers.IO) {
        val dao = SelberelDatabase.PROVIDER.getDatabase(context).paymentMethodDao()
        val trimmed = name.trim()
        if (trimmed.isEmpty()) return@withContext "Nama metode wajib diisi"
        val all = dao.getAll()
        // The names are checked against the same snapshot used below, with the edited row excluded
        // so it may keep its own name.
        if (all.any { it.name.equals(trimmed, ignoreCase = true) && it.id != methodId }) return@withContext "Nama metode sudah ada"
        // A code is stored only when QRIS is on and the trimmed code is not empty; otherwise null
        // is stored, even if a code was typed.
        val code = qrisCode.trim().takeIf { isQris && it.isNotEmpty() }
        val now = System.currentTimeMillis()
        // The other defaults are cleared first, each stamped with this save's time; the edited row
        // is skipped because the write below sets its flag.
        if (isDefault) all.filter { it.isDefault && it.id != methodId }.forEach { dao.update(it.copy(isDefault = false, updatedAt = now)) }
        // A null methodId, or an id not in the snapshot, falls through to an insert as a new
        // method.
        val old = all.find { it.id == methodId }
        if (old != null) {
            dao.update(old.copy(name = trimmed, isActive = active, isDefault = isDefault, isQRIS = isQris, qrisStaticString = code, updatedAt = now))
        } else {
            dao.insert(PaymentMethod(name = trimmed, isActive = active, isDefault = isDefault, isQRIS = isQris, qrisStaticString = code, createdAt = now, updatedAt = now))
        }
        null
    }

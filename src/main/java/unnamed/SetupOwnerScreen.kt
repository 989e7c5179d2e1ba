package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.User
import id.selberel.bengkel.data.entity.UserRole
import java.security.MessageDigest
import java.security.SecureRandom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The route setup_owner: on a shop's first run, the owner's account (username, WhatsApp number,
 * PIN twice; the labels are ScreenContentLambda2's cases 23 to 28). Saving it creates the OWNER
 * user and goes on to login, dropping this screen from the back stack (DbQueryTask case 6).
 */
@Composable
fun SetupOwnerScreen(navController: NavController) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val username = remember { mutableStateOf("") }
    val phone = remember { mutableStateOf("") }
    val pin = remember { mutableStateOf("") }
    val confirmPin = remember { mutableStateOf("") }
    val error = remember { mutableStateOf<String?>(null) }
    val saving = remember { mutableStateOf(false) }

    Scaffold { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            OutlinedTextField(
                username.value, { username.value = it }, Modifier.fillMaxWidth(),
                label = { DecompiledContent(ScreenContentLambda2(23)) },
                singleLine = true
            )
            OutlinedTextField(
                phone.value, { phone.value = it }, Modifier.fillMaxWidth(),
                label = { DecompiledContent(ScreenContentLambda2(24)) },
                supportingText = { DecompiledContent(ScreenContentLambda2(25)) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                singleLine = true
            )
            OutlinedTextField(
                pin.value, { if (it.length <= 6 && it.all(Char::isDigit)) pin.value = it }, Modifier.fillMaxWidth(),
                label = { DecompiledContent(ScreenContentLambda2(26)) },
                supportingText = { DecompiledContent(ScreenContentLambda2(27)) },
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                singleLine = true
            )
            OutlinedTextField(
                confirmPin.value, { if (it.length <= 6 && it.all(Char::isDigit)) confirmPin.value = it }, Modifier.fillMaxWidth(),
                label = { DecompiledContent(ScreenContentLambda2(28)) },
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                singleLine = true
            )
            error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            Button(
                onClick = {
                    saving.value = true
                    scope.launch {
                        val message = createOwner(context, username.value, phone.value, pin.value, confirmPin.value)
                        saving.value = false
                        error.value = message
                        if (message == null) {
                            navController.controller.navigate("login") { DbQueryTask(6).call(this) }
                        }
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = !saving.value
            ) {
                Text("Simpan")
            }
        }
    }
}

/**
 * Checks the form and saves the shop's owner (role OWNER, active, the username as full name);
 * gives the message to show, or null once saved.
 */
suspend fun createOwner(context: Context, username: String, phone: String, pin: String, confirmPin: String): String? {
    val name = username.trim()
    if (name.isEmpty()) return "Username wajib diisi"
    if (pin.length !in 4..6 || !pin.all(Char::isDigit)) return "PIN harus 4-6 digit angka"
    if (pin != confirmPin) return "Konfirmasi PIN tidak sama"
    val salt = PinHash.newSalt()
    val now = System.currentTimeMillis()
    val owner = User(
        username = name,
        pinHash = PinHash.hash(pin, salt),
        pinSalt = salt,
        role = UserRole.OWNER,
        fullName = name,
        photoPath = null,
        phoneNumber = phone.trim().ifEmpty { null },
        isActive = true,
        createdAt = now,
        lastLoginAt = null,
        updatedAt = now
    )
    withContext(Dispatchers.IO) {
        SelberelDatabase.PROVIDER.getDatabase(context).userDao().insertUser(owner)
    }
    return null
}

/** A PIN as the users table keeps it: the SHA-256 of salt and PIN, in hex, with a random salt. */
object PinHash {
    fun newSalt(): String {
        val bytes = ByteArray(16)
        SecureRandom().nextBytes(bytes)
        return bytes.joinToString("") { "%02x".format(it) }
    }

    fun hash(pin: String, salt: String): String =
        MessageDigest.getInstance("SHA-256").digest((salt + pin).toByteArray())
            .joinToString("") { "%02x".format(it) }
}

package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import id.selberel.bengkel.data.entity.User
import id.selberel.bengkel.util.DeviceLicenseManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The login screen's "Lupa PIN?" dialog: step 1 picks the account, step 2 checks this device's
 * licence code ([PinRepository.checkResetCode]; a trial device has none, so its PINs are changed
 * by the owner in Kelola User), step 3 sets the new PIN (at least 4 digits, typed twice).
 * [resetSubmitted] is true while the new PIN is being saved.
 */
@Composable
fun PinResetDialogContent(
    isTrial: Boolean,
    context: Context,
    resetStep: MutableState<Int>,
    localUsers: List<User>,
    resetTargetUser: MutableState<Any?>,
    isResetError: MutableState<Boolean>,
    resetMessage: MutableState<String>,
    pinRepository: PinRepository,
    scope: CoroutineScope,
    notifier: MessageDispatcher,
    resetCode: MutableState<String>,
    isResetLoading: MutableState<Boolean>,
    newPin: MutableState<String>,
    showNewPin: MutableState<Boolean>,
    confirmPin: MutableState<String>,
    resetSubmitted: MutableState<Boolean>,
    showResetDialog: MutableState<Boolean>
) {
    val user = resetTargetUser.value as? User
    val pinTransformation = if (showNewPin.value) VisualTransformation.None else PasswordVisualTransformation()
    Surface(shape = MaterialTheme.shapes.large) {
        Column(Modifier.padding(24.dp)) {
            Text("Reset PIN", style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(8.dp))
            when {
                resetStep.value == 1 || user == null -> {
                    Text("Pilih akun yang ingin di-reset PIN-nya")
                    Spacer(Modifier.height(16.dp))
                    localUsers.forEach { candidate ->
                        OutlinedButton(
                            onClick = {
                                resetTargetUser.value = candidate
                                resetMessage.value = ""
                                resetStep.value = 2
                            },
                            modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)
                        ) { Text(candidate.name) }
                    }
                }
                resetStep.value == 2 && isTrial -> {
                    Text("Reset PIN untuk: ${user.name}", fontWeight = FontWeight.SemiBold)
                    Spacer(Modifier.height(8.dp))
                    Text("Perangkat ini belum berlisensi, jadi PIN tidak bisa di-reset dengan kode lisensi. Minta Owner mengganti PIN akun ini dari menu Kelola User.")
                    Spacer(Modifier.height(16.dp))
                    OutlinedButton(onClick = { resetStep.value = 1 }, modifier = Modifier.fillMaxWidth()) { Text("Kembali") }
                }
                resetStep.value == 2 -> {
                    val license = DeviceLicenseManager.getLicense(context)
                    val joined = license != null && context.getSharedPreferences("selberel_license_parent", Context.MODE_PRIVATE)
                        .getString(license.code, null) != null
                    Text(
                        if (joined) "Masukkan kode lisensi HP utama untuk memverifikasi. Pemilik juga bisa mengganti PIN user ini dari HP utama (Kelola User)."
                        else "Masukkan kode lisensi untuk memverifikasi"
                    )
                    Spacer(Modifier.height(8.dp))
                    Text("Reset PIN untuk: ${user.name}", fontWeight = FontWeight.SemiBold)
                    Spacer(Modifier.height(16.dp))
                    OutlinedTextField(
                        value = resetCode.value,
                        onValueChange = { resetCode.value = it },
                        label = { Text("Kode Lisensi") },
                        singleLine = true,
                        modifier = Modifier.fillMaxWidth()
                    )
                    Spacer(Modifier.height(16.dp))
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        OutlinedButton(onClick = { resetStep.value = 1 }, modifier = Modifier.weight(1f)) { Text("Kembali") }
                        Button(
                            onClick = {
                                val refusal = pinRepository.checkResetCode(resetCode.value)
                                isResetError.value = refusal != null
                                resetMessage.value = refusal ?: ""
                                if (refusal == null) resetStep.value = 3
                            },
                            enabled = resetCode.value.isNotBlank(),
                            modifier = Modifier.weight(1f)
                        ) { Text("Verifikasi") }
                    }
                }
                else -> {
                    Text("Buat PIN baru untuk ${user.name}")
                    Spacer(Modifier.height(16.dp))
                    OutlinedTextField(
                        value = newPin.value,
                        onValueChange = { newPin.value = it },
                        label = { Text("PIN Baru") },
                        singleLine = true,
                        visualTransformation = pinTransformation,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                        modifier = Modifier.fillMaxWidth()
                    )
                    Spacer(Modifier.height(12.dp))
                    val mismatch = confirmPin.value.isNotEmpty() && confirmPin.value != newPin.value
                    OutlinedTextField(
                        value = confirmPin.value,
                        onValueChange = { confirmPin.value = it },
                        label = { Text("Konfirmasi PIN") },
                        singleLine = true,
                        isError = mismatch,
                        supportingText = if (mismatch) ({ Text("PIN tidak sama") }) else null,
                        visualTransformation = pinTransformation,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                        modifier = Modifier.fillMaxWidth()
                    )
                    TextButton(onClick = { showNewPin.value = !showNewPin.value }) {
                        Text(if (showNewPin.value) "Sembunyikan PIN" else "Tampilkan PIN")
                    }
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        OutlinedButton(
                            onClick = { resetStep.value = 2 },
                            enabled = !resetSubmitted.value,
                            modifier = Modifier.weight(1f)
                        ) { Text("Kembali") }
                        Button(
                            onClick = {
                                resetSubmitted.value = true
                                scope.launch {
                                    try {
                                        pinRepository.resetPin(user.id, newPin.value)
                                        notifier.showInfo("PIN ${user.name} berhasil diubah")
                                        resetSubmitted.value = false
                                        showResetDialog.value = false
                                    } catch (e: Exception) {
                                        resetSubmitted.value = false
                                        isResetError.value = true
                                        resetMessage.value = "Gagal menyimpan PIN: ${e.message}"
                                    }
                                }
                            },
                            enabled = newPin.value.length >= 4 && newPin.value == confirmPin.value && !resetSubmitted.value,
                            modifier = Modifier.weight(1f)
                        ) { Text("Simpan") }
                    }
                }
            }
            if (resetMessage.value.isNotEmpty()) {
                Spacer(Modifier.height(8.dp))
                Text(
                    resetMessage.value,
                    color = if (isResetError.value) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary
                )
            }
            // No cancelling while a new PIN is being saved.
            if (!resetSubmitted.value) {
                Spacer(Modifier.height(8.dp))
                TextButton(onClick = { showResetDialog.value = false }, modifier = Modifier.fillMaxWidth()) { Text("Batal") }
            }
        }
    }
}

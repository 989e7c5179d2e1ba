/*
 * Shows whether this device is licensed and lets the user ask for the licence to be recovered by
 * device id. Three pieces of composition state drive it: `licensed` picks the status line,
 * `checking` disables the check button and swaps its label, and `message` holds the last refusal
 * text. A click clears `message` and sets `checking`, then a coroutine in the screen's scope
 * awaits the repository. The result either marks the device licensed with a toast or stores its
 * message, and after any of the four results `checking` is cleared again.
 */
package unnamed

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import id.selberel.bengkel.data.api.DeviceLicenseRepository
import id.selberel.bengkel.data.api.LicenseRecoveryResult
import id.selberel.bengkel.util.DeviceLicenseManager
import kotlinx.coroutines.launch

/**
 * The "activation" route: this device's licence status and id. "Periksa Lisensi" asks the licence
 * server whether it holds a licence for this device (DeviceLicenseRepository, which stores one the
 * server hands back); its refusal is shown. "Beli Lisensi" contacts the seller on WhatsApp
 * (UiActionRunner kind 3). Written new: no first-commit file draws this route.
 */
@Composable
fun ActivationScreen(navController: NavController) {
    val context = LocalContext.current
    // Remembered, so recompositions reuse one repository instead of building a new one each time.
    val repository = remember { DeviceLicenseRepository(context) }
    // Read once per composition and kept; recompositions do not read the device id again.
    val deviceId = remember { DeviceLicenseManager.getDeviceId(context) }
    // Tied to this composition, so a check still running when the screen leaves composition is
    // cancelled with it.
    val scope = rememberCoroutineScope()
    // Seeded once from the stored licence state; after that, only a Recovered result changes it.
    var licensed by remember { mutableStateOf(DeviceLicenseManager.isLicensed(context)) }
    var checking by remember { mutableStateOf(false) }
    // Null means nothing to show; it is set only to the text a refusal or error result carries.
    var message by remember { mutableStateOf<String?>(null) }
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text("Aktivasi Lisensi", style = MaterialTheme.typography.headlineSmall)
            Text(
                if (licensed) "Lisensi perangkat ini aktif."
                else "Perangkat ini belum memiliki lisensi. Aplikasi berjalan dalam mode uji coba sampai lisensi diaktifkan."
            )
            Text("ID Perangkat", style = MaterialTheme.typography.labelMedium)
            Text(deviceId, style = MaterialTheme.typography.bodySmall)
            // While `checking` is true the button is disabled, so a second request cannot start
            // before the first returns.
            Button(
                modifier = Modifier.fillMaxWidth(),
                enabled = !checking,
                onClick = {
                    checking = true
                    message = null
                    scope.launch {
                        // The `when` is used as a value and covers the four result types, so every
                        // outcome assigns `message`. Recovered yields null, which clears the error
                        // line.
                        message = when (val result = repository.recoverLicenseByDeviceId()) {
                            is LicenseRecoveryResult.Recovered -> {
                                licensed = true
                                // The toast confirms success; no error line appears, because this
                                // branch yields null.
                                Toast.makeText(context, "Lisensi berhasil dipulihkan", Toast.LENGTH_LONG).show()
                                null
                            }
                            is LicenseRecoveryResult.NotLicensed -> result.message
                            is LicenseRecoveryResult.NetworkError -> result.message
                            is LicenseRecoveryResult.ServerError -> result.message
                        }
                        // Runs after whichever branch the result took, which re-enables the button
                        // and restores its label.
                        checking = false
                    }
                }
            ) { Text(if (checking) "Memeriksa lisensi..." else "Periksa Lisensi") }
            // Drawn only while `message` is non-null, in the theme's error colour.
            message?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            // Hands the purchase action to UiActionRunner with kind 3; what that kind does is
            // decided there.
            OutlinedButton(modifier = Modifier.fillMaxWidth(), onClick = { UiActionRunner(context, 3).run() }) {
                Text("Beli Lisensi")
            }
            // Pops the back stack through the wrapped controller and returns to the previous
            // route.
            TextButton(onClick = { navController.controller.popBackStack() }) { Text("Kembali") }
        }
    }
}

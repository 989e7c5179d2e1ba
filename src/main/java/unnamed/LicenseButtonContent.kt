package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import id.selberel.bengkel.data.api.DeviceLicenseRepository
import id.selberel.bengkel.data.api.LicenseRecoveryResult
import kotlinx.coroutines.launch

/**
 * The licence message's "OK", as its confirmButton slot: kind 22 is the only body. Before the
 * message closes, the server is asked once more whether it holds a licence for this device
 * (recoverLicenseByDeviceId); a toast says so when one was restored. The button is disabled while
 * asking. (A function returning the slot's lambda; see DialogButtonContent for why not a class.)
 */
fun LicenseButtonContent(
    context: Context,
    repository: DeviceLicenseRepository,
    showLicenseMessage: MutableState<Boolean>,
    kind: Int
): @Composable () -> Unit {
    require(kind == 22) { "LicenseButtonContent has no body $kind" }
    return { LicenseMessageOkButton(context, repository, showLicenseMessage) }
}

@Composable
private fun LicenseMessageOkButton(
    context: Context,
    repository: DeviceLicenseRepository,
    showLicenseMessage: MutableState<Boolean>
) {
    val scope = rememberCoroutineScope()
    val busy = remember { mutableStateOf(false) }
    TextButton(
        enabled = !busy.value,
        onClick = {
            busy.value = true
            scope.launch {
                try {
                    if (repository.recoverLicenseByDeviceId() is LicenseRecoveryResult.Recovered) {
                        Toast.makeText(context, "Lisensi berhasil dipulihkan", Toast.LENGTH_LONG).show()
                    }
                    showLicenseMessage.value = false
                } finally {
                    busy.value = false
                }
            }
        }
    ) {
        if (busy.value) {
            CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
        } else {
            Text("OK")
        }
    }
}

package unnamed

import android.content.Context
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import id.selberel.bengkel.data.api.DeviceLicenseRepository
import id.selberel.bengkel.util.SessionManager
import kotlinx.coroutines.launch

/*
 * The confirm buttons of StartupGate's licence dialogs. The decompiled calls name a lambda class
 * with its captures and a kind; AlertDialog's slots take a @Composable () -> Unit, a type no Kotlin
 * class can implement, so these are functions returning the slot's lambda.
 */

/**
 * The grace prompt's "Lanjutkan", kind 22: the prompt closes and, when the start route is still
 * open (the start check leaves it to this button on Grace), it is resolved now.
 */
fun DialogButtonContent(
    context: Context,
    manager: SessionManager,
    showGracePrompt: MutableState<Boolean>,
    startDestination: MutableState<String?>,
    kind: Int
): @Composable () -> Unit {
    require(kind == 22) { "DialogButtonContent has no body $kind" }
    return {
        val scope = rememberCoroutineScope()
        TextButton(onClick = {
            showGracePrompt.value = false
            if (startDestination.value == null) {
                scope.launch { startDestination.value = startRoute(context, manager) }
            }
        }) {
            Text("Lanjutkan")
        }
    }
}

/**
 * The licence form's "Periksa Ulang", kind 23: the licence is checked again; the form closes unless
 * the licence is still expired. The button is disabled while checking.
 */
fun DialogButtonContent(
    repository: DeviceLicenseRepository,
    context: Context,
    isSubmitting: MutableState<Boolean>,
    showLicenseForm: MutableState<Boolean>,
    kind: Int
): @Composable () -> Unit {
    require(kind == 23) { "DialogButtonContent has no body $kind" }
    return {
        val scope = rememberCoroutineScope()
        TextButton(
            enabled = !isSubmitting.value,
            onClick = {
                isSubmitting.value = true
                scope.launch {
                    try {
                        showLicenseForm.value =
                            checkStartupLicense(context, repository) == StartupLicenseState.Expired
                    } finally {
                        isSubmitting.value = false
                    }
                }
            }
        ) {
            if (isSubmitting.value) {
                CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
            } else {
                Text("Periksa Ulang")
            }
        }
    }
}

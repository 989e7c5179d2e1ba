/*
 * Draws a padded full-screen column with a title and three choices: sign out, close the app, or go
 * back. Sign-out runs LoginEventHandler as a suspend block in a coroutine scope tied to this
 * composition. Closing runs UiActionRunner kind 4, and Batal pops the back stack.
 */
package unnamed

import android.app.Application
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The "logout_options" route: "Keluar Akun" runs LoginEventHandler (the session is cleared and the
 * app goes to "login" with the screens behind it gone); "Tutup Aplikasi" closes the app and keeps
 * the session (UiActionRunner kind 4). Written new: no first-commit file draws this route.
 */
@Composable
fun LogoutOptionsScreen(navController: NavController) {
    val context = LocalContext.current
    // Remembered so that one PinRepository serves every recomposition; it is built from the
    // application context rather than from the activity.
    val pinRepository = remember { PinRepository(context.applicationContext as Application) }
    // Coroutines launched from this scope are cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text("Keluar", style = MaterialTheme.typography.headlineSmall)
            // Each click builds a fresh LoginEventHandler with kind 1 and a null trailing
            // argument, then casts it to a suspend CoroutineScope block so that scope.launch can
            // run it.
            Button(
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    @Suppress("UNCHECKED_CAST")
                    val logout = LoginEventHandler(pinRepository, navController.controller, null, 1)
                        as suspend CoroutineScope.() -> Unit
                    scope.launch(block = logout)
                }
            ) { Text("Keluar Akun") }
            OutlinedButton(modifier = Modifier.fillMaxWidth(), onClick = { UiActionRunner(context, 4).run() }) {
                Text("Tutup Aplikasi")
            }
            // Returns to whichever screen opened this route and leaves the session untouched.
            TextButton(onClick = { navController.controller.popBackStack() }) { Text("Batal") }
        }
    }
}

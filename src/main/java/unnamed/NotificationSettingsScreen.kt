/*
 * Draws a settings page with one on/off row per listed notification key. Each row reads and writes
 * a Boolean in the SharedPreferences file named by NotificationSettingsManager.PREFS_NAME.
 * PreferenceSwitch holds the row's shown state in a remembered MutableState that is seeded from
 * prefs once. It writes each toggle straight back, so the shown state and the stored value change
 * together. The back button pops the navigator's back stack.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import id.selberel.bengkel.util.NotificationSettingsManager

/**
 * The "notification_settings" route: one switch for each notification worker, written to the keys
 * NotificationSettingsManager reads (on when never set). Written new: no first-commit file draws
 * this route.
 */
@Composable
fun NotificationSettingsScreen(navController: NavController) {
    val context = LocalContext.current
    // remember keeps one SharedPreferences handle across recompositions, and MODE_PRIVATE keeps
    // the file to this app.
    val prefs = remember {
        context.getSharedPreferences(NotificationSettingsManager.PREFS_NAME, Context.MODE_PRIVATE)
    }
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text("Notifikasi", style = MaterialTheme.typography.headlineSmall)
            // Each pair is (key, label). A key that was never stored shows as on, because
            // PreferenceSwitch's default is true.
            listOf(
                NotificationSettingsManager.KEY_LOW_STOCK to "Stok Menipis",
                NotificationSettingsManager.KEY_EXPIRED_PRODUCT to "Produk Kedaluwarsa",
                NotificationSettingsManager.KEY_SERVICE_REMINDER to "Pengingat Servis"
            ).forEach { (key, label) ->
                PreferenceSwitch(prefs, key, label)
            }
            TextButton(onClick = { navController.controller.popBackStack() }) { Text("Kembali") }
        }
    }
}

/** An on/off row kept in [prefs] under [key] ([default] when never set), as the settings screens show them. */
@Composable
fun PreferenceSwitch(prefs: SharedPreferences, key: String, label: String, default: Boolean = true) {
    // The state is seeded only once per row, so a change to the key made elsewhere while the row
    // is shown is not picked up.
    val on = remember { mutableStateOf(prefs.getBoolean(key, default)) }
    Row(
        Modifier.fillMaxWidth().toggleable(on.value) {
            on.value = it
            prefs.edit().putBoolean(key, it).apply()
        },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(label, Modifier.weight(1f))
        // With onCheckedChange null the Switch only displays the value, so taps fall to the row's
        // toggleable.
        Switch(checked = on.value, onCheckedChange = null)
    }
}

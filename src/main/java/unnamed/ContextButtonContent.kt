package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * The licence form's second button, as its dismissButton slot: kind 0 is the only body,
 * "Pengaturan Jaringan", which opens the system's network settings (the general settings when
 * there is no such screen) so the device can be brought online for the licence check. The form
 * stays open. (A function returning the slot's lambda; see DialogButtonContent for why not a
 * class.)
 */
fun ContextButtonContent(context: Context, kind: Int): @Composable () -> Unit {
    require(kind == 0) { "ContextButtonContent has no body $kind" }
    return {
        TextButton(onClick = { openNetworkSettings(context) }) {
            Text("Pengaturan Jaringan")
        }
    }
}

private fun openNetworkSettings(context: Context) {
    for (action in listOf(Settings.ACTION_WIRELESS_SETTINGS, Settings.ACTION_SETTINGS)) {
        val intent = Intent(action)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
            return
        } catch (e: ActivityNotFoundException) {
            // Try the next screen.
        }
    }
}

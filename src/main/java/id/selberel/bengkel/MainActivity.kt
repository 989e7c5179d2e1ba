package id.selberel.bengkel

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import id.selberel.bengkel.sync.cloud.CloudLiveSync
import kotlinx.coroutines.launch
import unnamed.StartupGate

/**
 * The launcher activity: shows StartupGate, which checks the licence and the update server, then
 * hosts the app's navigation. A notification opens it with a "navigate_to" extra, which the
 * navigation host follows once the user is in (AppNavHost). The last licence status the gate
 * reported is kept across a recreation and handed back as its initial status. While it is in front,
 * the cloud sync runs by itself (CloudLiveSync), each touch counting as the user's interaction.
 */
class MainActivity : ComponentActivity() {
    private var licenseStatus = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        licenseStatus = savedInstanceState?.getString(KEY_LICENSE_STATUS) ?: ""
        setContent {
            MaterialTheme {
                StartupGate(onResult = { licenseStatus = it }, initialStatus = licenseStatus)
            }
        }
        lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.STARTED) { CloudLiveSync.run(this@MainActivity) } }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        CloudLiveSync.markInteraction()
        return super.dispatchTouchEvent(ev)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_LICENSE_STATUS, licenseStatus)
    }

    private companion object {
        const val KEY_LICENSE_STATUS = "license_status"
    }
}

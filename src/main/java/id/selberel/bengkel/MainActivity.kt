package id.selberel.bengkel

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import id.selberel.bengkel.sync.cloud.CloudLiveSync
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.StartupGate

/**
 * The launcher activity: shows StartupGate, which checks the licence and the update server, then
 * hosts the app's navigation. A notification opens it with a "navigate_to" extra, which the
 * navigation host follows once the user is in (AppNavHost). The last licence status the gate
 * reported is kept across a recreation and handed back as its initial status. While it is in front and
 * that check has let the app in (not "expired"), the cloud sync runs by itself (CloudLiveSync), each
 * touch counting as the user's interaction.
 */
class MainActivity : ComponentActivity() {
    private val licenseStatus = mutableStateOf("")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val initialStatus = savedInstanceState?.getString(KEY_LICENSE_STATUS) ?: ""
        licenseStatus.value = initialStatus
        setContent {
            MaterialTheme {
                StartupGate(onResult = { licenseStatus.value = it }, initialStatus = initialStatus)
            }
        }
        // Behind the licence check: nothing syncs before it answers, nor once the licence has expired.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                snapshotFlow { licenseStatus.value }.collectLatest { if (it.isNotEmpty() && it != "expired") CloudLiveSync.run(this@MainActivity) }
            }
        }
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
        outState.putString(KEY_LICENSE_STATUS, licenseStatus.value)
    }

    private companion object {
        const val KEY_LICENSE_STATUS = "license_status"
    }
}

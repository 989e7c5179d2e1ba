package id.selberel.bengkel

import androidx.lifecycle.ViewModelProvider
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.sync.MultiKasirManager
import id.selberel.bengkel.sync.SettingsSyncManager
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric calls this before each test, ahead of the test's Application. What the app keeps
 * once per process was made with an earlier test's Application (its settings, its database file,
 * its multi-kasir mode and sync server); in the app there is one Application per process, so each
 * test starts with none of it. Listed in META-INF/services.
 */
class FreshProcessState : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        MultiKasirManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.let {
            (it.get(null) as MultiKasirManager?)?.stopServer()
            it.set(null, null)
        }
        SettingsSyncManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        SelberelDatabase.instance?.close()
        SelberelDatabase.instance = null
    }
}

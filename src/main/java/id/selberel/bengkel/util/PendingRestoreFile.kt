package id.selberel.bengkel.util

import android.net.Uri
import androidx.compose.runtime.mutableStateOf

/**
 * A backup file the app was asked to open (for example a backup shared from a file manager),
 * waiting for the restore screen ("simpan_data"). The uri is Compose state, so a composable that
 * reads getUri() is recomposed when a file arrives. The restore screen calls clear() once it has
 * taken the file.
 */
object PendingRestoreFile {
    private val uri = mutableStateOf<Uri?>(null)

    /** The uri the restore screen was last opened for, so one file opens it only once. */
    @Volatile
    private var openedFor: Uri? = null

    @JvmStatic
    fun getUri(): Uri? = uri.value

    @JvmStatic
    fun setUri(value: Uri?) {
        uri.value = value
    }

    @JvmStatic
    fun clear() {
        uri.value = null
        openedFor = null
    }

    /**
     * True the first time it is called for the pending uri, false after that and when nothing is
     * pending: the restore screen is opened once per file, not again on every later route change.
     */
    @JvmStatic
    @Synchronized
    fun markOpened(): Boolean {
        val pending = uri.value ?: return false
        if (pending == openedFor) return false
        openedFor = pending
        return true
    }
}

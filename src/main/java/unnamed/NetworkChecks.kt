package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

/**
 * Whether the printer jobs may reach the Bluetooth printer (the printer page and SuspendActionTask
 * cases 10 and 14 ask for the permission otherwise): BLUETOOTH_CONNECT is granted, or not needed
 * before Android 12.
 */
object NetworkChecks {
    @JvmStatic
    fun isAvailable(context: Context): Boolean = Build.VERSION.SDK_INT < 31 ||
        ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED
}

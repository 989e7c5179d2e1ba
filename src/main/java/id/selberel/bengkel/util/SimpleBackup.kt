package id.selberel.bengkel.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The local backup saved to Downloads/SelbeRel (SaveToDownloadsWork): how its files are named and
 * what a save reports.
 */
object SimpleBackup {
    private const val FILE_PREFIX = "SelbeRel_"
    private const val FILE_EXTENSION = ".selberel"

    /** A saved bundle: where it is shown to be, its size and how many files it holds. */
    data class SaveResult(
        val displayPath: String,
        val displayFileName: String,
        val sizeBytes: Long,
        val fileCount: Int,
        val uri: Uri
    )

    /** A backup file the user picked or the app keeps: where it is and its name. */
    data class LocalBackup(val uri: Uri, val fileName: String)

    /** An installed app a backup file can be opened with: its package and the name shown. */
    data class OwnerApp(val packageName: String, val label: String)

    /** For example SelbeRel_Data_20250101_093000.selberel; the kind tells what the bundle holds. */
    @JvmStatic
    fun buildBackupFileName(includeDatabase: Boolean, includePhotos: Boolean): String {
        val kind = when {
            includeDatabase && includePhotos -> "Lengkap"
            includeDatabase -> "Data"
            else -> "Foto"
        }
        val stamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        return "$FILE_PREFIX${kind}_$stamp$FILE_EXTENSION"
    }

    /** True for the names buildBackupFileName gives. */
    @JvmStatic
    fun isBackupFileName(name: String): Boolean =
        name.startsWith(FILE_PREFIX) && name.endsWith(FILE_EXTENSION)

    /** Starts the app afresh (after its data or session changed underneath it): a new task, then this process ends. */
    @JvmStatic
    fun restartApp(context: Context) {
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        context.startActivity(Intent.makeRestartActivityTask(launch.component))
        Runtime.getRuntime().exit(0)
    }
}

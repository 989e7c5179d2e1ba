package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import id.selberel.bengkel.data.api.DeviceLicenseRepository
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.sync.migration.MigrationBundler
import id.selberel.bengkel.util.BackupHelper
import id.selberel.bengkel.util.SaveToDownloadsWork
import id.selberel.bengkel.util.SessionManager
import id.selberel.bengkel.util.SimpleBackup
import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * The jobs BackupTask starts, written from its calls (their bodies are not in the tree). Each
 * backup sets [progress] true while it runs and, once saved, [export] to where the file is;
 * the user is told through the MessageDispatcher.
 */

/** The folder of the app's own backups (BackupTask stage 0). */
fun localBackupDir(context: Context): File = File(context.filesDir, "backups")

/** A bundle of the chosen parts saved in [localBackupDir]; gives its file. */
suspend fun saveLocalBackup(context: Context, includeDatabase: Boolean, includePhotos: Boolean): File {
    val file = File(localBackupDir(context).apply { mkdirs() }, SimpleBackup.buildBackupFileName(includeDatabase, includePhotos))
    try {
        file.outputStream().use { MigrationBundler(context).bundle(it, null, includeDatabase, includePhotos) }
    } catch (e: Throwable) {
        file.delete()
        throw e
    }
    return file
}

/** Stage 0: a .selberel bundle saved in the app's own folder (localBackupDir). */
class BackupCoroutine(
    private val includeDatabase: Boolean,
    private val backupHelper: BackupHelper,
    private val includePhotos: Boolean,
    private val dispatcher: MessageDispatcher,
    private val progress: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") scope: LaunchScope,
    private val export: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") totals: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") summary: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") result: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") contextState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") requesterState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        progress.value = true
        try {
            if (!includeDatabase && !includePhotos) throw IllegalArgumentException("Pilih minimal Database atau Foto")
            val file = saveLocalBackup(backupHelper.context(), includeDatabase, includePhotos)
            export.value = file.path
            dispatcher.showInfo("Backup tersimpan: ${file.name}")
        } catch (e: Exception) {
            dispatcher.showError("Backup gagal: ${e.message}")
        } finally {
            progress.value = false
        }
    }
}

/** Stage 2: the bundle saved to Downloads/SelbeRel (SaveToDownloadsWork); the time is kept in the preferences. */
class PermissionBackupCoroutine(
    private val context: Context,
    private val includeDatabase: Boolean,
    private val includePhotos: Boolean,
    private val progress: MutableState<Any?>,
    private val prefs: SharedPreferences,
    private val dispatcher: MessageDispatcher,
    private val export: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") totals: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") summary: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        progress.value = true
        SaveToDownloadsWork(context, includeDatabase, includePhotos, null, null)()
            .onSuccess {
                prefs.edit().putLong(LAST_BACKUP_KEY, System.currentTimeMillis()).apply()
                export.value = it.displayPath
                dispatcher.showInfo("Backup tersimpan: ${it.displayPath}")
            }
            .onFailure { dispatcher.showError("Backup gagal: ${it.message}") }
        progress.value = false
    }

    companion object {
        const val LAST_BACKUP_KEY = "last_backup_timestamp"
    }
}

/** What BackupTask stage 1 hands on; nothing reads it. */
class BackupResult

/**
 * BackupTask stage 1, whose body is not in the tree: with the licence and the session it needs
 * the cloud, so it closes the options ([busy]) and opens the cloud backup (`backup_cloud`).
 */
object BackupStarter {
    @JvmStatic
    fun start(
        result: BackupResult?,
        scope: LaunchScope,
        firstFlag: MutableState<Any?>,
        secondFlag: MutableState<Any?>,
        busy: MutableState<Any?>,
        licenseRepository: DeviceLicenseRepository?,
        sessionManager: SessionManager?,
        navigator: ScreenNavigator,
        database: SelberelDatabase?,
        progress: MutableState<Any?>,
        export: MutableState<Any?>,
        totals: MutableState<Any?>,
        summary: MutableState<Any?>
    ) {
        busy.value = false
        navigator.navigate("backup_cloud")
    }
}

package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import id.selberel.bengkel.util.BackupHelper
import id.selberel.bengkel.util.SimpleBackup
import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * SuspendActionTask case 12: after the warning, the chosen local backup replaces the data
 * (BackupHelper.streamingImportFromFile); [result] gets the backup's info or null on failure.
 */
class SaveBackupTask(
    private val context: Context,
    private val backup: SimpleBackup.LocalBackup,
    private val result: MutableState<Any?>,
    private val dispatcher: MessageDispatcher,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        BackupHelper(context).streamingImportFromFile(backup.uri.path?.let(::File), null)
            .onSuccess { result.value = it; dispatcher.showInfo("Data dipulihkan dari ${backup.fileName}") }
            .onFailure { result.value = null; dispatcher.showError("Gagal memulihkan: ${it.message}") }
    }
}

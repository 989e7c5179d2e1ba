package id.selberel.bengkel.util

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import unnamed.LaunchScope
import unnamed.MessageDispatcher
import unnamed.saveLocalBackup

/**
 * SuspendActionTask case 0 (the renamer gave this job the name of unnamed.BackupTask too, which
 * that file imports past): a full bundle (database and photos) in the app's own backup folder,
 * [progress] true meanwhile; [result] gets its path, [error] the message of a failure.
 */
class BackupTask(
    private val backupHelper: BackupHelper,
    private val dispatcher: MessageDispatcher,
    private val progress: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") scope: LaunchScope,
    private val result: MutableState<Any?>,
    private val error: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        progress.value = true
        error.value = null
        try {
            val file = saveLocalBackup(backupHelper.context(), true, true)
            result.value = file.path
            dispatcher.showInfo("Backup tersimpan: ${file.name}")
        } catch (e: Exception) {
            error.value = e.message
            dispatcher.showError("Backup gagal: ${e.message}")
        } finally {
            progress.value = false
        }
    }
}

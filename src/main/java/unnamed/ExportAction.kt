package unnamed

import android.content.Context
import android.net.Uri
import id.selberel.bengkel.util.BackupHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The data pages' app bar actions. As the export page builds it (a [BackupHelper]): the data are
 * exported to a backup file in the app's files ([result] its path, [message] the outcome) while
 * [loading] holds true. As the restore page builds it (a [NavController]): the chosen backup
 * files ([files], each a File or Uri) are imported in turn; when all went in, the page closes.
 */
class ExportAction private constructor(
    private val scope: CoroutineScope, private val helper: BackupHelper?, private val context: Context?,
    private val navController: NavController?, private val files: MutableState?, private val loading: MutableState,
    private val message: MutableState, private val result: MutableState, private val closing: List<MutableState>
) : Function0<Any?> {
    constructor(
        scope: CoroutineScope, helper: BackupHelper, dialog: MutableState, loading: MutableState, message: MutableState,
        result: MutableState, confirm: MutableState
    ) : this(scope, helper, null, null, null, loading, message, result, listOf(dialog, confirm))

    constructor(
        navController: NavController, scope: CoroutineScope, context: Context, files: MutableState, loading: MutableState,
        result: MutableState, message: MutableState
    ) : this(scope, null, context, navController, files, loading, message, result, emptyList())

    override fun invoke(): Any? {
        closing.forEach { it.value = false }
        loading.value = true
        scope.launch {
            try {
                if (helper != null) export(helper) else restore(BackupHelper(context!!))
            } catch (e: Exception) {
                message.value = "Gagal: " + (e.message ?: e.toString())
            } finally {
                loading.value = false
            }
        }
        return Unit
    }

    private suspend fun export(helper: BackupHelper) {
        val dir = helper.context().getExternalFilesDir(null) ?: helper.context().filesDir
        val file = File(dir, "backup_" + System.currentTimeMillis() + ".json")
        withContext(Dispatchers.IO) { file.outputStream().use { helper.exportTo(it, "") } }
        result.value = file.absolutePath
        message.value = "Data diekspor ke " + file.name
    }

    private suspend fun restore(helper: BackupHelper) {
        val chosen = (files!!.value as List<*>)
        for (item in chosen) {
            val file = item as? File
            val uri = file?.let { Uri.fromFile(it) } ?: item as Uri
            val outcome = helper.tryDecryptAndImport(uri, file?.name ?: uri.lastPathSegment, file?.length() ?: 0L, null)
            result.value = outcome.getOrNull()
            val error = outcome.exceptionOrNull()
            if (error != null) {
                message.value = "Gagal memulihkan: " + (error.message ?: error.toString())
                return
            }
        }
        message.value = "Data dipulihkan"
        navController!!.controller.popBackStack()
    }
}

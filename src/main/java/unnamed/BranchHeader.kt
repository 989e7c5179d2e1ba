package unnamed

import androidx.compose.runtime.Composable

/** The branch pages' header: [AppTopBar] with [title], the way back and the header's [actions]. */
object BranchHeader {
    @JvmStatic
    @Composable
    fun render(title: String, onBack: ExportTask, actions: Any?, containerColor: Long = 0L) {
        AppTopBar(title, onBack, actions?.let { it as? ca2 ?: ca2(it) }, containerColor)
    }
}

/*
 * Holds the dashboard's three notice contents as composable lambdas, each wrapped once with its
 * own key (1, 2 or 3), so callers reuse the same instance. The two cloud notices differ only in
 * which flag they pass to CloudNotice. CloudNotice lays out CloudSyncBanner's parts 0 and 1 in one
 * vertically centered row.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The dashboard's notice cards' contents: [firstNotice] cloud sync paused (its subscription ended),
 * [secondNotice] the cloud trial ended, both drawn by CloudSyncBanner; [ownerNotice] the owner's
 * way to the other branches.
 */
object DashboardNotices {
    /**
     * In each of the two cloud notices, exactly one of the two flags is true.
     */
    private val paused: @Composable () -> Unit = { CloudNotice(paused = true, trialEnded = false) }
    private val trialEnded: @Composable () -> Unit = { CloudNotice(paused = false, trialEnded = true) }
    private val branches: @Composable () -> Unit = { NoticeBlock("Multi Cabang", "Lihat semua cabang toko") }

    @JvmField
    val firstNotice: ComposableLambda = composableLambdaInstance(1, true, paused)

    @JvmField
    val secondNotice: ComposableLambda = composableLambdaInstance(2, true, trialEnded)

    @JvmField
    val ownerNotice: ComposableLambda = composableLambdaInstance(3, true, branches)
}

@Composable
private fun CloudNotice(paused: Boolean, trialEnded: Boolean) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Both banner parts get the same flags; only the first argument (0 or 1) differs.
        DecompiledContent(CloudSyncBanner(0, paused, trialEnded))
        Spacer(Modifier.width(8.dp))
        DecompiledContent(CloudSyncBanner(1, paused, trialEnded))
    }
}

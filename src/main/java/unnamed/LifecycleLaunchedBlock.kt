package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import androidx.core.content.IntentCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import id.selberel.bengkel.util.PendingRestoreFile
import kotlinx.coroutines.CoroutineScope

/**
 * StartupGate's LaunchedEffect(Unit) on the lifecycle: each time the screen is resumed, a backup
 * file the activity was opened with (ACTION_VIEW with a content: or file: uri, or ACTION_SEND with
 * one in EXTRA_STREAM) becomes the PendingRestoreFile, and is taken out of the intent so it is not
 * taken again. RestoreFileBlock then opens the restore screen for it. An activity that gets a new
 * intent while running hands it on with setIntent, so the next resume sees it.
 *
 * completion is the decompiled call's trailing continuation argument; it is always null and not
 * used.
 */
class LifecycleLaunchedBlock(
    private val lifecycleOwner: LifecycleOwner,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: cl2<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            val activity = context.findActivity() ?: return@repeatOnLifecycle
            takeRestoreFile(activity.intent ?: return@repeatOnLifecycle)
        }
    }
}

private fun takeRestoreFile(intent: Intent) {
    val uri: Uri = when (intent.action) {
        Intent.ACTION_VIEW -> intent.data
        Intent.ACTION_SEND -> IntentCompat.getParcelableExtra(intent, Intent.EXTRA_STREAM, Uri::class.java)
        else -> null
    } ?: return
    if (uri.scheme != "content" && uri.scheme != "file") return
    PendingRestoreFile.setUri(uri)
    intent.action = Intent.ACTION_MAIN
    intent.data = null
    intent.removeExtra(Intent.EXTRA_STREAM)
}

/** The activity behind a context, through any ContextWrapper layers; null when there is none. */
internal tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext?.findActivity()
    else -> null
}

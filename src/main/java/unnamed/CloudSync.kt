package unnamed

import android.content.Context
import id.selberel.bengkel.worker.CloudSyncWorker

/** A setting changed: the cloud sync runs soon (CloudSyncWorker.enqueueNow). */
object CloudSync {
    @JvmStatic
    fun requestSync(context: Context) = CloudSyncWorker.enqueueNow(context)
}

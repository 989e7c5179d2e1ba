package unnamed

import android.content.Context

/** Permintaan sync cloud sekali jalan (CloudSyncWorker.Companion). */
interface CloudSyncRequest {
    fun enqueueNow(context: Context)
}

/*
 * Runs the cloud sync as a WorkManager job: doWork moves to Dispatchers.IO and returns whatever
 * performCloudSync gives back. enqueueNow builds a one-time request that waits for a connected
 * network and hands it to WorkManagerHelper under the name cloud_sync_now.
 */
package id.selberel.bengkel.worker

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.WorkManagerHelper

class CloudSyncWorker(context: Context, parameters: WorkerParameters) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        performCloudSync()
    }

    companion object {
        /**
         * One Constraints object is shared by every request built here.
         */
        val constraints = Constraints(
            requiredNetworkType = NetworkType.CONNECTED
        )

        /** Jalankan satu sync cloud secepatnya; permintaan yang masih antre tidak digandakan. */
        fun enqueueNow(context: Context) {
            val request = OneTimeWorkRequestBuilder<CloudSyncWorker>().setConstraints(constraints).build()
            WorkManagerHelper.enqueue(context, "cloud_sync_now", request)
        }
    }
}

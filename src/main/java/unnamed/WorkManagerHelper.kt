package unnamed

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import id.selberel.bengkel.worker.CloudSyncWorker

/** Antrekan pekerjaan WorkManager sekali jalan. */
object WorkManagerHelper {
    /** Permintaan dengan nama yang masih antre/jalan dipertahankan; yang baru diabaikan. */
    @JvmStatic
    fun enqueue(context: Context, name: String, request: OneTimeWorkRequest) {
        WorkManager.getInstance(context.applicationContext)
            .enqueueUniqueWork(name, ExistingWorkPolicy.KEEP, request)
    }

    /** One cloud sync as soon as possible (CloudSyncWorker; WorkOrderViewModel.startCloudSync). */
    @JvmStatic
    fun enqueue(context: Context) {
        CloudSyncWorker.enqueueNow(context)
    }
}

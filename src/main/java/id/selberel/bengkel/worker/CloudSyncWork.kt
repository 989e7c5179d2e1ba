package id.selberel.bengkel.worker

import androidx.work.ListenableWorker.Result
import id.selberel.bengkel.sync.cloud.CloudSyncManager
import id.selberel.bengkel.sync.cloud.CloudSyncState

/**
 * Satu sync cloud dari worker. Belum terhubung atau sync otomatis mati: tidak ada yang dikerjakan.
 * Gagal karena jaringan/server: dicoba ulang oleh WorkManager; selain itu gagal.
 */
fun CloudSyncWorker.performCloudSync(): Result {
    val state = CloudSyncState.load(applicationContext)
    if (!state.isEnabled()) return Result.success()
    val r = CloudSyncManager.syncNow(applicationContext, false)
    return when {
        r.success -> Result.success()
        runAttemptCount < 5 -> Result.retry()
        else -> Result.failure()
    }
}

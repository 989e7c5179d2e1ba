/*
 * Checks product batches for expiry and posts local notifications. doWork first reads the
 * notification setting and returns success without touching the database when it is off. Otherwise
 * it loads batches already expired and batches expiring within the next year, and keeps only those
 * inside each batch's own alert window. It then posts up to two notifications, one per non-empty
 * group. Any exception is logged and reported as Result.failure().
 */
package id.selberel.bengkel.worker

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.util.LocalNotificationHelper
import id.selberel.bengkel.util.NotificationSettingsManager

/**
 * ExpiredProductNotificationWorker
 * Background worker untuk mengecek produk expired dan mengirim notifikasi lokal
 */
class ExpiredProductNotificationWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        Log.d("ExpiredNotifWorker", "Starting expired product check...")

        // Cek apakah notifikasi expired product diaktifkan
        val notificationSettings = NotificationSettingsManager(applicationContext)
        if (!notificationSettings.isExpiredProductNotificationEnabled()) {
            Log.d("ExpiredNotifWorker", "Expired product notification disabled, skipping")
            return Result.success()
        }

        return try {
            // The database is opened inside the try, so a failure to open it is also caught below.
            val database = SelberelDatabase.PROVIDER.getDatabase(applicationContext)
            val productBatchDao = database.productBatchDao()
            // One timestamp serves both queries and the filter, so both groups are measured
            // against the same instant.
            val now = System.currentTimeMillis()

            // Ambil batch yang sudah expired (dengan stok)
            val expiredBatches = productBatchDao.getExpiredBatchesWithStock(now)
            Log.d("ExpiredNotifWorker", "Found ${expiredBatches.size} expired batches (with stock)")

            // Ambil batch yang akan expired dalam alertDays hari ke depan (default 7 hari)
            val nearingExpiry = productBatchDao.getBatchesExpiringWithin(
                fromTimestamp = now,
                toTimestamp = now + (365 * 24 * 60 * 60 * 1000L) // rentang satu tahun ke depan
            ).filter { batch ->
                val expiryMs = batch.expiryDate ?: return@filter false
                // The query covers a year ahead, and this filter narrows it per batch. A
                // non-positive alertDays falls back to 7. With alertDays 3, a batch expiring in 5
                // days is dropped and one expiring in 2 days is kept. Batches without an
                // expiryDate are dropped.
                val alertMs = (batch.alertDays.takeIf { it > 0 } ?: 7) * 24 * 60 * 60 * 1000L
                expiryMs <= now + alertMs  // expired dalam alertDays hari
            }
            Log.d("ExpiredNotifWorker", "Found ${nearingExpiry.size} batches nearing expiry (with stock)")

            // Tampilkan notifikasi expired
            if (expiredBatches.isNotEmpty()) {
                LocalNotificationHelper.showExpiredProductNotification(applicationContext, expiredBatches)
                Log.d("ExpiredNotifWorker", "Expired product notification sent")
            }

            // Tampilkan notifikasi akan expired
            if (nearingExpiry.isNotEmpty()) {
                LocalNotificationHelper.showNearingExpiryNotification(applicationContext, nearingExpiry)
                Log.d("ExpiredNotifWorker", "Nearing expiry notification sent")
            }

            // Success is also returned when nothing was found.
            Result.success()
        } catch (e: Exception) {
            Log.e("ExpiredNotifWorker", "Error checking expired products", e)
            Result.failure()
        }
    }
}

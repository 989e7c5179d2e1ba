/*
 * Posts one local notification listing work orders whose next service date falls between midnight
 * seven days ago and the last millisecond of the day after tomorrow. doWork checks the setting
 * first and returns success when reminders are off. Each order's days-until value is measured from
 * today's midnight and floored, so overdue orders get negative numbers. Errors are logged and
 * become Result.failure().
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
import java.util.Calendar

/**
 * ServiceReminderWorker
 * Background worker untuk mengecek jadwal service mendatang di TRANSAKSI SERVIS dan mengirim notifikasi lokal.
 */
class ServiceReminderWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        Log.d("ServiceReminderWorker", "Starting service reminder check...")

        val notificationSettings = NotificationSettingsManager(applicationContext)
        if (!notificationSettings.isServiceReminderEnabled()) {
            Log.d("ServiceReminderWorker", "Service reminder notification disabled, skipping")
            return Result.success()
        }

        return try {
            val database = SelberelDatabase.PROVIDER.getDatabase(applicationContext)
            val workOrderDao = database.workOrderDao()

            // Batas akhir: akhir hari lusa
            val now = System.currentTimeMillis()
            // Run on a Monday at 10:00, the window ends Wednesday at 23:59:59.999 in the device's
            // default time zone.
            val endOfSecondDay = Calendar.getInstance().apply {
                timeInMillis = now
                add(Calendar.DAY_OF_MONTH, 2)
                set(Calendar.HOUR_OF_DAY, 23)
                set(Calendar.MINUTE, 59)
                set(Calendar.SECOND, 59)
                set(Calendar.MILLISECOND, 999)
            }.timeInMillis
            // Ambil juga yang sudah telat hingga 7 hari ke belakang
            val startFilter = Calendar.getInstance().apply {
                // The same Monday run starts the window at 00:00:00.000 on the previous Monday.
                timeInMillis = now
                add(Calendar.DAY_OF_MONTH, -7)
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }.timeInMillis

            val upcoming = workOrderDao.getActiveServiceReminders(startFilter, endOfSecondDay)
            Log.d("ServiceReminderWorker", "Found ${upcoming.size} active service reminders")

            if (upcoming.isNotEmpty()) {
                // Days are counted from today's midnight, not from now, so a service date later
                // today counts as 0.
                val startOfToday = Calendar.getInstance().apply {
                    timeInMillis = now
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }.timeInMillis
                // An order without a nextServiceDate is treated as due now, which gives 0 days.
                val infos = upcoming.map { order ->
                    val due = order.nextServiceDate ?: now
                    // Division rounds down. Due Wednesday 09:00, measured from Monday midnight,
                    // gives 2. Due yesterday 09:00 is −15 h, which gives −1.
                    val daysUntil = Math.floor((due - startOfToday).toDouble() / (24 * 60 * 60 * 1000)).toInt()
                    // A null or blank plate number shows as "-".
                    LocalNotificationHelper.ServiceReminderInfo(
                        order.customerName,
                        order.plateNumber?.takeIf { it.isNotBlank() } ?: "-",
                        daysUntil
                    )
                }
                LocalNotificationHelper.showServiceReminderNotification(applicationContext, infos)
                Log.d("ServiceReminderWorker", "Service reminder notification sent")
            }

            Result.success()
        } catch (e: Exception) {
            Log.e("ServiceReminderWorker", "Error checking service reminders", e)
            Result.failure()
        }
    }
}

package id.selberel.bengkel.worker

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.util.LocalNotificationHelper
import kotlinx.coroutines.flow.first

/**
 * The close-shift reminder (written new: the first commit posts it, LocalNotificationHelper's
 * showShiftReminderNotification on the shift_reminder channel, but holds no caller): each open
 * shift that has run [REMIND_AFTER_HOURS] hours or more gets its reminder, which opens
 * close_shift/{id}. SelberelApplication runs it every hour.
 */
class ShiftReminderWorker(context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result = try {
        val now = System.currentTimeMillis()
        SelberelDatabase.PROVIDER.getDatabase(applicationContext).shiftDao().observeOpenShifts().first().forEach { shift ->
            val hours = ((now - shift.openedAt) / HOUR).toInt()
            if (hours >= REMIND_AFTER_HOURS) LocalNotificationHelper.showShiftReminderNotification(applicationContext, shift, hours)
        }
        Result.success()
    } catch (e: Exception) {
        Log.e("ShiftReminderWorker", "Shift reminder check failed", e)
        Result.failure()
    }

    companion object {
        /** A working day: a shift still open after it is reminded to be closed. */
        const val REMIND_AFTER_HOURS = 8

        private const val HOUR = 60L * 60 * 1000
    }
}

package id.selberel.bengkel

import android.app.Application
import android.util.Log
import androidx.work.Configuration
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import id.selberel.bengkel.sync.MultiKasirManager
import id.selberel.bengkel.util.LocalNotificationHelper
import id.selberel.bengkel.worker.ExpiredProductNotificationWorker
import id.selberel.bengkel.worker.LowStockNotificationWorker
import id.selberel.bengkel.worker.ServiceReminderWorker
import id.selberel.bengkel.worker.ShiftReminderWorker
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import unnamed.autoMigrateLegacyStock
import unnamed.cashierModule

/**
 * What the app runs when its process starts: the notification channels, the daily notification
 * workers (low stock, expired products, service reminders; each checks its own setting when it
 * runs) and the start-up repairs of stock and work orders (autoMigrateLegacyStock), off the main
 * thread; Koin with the cashier's view models (cashierModule). WorkManager is configured here (Configuration.Provider), so it starts on first use.
 */
class SelberelApplication : Application(), Configuration.Provider {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The start-up repairs, running in the background from onCreate. */
    lateinit var startupRepairs: Job
        private set

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setMinimumLoggingLevel(Log.INFO).build()

    override fun onCreate() {
        super.onCreate()
        // One Koin per process; a new Application in the same process (tests) starts it again.
        GlobalContext.stopKoin()
        startKoin {
            androidContext(this@SelberelApplication)
            modules(cashierModule)
        }
        LocalNotificationHelper.createChannels(this)
        scheduleWorkers()
        // A device set as the multi-cashier server serves its cashiers from the start.
        if (getSharedPreferences(MultiKasirManager.PREFS_NAME, MODE_PRIVATE).getString(MultiKasirManager.KEY_MODE, null) == "SERVER") {
            runCatching { MultiKasirManager.getInstance(this).startServer() }
                .onFailure { Log.e(TAG, "Multi-cashier server did not start", it) }
        }
        startupRepairs = scope.launch { autoMigrateLegacyStock(this@SelberelApplication) }
    }

    private fun scheduleWorkers() {
        val workManager = WorkManager.getInstance(this)
        listOf(
            "low_stock_notification" to LowStockNotificationWorker::class.java,
            "expired_product_notification" to ExpiredProductNotificationWorker::class.java,
            "service_reminder" to ServiceReminderWorker::class.java
        ).forEach { (name, worker) ->
            workManager.enqueueUniquePeriodicWork(
                name, ExistingPeriodicWorkPolicy.KEEP, PeriodicWorkRequest.Builder(worker, 1, TimeUnit.DAYS).build()
            )
        }
        workManager.enqueueUniquePeriodicWork(
            "shift_reminder", ExistingPeriodicWorkPolicy.KEEP, PeriodicWorkRequest.Builder(ShiftReminderWorker::class.java, 1, TimeUnit.HOURS).build()
        )
        Log.i(TAG, "Notification workers scheduled")
    }

    private companion object {
        const val TAG = "SelberelApplication"
    }
}

/*
 * Runs each daily notification worker directly and inspects what it posts. The database is opened
 * by the test itself and filled with just the rows a worker needs: a low product, batches with
 * expiry dates, a work order due for service, or open shifts. The run helper builds
 * WorkerParameters by hand and calls doWork on the calling thread. The test then reads the posted
 * notifications through Robolectric's NotificationManager shadow and checks the navigate_to extra
 * in each content intent. Before each test all scheduled work is cancelled, and after it the
 * screens close, the application's startupRepairs job is joined, and the database is closed, in
 * that order.
 */
package id.selberel.bengkel.worker

import android.app.NotificationManager
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import android.content.Intent
import id.selberel.bengkel.ComposeScreen
import id.selberel.bengkel.MainActivity
import id.selberel.bengkel.SelberelApplication
import id.selberel.bengkel.util.SessionManager
import org.junit.Assert.assertNull
import org.robolectric.Robolectric
import unnamed.createOwner
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Product
import id.selberel.bengkel.data.entity.ProductBatch
import id.selberel.bengkel.data.entity.Shift
import id.selberel.bengkel.data.entity.WorkOrder
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The daily workers that SelberelApplication schedules: each posts its notification, whose tap
 * opens MainActivity at the worker's route (navigate_to).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelberelApplication::class)
class NotificationWorkersTest {
    private val app: Context = RuntimeEnvironment.getApplication()
    /**
     * Opened when each test instance is built, so every test writes to the database that close()
     * shuts afterwards.
     */
    private val db = SelberelDatabase.PROVIDER.getDatabase(app)
    private val now = System.currentTimeMillis()
    /**
     * One day in milliseconds, 86,400,000, used to place dates relative to now.
     */
    private val day = 24L * 60 * 60 * 1000

    /** The workers SelberelApplication schedules would also run on their own, in the background; each test runs the one it checks. */
    @Before
    fun stopScheduledWork() {
        // result.get() blocks until the cancel is applied, so no scheduled worker can post its own
        // notification during the test.
        WorkManager.getInstance(app).cancelAllWork().result.get()
    }

    @After
    fun close() {
        ComposeScreen.closeAll()
        // The application's startupRepairs job is joined before the database is closed, so it is
        // not left working against the database that is closed on the next line.
        runBlocking { (app as SelberelApplication).startupRepairs.join() }
        SelberelDatabase.instance?.close()
        SelberelDatabase.instance = null
    }

    /**
     * Builds WorkerParameters by hand, with run attempt count 1 and one background thread. The
     * progress and foreground updaters throw if a worker calls them. doWork runs inside
     * runBlocking on the test thread, so its notifications are posted before this method returns.
     */
    private fun run(worker: (Context, WorkerParameters) -> CoroutineWorker): ListenableWorker.Result {
        val executor = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0, executor,
            WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") }
        )
        return runBlocking { worker(app, params).doWork() }
    }

    /** The routes the posted notifications open, by notification id (LocalNotificationHelper's ids). */
    private fun postedRoutes(): Map<Int, String?> {
        // Only the untagged ids in this list are looked up. mapNotNull skips ids with nothing
        // posted, so the map holds just the notifications that exist. The route comes from the
        // navigate_to extra of the intent saved in each content PendingIntent.
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        return listOf(6000, 6100, 6200, 6300, 6400).mapNotNull { id ->
            manager.getNotification(id)?.let { id to shadowOf(it.contentIntent).savedIntent.getStringExtra("navigate_to") }
        }.toMap()
    }

    /**
     * Returns the id of the inserted product, which the batch test links its batches to.
     */
    private fun product(name: String, stock: Double, minStock: Double) = runBlocking {
        db.productDao().insert(
            Product(
                name = name, price = 45000.0, purchasePrice = 38000.0, stock = stock, minStock = minStock, unit = "botol",
                categoryId = null, isFavorite = false, trackStock = true, createdAt = now, updatedAt = now, productType = "PRODUCT"
            )
        )
    }

    @Test
    fun lowStockIsNotified() {
        // A stock of 1 against a minimum of 5 makes the product low, and only the low-stock
        // notification, id 6000, must appear.
        product("Oli Mesin", 1.0, 5.0)
        assertEquals(ListenableWorker.Result.success(), run(::LowStockNotificationWorker))
        assertEquals(mapOf(6000 to "low_stock"), postedRoutes())
    }

    /** Switched off on the notification settings screen, as a notification opens it, the worker posts nothing. */
    @Test
    fun aWorkerSwitchedOffPostsNothing() {
        val owner = runBlocking {
            // createOwner returns null when it succeeds, and the owner it creates is then the
            // database's only user.
            assertNull(createOwner(app, "pemilik", "", "2468", "2468"))
            db.userDao().getAllUsers().single()
        }
        // Saving the owner's session lets MainActivity open the notification settings route given
        // in navigate_to.
        SessionManager(app).saveSession(owner.id, owner.role)
        ComposeScreen.open(
            Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("navigate_to", "notification_settings"))
        )
        // The screen is ready once "Pengingat Servis" shows. Clicking "Stok Menipis" switches that
        // reminder off before the screens are closed.
        ComposeScreen.waitForText("Pengingat Servis")
        ComposeScreen.click("Stok Menipis")
        ComposeScreen.closeAll()

        product("Oli Mesin", 1.0, 5.0)
        assertEquals(ListenableWorker.Result.success(), run(::LowStockNotificationWorker))
        // With the reminder off, the worker still returns success but posts nothing.
        assertEquals(emptyMap<Int, String?>(), postedRoutes())
    }

    @Test
    fun expiredAndExpiringBatchesAreNotified() {
        // A minimum stock of 0 keeps this product out of the low-stock check, so only its batches
        // matter.
        val productId = product("Minyak Rem", 10.0, 0.0)
        runBlocking {
            // B-1 expired a day ago and B-2 expires in three days. They yield two notifications,
            // 6100 and 6200, and both open expiring_products.
            for ((number, expiry) in listOf("B-1" to now - day, "B-2" to now + 3 * day)) {
                db.productBatchDao().insert(
                    ProductBatch(
                        productId = productId, variantId = null, batchNumber = number, remainingQuantity = 5.0,
                        initialQuantity = 5.0, expiryDate = expiry, receivedDate = now - 30 * day, purchasePrice = 20000.0,
                        supplierInfo = null, notes = null
                    )
                )
            }
        }
        assertEquals(ListenableWorker.Result.success(), run(::ExpiredProductNotificationWorker))
        assertEquals(
            mapOf(
                6100 to "expiring_products",
                6200 to "expiring_products"
            ),
            postedRoutes()
        )
    }

    @Test
    fun aServiceDueTomorrowIsNotified() {
        runBlocking {
            // A delivered, paid work order whose nextServiceDate is one day ahead and whose
            // reminder has not been dismissed. It must produce notification 6400, which opens
            // home.
            db.workOrderDao().insertWorkOrder(
                WorkOrder(
                    woNumber = "WO-1", customerId = 3L, customerName = "Budi", customerPhone = null,
                    vehicleId = null, plateNumber = "B 1234 CD", vehicleType = "MOTOR", vehicleBrand = null,
                    vehicleModel = null, vehicleYear = null, vehicleColor = null, kmIn = 1200L,
                    customerComplaint = "Servis rutin", diagnosis = null, serviceAdvisorEmployeeId = null,
                    serviceAdvisorName = null, estimatedCompletionDate = null, actualCompletionDate = null,
                    status = "DELIVERED", isEstimateApproved = true, approvedAt = null, approvedBy = null,
                    subtotalAmount = 50000.0, discountAmount = 0.0, taxAmount = 0.0, additionalFee = 0.0,
                    totalAmount = 50000.0, downPayment = 0.0, downPaymentMethodId = null,
                    downPaymentMethodName = null, downPaymentPaidAt = null, paidAmount = 50000.0,
                    remainingAmount = 0.0, paymentStatus = "PAID", transactionId = null, shiftId = null,
                    notes = null, nextServiceDate = now + day, nextServiceKm = 3200L, reminderDismissed = false,
                    createdAt = now - 60 * day, updatedAt = now - 60 * day
                )
            )
        }
        assertEquals(ListenableWorker.Result.success(), run(::ServiceReminderWorker))
        assertEquals(mapOf(6400 to "home"), postedRoutes())
    }

    /** A shift open for a working day is reminded to be closed; its reminder opens close_shift/{id}. A shift just opened is not. */
    @Test
    fun aLongOpenShiftIsRemindedToBeClosed() {
        val hour = 60L * 60 * 1000
        // Two open shifts, one opened nine hours ago and one opened an hour ago. save returns each
        // shift's id.
        val (long, short) = runBlocking {
            listOf(9 * hour, hour).map { age ->
                db.shiftDao().save(
                    Shift(
                        userId = 1L, openingBalance = 100000.0, closingBalance = null, expectedBalance = null, variance = null,
                        openedAt = now - age, closedAt = null, status = "OPEN", totalCashSales = 0.0, totalNonCashSales = 0.0,
                        totalExpenses = 0.0, totalExpensesCash = null, totalSupplierPaymentCash = null, totalCashPurchases = null,
                        totalDebtPaymentCash = null, totalOrderPaymentCash = null, totalWithdrawals = 0.0, totalDeposits = 0.0,
                        transactionCount = 0, openingNotes = null, closingNotes = null, deviceId = null, updatedAt = now
                    )
                )
            }
        }
        assertEquals(ListenableWorker.Result.success(), run(::ShiftReminderWorker))
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Shift reminders are posted with the tag "shift_reminder" and the id 6300 plus the shift
        // id, so shift 2 would be 6302. That is why postedRoutes, which only looks up untagged
        // ids, cannot see them.
        val reminder = manager.getNotification("shift_reminder", 6300 + long.toInt())
        assertEquals("close_shift/$long", shadowOf(reminder.contentIntent).savedIntent.getStringExtra("navigate_to"))
        // The shift opened an hour ago gets no reminder.
        assertNull(manager.getNotification("shift_reminder", 6300 + short.toInt()))
    }
}

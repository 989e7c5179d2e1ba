/*
 * Collects the products and variants whose stock the DAOs report as low and posts one combined
 * notification. doWork returns success and skips everything when the setting is off. Products
 * become LowStockInfo entries with null as the second argument. Variants get a composed display
 * name, and a zero minimum when theirs is null. Both kinds feed one list, so a single notification
 * covers them, and an exception yields Result.failure().
 */
package id.selberel.bengkel.worker

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.util.LocalNotificationHelper
import id.selberel.bengkel.util.LocalNotificationHelper.LowStockInfo
import id.selberel.bengkel.util.NotificationSettingsManager

/**
 * LowStockNotificationWorker
 * Background worker untuk mengecek stok rendah dan mengirim notifikasi lokal
 */
class LowStockNotificationWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        Log.d("LowStockNotifWorker", "Starting low stock check...")

        // Cek apakah notifikasi stok rendah diaktifkan
        val notificationSettings = NotificationSettingsManager(applicationContext)
        if (!notificationSettings.isLowStockNotificationEnabled()) {
            Log.d("LowStockNotifWorker", "Low stock notification disabled, skipping")
            return Result.success()
        }

        return try {
            val database = SelberelDatabase.PROVIDER.getDatabase(applicationContext)
            // Products and then variants are added to this list, in that order.
            val lowStockItems = mutableListOf<LowStockInfo>()

            // Cek produk dengan stok rendah
            val lowStockProducts = database.productDao().getLowStockProducts()
            Log.d("LowStockNotifWorker", "Found ${lowStockProducts.size} low stock products")
            lowStockProducts.forEach { product ->
                lowStockItems.add(
                    LowStockInfo(
                        product.name,
                        null,
                        product.currentStock,
                        product.minStock,
                        product.unit
                    )
                )
            }

            // Cek varian dengan stok rendah
            val lowStockVariants = database.productVariantDao().getLowStockVariants()
            Log.d("LowStockNotifWorker", "Found ${lowStockVariants.size} low stock variants")
            lowStockVariants.forEach { variant ->
                val fullName = buildString {
                    // Product and variant names are joined with " / " only when both parts exist.
                    // "Oli" and "1L" give "Oli / 1L", a null product name gives just "1L", and two
                    // nulls give an empty string.
                    append(variant.productName ?: "")
                    variant.variantName?.let {
                        if (isNotEmpty()) append(" / ")
                        append(it)
                    }
                }
                // A null minStock on the variant is passed as 0.0.
                lowStockItems.add(
                    LowStockInfo(
                        variant.name,
                        fullName,
                        variant.currentStock,
                        variant.minStock ?: 0.0,
                        variant.unit
                    )
                )
            }

            Log.d("LowStockNotifWorker", "Total low stock items: ${lowStockItems.size}")

            // No notification is posted when neither query found anything.
            if (lowStockItems.isNotEmpty()) {
                LocalNotificationHelper.showLowStockNotification(applicationContext, lowStockItems)
                Log.d("LowStockNotifWorker", "Low stock notification sent")
            }

            Result.success()
        } catch (e: Exception) {
            Log.e("LowStockNotifWorker", "Error checking low stock", e)
            Result.failure()
        }
    }
}

/*
 * Background suspend routines for an order and stock app. One deletes a single order line after
 * checks, puts its stock back and reports through callbacks on the main dispatcher. One runs a
 * startup repair pass, where some steps run on every call and others run once, guarded by
 * SharedPreferences flags. Two build buyer codes from the time of day plus a random suffix and
 * check each code through a lookup lambda the caller supplies. One loads user totals into Compose
 * state. The functions share no state, because callers pass in every holder they write.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.CustomerOrderItem
import id.selberel.bengkel.data.entity.User
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Refuses to delete unless the order exists, is PENDING and has at least two items. Guard failures
 * are thrown and caught like any other error, so every outcome reaches exactly one callback on
 * Main.
 */
suspend fun deleteOrderItem(
    service: CustomerOrderService,
    item: CustomerOrderItem,
    onSuccess: () -> Unit,
    onError: (Exception) -> Unit
) {
    val db = service.database
    try {
        val order = service.orderRepository.orderDao.getOrderById(item.orderId)
            ?: throw Exception("Order tidak ditemukan")

        if (order.status != "PENDING") {
            throw Exception("Hanya bisa hapus item untuk pesanan PENDING")
        }

        val totalItems = db.customerOrderDao().countItems(item.orderId)
        if (totalItems <= 1) {
            throw Exception("Tidak bisa hapus item terakhir. Batalkan pesanan jika ingin membatalkan.")
        }

        // The row is removed before stock is restored from the order read earlier. If
        // restoreItemStock throws, the item is already gone and onError is still called.
        db.customerOrderDao().deleteItem(item)
        service.restoreItemStock(item, order)

        withContext(Dispatchers.Main) {
            onSuccess()
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            onError(e)
        }
    }
}

/**
 * recomputeAllStock and markRefundedWorkOrders run on every call. Each flagged step writes its
 * flag only after it returns, so a step that throws keeps its flag false and is retried on the
 * next call. Any exception also skips all later steps.
 */
suspend fun autoMigrateLegacyStock(context: Context) {
    try {
        val db = SelberelDatabase.PROVIDER.getDatabase(context)
        val repo = ProductBatchRepository(
            db.productBatchDao(),
            db.productDao(),
            db.stockHistoryDao(),
            db.productVariantDao(),
            db
        )

        val migratedCount = repo.recomputeAllStock()
        if (migratedCount > 0) {
            Log.d("SelberelApplication", "Auto-migrated $migratedCount legacy stock items to batch system")
        }

        val prefs = context.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE)
        val flagKey = "orphan_variant_batch_claimed_v1"
        if (!prefs.getBoolean(flagKey, false)) {
            val adopted = repo.claimOrphanBatches()
            prefs.edit().putBoolean(flagKey, true).apply()
            Log.i("SelberelApplication", "Klaim batch yatim selesai: $adopted produk dikoreksi")
        }

        val poRepairKey = "po_batch_surplus_repaired_v1"
        if (!prefs.getBoolean(poRepairKey, false)) {
            val repaired = repo.repairPoBatchSurplus()
            prefs.edit().putBoolean(poRepairKey, true).apply()
            Log.i("SelberelApplication", "Repaired batch surplus from legacy pre-orders: $repaired item(s)")
        }

        val currentDate = System.currentTimeMillis()
        val cleanedWoCount = db.workOrderDao().markRefundedWorkOrders(currentDate)
        if (cleanedWoCount > 0) {
            Log.i("SelberelApplication", "WO ditandai Direfund: $cleanedWoCount")
        }

        val stockRestoreKey = "wo_approval_stock_restored_v1"
        if (!prefs.getBoolean(stockRestoreKey, false)) {
            val restocked = WorkOrderStockRepair(db).repairAll()
            prefs.edit().putBoolean(stockRestoreKey, true).apply()
            Log.i("SelberelApplication", "Potongan stok WO lama dikembalikan: $restocked item")
        }
    } catch (e: Exception) {
        Log.e("SelberelApplication", "Error auto-migrating legacy stock", e)
    }
}

/**
 * Tries up to 11 codes, because attempts is checked with <= 10. A code looks like "KGU" + "143025"
 * + "57" = "KGU14302557". When buyerCodeExists is null, conflict is always null, so the first code
 * is kept.
 */
suspend fun assignOrderNumber(
    buyerCodeExists: (suspend (String, String?) -> Any?)?,
    currentBuyerCode: MutableState<String>,
    bengkelBuyerCode: MutableState<String?>
) {
    var isConflict: Boolean
    var attempts = 0
    var timeStr: String
    var code: String
    do {
        // Retries within the same second reuse the same time part, so they differ only in the
        // two-digit suffix, which has 90 possible values.
        timeStr = SimpleDateFormat("HHmmss", Locale.getDefault()).format(Date())
        code = "KGU$timeStr${(10..99).random()}"
        val conflict = buyerCodeExists?.invoke(code, null)
        isConflict = conflict != null
        attempts++
    } while (isConflict && attempts <= 10)

    // After the retry limit, fall back to a longer random suffix
    if (isConflict) {
        // The three-digit fallback code is not passed to buyerCodeExists.
        code = "KGU$timeStr${(100..999).random()}"
    }

    currentBuyerCode.value = code
    bengkelBuyerCode.value = null
}

/**
 * statsLoaded is set only after both totals are written, so observers that wait for the flag read
 * the finished values.
 */
suspend fun loadUserStats(
    user: User,
    userRepository: UserRepository,
    totalTransactions: MutableState<Int>,
    totalTransactionAmount: MutableState<String>,
    statsLoaded: MutableState<Boolean>
) {
    val totalTx = userRepository.getTotalTransactions(user.id)
    val totalAmount = userRepository.getTotalTransactionAmount(user.id)
    totalTransactions.value = totalTx
    totalTransactionAmount.value = totalAmount
    statsLoaded.value = true
}

/**
 * Unlike assignOrderNumber, this makes at most 10 attempts and passes key to the lookup. If every
 * attempt conflicts, neither map changes and key stays in pendingValidation.
 */
suspend fun registerUniqueKey(
    key: String,
    buyerCodeExists: (suspend (String, String?) -> Any?)?,
    keyToBuyer: MutableMap<String, String>,
    pendingValidation: MutableMap<String, String>
) {
    var isConflict: Boolean
    var attempts = 0
    var newBuyerCode: String
    do {
        val timeStr = SimpleDateFormat("HHmmss", Locale.getDefault()).format(Date())
        newBuyerCode = "KGU$timeStr${(10..99).random()}"
        val conflict = buyerCodeExists?.invoke(newBuyerCode, key)
        isConflict = conflict != null
        attempts++
    } while (isConflict && attempts < 10)

    if (!isConflict) {
        keyToBuyer[key] = newBuyerCode
        pendingValidation.remove(key)
    }
}

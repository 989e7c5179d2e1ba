/*
 * These functions build store report data. buildReport waits for cloud sync and then runs the
 * report action on IO. loadSalesAndRefunds nets refunds against sales for each product and
 * variant, and loadStamps pairs stamp history entries with their promos. Results are pushed into
 * the state holders passed in.
 */
package unnamed

import android.content.Context
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.TransactionItem
import id.selberel.bengkel.sync.cloud.CloudSyncManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun buildReport(
    context: Context,
    startId: Long?,
    database: SelberelDatabase,
    endId: Long?,
    storeId: Long,
    reportLive: CartGroup<Any?>,
    stampsLive: CartGroup<Any?>,
    promosLive: CartGroup<Any?>,
    resultLive: CartGroup<Any?>,
): Any? {
    // Sinkronkan dulu dengan cloud, baru baca dari lokal
    CloudSyncManager.awaitSync(context, 3000L)
    // The action receives all four holders, and its return value goes straight back to the caller.
    return withContext(Dispatchers.IO) { DuplicateProductAction(startId, database, endId, storeId, reportLive, stampsLive, promosLive, resultLive) }
}

suspend fun loadSalesAndRefunds(context: Context, storeId: Long, reportLive: CartGroup<Any?>) {
    val dao = SelberelDatabase.PROVIDER.getDatabase(context).transactionDao()
    val txns = dao.getTransactionsForStore(storeId)
    // Transaksi tanpa tipe dianggap penjualan
    val sales = txns.filter { it.type == null || it.type == "SALE" }
    val refunds = txns.filter { it.type == "REFUND" }

    val saleItems = mutableListOf<TransactionItem>()
    for (sale in sales) { saleItems.addAll(dao.getItemsForTransaction(sale.id)) }
    val refundItems = mutableListOf<TransactionItem>()
    for (refund in refunds) { refundItems.addAll(dao.getItemsForTransaction(refund.id)) }

    // The key joins product id and variant id with "||", and a missing variant becomes empty, so
    // product 7 without a variant keys as "7||".
    val refundMap = refundItems.groupBy { "${it.productId}||${it.variantId ?: ""}" }

    // Only keys that appear in sales produce rows, so refunds for products with no sale here are
    // dropped. For example, 5 sold at subtotal 50 with 2 refunded at 20 gives quantity 3 and
    // amount 30. Rows at zero or below are removed, and the rest are sorted by largest quantity
    // first.
    val aggregated = saleItems.groupBy { "${it.productId}||${it.variantId ?: ""}" }.map { (key, saleList) ->
        val refundList = refundMap[key] ?: emptyList()
        // Names come from the first sale item in each group.
        ShiftProductSale(
            productName = saleList.first().productName,
            variantName = saleList.first().variantName,
            netQuantity = saleList.sumOf { it.quantity } - refundList.sumOf { it.quantity },
            netAmount = saleList.sumOf { it.subtotal } - refundList.sumOf { it.subtotal },
            netCost = saleList.sumOf { it.productPurchasePrice * it.quantity } - refundList.sumOf { it.productPurchasePrice * it.quantity },
        )
    }.filter { it.netQuantity > 0 }.sortedByDescending { it.netQuantity }

    reportLive.setValue(aggregated)
}

suspend fun loadStamps(context: Context, storeId: Long, stampsLive: CartGroup<Any?>) {
    try {
        val db = SelberelDatabase.PROVIDER.getDatabase(context)
        // storeId is used as the customer id for this lookup.
        val stamps = db.stampHistoryDao().getByCustomerId(storeId)
        val enriched = stamps.map { stamp ->
            val promo = stamp.promoId?.let { db.stampPromoDao().getById(it) }
            CountAndTotal(stamp, promo)
        }
        stampsLive.setValue(enriched)
    } catch (e: Exception) {
        // Errors are only printed, and stampsLive keeps its previous value.
        e.printStackTrace()
    }
}

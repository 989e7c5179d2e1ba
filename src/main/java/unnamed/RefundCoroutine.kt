/*
 * Refunds an earlier transaction inside one Room transaction on the IO dispatcher, then passes the
 * new refund transaction id to the result callback. Within that block it writes a REFUND
 * transaction and its items, restores stock and marks the original as fully or partially refunded.
 * It also adjusts points, the voucher usage counter, wallet or ledger balances and stamp records,
 * so an exception rolls back the block's writes on this database. Loading is raised and the error
 * cleared before the work; a failure sets the error text, and loading is lowered at the end. The
 * block yields -1 when the original is missing or already fully refunded.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.room.withTransaction
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Transaction
import id.selberel.bengkel.data.entity.TransactionItem
import id.selberel.bengkel.util.DocumentNumberGenerator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// ── REFUND ACTIONS ────────────────────────────────────────────────────────────
private class RefundCoroutine(
    private val onResult: Callback,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val database: SelberelDatabase,
    private val numberGenerator: DocumentNumberGenerator,
    private val context: Context,
    private val refundId: Long,
    private val refundRequest: RefundMethod,
    private val isPartial: Boolean,
    private val repository: CustomerRepository,
    private val walletHelper : ActionNavigator,
    private val firstState: MutableState<*>,
    private val secondState: MutableState<*>,
    private val thirdState: MutableState<*>,
    private val fourthState: MutableState<*>,
    private val fifthState: MutableState<*>,
    private val sixthState: MutableState<*>,
    private val seventhState: MutableState<*>,
    private val productSource: PaymentServices,
    private val variantSource: ProductVariantSource,
    private val refundContext: RefundCallbacks,
) {
    suspend fun run() {
            loadingState.value = true
            errorState.value = null
            try {
                // All DAO calls inside this block commit together or not at all, and none of them
                // run on the main thread.
                val refundedId = withContext(Dispatchers.IO) {
                    database.withTransaction {
                        val transactionDao = database.TransactionDao()
                        val transactionItemDao = database.TransactionItemDao()

                        // 1. Fetch Original Transaction
                        val originalTx = transactionDao.getById(refundId)
                            ?: return@withTransaction -1L

                        // A PARTIAL_REFUNDED original passes this check, so it can be refunded
                        // again; only a missing or REFUNDED one yields -1.
                        if (originalTx.status == "REFUNDED") return@withTransaction -1L

                        // 2. Fetch Original Items
                        val originalItems = transactionItemDao.getByTransactionId(refundId)

                        // 3. Create Refund Transaction
                        val refundSuffix = System.currentTimeMillis() % 1000
                        // The receipt number adds the last three digits of the current millisecond
                        // time without padding. Original A12 at a time ending in 1234567 gives
                        // RF-A12-567, and one ending in 005 gives RF-A12-5. Both totals are taken
                        // from the request as given, and the refund itself earns 0 points.
                        val refundTx = Transaction(
                            type = "REFUND",
                            channelId = originalTx.channelId,
                            customerId = originalTx.customerId,
                            receiptNo = "RF-${originalTx.receiptNo}-$refundSuffix",
                            subtotalRp = refundRequest.totalRp,
                            totalRp = refundRequest.totalRp,
                            pointsEarned = 0,
                            status = "COMPLETED",
                            createdAt = System.currentTimeMillis(),
                            synced = false
                        )

                        // This generated id links the refund items, ledger entries and stamp
                        // records written below.
                        val refundTxId = transactionDao.insert(refundTx)

                        // 4. Create Refund Items and Update Stock
                        for (reqItem in refundRequest.items.filter { it.qty > 0 }) {
                            // Only request lines with qty above 0 reach this point. Each is
                            // matched to the first original line with the same productId, which
                            // supplies price and variant data. A line with no match gets no refund
                            // item and no stock change.
                            val originalItem = originalItems.firstOrNull { it.productId == reqItem.productId }
                                ?: continue

                            // Insert refund transaction item
                            transactionItemDao.insert(
                                TransactionItem(
                                    transactionId = refundTxId,
                                    productId = reqItem.productId,
                                    qty = reqItem.qty,
                                    priceRp = originalItem.priceRp,
                                    subtotalRp = reqItem.subtotalRp,
                                    variantLabel = originalItem.variantLabel
                                )
                            )

                            // Restore stock using the variant recorded on the original sale line
                            if (originalItem.variantCode != null) {
                                // Stock goes back by the refunded quantity under the variant code
                                // recorded on the sale line. A non-blank recipeLabel gets the same
                                // quantity restored under that label as well.
                                variantSource.restoreStock(originalItem.productId, originalItem.variantCode, reqItem.qty)
                                if (!originalItem.recipeLabel.isNullOrBlank()) {
                                    variantSource.restoreStock(
                                        originalItem.productId,
                                        originalItem.recipeLabel,
                                        reqItem.qty
                                    )
                                }
                            } else {
                                // No recorded variant: fall back to the product's current link
                                val variant = productSource.getById(reqItem.productId)
                                // Without a recorded variant, stock is restored under a fixed
                                // inventory key only if the product's current jenisProduk is
                                // MAKANAN. Other products and ids that no longer resolve get no
                                // stock change.
                                if (variant?.jenisProduk == JenisProduk.MAKANAN && variant.jenisProduk == JenisProduk.MAKANAN) {
                                    variantSource.restoreStock(
                                        reqItem.productId,
                                        InventoryAction.AMANSIA_MY,
                                        reqItem.qty
                                    )
                                }
                            }
                        }

                        // 5. Update Original Transaction status & REVERSE customer points
                        if (refundRequest.items.size == originalItems.size && refundRequest.totalRp == originalTx.totalRp) {
                            // A full refund needs both an equal line count and an equal total. For
                            // example, 3 of 3 lines at 90000 of 100000 gives PARTIAL_REFUNDED. The
                            // count uses the unfiltered request list, so lines with qty 0 count as
                            // well.
                            transactionDao.updateStatus(refundId, "REFUNDED")
                        } else {
                            transactionDao.updateStatus(refundId, "PARTIAL_REFUNDED")
                        }

                        // Add adjustment points to original transaction to show net refunded points
                        if (refundRequest.pointsEarned > 0) {
                            // The request's points are added to the points stored on the original,
                            // and its synced flag is set to false.
                            transactionDao.update(
                                originalTx.copy(
                                    pointsEarned = originalTx.pointsEarned + refundRequest.pointsEarned,
                                    updatedAt = System.currentTimeMillis(),
                                    synced = false
                                )
                            )

                            // Return the refunded points to the customer
                            if (originalTx.customerId != null && originalTx.customerId > 0) {
                                // Customer ids that are null, zero or negative get no point
                                // change.
                                repository.dataSource.customerDao.addPoints(originalTx.customerId, refundRequest.pointsEarned.toDouble(), System.currentTimeMillis())
                            }
                            // This ledger entry is written whatever the customer id is, with the
                            // refund transaction as its source.
                            repository.addLedgerEntry(originalTx.customerId, "REFUND", refundRequest.pointsEarned, refundTxId, "Refund Pemesanan #${originalTx.receiptNo}")
                        }

                        // Reverse the original customer's monthly voucher usage counter if applicable
                        if (originalTx.voucherCode != null && originalTx.customerId != null && originalTx.customerId > 0) {
                            // Applies only when the original used a voucher and has a positive
                            // customer id. A counter already at 0 is left alone, so it stays at 0
                            // or above.
                            val customerForRevert = repository.dataSource.customerDao.getById(originalTx.customerId)
                            if (customerForRevert != null && customerForRevert.monthlyVoucherUsages > 0) {
                                repository.dataSource.customerDao.update(customerForRevert.apply { monthlyVoucherUsages -= 1L })
                            }
                        }

                        // 6. Create customer_ledger entry for refunded balance
                        if (refundRequest.totalRp > 0) {
                            // Only these two payment methods write a balance record; any other
                            // method, or a total of 0 or less, writes no ledger entry for the
                            // amount.
                            when (refundRequest.paymentMethod) {
                                "SELBEREL_WALLET" -> {
                                    walletHelper.addSelberelWalletLedger(
                                        customerId = originalTx.customerId,
                                        type = "REFUND",
                                        amount = refundRequest.totalRp.toDouble(),
                                        sourceId = refundTxId,
                                        description = "Refund Pemesanan #${originalTx.receiptNo}"
                                    )
                                }
                                "VOUCHER_SALDO" -> {
                                    // The voucher-balance entry passes 0 as its amount.
                                    repository.addLedgerEntry(originalTx.customerId, "REFUND", 0, refundTxId, "Refund Saldo Voucher Pemesanan #${originalTx.receiptNo}")
                                }
                            }
                        }

                        // 7. Stamp Reversal Logic
                        val config = repository.dataSource.customerDao.getStampConfigs().firstOrNull()
                        // Stamp handling reads only the first stamp config and runs only when that
                        // config is active.
                        if (config != null && config.isActive) {
                            // A redeem log on the original takes precedence over the unredeemed
                            // case, and this branch runs for partial refunds too.
                            val redeemLog = repository.dataSource.customerDao.getRedeemLogsForTransaction(refundId).firstOrNull()
                            if (redeemLog != null) {
                                // Case: Customer redeemed a stamp promo reward for this transaction
                                val customer = repository.dataSource.customerDao.getById(originalTx.customerId ?: 0L)
                                if (customer != null) {
                                    // Example: 40 stamp points and requiredSpend 10 give 50,
                                    // logged against the refund as 10 earned, before 40 and after
                                    // 50.
                                    val updatedStamps = customer.stampPoints + config.requiredSpend
                                    repository.dataSource.customerDao.addPoints(customer.id, config.requiredSpend, System.currentTimeMillis())
                                    repository.dataSource.customerDao.insertStampPoint(
                                        id.selberel.bengkel.data.entity.CustomerStampPoint(
                                            customerId = customer.id,
                                            configId = config.id,
                                            transactionId = refundTxId,
                                            stampsEarned = config.requiredSpend,
                                            stampsBefore = customer.stampPoints,
                                            stampsAfter = updatedStamps,
                                            createdAt = System.currentTimeMillis()
                                        )
                                    )
                                }
                            } else if (originalTx.customerId != null && originalTx.customerId > 0 && !isPartial) {
                                // Case: Customer earned stamps from this transaction but has not redeemed them.
                                // Find the stamp entry created for this transaction and reverse it.
                                val stampPointEntry = repository.dataSource.customerDao.getStampLogsForTransaction(originalTx.customerId, refundId).firstOrNull()
                                // The unredeemed case needs a full refund and a positive customer
                                // id. It reverses the first stamp log that the original
                                // transaction produced for this customer.
                                if (stampPointEntry != null) {
                                    val customer = repository.dataSource.customerDao.getById(originalTx.customerId)
                                    if (customer != null) {
                                        val spentAmount = stampPointEntry.stampsEarned
                                        var updatedStamps = customer.stampPoints - spentAmount
                                        // Clamping at 0 means the deduction can be less than what
                                        // was earned: 4 points against 10 earned ends at 0 with a
                                        // deduction of 4.
                                        if (updatedStamps < 0) updatedStamps = 0

                                        val deduction = customer.stampPoints - updatedStamps
                                        // A zero deduction, such as for a customer already at 0,
                                        // writes neither a points change nor a log.
                                        if (deduction > 0) {
                                            // The deduction is logged as a negative stampsEarned,
                                            // so the history nets against the original earn.
                                            repository.dataSource.customerDao.addPoints(customer.id, -deduction, System.currentTimeMillis())
                                            repository.dataSource.customerDao.insertStampPoint(
                                                id.selberel.bengkel.data.entity.CustomerStampPoint(
                                                    customerId = customer.id,
                                                    configId = config.id,
                                                    transactionId = refundTxId,
                                                    stampsEarned = -deduction,
                                                    stampsBefore = customer.stampPoints,
                                                    stampsAfter = updatedStamps,
                                                    createdAt = System.currentTimeMillis()
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }

                        // Returning the refund id as the block's result lets the Room transaction
                        // commit.
                        refundTxId
                    }
                }
                // The callback also receives -1 when the original was missing or already refunded,
                // and must treat that value as no refund made.
                onResult.setRefundId(refundedId)
            } catch (e: Exception) {
                // Any exception lands here, including one that rolled back the Room transaction,
                // and the user sees it as this message followed by the exception text.
                errorState.value = "Gagal memproses refund: ${e.message}"
                e.printStackTrace()
            } finally {
                // Runs after success, failure and the -1 result alike, so the loading flag is
                // always cleared.
                loadingState.value = false
            }
        }
}

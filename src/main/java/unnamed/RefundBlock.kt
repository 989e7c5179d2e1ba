/*
 * Records a refund of an earlier sale as a new REFUND transaction and reverses its side effects.
 * execute reads the shift, session user, original transaction, refund payment entries, reason and
 * refunded items from the Compose state holders. It writes the refund header, then its payment
 * rows and item rows. When refundFlow is set, it puts quantities back into batches, or straight
 * into product and variant stock with a history entry. allocateBatches supports that stock step by
 * consuming the batch usages recorded for the original sale, per product and variant, so items
 * with the same key share one shrinking list; the customer's purchase total is reduced last.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import id.selberel.bengkel.data.dao.ProductDao
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.StockHistory
import id.selberel.bengkel.data.entity.Transaction
import id.selberel.bengkel.data.entity.TransactionBatchUsage
import id.selberel.bengkel.data.entity.TransactionItem
import id.selberel.bengkel.data.entity.TransactionItemEmployee
import id.selberel.bengkel.data.entity.TransactionPayment
import id.selberel.bengkel.util.DeviceHelper
import id.selberel.bengkel.util.DocumentNumberGenerator
import id.selberel.bengkel.util.SessionManager

/**
 * Holds the dependencies and state holders for one refund; execute reads paymentsFlow.value with
 * !! unconditionally, so it throws unless the original transaction has been loaded into that state
 * first.
 */
class RefundBlock(
    private val database: SelberelDatabase,
    private val documentNumberGenerator: DocumentNumberGenerator,
    private val context: Context,
    private val originalTransactionId: Long,
    private val refundMethod: RefundMethod,
    private val isStockReturned: Boolean,
    private val customerRepository: CustomerRepository,
    private val actionNavigator: ActionNavigator,
    private val transactionFlow: MutableState<Long?>,
    private val paymentsFlow: MutableState<Transaction?>,
    private val returnedFlow: MutableState<List<PaymentEntry>>,
    private val returnStockFlow: MutableState<String>,
    private val refundFlow: MutableState<Boolean>,
    private val refundedFlow: MutableState<Boolean>,
    private val refundReasonFlow: MutableState<List<TransactionItem>>,
    private val productSource: ProductSource,
    private val stockHistoryService: ProductVariantSource,
    private val stockService: ReconcileVariantStockContinuation,
) {

    /**
     * Returns the id of the inserted refund transaction; payment, item and employee rows all refer
     * to that id, so the header insert has to come before them.
     */
    suspend fun execute(): Long {
        // The next document number is derived from the last stored one, read before the refund
        // header is inserted.
        val documentNumber = documentNumberGenerator.generate(
            DocumentNumberGenerator.DocumentType.TRANSACTION,
            database.transactionDao().getLastDocumentNumber(),
        )
        val shiftId = transactionFlow.value
        // A session user id of zero or below is treated as no user.
        var userId: Long? = SessionManager(context).getUserId().takeIf { value -> value > 0L }
        // The shift's user wins, then the logged-in user, then the user of the original transaction
        if (shiftId != null) {
            val shift = database.shiftDao().getById(shiftId)
            if (shift != null) {
                userId = shift.userId
            } else if (userId == null) {
                userId = paymentsFlow.value!!.userId
            }
        } else if (userId == null) {
            userId = paymentsFlow.value!!.userId
        }

        // The first refund entry decides the header's payment method; with no entries, or a first
        // entry without a method, the original sale's method is used.
        val selectedMethod = returnedFlow.value.firstOrNull()?.method
        val paymentMethodId = selectedMethod?.id ?: paymentsFlow.value!!.paymentMethodId
        // Two or more refund entries mark the refund as a split payment.
        val isSplitPayment = returnedFlow.value.size > 1
        val original = paymentsFlow.value!!
        val reason = returnStockFlow.value
        // Without a document number the reference falls back to the zero-padded id, e.g. id 7
        // gives #0007 while id 12345 stays #12345.
        val reference = original.documentNumber ?: ("#" + String.format("%04d", originalTransactionId))
        // When refundFlow is false the note states that the items are not returned to stock.
        val description = "Refund untuk transaksi " + reference +
            (if (!refundFlow.value) " \u00b7 Barang tidak dikembalikan ke stok" else "")
        // The header copies the original total as both total and paid amount with zero change,
        // whatever the split across refund entries; a blank reason is stored as null.
        val parentId = refundMethod.insert(
            Transaction(
                total = original.total,
                paymentMethodId = paymentMethodId,
                paidAmount = original.total,
                changeAmount = 0.0,
                discountAmount = original.discountAmount,
                taxAmount = original.taxAmount,
                serviceCharge = original.serviceCharge,
                additionalCharge = original.additionalCharge,
                userId = userId,
                customerId = original.customerId,
                shiftId = shiftId,
                transactionType = "REFUND",
                referenceTransactionId = originalTransactionId,
                refundReason = if (reason.isBlank()) null else reason,
                createdAt = System.currentTimeMillis(),
                notes = description,
                deviceId = DeviceHelper.getDeviceId(context),
                documentNumber = documentNumber,
                isSplitPayment = isSplitPayment,
            ),
        )

        // One payment row per refund entry, numbered from 1 in list order; an entry without a
        // method keeps a null method id and is named Cash.
        database.transactionPaymentDao().insertAll(
            returnedFlow.value.mapIndexed { index, refundRecord ->
                TransactionPayment(
                    transactionId = parentId,
                    paymentMethodId = refundRecord.method?.id,
                    paymentMethodName = refundRecord.method?.name ?: "Cash",
                    amount = refundRecord.amount,
                    paidAmount = refundRecord.amount,
                    changeAmount = 0.0,
                    sequence = index + 1,
                )
            },
        )
        // Work order statuses are refreshed against the current time once the refund payments
        // exist.
        database.workOrderDao().refreshStatus(System.currentTimeMillis())

        val employeeDao = database.transactionItemEmployeeDao()
        // Employee records of the original sale grouped by original item id, in insertion order;
        // filled only when refundedFlow and isStockReturned are both true, otherwise no commission
        // is reversed.
        val associations = LinkedHashMap<Long, MutableList<TransactionItemEmployee>>()
        if (refundedFlow.value && isStockReturned) {
            employeeDao.getByTransactionId(originalTransactionId).forEach { item ->
                associations.getOrPut(item.transactionItemId) { mutableListOf() }.add(item)
            }
        }

        // Each refunded item is copied onto the refund; cost price is zeroed when refundFlow is
        // false, and every other amount is carried over unchanged.
        for (transactionEntry in refundReasonFlow.value) {
            val refundItem = TransactionItem(
                transactionId = parentId,
                productId = transactionEntry.productId,
                productName = transactionEntry.productName,
                price = transactionEntry.price,
                costPrice = if (refundFlow.value) transactionEntry.costPrice else 0.0,
                quantity = transactionEntry.quantity,
                subtotal = transactionEntry.subtotal,
                notes = transactionEntry.notes,
                unitId = transactionEntry.unitId,
                unitName = transactionEntry.unitName,
                conversionFactor = transactionEntry.conversionFactor,
                baseQuantity = transactionEntry.baseQuantity,
                unitPrice = transactionEntry.unitPrice,
                variantId = transactionEntry.variantId,
                variantName = transactionEntry.variantName,
                discountType = transactionEntry.discountType,
                discountValue = transactionEntry.discountValue,
                discountAmount = transactionEntry.discountAmount,
            )
            val newItemId = database.transactionDao().insertItem(refundItem)
            // Shares are looked up by the original item's id and re-pointed at the newly inserted
            // item id.
            val employees = associations[transactionEntry.id] ?: emptyList()
            if (employees.isNotEmpty()) {
                // Employee shares of a refunded item are reversed
                employeeDao.insertAll(
                    employees.map { employee ->
                        employee.copy(transactionItemId = newItemId, commission = -employee.commission)
                    },
                )
            }
        }

        // Batch usages of the original sale keyed by product id and variant id, with null for
        // plain products. The DAO's list is reversed before grouping, so allocation consumes
        // usages in the opposite of the order returned. The map stays empty when refundFlow is
        // false.
        val usagesByStock = LinkedHashMap<Pair<Long, Long?>, MutableList<TransactionBatchUsage>>()
        if (refundFlow.value) {
            val usages = database.transactionBatchUsageDao().getByTransactionId(originalTransactionId)
            for (usage in usages.asReversed()) {
                usagesByStock.getOrPut(usage.productId to usage.variantId) { ArrayList() }.add(usage)
            }
        }

        if (refundFlow.value) {
            for (refundItem in refundReasonFlow.value) {
                val productId = refundItem.productId
                // The base-unit quantity is used when present, e.g. 2 boxes with baseQuantity 24
                // return 24 units; otherwise the sold quantity is used.
                val quantity = refundItem.baseQuantity ?: refundItem.quantity
                val itemReference = paymentsFlow.value?.documentNumber
                    ?: ("#" + String.format("%04d", originalTransactionId))
                val note = "Refund transaksi ".plus(itemReference)
                val product = productSource.getById(productId)
                // Only products known not to track stock are skipped here; an unknown product
                // continues to the variant or product lookup below.
                if (product != null && !product.trackStock) continue

                val variantId = refundItem.variantId
                if (variantId != null) {
                    // A missing variant skips the item with no stock change.
                    val variant = stockHistoryService.getById(variantId) ?: continue
                    // Batches are used when the variant has batches or stock history
                    val useBatches = stockService.countVariantBatches(variantId) > 0 ||
                        database.stockHistoryDao().hasVariantHistory(variantId)
                    if (useBatches) {
                        // Allocations give back what the original usages covered; the uncovered
                        // part plus the value returnToBatches returns becomes the leftover, e.g.
                        // quantity 5, usages totalling 3 and a return of 0 leave 2.
                        val allocations = allocateBatches(usagesByStock, productId, variantId, quantity)
                        val remaining = if (allocations.isNotEmpty()) {
                            val allocated = allocations.sumOf { allocation -> allocation.quantity }
                            quantity - allocated +
                                stockService.batchDao.returnToBatches(productId, variantId, allocations, note)
                        } else {
                            // With no recorded usages, the whole quantity goes through
                            // returnQuantityToBatches and its return value is taken as the
                            // leftover.
                            stockService.batchDao.returnQuantityToBatches(productId, variantId, quantity, note)
                        }
                        // A positive leftover becomes a new batch at the item's cost price,
                        // labelled with the original transaction id.
                        if (remaining > 0.0) {
                            stockService.createVariantBatch(
                                productId,
                                variantId,
                                remaining,
                                refundItem.costPrice,
                                "REFUND-$originalTransactionId",
                                note,
                            )
                        }
                    } else {
                        // Without batches the variant stock is raised directly; stockAfter is
                        // re-read and falls back to stockBefore plus quantity if the variant can
                        // no longer be read.
                        val stockBefore = variant.stock
                        stockHistoryService.increaseStock(variantId, quantity)
                        val stockAfter = stockHistoryService.getById(variantId)?.stock ?: (stockBefore + quantity)
                        val currentProduct = productSource.getById(productId)
                        // The history row names the item as product name and variant name joined
                        // by a dash, with the sku of the product as it is now.
                        database.stockHistoryDao().insert(
                            StockHistory(
                                productId = productId,
                                variantId = refundItem.variantId,
                                variantName = refundItem.variantName,
                                productName = "${refundItem.productName} - ${refundItem.variantName}",
                                sku = currentProduct?.sku,
                                quantity = quantity,
                                stockBefore = stockBefore,
                                stockAfter = stockAfter,
                                note = note,
                                createdAt = System.currentTimeMillis(),
                            ),
                        )
                    }
                } else {
                    // A missing product skips the item; the same choice between batches and a
                    // direct increase follows, keyed with a null variant id.
                    val currentProduct = productSource.getById(productId) ?: continue
                    // Batches are used when the product has batches or stock history
                    val useBatches = stockService.countProductBatches(productId) > 0 ||
                        database.stockHistoryDao().hasProductHistory(productId)
                    if (useBatches) {
                        val allocations = allocateBatches(usagesByStock, productId, null, quantity)
                        val remaining = if (allocations.isNotEmpty()) {
                            val allocated = allocations.sumOf { allocation -> allocation.quantity }
                            quantity - allocated +
                                stockService.batchDao.returnToBatches(productId, null, allocations, note)
                        } else {
                            stockService.batchDao.returnQuantityToBatches(productId, null, quantity, note)
                        }
                        if (remaining > 0.0) {
                            stockService.createProductBatch(
                                productId,
                                remaining,
                                refundItem.costPrice,
                                "REFUND-$originalTransactionId",
                                note,
                            )
                        }
                    } else {
                        // stockBefore comes from the product read above, taken before the increase
                        // through the product DAO.
                        val stockBefore = currentProduct.stock
                        (productSource.local.dao as ProductDao).increaseStock(productId, quantity)
                        val stockAfter = productSource.getById(productId)?.stock ?: (stockBefore + quantity)
                        database.stockHistoryDao().insert(
                            StockHistory(
                                productId = productId,
                                variantId = null,
                                variantName = null,
                                productName = refundItem.productName,
                                sku = currentProduct.sku,
                                quantity = quantity,
                                stockBefore = stockBefore,
                                stockAfter = stockAfter,
                                note = note,
                                createdAt = System.currentTimeMillis(),
                            ),
                        )
                    }
                }
            }
        }

        // A sale without a customer ends here; otherwise that customer's purchase total is reduced
        // by the original total, and the refund is recorded against the customer, the original
        // sale and the new transaction.
        val customerId = paymentsFlow.value!!.customerId ?: return parentId
        customerRepository.reducePurchaseTotal(customerId, paymentsFlow.value!!.total)
        actionNavigator.recordRefund(customerId, originalTransactionId, parentId)
        return parentId
    }

    // Takes the requested quantity from the recorded batch usages of a stock key, oldest first
    private fun allocateBatches(
        items: Map<Pair<Long, Long?>, MutableList<TransactionBatchUsage>>,
        variantId: Long,
        productId: Long?,
        requiredQuantity: Double,
    ): List<BatchUsageItem> {
        // An unknown key yields no allocations. The list is the one held in the map and is changed
        // in place, so a later item with the same key continues from what earlier items left.
        val mutableBatches = items[Pair(variantId, productId)] ?: return emptyList()
        val allocations = ArrayList<BatchUsageItem>()
        var remaining = requiredQuantity
        // The loop ends when usages run out or the need drops to within 1e-9, which absorbs
        // floating-point residue; any unmet need is left for the caller to put elsewhere.
        while (mutableBatches.isNotEmpty() && remaining > 1e-9) {
            val batch = mutableBatches[0]
            val used = minOf(batch.quantity, remaining)
            allocations.add(BatchUsageItem(batch, used))
            remaining -= used
            // A used-up usage is removed; a partly used one is replaced at the head by a copy with
            // the reduced quantity, e.g. usages 4 and 3 with need 5 allocate 4 and 1 and leave a
            // usage of 2.
            if (batch.quantity - used <= 1e-9) {
                mutableBatches.removeAt(0)
                continue
            }
            mutableBatches[0] = batch.copy(quantity = batch.quantity - used)
        }
        return allocations
    }
}

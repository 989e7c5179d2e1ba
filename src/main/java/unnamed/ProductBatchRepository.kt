/*
 * Keeps product and variant stock figures consistent with the remaining quantities held in
 * per-item batches in a Room database. Sales draw batch quantity in the order the DAO returns
 * batches. When stored stock exceeds what the batches hold, recovery paths create "LEGACY-"
 * batches for the difference. Refunds and returns put quantity back into batches, up to each
 * batch's initial quantity, add it to product or variant stock, and write one StockHistory row per
 * batch touched. Refund, return and allocation each run in a single withTransaction block, while
 * the sync, verify, repair and claim helpers issue their DAO calls without one.
 */
package unnamed

import android.util.Log
import androidx.room.withTransaction
import id.selberel.bengkel.data.dao.ProductBatchDao
import id.selberel.bengkel.data.dao.ProductDao
import id.selberel.bengkel.data.dao.ProductVariantDao
import id.selberel.bengkel.data.dao.StockHistoryDao
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.ProductBatch
import id.selberel.bengkel.data.entity.StockHistory
import kotlin.math.abs

/**
 * productVariantDao may be null; then every variant lookup yields null and no variant stock is
 * written, so only product-level figures and batches change.
 */
class ProductBatchRepository(
    private val productBatchDao: ProductBatchDao,
    private val productDao: ProductDao,
    private val stockHistoryDao: StockHistoryDao,
    private val productVariantDao: ProductVariantDao?,
    private val selberelDatabase: SelberelDatabase
) {

    /**
     * Refund stok ke batch yang masih punya ruang (quantity - remainingQuantity).
     *
     * @return sisa qty yang tidak bisa dikembalikan ke batch mana pun
     */
    suspend fun refundStock(
        productId: Long,
        variantId: Long?,
        quantity: Double,
        reason: String?
    ): Double = selberelDatabase.withTransaction {
        val batches = if (variantId != null) {
            productBatchDao.getActiveByVariant(variantId)
        } else {
            productBatchDao.getActiveByProduct(productId)
        }
        val product = productDao.getById(productId)
        val variant = if (variantId != null && productVariantDao != null) {
            productVariantDao.getById(variantId)
        } else null
        // The history name joins product and variant, for example "Oli - 1L"; a missing product
        // leaves the product part empty but keeps the " - " separator.
        val productName = if (variant != null) {
            "${product?.name ?: ""} - ${variant.name}"
        } else {
            product?.name ?: ""
        }
        // Fills batches in DAO order, each up to its free room. Example: a refund of 4 against
        // batches of initial 10 and remaining 7 (room 3), then initial 5 and remaining 5 (room 0)
        // puts 3 into the first batch, skips the second and returns 1.
        var remaining = quantity
        for (batch in batches) {
            if (remaining <= 0.0) break
            var room = batch.initialQuantity - batch.remainingQuantity
            // A batch whose remaining quantity already exceeds its initial quantity gets zero room
            // instead of negative room, so it is skipped rather than reduced.
            if (room < 0.0) room = 0.0
            val toAdd = minOf(room, remaining)
            if (toAdd <= 0.0) continue
            // Stock is re-read on every pass, after the previous pass's addStock in the same
            // transaction, so each history row's previous and new stock follow on from the last
            // row.
            val stockBefore = if (variantId != null) {
                productVariantDao?.getById(variantId)?.stock ?: 0.0
            } else {
                productDao.getById(productId)?.stock ?: 0.0
            }
            productBatchDao.addQuantity(toAdd, batch.id, System.currentTimeMillis())
            if (variantId != null && productVariantDao != null) {
                productVariantDao.addStock(variantId, toAdd)
            }
            // Product stock rises even when a variant was refunded, so the product total keeps
            // including its variants' quantities.
            productDao.addStock(productId, toAdd)
            stockHistoryDao.insert(
                StockHistory(
                    productId = productId,
                    variantId = variantId,
                    variantName = variant?.name,
                    productName = productName,
                    productUnit = product?.unit,
                    quantityAdded = toAdd,
                    previousStock = stockBefore,
                    newStock = stockBefore + toAdd,
                    notes = reason ?: "Refund konsinyasi",
                    batchId = batch.id,
                    batchNumber = batch.batchNumber
                )
            )
            remaining -= toAdd
        }
        // A zero or negative quantity leaves the loop at once with no writes and is returned as it
        // was.
        remaining
    }

    /**
     * Kembalikan stok ke batch asal berdasarkan catatan pemakaian batch transaksi.
     * Batch asal yang sudah terhapus dibuat ulang dengan id yang sama.
     *
     * @return total qty yang tidak bisa dikembalikan
     */
    suspend fun returnToBatches(
        productId: Long,
        variantId: Long?,
        usageItems: List<BatchUsageItem>,
        reason: String?
    ): Double = selberelDatabase.withTransaction {
        val product = productDao.getById(productId)
        val variant = if (variantId != null && productVariantDao != null) {
            productVariantDao.getById(variantId)
        } else null
        val productName = if (variant != null) {
            "${product?.name ?: ""} - ${variant.name}"
        } else {
            product?.name ?: ""
        }
        var notReturned = 0.0
        for (item in usageItems) {
            // Items with no positive quantity are skipped without adding to notReturned.
            if (item.quantity <= 0.0) continue
            val usage = item.usage
            val now = System.currentTimeMillis()
            val stockBefore = if (variantId != null) {
                productVariantDao?.getById(variantId)?.stock ?: 0.0
            } else {
                productDao.getById(productId)?.stock ?: 0.0
            }
            val batch = productBatchDao.getById(usage.batchId)
            // Batch milik produk/varian lain: jangan disentuh
            if (batch != null && (batch.productId != productId || batch.variantId != variantId)) {
                // Because variantId is compared as well, a product-level call with a null
                // variantId refuses any batch that belongs to a variant.
                notReturned += item.quantity
                continue
            }
            val returnedQty: Double
            val batchCode: String?
            if (batch == null) {
                // When the recorded initial quantity is missing, the quantity used stands in as
                // the capacity. Example: a capacity of 12 and a returned item of 15 recreate the
                // batch with 12 remaining and add 3 to notReturned.
                val originalQty = usage.batchInitialQuantity ?: usage.quantityUsed
                returnedQty = minOf(originalQty, item.quantity)
                if (returnedQty <= 0.0) {
                    notReturned += item.quantity
                    continue
                }
                // The insert passes usage.batchId explicitly, so the recreated row keeps its old
                // id and the history row below points to it.
                productBatchDao.insert(
                    ProductBatch(
                        id = usage.batchId,
                        productId = productId,
                        variantId = variantId,
                        batchNumber = usage.batchNumber,
                        remainingQuantity = returnedQty,
                        initialQuantity = originalQty,
                        expiryDate = usage.expiryDate,
                        receivedDate = usage.receivedDate ?: usage.createdAt,
                        purchasePrice = usage.purchasePrice,
                        supplierInfo = usage.supplierInfo,
                        notes = "Dipulihkan: barang kembali ke batch asal",
                        createdAt = now,
                        updatedAt = now
                    )
                )
                batchCode = usage.batchNumber
            } else {
                // An existing batch takes back only its free room, initialQuantity minus
                // remainingQuantity, clamped at zero as in refundStock.
                var room = batch.initialQuantity - batch.remainingQuantity
                if (room < 0.0) room = 0.0
                returnedQty = minOf(room, item.quantity)
                if (returnedQty <= 0.0) {
                    notReturned += item.quantity
                    continue
                }
                productBatchDao.addQuantity(returnedQty, batch.id, now)
                batchCode = batch.batchNumber
            }
            if (variantId != null && productVariantDao != null) {
                productVariantDao.addStock(variantId, returnedQty)
            }
            productDao.addStock(productId, returnedQty)
            stockHistoryDao.insert(
                StockHistory(
                    productId = productId,
                    variantId = variantId,
                    variantName = variant?.name,
                    productName = productName,
                    productUnit = product?.unit,
                    quantityAdded = returnedQty,
                    previousStock = stockBefore,
                    newStock = stockBefore + returnedQty,
                    notes = reason ?: "Kembali ke batch asal",
                    batchId = usage.batchId,
                    batchNumber = batchCode
                )
            )
            // Any part of the item that did not fit, the item quantity minus returnedQty, is added
            // to the total that is returned.
            notReturned += item.quantity - returnedQty
        }
        notReturned
    }

    // =====================================================================
    // ALOKASI FIFO — pengurangan stok batch saat penjualan
    // =====================================================================

    suspend fun allocateStockFifo(productId: Long, quantity: Double): List<StockAllocation>? =
        selberelDatabase.withTransaction {
            var activeBatches = productBatchDao.getAvailableByProduct(productId)
            if (activeBatches.isEmpty() && productBatchDao.getAvailableByProduct(productId).isEmpty()) {
                // Null means the product has no available batches, which is distinct from having
                // batches with too little in them.
                return@withTransaction null
            }
            // Baca ulang batch kalau stok belum mencukupi
            if (activeBatches.sumOf { it.remainingQuantity } < quantity) {
                activeBatches = productBatchDao.getAvailableByProduct(productId)
            }
            val available = activeBatches.sumOf { it.remainingQuantity }
            if (available < quantity) {
                // The check comes before any deduction, so the throw rolls back nothing but the
                // reads, and the recovery caller can retry cleanly.
                throw InsufficientStockException(productId, null, available, quantity)
            }
            val allocations = ArrayList<StockAllocation>()
            var remaining = quantity
            // Takes from batches in the DAO's order. Example: batches holding 4 and 10 with a
            // quantity of 6 yield allocations of 4 and 2, and the loop stops once remaining
            // reaches zero.
            for (batch in activeBatches) {
                if (remaining <= 0.0) break
                val toTake = minOf(remaining, batch.remainingQuantity)
                allocations.add(
                    StockAllocation(
                        batch.id, batch.batchNumber, toTake, batch.purchasePrice,
                        batch.expiryDate, batch.receivedDate, batch.initialQuantity, batch.supplierInfo
                    )
                )
                productBatchDao.deductQuantity(batch.id, toTake)
                remaining -= toTake
            }
            // Product stock is recomputed from batch sums after the deductions, so it is set
            // rather than decremented, and batches left empty are then deactivated.
            reconcileProductStock(productId)
            productBatchDao.deactivateEmptyBatches()
            allocations
        }

    /**
     * The quantity comes first here, unlike allocateStockFifo; callers must pass arguments in this
     * order.
     */
    suspend fun allocateVariantFifo(quantity: Double, variantId: Long, productId: Long): List<StockAllocation>? =
        selberelDatabase.withTransaction {
            var activeBatches = productBatchDao.getAvailableByVariant(variantId)
            if (activeBatches.isEmpty() && productBatchDao.getAvailableByVariant(variantId).isEmpty()) {
                return@withTransaction null
            }
            // Baca ulang batch kalau stok belum mencukupi
            if (activeBatches.sumOf { it.remainingQuantity } < quantity) {
                activeBatches = productBatchDao.getAvailableByVariant(variantId)
            }
            val available = activeBatches.sumOf { it.remainingQuantity }
            if (available < quantity) {
                throw InsufficientStockException(productId, variantId, available, quantity)
            }
            val allocations = ArrayList<StockAllocation>()
            var remaining = quantity
            for (batch in activeBatches) {
                if (remaining <= 0.0) break
                val toTake = minOf(remaining, batch.remainingQuantity)
                allocations.add(
                    StockAllocation(
                        batch.id, batch.batchNumber, toTake, batch.purchasePrice,
                        batch.expiryDate, batch.receivedDate, batch.initialQuantity, batch.supplierInfo
                    )
                )
                productBatchDao.deductQuantity(batch.id, toTake)
                remaining -= toTake
            }
            // The variant is recomputed before its product; both sums are read after all
            // deductions in this transaction.
            reconcileVariantStock(variantId)
            reconcileProductStock(productId)
            productBatchDao.deactivateEmptyBatches()
            allocations
        }

    // =====================================================================
    // STOCK HISTORY HELPER
    // =====================================================================

    /**
     * Simpan batch baru, tambah stok produk/varian, lalu catat riwayat stok.
     *
     * @return id batch yang baru disimpan
     */
    suspend fun recordBatchHistory(batch: ProductBatch): Long {
        // No transaction wraps these steps. Stock is read before the insert and read again after
        // addStock, so the history row records the actual figures before and after.
        val product = productDao.getById(batch.productId)
        val variant = batch.variantId?.let { productVariantDao?.getById(it) }
        val stockBefore = if (batch.variantId != null) {
            variant?.stock ?: 0.0
        } else {
            product?.stock ?: 0.0
        }
        val batchId = productBatchDao.insert(batch)
        val variantId = batch.variantId
        if (variantId != null && productVariantDao != null) {
            // Stock grows by the batch's remainingQuantity, not its initialQuantity.
            productVariantDao.addStock(variantId, batch.remainingQuantity)
        }
        productDao.addStock(batch.productId, batch.remainingQuantity)
        val stockAfter = if (variantId == null) {
            productDao.getById(batch.productId)?.stock ?: 0.0
        } else {
            productVariantDao?.getById(variantId)?.stock ?: 0.0
        }
        val productName = if (variant != null) {
            "${product?.name ?: ""} - ${variant.name}"
        } else {
            product?.name ?: ""
        }
        stockHistoryDao.insert(
            StockHistory(
                productId = batch.productId,
                variantId = batch.variantId,
                productName = productName,
                productUnit = product?.unit,
                quantityAdded = batch.remainingQuantity,
                previousStock = stockBefore,
                newStock = stockAfter,
                notes = batch.notes ?: "Penambahan stok",
                batchId = batchId,
                batchNumber = batch.batchNumber
            )
        )
        return batchId
    }

    // =====================================================================
    // MIGRATION HELPER
    // =====================================================================

    suspend fun migrateLegacyStock(productId: Long, variantId: Long?, quantity: Double, costPrice: Double): Long? {
        // A zero or negative quantity returns null and inserts nothing.
        if (quantity <= 0.0) return null
        // Only a batch is inserted; product and variant stock stay as they are, because this batch
        // covers stock that is already counted. The "LEGACY-" prefix is what verifyBatchStock
        // matches.
        val batch = ProductBatch(
            productId = productId,
            variantId = variantId,
            batchNumber = "LEGACY-${System.currentTimeMillis()}",
            remainingQuantity = quantity,
            initialQuantity = quantity,
            expiryDate = null,
            receivedDate = System.currentTimeMillis(),
            purchasePrice = costPrice,
            supplierInfo = null,
            verifyWindowDays = 30,
            isVerified = true,
            notes = "Migrasi stok legacy"
        )
        return productBatchDao.insert(batch)
    }

    /**
     * Hapus batch LEGACY yang sudah tidak diperlukan: kalau total batch
     * non-legacy sudah sama dengan stok produk/varian.
     *
     * @return jumlah batch LEGACY yang dihapus
     */
    suspend fun verifyBatchStock(productId: Long, variantId: Long?): Int {
        val batches = if (variantId != null) {
            productBatchDao.getActiveByVariant(variantId)
        } else {
            // For a product-level check, batches belonging to variants are dropped so that only
            // product-level batches are compared with product stock.
            productBatchDao.getActiveByProduct(productId).filter { it.variantId == null }
        }
        val legacyBatches = batches.filter { it.batchNumber?.startsWith("LEGACY-") == true }
        // A batch with a null batchNumber counts as real, because startsWith on null gives null,
        // which is not true.
        val realBatches = batches.filter { it.batchNumber?.startsWith("LEGACY-") != true }
        // Deletion needs at least one legacy batch and at least one real batch; otherwise 0 is
        // returned.
        if (legacyBatches.isEmpty() || realBatches.isEmpty()) return 0

        val expectedTotal = if (variantId != null) {
            // A missing variant, missing product or absent variant DAO ends the method with 0
            // through the elvis return.
            productVariantDao?.getById(variantId)?.stock ?: return 0
        } else {
            productDao.getById(productId)?.stock ?: return 0
        }
        val actualTotal = realBatches.sumOf { it.remainingQuantity }
        // A tolerance of 0.01 applies. Example: real batches summing to 20.005 against a stock of
        // 20 pass, and every legacy batch is then deleted.
        if (abs(actualTotal - expectedTotal) > 0.01) return 0

        var fixed = 0
        for (legacy in legacyBatches) {
            productBatchDao.delete(legacy)
            fixed++
        }
        return fixed
    }

    // =====================================================================
    // DETEKSI KETIDAKSESUAIAN STOK
    // =====================================================================

    /**
     * Cari produk/varian yang stoknya lebih besar dari total sisa batch.
     */
    suspend fun findStockDiscrepancies(): List<StockDiscrepancy> {
        val results = mutableListOf<StockDiscrepancy>()
        val allProducts = productDao.getAllProducts()

        // Only cases where stock exceeds the batch total by more than 0.01 are reported. Products
        // with variants are checked per active variant, never against their own stock field.
        for (product in allProducts) {
            if (product.hasVariants) {
                val variants = productVariantDao?.getByProduct(product.id) ?: emptyList()
                for (variant in variants) {
                    if (!variant.isActive) continue
                    val batchTotal = productBatchDao.sumRemainingForVariant(variant.id)
                    val diff = variant.stock - batchTotal
                    if (diff > 0.01) {
                        results.add(
                            StockDiscrepancy(
                                variant.stock,
                                batchTotal,
                                diff,
                                variant.purchasePrice,
                                product.id,
                                variant.id,
                                product.name,
                                variant.name,
                                product.unit
                            )
                        )
                    }
                }
            } else {
                val batchTotal = productBatchDao.sumRemainingForProduct(product.id)
                val diff = product.stock - batchTotal
                if (diff > 0.01) {
                    results.add(
                        StockDiscrepancy(
                            product.stock,
                            batchTotal,
                            diff,
                            product.purchasePrice,
                            product.id,
                            null,
                            product.name,
                            null,
                            product.unit
                        )
                    )
                }
            }
        }
        return results
    }

    // =====================================================================
    // SINKRONISASI OTOMATIS STOK PRODUK ↔ BATCH
    // =====================================================================

    /**
     * Sinkronisasi stok produk non-varian.
     *
     * Kalau product.stock > total sisa batch → buat batch LEGACY untuk selisihnya.
     * Kalau lebih kecil → stok produk disesuaikan ke total batch.
     */
    suspend fun syncProductStock(productId: Long): StockSyncResult {
        val product = productDao.getById(productId) ?: return StockSyncResult.Noop
        // claimProductLevel runs before the sum, so any rows it claims are counted in batchTotal.
        productBatchDao.claimProductLevel(productId)
        val batchTotal = productBatchDao.sumRemainingForProduct(productId)
        val activeBatches = productBatchDao.getActiveByProduct(productId)
        // With no active batches the method returns Noop and leaves stock unchanged, whatever its
        // value.
        if (activeBatches.isEmpty()) return StockSyncResult.Noop

        val stock = product.stock
        val diff = stock - batchTotal

        if (abs(diff) < 0.0001) return StockSyncResult.Matched(stock)

        // Stock above the batches is covered by a legacy batch of the difference. Example: a stock
        // of 15 against batches of 12 creates LEGACY 3 and returns Mismatch(15, 3). The history
        // row records quantityAdded 0, because stock itself does not change.
        if (stock > batchTotal) {
            val legacyBatch = ProductBatch(
                productId = productId,
                variantId = null,
                batchNumber = "LEGACY-${System.currentTimeMillis()}",
                remainingQuantity = diff,
                initialQuantity = diff,
                expiryDate = null,
                receivedDate = System.currentTimeMillis(),
                purchasePrice = product.purchasePrice,
                supplierInfo = null,
                verifyWindowDays = 30,
                isVerified = true,
                notes = "Sinkronisasi stok: tambah batch legacy untuk stok yang belum tertrack"
            )
            productBatchDao.insert(legacyBatch)
            stockHistoryDao.insert(
                StockHistory(
                    productId = productId,
                    productName = product.name,
                    productUnit = product.unit,
                    quantityAdded = 0.0,
                    previousStock = stock,
                    newStock = stock,
                    notes = "Sinkronisasi: buat batch LEGACY ${diff} ${product.unit} untuk stok yang belum tertrack"
                )
            )
            return StockSyncResult.Mismatch(stock, diff)
        }
        // Stock below the batches is raised to their total. Example: a stock of 8 against batches
        // of 12 becomes 12, the history shows +4, and the result is Shortfall(8, 12).
        productDao.recompute(productId, batchTotal)
        stockHistoryDao.insert(
            StockHistory(
                productId = productId,
                productName = product.name,
                productUnit = product.unit,
                quantityAdded = batchTotal - stock,
                previousStock = stock,
                newStock = batchTotal,
                notes = "Sinkronisasi otomatis dari batch (recovery)"
            )
        )
        return StockSyncResult.Shortfall(stock, batchTotal)
    }

    /**
     * Sama seperti syncProductStock tapi untuk produk dengan varian.
     * Kalau stok varian > sum batch varian → buat LEGACY batch untuk varian tersebut,
     * kalau lebih kecil → stok varian disesuaikan ke batch.
     */
    suspend fun syncVariantStock(productId: Long): StockSyncResult {
        val product = productDao.getById(productId) ?: return StockSyncResult.Noop
        val variantDao = productVariantDao ?: return StockSyncResult.Noop
        val variants = variantDao.getByProduct(productId)
        if (variants.isNullOrEmpty()) return StockSyncResult.Noop
        // Product-level batches are released before the variants are checked.
        productBatchDao.releaseProductLevelBatches(productId)

        val productStock = product.stock
        var sumBatch = 0.0
        var legacyAdded = 0.0

        // sumBatch collects each variant's figure after correction: the batch total when it
        // matched or was recomputed, and the variant stock when a legacy batch filled the gap.
        // Inactive variants are included too.
        for (variant in variants) {
            val batchTotal = productBatchDao.sumRemainingForVariant(variant.id)
            val variantStock = variant.stock
            val diff = variantStock - batchTotal
            if (abs(diff) < 0.0001) {
                sumBatch += batchTotal
            } else if (variantStock > batchTotal) {
                val legacyBatch = ProductBatch(
                    productId = productId,
                    variantId = variant.id,
                    batchNumber = "LEGACY-${System.currentTimeMillis()}-V${variant.id}",
                    remainingQuantity = diff,
                    initialQuantity = diff,
                    expiryDate = null,
                    receivedDate = System.currentTimeMillis(),
                    purchasePrice = variant.purchasePrice,
                    supplierInfo = null,
                    verifyWindowDays = 30,
                    isVerified = true,
                    notes = "Sinkronisasi stok varian: tambah batch legacy untuk stok yang belum tertrack"
                )
                productBatchDao.insert(legacyBatch)
                legacyAdded += diff
                sumBatch += variantStock
            } else {
                variantDao.recompute(variant.id, batchTotal)
                sumBatch += batchTotal
            }
        }

        // Product stock is set to the sum of its variants on every call, even when nothing
        // changed.
        productDao.recompute(productId, sumBatch)
        if (abs(productStock - sumBatch) > 0.0001) {
            stockHistoryDao.insert(
                StockHistory(
                    productId = productId,
                    productName = product.name,
                    productUnit = product.unit,
                    quantityAdded = sumBatch - productStock,
                    previousStock = productStock,
                    newStock = sumBatch,
                    notes = "Sinkronisasi otomatis varian dari batch (recovery)"
                )
            )
        }
        // Example: product 20, variant A with stock 12 and batches 9, variant B with 8 and 8. A
        // legacy batch of 3 is added, sumBatch is 20, and the result is Mismatch(20, 3). With a
        // product stock of 25 it would be Shortfall(25, 20) despite the legacy batch.
        return if (legacyAdded > 0.0001 &&
            abs(productStock - sumBatch) < 0.0001) {
            StockSyncResult.Mismatch(sumBatch, legacyAdded)
        } else if (abs(productStock - sumBatch) < 0.0001) {
            StockSyncResult.Matched(sumBatch)
        } else {
            StockSyncResult.Shortfall(productStock, sumBatch)
        }
    }

    /**
     * Recompute stok non-varian dari sum batch aktif.
     */
    suspend fun reconcileProductStock(productId: Long) {
        val realStock = productBatchDao.sumRemainingForProduct(productId)
        productDao.recompute(productId, realStock)
    }

    /**
     * Recompute stok varian dari sum batch aktif.
     */
    suspend fun reconcileVariantStock(variantId: Long) {
        val realStock = productBatchDao.sumRemainingForVariant(variantId)
        // With no variant DAO this does nothing.
        productVariantDao?.recompute(variantId, realStock)
    }

    /**
     * Simpan perubahan batch lalu recompute stok varian dan produknya.
     */
    suspend fun reconcileBatch(batch: ProductBatch) {
        // The batch is saved first, so both recomputes below read its new remainingQuantity; the
        // variant goes before the product.
        productBatchDao.update(batch)
        batch.variantId?.let { reconcileVariantStock(it) }
        reconcileProductStock(batch.productId)
    }

    suspend fun allocateStockWithRecovery(productId: Long, quantity: Double): List<StockAllocation>? {
        return try {
            // A throw inside allocateStockFifo rolls back its transaction, so the retry starts
            // from unchanged batches. A null result is returned as is, without recovery.
            allocateStockFifo(productId, quantity)
        } catch (e: InsufficientStockException) {
            val recovered = claimLegacyStock(productId, null, quantity, e.allocated)
            // Only one retry is made; if it fails again, its own InsufficientStockException
            // reaches the caller.
            if (!recovered) throw e
            allocateStockFifo(productId, quantity)
        }
    }

    suspend fun allocateVariantWithRecovery(quantity: Double, variantId: Long, productId: Long): List<StockAllocation>? {
        return try {
            allocateVariantFifo(quantity, variantId, productId)
        } catch (e: InsufficientStockException) {
            // The variant path passes both ids, so the legacy batch is created for the variant and
            // priced at the variant's purchase price.
            val recovered = claimLegacyStock(productId, variantId, quantity, e.allocated)
            if (!recovered) throw e
            allocateVariantFifo(quantity, variantId, productId)
        }
    }

    /**
     * Bersihkan batch LEGACY yang berlebih lalu recompute stok semua produk,
     * diproses per halaman 100 produk.
     */
    suspend fun recomputeAllStock(): Int {
        var totalRecomputed = 0
        // The offset advances by the size of the page read, and the first empty page ends the loop
        // and returns the count.
        var offset = 0
        while (true) {
            val page = productDao.getProductsPaged(100, offset)
            if (page.isEmpty()) return totalRecomputed
            offset += page.size
            for (product in page) {
                if (product.hasVariants) {
                    val variants = productVariantDao?.getByProduct(product.id) ?: emptyList()
                    for (variant in variants) {
                        if (!variant.isActive) continue
                        // The count mixes deleted legacy batches with reconciles. Example: a
                        // product with two active variants and one legacy batch deleted adds 3.
                        totalRecomputed += verifyBatchStock(product.id, variant.id)
                        // verifyBatchStock runs outside this transaction; only the recompute pair
                        // for each variant or product is atomic.
                        selberelDatabase.withTransaction {
                            reconcileVariantStock(variant.id)
                            reconcileProductStock(product.id)
                            totalRecomputed++
                        }
                    }
                } else {
                    totalRecomputed += verifyBatchStock(product.id, null)
                    selberelDatabase.withTransaction {
                        reconcileProductStock(product.id)
                        totalRecomputed++
                    }
                }
            }
        }
    }

    /**
     * Pangkas sisa batch yang melebihi stok produk/varian untuk item
     * yang tercatat di riwayat penerimaan barang.
     *
     * @return jumlah produk/varian yang diperbaiki
     */
    suspend fun repairPoBatchSurplus(): Int {
        val histories = stockHistoryDao.getPurchaseReceiveHistory()
        if (histories.isEmpty()) return 0
        var repaired = 0
        // A product or variant received several times is repaired only once.
        val targets = histories.map { Pair(it.productId, it.variantId) }.distinct()
        for ((productId, variantId) in targets) {
            val target: Double
            val batches: List<ProductBatch>
            if (variantId != null) {
                val variantDao = productVariantDao ?: continue
                val variant = variantDao.getById(variantId) ?: continue
                target = variant.stock
                batches = productBatchDao.getActiveByVariant(variantId)
            } else {
                val product = productDao.getById(productId) ?: continue
                target = product.stock
                batches = productBatchDao.getActiveByProduct(productId).filter { it.variantId == null }
            }
            if (batches.isEmpty()) continue
            // Negative stock counts as zero. Example: batches of 5 and 7 against a stock of 9 give
            // a surplus of 3.
            var surplus = batches.sumOf { it.remainingQuantity } - (if (target < 0.0) 0.0 else target)
            if (surplus <= 0.0001) continue
            // Trimming starts from the earliest receivedDate, with id breaking ties, so in the
            // example the first batch drops from 5 to 2.
            val sorted = batches.sortedWith(compareBy<ProductBatch>({ it.receivedDate }, { it.id }))
            for (batch in sorted) {
                if (surplus <= 0.0001) break
                val toTrim = minOf(surplus, batch.remainingQuantity)
                if (toTrim <= 0.0) continue
                // Only the batch row changes; product and variant stock are left as they are.
                productBatchDao.update(batch.copy(remainingQuantity = batch.remainingQuantity - toTrim))
                surplus -= toTrim
            }
            // Every pair that had a surplus is counted; any surplus that was not trimmed shows in
            // the log line.
            repaired++
            Log.i(
                "ProductBatchRepo",
                "Repair PO batch surplus: product=$productId variant=$variantId target=$target sisaSurplus=$surplus"
            )
        }
        return repaired
    }

    suspend fun claimOrphanBatches(): Int {
        var claimed = 0
        val orphans = productBatchDao.getOrphanProductIds()
        for (productId in orphans) {
            val updated = productBatchDao.claimOrphanByProduct(productId)
            // The product-level claim runs only when the orphan claim updated no rows, and claimed
            // counts only products where that fallback changed something.
            if (updated <= 0) {
                val byProduct = productBatchDao.claimProductLevel(productId)
                if (byProduct > 0) {
                    claimed++
                    Log.i("ProductBatchRepo", "Klaim batch yatim ke product-level: productId=$productId, baris=$byProduct")
                }
            }
        }
        return claimed
    }

    /**
     * Buat batch LEGACY untuk stok produk/varian yang belum tercatat di batch.
     *
     * @return true kalau batch LEGACY berhasil dibuat
     */
    suspend fun claimLegacyStock(
        productId: Long, variantId: Long?,
        requested: Double, allocated: Double
    ): Boolean {
        val product = productDao.getById(productId) ?: return false
        // A variantId whose variant cannot be loaded, including when the DAO is absent, returns
        // false.
        val variant = if (variantId != null) productVariantDao?.getById(variantId) ?: return false else null
        val stockOnEntity = if (variant != null) variant.stock else product.stock
        // The entity's stock must cover the full request, within 0.0001, or no batch is created.
        if (stockOnEntity < requested - 0.0001) return false
        // Example: a stock of 10 with batches totalling 6 and a request of 8 creates a LEGACY
        // batch of 4, so the retry then sees 10 available.
        val remaining = stockOnEntity - allocated
        if (remaining <= 0.0001) return false
        val legacyBatch = ProductBatch(
            productId = productId, variantId = variantId,
            batchNumber = "LEGACY-${System.currentTimeMillis()}${if (variantId != null) "-V$variantId" else ""}",
            remainingQuantity = remaining, initialQuantity = remaining,
            expiryDate = null, receivedDate = System.currentTimeMillis(),
            purchasePrice = if (variant != null) variant.purchasePrice else product.purchasePrice,
            supplierInfo = null,
            verifyWindowDays = 30, isVerified = true,
            notes = "Stok lama yang belum tercatat di batch (dibuat otomatis saat penjualan)"
        )
        productBatchDao.insert(legacyBatch)
        Log.w("ProductBatchRepository",
            "Batch LEGACY $remaining dibuat untuk produk $productId varian $variantId (batch $allocated, stok $stockOnEntity)")
        return true
    }
}

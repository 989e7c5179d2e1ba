/*
 * Suspend helpers for a point-of-sale Compose screen: restoring an image backup, loading product
 * variants and units, starting a session, building a transaction report, refilling the cart from a
 * past transaction, checking barcode uniqueness, printing a receipt and resolving a work order
 * item's product. Each method reads through the Room database, a helper or a source interface, and
 * writes its results into the Compose state holders it is passed. Results are reported through the
 * notifier, a Toast or a snackbar. No state is kept between calls. restoreImageBackup sets its own
 * loading flag, but createReport and printReceipt only clear theirs, so the caller sets
 * isGenerating or isPrinting to true before calling them.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableIntState
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Product
import id.selberel.bengkel.data.entity.ProductUnit
import id.selberel.bengkel.data.entity.ProductVariant
import id.selberel.bengkel.data.entity.Transaction
import id.selberel.bengkel.data.entity.TransactionItem
import id.selberel.bengkel.data.entity.WorkOrderItem
import id.selberel.bengkel.data.model.CartItem
import id.selberel.bengkel.util.BackupHelper
import id.selberel.bengkel.util.BluetoothPrinterHelper
import id.selberel.bengkel.util.printer.LoyaltyPointsInfo
import id.selberel.bengkel.util.printer.TransactionDebtInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

/**
 * Has no fields, so the methods do not depend on each other or on call order, and one instance can
 * be shared.
 */
class PosSuspendActions {

    /**
     * Restores an image backup ZIP from the selected URI.
     */
    suspend fun restoreImageBackup(
        context: Context,
        backupHelper: BackupHelper,
        notifier: ErrorReporter,
        backupUri: androidx.compose.runtime.MutableState<Uri?>,
        isLoading: androidx.compose.runtime.MutableState<Boolean>,
        overwriteExisting: androidx.compose.runtime.MutableState<Boolean>,
        scope: CoroutineScope,
        backupInfo: androidx.compose.runtime.MutableState<*>,
        imageBackupInfo: androidx.compose.runtime.MutableState<*>,
        storageInfo: androidx.compose.runtime.MutableState<*>
    ) {
        // Handle full image backup restore
        isLoading.value = true
        // Copy URI to temp file
        val tempFile = File(context.cacheDir, "temp_image_backup.zip")
        // The copy and the import share one try, so a failure in either step reaches the catch.
        // That includes a null selected URI, which throws at the !! below.
        try {
            // The URI content is copied into a cache file first because the import takes a File,
            // not a content URI.
            context.contentResolver.openInputStream(backupUri.value!!)?.use { input: InputStream ->
                FileOutputStream(tempFile).use { output: FileOutputStream ->
                    input.copyTo(output)
                }
            }

            // The import returns a Result; on success it carries a statistics string that is shown
            // to the user as is. overwriteExisting.value is read at this moment.
            val result = backupHelper.importImageBackup(tempFile, overwriteExisting.value)
            result.onSuccess { stats: String ->
                notifier.showSuccess(stats)
                // The backup, image backup and storage info states are reloaded only after a
                // successful import. Failures leave them as they were.
                refreshBackupInfo(scope, backupHelper, backupInfo, imageBackupInfo, storageInfo)
            }.onFailure { error ->
                notifier.showError(error.message ?: "Gagal import gambar")
            }
        } catch (e: Exception) {
            // This reports exceptions thrown outside the Result, such as stream errors or a
            // missing URI. Failures inside the import go through onFailure instead.
            notifier.showError("Gagal import gambar: ${e.message}")
        } finally {
            // This runs on every path, including the exception path, so the temp file is removed
            // and the loading flag and the selected URI are always reset.
            tempFile.delete()
            isLoading.value = false
            backupUri.value = null
        }
    }

    /**
     * Loads the variants (for products that have variants) and the units of each product
     * into two maps keyed by product id.
     */
    suspend fun loadVariantsForItems(
        context: Context,
        items: List<Product>,
        variantsOut: androidx.compose.runtime.MutableState<Map<Long, List<ProductVariant>>>,
        unitsOut: androidx.compose.runtime.MutableState<Map<Long, List<ProductUnit>>>
    ) {
        // The DAO calls run on the caller's dispatcher, because this method does not switch to
        // Dispatchers.IO.
        val database = SelberelDatabase.PROVIDER.getDatabase(context)
        // Both maps are filled locally and assigned once at the end, so observers get one finished
        // update per map instead of one per product.
        val variantsMap = mutableMapOf<Long, List<ProductVariant>>()
        val unitsMap = mutableMapOf<Long, List<ProductUnit>>()
        items.forEach { item: Product ->
            if (item.hasVariants) {
                variantsMap[item.id] = database.productVariantDao().getByProductId(item.id)
            }
            unitsMap[item.id] = database.productUnitDao().getByProductId(item.id)
        }
        variantsOut.value = variantsMap
        unitsOut.value = unitsMap
    }

    /**
     * Starts the session of the given entry with its tracked values and callbacks.
     */
    suspend fun runSession(
        runner: SessionRunner,
        entry: SessionEntry,
        config: SessionConfig,
        host: SessionHost,
        firstValue: TrackedValue,
        secondValue: TrackedValue,
        thirdValue: TrackedValue,
        firstFlag: TrackedFlag,
        secondFlag: TrackedFlag,
        target: SessionTarget,
        listener: SessionListener
    ) {
        // The session id, the five tracked values (with null in the last slot of SessionValues)
        // and the config go to the runner. The entry, target and listener methods are wrapped in
        // lambdas, so the runner decides when each one is called back.
        runner.run(
            entry.session.id,
            SessionValues(firstValue, secondValue, thirdValue, firstFlag, secondFlag, null),
            config,
            { entry.onUpdate(it) },
            { entry.awaitDone() },
            host,
            { target.bind(entry) },
            { listener.onUpdate(it) }
        )
    }

    /**
     * Creates a transaction report for the given period and opens the dialog showing it.
     */
    suspend fun createReport(
        context: Context,
        reportRepository: ReportRepository,
        startDate: Long?,
        endDate: Long?,
        selectedFilter: androidx.compose.runtime.MutableState<String?>,
        reportTitle: String,
        progress: androidx.compose.runtime.MutableState<Float>,
        showReportDialog: androidx.compose.runtime.MutableState<File?>,
        showReportDownloadDialog: androidx.compose.runtime.MutableState<Boolean>,
        isGenerating: androidx.compose.runtime.MutableState<Boolean>
    ) {
        try {
            // The steps run one after another: transactions, then items, then the file. The report
            // is only built once both queries have returned.
            val transactions = withContext(Dispatchers.IO) {
                // The filter state holder itself is passed, not its current value.
                reportRepository.getTransactions(startDate, endDate, selectedFilter)
            }
            val transactionItems = withContext(Dispatchers.IO) {
                reportRepository.getTransactionItems(startDate, endDate)
            }
            val file = withContext(Dispatchers.IO) {
                // The progress state is handed to the builder so it can update the progress while
                // it runs on the IO dispatcher.
                buildTransactionReport(context, transactions, transactionItems, startDate, endDate, reportTitle, progress)
            }
            // A null file means building failed without throwing. The user gets a Toast and no
            // dialog opens.
            if (file != null) {
                showReportDialog.value = file
                showReportDownloadDialog.value = true
            } else {
                Toast.makeText(context, "Gagal membuat laporan", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            Toast.makeText(context, "Error: ${e.message}", Toast.LENGTH_SHORT).show()
        } finally {
            // The generating flag is cleared on every path: success, a null file or an exception.
            isGenerating.value = false
        }
    }

    /**
     * Loads the items of a transaction into the cart, skipping items that are out of stock
     * or whose unit or variant is no longer available.
     */
    suspend fun addItemsToCart(
        transactionId: Long?,
        context: Context,
        notifier: ErrorReporter,
        cartItems: androidx.compose.runtime.MutableState<List<CartItem>>
    ) {
        // A missing id or one that is zero or negative ends the call with no message and leaves
        // the cart unchanged.
        if (transactionId == null || transactionId <= 0L) return
        val database = SelberelDatabase.PROVIDER.getDatabase(context)
        val items = withContext(Dispatchers.IO) {
            database.transactionItemDao().getByTransactionId(transactionId)
        }

        val cartItemsList = mutableListOf<CartItem>()
        val outOfStockItems = mutableListOf<String>()

        // Each item needs its own product, unit and variant lookups. Items whose product is
        // missing or inactive are dropped without being listed, so they appear in no message.
        for (item: TransactionItem in items) {
            // Load the actual product from database
            val product = withContext(Dispatchers.IO) {
                database.productDao().getById(item.productId)
            }
            if (product != null && product.isActive) {
                // Only stock-tracked products are checked. Zero or negative stock counts as out of
                // stock.
                if (product.trackStock && !(product.stock > 0.0)) {
                    outOfStockItems.add("${product.name} (stok habis)")
                    continue
                }
                val unitId = item.unitId
                val unit = unitId?.let {
                    withContext(Dispatchers.IO) {
                        database.productUnitDao().getById(it)
                    }
                }
                // A unit that no longer exists only blocks stock-tracked products. For other
                // products the item is still added with a null unit and priced from item.price.
                val unitNotAvailable = item.unitId != null && unit == null && product.trackStock
                if (unitNotAvailable) {
                    outOfStockItems.add("${product.name} (unit tidak tersedia)")
                    continue
                }

                val variantId = item.variantId
                val variant = variantId?.let {
                    withContext(Dispatchers.IO) {
                        database.productVariantDao().getById(it)
                    }
                }
                // Variants follow the same rule as units: a missing variant skips the item only
                // when the product tracks stock.
                val variantNotAvailable = item.variantId != null && variant == null && product.trackStock
                if (variantNotAvailable) {
                    outOfStockItems.add("${product.name} (varian tidak tersedia)")
                    continue
                }

                val unitPrice = item.unitPrice
                // The unit price is used only when both the unit still exists and a unit price was
                // stored. For example, a unit priced at 15000 on a product priced at 5000 gives
                // 15000. If that unit was deleted, the price falls back to 5000.
                val effectivePrice = if (unit != null && unitPrice != null) {
                    unitPrice
                } else {
                    item.price
                }
                cartItemsList.add(
                    CartItem(
                        product = product,
                        unitPrice = effectivePrice,
                        selectedUnit = unit,
                        quantity = item.quantity,
                        selectedVariant = variant,
                        itemNotes = item.notes
                    )
                )
            }
        }

        if (cartItemsList.isNotEmpty()) {
            // The cart is replaced with the rebuilt list, not appended to.
            cartItems.value = cartItemsList

            if (outOfStockItems.isNotEmpty()) {
                val outOfStockMsg = outOfStockItems.joinToString(", ")
                val addedCount = cartItemsList.size
                // For example, 3 items added and 2 skipped gives "3 item ditambahkan. 2 item
                // dilewati..." followed by the skipped names and their reasons.
                notifier.showWarning("$addedCount item ditambahkan. ${outOfStockItems.size} item dilewati (stok habis): $outOfStockMsg")
            } else {
                notifier.showSuccess("${cartItemsList.size} item ditambahkan ke keranjang")
            }
        } else if (outOfStockItems.isNotEmpty()) {
            notifier.showError("Semua item stok habis: ${outOfStockItems.joinToString(", ")}")
        }
    }

    /**
     * Checks barcode uniqueness across variants, products and units, excluding the variant
     * being edited. Updates barcodeError accordingly and assigns the barcode to the selected
     * variant, or to pendingBarcode when variantIndex == -1.
     */
    suspend fun checkBarcode(
        barcode: String,
        variantIndex: MutableIntState,
        variants: androidx.compose.runtime.MutableState<List<ProductVariant>>,
        barcodeError: androidx.compose.runtime.MutableState<String?>,
        pendingBarcode: androidx.compose.runtime.MutableState<String?>,
        notifier: ErrorReporter,
        productVariantSource: ProductVariantSource,
        productSource: ProductSource,
        productUnitSource: ProductUnitSource,
        originalBarcode: androidx.compose.runtime.MutableState<String>,
        excludeProductId: Long?
    ) {
        // When editing a variant, exclude the current variant from duplicate check
        val excludeVariantId = if (variantIndex.intValue >= 0 && variantIndex.intValue < variants.value.size) {
            // Unsaved variants (id 0 or less) give null, so nothing is excluded by id. The in-memory
            // check below also skips the edited variant by its index.
            variants.value[variantIndex.intValue].id.takeIf { it > 0 }
        } else null

        // A barcode equal to the non-blank original barcode counts as already used
        if (barcode == originalBarcode.value && !originalBarcode.value.isBlank()) {
            barcodeError.value = "Barcode sudah digunakan"
            return
        }

        // Check against variants in memory (exclude current editing variant)
        val inVariantsMemory = variants.value.withIndex().find { (i, v) ->
            v.barcode == barcode && i != variantIndex.intValue &&
                (excludeVariantId == null || v.id != excludeVariantId)
        }
        // Checks run cheapest first: the in-memory list, then stored variants, products and units.
        // The first match sets the error and stops, and the barcode is not assigned.
        if (inVariantsMemory != null) {
            barcodeError.value = "Barcode sudah digunakan"
            return
        }

        // Check variants barcode - exclude current editing variant
        val inVariants = productVariantSource.findByBarcode(barcode, excludeVariantId)
        // Stored variants are searched excluding the edited variant's id. For an unsaved variant
        // that id is null, so no stored variant is excluded.
        if (inVariants != null) {
            barcodeError.value = "Barcode sudah digunakan"
            return
        }

        // excludeProductId lets the product being edited keep its own barcode without counting as
        // a duplicate.
        val inProducts = productSource.findByBarcode(barcode, excludeProductId)
        if (inProducts != null) {
            barcodeError.value = "Barcode sudah digunakan"
            return
        }

        // Units are searched with no exclusion, so any unit carrying this barcode blocks it.
        val inUnits = productUnitSource.findByBarcode(barcode, null)
        if (inUnits != null) {
            barcodeError.value = "Barcode sudah digunakan"
            return
        }

        // Clear error and assign barcode
        barcodeError.value = null
        // A copied list is assigned so the state holder receives a new list instance. For example,
        // index 1 in a list of 3 replaces only that variant's barcode.
        if (variantIndex.intValue >= 0 && variantIndex.intValue < variants.value.size) {
            val updatedList = variants.value.toMutableList()
            updatedList[variantIndex.intValue] = variants.value[variantIndex.intValue].copy(barcode = barcode)
            variants.value = updatedList
            notifier.showSuccess("Barcode ditambahkan ke varian ${variants.value[variantIndex.intValue].name}")
        } else if (variantIndex.intValue == -1) {
            pendingBarcode.value = barcode
            notifier.showSuccess("Barcode discan: $barcode")
        }
    }

    /**
     * Prints the receipt for the current transaction via the Bluetooth helper.
     */
    suspend fun printReceipt(
        bluetoothPrinterHelper: BluetoothPrinterHelper,
        currentTransaction: Transaction,
        cashierName: String,
        snackbarHostState: SnackbarHostState,
        cartItems: androidx.compose.runtime.MutableState<List<CartItem>>,
        transactionDebtInfo: androidx.compose.runtime.MutableState<TransactionDebtInfo?>,
        pointsInfo: androidx.compose.runtime.MutableState<LoyaltyPointsInfo?>,
        staffNames: androidx.compose.runtime.MutableState<List<String>>,
        isPrinting: androidx.compose.runtime.MutableState<Boolean>,
        printError: androidx.compose.runtime.MutableState<String?>,
        showPrintErrorDialog: androidx.compose.runtime.MutableState<Boolean>
    ) {
        val result = bluetoothPrinterHelper.printReceipt(
            currentTransaction,
            cartItems.value,
            cashierName,
            transactionDebtInfo.value,
            pointsInfo.value,
            null,
            staffNames.value,
            null
        )

        // The printing flag is cleared as soon as the print call returns, whatever the outcome.
        isPrinting.value = false

        if (result.isFailure) {
            // The exception message is shown when there is one; otherwise a fixed fallback text is
            // used.
            printError.value = result.exceptionOrNull()?.message ?: "Gagal mencetak struk"
            showPrintErrorDialog.value = true
        } else {
            // showSnackbar suspends until the snackbar is dismissed or times out, so this method
            // returns only after that.
            snackbarHostState.showSnackbar("Struk berhasil dicetak")
        }
    }

    /**
     * Loads the selected product and its matching variant from the work order item's IDs.
     */
    suspend fun resolveProductVariant(
        workOrderItem: WorkOrderItem?,
        allProducts: androidx.compose.runtime.MutableState<List<Product>>,
        selectedProduct: androidx.compose.runtime.MutableState<Product?>,
        selectedVariant: androidx.compose.runtime.MutableState<ProductVariant?>,
        productVariants: androidx.compose.runtime.MutableState<List<ProductVariant>>,
        productVariantSource: ProductVariantSource
    ) {
        if (workOrderItem == null) return
        // The method returns early when a product is already selected, so a choice the user has
        // made is never overwritten.
        if (workOrderItem.productId == null || selectedProduct.value != null) return

        // The product is looked up only in the in-memory list. If it is not there, selectedProduct
        // is set to null.
        val foundProduct = allProducts.value.find { product: Product ->
            product.id == workOrderItem.productId
        }

        selectedProduct.value = foundProduct
        foundProduct?.let { product: Product ->
            if (product.hasVariants) {
                // The variant list is reloaded from the source every time a product with variants
                // is resolved.
                val variants: List<ProductVariant> = productVariantSource.getByProductId(product.id)
                productVariants.value = variants

                val foundVariantId = workOrderItem.variantId
                val foundVariant = foundVariantId?.let { variantId ->
                    val id = variantId.toLong()
                    // The just-loaded list is searched first; getById on the source is used only
                    // when the variant is not in it.
                    productVariants.value.find { v -> v.id == id }
                        ?: productVariantSource.getById(id)
                }

                // A null variant id clears the selection. For a product without variants,
                // selectedVariant is left unchanged.
                selectedVariant.value = foundVariant
            }
        }
    }
}

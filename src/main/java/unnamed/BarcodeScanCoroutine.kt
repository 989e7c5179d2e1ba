/*
 * Handles one barcode scan as a suspend routine. It waits for the shared input text to settle,
 * captures and clears it, then tries the code as a product code, then as a variant barcode, then
 * as a unit barcode. A match is added to the cart or routed to a confirmation, unit-pick or
 * price-change dialog. Results reach the caller only through the MutableState parameters and the
 * notifier. When syncEnabled is true, most lookups go through the API client from
 * container.multiKasirManager instead of the local repositories, and every exit path clears the
 * input again.
 */
package unnamed

import androidx.compose.runtime.MutableState
import id.selberel.bengkel.data.entity.Product
import id.selberel.bengkel.data.entity.ProductUnit
import id.selberel.bengkel.data.entity.ProductVariant
import id.selberel.bengkel.data.model.CartItem
import id.selberel.bengkel.util.QuantityFormatter
import kotlinx.coroutines.delay

/**
 * Barcode scanning coroutine.
 * Resolves barcode → Product (with variant/unit support).
 * Looks up product by code, variant barcode, or unit barcode.
 */
private suspend fun runBarcodeScan(
        confirmationEnabled: Boolean,
        syncEnabled: Boolean,
        container: AppContainer,
        unitRepository: ProductUnitRepository,
        notifier: NotificationState,
        variantRepository: ProductVariantRepository,

        // Barcode scan state
        barcodeInput: MutableState<String>,
        productRepository: ProductRepository,
        confirmProduct: MutableState<Product?>,
        confirmDialogVisible: MutableState<Boolean>,
        cartItems: MutableState<List<CartItem>>,
        pricingRepository: PricingRepository,
        unitSelectProduct: MutableState<Product?>,
        unitSelectVisible: MutableState<Boolean>,
        priceChangeProduct: MutableState<Product?>,
        priceChangeVariant: MutableState<ProductVariant?>,
        priceChangeUnit: MutableState<ProductUnit?>,
        priceChangeCurrent: MutableState<Double>,
        priceChangeNew: MutableState<Double?>,
        priceChangeVisible: MutableState<Boolean>
) {
        // Debounce: Wait until no input changes for 200ms
        // But with maximum wait time to prevent indefinite waiting
        val debounceMs = 200L
        // Caps the wait for input that keeps changing. A field updated every 100ms would never
        // reach the 200ms quiet gap, so processing is forced once 900ms have passed since the
        // routine started.
        val maxWaitMs = 900L // Maximum wait time before processing anyway
        // Starts at the call time, not at a keystroke. If the text never changes, the loop still
        // exits after about 200ms of quiet.
        var lastInputChange = System.currentTimeMillis()
        val startTime = System.currentTimeMillis()

        // Store current input to detect changes
        var lastInput = barcodeInput.value

        // Polls the state every 40ms instead of observing it, so each threshold is detected up to
        // one poll late. For example, input that stops changing at 100ms is processed at the first
        // poll at or after 300ms.
        while (true) {
                delay(40)
                val currentInput = barcodeInput.value

                // Check if input changed
                if (currentInput != lastInput) {
                        // Any change, including one back to an earlier value, restarts the quiet
                        // period but not the 900ms cap, which is measured from startTime.
                        lastInputChange = System.currentTimeMillis()
                        lastInput = currentInput
                }

                val now = System.currentTimeMillis()
                val timeSinceLastChange = now - lastInputChange
                val totalWaitTime = now - startTime

                // Process if: no changes for 200ms OR reached max wait time (900ms)
                if (timeSinceLastChange >= debounceMs || totalWaitTime >= maxWaitMs) {
                        break
                }
        }

        // Reads the field again after the loop, so the code includes any change made after the
        // last poll. Surrounding whitespace is trimmed before any lookup.
        val scannedCode = barcodeInput.value.trim()
        // Cleared before the lookups. The later clears on each return also discard anything typed
        // into the field while those lookups ran.
        barcodeInput.value = ""

        // A product-code match takes priority. Variant and unit barcodes are only tried when this
        // returns null.
        val product = fetchProductByCode(syncEnabled, container, productRepository, scannedCode)

        if (product != null) {
                // Confirmation only happens when both the product flag and the caller's setting
                // are on. The dialog then owns the product, and nothing is added to the cart here.
                if (product.requiresConfirmation && confirmationEnabled) {
                        confirmProduct.value = product
                        confirmDialogVisible.value = true
                        barcodeInput.value = ""
                        return
                }

                // Decides whether the product has several units. In sync mode, a missing client or
                // a failed call counts as having no units.
                val hasUnits =
                        if (syncEnabled) {
                                val client = container.multiKasirManager.getApiClient()
                                if (client != null) client.hasMultipleUnits(product.id).getOrDefault(false)
                                else false
                        } else {
                                unitRepository.hasUnits(product.id)
                        }

                if (!hasUnits) {
                        // The lambda writes whatever list the stock check hands it into cartItems.
                        // The product is added only when the check returns true.
                        if (hasSufficientStock(product, cartItems.value) { cartItems.value = it }) {
                                addProductToCart(
                                        unitRepository,
                                        syncEnabled,
                                        container,
                                        pricingRepository,
                                        cartItems,
                                        product.id
                                )
                                barcodeInput.value = ""
                                return
                        }
                        // Shown stock is truncated with toInt, so 2.7 is reported as 2.
                        notifier.showError(
                                "Stok ${product.name} tidak mencukupi (tersedia: ${product.stock.toInt()})"
                        )
                        barcodeInput.value = ""
                        return
                }

                // In sync mode, a missing client, a failed call or a null result all give an empty
                // list. An empty list has no unit with a blank barcode, so the scan falls through
                // to the plain add below.
                val units: List<ProductUnit> =
                        if (syncEnabled) {
                                val client = container.multiKasirManager.getApiClient()
                                if (client != null) {
                                        client.getWholesaleUnits(product.id).getOrDefault(emptyList())
                                                ?: emptyList()
                                } else {
                                        emptyList()
                                }
                        } else {
                                unitRepository.getUnitsByProductId(product.id)
                        }

                // A unit without its own barcode cannot be told apart by scanning: let the user pick
                if (units.any { it.barcode.isNullOrBlank() }) {
                        // The unit-select dialog takes over from here, and the product is not
                        // added to the cart by this routine.
                        unitSelectProduct.value = product
                        unitSelectVisible.value = true
                        barcodeInput.value = ""
                        return
                }

                // Every unit has its own barcode, so a scan of the product code itself adds the
                // product through the same path as a product without units.
                if (hasSufficientStock(product, cartItems.value) { cartItems.value = it }) {
                        addProductToCart(
                                unitRepository,
                                syncEnabled,
                                container,
                                pricingRepository,
                                cartItems,
                                product.id
                        )
                } else {
                        notifier.showError(
                                "Stok ${product.name} tidak mencukupi (tersedia: ${product.stock.toInt()})"
                        )
                }
                // Cleared on both outcomes, whether the product was added or the stock error was
                // shown.
                barcodeInput.value = ""
                return
        }

        // Not a product code: try a variant barcode, then a unit barcode
        val variant =
                if (syncEnabled) {
                        val client = container.multiKasirManager.getApiClient()
                        // A failed API call is treated as "not a variant", so the scan falls
                        // through to the unit barcode lookup.
                        if (client != null) client.getVariantByBarcode(scannedCode).getOrNull() else null
                } else {
                        variantRepository.findByBarcode(scannedCode)
                }

        if (variant != null) {
                val parentProduct =
                        fetchProductById(syncEnabled, container, productRepository, variant.productId)
                // A variant whose parent product cannot be loaded is reported as an unknown
                // barcode rather than as a separate error.
                if (parentProduct == null) {
                        notifier.showError("Barcode tidak ditemukan: $scannedCode")
                        barcodeInput.value = ""
                        return
                }

                // Hitung total quantity yang akan ada di cart (quantity existing + quantity yang akan
                // ditambah)
                val currentCartItems = cartItems.value
                // Matches on product and variant id together, so each variant of a product keeps
                // its own cart line.
                val existingCartItemIndex =
                        currentCartItems.indexOfFirst { item ->
                                item.product.id == parentProduct.id && item.variant?.id == variant.id
                        }
                val existingQty =
                        if (existingCartItemIndex >= 0) {
                                currentCartItems[existingCartItemIndex].qty
                        } else {
                                0.0
                        }
                val totalQtyAfterAdd = existingQty + 1.0

                // Cek stok hanya jika track stock aktif
                if (parentProduct.trackStock && totalQtyAfterAdd > variant.stock) {
                        // Whole stock prints without decimals (3.0 gives "3"). Fractional stock
                        // keeps at most two decimals with trailing zeros dropped (2.50 gives
                        // "2.5").
                        val formatted =
                                if (variant.stock % 1.0 == 0.0)
                                        variant.stock.toInt().toString()
                                else String.format("%.2f", variant.stock).trimEnd('0').trimEnd('.')
                        val unitName = parentProduct.unitName ?: "pcs"
                        notifier.showError("Stok tidak cukup! Stok ${variant.name}: $formatted $unitName")
                        barcodeInput.value = ""
                        return
                }

                // Priced for the quantity after the add. A null result leaves the item with
                // hasCustomPrice false.
                val resolvedPrice =
                        fetchVariantPrice(
                                unitRepository,
                                syncEnabled,
                                container,
                                pricingRepository,
                                parentProduct.id,
                                variant.id,
                                totalQtyAfterAdd
                        )

                // Updating an existing line replaces only qty and the custom price fields, and
                // keeps the rest of the stored item.
                if (existingCartItemIndex >= 0) {
                        val updatedItems = cartItems.value.toMutableList()
                        // Akumulasi quantity untuk product yang sudah ada di cart
                        updatedItems[existingCartItemIndex] =
                                cartItems.value[existingCartItemIndex].copy(
                                        qty = totalQtyAfterAdd,
                                        customPrice = resolvedPrice,
                                        hasCustomPrice = resolvedPrice != null
                                )
                        cartItems.value = updatedItems
                } else {
                        // A new line holds exactly 1.0, which equals totalQtyAfterAdd because
                        // existingQty was 0.
                        val newItem =
                                CartItem(
                                        product = parentProduct,
                                        qty = 1.0,
                                        variant = variant,
                                        customPrice = resolvedPrice,
                                        hasCustomPrice = resolvedPrice != null,
                                )
                        cartItems.value = cartItems.value + newItem
                }

                // Show success notification
                notifier.showSuccess("${parentProduct.name} - ${variant.name} ditambahkan")
                barcodeInput.value = ""
                return
        }

        // The unit barcode is looked up in unitRepository in both modes. No match leaves the code
        // unresolved after all three lookups.
        val unit = unitRepository.findByBarcode(scannedCode)
        if (unit == null) {
                notifier.showError("Barcode tidak ditemukan: $scannedCode")
                barcodeInput.value = ""
                return
        }

        val parentProduct = fetchProductById(syncEnabled, container, productRepository, unit.productId)
        if (parentProduct == null) {
                notifier.showError("Barcode tidak ditemukan: $scannedCode")
                barcodeInput.value = ""
                return
        }

        // A unit with no variantId is sold against the plain product, and unitVariant stays null.
        val unitVariant =
                unit.variantId?.let { fetchVariantById(syncEnabled, container, variantRepository, it) }

        val currentCartItems = cartItems.value
        // Matches product, unit and variant ids together. A null unit or variant only matches
        // another null, so base-unit lines are not merged with unit lines.
        val existingIndex =
                currentCartItems.indexOfFirst { item ->
                        item.product.id == parentProduct.id &&
                                item.unit?.id == unit.id &&
                                item.variant?.id == unitVariant?.id
                }
        val existingQty =
                if (existingIndex >= 0) {
                        currentCartItems[existingIndex].qty
                } else {
                        0.0
                }
        val newQty = existingQty + 1.0
        // The stock check works in base units. For example, 2 units of conversion 12 already in
        // the cart give newQty 3 and requestedBaseQty 36.
        val requestedBaseQty = QuantityFormatter.roundQuantity(unit.conversion * newQty)

        // Hitung stok maksimum yang bisa dibeli (untuk cek akumulasi dengan cart)
        val maxPurchasableStock = unitVariant?.stock ?: parentProduct.stock
        val displayName =
                if (unitVariant != null) {
                        "${parentProduct.name} - ${unitVariant.name}"
                } else {
                        parentProduct.name
                }

        // Base-unit quantity of this product/variant already in the cart, over all its units
        val cartBaseQty =
                currentCartItems
                        .filter { item ->
                                item.product.id == parentProduct.id && item.variant?.id == unitVariant?.id
                        }
                        .sumOf { item -> item.qty * (item.unit?.conversion ?: 1.0) }
        // Swaps this line's old base quantity for the requested one and keeps other lines of the
        // same product or variant. For example, this line at 2×12 plus a base line of 5 gives
        // cartBaseQty 29, then 29 − 24 + 36 = 41 is compared with stock.
        val totalQtyAfterAdd = cartBaseQty - unit.conversion * existingQty + requestedBaseQty

        // Cek stok hanya jika track stock aktif
        if (parentProduct.trackStock && totalQtyAfterAdd > maxPurchasableStock) {
                val unitName = parentProduct.unitName ?: "pcs"
                notifier.showError(
                        "Stok tidak cukup! Stok $displayName: ${maxPurchasableStock.toInt()} $unitName"
                )
                barcodeInput.value = ""
                return
        }

        // Both prices fall back from the variant to the product.
        val basePrice = unitVariant?.price ?: parentProduct.price
        val purchasePrice = unitVariant?.purchasePrice ?: parentProduct.purchasePrice
        // With a variant, the unit's sellPrice, or the variant price, is multiplied by conversion.
        // Without one, a set sellPrice is used as it is, and only the fallback is multiplied. For
        // example, base 1000 with conversion 12 and no sellPrice gives 12000.
        val unitPrice =
                if (unitVariant != null) {
                        unit.conversion * (unit.sellPrice ?: basePrice)
                } else {
                        unit.sellPrice ?: (unit.conversion * basePrice)
                }

        // Ask the user when the price derived from the purchase price differs from the unit price
        val suggestedPrice = unit.calculatePrice(purchasePrice)
        // Exact double comparison: any nonzero difference opens the price-change dialog with the
        // current and suggested prices, and the item is not added.
        if (suggestedPrice != null && suggestedPrice != unitPrice) {
                priceChangeProduct.value = parentProduct
                priceChangeVariant.value = unitVariant
                priceChangeUnit.value = unit
                priceChangeCurrent.value = unitPrice
                priceChangeNew.value = suggestedPrice
                priceChangeVisible.value = true
                barcodeInput.value = ""
                return
        }

        // Like the variant branch, the price is fetched for the quantity after the add, with a
        // unit-only or a unit-and-variant lookup.
        val resolvedPrice =
                if (unitVariant == null) {
                        fetchUnitPrice(syncEnabled, container, pricingRepository, unit.id, newQty)
                } else {
                        fetchUnitVariantPrice(
                                syncEnabled,
                                container,
                                pricingRepository,
                                unit.id,
                                unitVariant.id,
                                newQty
                        )
                }

        // Update cart
        if (existingIndex >= 0) {
                // An existing line keeps the unitPrice stored when it was first added; only qty
                // and the custom price fields change.
                val updatedItems = cartItems.value.toMutableList()
                // Akumulasi quantity untuk product yang sudah ada di cart
                updatedItems[existingIndex] =
                        cartItems.value[existingIndex].copy(
                                qty = newQty,
                                customPrice = resolvedPrice,
                                hasCustomPrice = resolvedPrice != null
                        )
                cartItems.value = updatedItems
        } else {
                // New unit lines store the unitPrice computed above, next to the unit and any
                // variant.
                val newItem =
                        CartItem(
                                product = parentProduct,
                                qty = 1.0,
                                unit = unit,
                                unitPrice = unitPrice,
                                variant = unitVariant,
                                customPrice = resolvedPrice,
                                hasCustomPrice = resolvedPrice != null,
                        )
                cartItems.value = cartItems.value + newItem
        }

        // Show success notification
        val addedName =
                if (unitVariant != null) {
                        "${parentProduct.name} - ${unitVariant.name} (${unit.name})"
                } else {
                        "${parentProduct.name} (${unit.name})"
                }
        // The name shows the unit in parentheses, for example "Name - Variant (Unit)" or "Name
        // (Unit)".
        notifier.showSuccess(addedName + " ditambahkan")
        barcodeInput.value = ""
}

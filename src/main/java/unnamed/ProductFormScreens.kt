/*
 * Product, product detail and category screens, plus the save logic the product form relies on.
 * ProductFormRoute fills a remembered ProductForm of states from the database, and lets the fields
 * and the variant and unit sections edit it. It then passes the form to saveProductForm, which
 * validates it, checks the product limit on a locked tier, and writes the product, its opening
 * batch, variants, edited units and new units, in that order. The outcome comes back as a
 * ProductSaveResult, which the form maps to an error text, a navigation or a pop back.
 * ProductDetailRoute reads a product with its units and variants and can copy or delete them. The
 * category screens list, add, rename and delete categories, clearing the category of its products
 * before a delete.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.key
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Category
import id.selberel.bengkel.data.entity.Product
import id.selberel.bengkel.data.entity.ProductBatch
import id.selberel.bengkel.data.entity.ProductUnit
import id.selberel.bengkel.data.entity.ProductVariant
import id.selberel.bengkel.util.CurrencyFormatter
import kotlinx.coroutines.launch
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The product form (add_product, edit_product/{productId}), the product detail
// (product_detail/{productId}) and the categories (categories, add_category,
// edit_category/{categoryId}). The first commit's form (ProductFormScreenKt, ProductFormContent,
// ProductUnitComposablesKt) and detail (ProductDetailContent, ProductDetailContent2) stay out of
// the build; these are their plainest form, keeping ProductFormScreenKt.saveProduct's rules.

/** A variant or an extra unit typed into the form, not yet saved. */
data class FormVariant(val name: String, val price: Double, val stock: Double)
/**
 * factor is how many base units one of this unit holds. A null price makes saveProductForm use the
 * base price times the factor.
 */
data class FormUnit(val name: String, val factor: Double, val price: Double?)

/** The form's fields, as the first commit's form keeps them in states. */
class ProductForm {
    /**
     * Prices and stock are kept as the raw typed text; saveProductForm parses them only when
     * saving.
     */
    val name = mutableStateOf("")
    val barcode = mutableStateOf("")
    val price = mutableStateOf("")
    val purchasePrice = mutableStateOf("")
    val initialStock = mutableStateOf("")
    /**
     * A new product starts with tracking on, unit "pcs" and a minimum stock text of "5".
     */
    val trackStock = mutableStateOf(true)
    val unit = mutableStateOf("pcs")
    val minStock = mutableStateOf("5")
    val categoryId = mutableStateOf<Long?>(null)
    /**
     * When this is on, saving ignores the product's own price, cost and initial stock, and its
     * minimum stock is not required.
     */
    val variantMode = mutableStateOf(false)
    val variants = mutableStateOf(emptyList<FormVariant>())
    val units = mutableStateOf(emptyList<FormUnit>())
    /**
     * The product loaded for editing, or null when adding. Saving takes every field the form has
     * no input for from it.
     */
    val loaded = mutableStateOf<Product?>(null)
    /**
     * Path of the copied image file. Null keeps the loaded product's path on save.
     */
    val photoPath = mutableStateOf<String?>(null)

    // The saved extra units as their price cards (ProductUnitPriceSection) edit them, by unit id:
    // selling and purchase price per unit (null: the default, the base price times the rate), their
    // texts and entry modes (0 per unit, 1 per base unit), and the barcode.
    val savedUnits = mutableStateOf(emptyList<ProductUnit>())
    val unitPrices = mutableStateOf(emptyMap<Long, Double>())
    val unitPriceTexts = mutableStateOf(emptyMap<Long, String>())
    /**
     * loadUnits never fills the mode maps, and a missing entry reads as 0 where the cards are
     * drawn.
     */
    val unitPriceModes = mutableStateOf(emptyMap<Long, Int>())
    val unitCosts = mutableStateOf(emptyMap<Long, Double>())
    val unitCostTexts = mutableStateOf(emptyMap<Long, String>())
    val unitCostModes = mutableStateOf(emptyMap<Long, Int>())
    val unitBarcodes = mutableStateOf(emptyMap<Long, String>())

    /** Fills the price cards from the saved units. */
    fun loadUnits(units: List<ProductUnit>) {
        // Only non-base units get price, cost and barcode entries, and only for non-null values. A
        // unit with no saved price therefore has no key, and its price stays null on save.
        // savedUnits keeps every unit, including the base one.
        val extra = units.filter { !it.isBaseUnit }
        savedUnits.value = units
        unitPrices.value = extra.mapNotNull { u -> u.price?.let { u.id to it } }.toMap()
        // The text maps are derived from the number maps, so 24000.0 shows as "24000".
        unitPriceTexts.value = unitPrices.value.mapValues { quantity(it.value) }
        unitCosts.value = extra.mapNotNull { u -> u.purchasePrice?.let { u.id to it } }.toMap()
        unitCostTexts.value = unitCosts.value.mapValues { quantity(it.value) }
        unitBarcodes.value = extra.mapNotNull { u -> u.barcode?.let { u.id to it } }.toMap()
    }

    /**
     * saveProduct's isFormValid: the name always; without variants the purchase and selling
     * prices too; with stock tracking the unit, and without variants the minimum stock.
     */
    fun isValid(): Boolean {
        // In variant mode only a non-blank name is required; otherwise the purchase and selling
        // price texts must also be non-blank. The texts aren't parsed here, so any non-blank text
        // passes this check, and saving reads it through digits.
        val base = if (variantMode.value) name.value.isNotBlank()
        else name.value.isNotBlank() && purchasePrice.value.isNotBlank() && price.value.isNotBlank()
        // Passes when tracking is off. When tracking is on, the unit must be non-blank, and
        // without variants the minimum stock too.
        val tracked = !trackStock.value || (unit.value.isNotBlank() && (variantMode.value || minStock.value.isNotBlank()))
        return base && tracked
    }
}

/** What saving the form led to. */
sealed class ProductSaveResult {
    /**
     * The form failed isValid, and nothing was written.
     */
    object Invalid : ProductSaveResult()
    /**
     * A new product was refused on a locked tier at the limit, and nothing was written.
     */
    object ProductLimit : ProductSaveResult()
    /**
     * The product was written; productId is its new or existing id.
     */
    data class Saved(val productId: Long) : ProductSaveResult()
}

/** Digits only, as saveProduct reads its price fields ("\\D" removed); null when none. */
private fun digits(text: String): Double? = text.replace(Regex("\\D"), "").toDoubleOrNull()

/** The free tier's product limit (saveProduct: 25 products and more block a new one). */
const val FREE_PRODUCT_LIMIT = 25

/**
 * Saves the form as saveProduct does: a new product (with its initial stock as a first batch when
 * stock is tracked, its variants with their stock, its base and extra units), or the loaded
 * product's fields, its stock kept, and the variants and units added to it.
 */
suspend fun saveProductForm(context: Context, form: ProductForm, productId: Long?): ProductSaveResult {
    // Validation runs first, so an invalid form never opens the database.
    if (!form.isValid()) return ProductSaveResult.Invalid
    val db = SelberelDatabase.PROVIDER.getDatabase(context)
    val isEdit = productId != null
    // The limit applies only to new products and only when the tier check reports locked. With 25
    // products stored the next one is refused, while 24 lets it through.
    if (!isEdit && PermissionCheck.isTierLocked(context) && db.productDao().getAllProducts().size >= FREE_PRODUCT_LIMIT) {
        return ProductSaveResult.ProductLimit
    }
    val variantMode = form.variantMode.value
    // In variant mode the price, cost and initial stock are 0.0 whatever the hidden fields hold;
    // otherwise unparseable text also becomes 0.0.
    val price = if (variantMode) 0.0 else digits(form.price.value) ?: 0.0
    val cost = if (variantMode) 0.0 else digits(form.purchasePrice.value) ?: 0.0
    val initial = if (variantMode) 0.0 else form.initialStock.value.toDoubleOrNull() ?: 0.0
    val tracked = form.trackStock.value
    // An untracked product gets unit "-" and a minimum of 0.0. When tracked, a blank unit becomes
    // "pcs" and an unparseable minimum becomes 5.0.
    val unit = if (tracked) form.unit.value.ifBlank { "pcs" } else "-"
    val minStock = if (tracked) form.minStock.value.toDoubleOrNull() ?: 5.0 else 0.0
    val now = System.currentTimeMillis()
    val loaded = form.loaded.value
    val variants = form.variants.value
    // On edit, stock is the loaded value, so this form doesn't change an existing product's stock;
    // other fields the form doesn't edit also come from the loaded product, or from defaults when
    // adding. hasVariants is true only in variant mode, and only with typed variants or with the
    // flag already set on the loaded product.
    val product = Product(
        id = productId ?: 0L, name = form.name.value.trim(), price = price, purchasePrice = cost,
        creditPrice = loaded?.creditPrice,
        // A tracked initial stock enters as a batch below, which adds it to the product.
        stock = loaded?.stock ?: if (tracked && initial > 0.0) 0.0 else initial,
        minStock = minStock, unit = unit, categoryId = form.categoryId.value,
        barcode = form.barcode.value.ifBlank { null }, photoPath = form.photoPath.value ?: loaded?.photoPath, sku = loaded?.sku,
        isFavorite = loaded?.isFavorite ?: false, trackStock = tracked, allowDecimal = loaded?.allowDecimal ?: false,
        hasVariants = variantMode && (variants.isNotEmpty() || loaded?.hasVariants == true),
        isActive = loaded?.isActive ?: true, createdAt = loaded?.createdAt ?: now, updatedAt = now,
        lastPurchasePrice = loaded?.lastPurchasePrice, productType = loaded?.productType ?: "PART"
    )
    // Editing updates the row under the given id. Adding inserts and takes the returned id, which
    // every later write below uses.
    val id = if (isEdit) product.id.also { db.productDao().update(product) } else db.productDao().insert(product)
    // Only a new, tracked product with a positive initial stock gets the opening batch, priced at
    // the parsed cost.
    if (!isEdit && tracked && initial > 0.0) {
        batchRepository(context).recordBatchHistory(initialBatch(id, null, initial, cost))
    }
    // Typed variants are added next to any saved ones and never replace them. Each is inserted
    // with stock 0.0, and its typed stock is added afterwards through addStock.
    variants.forEach { v ->
        val variantId = db.productVariantDao().insert(
            ProductVariant(
                productId = id, name = v.name, sku = null, barcode = null, price = v.price, creditPrice = null,
                purchasePrice = 0.0, stock = 0.0, minStock = null, photo = null, isActive = true, createdAt = now, updatedAt = now
            )
        )
        if (v.stock > 0.0) {
            // The variant's opening batch goes straight to the batch DAO at purchase price 0.0,
            // and only when tracked. The addStock call runs whether or not stock is tracked.
            if (tracked) db.productBatchDao().insert(initialBatch(id, variantId, v.stock, 0.0))
            db.productVariantDao().addStock(variantId, v.stock)
        }
    }
    // Saved extra units are rebuilt from the price, cost and barcode maps, with a blank barcode
    // becoming null. A unit is updated only when its copy differs, so untouched units keep their
    // updatedAt.
    form.savedUnits.value.filter { !it.isBaseUnit }.forEach { u ->
        val edited = u.copy(
            price = form.unitPrices.value[u.id], purchasePrice = form.unitCosts.value[u.id],
            barcode = form.unitBarcodes.value[u.id]?.ifBlank { null }
        )
        if (edited != u) db.productUnitDao().update(edited.copy(updatedAt = now))
    }
    val units = form.units.value
    // Runs only when new units were typed. New sort orders continue after the highest existing
    // one, so existing orders 0 and 1 make the next 2.
    if (units.isNotEmpty()) {
        val existing = db.productUnitDao().getByProductId(id)
        var order = existing.maxOfOrNull { it.sortOrder } ?: -1
        // Creates a base unit row first when the product has none, with factor 1.0 and the
        // product's own price and cost.
        if (existing.none { it.isBaseUnit }) {
            db.productUnitDao().insert(
                ProductUnit(productId = id, unitName = unit, conversionFactor = 1.0, isBaseUnit = true, price = price, purchasePrice = cost, sortOrder = ++order)
            )
        }
        // A unit without a typed price gets the base price times its factor, and its purchase
        // price is the cost times the factor. With price 2,000, cost 1,500 and factor 12, a box
        // sells at 24,000 and costs 18,000.
        units.forEach { u ->
            db.productUnitDao().insert(
                ProductUnit(
                    productId = id, unitName = u.name, conversionFactor = u.factor, price = u.price ?: price * u.factor,
                    purchasePrice = cost * u.factor, sortOrder = ++order
                )
            )
        }
    }
    return ProductSaveResult.Saved(id)
}

/**
 * The opening batch for new products and their variants. It has no number or expiry, is received
 * now, has equal initial and remaining quantities, and carries the note "Stok awal".
 */
private fun initialBatch(productId: Long, variantId: Long?, quantity: Double, cost: Double) = ProductBatch(
    productId = productId, variantId = variantId, batchNumber = null, remainingQuantity = quantity,
    initialQuantity = quantity, expiryDate = null, receivedDate = System.currentTimeMillis(), purchasePrice = cost,
    supplierInfo = null, notes = "Stok awal"
)

/** A screen with a title, its content scrolling, and a way back. */
@Composable
private fun FormScreen(navController: NavController, title: String, content: @Composable () -> Unit) {
    Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column(Modifier.fillMaxSize()) {
            Text(title, Modifier.padding(16.dp), style = MaterialTheme.typography.headlineSmall)
            Column(Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)) { content() }
            TextButton(onClick = { navController.controller.popBackStack() }, Modifier.padding(8.dp)) { Text("Kembali") }
        }
    }
}

/**
 * Each keystroke writes straight into the given state; this is how the ProductForm fields are
 * filled.
 */
@Composable
private fun Field(label: String, state: MutableState<String>) {
    OutlinedTextField(state.value, { state.value = it }, Modifier.fillMaxWidth(), label = { Text(label) }, singleLine = true)
}

/**
 * The whole row is toggleable, so tapping the label flips the state. The Switch gets a null
 * handler and only shows the value, leaving one click target.
 */
@Composable
private fun SwitchRow(label: String, state: MutableState<Boolean>) {
    Row(Modifier.fillMaxWidth().toggleable(state.value) { state.value = it }, verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f))
        Switch(state.value, null)
    }
}

/**
 * Turns saved numbers back into field text with the same whole-number rule as the batch screens,
 * so 15000.0 becomes "15000".
 */
private fun quantity(value: Double): String = if (value % 1.0 == 0.0) value.toLong().toString() else value.toString()

/**
 * "add_product" (productId null) and "edit_product/{productId}": the product's name, barcode,
 * prices, stock tracking with unit and minimum, category, variants and extra units. Saving goes
 * back; a free-tier device at its product limit goes to tier_locked/product_limit.
 */
@Composable
fun ProductFormRoute(navController: NavController, productId: Long?) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Held with remember, so the typed form survives recomposition while the route stays composed.
    val form = remember { ProductForm() }
    val categories = remember { mutableStateOf(emptyList<Category>()) }
    val savedVariants = remember { mutableStateOf(emptyList<ProductVariant>()) }
    val error = remember { mutableStateOf<String?>(null) }
    // Disables the save button while a save runs, so a second tap can't start a second save.
    val busy = remember { mutableStateOf(false) }
    // Categories load for both add and edit. With no productId, or an id that isn't found, the
    // effect stops after loading them and the form keeps its defaults.
    LaunchedEffect(productId) {
        val db = SelberelDatabase.PROVIDER.getDatabase(context)
        categories.value = db.categoryDao().getAllCategories()
        val product = productId?.let { db.productDao().getById(it) } ?: return@LaunchedEffect
        form.loaded.value = product
        form.name.value = product.name
        form.barcode.value = product.barcode.orEmpty()
        // Initial stock is not filled on edit, because its field is shown only when adding.
        form.price.value = quantity(product.price)
        form.purchasePrice.value = quantity(product.purchasePrice)
        form.trackStock.value = product.trackStock
        // The "-" stored for an untracked product turns back into "pcs", so switching tracking on
        // starts with a usable unit.
        form.unit.value = if (product.unit == "-") "pcs" else product.unit
        form.minStock.value = quantity(product.minStock)
        form.categoryId.value = product.categoryId
        form.photoPath.value = product.photoPath
        form.variantMode.value = product.hasVariants
        // Saved units fill the price cards, and saved variants are listed read-only beside newly
        // typed ones.
        form.loadUnits(db.productUnitDao().getByProductId(product.id))
        savedVariants.value = db.productVariantDao().getByProductId(product.id)
    }
    // The photo: a picked image copied into the app's own folder (files/product_images).
    val photoPicker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
        uri ?: return@rememberLauncherForActivityResult
        // The copy runs on the IO dispatcher into a file named with the current time in
        // milliseconds. Any failure, including a null input stream hitting the !!, makes
        // runCatching return null, and the previous path is kept.
        scope.launch {
            form.photoPath.value = withContext(Dispatchers.IO) {
                runCatching {
                    val file = File(File(context.filesDir, "product_images").apply { mkdirs() }, "product_${System.currentTimeMillis()}.jpg")
                    context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
                    file.absolutePath
                }.getOrNull()
            } ?: form.photoPath.value
        }
    }
    FormScreen(navController, if (productId == null) "Tambah Produk" else "Edit Produk") {
        Field("Nama Produk", form.name)
        // The picker is limited to image MIME types, and the label switches once a path is set.
        TextButton(onClick = { photoPicker.launch(arrayOf("image/*")) }) { Text(if (form.photoPath.value == null) "Pilih Foto" else "Ganti Foto") }
        Field("Barcode", form.barcode)
        SwitchRow("Punya Varian", form.variantMode)
        // These fields are hidden in variant mode, matching what saveProductForm ignores then. The
        // initial stock field also appears only when adding.
        if (!form.variantMode.value) {
            Field("Harga Jual", form.price)
            Field("Harga Beli", form.purchasePrice)
            if (productId == null) Field("Stok Awal", form.initialStock)
        }
        SwitchRow("Lacak Stok", form.trackStock)
        if (form.trackStock.value) {
            Field("Satuan", form.unit)
            if (!form.variantMode.value) Field("Stok Minimum", form.minStock)
        }
        // The choices start with a null entry for no category and leave out expense categories;
        // the filled circle marks the one matching categoryId.
        Text("Kategori", style = MaterialTheme.typography.titleSmall)
        (listOf<Category?>(null) + categories.value.filter { it.type != "expense" }).forEach { category ->
            val mark = if (form.categoryId.value == category?.id) "● " else "○ "
            TextButton(onClick = { form.categoryId.value = category?.id }) { Text(mark + (category?.name ?: "Tanpa Kategori")) }
        }
        // Variants appear only in variant mode, while units are shown either way.
        if (form.variantMode.value) VariantSection(form, savedVariants.value)
        UnitSection(form, form.savedUnits.value)
        error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        // busy is reset after every outcome, including the navigation to the limit screen. Only
        // the invalid case sets the error text.
        Button(enabled = !busy.value, modifier = Modifier.fillMaxWidth(), onClick = {
            busy.value = true
            scope.launch {
                when (val result = saveProductForm(context, form, productId)) {
                    ProductSaveResult.Invalid -> error.value = "Lengkapi data yang wajib diisi"
                    ProductSaveResult.ProductLimit -> navController.navigate("tier_locked/product_limit")
                    is ProductSaveResult.Saved -> navController.controller.popBackStack()
                }
                busy.value = false
            }
        }) { Text("Simpan") }
    }
}

@Composable
private fun VariantSection(form: ProductForm, saved: List<ProductVariant>) {
    // The section's own inputs, separate from ProductForm; they reach the form only through the
    // add button.
    val name = remember { mutableStateOf("") }
    val price = remember { mutableStateOf("") }
    val stock = remember { mutableStateOf("") }
    Text("Varian", style = MaterialTheme.typography.titleSmall)
    // Saved variants are listed first, then typed ones, in the same format.
    saved.forEach { Text("${it.name}: ${CurrencyFormatter.format(it.price)}, stok ${quantity(it.stock)}") }
    form.variants.value.forEach { Text("${it.name}: ${CurrencyFormatter.format(it.price)}, stok ${quantity(it.stock)}") }
    Field("Nama Varian", name)
    Field("Harga Varian", price)
    Field("Stok Varian", stock)
    // A variant is added only with a non-blank name and a price containing digits. Stock that
    // doesn't parse becomes 0.0, and the inputs clear after each add.
    TextButton(onClick = {
        val value = digits(price.value)
        if (name.value.isNotBlank() && value != null) {
            form.variants.value = form.variants.value + FormVariant(name.value.trim(), value, stock.value.toDoubleOrNull() ?: 0.0)
            name.value = ""; price.value = ""; stock.value = ""
        }
    }) { Text("Tambah Varian") }
}

@Composable
private fun UnitSection(form: ProductForm, saved: List<ProductUnit>) {
    val context = LocalContext.current
    val name = remember { mutableStateOf("") }
    val factor = remember { mutableStateOf("") }
    val price = remember { mutableStateOf("") }
    // A saved unit's "Hapus Satuan" asks first; its "Hapus" is the first commit's UiTask case 3
    // (UnitOperation: ProductUnitRepository.deleteUnit), whose outcome UnitActionHost reports.
    val host: UnitActionHost = viewModel()
    // The unit awaiting confirmation and the dialog flag. Both are handed to UiTask wrapped in
    // StateBox.
    val toDelete = remember { mutableStateOf<ProductUnit?>(null) }
    val confirm = remember { mutableStateOf(false) }
    val unitMessage = remember { mutableStateOf<String?>(null) }
    // Reads the host's events for as long as the section stays composed and shows each event's
    // message. On a UnitSuccess for a loaded product, it re-reads the saved units so the cards
    // follow the change.
    LaunchedEffect(host) {
        for (event in host.events) {
            unitMessage.value = event.message
            val productId = form.loaded.value?.id
            if (event is UnitSuccess && productId != null) {
                form.savedUnits.value = SelberelDatabase.PROVIDER.getDatabase(context).productUnitDao().getByProductId(productId)
            }
        }
    }
    Text("Satuan Lain", style = MaterialTheme.typography.titleSmall)
    // Each saved unit as the first commit's price card: its conversion, selling and purchase price
    // per unit or per base unit, against the base unit's prices, and its barcode.
    val basePrice = digits(form.price.value) ?: 0.0
    val baseCost = digits(form.purchasePrice.value) ?: 0.0
    // Replaces the unit's entry in unitBarcodes with the given text.
    val clearBarcode = InputController { unit, text -> form.unitBarcodes.value = form.unitBarcodes.value + (unit.id to text) }
    saved.filter { !it.isBaseUnit }.forEach { unit ->
        key(unit.id) {
            // Besides the unit, its price mode (0 when unset), the base unit name and the base
            // price and cost, the card gets the base price times the factor, for example 2,000 ×
            // 12 = 24,000. It is invoked directly with the current composer.
            ProductUnitPriceSection(
                unit, form.unitPriceModes.value[unit.id] ?: 0, form.unit.value, basePrice, baseCost, basePrice * unit.conversionFactor,
                form.unitPrices, form.unitPriceTexts, form.unitPriceModes, form.unitBarcodes, clearBarcode,
                form.unitCostModes, form.unitCosts, form.unitCostTexts,
            ).invoke(ComposerJoin.wrap(currentComposer), 0)
            // Only records which unit to delete and opens the dialog; nothing is removed until the
            // dialog's Hapus.
            TextButton(onClick = { toDelete.value = unit; confirm.value = true }) { Text("Hapus Satuan ${unit.unitName}") }
        }
    }
    unitMessage.value?.let { Text(it) }
    // Confirming runs UiTask case 3 with the boxed unit, the host and the boxed dialog flag.
    if (confirm.value) AlertDialog(
        onDismissRequest = { confirm.value = false },
        text = { Text("Hapus satuan ${toDelete.value?.unitName}?") },
        confirmButton = { TextButton({ UiTask(StateBox(toDelete), host, StateBox(confirm), 3).run() }) { Text("Hapus") } },
        dismissButton = { TextButton({ confirm.value = false }) { Text("Batal") } },
    )
    // Typed units show their factor against the base unit, as in "Box = 12 pcs".
    form.units.value.forEach { Text("${it.name} = ${quantity(it.factor)} ${form.unit.value}") }
    Field("Nama Satuan", name)
    Field("Isi per Satuan", factor)
    Field("Harga per Satuan", price)
    // A unit is added only with a name and a factor above zero. The price keeps only its digits
    // and stays null when it has none.
    TextButton(onClick = {
        val value = factor.value.toDoubleOrNull()
        if (name.value.isNotBlank() && value != null && value > 0.0) {
            form.units.value = form.units.value + FormUnit(name.value.trim(), value, digits(price.value))
            name.value = ""; factor.value = ""; price.value = ""
        }
    }) { Text("Tambah Satuan") }
}

/**
 * "product_detail/{productId}": the product, its units and variants, with edit, duplicate (as
 * DuplicateProductAction: "(Salinan)", no stock, its units and variants copied, then its edit
 * screen), delete (with its units and variants) and its batches.
 */
@Composable
fun ProductDetailRoute(navController: NavController, productId: Long) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val product = remember { mutableStateOf<Product?>(null) }
    val category = remember { mutableStateOf<String?>(null) }
    val units = remember { mutableStateOf(emptyList<ProductUnit>()) }
    val variants = remember { mutableStateOf(emptyList<ProductVariant>()) }
    val db = remember { SelberelDatabase.PROVIDER.getDatabase(context) }
    // Finds the category name by scanning all categories, then loads units and variants. The
    // product is set last, so the body keeps its loading text until everything is in.
    LaunchedEffect(productId) {
        val p = db.productDao().getById(productId) ?: return@LaunchedEffect
        category.value = db.categoryDao().getAllCategories().firstOrNull { it.id == p.categoryId }?.name
        units.value = db.productUnitDao().getByProductId(productId)
        variants.value = db.productVariantDao().getByProductId(productId)
        product.value = p
    }
    FormScreen(navController, "Detail Produk") {
        val p = product.value ?: return@FormScreen Text("Memuat...")
        Text(p.name, style = MaterialTheme.typography.titleLarge)
        Text("Harga Jual: ${CurrencyFormatter.format(p.price)}")
        Text("Harga Beli: ${CurrencyFormatter.format(p.purchasePrice)}")
        if (p.trackStock) Text("Stok: ${quantity(p.stock)} ${p.unit} (minimum ${quantity(p.minStock)})")
        Text("Kategori: ${category.value ?: "Tanpa Kategori"}")
        p.barcode?.let { Text("Barcode: $it") }
        // Shows only the file name of the stored photo path.
        if (p.photoPath != null) Text("Foto: ${File(p.photoPath).name}")
        // Each unit shows its factor and price, or a dash when the unit has no price.
        units.value.forEach { Text("Satuan ${it.unitName}: ${quantity(it.conversionFactor)} × ${it.price?.let(CurrencyFormatter::format) ?: "-"}") }
        variants.value.forEach { Text("Varian ${it.name}: ${CurrencyFormatter.format(it.price)}, stok ${quantity(it.stock)}") }
        Button(onClick = { navController.navigate("edit_product/${p.id}") }, Modifier.fillMaxWidth()) { Text("Edit") }
        Button(onClick = { navController.navigate("product_batches/${p.id}") }, Modifier.fillMaxWidth()) { Text("Batch") }
        Button(onClick = { navController.navigate("product_stock_report/${p.id}") }, Modifier.fillMaxWidth()) { Text("Riwayat Stok") }
        Button(onClick = { navController.navigate("product_partners/${p.id}") }, Modifier.fillMaxWidth()) { Text("Pelanggan & Pemasok") }
        // The copy gets id 0, " (Salinan)" on its name, stock 0.0 and no last purchase price. Its
        // loaded units and variants are inserted under the id the insert returns, with variant
        // stock 0.0, and then the copy's edit screen opens. Batches and stock history are not
        // copied.
        Button(onClick = {
            scope.launch {
                val now = System.currentTimeMillis()
                val copyId = db.productDao().insert(p.copy(id = 0, name = "${p.name} (Salinan)", stock = 0.0, lastPurchasePrice = null, createdAt = now, updatedAt = now))
                units.value.forEach { db.productUnitDao().insert(it.copy(id = 0, productId = copyId, createdAt = now, updatedAt = now)) }
                variants.value.forEach { db.productVariantDao().insert(it.copy(id = 0, productId = copyId, stock = 0.0, createdAt = now, updatedAt = now)) }
                navController.navigate("edit_product/$copyId")
            }
        }, Modifier.fillMaxWidth()) { Text("Duplikat") }
        // Deletes the units loaded when the screen opened one by one, then the variants by
        // product, then the product itself, and pops back.
        Button(onClick = {
            scope.launch {
                units.value.forEach { db.productUnitDao().delete(it) }
                db.productVariantDao().deleteByProduct(p.id)
                db.productDao().deleteById(p.id)
                navController.controller.popBackStack()
            }
        }, Modifier.fillMaxWidth()) { Text("Hapus") }
    }
}

/**
 * "categories": the first commit's category list (LoyaltyRewardContent case 0: search, the product
 * and expense tabs, a card a tap edits and a bin that asks to delete), under a bar whose + adds one.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CategoriesRoute(navController: NavController) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val db = remember { SelberelDatabase.PROVIDER.getDatabase(context) }
    val all = remember { mutableStateOf(emptyList<Category>()) }
    // Held as Any? states so they can be passed to LoyaltyRewardContent through StateBox; they are
    // cast back where read here.
    val query = remember { mutableStateOf<Any?>("") }
    val tab = remember { mutableStateOf<Any?>(0) }
    val asked = remember { mutableStateOf<Any?>(null) }
    val messages = remember { MessageDispatcher() }
    val viewModel = remember { RegexUtil(context) }
    // Loads once; after a delete, the dialog reloads the list.
    LaunchedEffect(Unit) { all.value = db.categoryDao().getAllCategories() }
    // Tab 0 shows product categories and any other tab shows expense ones. The + opens
    // add_category with that type.
    val type = if (tab.value == 0) "product" else "expense"
    // Case-insensitive name match, so the query "oli" keeps "Oli Mesin".
    val list = all.value.filter { it.type == type && it.name.contains(query.value as String, ignoreCase = true) }
    Scaffold(topBar = {
        TopAppBar(title = { Text("Kategori") }, navigationIcon = { IconButton({ navController.controller.popBackStack() }, content = barBackIcon) },
            actions = { IconButton({ navController.navigate("add_category?type=$type") }) { Icon(Icons.Filled.Add, "Tambah Kategori") } })
    }) { padding ->
        val content = remember(list) { LoyaltyRewardContent(messages, list, viewModel, navController, StateBox(query), StateBox(tab), StateBox(asked)) }
        // The content object is rebuilt only when the filtered list changes, and it is drawn with
        // the scaffold's padding.
        content.invoke(Padded(padding), ComposerJoin.wrap(currentComposer), 0)
    }
    (asked.value as Category?)?.let { category ->
        AlertDialog(onDismissRequest = { asked.value = null }, title = { Text("Hapus kategori ${category.name}?") },
            confirmButton = { TextButton({
                // The dialog closes before the delete starts. The list is re-read and the message
                // shown only after the delete finishes.
                asked.value = null
                scope.launch {
                    deleteCategory(db, category)
                    all.value = db.categoryDao().getAllCategories()
                    messages.showInfo("Kategori ${category.name} dihapus")
                }
            }) { Text("Hapus") } },
            dismissButton = { TextButton({ asked.value = null }) { Text("Batal") } })
    }
}

/** Deletes [category]; its products are left without a category. */
private suspend fun deleteCategory(db: SelberelDatabase, category: Category) {
    // Each product in this category is updated to no category before the category row is removed,
    // so none of them keeps the deleted id.
    db.productDao().getAllProducts().filter { it.categoryId == category.id }
        .forEach { db.productDao().update(it.copy(categoryId = null, updatedAt = System.currentTimeMillis())) }
    db.categoryDao().deleteById(category.id)
}

/**
 * "add_category?type" (categoryId null, a new category of [type]) and "edit_category/{categoryId}":
 * the category's name, unique among the categories; an edited one can be deleted, its products
 * left without a category.
 */
@Composable
fun CategoryFormRoute(navController: NavController, categoryId: Long?, type: String) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val db = remember { SelberelDatabase.PROVIDER.getDatabase(context) }
    val name = remember { mutableStateOf("") }
    val loaded = remember { mutableStateOf<Category?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    // A null categoryId matches nothing and returns, so adding starts blank. Editing fills the
    // name and keeps the category for save and delete.
    LaunchedEffect(categoryId) {
        val category = db.categoryDao().getAllCategories().firstOrNull { it.id == categoryId } ?: return@LaunchedEffect
        loaded.value = category
        name.value = category.name
    }
    FormScreen(navController, if (categoryId == null) "Tambah Kategori" else "Edit Kategori") {
        Field("Nama Kategori", name)
        error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        Button(onClick = {
            scope.launch {
                val text = name.value.trim()
                // Checks the trimmed name. Blank is refused, and a name already taken is refused
                // unless it belongs to the category being edited, so saving an unchanged name
                // works.
                val same = db.categoryDao().findByName(text)
                error.value = when {
                    text.isEmpty() -> "Nama kategori wajib diisi"
                    same != null && same.id != loaded.value?.id -> "Kategori sudah ada"
                    else -> null
                }
                // When an error is set, nothing is written and the screen stays open.
                if (error.value != null) return@launch
                val old = loaded.value
                // A new category takes the route's type. An edit keeps its type and changes only
                // the name and updatedAt.
                if (old == null) db.categoryDao().insert(Category(name = text, type = type, createdAt = System.currentTimeMillis()))
                else db.categoryDao().update(old.copy(name = text, updatedAt = System.currentTimeMillis()))
                navController.controller.popBackStack()
            }
        }, Modifier.fillMaxWidth()) { Text("Simpan") }
        // Delete appears only for a loaded category and goes through the same deleteCategory as
        // the list.
        loaded.value?.let { category ->
            Button(onClick = {
                scope.launch {
                    deleteCategory(db, category)
                    navController.controller.popBackStack()
                }
            }, Modifier.fillMaxWidth()) { Text("Hapus") }
        }
    }
}

/*
 * Parses the comma-separated ids of the route, loads those products and all categories, and shows
 * the one input the mode needs. On "Simpan" each loaded product is passed through bulkEdit and
 * written back with productDao().update, and only then does the screen go back. bulkEdit itself
 * only builds the changed copy and stamps updatedAt. The copies come from the products as loaded
 * when the screen opened, so their other fields are written back as they were then.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Category
import id.selberel.bengkel.data.entity.Product
import kotlinx.coroutines.launch

// The bulk edits of the products selected in the list (bulk_edit_price/{ids},
// bulk_edit_category/{ids}, bulk_edit_minstock/{ids}, bulk_edit_status/{ids}; the ids joined by
// commas, as BulkEditAction's mode 0 builds the route), written new: no first-commit file draws
// them.

/** The bulk edits' kinds, as BulkEditAction names them. */
enum class BulkEditMode { PRICE, CATEGORY, MIN_STOCK, STATUS }

/** The ids of a bulk edit's route ("3,7"); what is not a number is skipped. */
fun bulkEditIds(ids: String?): List<Long> = ids.orEmpty().split(',').mapNotNull { it.trim().toLongOrNull() }

/** The change a bulk edit makes to one product. */
fun bulkEdit(product: Product, mode: BulkEditMode, number: Double?, categoryId: Long?, active: Boolean): Product {
    // Each product takes its own timestamp, so products saved in one pass can differ slightly in
    // updatedAt.
    val now = System.currentTimeMillis()
    return when (mode) {
        // A null number keeps the old value. The save button never passes null for PRICE or
        // MIN_STOCK.
        BulkEditMode.PRICE -> product.copy(price = number ?: product.price, updatedAt = now)
        // A null categoryId removes the product's category ("Tanpa Kategori").
        BulkEditMode.CATEGORY -> product.copy(categoryId = categoryId, updatedAt = now)
        BulkEditMode.MIN_STOCK -> product.copy(minStock = number ?: product.minStock, updatedAt = now)
        BulkEditMode.STATUS -> product.copy(isActive = active, updatedAt = now)
    }
}

/**
 * One bulk edit: the selected products, then the new selling price, category, minimum stock or
 * status for all of them; saving goes back to the list.
 */
@Composable
fun BulkEditRoute(navController: NavController, mode: BulkEditMode, ids: String?) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Remembered, so recomposition reuses the same database handle.
    val db = remember { SelberelDatabase.PROVIDER.getDatabase(context) }
    val products = remember { mutableStateOf(emptyList<Product>()) }
    val categories = remember { mutableStateOf(emptyList<Category>()) }
    // Kept as raw text; it is parsed only when saving.
    val number = remember { mutableStateOf("") }
    // Null is both the start value and the "Tanpa Kategori" choice, so saving in CATEGORY mode
    // without picking clears every product's category.
    val categoryId = remember { mutableStateOf<Long?>(null) }
    // STATUS starts at Aktif, so saving without a choice sets every product active.
    val active = remember { mutableStateOf(true) }
    LaunchedEffect(ids) {
        val wanted = bulkEditIds(ids)
        // Ids with no product are dropped. Ids keep the route's order, and a repeated id loads and
        // updates that product twice.
        products.value = wanted.mapNotNull { db.productDao().getById(it) }
        categories.value = db.categoryDao().getAllCategories()
    }
    val title = when (mode) {
        BulkEditMode.PRICE -> "Ubah Harga"
        BulkEditMode.CATEGORY -> "Ubah Kategori"
        BulkEditMode.MIN_STOCK -> "Ubah Stok Minimum"
        BulkEditMode.STATUS -> "Ubah Status"
    }
    Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column(Modifier.fillMaxSize()) {
            Text(title, Modifier.padding(16.dp), style = MaterialTheme.typography.headlineSmall)
            Column(Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
                Text("${products.value.size} produk dipilih")
                products.value.forEach { Text("• ${it.name}") }
                when (mode) {
                    BulkEditMode.PRICE, BulkEditMode.MIN_STOCK -> OutlinedTextField(
                        number.value, { number.value = it }, Modifier.fillMaxWidth(), singleLine = true,
                        label = { Text(if (mode == BulkEditMode.PRICE) "Harga Jual Baru" else "Stok Minimum Baru") }
                    )
                    // The leading null entry is the "Tanpa Kategori" choice.
                    BulkEditMode.CATEGORY -> (listOf<Category?>(null) + categories.value).forEach { category ->
                        TextButton(onClick = { categoryId.value = category?.id }) {
                            Text((if (categoryId.value == category?.id) "● " else "○ ") + (category?.name ?: "Tanpa Kategori"))
                        }
                    }
                    BulkEditMode.STATUS -> listOf(true to "Aktif", false to "Nonaktif").forEach { (value, label) ->
                        TextButton(onClick = { active.value = value }) { Text((if (active.value == value) "● " else "○ ") + label) }
                    }
                }
            }
            Button(onClick = {
                val value = if (mode == BulkEditMode.PRICE) number.value.replace(Regex("\\D"), "").toDoubleOrNull() else number.value.toDoubleOrNull()
                if ((mode == BulkEditMode.PRICE || mode == BulkEditMode.MIN_STOCK) && value == null) return@Button
                scope.launch {
                    // Updates run one after another in a single coroutine, and the screen goes
                    // back only after the last one.
                    products.value.forEach { db.productDao().update(bulkEdit(it, mode, value, categoryId.value, active.value)) }
                    navController.controller.popBackStack()
                }
            }, Modifier.fillMaxWidth().padding(16.dp)) { Text("Simpan") }
        }
    }
}

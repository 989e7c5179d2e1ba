@file:OptIn(ExperimentalMaterial3Api::class)

package unnamed

import android.content.Context
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import id.selberel.bengkel.data.database.SelberelDatabase
import kotlinx.coroutines.launch

/**
 * The route stock: the first commit's stock menu (StockScreenContent, variant 0) in a Scaffold,
 * fed the number of products whose stock no batch holds yet (the legacy migration card, whose
 * dialog moves that stock into LEGACY batches) and the number of products low on stock.
 */
@Composable
fun StockScreen(navController: NavController) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val migrationCount = remember { mutableStateOf<Any?>(0) }
    val showMigration = remember { mutableStateOf<Any?>(false) }
    val lowStockCount = remember { mutableStateOf<Any?>(0) }
    val reload = remember { mutableStateOf(0) }
    LaunchedEffect(reload.value) {
        val db = SelberelDatabase.PROVIDER.getDatabase(context)
        migrationCount.value = batchRepository(context).findStockDiscrepancies().size
        lowStockCount.value = db.productDao().getLowStockProducts().size
    }
    Scaffold(topBar = { TopAppBar(title = { Text("Stok") }) }) { padding ->
        StockScreenContent(navController, StateBox(migrationCount), StateBox(showMigration), StateBox(lowStockCount))
            .invoke(ColumnScope(padding), ComposerJoin.wrap(currentComposer), 0)
    }
    if (showMigration.value == true) {
        AlertDialog(
            onDismissRequest = { showMigration.value = false },
            title = { Text("Migrasi Stok Legacy") },
            text = { Text("Stok yang belum tercatat di batch akan dibuatkan batch LEGACY dengan harga modal produk.") },
            confirmButton = {
                TextButton({
                    scope.launch {
                        migrateLegacyStock(context)
                        showMigration.value = false
                        reload.value++
                    }
                }) { Text("Migrasi") }
            },
            dismissButton = { TextButton({ showMigration.value = false }) { Text("Batal") } }
        )
    }
}

fun batchRepository(context: Context): ProductBatchRepository {
    val db = SelberelDatabase.PROVIDER.getDatabase(context)
    return ProductBatchRepository(db.productBatchDao(), db.productDao(), db.stockHistoryDao(), db.productVariantDao(), db)
}

/** Moves each product's (or variant's) stock that no batch holds into a LEGACY batch at its purchase price. */
suspend fun migrateLegacyStock(context: Context): Int {
    val repository = batchRepository(context)
    return repository.findStockDiscrepancies().count {
        repository.migrateLegacyStock(it.productId, it.variantId, it.difference, it.purchasePrice) != null
    }
}

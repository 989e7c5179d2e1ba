package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.room.withTransaction
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.LoyaltySettings
import id.selberel.bengkel.data.entity.PaymentMethod
import id.selberel.bengkel.sync.MultiKasirManager
import id.selberel.bengkel.util.DocumentNumberGenerator
import id.selberel.bengkel.util.TestDataSeeder
import kotlinx.coroutines.launch

/** The reset's optional parts, under the names the first commit's reset panel (ReceiptPanels) reads. */
data class ResetOptions(
    @JvmField val deleteProducts: Boolean = false,
    @JvmField val deleteCategories: Boolean = false,
    @JvmField val deleteCustomers: Boolean = false,
    @JvmField val deleteVehicles: Boolean = false,
    @JvmField val deleteSuppliers: Boolean = false,
    @JvmField val deleteEmployees: Boolean = false,
    @JvmField val deletePromos: Boolean = false,
    @JvmField val resetPaymentMethods: Boolean = false,
    @JvmField val resetLoyaltySettings: Boolean = false,
)

/**
 * The reset of trial data, as the first commit's reset page lists it: the transactional tables
 * always go, stock and the customers' and suppliers' running totals go back to 0, and the parts
 * chosen in [ResetOptions] go too; users and PINs, menu permissions and the store's settings stay.
 */
object TestDataReset {
    val ALWAYS = listOf(
        "transactions", "transaction_items", "transaction_payments", "transaction_batch_usages", "transaction_item_employees",
        "shifts", "work_orders", "work_order_items", "work_order_item_mechanics",
        "customer_orders", "customer_order_items", "customer_order_payments", "open_orders",
        "purchase_orders", "purchase_order_items", "goods_receivings", "goods_receiving_items", "goods_receiving_adjustments",
        "supplier_returns", "supplier_return_items", "consignment_settlements", "consignment_settlement_items",
        "expenses", "stock_history", "product_batches", "loyalty_points_history", "stamp_history", "customer_stamp_reward_claims",
        "customer_stamp_balances", "customer_debts", "customer_debt_payments", "supplier_debts", "supplier_debt_payments",
    )

    private fun optional(options: ResetOptions): List<String> = listOfNotNull(
        listOf("products", "product_variants", "product_units", "price_tiers", "customer_pricing").takeIf { options.deleteProducts },
        listOf("categories").takeIf { options.deleteCategories },
        listOf("customers", "customer_pricing").takeIf { options.deleteCustomers },
        listOf("vehicles").takeIf { options.deleteVehicles },
        listOf("suppliers").takeIf { options.deleteSuppliers },
        listOf("employees").takeIf { options.deleteEmployees },
        listOf(
            "stamp_promos", "stamp_promo_filter_items", "stamp_promo_rewards", "redemption_promos", "redemption_products",
            "buy_get_free_promos", "day_discounts", "day_discount_products",
        ).takeIf { options.deletePromos },
        listOf("payment_methods").takeIf { options.resetPaymentMethods },
        listOf("loyalty_settings").takeIf { options.resetLoyaltySettings },
    ).flatten().distinct()

    /** Runs the reset; the number of rows deleted. A multi-kasir client, whose data is the server's, is refused. */
    suspend fun reset(context: Context, options: ResetOptions): Int {
        if (MultiKasirManager.getInstance(context).isClientMode()) throw IllegalStateException("Reset tidak tersedia di mode client")
        val database = SelberelDatabase.PROVIDER.getDatabase(context)
        val now = System.currentTimeMillis()
        val deleted = database.withTransaction {
            val db = database.openHelper.writableDatabase
            val rows = (ALWAYS + optional(options)).sumOf { db.delete(it, null, null) }
            db.execSQL("UPDATE products SET stock = 0")
            db.execSQL("UPDATE product_variants SET stock = 0")
            db.execSQL(
                "UPDATE customers SET currentDebt = 0, totalPurchases = 0, totalTransactions = 0, lastTransactionDate = NULL, " +
                    "loyaltyPoints = 0, totalPointsEarned = 0, totalPointsRedeemed = 0"
            )
            db.execSQL("UPDATE suppliers SET currentDebt = 0")
            rows
        }
        if (options.resetPaymentMethods) {
            database.paymentMethodDao().insert(PaymentMethod(name = "Cash", isActive = true, isDefault = true, createdAt = now))
            database.paymentMethodDao().insert(PaymentMethod(name = "Transfer Bank", isActive = true, createdAt = now))
        }
        if (options.resetLoyaltySettings) database.loyaltySettingsDao().insertSettings(LoyaltySettings())
        // The numbers start again: the last numbers given are forgotten with the documents.
        val prefs = context.getSharedPreferences(DocumentNumberGenerator.PREFS_NAME, Context.MODE_PRIVATE)
        val edit = prefs.edit()
        prefs.all.keys.filter { it.startsWith(DocumentNumberGenerator.COUNTER_PREFIX) }.forEach { edit.remove(it) }
        edit.apply()
        return deleted
    }
}

/** A card drawing one of the first commit's column blocks (ScreenContentLambda [index]: 14). */
@Composable
private fun FirstCommitCard(index: Int) {
    Card(Modifier.fillMaxWidth()) { ScreenContentLambda(index).invoke(l72.of(this), ComposerJoin.wrap(currentComposer), 0) }
}

/** A card drawing one of the first commit's static column blocks (SpacerKt's: ScreenContentLambda 15, 16). */
@Composable
private fun FirstCommitCard(content: ComposableContent) {
    Card(Modifier.fillMaxWidth()) { content.invoke(l72.of(this), currentComposer, 0) }
}

/** A button's label drawn by ScreenContentLambda [index] (the reset page's 9, 11, 12, 13; the scenario's 17). */
@Composable
private fun RowScope.FirstCommitLabel(index: Int) {
    val row = this
    ScreenContentLambda(index).invoke(object : sj7, RowScope by row {}, ComposerJoin.wrap(currentComposer), 0)
}

/**
 * The "reset_data_uji_coba" route (the settings menu's, NavigationAction2 case 19) and "reset_data",
 * written new around the first commit's reset panel (ReceiptPanels case 4: the optional parts), with
 * ScreenContentLambda's blocks of what is always deleted (14) and never deleted (10, the panel's note) and its
 * buttons' labels (9, 11 to 13): a backup first, then a confirmation.
 */
@Composable
fun ResetDataScreen(navController: NavController) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val options = remember { mutableStateOf(ResetOptions()) }
    val confirming = remember { mutableStateOf(false) }
    val busy = remember { mutableStateOf(false) }
    val message = remember { mutableStateOf<String?>(null) }
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text("Reset Data Uji Coba", style = MaterialTheme.typography.headlineSmall)
            FirstCommitCard(14)
            val onToggle = object : Callback {
                override fun invoke(value: Any?): Any? {
                    options.value = value as ResetOptions
                    return Unit
                }
            }
            Card(Modifier.fillMaxWidth()) {
                ReceiptPanels(4, options.value, onToggle).invoke(ComposeScopeHolder(this), ComposerJoin.wrap(currentComposer), 0)
            }
            Text("Penting", style = MaterialTheme.typography.titleMedium)
            OutlinedButton(onClick = { navController.controller.navigate("simpan_data") }) { FirstCommitLabel(13) }
            message.value?.let { Text(it) }
            if (!confirming.value) {
                Button(onClick = { confirming.value = true }) { FirstCommitLabel(9) }
            } else {
                Text("Data yang dihapus tidak dapat dikembalikan tanpa backup.")
                Button(enabled = !busy.value, onClick = {
                    busy.value = true
                    scope.launch {
                        message.value = runCatching { TestDataReset.reset(context, options.value) }
                            .fold({ "Reset selesai: $it data dihapus" }, { it.message ?: "Terjadi kesalahan saat reset" })
                        busy.value = false
                        confirming.value = false
                    }
                }) { FirstCommitLabel(11) }
                TextButton(onClick = { confirming.value = false }) { FirstCommitLabel(12) }
            }
            TextButton(onClick = { navController.controller.popBackStack() }) { Text("Kembali") }
        }
    }
}

/**
 * The "seed_test_data" and "demo_data" routes, written new around ScreenContentLambda's
 * blocks 15 to 17 (the workshop scenario that util/TestDataSeeder inserts and what it adds; 15 and 16 as
 * SpacerKt's static lambdas) and
 * its counts; run again, it adds only what is missing.
 */
@Composable
fun DemoDataScreen(navController: NavController) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val busy = remember { mutableStateOf(false) }
    val message = remember { mutableStateOf<String?>(null) }
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            FirstCommitCard(SpacerKt.ONE_TAP_STYLE)
            FirstCommitCard(SpacerKt.DEFAULT_STYLE)
            message.value?.let { Text(it) }
            Button(enabled = !busy.value, onClick = {
                busy.value = true
                scope.launch {
                    message.value = runCatching { TestDataSeeder.seedBengkelTestData(context) }.fold({ r ->
                        "Ditambahkan: ${r.categoriesAdded} kategori, ${r.productsAdded} produk, ${r.employeesAdded} karyawan, " +
                            "${r.customersAdded} pelanggan, ${r.vehiclesAdded} kendaraan"
                    }, { it.message ?: "Gagal menambahkan data" })
                    busy.value = false
                }
            }) { Text("Tambah") }
            TextButton(onClick = { navController.controller.popBackStack() }) { FirstCommitLabel(17) }
        }
    }
}

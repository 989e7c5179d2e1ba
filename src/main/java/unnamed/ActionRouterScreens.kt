package unnamed

import androidx.compose.runtime.Composable

// ActionRouter's callees under the names it calls them (RouteGraph registers which route each case
// draws: the names say little of it), each handing on to the screen that draws that route, and
// the actions ActionRouter remembers for them. ProductFormScreenKt and TransactionComposables are
// first-commit files still left out (stubs/unnamed/ActionRouterStandIns.kt); CashierScreenKt,
// ExpenseScreenKt, HomeScreenKt, PeriodReportKt, TransactionScreenKt and TransactionUiKt are files
// of those names.

/**
 * ActionRouter's remembered actions (kinds 0 to 4, 10, 12, 17 to 22, 24, 25, 27), each holding the
 * route's controller. Their bodies were lost with the class; each goes back, the way the one
 * first-commit screen in the build that calls them (the transaction detail: kinds 0 and 1, its back
 * and its dialog's dismiss) uses them. The screens written new draw their own ways on with the
 * controller the action holds.
 */
class ScreenAction(@JvmField val navigator: NavController, private val kind: Int) : ExportTask {
    override fun invoke(): Any {
        navigator.controller.popBackStack()
        return Unit
    }
}

/** ActionRouter's actions on one transaction: 0 orders it again in the cashier, 1 shows the refund [value] made of it. */
class IdAction(private val navigator: NavController, private val transactionId: Long, private val kind: Int) : Callback {
    override fun invoke(value: Any?): Any {
        if (kind == 0) {
            navigator.navigate("kasir?reorderTransactionId=$transactionId")
        } else {
            navigator.controller.navigate("refund_success/$value") { popUpTo("refund_confirmation/{transactionId}") { inclusive = true } }
        }
        return Unit
    }
}

/** product_detail/{productId} (case 1). */
object ProductViewKt {
    @JvmStatic
    @Composable
    fun openProduct(navController: NavController, productId: Long, a: Any?, b: Any?, c: Any?, onBack: ExportTask) =
        ProductDetailRoute(navController, productId)
}

/** product_stock_report/{productId} (case 2). */
object BatchViewKt {
    @JvmStatic
    @Composable
    fun openBatch(navController: NavController, productId: Long, viewModel: Any?) = ProductStockReportRoute(navController, productId)
}

/** product_partners/{productId}?tab (case 3). */
object ReportScreenKt {
    @JvmStatic
    @Composable
    fun ReportScreen(navController: NavController, productId: Long, tab: Int) = ProductPartnersRoute(navController, productId, tab)
}

/** product_batches/{productId} (case 4). */
object ProductEditKt {
    @JvmStatic
    @Composable
    fun editProduct(navController: NavController, productId: Long) = ProductBatchesRoute(navController, productId)
}

/** batch_detail/{batchId} (case 5). */
object BatchEditKt {
    @JvmStatic
    @Composable
    fun editBatch(navController: NavController, batchId: Long) = BatchDetailScreen(navController, batchId)
}

/** categories (case 6). */
object ListScreenKt {
    @JvmStatic
    @Composable
    fun ListScreen(navController: NavController, a: Any?, b: Any?) = CategoriesRoute(navController)
}

/** add_category?type and edit_category/{categoryId} (cases 7 and 8). */
object CategoryScreenKt {
    @JvmStatic
    @Composable
    fun CategoryScreen(navController: NavController, categoryId: Long? = null, type: String? = null) =
        CategoryFormRoute(navController, categoryId, type ?: "product")
}

/** migration_source (case 9). */
object ScanScreenKt {
    @JvmStatic
    @Composable
    fun ScanScreen(navController: NavController) = MigrationSourceScreen(navController)
}

/** stock (case 10). */
object ReferenceScreenKt {
    @JvmStatic
    @Composable
    fun ReferenceScreen(navController: NavController, a: Any?, b: Any?) = StockScreen(navController)
}

/** stock_history (case 11). */
object SettingsScreenKt {
    @JvmStatic
    @Composable
    fun SettingsScreen(navController: NavController) = StockHistoryScreen(navController)
}

/** add_stock ([mode] null, case 13) and batch_product_select (case 14): the product pickers. */
object ViewBatchKt {
    @JvmStatic
    @Composable
    fun ViewBatchScreen(navController: NavController, mode: String? = null) =
        if (mode == null) StockProductSelectScreen(navController, "Tambah Stok", "add_stock_form")
        else StockProductSelectScreen(navController, "Daftar Batch", null)
}

/** add_stock_form/{productId}?variantId (case 15). */
object VariantScreenKt {
    @JvmStatic
    @Composable
    fun VariantScreen(navController: NavController, productId: Long, variantId: Long?) =
        AddStockFormScreen(navController, productId, variantId?.takeIf { it > 0 })
}

/** stock_adjustment (case 16). */
object HistoryScreenKt {
    @JvmStatic
    @Composable
    fun HistoryScreen(navController: NavController) =
        StockProductSelectScreen(navController, "Penyesuaian Stok", "stock_adjustment_form")
}

/** stock_adjustment_form/{productId}?variantId (case 17). */
object ProductLinkKt {
    @JvmStatic
    @Composable
    fun openLink(navController: NavController, productId: Long, variantId: Long?) =
        StockAdjustmentFormScreen(navController, productId, variantId?.takeIf { it > 0 })
}

/** export_stock (case 18). */
object ReportsKt {
    @JvmStatic
    @Composable
    fun ReportsScreen(navController: NavController, a: Any?, b: Any?, c: Any?) = StockListScreen(navController)
}

/** refund_success/{refundTransactionId} (case 24), for the controller [onDone] holds. */
object RefundScreenKt {
    @JvmStatic
    @Composable
    fun RefundScreen(refundTransactionId: Long, onDone: ExportTask, onBack: ExportTask, viewModel: Any?) =
        RefundSuccessScreen((onDone as ScreenAction).navigator, refundTransactionId)
}

/** settings (case 26). */
object ReceiptScreenKt {
    @JvmStatic
    @Composable
    fun ReceiptScreen(navController: NavController, a: ExportTask, b: ExportTask, c: ExportTask, d: ExportTask, e: Any?, f: Any?) =
        SettingsScreen(navController)

    /** payment_methods (case 28). */
    @JvmStatic
    @Composable
    fun ReceiptPreview(navController: NavController, onBack: ExportTask, viewModel: Any?) = PaymentMethodsScreen(navController)
}

/** migration_target (case 27). */
object AboutScreenKt {
    @JvmStatic
    @Composable
    fun AboutScreen(navController: NavController) = MigrationTargetScreen(navController)
}

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState

/**
 * The app's navigation host, under StartupGate, starting at the route the gate resolved. A
 * notification's "navigate_to" extra (util/LocalNotificationHelper) is followed once the user is
 * in, that is when home shows, and taken out of the intent so it is followed once.
 */
@Composable
fun AppNavHost(navController: NavHostController, startDestination: String) {
    val navigator = remember(navController) { NavController(navController) }
    NavHost(navController, startDestination) { startRoutes(navigator) }
    val context = LocalContext.current
    val entry by navController.currentBackStackEntryAsState()
    val route = entry?.destination?.route
    LaunchedEffect(route) {
        if (route != "home") return@LaunchedEffect
        val intent = context.findActivity()?.intent ?: return@LaunchedEffect
        val target = intent.getStringExtra(EXTRA_NAVIGATE_TO) ?: return@LaunchedEffect
        intent.removeExtra(EXTRA_NAVIGATE_TO)
        navController.navigate(target)
    }
}

private const val EXTRA_NAVIGATE_TO = "navigate_to"

/**
 * The routes of RouteGraph(navigator, 10) whose screens are in the build and those that these
 * screens open, with its patterns,
 * keys and bodies (a body whose screen is not in the build yet draws nothing). RouteGraph itself
 * waits for ActionRouter (README's left-out list); once it compiles, the host builds its graph
 * with it instead.
 */
private fun NavGraphBuilder.startRoutes(nav: NavController) {
    listOf(
        Triple("home", -1133014312, RouteActionsB(nav, 5)),
        Triple("products", 1092458514, RouteActionsB(nav, 0)),
        Triple("products_list?tab={tab}", 747542769, RouteActionsB(nav, 1)),
        Triple("loss_making", -248255743, RouteActionsB(nav, 8)),
        Triple("low_stock", -593171488, RouteActionsB(nav, 9)),
        Triple("expiring_products", -938087233, RouteActionsB(nav, 10)),
        Triple("add_product", 531636037, RouteActionsB(nav, 28)),
        Triple("price_tier_products", -1283002978, RouteActionsB(nav, 11)),
        Triple("bulk_edit_price/{ids}", 402627024, RouteActionsB(nav, 2)),
        Triple("product_import", -1627918723, RouteActionsB(nav, 12)),
        Triple("barcode_print", -1972834468, RouteActionsB(nav, 13)),
        Triple("redemption_promos", 1977217083, RouteActionsB(nav, 14)),
        Triple("buy_get_free_promos", -2005793501, RouteActionsB(nav, 18)),
        Triple("stamp_promos", 1254426560, RouteActionsB(nav, 21)),
        Triple("day_discounts", 564595070, RouteActionsB(nav, 24)),
        Triple("bulk_edit_category/{ids}", 786491492, RouteActionsB(nav, 3)),
        Triple("bulk_edit_minstock/{ids}", 441575747, RouteActionsB(nav, 4)),
        Triple("bulk_edit_status/{ids}", 96660002, RouteActionsB(nav, 6)),
        Triple("price_tier_form/{productId}", 876551782, RouteActionsB(nav, 27)),
        Triple("close_shift/{shiftId}", -1760703651, RouteActionsA(nav, 3)),
        Triple("shift_detail/{shiftId}", -2105619396, RouteActionsA(nav, 4)),
        Triple("all_branches", 21925127, RouteActionsA(nav, 28)),
        Triple("business_settings", 1434547140, RouteActionsD(nav, 8)),
        Triple("receipt_settings", -1135841431, RouteActionsD(nav, 1)),
        Triple("sync", 1869523175, RouteActionsD(nav, 15)),
        Triple("notification_settings", 1179691685, RouteActionsD(nav, 17)),
        Triple("work_orders", -660038350, RouteActionsE(nav, 13)),
        Triple("work_order_form/{workOrderId}", 341749852, RouteActionsE(nav, 14)),
        Triple("work_order_detail/{workOrderId}", -3165893, RouteActionsE(nav, 15)),
        Triple("open_shift", 1532475443, RouteActionsA(nav, 2)),
        Triple("cash_status", 1844432155, RouteActionsA(nav, 5)),
        Triple("logout_options", -1012822108, RouteActionsB(nav, 22)),
        Triple("about", -1045781141, RouteActionsD(nav, 7)),
        Triple("backup_history", 744715650, RouteActionsD(nav, 10)),
        Triple("backup_cloud", 54884160, RouteActionsE(nav, 12)),
        Triple("simpan_data", 399799905, RouteActionsD(nav, 11)),
        Triple("announcements", -1390696886, RouteActionsD(nav, 12)),
        Triple("activation", -405182895, RouteActionsF(nav, 21)),
        Triple("cloud_restore_onboarding", -750098640, RouteActionsF(nav, 22)),
        Triple("pulihkan_data_lama", 251689562, RouteActionsF(nav, 23)),
        Triple("welcome_choice", -93226183, RouteActionsF(nav, 24)),
        Triple("setup_owner", -438141928, RouteActionsF(nav, 25)),
        Triple("login", -783057673, RouteActionsF(nav, 26)),
        Triple("customers", 1787330898, RouteActionsE(nav, 1)),
        Triple("customers_list", 1442415153, RouteActionsE(nav, 2)),
        Triple("customer_import", -1850763941, RouteActionsE(nav, 3)),
        Triple("overdue_debts", 2099287610, RouteActionsE(nav, 4)),
        Triple("customer_points", 1754371865, RouteActionsE(nav, 5)),
        Triple("customer_debt_list", 1409456120, RouteActionsE(nav, 6)),
        Triple("customer_form/{customerId}", 1064540375, RouteActionsE(nav, 7)),
        Triple("customer_detail/{customerId}", 719624630, RouteActionsE(nav, 8)),
        Triple("debt_list/{customerId}", -348081638, RouteActionsE(nav, 16)),
        Triple("debt_payment/{debtId}", -692997383, RouteActionsE(nav, 17)),
        Triple("customer_payment_history/{customerId}", -1037913128, RouteActionsE(nav, 18)),
        Triple("customer_transaction_history/{customerId}", -1382828873, RouteActionsE(nav, 19)),
        Triple("customer_points_history/{customerId}", -1727744618, RouteActionsE(nav, 20)),
        Triple("customer_order_detail/{orderId}", -2015559106, RouteActionsA(nav, 27)),
        Triple("reports", 144944450, RouteActionsD(nav, 20)),
        Triple("report/executive_summary", 1146732652, RouteActionsD(nav, 21)),
        Triple("report/sales_period", 801816907, RouteActionsD(nav, 22)),
        Triple("report/profit_loss", 456901162, RouteActionsD(nav, 23)),
        Triple("report/cash_flow", 111985417, RouteActionsD(nav, 24)),
        Triple("report/expense_category", -232930328, RouteActionsD(nav, 25)),
        Triple("report/product_sales", -577846073, RouteActionsD(nav, 26)),
        Triple("report/detailed_sales", -922761818, RouteActionsD(nav, 27)),
        Triple("report/variant_sales", -1267677563, RouteActionsD(nav, 28)),
        Triple("report/category_sales", -1612593308, RouteActionsF(nav, 0)),
        Triple("report/payment_method", -1957509053, RouteActionsF(nav, 1)),
        Triple("report/order_type", 161629272, RouteActionsF(nav, 2)),
        Triple("report/stock_status", -183286473, RouteActionsF(nav, 3)),
        Triple("report/batch_expiry", -528202218, RouteActionsF(nav, 4)),
        Triple("report/best_worst_performers", -873117963, RouteActionsF(nav, 5)),
        Triple("report/expense_period", -1218033708, RouteActionsF(nav, 6)),
        Triple("report/product_margin", -1562949453, RouteActionsF(nav, 7)),
        Triple("report/transaction_profit", -1907865198, RouteActionsF(nav, 8)),
        Triple("report/user_sales", 2042186353, RouteActionsF(nav, 9)),
        Triple("report/employee_commission", 1697270608, RouteActionsF(nav, 10)),
        Triple("report/customer_debt", 1352354863, RouteActionsF(nav, 11)),
        Triple("report/customer_debt_payment", -1940824231, RouteActionsF(nav, 12)),
        Triple("report/customer_sales", 2009227320, RouteActionsF(nav, 13)),
        Triple("report/customer_loyalty", 1664311575, RouteActionsF(nav, 14)),
        Triple("report/shift_history", 1319395830, RouteActionsF(nav, 15)),
        Triple("report/purchase_period", 974480085, RouteActionsF(nav, 16)),
        Triple("report/supplier_debt", 629564340, RouteActionsF(nav, 17)),
        Triple("report/supplier_payment", 284648595, RouteActionsF(nav, 18)),
        Triple("employees", -2072660363, RouteActionsE(nav, 21)),
        Triple("employee_form/{employeeId}", 1877391188, RouteActionsA(nav, 1)),
        Triple("suppliers", 1499516410, RouteActionsA(nav, 6)),
        Triple("supplier_form/{supplierId}", 1154600665, RouteActionsA(nav, 7)),
        Triple("supplier_detail/{supplierId}", 809684920, RouteActionsA(nav, 8)),
        Triple("supplier_debt_payment/{debtId}", 464769175, RouteActionsA(nav, 9)),
        Triple("purchase_orders", -225062315, RouteActionsA(nav, 12)),
        Triple("purchase_order_form/{poId}?supplierId={supplierId}", -569978060, RouteActionsA(nav, 13)),
        Triple("purchase_order_detail/{poId}", 431810142, RouteActionsA(nav, 14)),
        Triple("receive_goods/{poId}", -602937093, RouteActionsA(nav, 17)),
        Triple("supplier_payment_history/{supplierId}", 119853430, RouteActionsA(nav, 11)),
        Triple("purchase_receipt_preview/{poId}", 86894397, RouteActionsA(nav, 15)),
        Triple("consignments", -947852838, RouteActionsA(nav, 19)),
        Triple("multi_kasir", 834775940, RouteActionsD(nav, 18)),
        Triple("add_device", 1056672362, RouteActionsE(nav, 22)),
        Triple("device_transfer", -1357737853, RouteActionsB(nav, 29)),
        Triple("adopt_existing_data", 711756617, RouteActionsA(nav, 10)),
        Triple("store_switch", 366840872, RouteActionsA(nav, 20))
    ).forEach { (route, key, body) ->
        Checks.addComposeRoute(this, route, null, ComposableLambdaFactory.composableLambda(key, body), 254)
    }
    // ActionRouter's cashier route (its case 12), drawn here until ActionRouter joins the build.
    composable(
        "kasir?cartJson={cartJson}&reorderTransactionId={reorderTransactionId}&addToCustomerOrderId={addToCustomerOrderId}",
        listOf(
            SafeArgs.navArgument("cartJson", ArgumentSetupLambda(28)),
            SafeArgs.navArgument("reorderTransactionId", NavArgumentConfig(4)),
            SafeArgs.navArgument("addToCustomerOrderId", NavArgumentConfig(8))
        )
    ) { entry ->
        val arguments = entry.arguments
        KasirScreen(
            nav.controller, arguments?.getString("cartJson"),
            arguments?.getLong("reorderTransactionId")?.takeIf { it > 0 },
            arguments?.getLong("addToCustomerOrderId")?.takeIf { it > 0 }
        )
    }
    // ActionRouter's transfer routes (its cases 9 and 27), drawn here until ActionRouter joins the build.
    composable("migration_source") { MigrationSourceScreen(nav) }
    composable("migration_target") { MigrationTargetScreen(nav) }
    // ActionRouter's transaction detail (its case 25), drawn here until ActionRouter joins the build.
    composable("transaction_detail/{transactionId}") { entry ->
        TransactionDetailRoute(nav, entry.arguments?.getString("transactionId")?.toLongOrNull() ?: -1L)
    }
    Checks.addComposeRoute(
        this, "receipt_preview/{transactionId}?shareAsPdf={shareAsPdf}",
        ListFactory.listOfArgs(
            SafeArgs.navArgument("transactionId", NavArgumentConfig(22)),
            SafeArgs.navArgument("shareAsPdf", NavArgumentConfig(23))
        ),
        ComposableLambdaFactory.composableLambda(-60267150, RouteActionsF(nav, 20)), 252
    )
    // ActionRouter's transaction list and refund routes (its cases 22, 23, 24), drawn here until ActionRouter joins the build.
    composable(
        "transactions?startDate={startDate}&endDate={endDate}",
        listOf("startDate", "endDate").map { SafeArgs.navArgument(it, ArgumentSetupLambda(28)) }
    ) { entry ->
        TransactionListScreen(
            nav, entry.arguments?.getString("startDate")?.toLongOrNull(), entry.arguments?.getString("endDate")?.toLongOrNull()
        )
    }
    composable("refund_confirmation/{transactionId}") { entry ->
        RefundConfirmationScreen(nav, entry.arguments?.getString("transactionId")?.toLongOrNull() ?: -1L)
    }
    composable("refund_success/{refundTransactionId}") { entry ->
        RefundSuccessScreen(nav, entry.arguments?.getString("refundTransactionId")?.toLongOrNull() ?: -1L)
    }
    // ActionRouter's expense routes (its cases 19, 20, 21), drawn here until ActionRouter joins the build.
    composable(
        "expenses?startDate={startDate}&endDate={endDate}",
        listOf("startDate", "endDate").map { SafeArgs.navArgument(it, ArgumentSetupLambda(28)) }
    ) { entry ->
        ExpenseListScreen(nav, entry.arguments?.getString("startDate")?.toLongOrNull(), entry.arguments?.getString("endDate")?.toLongOrNull())
    }
    composable("add_expense?copyFrom={copyFrom}", listOf(SafeArgs.navArgument("copyFrom", ArgumentSetupLambda(28)))) { entry ->
        ExpenseScreen(nav, null, entry.arguments?.getString("copyFrom")?.toLongOrNull())
    }
    composable("edit_expense/{expenseId}") { entry -> ExpenseScreen(nav, entry.arguments?.getString("expenseId")?.toLong(), null) }
    // ActionRouter's product, batch and category routes (its cases 0 to 8), drawn here until ActionRouter joins the build.
    composable("edit_product/{productId}") { ProductFormRoute(nav, it.arguments?.getString("productId")?.toLong()) }
    composable("product_detail/{productId}") { ProductDetailRoute(nav, it.arguments?.getString("productId")?.toLong() ?: 0L) }
    composable("product_batches/{productId}") { ProductBatchesRoute(nav, it.arguments?.getString("productId")?.toLong() ?: 0L) }
    composable("product_stock_report/{productId}") { ProductStockReportRoute(nav, it.arguments?.getString("productId")?.toLongOrNull() ?: 0L) }
    composable("product_partners/{productId}?tab={tab}", listOf(SafeArgs.navArgument("tab", ArgumentSetupLambda(28)))) {
        ProductPartnersRoute(nav, it.arguments?.getString("productId")?.toLongOrNull() ?: 0L, it.arguments?.getString("tab")?.toIntOrNull() ?: 0)
    }
    composable("batch_detail/{batchId}") { BatchDetailScreen(nav, it.arguments?.getString("batchId")?.toLong() ?: 0L) }
    composable("categories") { CategoriesRoute(nav) }
    composable("add_category") { CategoryFormRoute(nav, null) }
    composable("edit_category/{categoryId}") { CategoryFormRoute(nav, it.arguments?.getString("categoryId")?.toLong() ?: 0L) }
    // ActionRouter's stock routes (its cases 10, 11, 13 to 18), drawn here until ActionRouter joins the build.
    stockRoutes(nav)
    // ActionRouter's settings hub (its case 26), drawn here until ActionRouter joins the build.
    composable("settings") { SettingsScreen(nav) }
    // RouteGraph's user and payment-method settings routes, drawn by the plain screens of SettingsUserScreens.
    composable("user_management") { UserManagementScreen(nav) }
    composable("user_form") { UserFormScreen(nav, null) }
    composable("user_form/{userId}") { UserFormScreen(nav, it.arguments?.getString("userId")?.toLongOrNull()) }
    composable("change_pin?userId={userId}", listOf(SafeArgs.navArgument("userId", NavArgumentConfig(14)))) {
        ChangePinScreen(nav, it.arguments?.getLong("userId", -1L)?.takeIf { id -> id > 0 })
    }
    composable("payment_methods") { PaymentMethodsScreen(nav) }
    composable("add_payment_method") { PaymentMethodFormScreen(nav, null) }
    composable("edit_payment_method/{methodId}") { PaymentMethodFormScreen(nav, it.arguments?.getString("methodId")?.toLongOrNull()) }
    Checks.addComposeRoute(
        this, "kasir/{cartJson}", ListFactory.listOf(SafeArgs.navArgument("cartJson", NavArgumentConfig(12))),
        ComposableLambdaFactory.composableLambda(-1822845802, RouteActionsD(nav, 2)), 252
    )
    Checks.addComposeRoute(
        this, "payment_confirmation/{cartJson}?openOrderId={openOrderId}&saveMode={saveMode}&fromWorkOrderId={fromWorkOrderId}",
        ListFactory.listOfArgs(
            SafeArgs.navArgument("openOrderId", NavArgumentConfig(15)),
            SafeArgs.navArgument("saveMode", NavArgumentConfig(11)),
            SafeArgs.navArgument("fromWorkOrderId", NavArgumentConfig(20))
        ),
        ComposableLambdaFactory.composableLambda(2127205749, RouteActionsD(nav, 29)), 252
    )
    // The promo forms, with RouteGraph's argument setups.
    listOf(
        Triple("redemption_promo_form?promoId={promoId}", SafeArgs.navArgument("promoId", ArgumentSetupLambda(27)), -1315962011 to 15),
        Triple("buy_get_free_promo_form?promoId={promoId}", SafeArgs.navArgument("promoId", NavArgumentConfig(1)), 1944258050 to 19),
        Triple("stamp_promo_form?promoId={promoId}", SafeArgs.navArgument("promoId", NavArgumentConfig(5)), 909510815 to 23),
        Triple("day_discount_form?id={id}", SafeArgs.navArgument("id", NavArgumentConfig(6)), 219679325 to 25)
    ).forEach { (route, argument, body) ->
        Checks.addComposeRoute(this, route, ListFactory.listOf(argument), ComposableLambdaFactory.composableLambda(body.first, RouteActionsB(nav, body.second)), 252)
    }
    Checks.addComposeRoute(
        this, "customer_orders?initialTab={initialTab}", ListFactory.listOf(SafeArgs.navArgument("initialTab", ArgumentSetupLambda(22))),
        ComposableLambdaFactory.composableLambda(-1670643361, RouteActionsA(nav, 26)), 252
    )
    Checks.addComposeRoute(
        this, "vehicles?customerId={customerId}", ListFactory.listOf(SafeArgs.navArgument("customerId", NavArgumentConfig(27))),
        ComposableLambdaFactory.composableLambda(374708885, RouteActionsE(nav, 9)), 252
    )
    Checks.addComposeRoute(
        this, "vehicle_form/{vehicleId}?customerId={customerId}", ListFactory.listOf(SafeArgs.navArgument("customerId", NavArgumentConfig(28))),
        ComposableLambdaFactory.composableLambda(29793140, RouteActionsE(nav, 10)), 252
    )
    Checks.addComposeRoute(
        this, "vehicle_detail/{vehicleId}", null, ComposableLambdaFactory.composableLambda(-315122605, RouteActionsE(nav, 11)), 254
    )
    Checks.addComposeRoute(
        this, "payment_success/{transactionId}/{totalAmount}/{paymentAmount}/{changeAmount}?fromWorkOrderId={fromWorkOrderId}",
        ListFactory.listOf(SafeArgs.navArgument("fromWorkOrderId", NavArgumentConfig(21))),
        ComposableLambdaFactory.composableLambda(1782290004, RouteActionsF(nav, 19)), 252
    )
    Checks.addComposeRoute(
        this, "save_order_success/{orderId}/{totalAmount}/{itemCount}/{cartJson}?tableNumber={tableNumber}" +
            "&customerName={customerName}&isUpdate={isUpdate}&kitchenInstructions={kitchenInstructions}&orderType={orderType}",
        ListFactory.listOfArgs(
            SafeArgs.navArgument("orderId", NavArgumentConfig(24)), SafeArgs.navArgument("totalAmount", NavArgumentConfig(26)),
            SafeArgs.navArgument("itemCount", NavArgumentConfig(29)), SafeArgs.navArgument("cartJson", ArgumentSetupLambda(20)),
            SafeArgs.navArgument("tableNumber", ArgumentSetupLambda(21)), SafeArgs.navArgument("customerName", ArgumentSetupLambda(23)),
            SafeArgs.navArgument("isUpdate", ArgumentSetupLambda(24)),
            SafeArgs.navArgument("kitchenInstructions", ArgumentSetupLambda(25)), SafeArgs.navArgument("orderType", ArgumentSetupLambda(26))
        ),
        ComposableLambdaFactory.composableLambda(1437374259, RouteActionsA(nav, 29)), 252
    )
    Checks.addComposeRoute(
        this, "tier_locked/{route}", ListFactory.listOf(SafeArgs.navArgument("route", NavArgumentConfig(25))),
        ComposableLambdaFactory.composableLambda(-575812561, RouteActionsA(nav, 18)), 252
    )
}

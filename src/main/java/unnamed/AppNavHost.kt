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
        Triple("close_shift/{shiftId}", -1760703651, RouteActionsA(nav, 3)),
        Triple("shift_detail/{shiftId}", -2105619396, RouteActionsA(nav, 4)),
        Triple("all_branches", 21925127, RouteActionsA(nav, 28)),
        Triple("business_settings", 1434547140, RouteActionsD(nav, 8)),
        Triple("sync", 1869523175, RouteActionsD(nav, 15)),
        Triple("notification_settings", 1179691685, RouteActionsD(nav, 17)),
        Triple("work_orders", -660038350, RouteActionsE(nav, 13)),
        Triple("work_order_form/{workOrderId}", 341749852, RouteActionsE(nav, 14)),
        Triple("work_order_detail/{workOrderId}", -3165893, RouteActionsE(nav, 15)),
        Triple("user_management", -1127973418, RouteActionsF(nav, 27)),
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
        Triple("suppliers", 1499516410, RouteActionsA(nav, 6)),
        Triple("supplier_form/{supplierId}", 1154600665, RouteActionsA(nav, 7)),
        Triple("supplier_detail/{supplierId}", 809684920, RouteActionsA(nav, 8)),
        Triple("supplier_debt_payment/{debtId}", 464769175, RouteActionsA(nav, 9)),
        Triple("purchase_orders", -225062315, RouteActionsA(nav, 12)),
        Triple("purchase_order_form/{poId}?supplierId={supplierId}", -569978060, RouteActionsA(nav, 13)),
        Triple("purchase_order_detail/{poId}", 431810142, RouteActionsA(nav, 14)),
        Triple("receive_goods/{poId}", -602937093, RouteActionsA(nav, 17))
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
    // ActionRouter's stock routes (its cases 10, 11, 13 to 18), drawn here until ActionRouter joins the build.
    stockRoutes(nav)
    // ActionRouter's routes that the screens open; they draw nothing until ActionRouter joins the build.
    listOf(
        "expenses?startDate={startDate}&endDate={endDate}", "product_detail/{productId}"
    )
        .forEach { composable(it) {} }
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
    Checks.addComposeRoute(
        this, "tier_locked/{route}", ListFactory.listOf(SafeArgs.navArgument("route", NavArgumentConfig(25))),
        ComposableLambdaFactory.composableLambda(-575812561, RouteActionsA(nav, 18)), 252
    )
}

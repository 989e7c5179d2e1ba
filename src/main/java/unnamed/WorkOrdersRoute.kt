package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import id.selberel.bengkel.data.database.SelberelDatabase

/**
 * The work-order list route ("work_orders"): draws the first commit's WorkOrderScreens
 * showWorkOrderScreen. Its view model's list (`workOrders`, which nothing in the view model fills)
 * follows the work orders' summaries from the DAO.
 */
@Composable
fun WorkOrdersRoute(navController: NavController) {
    val context = LocalContext.current
    val viewModel: WorkOrderViewModel = viewModel()
    val controller = remember(navController) { by5(ControllerStack(navController.controller)) }
    LaunchedEffect(viewModel) {
        SelberelDatabase.PROVIDER.getDatabase(context).workOrderDao().observeWorkOrderSummaries()
            .collect { viewModel.workOrdersMutable.value = it }
    }
    DecompiledContent(object : da4 {
        override fun m(p1: Any?, p2: Any?): Any? {
            WorkOrderScreens.showWorkOrderScreen(controller, null, p1 as nb4, 0)
            return Unit
        }
    })
}

/** The app's controller as the decompiled screens hold it (by5): navigation, back and depth. */
internal class ControllerStack(private val nav: NavHostController) : RouteStack() {
    override fun graph(): RouteGroup = object : RouteGroup(0, null) {
        override fun startNode(): RouteNode = this
    }

    override fun navigate(route: String, options: NavOptions) = nav.navigate(route, options)

    override fun pop(): Boolean = nav.popBackStack()

    override fun depth(): Int = nav.currentBackStack.value.size

    override fun current(): RouteNode? = null

    override fun navigate(route: String) = nav.navigate(route)
}

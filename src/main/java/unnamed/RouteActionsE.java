package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Route bodies of RouteGraph (group E): the index picks the route, whose arguments are read from
 * the back-stack entry and whose screen is drawn with the composer. An index whose screen is not in
 * the build yet draws nothing (README, "Start").
 */
public final class RouteActionsE implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public final NavController navController;
    public final int index;

    public RouteActionsE(NavController navController, int index) {
        this.navController = navController;
        this.index = index;
    }

    @Override
    public Unit invoke(AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, Integer changed) {
        switch (index) {
            case 13: // work_orders
                WorkOrdersRouteKt.WorkOrdersRoute(navController, composer, 0);
                break;
            case 15: { // work_order_detail/{workOrderId}
                android.os.Bundle arguments = entry.getArguments();
                WorkOrderDetailRouteKt.WorkOrderDetailRoute(navController, arguments != null ? arguments.getString("workOrderId", "") : "", composer, 0);
                break;
            }
            case 21: // employees
                EmployeeScreensKt.EmployeesScreen(navController, composer, 0);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Draws one navigation route's screen for the customer, vehicle, debt, work-order, backup, device,
 * employee and menu-permission routes. The index fixed at construction selects the route each time
 * invoke runs. Path arguments come from the back-stack entry's Bundle, and the screen is drawn
 * with the composer. A missing Bundle or key falls back to -1 for numeric arguments and to an
 * empty string for text.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Route bodies of RouteGraph (group E): the index picks the route, whose arguments are read from
 * the back-stack entry and whose screen is drawn with the composer.
 */
public final class RouteActionsE implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    /**
     * Handed to every route screen. The vehicle list and vehicle form screens instead receive its
     * inner controller wrapped in ScreenNavigator or ActionCallback.
     */
    public final NavController navController;
    /**
     * Route number this instance always draws. Numbers with no case, such as 23, fall through to
     * the default branch and draw nothing.
     */
    public final int index;

    public RouteActionsE(NavController navController, int index) {
        this.navController = navController;
        this.index = index;
    }

    @Override
    public Unit invoke(AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, Integer changed) {
        // Read once for the cases that take a string id straight from the Bundle. Those pass ""
        // when the entry carries no arguments.
        android.os.Bundle args = entry.getArguments();
        switch (index) {
            case 9: // vehicles?customerId={customerId}
                // The list is unfiltered when customerId is absent, because longArgument then
                // gives -1.
                VehicleComposables.VehicleListScreen(new ScreenNavigator(navController.controller), longArgument(entry, "customerId"), null,
                        ComposerJoin.wrap(composer), 0);
                break;
            case 10: // vehicle_form/{vehicleId}?customerId={customerId}
                // vehicleId travels as path text and is parsed to a long here. customerId is read
                // as a long and is -1 when absent.
                VehicleFormKt.VehicleFormScreen(new ActionCallback(navController.controller), Long.parseLong(textArgument(entry, "vehicleId")),
                        longArgument(entry, "customerId"), ComposerJoin.wrap(composer), 0);
                break;
            case 11: // vehicle_detail/{vehicleId}
                // The detail and work-order form routes receive the id as text, unparsed, and get
                // "" when it is missing.
                VehicleRoutesKt.VehicleDetailRoute(navController, textArgument(entry, "vehicleId"), composer, 0);
                break;
            case 14: // work_order_form/{workOrderId}
                WorkOrderFormRouteKt.WorkOrderFormRoute(navController, textArgument(entry, "workOrderId"), composer, 0);
                break;
            // Both route names share one screen.
            case 1: // customers
            case 2: // customers_list
                CustomerScreensKt.CustomersRoute(navController, composer, 0);
                break;
            case 3: // customer_import
                CustomerImportKt.CustomerImportRoute(navController, composer, 0);
                break;
            case 4: // overdue_debts
                DebtScreensKt.OverdueDebtsRoute(navController, composer, 0);
                break;
            case 5: // customer_points
                CustomerScreensKt.CustomerPointsRoute(navController, composer, 0);
                break;
            case 6: // customer_debt_list
                DebtScreensKt.CustomerDebtListRoute(navController, composer, 0);
                break;
            case 7: // customer_form/{customerId}
                CustomerScreensKt.CustomerFormRoute(navController, args != null ? args.getString("customerId", "") : "", composer, 0);
                break;
            case 8: // customer_detail/{customerId}
                CustomerScreensKt.CustomerDetailRoute(navController, args != null ? args.getString("customerId", "") : "", composer, 0);
                break;
            case 16: // debt_list/{customerId}
                DebtScreensKt.DebtListRoute(navController, args != null ? args.getString("customerId", "") : "", composer, 0);
                break;
            case 17: // debt_payment/{debtId}
                DebtScreensKt.DebtPaymentRoute(navController, args != null ? args.getString("debtId", "") : "", composer, 0);
                break;
            case 18: // customer_payment_history/{customerId}
                DebtScreensKt.CustomerPaymentHistoryRoute(navController, args != null ? args.getString("customerId", "") : "", composer, 0);
                break;
            case 19: // customer_transaction_history/{customerId}
                CustomerScreensKt.CustomerTransactionHistoryRoute(navController, args != null ? args.getString("customerId", "") : "", composer, 0);
                break;
            case 20: // customer_points_history/{customerId}
                CustomerScreensKt.CustomerPointsHistoryRoute(navController, args != null ? args.getString("customerId", "") : "", composer, 0);
                break;
            case 13: // work_orders
                WorkOrdersRouteKt.WorkOrdersRoute(navController, composer, 0);
                break;
            case 15: { // work_order_detail/{workOrderId}
                android.os.Bundle arguments = entry.getArguments();
                WorkOrderDetailRouteKt.WorkOrderDetailRoute(navController, arguments != null ? arguments.getString("workOrderId", "") : "", composer, 0);
                break;
            }
            case 12: // backup_cloud
                CloudSyncScreenKt.CloudSyncScreen(navController, ComposerJoin.wrap(composer), 0);
                break;
            case 22: // add_device
                DataSyncScreensKt.AddDeviceScreen(navController, composer, 0);
                break;
            case 21: // employees
                EmployeeScreensKt.EmployeesScreen(navController, composer, 0);
                break;
            case 0: // menu_permissions
                // The permissions screen also receives the settings page list, so menu access can
                // be set per page.
                MenuPermissionScreensKt.MenuPermissionsScreen(navController, SettingsScreensKt.getSETTINGS_PAGES(), composer, 0);
                break;
            default:
                break;
        }
        // Returns Unit for every index, including ones that drew nothing.
        return Unit.INSTANCE;
    }

    /**
     * Returns the Bundle's long under key. It is -1 when the Bundle is null or has no such key,
     * for example 5 for customerId=5 and -1 with no query.
     */
    private static long longArgument(NavBackStackEntry entry, String key) {
        android.os.Bundle arguments = entry.getArguments();
        return arguments != null ? arguments.getLong(key, -1L) : -1L;
    }

    /**
     * Returns the Bundle's string under key, or "" when the Bundle or key is missing.
     */
    private static String textArgument(NavBackStackEntry entry, String key) {
        android.os.Bundle arguments = entry.getArguments();
        return arguments != null ? arguments.getString(key, "") : "";
    }
}

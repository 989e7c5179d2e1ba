package unnamed;

import id.selberel.bengkel.util.SafeNavigation;

/**
 * A click action that opens one fixed destination picked by caseIndex. invoke always returns
 * UnitValue.INSTANCE.
 */
public final class NavigationAction2 implements ExportTask {
    public final int caseIndex;
    public final NavController navigator;

    public NavigationAction2(NavController navController, int caseIndex) {
        this.caseIndex = caseIndex;
        this.navigator = navController;
    }

    @Override
    public final Object invoke() {
        int index = this.caseIndex;
        NavController navController = this.navigator;
        // The index-to-route mapping is positional, so renumbering a case changes the destination
        // for any caller holding that index. Route strings must match the destinations registered
        // with the controller.
        switch (index) {
            case 0:
                NavController.navigateTo(navController, "report/variant_sales");
                return UnitValue.INSTANCE;
            case 1:
                NavController.navigateTo(navController, "report/category_sales");
                return UnitValue.INSTANCE;
            case 2:
                NavController.navigateTo(navController, "report/user_sales");
                return UnitValue.INSTANCE;
            case 3:
                NavController.navigateTo(navController, "report/payment_method");
                return UnitValue.INSTANCE;
            case 4:
                NavController.navigateTo(navController, "report/shift_history");
                return UnitValue.INSTANCE;
            case 5:
                NavController.navigateTo(navController, "report/executive_summary");
                return UnitValue.INSTANCE;
            case 6:
                NavController.navigateTo(navController, "report/order_type");
                return UnitValue.INSTANCE;
            case 7:
                NavController.navigateTo(navController, "report/profit_loss");
                return UnitValue.INSTANCE;
            case 8:
                NavController.navigateTo(navController, "report/product_margin");
                return UnitValue.INSTANCE;
            case 9:
                NavController.navigateTo(navController, "report/transaction_profit");
                return UnitValue.INSTANCE;
            case 10: {
                // Cases 10, 11 and 13 all call SafeNavigation.navigateSafely with only the
                // controller and no route, so they behave identically.
                SafeNavigation.navigateSafely(navController);
                return UnitValue.INSTANCE;
            }
            case 11: {
                SafeNavigation.navigateSafely(navController);
                return UnitValue.INSTANCE;
            }
            case 12:
                NavController.navigateTo(navController, "tier_locked/report_period");
                return UnitValue.INSTANCE;
            case 13: {
                SafeNavigation.navigateSafely(navController);
                return UnitValue.INSTANCE;
            }
            case 14:
                // Only kasir and home use navigate with a NavOptionsLambda, built with 20 and 19
                // respectively. All other routes go through navigateTo without extra options.
                navController.navigate("kasir", new NavOptionsLambda(20));
                return UnitValue.INSTANCE;
            case 15:
                navController.navigate("home", new NavOptionsLambda(19));
                return UnitValue.INSTANCE;
            case 16:
                NavController.navigateTo(navController, "add_payment_method");
                return UnitValue.INSTANCE;
            case 17:
                NavController.navigateTo(navController, "loyalty_settings");
                return UnitValue.INSTANCE;
            case 18:
                NavController.navigateTo(navController, "device_transfer");
                return UnitValue.INSTANCE;
            case 19:
                NavController.navigateTo(navController, "reset_data_uji_coba");
                return UnitValue.INSTANCE;
            case 20:
                NavController.navigateTo(navController, "business_settings");
                return UnitValue.INSTANCE;
            case 21:
                NavController.navigateTo(navController, "menu_permissions");
                return UnitValue.INSTANCE;
            case 22:
                NavController.navigateTo(navController, "announcements");
                return UnitValue.INSTANCE;
            case 23:
                NavController.navigateTo(navController, "user_management");
                return UnitValue.INSTANCE;
            case 24:
                NavController.navigateTo(navController, "notification_settings");
                return UnitValue.INSTANCE;
            case 25:
                NavController.navigateTo(navController, "about");
                return UnitValue.INSTANCE;
            case 26:
                NavController.navigateTo(navController, "activation");
                return UnitValue.INSTANCE;
            case 27:
                NavController.navigateTo(navController, "open_shift");
                return UnitValue.INSTANCE;
            case 28:
                NavController.navigateTo(navController, "logout_options");
                return UnitValue.INSTANCE;
            default:
                // Every index outside 0 to 28, including negatives, opens simpan_data.
                NavController.navigateTo(navController, "simpan_data");
                return UnitValue.INSTANCE;
        }
    }
}

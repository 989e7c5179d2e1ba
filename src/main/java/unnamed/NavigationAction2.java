/*
 * A no-argument action that navigates a by5 controller to one fixed destination, chosen by
 * caseIndex at construction. Cases 0 to 9 open report routes, 12 opens a tier-locked report route
 * and 16 to 28 open other named routes. Cases 10, 11 and 13 go back, and 14 and 15 call
 * navController.d with options. Any index outside 0 to 28, including negatives, opens
 * "simpan_data".
 */
package unnamed;

import id.selberel.bengkel.util.SafeNavigation;

public final class NavigationAction2 implements ExportTask {
    public final int caseIndex;
    public final by5 navigator;

    /**
     * caseIndex is final, so an instance always leads to the same place and each destination needs
     * its own instance. For example, index 7 gives "report/profit_loss" on every invoke.
     */
    public NavigationAction2(by5 navController, int caseIndex) {
        this.caseIndex = caseIndex;
        this.navigator = navController;
    }

    @Override
    public final Object invoke() {
        int index = this.caseIndex;
        by5 navController = this.navigator;
        // Every branch that completes returns UnitValue.INSTANCE, so the result never says which
        // route was used.
        switch (index) {
            // Cases 0 to 9 all target routes under "report/" through by5.e.
            case 0:
                by5.e(navController, "report/variant_sales");
                return UnitValue.INSTANCE;
            case 1:
                by5.e(navController, "report/category_sales");
                return UnitValue.INSTANCE;
            case 2:
                by5.e(navController, "report/user_sales");
                return UnitValue.INSTANCE;
            case 3:
                by5.e(navController, "report/payment_method");
                return UnitValue.INSTANCE;
            case 4:
                by5.e(navController, "report/shift_history");
                return UnitValue.INSTANCE;
            case 5:
                by5.e(navController, "report/executive_summary");
                return UnitValue.INSTANCE;
            case 6:
                by5.e(navController, "report/order_type");
                return UnitValue.INSTANCE;
            case 7:
                by5.e(navController, "report/profit_loss");
                return UnitValue.INSTANCE;
            case 8:
                by5.e(navController, "report/product_margin");
                return UnitValue.INSTANCE;
            case 9:
                by5.e(navController, "report/transaction_profit");
                return UnitValue.INSTANCE;
            case 10: {
                // Cases 10, 11 and 13 all call SafeNavigation.navigateBack with only the
                // controller and no route, so they all go back.
                SafeNavigation.navigateBack(navController);
                return UnitValue.INSTANCE;
            }
            case 11: {
                SafeNavigation.navigateBack(navController);
                return UnitValue.INSTANCE;
            }
            // Index 12 also goes through by5.e, but to "tier_locked/report_period", which is
            // outside the report/ prefix.
            case 12:
                by5.e(navController, "tier_locked/report_period");
                return UnitValue.INSTANCE;
            case 13: {
                SafeNavigation.navigateBack(navController);
                return UnitValue.INSTANCE;
            }
            case 14:
                // Only kasir and home navigate with a NavOptionsLambda, built with 20 and 19
                // respectively. All other routes go through by5.e without extra options.
                navController.d("kasir", new NavOptionsLambda(20));
                return UnitValue.INSTANCE;
            case 15:
                navController.d("home", new NavOptionsLambda(19));
                return UnitValue.INSTANCE;
            // Cases 16 to 28 each pass one plain route string to by5.e.
            case 16:
                by5.e(navController, "add_payment_method");
                return UnitValue.INSTANCE;
            case 17:
                by5.e(navController, "loyalty_settings");
                return UnitValue.INSTANCE;
            case 18:
                by5.e(navController, "device_transfer");
                return UnitValue.INSTANCE;
            case 19:
                by5.e(navController, "reset_data_uji_coba");
                return UnitValue.INSTANCE;
            case 20:
                by5.e(navController, "business_settings");
                return UnitValue.INSTANCE;
            case 21:
                by5.e(navController, "menu_permissions");
                return UnitValue.INSTANCE;
            case 22:
                by5.e(navController, "announcements");
                return UnitValue.INSTANCE;
            case 23:
                by5.e(navController, "user_management");
                return UnitValue.INSTANCE;
            case 24:
                by5.e(navController, "notification_settings");
                return UnitValue.INSTANCE;
            case 25:
                by5.e(navController, "about");
                return UnitValue.INSTANCE;
            case 26:
                by5.e(navController, "activation");
                return UnitValue.INSTANCE;
            case 27:
                by5.e(navController, "open_shift");
                return UnitValue.INSTANCE;
            case 28:
                by5.e(navController, "logout_options");
                return UnitValue.INSTANCE;
            // Catches 29 and above and all negative indexes, so 29 and -1 both lead to
            // "simpan_data". A mistyped index navigates there rather than failing.
            default:
                by5.e(navController, "simpan_data");
                return UnitValue.INSTANCE;
        }
    }
}

/*
 * Draws the screen for one route of the cashier, settings, report and payment part of the
 * navigation graph. The index fixed at construction selects a case that reads that route's
 * arguments from the back-stack entry's Bundle and calls the screen with the controller and
 * composer. The eight report routes share one screen and differ only in the key taken from
 * REPORTS. Optional long arguments default to -1 and reach the screens as null unless positive.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Route bodies of RouteGraph (group D): the index picks the route, whose arguments are read from
 * the back-stack entry and whose screen is drawn with the composer.
 */
public final class RouteActionsD implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public final NavController navController;
    /**
     * Fixed per instance; indexes 21 to 28 are taken by the report routes.
     */
    public final int index;
    /**
     * The order is the contract with the report cases: index 21 maps to the first key and 28 to
     * the last, so inserting a key shifts every later report.
     */
    private static final String[] REPORTS = {"executive_summary", "sales_period", "profit_loss", "cash_flow", "expense_category", "product_sales", "detailed_sales", "variant_sales"};

    public RouteActionsD(NavController navController, int index) {
        this.navController = navController;
        this.index = index;
    }

    @Override
    public Unit invoke(AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, Integer changed) {
        switch (index) {
            case 2: { // kasir/{cartJson}
                android.os.Bundle arguments = entry.getArguments();
                // Only the cashier screen receives the wrapper's controller field instead of the
                // wrapper itself, plus the raw cartJson string and two null arguments.
                CashierScreenKt.KasirScreen(navController.controller, arguments != null ? arguments.getString("cartJson") : null, null, null, composer, 0);
                break;
            }
            case 1: // receipt_settings
                SettingsScreensKt.ReceiptSettingsScreen(navController, composer, 0);
                break;
            case 8: // business_settings
                SettingsScreensKt.BusinessSettingsScreen(navController, composer, 0);
                break;
            case 10: // backup_history
                BackupHistoryScreenKt.BackupHistoryScreen(navController, composer, 0);
                break;
            case 11: // simpan_data
                SimpanDataScreenKt.SimpanDataScreen(navController, composer, 0);
                break;
            case 3: // reset_data
                // Shares its screens with RouteActionsB's reset_data_uji_coba and seed_test_data
                // cases.
                ResetAndDemoDataScreensKt.ResetDataScreen(navController, composer, 0);
                break;
            case 4: // demo_data
                ResetAndDemoDataScreensKt.DemoDataScreen(navController, composer, 0);
                break;
            case 5: // bluetooth_printer
                PrinterSettingsScreensKt.BluetoothPrinterScreen(navController, composer, 0);
                break;
            case 6: { // printer_setup/{role}
                android.os.Bundle arguments = entry.getArguments();
                // The printer role arrives as a raw string, null when absent.
                PrinterSettingsScreensKt.PrinterSetupScreen(navController, arguments != null ? arguments.getString("role") : null, composer, 0);
                break;
            }
            case 7: // about
                AppInfoScreensKt.AboutScreen(navController, composer, 0);
                break;
            case 12: // announcements
                AppInfoScreensKt.AnnouncementsScreen(navController, composer, 0);
                break;
            case 13: // changelog
                AppInfoScreensKt.ChangelogScreen(navController, composer, 0);
                break;
            case 14: // loyalty_settings
                LoyaltyAndNumberingScreensKt.LoyaltySettingsScreen(navController, composer, 0);
                break;
            case 16: // document_number_settings
                LoyaltyAndNumberingScreensKt.DocumentNumberSettingsScreen(navController, composer, 0);
                break;
            case 19: { // loyalty_product_selection/{filterMode}
                android.os.Bundle arguments = entry.getArguments();
                // The filter mode is passed on as the raw string, null when absent.
                LoyaltyAndNumberingScreensKt.LoyaltyProductSelectionScreen(navController, arguments != null ? arguments.getString("filterMode") : null, composer, 0);
                break;
            }
            case 15: // sync
                DataSyncScreensKt.CloudSyncRoute(navController, composer, 0);
                break;
            case 18: // multi_kasir
                DataSyncScreensKt.MultiKasirScreen(navController, composer, 0);
                break;
            case 17: // notification_settings
                NotificationSettingsScreenKt.NotificationSettingsScreen(navController, composer, 0);
                break;
            case 29: { // payment_confirmation/{cartJson}?openOrderId&saveMode&fromWorkOrderId
                android.os.Bundle arguments = entry.getArguments();
                String cartJson = arguments != null ? arguments.getString("cartJson") : null;
                // Both optional ids default to -1 and become null unless positive, so
                // openOrderId=15 gives 15 while a missing openOrderId gives null; fromWorkOrderId
                // follows the same rule.
                long openOrderId = arguments != null ? arguments.getLong("openOrderId", -1L) : -1L;
                long workOrderId = arguments != null ? arguments.getLong("fromWorkOrderId", -1L) : -1L;
                // saveMode is false both when the Bundle is missing and when the key is absent.
                boolean saveMode = arguments != null && arguments.getBoolean("saveMode");
                PaymentConfirmationRouteKt.PaymentConfirmationRoute(navController, cartJson,
                        openOrderId > 0 ? openOrderId : null, saveMode, workOrderId > 0 ? workOrderId : null, composer, 0);
                break;
            }
            case 20: // reports
                ReportScreensKt.ReportsMenuScreen(navController, composer, 0);
                break;
            case 21: case 22: case 23: case 24: case 25: case 26: case 27: case 28: // report/{key}
                // Index 23 gives REPORTS[2], "profit_loss", and index 28 gives "variant_sales".
                ReportScreensKt.ReportScreen(navController, REPORTS[index - 21], composer, 0);
                break;
            case 0: { // edit_payment_method/{methodId}
                android.os.Bundle arguments = entry.getArguments();
                String methodId = arguments != null ? arguments.getString("methodId") : null;
                // The method id segment is a string; with no Bundle or key the form gets null,
                // otherwise StringUtils.toLongOrNull produces the value.
                SettingsUserScreensKt.PaymentMethodFormScreen(navController, methodId != null ? StringUtils.toLongOrNull(methodId) : null, composer, 0);
                break;
            }
            case 9: { // change_pin?userId
                android.os.Bundle arguments = entry.getArguments();
                long userId = arguments != null ? arguments.getLong("userId", -1L) : -1L;
                // userId follows the same -1 default and positive rule: change_pin without a
                // userId passes null.
                SettingsUserScreensKt.ChangePinScreen(navController, userId > 0 ? userId : null, composer, 0);
                break;
            }
            default:
                break;
        }
        // Each index, matched or not, ends in Unit.
        return Unit.INSTANCE;
    }
}

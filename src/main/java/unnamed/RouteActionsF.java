/*
 * Draws one screen for the report, payment receipt, onboarding, login and user-management routes.
 * The constructor's index selects the case. Of the report routes, 18 share one generic report
 * screen, which gets its key from REPORTS at the same index. Payment and user-form arguments are
 * read from the back-stack entry's Bundle and converted to numbers before the screen is called.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Route bodies of RouteGraph (group F): the index picks the route, whose arguments are read from
 * the back-stack entry and whose screen is drawn with the composer.
 */
public final class RouteActionsF implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public final NavController navController;
    /**
     * Besides selecting the case, this is also the position in REPORTS for report routes 0 to 18.
     */
    public final int index;
    /**
     * Ordered so that the position equals the route index. Index 10 is taken by case 10 before the
     * generic report case, so its entry is never looked up.
     */
    private static final String[] REPORTS = {"category_sales", "payment_method", "order_type", "stock_status", "batch_expiry", "best_worst_performers", "expense_period", "product_margin", "transaction_profit", "user_sales", "employee_commission", "customer_debt", "customer_debt_payment", "customer_sales", "customer_loyalty", "shift_history", "purchase_period", "supplier_debt", "supplier_payment"};

    public RouteActionsF(NavController navController, int index) {
        this.navController = navController;
        this.index = index;
    }

    @Override
    public Unit invoke(AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, Integer changed) {
        switch (index) {
            case 19: { // payment_success/{transactionId}/{totalAmount}/{paymentAmount}/{changeAmount}?fromWorkOrderId
                android.os.Bundle arguments = entry.getArguments();
                // Yields null for every key when the entry has no Bundle.
                java.util.function.Function<String, String> text = key -> arguments != null ? arguments.getString(key) : null;
                // Defaults to -1 when the optional query argument or the Bundle is absent.
                long workOrderId = arguments != null ? arguments.getLong("fromWorkOrderId", -1L) : -1L;
                // The transaction id is parsed as a long and the three amounts as doubles. Only a
                // positive work order id is passed on; -1 or 0 becomes null, while 42 stays 42.
                PaymentSuccessRouteKt.PaymentSuccessScreen(navController, Long.parseLong(text.apply("transactionId")),
                        Double.parseDouble(text.apply("totalAmount")), Double.parseDouble(text.apply("paymentAmount")),
                        Double.parseDouble(text.apply("changeAmount")), workOrderId > 0 ? workOrderId : null, composer, 0);
                break;
            }
            case 20: { // receipt_preview/{transactionId}?shareAsPdf
                android.os.Bundle arguments = entry.getArguments();
                // The transaction id is -1 with no Bundle, or Bundle.getLong's default 0 when only
                // the key is missing. shareAsPdf is false unless it is set to true.
                PaymentSuccessRouteKt.ReceiptPreviewScreen(navController, arguments != null ? arguments.getLong("transactionId") : -1L,
                        arguments != null && arguments.getBoolean("shareAsPdf"), composer, 0);
                break;
            }
            case 10: // report/employee_commission
                CommissionScreenPartsKt.EmployeeCommissionRoute(navController, composer, 0);
                break;
            case 0: case 1: case 2: case 3: case 4: case 5: case 6: case 7: case 8: case 9: case 11: case 12:
            case 13: case 14: case 15: case 16: case 17: case 18: // report/{key}
                // Example: index 3 looks up "stock_status" and index 18 looks up
                // "supplier_payment".
                ReportScreensKt.ReportScreen(navController, REPORTS[index], composer, 0);
                break;
            case 21: // activation
                ActivationScreenKt.ActivationScreen(navController, composer, 0);
                break;
            case 22: // cloud_restore_onboarding
                DataSyncScreensKt.CloudRestoreOnboardingScreen(navController, composer, 0);
                break;
            case 23: // pulihkan_data_lama
                SimpanDataScreenKt.SimpanDataScreen(navController, composer, 0);
                break;
            case 24: // welcome_choice
                WelcomeChoiceScreenKt.WelcomeChoiceScreen(navController, composer, 0);
                break;
            case 25: // setup_owner
                SetupOwnerScreenKt.SetupOwnerScreen(navController, composer, 0);
                break;
            case 26: // login
                ShiftLoginScreenKt.ShiftLoginScreen(navController, null, composer, 0, 2);
                break;
            case 27: // user_management
                SettingsUserScreensKt.UserManagementScreen(navController, composer, 0);
                break;
            case 28: // user_form
                // Opens the form with no user id, unlike case 29.
                SettingsUserScreensKt.UserFormScreen(navController, null, composer, 0);
                break;
            case 29: { // user_form/{userId}
                android.os.Bundle arguments = entry.getArguments();
                // A missing Bundle or key leaves the id null. Otherwise StringUtils.toLongOrNull
                // converts the text.
                String userId = arguments != null ? arguments.getString("userId") : null;
                SettingsUserScreensKt.UserFormScreen(navController, userId != null ? StringUtils.toLongOrNull(userId) : null, composer, 0);
                break;
            }
            default:
                break;
        }
        // Returns Unit whether a screen was drawn or not.
        return Unit.INSTANCE;
    }
}

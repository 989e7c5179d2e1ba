/*
 * Draws the screen for one route of the navigation graph. The index chosen at construction selects
 * a case, which reads that route's arguments from the back-stack entry's Bundle, turns them into
 * the types the screen takes, and calls the screen with the controller and composer. Id segments
 * are declared as strings, so they are parsed here by pathId, shiftId or an inline parse, each
 * with its own default when absent. An index with no case draws nothing.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Route bodies of RouteGraph (group A): the index picks the route, whose arguments are read from
 * the back-stack entry and whose screen is drawn with the composer.
 */
public final class RouteActionsA implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public final NavController navController;
    /**
     * Fixed per instance, so each route of the graph gets its own RouteActionsA; the case numbers
     * follow no route order.
     */
    public final int index;

    public RouteActionsA(NavController navController, int index) {
        this.navController = navController;
        this.index = index;
    }

    @Override
    public Unit invoke(AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, Integer changed) {
        switch (index) {
            case 10: // adopt_existing_data
                DataSyncScreensKt.AdoptExistingDataScreen(navController, composer, 0);
                break;
            case 20: // store_switch
                DataSyncScreensKt.StoreSwitchScreen(navController, composer, 0);
                break;
            case 28: // all_branches
                DataSyncScreensKt.AllBranchesScreen(navController, composer, 0);
                break;
            case 2: // open_shift
                OpenShiftScreenKt.OpenShiftScreen(navController, composer, 0);
                break;
            case 3: // close_shift/{shiftId}
                // Both shift screens take a long, parsed from the string segment by shiftId, which
                // falls back to 0.
                ShiftCashScreensKt.CloseShiftScreen(navController, shiftId(entry), composer, 0);
                break;
            case 4: // shift_detail/{shiftId}
                ShiftCashScreensKt.ShiftDetailScreen(navController, shiftId(entry), composer, 0);
                break;
            case 5: // cash_status
                ShiftCashScreensKt.CashStatusScreen(navController, composer, 0);
                break;
            case 29: { // save_order_success/{orderId}/{totalAmount}/{itemCount}/{cartJson}?...
                android.os.Bundle a = entry.getArguments();
                // Without arguments the success screen is not drawn at all, since every value it
                // needs comes from the Bundle.
                if (a == null) break;
                // totalAmount is carried as a string and parsed to a double here, while orderId,
                // itemCount and isUpdate are read as typed values that come out as 0 or false when
                // absent. Optional strings such as tableNumber or kitchenInstructions reach the
                // screen as null when the route leaves them out.
                PaymentSuccessRouteKt.SaveOrderSuccessScreen(navController, a.getLong("orderId"), Double.parseDouble(a.getString("totalAmount")),
                        a.getInt("itemCount"), a.getString("cartJson"), a.getString("tableNumber"), a.getString("customerName"),
                        a.getBoolean("isUpdate"), a.getString("kitchenInstructions"), a.getString("orderType"), composer, 0);
                break;
            }
            case 1: { // employee_form/{employeeId}
                android.os.Bundle arguments = entry.getArguments();
                String id = arguments != null ? arguments.getString("employeeId") : null;
                // With no employeeId the form gets -1; for employee_form/12 it gets 12.
                EmployeeScreensKt.EmployeeFormScreen(navController, id != null ? Long.parseLong(id) : -1L, composer, 0);
                break;
            }
            case 6: // suppliers
                SupplierScreensKt.SuppliersScreen(navController, composer, 0);
                break;
            case 7: // supplier_form/{supplierId}
                // pathId turns the string segment into a long, so supplier_form/7 passes 7, and a
                // missing or non-numeric segment passes 0.
                SupplierScreensKt.SupplierFormScreen(navController, pathId(entry, "supplierId"), composer, 0);
                break;
            case 8: // supplier_detail/{supplierId}
                SupplierScreensKt.SupplierDetailScreen(navController, pathId(entry, "supplierId"), composer, 0);
                break;
            case 9: // supplier_debt_payment/{debtId}
                SupplierScreensKt.SupplierDebtPaymentScreen(navController, pathId(entry, "debtId"), composer, 0);
                break;
            case 11: // supplier_payment_history/{supplierId}
                SupplierHistoryScreensKt.SupplierPaymentHistoryScreen(navController, pathId(entry, "supplierId"), composer, 0);
                break;
            case 15: // purchase_receipt_preview/{poId}
                SupplierHistoryScreensKt.PurchaseReceiptPreviewScreen(navController, pathId(entry, "poId"), composer, 0);
                break;
            case 19: // consignments
                SupplierHistoryScreensKt.ConsignmentsScreen(navController, composer, 0);
                break;
            case 21: // consignment_settlement/{poId}
                ConsignmentScreensKt.ConsignmentSettlementScreen(navController, pathId(entry, "poId"), composer, 0);
                break;
            case 22: // consignment_settlement_detail/{settlementId}
                ConsignmentScreensKt.ConsignmentSettlementDetailScreen(navController, pathId(entry, "settlementId"), composer, 0);
                break;
            case 23: // consignment_return/{poId}
                ConsignmentScreensKt.ConsignmentReturnScreen(navController, pathId(entry, "poId"), composer, 0);
                break;
            case 24: // supplier_returns
                SupplierReturnScreensKt.SupplierReturnsScreen(navController, composer, 0);
                break;
            case 25: // supplier_return_form/{grId}
                SupplierReturnScreensKt.SupplierReturnFormScreen(navController, pathId(entry, "grId"), composer, 0);
                break;
            case 12: // purchase_orders
                PurchaseOrderScreensKt.PurchaseOrdersScreen(navController, composer, 0);
                break;
            case 13: // purchase_order_form/{poId}?supplierId={supplierId}
                // The form is given the supplierId query value, read through pathId, rather than
                // the {poId} segment; without the query it receives 0.
                PurchaseOrderScreensKt.PurchaseOrderFormScreen(navController, pathId(entry, "supplierId"), composer, 0);
                break;
            case 14: // purchase_order_detail/{poId}
                PurchaseOrderScreensKt.PurchaseOrderDetailScreen(navController, pathId(entry, "poId"), composer, 0);
                break;
            case 17: // receive_goods/{poId}
                PurchaseOrderScreensKt.ReceiveGoodsScreen(navController, pathId(entry, "poId"), composer, 0);
                break;
            case 18: { // tier_locked/{route}
                android.os.Bundle arguments = entry.getArguments();
                String route = arguments != null ? arguments.getString("route") : null;
                // An absent route argument becomes an empty string, so the locked screen never
                // receives null.
                TierLockedScreenKt.TierLockedScreen(navController, route != null ? route : "", composer, 0);
                break;
            }
            case 26: { // customer_orders?initialTab={initialTab}
                android.os.Bundle arguments = entry.getArguments();
                // With no Bundle the orders route opens at tab 0; getInt also yields 0 when the
                // key is missing.
                CustomerOrderScreensKt.CustomerOrdersRoute(navController, arguments != null ? arguments.getInt("initialTab") : 0, composer, 0);
                break;
            }
            case 16: { // po_product_select?excludeIds={excludeIds}&excludeVariantIds={excludeVariantIds}
                android.os.Bundle a = entry.getArguments();
                // Uses a fixed title and the purchase-order result key. The two exclude lists pass
                // through as raw strings, null when absent, and the trailing true differs from the
                // pickers in RouteActionsB, which pass false.
                ProductSelectRoutesKt.ProductSelectRoute(navController, "Pilih Produk", ProductSelectRoutesKt.PICKED_ORDER_PRODUCT,
                        a != null ? a.getString("excludeIds") : null, a != null ? a.getString("excludeVariantIds") : null, true, composer, 0);
                break;
            }
            case 27: { // customer_order_detail/{orderId}
                android.os.Bundle arguments = entry.getArguments();
                String orderId = arguments != null ? arguments.getString("orderId") : null;
                // The order id stays a string here, with an empty string when absent.
                CustomerOrderScreensKt.CustomerOrderDetailRoute(navController, orderId != null ? orderId : "", composer, 0);
                break;
            }
            default:
                // An index outside the cases leaves the composition empty for this route.
                break;
        }
        // Every path returns Unit, as the Function4 signature requires.
        return Unit.INSTANCE;
    }

    /** An id path segment declared without a type (a String); 0 when it is not a number. */
    private static long pathId(NavBackStackEntry entry, String name) {
        android.os.Bundle arguments = entry.getArguments();
        String value = arguments != null ? arguments.getString(name) : null;
        try {
            // "42" gives 42, while a missing Bundle, a missing key or text such as "abc" all give
            // 0 instead of throwing.
            return value != null ? Long.parseLong(value) : 0L;
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** The {shiftId} path segment (declared without a type, so a String). */
    private static long shiftId(NavBackStackEntry entry) {
        android.os.Bundle arguments = entry.getArguments();
        // The "0" default covers both a missing Bundle and a missing key, so an entry without the
        // segment parses to 0.
        return Long.parseLong(arguments != null ? arguments.getString("shiftId", "0") : "0");
    }
}

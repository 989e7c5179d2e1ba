/*
 * Turns a report card's kind number into its route string, then passes the navigator and that
 * route to by5.e; this switch is the only place a kind is tied to a route.
 */
package unnamed;

/**
 * ReportMenu's other card actions (a merged lambda whose class was lost): each case opens its
 * report's route, the one named by the card's access key. Only ReportMenu's cases are known.
 */
public final class ItemsSlotTableData implements ExportTask {
    private final by5 navigator;
    private final int kind;

    public ItemsSlotTableData(by5 navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        String route;
        // Kinds 12 to 29 have routes except 22, so kind 22 falls to default and throws, like any
        // number outside that range.
        switch (kind) {
            case 12: route = "report/cash_flow"; break;
            case 13: route = "report/expense_period"; break;
            case 14: route = "report/expense_category"; break;
            case 15: route = "report/stock_status"; break;
            case 16: route = "report/batch_expiry"; break;
            case 17: route = "report/customer_debt"; break;
            case 18: route = "report/best_worst_performers"; break;
            case 19: route = "report/customer_debt_payment"; break;
            case 20: route = "report/customer_sales"; break;
            case 21: route = "report/customer_loyalty"; break;
            case 23: route = "report/employee_commission"; break;
            case 24: route = "report/purchase_period"; break;
            case 25: route = "report/supplier_debt"; break;
            case 26: route = "report/supplier_payment"; break;
            case 27: route = "report/sales_period"; break;
            case 28: route = "report/product_sales"; break;
            case 29: route = "report/detailed_sales"; break;
            default: throw new IllegalArgumentException("No report action " + kind);
        }
        // Reached only after a case has assigned route, so an unknown kind never calls the
        // navigator.
        by5.e(navigator, route);
        return kotlin.Unit.INSTANCE;
    }
}

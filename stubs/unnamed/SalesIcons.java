package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DateRangeKt;

/**
 * Stand-in: the sales-per-period report card's icon (ReportMenu), a material icon not in material-icons-core;
 * a placeholder vector of core, Icons.Filled.DateRange.
 */
public final class SalesIcons {
    private SalesIcons() {
    }

    /** SalesReportRenderer's total-sales icon, the same placeholder. */
    public static Scope totalSales() {
        return icon();
    }

    public static Scope icon() {
        return new Scope(DateRangeKt.getDateRange(Icons.Filled.INSTANCE));
    }
}

/*
 * Draws a DailySalesReport through DailyReportUi: caseIndex 0 calls renderContent and any other
 * value calls renderContentPreview. Both get the stored report, the cast nb4, and v2a.d of flags
 * with bit 0 set.
 */
package unnamed;

import id.selberel.bengkel.data.dao.DailySalesReport;

public final class DailySalesReportContent implements da4 {
    public final int caseIndex;
    public final DailySalesReport report;
    public final int flags;

    public DailySalesReportContent(DailySalesReport report, int flags,
                                   int caseIndex) {this.caseIndex = caseIndex;
        this.report = report;
        this.flags = flags;}

    @Override
    public final Object m(Object composer, Object num) {
        int caseIndex = this.caseIndex;
        kotlin.Unit unit = m09.a;
        int changedInstance = this.flags;
        DailySalesReport dailySalesReport = this.report;
        nb4 composer2 = (nb4) composer;
        ((Integer) num).intValue();
        switch (caseIndex) {
            case 0:
                DailyReportUi.renderContent(dailySalesReport, composer2, v2a.d(changedInstance | 1));
                return unit;
            default:
                DailyReportUi.renderContentPreview(dailySalesReport, composer2, v2a.d(changedInstance | 1));
                return unit;
        }
    }
}

/*
 * Reads one attribute of a WindowOneRecord, chosen by index, each time get is called, so later
 * changes to the record show up in the result.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.WindowOneRecord;

public final class WindowOneRecordSupplier implements Supplier {
    public final int index;
    public final WindowOneRecord record;

    public WindowOneRecordSupplier(WindowOneRecord record, int index) {
        this.index = index;
        this.record = record;
    }

    @Override
    public final Object get() {
        int index = this.index;
        WindowOneRecord record = this.record;
        // Indexes 0 to 6 map to fixed getters, and every other value, negatives included, falls
        // through to the tab width ratio. Primitive results are boxed on return.
        switch (index) {
            case 0:
                return record.getHorizontalHold();
            case 1:
                return record.getVerticalHold();
            case 2:
                return record.getWidth();
            case 3:
                return record.getOptions();
            case 4:
                return record.getActiveSheetIndex();
            case 5:
                return record.getFirstVisibleTab();
            case 6:
                return record.getNumSelectedTabs();
            default:
                return record.getTabWidthRatio();
        }
    }
}

/*
 * Exposes one property of a POI SelectionRecord through Supplier, picked by the kind code: pane
 * (0), active cell row (1), active cell column (2), active cell reference (3). Any other code
 * reads the 'refs' entry of getGenericProperties, whose value is itself a supplier that get
 * invokes.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.SelectionRecord;

public final class SelectionValueSupplier implements Supplier {
    public final int kind;
    public final SelectionRecord selection;

    public SelectionValueSupplier(SelectionRecord selection, int i) {
        this.kind = i;
        this.selection = selection;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int i = this.kind;
        SelectionRecord selectionRecord = this.selection;
        switch (i) {
            case 0:
                return selectionRecord.getPane();
            case 1:
                return selectionRecord.getActiveCellRow();
            case 2:
                return selectionRecord.getActiveCellCol();
            case 3:
                return selectionRecord.getActiveCellRef();
            default:
                return selectionRecord.getGenericProperties().get("refs").get();
        }
    }
}

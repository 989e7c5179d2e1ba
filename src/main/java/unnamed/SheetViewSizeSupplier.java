/*
 * Supplier that reports a count from a spreadsheet sheet view: the selection array size for kind 0
 * and the pivot selection array size for any other kind, boxed as an Integer.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewImpl;

public final class SheetViewSizeSupplier implements Supplier {
    public final int kind;
    public final CTSheetViewImpl sheetView;

    public SheetViewSizeSupplier(CTSheetViewImpl sheetView, int kind) {
        this.kind = kind;
        this.sheetView = sheetView;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        CTSheetViewImpl sheetView = this.sheetView;
        switch (kind) {
            case 0:
                return Integer.valueOf(sheetView.sizeOfSelectionArray());
            default:
                return Integer.valueOf(sheetView.sizeOfPivotSelectionArray());
        }
    }
}

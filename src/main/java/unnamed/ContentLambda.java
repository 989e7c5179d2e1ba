/*
 * Two-argument composable callback whose kind picks what it renders: kind 0 shows two toggles
 * bound to one integer state, and the other kinds forward their data and primary value to a text,
 * string or report renderer. For those renderers, secondary only feeds the change flags.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import id.selberel.bengkel.data.dao.ProductSalesReport;

public final class ContentLambda implements SuspendFunction {
    public final int kind;
    public final int secondary;
    public final int primary;
    /**
     * Holds the state, label, string or report, as kind requires.
     */
    public final Object data;

    /**
     * The argument order differs from the four-argument constructor; this one fixes kind 2 for a
     * string.
     */
    public ContentLambda(int primary, String value, int secondary) {
        this.kind = 2;
        this.primary = primary;
        this.data = value;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue bx = UnitValue.INSTANCE;
        int secondary = this.secondary;
        int primary = this.primary;
        Object data = this.data;
        switch (kind) {
            case 0: {
                MutableState nv = (MutableState) data;
                Composer nb = (Composer) obj;
                int intValue = (Integer) obj2;
                // Composes unless the composer says the group may be skipped, in which case
                // skipGroup keeps the previous output.
                if (nb.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    // The first toggle is selected when the state holds 0 and gets primary for its
                    // content; the second is selected at 1 and gets secondary.
                    boolean z = ((Number) nv.getValue()).intValue() == 0;
                    Object firstSlot = nb.readSlot();
                    EmptyMarker empty = ComposerEmpty.EMPTY;
                    // Slots are read in a fixed order, first then second, and a reader is created
                    // only while its slot is empty, so the same StateReader instances survive
                    // recomposition; reordering the reads would hand each toggle the other's
                    // reader.
                    if (firstSlot == empty) {
                        firstSlot = new StateReader(9, nv);
                        nb.writeSlot(firstSlot);
                    }
                    ToggleHost.toggle(z, (ExportTask) firstSlot, null, false, ComposableLambdaFactory.create(-439870140, new ContentBlock(primary, 2), nb), 0L, 0L, nb, 24624);
                    boolean z2 = ((Number) nv.getValue()).intValue() == 1;
                    Object secondSlot = nb.readSlot();
                    if (secondSlot == empty) {
                        secondSlot = new StateReader(10, nv);
                        nb.writeSlot(secondSlot);
                    }
                    ToggleHost.toggle(z2, (ExportTask) secondSlot, null, false, ComposableLambdaFactory.create(2037779885, new ContentBlock(secondary, 3), nb), 0L, 0L, nb, 24624);
                } else {
                    nb.skipGroup();
                }
                return bx;
            }
            case 1: {
                Label label = (Label) data;
                // 1 | secondary sets the low bit before conversion; secondary 6 becomes 7.
                TextRenderer.render(label, primary, (Composer) obj, ComposeFlags.changedFlags(1 | secondary));
                return bx;
            }
            case 2: {
                String str = (String) data;
                StringRenderer.render(primary, str, (Composer) obj, ComposeFlags.changedFlags(1 | secondary));
                return bx;
            }
            default: {
                ProductSalesReport productSalesReport = (ProductSalesReport) data;
                ReportRenderer.render(productSalesReport, primary, (Composer) obj, ComposeFlags.changedFlags(1 | secondary));
                return bx;
            }
        }
    }

    /**
     * Kind comes last here; data, primary and secondary are stored as given.
     */
    public ContentLambda(Object obj, int primary, int secondary, int kind) {
        this.kind = kind;
        this.data = obj;
        this.primary = primary;
        this.secondary = secondary;
    }
}

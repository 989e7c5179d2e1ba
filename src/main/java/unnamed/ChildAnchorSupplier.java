/*
 * Supplies one value from a POI EscherChildAnchorRecord, chosen by an index fixed at construction.
 * Index 0 gives the record's generic properties, 1 to 3 give dx1, dy1 and dx2, and any other index
 * gives dy2.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherChildAnchorRecord;

public final class ChildAnchorSupplier implements Supplier {

    public final int index;
    public final EscherChildAnchorRecord anchor;

    public ChildAnchorSupplier(EscherChildAnchorRecord anchor, int index) {
        this.index = index;
        this.anchor = anchor;
    }

    @Override
    public final Object get() {
        switch (index) {
            case 0:
                // Index 0 reads the whole record's base properties rather than one coordinate.
                return SuperAccessors.genericProperties(anchor, EscherChildAnchorRecord.class);
            case 1:
                return anchor.getDx1();
            case 2:
                return anchor.getDy1();
            case 3:
                return anchor.getDx2();
            // This branch handles 4 and every other index outside 0 to 3, negatives included.
            default:
                return anchor.getDy2();
        }
    }
}

package unnamed;

import androidx.compose.foundation.layout.RowKt;

/**
 * Stand-in: a Row's measure policy (rowMeasurePolicy) as RefundDetailContent's inlined Rows
 * (create) and ReportContent (rowPolicy) ask for it; the same as ShapeFactory's.
 */
public final class RowPolicies {
    private RowPolicies() {
    }

    public static RowPolicy create(HorizontalArrangement arrangement, VerticalAlignment alignment,
            androidx.compose.runtime.Composer composer, int changed) {
        return ShapeFactory.create(arrangement, alignment, composer, changed);
    }

    /** The arrangement held as a BaseValue (Arrangements.BETWEEN). */
    public static RowPolicy create(BaseValue arrangement, VerticalAlignment alignment,
            androidx.compose.runtime.Composer composer, int changed) {
        return create((HorizontalArrangement) arrangement, alignment, composer, changed);
    }

    public static RowPolicy rowPolicy(SpacedArrangement arrangement, VerticalAlignment alignment,
            androidx.compose.runtime.Composer composer, int changed) {
        return new RowPolicy(RowKt.rowMeasurePolicy(arrangement, alignment.alignment, composer, changed));
    }

    public static RowPolicy rowPolicy(HorizontalArrangement arrangement, VerticalAlignment alignment,
            androidx.compose.runtime.Composer composer, int changed) {
        return create(arrangement, alignment, composer, changed);
    }

    /** create and rowPolicy under ReceiptPanels' name, held as its RowMeasurePolicy. */
    public static RowMeasurePolicy rowMeasurePolicy(HorizontalArrangement arrangement, VerticalAlignment alignment,
            androidx.compose.runtime.Composer composer, int changed) {
        return new RowMeasurePolicy(create(arrangement, alignment, composer, changed).policy);
    }

    public static RowMeasurePolicy rowMeasurePolicy(SpacedArrangement arrangement, VerticalAlignment alignment,
            androidx.compose.runtime.Composer composer, int changed) {
        return new RowMeasurePolicy(rowPolicy(arrangement, alignment, composer, changed).policy);
    }
}

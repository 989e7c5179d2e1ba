package unnamed;

import androidx.compose.foundation.layout.RowKt;

/** Stand-in: a Row's measure policy (rowMeasurePolicy) as BackupFlowContent's inlined Rows ask for it. */
public final class ShapeFactory {
    private ShapeFactory() {
    }

    /** A Row's measure policy under ProductUnitPriceSection's name (a spaced or a plain horizontal arrangement). */
    public static RowPolicy rowPolicy(Object arrangement, VerticalAlign alignment, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.layout.Arrangement.Horizontal horizontal = arrangement instanceof HorizontalArrangement
                ? ((HorizontalArrangement) arrangement).getHorizontal() : (androidx.compose.foundation.layout.Arrangement.Horizontal) arrangement;
        return new RowPolicy(RowKt.rowMeasurePolicy(horizontal, alignment.alignment, composer, changed));
    }

    public static RowPolicy create(HorizontalArrangement arrangement, VerticalAlignment alignment,
            androidx.compose.runtime.Composer composer, int changed) {
        return new RowPolicy(RowKt.rowMeasurePolicy(arrangement.getHorizontal(), alignment.alignment, composer, changed));
    }

    /** The same for WorkOrderDetailContent's Row. */
    public static RowLayoutPolicy create(ExtensionAssociation arrangement, ExtensionProps alignment,
            androidx.compose.runtime.Composer composer, int changed) {
        return new RowLayoutPolicy(RowKt.rowMeasurePolicy(arrangement.arrangement, alignment.alignment, composer, changed));
    }
}

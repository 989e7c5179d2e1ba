package unnamed;

import androidx.compose.foundation.layout.RowKt;

/** Stand-in: a Row's measure policy (rowMeasurePolicy) as BackupFlowContent's inlined Rows ask for it. */
public final class ShapeFactory {
    private ShapeFactory() {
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

    /** A Row's measure policy with the default arrangement (Start), as BatchSelectionLambda asks for it. */
    public static RowLayout create(Arrangements arrangement, VerticalAlignment alignment,
            androidx.compose.runtime.Composer composer, int changed) {
        return new RowLayout(RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), alignment.alignment, composer, changed));
    }

    /** create under SalesReportRenderer's and ProductUnitPriceSection's name, and for their spaced Rows. */
    public static RowPolicy rowPolicy(HorizontalArrangement arrangement, VerticalAlignment alignment,
            androidx.compose.runtime.Composer composer, int changed) {
        return create(arrangement, alignment, composer, changed);
    }

    /** rowPolicy with the Row's alignment as VehicleFormComposable holds it. */
    public static RowPolicy rowPolicy(HorizontalArrangement arrangement, CrossAxisAlignment alignment,
            androidx.compose.runtime.Composer composer, int changed) {
        return new RowPolicy(RowKt.rowMeasurePolicy(arrangement.getHorizontal(), alignment.getVerticalAlignment(), composer, changed));
    }

    public static RowPolicy rowPolicy(SpacedArrangement arrangement, VerticalAlignment alignment,
            androidx.compose.runtime.Composer composer, int changed) {
        return RowPolicies.rowPolicy(arrangement, alignment, composer, changed);
    }
}

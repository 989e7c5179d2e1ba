package unnamed;

import androidx.compose.foundation.layout.ColumnKt;

/** Stand-in: a Column's measure policy (columnMeasurePolicy) as RefundDetailContent's inlined Columns (create) and ReportContent (columnPolicy) ask for it. */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static ColumnPolicy create(VerticalArrangement arrangement, HorizontalAlignment alignment,
            androidx.compose.runtime.Composer composer, int changed) {
        return new ColumnPolicy(ColumnKt.columnMeasurePolicy(arrangement.getVertical(), alignment.alignment, composer, changed));
    }

    public static ColumnPolicy create(SpacedArrangement arrangement, HorizontalAlignment alignment,
            androidx.compose.runtime.Composer composer, int changed) {
        return new ColumnPolicy(ColumnKt.columnMeasurePolicy(arrangement, alignment.alignment, composer, changed));
    }

    public static ColumnPolicy columnPolicy(SpacedArrangement arrangement, HorizontalAlignment alignment,
            androidx.compose.runtime.Composer composer, int changed) {
        return new ColumnPolicy(ColumnKt.columnMeasurePolicy(arrangement, alignment.alignment, composer, changed));
    }

    public static ColumnPolicy columnPolicy(VerticalArrangement arrangement, HorizontalAlignment alignment,
            androidx.compose.runtime.Composer composer, int changed) {
        return new ColumnPolicy(ColumnKt.columnMeasurePolicy(arrangement.getVertical(), alignment.alignment, composer, changed));
    }
}

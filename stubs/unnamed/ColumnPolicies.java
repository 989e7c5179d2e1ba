package unnamed;

import androidx.compose.foundation.layout.ColumnKt;

/** Stand-in: foundation-layout's columnMeasurePolicy as ReportContent calls it. */
public final class ColumnPolicies {
    private ColumnPolicies() {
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

package unnamed;

import androidx.compose.foundation.layout.RowKt;

/** Stand-in: foundation-layout's rowMeasurePolicy as ReportContent calls it. */
public final class RowPolicies {
    private RowPolicies() {
    }

    public static RowPolicy rowPolicy(SpacedArrangement arrangement, VerticalAlignment alignment,
            androidx.compose.runtime.Composer composer, int changed) {
        return new RowPolicy(RowKt.rowMeasurePolicy(arrangement, alignment.alignment, composer, changed));
    }

    public static RowPolicy rowPolicy(HorizontalArrangement arrangement, VerticalAlignment alignment,
            androidx.compose.runtime.Composer composer, int changed) {
        return new RowPolicy(RowKt.rowMeasurePolicy(arrangement.getHorizontal(), alignment.alignment, composer, changed));
    }
}

package unnamed;

import androidx.compose.foundation.layout.RowKt;

/** Stand-in: a Row's measure policy (rowMeasurePolicy) as DashboardScreenContent's inlined Rows ask for it. */
public final class RowLayouts {
    private RowLayouts() {
    }

    public static RowPolicy policy(SpacedArrangement arrangement, VerticalAlignment alignment, UiComposer composer, int changed) {
        return new RowPolicy(RowKt.rowMeasurePolicy(arrangement, alignment.alignment, composer, changed));
    }
}

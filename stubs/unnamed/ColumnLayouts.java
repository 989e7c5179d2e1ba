package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

/** Stand-in: a Column's measure policy (columnMeasurePolicy) as DashboardScreenContent's inlined Column asks for it. */
public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    public static ColumnPolicy policy(SpacedArrangement arrangement, Alignment.Horizontal alignment, UiComposer composer, int changed) {
        return new ColumnPolicy(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }
}

package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

/** Stand-in: a Column's measure policy (columnMeasurePolicy) as DashboardScreenContent's and TransactionListContent's inlined Columns ask for it. */
public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    public static ColumnPolicy policy(SpacedArrangement arrangement, Alignment.Horizontal alignment, UiComposer composer, int changed) {
        return new ColumnPolicy(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }

    /** The same from the arrangement and alignment as TransactionListContent holds them. */
    public static LayoutPolicy measurePolicy(VerticalArrangement arrangement, HorizontalAlignment alignment, UiComposer composer, int changed) {
        return new LayoutPolicy(ColumnKt.columnMeasurePolicy(arrangement.getVertical(), alignment.alignment, composer, changed));
    }
}

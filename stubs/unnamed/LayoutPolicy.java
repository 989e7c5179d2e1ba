package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** Stand-in: a Column's MeasurePolicy (columnMeasurePolicy) under ReportMenu's name. */
public final class LayoutPolicy extends ColumnPolicy {
    public LayoutPolicy(MeasurePolicy policy) {
        super(policy);
    }
}

package unnamed;

import androidx.compose.foundation.layout.ColumnKt;

/** Stand-in name: a Column's measure policy (columnMeasurePolicy) as OrderDatesComposable asks for it. */
public final class ColumnLayout extends ColumnPolicy {
    /** The policy itself, as BatchSelectionLambda holds it (ImagePainterFactory.create). */
    public ColumnLayout(androidx.compose.ui.layout.MeasurePolicy policy) {
        super(policy);
    }

    public static ColumnMeasurePolicy create(VerticalArrangement arrangement, HorizontalAlignment alignment,
            androidx.compose.runtime.Composer composer, int changed) {
        return new ColumnMeasurePolicy(ColumnKt.columnMeasurePolicy(arrangement.getVertical(), alignment.alignment, composer, changed));
    }
}

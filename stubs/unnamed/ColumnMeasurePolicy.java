package unnamed;

/** Stand-in name: a Column's MeasurePolicy as OrderDatesComposable holds it. */
public final class ColumnMeasurePolicy extends ColumnPolicy {
    public ColumnMeasurePolicy(androidx.compose.ui.layout.MeasurePolicy policy) {
        super(policy);
    }
}

package unnamed;

/**
 * Stand-in: a Column's measure policy (columnMeasurePolicy) as RefundDetailContent's inlined
 * Columns (create) and ReportContent (columnPolicy) ask for it; the same as ImagePainterFactory's
 * and RememberHelper's.
 */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static ColumnPolicy create(VerticalArrangement arrangement, HorizontalAlignment alignment,
            androidx.compose.runtime.Composer composer, int changed) {
        return ImagePainterFactory.create(arrangement, alignment, composer, changed);
    }

    public static ColumnPolicy create(SpacedArrangement arrangement, HorizontalAlignment alignment,
            androidx.compose.runtime.Composer composer, int changed) {
        return RememberHelper.columnPolicy(arrangement, alignment, composer, changed);
    }

    public static ColumnPolicy columnPolicy(SpacedArrangement arrangement, HorizontalAlignment alignment,
            androidx.compose.runtime.Composer composer, int changed) {
        return create(arrangement, alignment, composer, changed);
    }

    public static ColumnPolicy columnPolicy(VerticalArrangement arrangement, HorizontalAlignment alignment,
            androidx.compose.runtime.Composer composer, int changed) {
        return create(arrangement, alignment, composer, changed);
    }

    /** create under ReceiptPanels' name, held as its ColumnMeasurePolicy. */
    public static ColumnMeasurePolicy columnMeasurePolicy(VerticalArrangement arrangement, HorizontalAlignment alignment,
            androidx.compose.runtime.Composer composer, int changed) {
        return new ColumnMeasurePolicy(create(arrangement, alignment, composer, changed).policy);
    }

    public static ColumnMeasurePolicy columnMeasurePolicy(SpacedArrangement arrangement, HorizontalAlignment alignment,
            androidx.compose.runtime.Composer composer, int changed) {
        return new ColumnMeasurePolicy(create(arrangement, alignment, composer, changed).policy);
    }
}

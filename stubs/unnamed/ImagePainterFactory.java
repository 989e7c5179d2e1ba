package unnamed;

import androidx.compose.foundation.layout.ColumnKt;

/** Stand-in: a Column's measure policy (columnMeasurePolicy) as StockScreenContent asks for it. */
public final class ImagePainterFactory {
    private ImagePainterFactory() {
    }

    public static ColumnPolicy create(VerticalArrangement arrangement, HorizontalAlignment alignment, androidx.compose.runtime.Composer composer, int changed) {
        return new ColumnPolicy(ColumnKt.columnMeasurePolicy(arrangement.getVertical(), alignment.alignment, composer, changed));
    }
}

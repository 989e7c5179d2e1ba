package unnamed;

import androidx.compose.foundation.layout.ColumnKt;

/** Stand-in: a Column's measure policy (columnMeasurePolicy) as BackupFlowContent's inlined Columns ask for it. */
public final class RememberHelper {
    private RememberHelper() {
    }

    /** A Column's measure policy under CustomerStampPage's name, its arrangement a SpacedArrangement. */
    public static ColumnPolicy columnPolicy(SpacedArrangement arrangement, HorizontalAlignment alignment,
            androidx.compose.runtime.Composer composer, int changed) {
        return new ColumnPolicy(ColumnKt.columnMeasurePolicy(arrangement, alignment.alignment, composer, changed));
    }

    /** A Column's measure policy under ReportMenu's name and types. */
    public static LayoutPolicy rememberValue(SpacedArrangement arrangement, HorizontalAlignment alignment,
            androidx.compose.runtime.Composer composer, int changed) {
        return new LayoutPolicy(ColumnKt.columnMeasurePolicy(arrangement, alignment.alignment, composer, changed));
    }

    /** A Column's measure policy under ProductUnitPriceSection's name (a spaced or a plain vertical arrangement). */
    public static ColumnPolicy rememberValue(SpacedArrangement arrangement, HorizontalAlign alignment,
            androidx.compose.runtime.Composer composer, int changed) {
        return columnPolicy(arrangement, alignment, composer, changed);
    }

    public static ColumnPolicy rememberValue(VerticalArrangement arrangement, HorizontalAlign alignment,
            androidx.compose.runtime.Composer composer, int changed) {
        return ImagePainterFactory.create(arrangement, alignment, composer, changed);
    }

    public static RememberValue rememberValue(VerticalArrangement arrangement, HorizontalAlignment alignment,
            androidx.compose.runtime.Composer composer, int changed) {
        return new RememberValue(ColumnKt.columnMeasurePolicy(arrangement.getVertical(), alignment.alignment, composer, changed));
    }

    /** createPolicy under WorkOrderScreen's name. */
    public static k72 rememberValue(jt arrangement, wd0 alignment, androidx.compose.runtime.Composer composer, int changed) {
        return createPolicy(arrangement, alignment, composer, changed);
    }

    /** A Column's measure policy under PriceTierContent's name, held as k72. */
    public static k72 createPolicy(jt arrangement, wd0 alignment, androidx.compose.runtime.Composer composer, int changed) {
        return i72.a(arrangement, alignment, composer, changed);
    }

    /** A colour read inside its own replace group ([key]), as BatchSelectionLambda's outlined helper does: Color([argb]), packed. */
    public static long groupColor(Composer composer, int key, boolean isNode, long argb) {
        composer.startReplaceGroup(key);
        long color = ColorValues.of(argb);
        composer.endGroup(isNode);
        return color;
    }

    /** A Column's measure policy as DetailContent holds it (a spaced or a plain vertical arrangement). */
    public static RenderView columnPolicy(VerticalArrangement arrangement, HorizontalAlignment alignment,
            androidx.compose.runtime.Composer composer, int changed) {
        return new RenderView(ColumnKt.columnMeasurePolicy(arrangement.getVertical(), alignment.alignment, composer, changed));
    }
}

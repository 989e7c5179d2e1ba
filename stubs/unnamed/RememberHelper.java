package unnamed;

import androidx.compose.foundation.layout.ColumnKt;

/** Stand-in: a Column's measure policy (columnMeasurePolicy) as BackupFlowContent's inlined Columns ask for it. */
public final class RememberHelper {
    private RememberHelper() {
    }

    /** rememberComposableLambda(key, block) under ReceiptPanels' name; a ComposableBody gives its body. */
    public static androidx.compose.runtime.internal.ComposableLambda lambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableLambdaFactory.create(key, block instanceof ComposableBody ? ((ComposableBody) block).body : block, composer);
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

    /** mutableStateOf(value) remembered (as rr2.g), held as a MutableState: VehicleComposables' owner flag. */
    public static MutableState stateOf(boolean value, nb4 composer) {
        MutableState state = StateFactory.of(value);
        composer.o0(state);
        return state;
    }

    /** A spacer [height] high in its own replace group ([key]); the caller closes the group. */
    public static void groupSpacer(nb4 composer, int key, Modifier modifier, float height, androidx.compose.runtime.Composer composer2) {
        composer.e0(key);
        ComposeUtils.spacer(composer2, Dimens.height(modifier, height));
    }

    /** A Column's measure policy as DetailContent holds it (a spaced or a plain vertical arrangement). */
    public static RenderView columnPolicy(VerticalArrangement arrangement, HorizontalAlignment alignment,
            androidx.compose.runtime.Composer composer, int changed) {
        return new RenderView(ColumnKt.columnMeasurePolicy(arrangement.getVertical(), alignment.alignment, composer, changed));
    }
}

package unnamed;

import androidx.compose.foundation.layout.ColumnKt;

/** Stand-in: a Column's measure policy (columnMeasurePolicy) as StockScreenContent asks for it. */
public final class ImagePainterFactory {
    private ImagePainterFactory() {
    }

    public static ColumnLayout create(VerticalArrangement arrangement, HorizontalAlignment alignment, androidx.compose.runtime.Composer composer, int changed) {
        return new ColumnLayout(ColumnKt.columnMeasurePolicy(arrangement.getVertical(), alignment.alignment, composer, changed));
    }

    /** A spaced Column's measure policy, as BatchSelectionLambda holds it. */
    public static ColumnLayout create(SpacedArrangement arrangement, HorizontalAlignment alignment, androidx.compose.runtime.Composer composer, int changed) {
        return new ColumnLayout(ColumnKt.columnMeasurePolicy(arrangement, alignment.alignment, composer, changed));
    }

    /** Updater.set as OrderDatesComposable calls it (the locals held as a Placeable). */
    public static void set(NodeSetter setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value instanceof Placeable ? ((Placeable) value).map : value);
    }

    /** Updater.update with the node's update check. */
    public static void applyHashCheck(Composer composer, NodeHashSetter check) {
        NodeApplier.update(composer, check.update);
    }
}

package unnamed;

/** Stand-in name: a Row's MeasurePolicy as BatchSelectionLambda holds it (ShapeFactory.create; ParamSetter.set unwraps it). */
public final class RowLayout {
    public final androidx.compose.ui.layout.MeasurePolicy policy;

    public RowLayout(androidx.compose.ui.layout.MeasurePolicy policy) {
        this.policy = policy;
    }
}

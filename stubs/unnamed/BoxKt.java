package unnamed;

/** Stand-in name: the Box measure policy for an alignment (BoxLayout's), as DetailContent asks for it. */
public final class BoxKt {
    private BoxKt() {
    }

    public static MeasurePolicy boxPolicy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return BoxLayout.boxPolicy(alignment, propagateMinConstraints);
    }
}

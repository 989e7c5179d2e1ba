package unnamed;

/**
 * Stand-in: material3's Surface as TransactionListContent calls it (its modifier a UiModifier, its
 * shape a RoundedShape, colours packed, elevations in dp), handed on to SurfaceBox.show.
 */
public final class CardLayout {
    private CardLayout() {
    }

    public static void show(UiModifier modifier, RoundedShape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        SurfaceBox.show(modifier == null ? null : new Modifier(modifier.modifier), shape == null ? null : new CornerShape(shape.shape),
                color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults);
    }
}

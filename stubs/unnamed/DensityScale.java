package unnamed;

/** Stand-in name: Compose's Density as UiTask case 15 uses it: a length in dp to pixels. */
public interface DensityScale extends androidx.compose.ui.unit.Density {
    default float scale(float value) {
        return value * getDensity();
    }
}

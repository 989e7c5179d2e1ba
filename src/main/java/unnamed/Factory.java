package unnamed;

/**
 * Builds a ShapeOutline from a size, a layout direction and a screen density.
 */
public interface Factory {
    ShapeOutline create(long size, DirectionMode layoutDirection, ScreenDensity density);
}

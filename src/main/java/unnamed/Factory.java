package unnamed;

import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Builds an Outline from a size, a layout direction and a screen density.
 */
public interface Factory {
    Outline create(long size, LayoutDirection layoutDirection, ScreenDensity density);
}

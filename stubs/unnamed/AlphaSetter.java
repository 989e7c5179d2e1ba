package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;

/** Stand-in: Compose's GraphicsLayerScope as a graphicsLayer block sets its alpha (setValue). */
public interface AlphaSetter extends GraphicsLayerScope {
    default void setValue(float alpha) {
        setAlpha(alpha);
    }
}

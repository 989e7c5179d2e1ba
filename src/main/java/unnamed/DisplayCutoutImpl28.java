/*
 * Wraps platform WindowInsets for the compat layer. Both bounding-rect queries convert the compat
 * type mask with InsetsTypes.toPlatform and forward it to the matching platform call, and
 * resetInsets does nothing.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.List;

public final class DisplayCutoutImpl28 extends InsetsImplBase {
    public DisplayCutoutImpl28(InsetsCompat compat, WindowInsets windowInsets) {
        super(compat, windowInsets);
    }

    @Override
    public List<Rect> getBoundingRects(int i) {
        return this.platformInsets.getBoundingRects(InsetsTypes.toPlatform(i));
    }

    @Override
    public List<Rect> getBoundingRectsIgnoringVisibility(int i) {
        return this.platformInsets.getBoundingRectsIgnoringVisibility(InsetsTypes.toPlatform(i));
    }

    @Override
    public void resetInsets() {
    }
}

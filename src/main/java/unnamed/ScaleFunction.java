package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

import kotlin.ranges.RangesKt;

public final class ScaleFunction implements DoubleFunction {
    public final int direction;
    public final Rgb parent;

    public ScaleFunction(Rgb colorSpace, int i) {
        this.direction = i;
        this.parent = colorSpace;
    }

    @Override
    public final double invoke(double d) {
        int i = this.direction;
        Rgb colorSpace = this.parent;
        // An Rgb space has one range for all components, so component 0's bounds stand for it.
        switch (i) {
            case 0:
                // Apply the forward transfer, then clamp to the range
                return RangesKt.coerceIn(colorSpace.getOetfOrig$ui_graphics_release().invoke(d), colorSpace.getMinValue(0), colorSpace.getMaxValue(0));
            default:
                // Clamp to the range, then apply the inverse transfer
                return colorSpace.getEotfOrig$ui_graphics_release().invoke(RangesKt.coerceIn(d, colorSpace.getMinValue(0), colorSpace.getMaxValue(0)));
        }
    }
}

package unnamed;

import androidx.compose.ui.layout.MeasureResult;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Compose's MeasureResult: stores width, height, alignment lines and the rulers block as given
 * and returns them unchanged; placing children does nothing.
 */
public final class MeasuredLayout implements MeasureResult {

    @Override
    public final void placeChildren() {
    }

    @Override
    public final Map getAlignmentLines() {
        return alignmentLines;
    }

    @Override
    public final Function1 getRulers() {
        return placementScope;
    }

    @Override
    public final int getHeight() {
        return height;
    }

    @Override
    public final int getWidth() {
        return width;
    }

    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final p94 placementScope;

    public MeasuredLayout(int width, int height, Map alignmentLines, p94 placementScope) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placementScope = placementScope;
    }
}

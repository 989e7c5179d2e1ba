package unnamed;

import java.util.Map;

/**
 * Stores width, height, alignment lines and placement callback as given and returns them
 * unchanged.
 */
public final class MeasuredLayout implements hl5 {

    @Override
    public final void a() {
    }

    @Override
    public final Map b() {
        return alignmentLines;
    }

    @Override
    public final p94 c() {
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

package unnamed;

import java.util.List;

/**
 * Stand-in name: the builder of UiTask case 5's entries from a cursor's offset. Its body is in no
 * file and no code of the app reaches case 5, so it builds none.
 */
public final class SegmentBuilder {
    private SegmentBuilder() {
    }

    public static List build(SegmentCursor cursor, Object from, int offset, Object until) {
        return java.util.Collections.emptyList();
    }
}

package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in: Compose's RectManager (internal): {@code b} the nodes' bounds by semantics id. */
public final class va7 {
    public final Rects b = new Rects();

    /** {@code t} withRect: hands the node's left, top, right and bottom to the block when known. */
    public static final class Rects {
        final Map<Integer, int[]> rects = new HashMap<>();

        public void t(Integer id, zn6 block) {
            int[] rect = rects.get(id);
            if (rect != null) {
                block.a(rect[0], rect[1], rect[2], rect[3]);
            }
        }
    }
}

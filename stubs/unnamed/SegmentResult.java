package unnamed;

import java.util.List;

/** Stand-in name: UiTask case 5's result: the entries and the source's snapshot. */
public final class SegmentResult {
    public final List entries;
    public final Object snapshot;

    public SegmentResult(List entries, Object snapshot) {
        this.entries = entries;
        this.snapshot = snapshot;
    }
}

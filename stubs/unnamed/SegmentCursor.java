package unnamed;

/**
 * Stand-in name: the cursor UiTask case 5 moves (its type is in no file; no code of the app reaches
 * case 5): its offset, and the two members the case calls.
 */
public abstract class SegmentCursor {
    public int offset;

    public abstract void advance(int distance);

    public abstract int offsetOf(Segment segment);
}

package unnamed;

/**
 * The placement block DetailContent's layout case (kind 2) hands its measure scope: the measured
 * item, the state it reads and the selected flag. Nothing in the tree makes kind 2 or holds the
 * block's body, so it keeps what it is given.
 */
public final class PlacementAction {
    public final ReadOnlyValue value;
    public final boolean selected;
    public final MeasuredItem measured;
    public final int kind;

    public PlacementAction(ReadOnlyValue value, boolean selected, MeasuredItem measured, int kind) {
        this.value = value;
        this.selected = selected;
        this.measured = measured;
        this.kind = kind;
    }
}

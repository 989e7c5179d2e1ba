package unnamed;

/** Stand-in name: one entry of UiTask case 5's list: its index, a middle value and its group. */
public final class SegmentEntry {
    public final int index;
    public final Object value;
    public final Integer groupId;

    public SegmentEntry(int index, Object value, Integer groupId) {
        this.index = index;
        this.value = value;
        this.groupId = groupId;
    }
}
